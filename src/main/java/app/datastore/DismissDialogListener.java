/*
 * Click listener that closes one of two static dialogs: mode 0 targets DialogUtils.dialog and any
 * other mode targets AltDialogState.dialog. Each branch dismisses the dialog only while it is
 * showing, then clears the shared field.
 */
package app.datastore;

import android.app.Dialog;
import android.view.View;

import ui.AltDialogState;

import java.util.Objects;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    
    public DismissDialogListener(int mode) {
        this.mode = mode;
    }
    
    @Override
    public void onClick(View v) {
        switch (mode) {
        case 0:
            if (DialogUtils.dialog != null && DialogUtils.dialog.isShowing()) {
                Dialog dlg = DialogUtils.dialog;
                Objects.requireNonNull(dlg);
                dlg.dismiss();
                // Clearing the field makes a second click do nothing. A dialog that is not showing
                // keeps its reference.
                DialogUtils.dialog = null;
            }
            break;
            
        default:
            if (AltDialogState.dialog != null && AltDialogState.dialog.isShowing()) {
                Dialog dlg = AltDialogState.dialog;
                Objects.requireNonNull(dlg);
                dlg.dismiss();
                AltDialogState.dialog = null;
            }
            break;
        }
    }
  };
