package com.belvalor.dualexposerphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub loaders post their results instead of calling back at once, so without this
        // idle no ad would have arrived yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTheNativeAdAndItsVideoStatus() {
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Assumes MainActivity puts the ad view as the placeholder's first child.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals(activity.nativeAd.getHeadline(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, activity.progressView.getVisibility());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        // Reads "ended" because the stub VideoController fires onVideoEnd as soon as callbacks are
        // set.
        assertEquals("Video status: Video playback has ended.", activity.statusText.getText().toString());
        assertEquals("font3.ttf", shadowOf(activity.statusText.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void refreshDestroysTheOldAdAndKeepsOneAdView() {
        UnifiedNativeAd oldAd = activity.nativeAd;
        activity.findViewById(R.id.refresh).performClick();
        // Still visible here because the new load is only posted; the idle below delivers it.
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(oldAd, activity.nativeAd);
        // A null headline shows destroy() ran on the old ad, since the stub's destroy clears the
        // headline.
        assertNull(oldAd.getHeadline());
        // A single child means the new ad view replaced the old one instead of being added beside
        // it.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(View.GONE, activity.progressView.getVisibility());
    }

    @Test
    public void rateAndDocumentOpenTheirLinksOrToast() {
        activity.findViewById(R.id.rate).performClick();
        // Robolectric records started intents instead of launching them; this takes the oldest one
        // from that record.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConfig.playStoreUrl, rate.getDataString());
        activity.findViewById(R.id.document).performClick();
        Intent document = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, document.getAction());
        assertEquals("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing", document.getDataString());

        // After this, startActivity throws ActivityNotFoundException for intents that no activity
        // resolves, so both clicks below take the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the next assertion can only pass if the document click shows
        // its own toast.
        ShadowToast.reset();
        activity.findViewById(R.id.document).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
