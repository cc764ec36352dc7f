/*
 * Turns edit intents into results. Logo intents run their database work on the IO dispatcher
 * inside viewModelScope and then emit the same intent back, while SaveImg is emitted immediately.
 */
package com.vallelia.editwatermark.ui.edit

import androidx.lifecycle.viewModelScope
import com.vallelia.base.MviDispatcher
import app.logo.Logo
import repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditRequester : MviDispatcher<EditIntent>() {
    override suspend fun handleInput(input: EditIntent) {
        when(input){
            is EditIntent.GetLogoList ->
                viewModelScope.launch(Dispatchers.IO) {
                    // A null or empty result emits nothing; only a non-empty list is placed on the
                    // intent and emitted.
                    AppRepository.logoDao.getAllLogo()?.run{
                        if (isNotEmpty()) {
                            input.list = this
                            emit(input)
                        }
                    }
                }

            is EditIntent.SaveImg -> emit(input)
            is EditIntent.SaveLogo -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // A null name skips the insert, but the intent is still emitted.
                    input.name?.let { AppRepository.logoDao.newLogo(Logo(it)) }
                    emit(input)
                }
            }
            is EditIntent.DeleteLogo -> {
                viewModelScope.launch(Dispatchers.IO) {
                    input.name?.let { AppRepository.logoDao.delLogo(it) }
                    emit(input)
                }
            }
        }
    }
}
