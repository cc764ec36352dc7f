/*
 * Keeps at most one TipPopup through a lazily created static instance. show ignores a request
 * whose text matches the popup already showing; otherwise it dismisses that popup and shows a new
 * one at the top of the window, printing and swallowing any exception.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupManager {
   public static PopupManager instance;
   public TipPopup popup;

   public static PopupManager getInstance() {
      if (instance == null) {
         instance = new PopupManager();
      }
      return instance;
   }

   public final void show(Activity activity, String text, TipPopup.TipListener listener) {
      try {
         PopupWindow current = this.popup;
         if (current != null && current.isShowing()) {
            // Matching text means a repeated call with the same message leaves the current tip
            // untouched.
            if (this.popup.text.equals(text)) {
               return;
            }
            PopupWindow showing = this.popup;
            if (showing != null && showing.isShowing()) {
               this.popup.dismiss();
            }
         }
         this.popup = new TipPopup(activity, text, listener);
         View rootView = activity.getWindow().getDecorView().getRootView();
         // Anchors the tip to the top of the window.
         this.popup.showAtLocation(rootView, Gravity.TOP, 0, 0);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /** Closes the tip that is showing, if any. */
   public final void dismiss() {
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }
   }
}
