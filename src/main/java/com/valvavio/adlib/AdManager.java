/*
 * Gates reward, interstitial and banner ads behind KeyManager switches, the VIP state from
 * UserManager, SDK readiness and per-key state kept in Paper, and hands the actual display to
 * AdProvider. init must run first: it initializes Paper and AdProvider and marks the SDK ready
 * only on success. Until then, showInterstitial does nothing, showBanner finishes at once and
 * requestAd never reaches an ad. requestAd shows an AdDialog whose confirmation plays a reward
 * video, and the reward either stamps the current time or clears a one-time flag under the
 * caller's storage key.
 */
package com.valvavio.adlib;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserManager;

import io.paperdb.Paper;

import java.util.Calendar;

/**
 * 广告管理类（单例模式）
 * <p>提供统一的广告 SDK 初始化、请求、展示接口
 */
public class AdManager {
    /**
     * volatile is what makes the double-checked locking in getInstance work, because other threads
     * never see a partly constructed instance.
     */
    private volatile static AdManager instance;
    /**
     * Set to true only in init's success callback and never reset to false, so a failed init keeps
     * every ad path closed.
     */
    private boolean sdkReady;
    /**
     * Stays null until init runs; every use of it below sits behind a check that sdkReady is true.
     */
    private AdProvider adProvider;

    /**
     * 获取 AdManager 实例
     *
     * @return AdManager 单例
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    private AdManager() {
    }

    /**
     * The SDK's failure code and message are dropped, so callers only learn that init failed, not
     * why.
     */
    public interface AdInitCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Some paths never reach any of these methods: requestAd opening the VIP page, and the
     * AdDialog being dismissed or cancelled without confirming.
     */
    public interface AdFlowCallback {
        void onCompleted();

        void onFailed();

        void onSkipped();
    }

    /**
     * 每日首次显示弹窗
     *
     * @return true=广告，false=跳过
     */
    private boolean isNewDay(@NonNull String storageKey) {
        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The fields for the current time were captured above, so the same Calendar can be reused
        // for the stored value.
        calendar.setTimeInMillis(Paper.book().read(storageKey, 0L));
        int storageYear = calendar.get(Calendar.YEAR);
        int storageMonth = calendar.get(Calendar.MONTH);
        int storageDay = calendar.get(Calendar.DAY_OF_MONTH);

        return calendarYear != storageYear || calendarMonth != storageMonth || calendarDay != storageDay;
    }

    /**
     * 常规显示弹窗
     *
     * @return true=广告，false=跳过
     */
    private boolean isEnabled(@NonNull String storageKey) {
        // A missing key defaults to true, so the dialog shows until disableFlag has written false,
        // and after that the key skips for good.
        return Paper.book().read(storageKey, true);
    }

    /**
     * 每日首次展示广告
     */
    private void showAdOncePerDay(Activity activity,
                                  String codeId,
                                  AdFlowCallback callback,
                                  String storageKey) {
        // The timestamp is saved only in onRewarded. A playback that completes without a reward
        // leaves the key unchanged, so the dialog shows again on the same day.
        adProvider.showRewardVideo(activity, codeId, new AdProvider.RewardListener() {
            @Override
            public void onCompleted() {
                callback.onCompleted();
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onRewarded() {
                saveTimestamp(storageKey);
            }
        });
    }

    /**
     * 常规展示广告
     */
    private void showAdWithFlag(Activity activity,
                                String codeId,
                                AdFlowCallback callback,
                                String storageKey) {
        // Same flow as showAdOncePerDay, except that the reward clears the flag permanently
        // instead of recording the current time.
        adProvider.showRewardVideo(activity, codeId, new AdProvider.RewardListener() {
            @Override
            public void onCompleted() {
                callback.onCompleted();
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }

            @Override
            public void onRewarded() {
                disableFlag(storageKey);
            }
        });
    }

    /**
     * 保存当前日期
     */
    private void saveTimestamp(@NonNull String storageKey) {
        // Stores epoch milliseconds, which isNewDay reads back through Calendar.
        Paper.book().write(storageKey, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * 关闭开关
     */
    private void disableFlag(@NonNull String storageKey) {
        Paper.book().write(storageKey, false);
    }

    /**
     * 初始化广告 SDK
     *
     * @param context 上下文
     * @param appId   穿山甲分配的 App ID
     * @param appName App 名称
     */
    public void init(@NonNull Context context,
                     @NonNull String appId,
                     @NonNull String appName,
                     @NonNull AdInitCallback callback) {
        // Paper must be initialized before isNewDay, isEnabled or the save methods read or write
        // storage keys.
        Paper.init(context);
        this.adProvider = AdProvider.getInstance();
        this.adProvider.init(context.getApplicationContext(), appId, appName, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // Set before the caller is notified, so ad calls made inside onSuccess already see
                // the SDK as ready.
                sdkReady = true;
                callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                callback.onFailure();
            }
        });
    }

    /**
     * 展示插屏广告
     *
     * @param activity 目标 Activity
     * @param codeId   广告位 ID
     * @param adScene  广告场景类型（用于限制触发频率）
     */
    public void showInterstitial(@NonNull Activity activity,
                                 @NonNull String codeId,
                                 int adScene) {
        // Four conditions must all hold: the interstitial switch is on, the SDK is ready, the user
        // is not both VIP-enabled and VIP, and the frequency limiter has not blocked this ad slot.
        if (KeyManager.getInstance().isInterstitialEnabled()
                && sdkReady
                && !(KeyManager.getInstance().isVipEnabled() && UserManager.getInstance().isVip())
                && !AdFrequencyLimiter.getInstance().isLimited(codeId)
        ) {
            // The attempt is recorded before the show call, so it counts toward the limit whether
            // or not the ad actually appears.
            AdFrequencyLimiter.getInstance().record(codeId, adScene);
            adProvider.showInterstitial(activity, codeId);
        }
    }

    /**
     * 展示横幅广告
     *
     * @param activity  目标 Activity
     * @param container 容器视图
     * @param codeId    广告位 ID
     * @param callback  回调
     */
    public void showBanner(@NonNull Activity activity,
                           @NonNull ViewGroup container,
                           @NonNull String codeId,
                           @NonNull AdProvider.BannerListener callback) {
        if (KeyManager.getInstance().isBannerEnabled()
                && sdkReady
        ) {
            adProvider.showBanner(activity, container, codeId, callback);
        }else {
            // When banners are off or the SDK is not ready, onFinish fires immediately so the
            // caller is not left waiting.
            callback.onFinish();
        }
    }

    /**
     * 请求广告（带会员判断 + 弹窗拦截）
     *
     * @param activity            目标 Activity
     * @param codeId              广告位 ID
     * @param storageKey          广告状态存储键
     * @param needNewDayCheck     是否检查每日限制
     * @param needFreeUseCheck    会员模式下是否检查免费使用开关
     * @param callback            广告流程回调
     */
    public void requestAd(@NonNull Activity activity,
                          @NonNull String codeId,
                          @NonNull String storageKey,
                          boolean needNewDayCheck,
                          boolean needFreeUseCheck,
                          @NonNull AdFlowCallback callback) {
        // With the VIP feature enabled, no ad is ever shown on this path. VIP users skip, and
        // other users are sent to the VIP page, unless the free-use check is requested and free
        // use is enabled.
        if(KeyManager.getInstance().isVipEnabled()){
            if(UserManager.getInstance().isVip()){
                callback.onSkipped();
            }else if(needFreeUseCheck){
                if(KeyManager.getInstance().isFreeUseEnabled()){
                    callback.onSkipped();
                }else {
                    UserManager.getInstance().openVipPage(activity);
                }
            }else {
                UserManager.getInstance().openVipPage(activity);
            }
        } else if(KeyManager.getInstance().isRewardEnabled() && sdkReady){
            if (needNewDayCheck) {
                if(isNewDay(storageKey)){
                    // The ad plays only if the user confirms in the dialog; closing the dialog any
                    // other way leaves the callback uncalled.
                    AdDialog dialog = new AdDialog(activity, 1,
                            () -> showAdOncePerDay(
                                    activity,
                                    codeId,
                                    callback,
                                    storageKey
                            )
                    );
                    dialog.show();
                }else {
                    callback.onSkipped();
                }
            } else {
                // Without the daily check, the flag makes the ad a one-time requirement per
                // storage key.
                if(isEnabled(storageKey)){
                    AdDialog dialog = new AdDialog(activity, 1,
                            () -> showAdWithFlag(
                                    activity,
                                    codeId,
                                    callback,
                                    storageKey
                            )
                    );
                    dialog.show();
                }else {
                    callback.onSkipped();
                }
            }
        }else {
            // Reward ads are off or the SDK is not ready, so the caller proceeds as if no ad were
            // needed.
            callback.onSkipped();
        }
    }
}
