/*
 * Checks one start: all three static activity holders point at the new activity, the banner sits
 * in its content view and has loaded, and billing setup ends by reporting an empty purchase
 * history to the native side.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.android.billingclient.api.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: AppActivity, as the launcher creates it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startHandsTheActivityOnAndStartsAdsAndBilling() {
        // The store and the recorded calls are static; both are emptied so earlier tests leave
        // nothing in them.
        a_2.reset();
        ShadowInAppActivity.calls.clear();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, ADActivity.activity);
        assertSame(activity, InAppActivity.activity);
        assertSame(activity, NotifyManager.sActivity);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, ADActivity.mAdView.getParent());
        assertTrue(ADActivity.BannerLoadStatus());
        assertEquals("[PurchaseHistory []]", ShadowInAppActivity.calls.toString());
    }
}
