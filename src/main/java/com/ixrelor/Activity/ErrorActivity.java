/*
 * Shows the fixed activity_error layout and nothing else, using the same locale and ViewPump
 * context wrapping as CreateAccountActivity.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrelor.R;
import com.ixrelor.Utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
