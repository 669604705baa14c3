/*
 * Wraps the ad SDK behind a single instance and turns its callbacks into the small listener
 * interfaces declared here. Each method passes the activity and ad unit id straight to the SDK and
 * only adapts what comes back. No state is kept between calls.
 */
package com.valvavio.adlib;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告 SDK 适配（单例模式）
 * <p>把每个调用交给广告 SDK，并把 SDK 的回答转成本库的回调
 */
public class AdProvider {
    private static final String TAG = "AdProvider";
    private volatile static AdProvider instance;

    public static AdProvider getInstance() {
        if (instance == null) {
            synchronized (AdProvider.class) {
                if (instance == null) {
                    instance = new AdProvider();
                }
            }
        }
        return instance;
    }

    private AdProvider() {
    }

    /**
     * One video can yield onRewarded followed by onCompleted, onCompleted alone when the reward
     * was not verified, or onFailed.
     */
    public interface RewardListener {
        void onCompleted();

        void onFailed();

        void onRewarded();
    }

    public interface BannerListener {
        void onFinish();
    }

    /**
     * Forwards unchanged; the caller's callback receives the SDK's answer directly.
     */
    public void init(@NonNull Context context,
                     @NonNull String appId,
                     @NonNull String appName,
                     @NonNull TTAdSdk.InitCallback callback) {
        TTAdSdk.init(context, appId, appName, callback);
    }

    /**
     * 激励视频：验证奖励时 onRewarded，关闭时 onCompleted，出错时 onFailed
     */
    public void showRewardVideo(@NonNull Activity activity,
                                @NonNull String codeId,
                                @NonNull RewardListener listener) {
        TTAdSdk.showRewardVideo(activity, codeId, new TTAdSdk.RewardVideoListener() {
            @Override
            public void onRewardVerify(boolean verified) {
                // An unverified reward is dropped silently, so a listener learns of it only by
                // getting onCompleted without onRewarded.
                if (verified) {
                    listener.onRewarded();
                }
            }

            @Override
            public void onAdClose() {
                listener.onCompleted();
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped here, unlike the interstitial path, which
                // logs them.
                listener.onFailed();
            }
        });
    }

    public void showInterstitial(@NonNull Activity activity, @NonNull String codeId) {
        // Closing is ignored and an error is only logged, so the caller receives no signal either
        // way.
        TTAdSdk.showInterstitial(activity, codeId, new TTAdSdk.AdListener() {
            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String message) {
                Log.w(TAG, "interstitial " + codeId + " failed: " + code + " " + message);
            }
        });
    }

    /**
     * 横幅：关闭或出错时 onFinish
     */
    public void showBanner(@NonNull Activity activity,
                           @NonNull ViewGroup container,
                           @NonNull String codeId,
                           @NonNull BannerListener listener) {
        TTAdSdk.showBanner(activity, container, codeId, new TTAdSdk.AdListener() {
            @Override
            public void onAdClose() {
                listener.onFinish();
            }

            @Override
            public void onError(int code, String message) {
                listener.onFinish();
            }
        });
    }
}
