package com.dotools.dtcommon.privacy

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/** Stand-in for a screen of the outside privacy SDK: it shows its title and a text. */
class AgreementActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "用户协议"
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(this@AgreementActivity).apply { text = "用户协议"; textSize = 20f })
            addView(TextView(this@AgreementActivity).apply { text = "本页由隐私组件提供，此处为其占位页面。" })
        })
    }
}
