package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.to.base.activity.ToWebViewActivity;
import com.to.withdraw.helper.WithdrawHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * At first start the app statement shows (once), in the app's layout, and its links open
 * the configured pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Rule
    public final StandInRule standIn = new StandInRule("statement-user");

    @Test
    public void statementShowsOnceAndItsLinksOpenThePages() {
        StandInRule.initWithdraw();
        AppCompatActivity splash = StandInRule.host();
        assertTrue(WithdrawHelper.checkAppStatement(splash.getSupportFragmentManager()));
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        View view = dialog.getView();

        view.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("http://127.0.0.1:18080/pages/user_agreement", nextWebPage());
        view.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("http://127.0.0.1:18080/pages/privacy_policy", nextWebPage());

        view.findViewById(R.id.btn_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(WithdrawHelper.checkAppStatement(splash.getSupportFragmentManager()));
    }

    private static String nextWebPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ToWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
