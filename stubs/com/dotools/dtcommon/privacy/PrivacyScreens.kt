package com.dotools.dtcommon.privacy

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/** Stand-in for a screen of the outside privacy SDK, which cannot be had: it shows its title and a text. */
open class PrivacyScreen(private val screenTitle: String) : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = screenTitle
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@PrivacyScreen).apply { text = screenTitle; textSize = 20f })
            addView(TextView(this@PrivacyScreen).apply { text = "本页由隐私组件提供，此处为其占位页面。" })
        })
    }
}

class PrivacyPolicyActivity : PrivacyScreen("隐私政策")

class AgreementActivity : PrivacyScreen("用户协议")

class ICPActivity : PrivacyScreen("ICP备案信息")
