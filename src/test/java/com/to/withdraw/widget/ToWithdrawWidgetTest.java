package com.to.withdraw.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.to.withdraw.R;
import com.to.withdraw.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget, once added, shows the backend's withdraw info.
 */
@RunWith(RobolectricTestRunner.class)
public class ToWithdrawWidgetTest {

    @Rule
    public final StandInRule standIn = new StandInRule("widget-user");

    @Test
    public void addedWidgetShowsCoinsAgainstNextTier() {
        Context context = RuntimeEnvironment.getApplication();
        StandInRule.claimCoins(1200);

        new ToWithdrawWidget().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_withdraw_widget);
        StandInRule.await(() -> ((TextView) widgets.getViewFor(id).findViewById(R.id.tv_widget_coins)).getText().length() > 0);
        View view = widgets.getViewFor(id);
        TextView coins = view.findViewById(R.id.tv_widget_coins);

        assertEquals(context.getString(R.string.to_withdraw_widget_tips, 1200, 3000), coins.getText().toString());
        ProgressBar progress = view.findViewById(R.id.pb_widget);
        assertEquals(3000, progress.getMax());
        assertEquals(1200, progress.getProgress());
        assertEquals(context.getString(R.string.to_withdraw_total_count, 0),
                ((TextView) view.findViewById(R.id.tv_widget_total)).getText().toString());
    }
}
