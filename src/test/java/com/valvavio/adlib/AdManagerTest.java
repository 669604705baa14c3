/*
 * Drives AdManager end to end under Robolectric and records every callback in calls, so each test
 * compares the exact sequence. Switches in KeyManager and the user's VIP status decide whether an
 * ad is shown, skipped or replaced by the VIP page. Daily and one-time unlocks are remembered in
 * Paper.
 */
package com.valvavio.adlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserManager;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Shared by all helper callbacks. Tests clear it after init when only later events matter.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private AdManager ads;

    @Before
    public void setUp() throws Exception {
        // Every switch is set explicitly before each test, with ads on and VIP off, so no test
        // depends on what an earlier one left in these singletons.
        KeyManager keys = KeyManager.getInstance();
        keys.setInterstitialEnabled(true);
        keys.setBannerEnabled(true);
        keys.setRewardEnabled(true);
        keys.setVipEnabled(false);
        keys.setFreeUseEnabled(false);
        UserManager.getInstance().setVip(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = newAdManager();
    }

    /** The app inits its AdManager once; each test starts from a new one. */
    private static AdManager newAdManager() throws ReflectiveOperationException {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field makes getInstance build a new, uninitialised manager.
        instance.set(null, null);
        return AdManager.getInstance();
    }

    private void init(String appId) {
        ads.init(activity, appId, "chizi", new AdManager.AdInitCallback() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        });
    }

    /**
     * With daily set, key unlocks once per calendar day. Otherwise one completed view unlocks key
     * for good, as the tests below show.
     */
    private void request(String codeId, String key, boolean daily, boolean bridge) {
        ads.requestAd(activity, codeId, key, daily, bridge, new AdManager.AdFlowCallback() {
            @Override
            public void onCompleted() {
                calls.add("completed");
            }

            @Override
            public void onFailed() {
                calls.add("failed");
            }

            @Override
            public void onSkipped() {
                calls.add("skipped");
            }
        });
    }

    private void banner(FrameLayout container) {
        ads.showBanner(activity, container, "banner", () -> calls.add("finish"));
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void initReachesTheCallerAndAFailedInitSkipsEveryAd() throws Exception {
        init("5001");
        assertEquals(List.of("success"), calls);

        calls.clear();
        ads = newAdManager();
        // An empty app id makes init fail. After that, every kind of ad is skipped, with no dialog
        // and no banner view.
        init("");
        request("reward", "daily", true, false);
        ads.showInterstitial(activity, "interstitial", 1);
        FrameLayout container = new FrameLayout(activity);
        banner(container);
        assertEquals(List.of("failure", "skipped", "finish"), calls);
        assertEquals(0, container.getChildCount());
        assertNull(latestDialog());
    }

    @Test
    public void dailyAdAsksFirstThenPlaysOncePerDay() {
        init("5001");
        calls.clear();
        request("reward", "daily", true, false);
        Dialog prompt = latestDialog();
        assertTrue(prompt instanceof AdDialog);
        assertEquals("完整观看广告可解锁该功能", text(prompt, R.id.d));
        assertEquals("取消", text(prompt, R.id.b));
        assertEquals("观看广告", text(prompt, R.id.c));

        // Cancelling the prompt reports nothing, neither onFailed nor onSkipped.
        prompt.cancel();
        assertTrue(calls.isEmpty());

        // The video fails: the ad stays due.
        request("", "daily", true, false);
        // Clicking c, the right button, accepts the prompt and starts the video.
        latestDialog().findViewById(R.id.c).performClick();
        assertEquals(List.of("failed"), calls);

        request("reward", "daily", true, false);
        Dialog again = latestDialog();
        again.findViewById(R.id.c).performClick();
        // After a completed video the prompt is already dismissed, and a second request on the
        // same day skips without a new prompt.
        assertFalse(again.isShowing());
        request("reward", "daily", true, false);
        assertEquals(List.of("failed", "completed", "skipped"), calls);

        // Shown yesterday: due again today.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The daily stamp is a millis value in Paper's default book under the request key, so
        // back-dating it by a day makes the ad due again. Calendar handles month and year
        // rollover.
        Paper.book().write("daily", yesterday.getTimeInMillis());
        request("reward", "daily", true, false);
        assertNotSame(again, latestDialog());
    }

    @Test
    public void flaggedAdIsSkippedAfterOneRewardedView() {
        init("5001");
        calls.clear();
        request("reward", "flag", false, false);
        latestDialog().findViewById(R.id.c).performClick();
        // Not daily: one completed view unlocks the key, and every later request skips.
        request("reward", "flag", false, false);
        request("reward", "flag", false, false);
        assertEquals(List.of("completed", "skipped", "skipped"), calls);
    }

    @Test
    public void vipFeatureSkipsOrSendsToTheVipPage() {
        init("5001");
        calls.clear();
        KeyManager.getInstance().setVipEnabled(true);

        request("reward", "vip", true, false);
        // With the VIP feature on and a non-VIP user, a daily request without bridge goes to the
        // VIP page, which here only shows a toast. No callback fires and no prompt opens.
        assertEquals("会员页面在此不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        assertNull(latestDialog());

        KeyManager.getInstance().setFreeUseEnabled(true);
        // Free use with bridge true, a VIP user, and rewards switched off each end in onSkipped
        // without a prompt.
        request("reward", "vip", true, true);
        UserManager.getInstance().setVip(true);
        request("reward", "vip", true, false);
        KeyManager.getInstance().setVipEnabled(false);
        KeyManager.getInstance().setRewardEnabled(false);
        request("reward", "vip", true, false);
        assertEquals(List.of("skipped", "skipped", "skipped"), calls);
        assertNull(latestDialog());
    }

    @Test
    public void interstitialShowsOncePerDayForSceneOneAndNotWhenOffOrToAVip() {
        init("5001");
        ads.showInterstitial(activity, "interstitial", 1);
        Dialog shown = latestDialog();
        assertTrue(shown.isShowing());
        shown.dismiss();
        ads.showInterstitial(activity, "interstitial", 1);
        // Scene 1 shows once per day: the second call opens no new dialog, so the latest one is
        // still the dismissed one.
        assertSame(shown, latestDialog());

        ads.showInterstitial(activity, "other", 2);
        Dialog other = latestDialog();
        other.dismiss();
        ads.showInterstitial(activity, "other", 2);
        // Scene 2 has no daily limit, so the same unit opens a fresh dialog each time.
        assertNotSame(other, latestDialog());

        // last marks the newest dialog; the later assertSame calls prove that no further dialog
        // was created.
        Dialog last = latestDialog();
        KeyManager.getInstance().setInterstitialEnabled(false);
        ads.showInterstitial(activity, "off", 2);
        assertSame(last, latestDialog());
        KeyManager.getInstance().setInterstitialEnabled(true);
        KeyManager.getInstance().setVipEnabled(true);
        UserManager.getInstance().setVip(true);
        ads.showInterstitial(activity, "vip", 2);
        assertSame(last, latestDialog());
    }

    @Test
    public void bannerLandsInTheContainerOrFinishesAtOnce() {
        init("5001");
        calls.clear();
        FrameLayout container = new FrameLayout(activity);
        banner(container);
        // An enabled banner adds one view to the container and reports nothing while it shows.
        assertEquals(1, container.getChildCount());
        assertTrue(calls.isEmpty());

        KeyManager.getInstance().setBannerEnabled(false);
        // Disabled, the banner adds no view and finishes at once.
        banner(container);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("finish"), calls);
    }

    @Test
    public void sceneTwoPromptOffersTheVipPageOnlyWithTheVipFeature() {
        // Built directly, without AdManager: scene 2 with the VIP feature off offers cancel on b
        // and watch on c.
        AdDialog plain = new AdDialog(activity, 2, () -> calls.add("confirm"));
        plain.show();
        assertEquals("完整观看广告可解锁该功能", text(plain, R.id.d));
        assertEquals("取消", text(plain, R.id.b));
        assertEquals("观看广告", text(plain, R.id.c));
        // b only dismisses; c dismisses and also runs the confirm action.
        plain.findViewById(R.id.b).performClick();
        assertTrue(calls.isEmpty());
        assertFalse(plain.isShowing());
        plain.show();
        plain.findViewById(R.id.c).performClick();
        assertEquals(List.of("confirm"), calls);
        assertFalse(plain.isShowing());
        calls.clear();

        KeyManager.getInstance().setVipEnabled(true);
        // With the VIP feature on, the message changes, watching moves to b and c offers
        // membership.
        AdDialog vip = new AdDialog(activity, 2, () -> calls.add("confirm"));
        vip.show();
        assertEquals("完整观看广告或开通会员可解锁该功能", text(vip, R.id.d));
        assertEquals("观看广告", text(vip, R.id.b));
        assertEquals("开通会员", text(vip, R.id.c));
        vip.findViewById(R.id.b).performClick();
        // b now runs the confirm action and dismisses the dialog.
        assertEquals(List.of("confirm"), calls);
        assertFalse(vip.isShowing());
    }
}
