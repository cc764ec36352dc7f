/*
 * Intents sent to EditRequester; each holds an optional payload that the requester fills or reads
 * before emitting it back.
 */
package com.vallelia.editwatermark.ui.edit

import app.logo.Logo

sealed class EditIntent{
    data class SaveImg(var fileName: String? = null) : EditIntent()
    data class SaveLogo(var name: String? = null) : EditIntent()
    data class DeleteLogo(var name: String? = null) : EditIntent()
    data class GetLogoList(var list: List<Logo>? = null) : EditIntent()
}
