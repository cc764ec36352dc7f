/*
 * Shows the settings screen, whose bound state holds the app's version name followed by its
 * distribution channel. The viewModels delegate creates SettingUIStates on first access, which in
 * this code happens in getBindingConfig, and the version text is computed once, in its init block,
 * from the application context.
 */
package com.vallelia.editwatermark.ui.setting

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.viewModels
import listener.ActionButton
import binding.BindingConfig
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.editwatermark.BR
import com.vallelia.editwatermark.R
import app.datastore.AppHolder
import app.ui.ClickHandler
import app.ui.UmengChannelHelper

class SettingActivity : BaseDataBindingActivity() {

    val viewModel: SettingUIStates by viewModels()
    val viewLazy = lazy { ActionButton() }

    override fun onBindingReady() {
    }
    override fun getBindingConfig(): BindingConfig {
        return BindingConfig().apply {
            layout = R.layout.activity_setting
            bindVariable(BR.clickProxy, viewLazy.value)
            bindVariable(BR.state, viewModel)
        }
    }

    override fun initData() {
        viewLazy.value.setOnClickListener(ClickHandler(this, 4))
    }

    class SettingUIStates() : StateHolder() {

        /** Version name followed by the distribution channel. */
        @JvmField
        val versionInfo: State<String>

        /**
         * If getPackageInfo throws, versionName keeps its empty default and the text starts with a
         * space; a null versionName prints as "null". With versionName "1.0" and channel "abc" the
         * text is "1.0 abc".
         */
        init {
            val context: Context = AppHolder.getContext()
            val packageName = AppHolder.getContext().packageName
            val packageManager: PackageManager = context.packageManager
            var versionName: String? = ""
            try {
                versionName = packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: Exception) {
            }
            versionInfo =
                State(
                    "${versionName}${' '}${
                        UmengChannelHelper.getChannel(
                            AppHolder.getContext()
                        )}")
        }
    }
}
