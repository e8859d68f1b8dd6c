/*
 * Fills the about screen: the name from a string resource, and the version read from the package
 * manager for this package and formatted into the about_version string.
 */
package com.braremex.searchrepaircar.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;

/**
 * 关于：应用名称和版本号
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tv_about_name)).setText(R.string.app_name);
        // Stays empty when the lookup throws, so the version line still shows, only without a
        // number.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, versionName));
    }
}
