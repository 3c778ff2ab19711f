package com.to.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.to.base.config.FeatureSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ActivityTracker.getInstance().init(app);
    }

    @Test
    public void featureSwitchReadsTheStoredConfig() {
        FeatureSwitch.init();
        // Nothing stored: the coin features are on and the widget is off.
        assertTrue(FeatureSwitch.isOnlineEarnSwitch());
        assertEquals("", FeatureSwitch.getWidgetSwitch());

        app.getSharedPreferences("to_sdk_sp_name_ad_config", Context.MODE_PRIVATE).edit()
                .putInt("sp_key_online_earn_switch", 0)
                .putInt("sp_key_is_wifi_show_clean_functions", 1)
                .putString("sp_key_widget_switch", "13")
                .putString("sp_key_withdraw_config", "{\"withdraw_tips\":\"a|b\",\"not_enough_text\":\"n\"}")
                .putString("sp_key_config_agreement", "{\"privacy_url\":\"p\",\"user_agreement_url\":\"u\"}")
                .commit();
        FeatureSwitch.init();

        assertFalse(FeatureSwitch.isOnlineEarnSwitch());
        assertTrue(FeatureSwitch.config.isWifiShowCleanFunctions);
        assertEquals("13", FeatureSwitch.getWidgetSwitch());
        assertEquals("a|b", FeatureSwitch.withdrawConfig().withdrawTips);
        assertEquals("n", FeatureSwitch.withdrawConfig().notEnoughText);
        assertEquals("p", FeatureSwitch.getAgreementInfo().privacyUrl);
        assertEquals("u", FeatureSwitch.getAgreementInfo().userAgreementUrl);
    }
}
