/*
 * Start-up activity with no layout of its own: 100 ms after creation it opens ProtocolActivity and
 * finishes itself, so back navigation never returns here.
 */
package com.belberex.hcqydzz.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.belberex.hcqydzz.huawei.protocol.ProtocolActivity;

public class MainActivity extends Activity
{
    private static final String TAG = "logcatTag";

    private int delay_Time = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "MainActivity.onCreate()....");

        ToProtocolActivity();
    }

    private void ToProtocolActivity()
    {
        // The Handler is created on the UI thread in onCreate, so the switch runs on that thread
        // after onCreate has returned.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, ProtocolActivity.class));
            finish();
        }, delay_Time);
    }
}
