/*
 * Reopens the editor's image picker when the dialog it listens to is cancelled.
 */
package com.vallelia.editwatermark.ui.edit

import app.datastore.DialogUtils

class PickerRetryCallback(
    private val host: EditActivity
) : DialogUtils.OnCancelListener {
    override fun onCancel() {
        host.openImagePicker()
    }
}
