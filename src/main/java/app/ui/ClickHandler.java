/*
 * Routes clicks from the edit, main and setting screens, tip popups and shared dialogs to one
 * listener class whose int type picks the branch. The edit branch drives the screen's UI states:
 * each tab chain sets selectedTab and then all five tab colors through select, so exactly one
 * color ends as selectedColor and the rest as defaultColor. Dialog work shares the static
 * DialogUtils.dialog slot. The image branch fills it only when nothing is showing, and the confirm
 * and cancel branches dismiss and clear it before calling their listener.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dotools.dtcommon.privacy.AgreementActivity;
import com.dotools.dtcommon.privacy.ICPActivity;
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity;
import com.dotools.umlibrary.UMPostUtils;
import com.vallelia.base.State;
import com.vallelia.editwatermark.R;
import com.vallelia.editwatermark.bean.ImgInfo;
import com.vallelia.editwatermark.ui.edit.EditActivity;
import com.vallelia.editwatermark.ui.edit.EditIntent;
import com.vallelia.editwatermark.ui.edit.PickerRetryCallback;
import com.vallelia.editwatermark.ui.main.MainActivity;
import com.vallelia.editwatermark.ui.setting.SettingActivity;

import app.datastore.DialogUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * One click listener shared by several screens. The type picks the branch and fixes what target
 * must be: 0 a TipPopup, 1 a TipPopup.TipListener (may be null), 2 an EditActivity, 3 a
 * MainActivity, 4 a SettingActivity, 5 a DialogUtils.OnConfirmListener, any other value a
 * DialogUtils.OnCancelListener. A mismatch only fails at click time, with a
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector read on every click; being final, it is fixed at construction.
     */
    public final int type;
    /**
     * Receiver whose runtime class must match type; it is cast anew on each click rather than
     * checked when stored.
     */
    public final Object target;

    /**
     * Argument order is target then type, as in new ClickHandler(callback, 6) in the image branch.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // TipPopup is held as a PopupWindow here, so dismiss closes just this popup
                    // and does not touch PopupManager's reference to it.
                    PopupWindow popup = (TipPopup) this.target;
                    popup.dismiss();
                    return;
                }
            case 1:
                {
                    TipPopup.TipListener listener = (TipPopup.TipListener) this.target;
                    // A null listener makes the click a no-op.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    return;
                }
            case 2:
                {
                    EditActivity activity = (EditActivity) this.target;
                    // Branches on the clicked view's id, so one handler instance can serve all the
                    // edit screen's clickable views.
                    int id = view.getId();
                    // Stays empty when the image info or the wanted field is missing, so the
                    // watermark text is then set to an empty string rather than left as it was.
                    String value = "";
                    // -1 marks no selected item; most text-tab branches reset it before switching
                    // tab.
                    Integer noSelection = -1;
                    // select sets the given state to the value and returns the UI states,
                    // so each chain selects a tab and recolors the tab color states one after another
                    switch (id) {
                        case R.id.badge_text:
                            {
                                // Trace: selectedTab becomes 4; tabColor0, tabColor2, tabColor1
                                // and tabColor3 become defaultColor; then tabColor4 is set to
                                // selectedColor.
                                State<Integer> tab0 = select(4, activity.getUiStates().selectedTab, activity).tabColor0;
                                State<Integer> tab2 = select(activity.defaultColor, tab0, activity).tabColor2;
                                State<Integer> tab1 = select(activity.defaultColor, tab2, activity).tabColor1;
                                State<Integer> tab3 = select(activity.defaultColor, tab1, activity).tabColor3;
                                select(activity.defaultColor, tab3, activity).tabColor4.set(activity.selectedColor);
                                break;
                            }
                        case R.id.bottom_ck_layout:
                        case R.id.bottom_layout:
                            // Taps on the bottom areas only hide the keyboard.
                            activity.hideKeyboard();
                            break;
                        case R.id.camera_device_text:
                            {
                                // Clears the item selection, sets selectedTab to 0 and fills
                                // watermarkText with the photo's device model.
                                activity.getUiStates().selectedItem.set(noSelection);
                                State<String> text = select(0, activity.getUiStates().selectedTab, activity).watermarkText;
                                ImgInfo info = activity.getUiStates().imgInfo.get();
                                if (info != null) {
                                    String deviceModel = info.getDeviceModel();
                                    if (deviceModel != null) {
                                        value = deviceModel;
                                    }
                                }
                                text.set(value);
                                // Trace: tabColor0 gets selectedColor, then tabColor2, tabColor1,
                                // tabColor3 and tabColor4 get defaultColor, so tab 0 is the
                                // highlighted one.
                                State<Integer> tab0 = activity.getUiStates().tabColor0;
                                State<Integer> tab2 = select(activity.selectedColor, tab0, activity).tabColor2;
                                State<Integer> tab1 = select(activity.defaultColor, tab2, activity).tabColor1;
                                State<Integer> tab3 = select(activity.defaultColor, tab1, activity).tabColor3;
                                select(activity.defaultColor, tab3, activity).tabColor4.set(activity.defaultColor);
                                break;
                            }
                        case R.id.date_text:
                            {
                                // Same shape as the device branch, with selectedTab 2 and the
                                // image time as the text.
                                activity.getUiStates().selectedItem.set(noSelection);
                                State<String> text = select(2, activity.getUiStates().selectedTab, activity).watermarkText;
                                ImgInfo info = activity.getUiStates().imgInfo.get();
                                if (info != null) {
                                    String time = info.getTime();
                                    if (time != null) {
                                        value = time;
                                    }
                                }
                                text.set(value);
                                // Trace: tabColor0, tabColor1 and tabColor2 get defaultColor,
                                // tabColor3 gets selectedColor and tabColor4 gets defaultColor.
                                State<Integer> tab0 = activity.getUiStates().tabColor0;
                                State<Integer> tab1 = select(activity.defaultColor, tab0, activity).tabColor1;
                                State<Integer> tab2 = select(activity.defaultColor, tab1, activity).tabColor2;
                                State<Integer> tab3 = select(activity.selectedColor, tab2, activity).tabColor3;
                                select(activity.defaultColor, tab3, activity).tabColor4.set(activity.defaultColor);
                                break;
                            }
                        case R.id.drawLayout:
                        case R.id.img:
                            {
                                // Built before the showing check. It becomes the target of the
                                // replace button through type 6, which falls into the default
                                // branch, so it must be usable as a DialogUtils.OnCancelListener.
                                PickerRetryCallback callback = new PickerRetryCallback(activity);
                                Dialog current = DialogUtils.dialog;
                                // A dialog already in the shared slot and still showing blocks a
                                // second one, so repeated taps on the image do not stack dialogs.
                                if (current != null && current.isShowing()) {
                                    break;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogStyle);
                                // Inflated with no parent and attachToRoot false; the builder's
                                // setView gives it its container.
                                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_replace_layout, null, false);
                                ((TextView) dialogView.findViewById(R.id.replace_img)).setOnClickListener(new ClickHandler(callback, 6));
                                // Stored in the static slot so the confirm and cancel branches can
                                // later find, dismiss and clear it.
                                DialogUtils.dialog = builder.setView(dialogView).create();
                                DialogUtils.resizeAndShowDialog();
                                break;
                            }
                        case R.id.edit_back:
                            activity.hideKeyboard();
                            activity.showExitConfirm();
                            break;
                        case R.id.edit_ok:
                            {
                                // Order: selection reset, event log, panel closed, keyboard
                                // hidden, then focus cleared later.
                                activity.getUiStates().selectedItem.set(noSelection);
                                UMPostUtils utils = UMPostUtils.INSTANCE;
                                Context applicationContext = activity.getApplicationContext();
                                utils.onEvent(applicationContext, "bjmbs");
                                activity.getUiStates().panelShown.set(Boolean.FALSE);
                                activity.hideKeyboard();
                                // Focus is cleared on the window's decor view through a task
                                // delayed by 300 ms rather than at once. The lambda reads the
                                // activity when it runs.
                                activity.postDelayed(() -> activity.getWindow().getDecorView().clearFocus(), 300L);
                                break;
                            }
                        case R.id.et_parameter_mm:
                            // A tap on et_parameter_mm opens the panel; edit_ok is the branch that
                            // closes it.
                            activity.getUiStates().panelShown.set(Boolean.TRUE);
                            break;
                        case R.id.location_text:
                            {
                                // Sets selectedTab to 3, then reads the image info; unlike the
                                // other text branches, selectedItem is left as it is.
                                ImgInfo info = select(3, activity.getUiStates().selectedTab, activity).imgInfo.get();
                                String location;
                                if (info != null) {
                                    location = info.getLocation();
                                } else {
                                    location = null;
                                }
                                // Null info, a null location and an empty location all fall back
                                // to the no_location string.
                                if (location == null || location.length() == 0) {
                                    State<String> text = activity.getUiStates().watermarkText;
                                    String string = activity.getString(R.string.no_location);
                                    text.set(string);
                                } else {
                                    State<String> text = activity.getUiStates().watermarkText;
                                    // Reads imgInfo again through getUiStates(); requireNonNull
                                    // throws NullPointerException if this second read yields no
                                    // location.
                                    ImgInfo currentInfo = activity.getUiStates().imgInfo.get();
                                    String currentLocation = null;
                                    if (currentInfo != null) {
                                        currentLocation = currentInfo.getLocation();
                                    }
                                    text.set(Objects.requireNonNull(currentLocation));
                                }
                                // Trace: tabColor0, tabColor2 and tabColor1 get defaultColor,
                                // tabColor3 gets selectedColor and tabColor4 gets defaultColor,
                                // the same end colors as the date branch.
                                State<Integer> tab0 = activity.getUiStates().tabColor0;
                                State<Integer> tab2 = select(activity.defaultColor, tab0, activity).tabColor2;
                                State<Integer> tab1 = select(activity.defaultColor, tab2, activity).tabColor1;
                                State<Integer> tab3 = select(activity.defaultColor, tab1, activity).tabColor3;
                                select(activity.selectedColor, tab3, activity).tabColor4.set(activity.defaultColor);
                                break;
                            }
                        case R.id.parameter_text:
                            {
                                // selectedTab becomes 1. The chain then sets tabColor0 and
                                // tabColor1 to defaultColor, tabColor2 to selectedColor, and
                                // tabColor3 and tabColor4 to defaultColor.
                                activity.getUiStates().selectedItem.set(noSelection);
                                State<Integer> tab0 = select(1, activity.getUiStates().selectedTab, activity).tabColor0;
                                State<Integer> tab1 = select(activity.defaultColor, tab0, activity).tabColor1;
                                State<Integer> tab2 = select(activity.selectedColor, tab1, activity).tabColor2;
                                State<Integer> tab3 = select(activity.defaultColor, tab2, activity).tabColor3;
                                select(activity.defaultColor, tab3, activity).tabColor4.set(activity.defaultColor);
                                break;
                            }
                        case R.id.save:
                            {
                                activity.hideKeyboard();
                                // The pattern gives a dot-separated year-to-second stamp in the
                                // default locale and time zone; two saves within the same second
                                // get the same name.
                                Format simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
                                // SimpleDateFormat formats a Number as epoch milliseconds, so the
                                // boxed Long works; the name plus .jpg goes to the requester as a
                                // SaveImg intent.
                                activity.getRequester().dispatch(new EditIntent.SaveImg(simpleDateFormat.format(Long.valueOf(System.currentTimeMillis()))
                                        + ".jpg"));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 3:
                {
                    // Only the ids below react; any other view on the main screen is ignored.
                    MainActivity activity = (MainActivity) this.target;
                    switch (view.getId()) {
                        // The four image ids share one path: log symbdjs, then hide the keyboard.
                        case R.id.four_img:
                        case R.id.one_img:
                        case R.id.three_img:
                        case R.id.two_img:
                            {
                                UMPostUtils utils = UMPostUtils.INSTANCE;
                                Context applicationContext = activity.getApplicationContext();
                                utils.onEvent(applicationContext, "symbdjs");
                                activity.hideKeyboard();
                                break;
                            }
                        case R.id.main_imp:
                            {
                                UMPostUtils utils = UMPostUtils.INSTANCE;
                                Context applicationContext = activity.getApplicationContext();
                                utils.onEvent(applicationContext, "sydrdjs");
                                activity.hideKeyboard();
                                // The sydrdjs event is logged before the permission request, so it
                                // counts taps even when the permission is later refused.
                                activity.requestStoragePermission();
                                break;
                            }
                        case R.id.main_setting:
                            activity.startActivity(new Intent(activity, SettingActivity.class));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 4:
                {
                    SettingActivity activity = (SettingActivity) this.target;
                    int id = view.getId();
                    // icpText is handled outside the switch. Every other id goes through it, and
                    // unknown ids do nothing.
                    if (id != R.id.icpText) {
                        switch (id) {
                            case R.id.setting_back:
                                activity.finish();
                                break;
                            case R.id.setting_feed_layout:
                                {
                                    // ACTION_SENDTO with a mailto URI is answered only by apps
                                    // that handle mailto links.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                                    // Subject shape: a fixed label, a colon and the app label,
                                    // then (versionCode)-model(release).
                                    StringBuilder builder = new StringBuilder().append("意见反馈")
                                            .append(':')
                                            .append((Object) activity.getPackageManager()
                                            .getApplicationLabel(activity.getApplicationInfo())).append('(');
                                    int versionCode;
                                    try {
                                        versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                        // When package info can't be found, the stack trace is
                                        // printed and the subject carries version 0 instead of
                                        // failing the click.
                                        versionCode = 0;
                                    }
                                    intent.putExtra(Intent.EXTRA_SUBJECT,
                                            builder.append(versionCode).append(")-").append(Build.MODEL).append('(')
                                            .append(Build.VERSION.RELEASE).append(')').toString());
                                    // NEW_TASK lets the mail app start in its own task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // resolveActivity returns null when no app can handle the
                                    // intent, and starting it anyway would throw
                                    // ActivityNotFoundException, so a toast is shown instead.
                                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                        activity.startActivity(intent);
                                        break;
                                    }
                                    Toast.makeText(activity, "手机中未安装邮箱APP！请先到市场中下载", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            case R.id.setting_privacy_layout:
                                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                                break;
                            case R.id.setting_use_layout:
                                activity.startActivity(new Intent(activity, AgreementActivity.class));
                                break;
                            default:
                                break;
                        }
                    } else {
                        activity.startActivity(new Intent(activity, ICPActivity.class));
                    }
                    return;
                }
            case 5:
                {
                    // The shared slot is cleared after dismissing so the next show check sees no
                    // dialog. The listener runs even if nothing was showing.
                    DialogUtils.OnConfirmListener listener = (DialogUtils.OnConfirmListener) this.target;
                    Dialog current = DialogUtils.dialog;
                    if (current != null && current.isShowing()) {
                        Dialog showing = DialogUtils.dialog;
                        showing.dismiss();
                        DialogUtils.dialog = null;
                    }
                    listener.onConfirm();
                    return;
                }
            default:
                {
                    // Also reached by type 6 from the replace button. It dismisses and clears the
                    // shared slot as case 5 does, then calls onCancel.
                    DialogUtils.OnCancelListener listener = (DialogUtils.OnCancelListener) this.target;
                    Dialog current = DialogUtils.dialog;
                    if (current != null && current.isShowing()) {
                        Dialog showing = DialogUtils.dialog;
                        showing.dismiss();
                        DialogUtils.dialog = null;
                    }
                    listener.onCancel();
                    return;
                }
        }
    }

    /** Sets the state to the value and hands back the edit screen's states, for the tab chains. */
    @SuppressWarnings("unchecked")
    private static EditActivity.EditUIStates select(Object value, State state, EditActivity activity) {
        // State is raw here, so any value type is accepted and a mismatch is not caught at this
        // call.
        state.set(value);
        return activity.getUiStates();
    }
}
