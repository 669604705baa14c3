/*
 * Stand-in for the ad network's SDK, which can't be had here. It serves no network ads: init
 * accepts any non-empty app id, a rewarded video plays through at once, an interstitial is a plain
 * placeholder dialog and a banner a plain placeholder view (a tap closes it). A show for an empty
 * code id fails with an error.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTAdSdk {
    public static final int ERROR_NO_APP_ID = 1;
    public static final int ERROR_NO_CODE_ID = 2;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface AdListener {
        void onAdClose();

        void onError(int code, String message);
    }

    public interface RewardVideoListener extends AdListener {
        void onRewardVerify(boolean verified);
    }

    public static void init(Context context, String appId, String appName, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.fail(ERROR_NO_APP_ID, "app id is empty");
        } else {
            callback.success();
        }
    }

    public static void showRewardVideo(Activity activity, String codeId, RewardVideoListener listener) {
        if (noCodeId(codeId, listener)) {
            return;
        }
        listener.onRewardVerify(true);
        listener.onAdClose();
    }

    public static void showInterstitial(Activity activity, String codeId, AdListener listener) {
        if (noCodeId(codeId, listener)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity));
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
    }

    public static void showBanner(Activity activity, ViewGroup container, String codeId,
                                  AdListener listener) {
        if (noCodeId(codeId, listener)) {
            return;
        }
        TextView banner = placeholder(activity);
        banner.setOnClickListener(v -> {
            container.removeView(v);
            listener.onAdClose();
        });
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static boolean noCodeId(String codeId, AdListener listener) {
        if (TextUtils.isEmpty(codeId)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return true;
        }
        return false;
    }

    private static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.BLACK);
        return view;
    }
}
