package com.fentenor.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The README example's screen: a title and a Buy button that counts its clicks.
 */
public class ExampleActivity extends Activity {
    public TextView title;
    public Button buy;
    public int buyClicks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        title = new TextView(this);
        title.setText("Hello");
        buy = new Button(this);
        buy.setText("Buy");
        buy.setOnClickListener(v -> buyClicks++);
        root.addView(title);
        root.addView(buy);
        setContentView(root);
    }
}
