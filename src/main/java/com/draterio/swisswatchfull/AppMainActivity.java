package com.draterio.swisswatchfull;

import android.app.Activity;
import android.os.Bundle;

/** The app's start: its launcher activity, showing the main screen. */
public class AppMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_main);
    }
}
