/*
 * Stand-in for the background-activity-start library (com.register, which no registry serves): it
 * starts an activity from a Context that may be in the background. No served package does this;
 * this is its plainest form, an ordinary start in a new task.
 */
package com.register;

import android.content.Context;
import android.content.Intent;

public class IntentJS {

    /** newTask: start the activity in a task of its own (a start from outside an activity needs one). */
    public static void launch(Context context, Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
