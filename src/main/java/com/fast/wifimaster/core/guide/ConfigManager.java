package com.fast.wifimaster.core.guide;

import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.lib.common.utils.SharedPrefs;

/**
 * State of the home guide. Its steps are 1 the new-user reward dialog, 2 the accelerate entry,
 * 3 sign-in and 4 red envelopes; each is asked for by posting EventMessage(267, step), which the
 * home fragments handle. The last finished step is kept in "cleaner_cache", apart for the new-user
 * guide and the second-day guide, where FastWifiViewModel reads it to resume.
 */
public class ConfigManager {

    private static final int MSG_GUIDE_STEP = 267;
    private static final int LAST_STEP = 4;
    private static final String SP_NAME = "cleaner_cache";
    private static final String KEY_NEW_USER_STEP = "sp_key_new_user_guide_step";
    private static final String KEY_OLD_USER_STEP = "sp_key_old_user_guide_step";

    private static final ConfigManager INSTANCE = new ConfigManager();

    private boolean showingGuide;
    private boolean newUser;
    private boolean guideShown;
    /**
     * The step last asked for; before the first one, the step finished before.
     */
    private int step;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a guide after the already finished step doneStep and asks for the next one.
     */
    public void showGuide(boolean newUser, int doneStep) {
        this.newUser = newUser;
        this.showingGuide = true;
        this.step = doneStep;
        resetGuide();
    }

    public boolean isShowingGuide() {
        return showingGuide;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /**
     * Records the step last asked for as finished.
     */
    public void dismissGuide() {
        SharedPrefs.getInstance(SP_NAME).putInt(newUser ? KEY_NEW_USER_STEP : KEY_OLD_USER_STEP, step);
    }

    /**
     * Asks for the step after the current one; after the last step nothing more is asked for.
     */
    public void resetGuide() {
        if (step < LAST_STEP) {
            step++;
            EventBusHelper.post(new EventMessage<>(MSG_GUIDE_STEP, step));
        }
    }

    /**
     * Ends the guide, so that the withdraw info loads again.
     */
    public void markGuideShown() {
        showingGuide = false;
    }

    /**
     * Whether a guide overlay is on screen now.
     */
    public boolean isGuideShown() {
        return guideShown;
    }

    public void setGuideShown(boolean shown) {
        guideShown = shown;
    }
}
