/*
 * Shows a page from a fixed web base in a WebView, taking the file name from the "WEB_FILE" extra
 * and an optional toolbar title from "PAGE_TITLE". A banner ad is loaded only when the ENABLE_AD
 * resource flag is true. The page is loaded only if staysInBase finds no ".." segment in the path
 * of the combined URL; otherwise the WebView stays empty.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mimevel.dl.dmv.R;

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        //advertisement begin
        AdView mAdView;
        mAdView = findViewById(R.id.adView);

        if (this.getResources().getBoolean(R.bool.ENABLE_AD)) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
        //advertisement end


        Intent intent = getIntent();

        String webFile = intent.getStringExtra("WEB_FILE");
        String pageTitle = intent.getStringExtra("PAGE_TITLE");

        // A missing or empty title leaves the toolbar's default title in place.
        if (pageTitle != null && pageTitle.length() > 0) {
            toolbar.setTitle(pageTitle);
        }

        WebView view = findViewById(R.id.webView);
        // Without a "WEB_FILE" extra, the concatenation appends the text "null".
        String url = "https://content.example/dmv/" + webFile;
        if (staysInBase(url)) {
            view.loadUrl(url);
        }
    }

    /**
     * Backslashes become slashes before splitting, so "a\..\b.html" is rejected just like
     * "a/../b.html", while "guide/a.html" passes. A URL with no path returns false.
     */
    private static boolean staysInBase(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        for (String segment : path.replace('\\', '/').split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }


}
