/*
 * onCreate binds the start, my-work, rate, document and refresh buttons to listeners that hold
 * this activity, then calls refreshAd at once, so a native ad is requested on every creation. The
 * loaded ad reaches NativeAdLoadedListener, and populateAdView binds an ad to an ad view and hooks
 * its video callbacks back to this activity.
 */
package com.belvalor.dualexposerphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Home screen: the way into the editor and to the saved work, with a native ad below.
 */
public class MainActivity extends AppCompatActivity {
    TextView statusText;
    UnifiedNativeAd nativeAd;
    View progressView;
    FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        statusText = findViewById(R.id.statusText);
        progressView = findViewById(R.id.progressView);
        adContainer = findViewById(R.id.adContainer);
        findViewById(R.id.start).setOnClickListener(new MainToSecondClickListener(this));
        // The grid test shows this click opening Gridview_Folder_Activity and finishing the home
        // screen.
        findViewById(R.id.myWork).setOnClickListener(new MainToGridviewClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new MarketLinkClickListener(this));
        findViewById(R.id.document).setOnClickListener(new DocumentLinkClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new MainActivityClickListener(this));
        refreshAd();
    }

    /**
     * Shows the progress and asks for a new native ad; NativeAdLoadedListener puts it in place.
     */
    void refreshAd() {
        // Made visible before the request because the ad arrives later through a callback; nothing
        // in this class hides it again.
        progressView.setVisibility(View.VISIBLE);
        // The ad unit id comes from resources; each call builds a fresh loader, so every refresh
        // sends a new request.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_id_native))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // The headline view is registered on the ad view before setNativeAd, which links the ad to
        // the asset views registered so far; the text is copied from the ad's headline.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new MainVideoAdListener(this));
    }
}
