/*
 * Centered full-width dialog that urges the user to open the permission screen and logs how it
 * ends. Tapping the action sets actionClicked, launches PermissionActivity and closes the dialog.
 * onDismiss then logs abandonment only if that flag was never set, so every close other than
 * through the button counts as giving up. A show event is logged when the views are set up.
 */
package com.fast.wifimaster.view.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.fast.wifimaster.R;
import com.fast.wifimaster.core.stats.EventTracker;
import com.fast.wifimaster.view.activity.PermissionActivity;
import com.lib.common.base.BaseDialog;

public class PermissionDialog extends BaseDialog {

    /**
     * Read in onDismiss to tell a close via the action button from any other close.
     */
    private boolean actionClicked = false;

    public static void showDialog(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Added through a transaction with commitAllowingStateLoss, so showing the dialog after
        // the activity has saved its state does not throw, though the dialog may then be lost on
        // restore.
        fragmentManager.beginTransaction().add(new PermissionDialog(), "permission_dialog").commitAllowingStateLoss();
    }

    @OnClick({R.id.action})
    public void onActionClick() {
        // Must be set before dismissing, because onDismiss reads it to decide whether to log
        // abandonment.
        actionClicked = true;
        PermissionActivity.launch(getActivity());
        // Allowing state loss matches how the dialog was added and avoids a throw if state was
        // already saved.
        dismissAllowingStateLoss();
        EventTracker.event("click_permission_detain_open").send();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!actionClicked) {
            EventTracker.event("click_permission_detain_abandon").send();
        }
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        EventTracker.event("permission_detain_show").send();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
