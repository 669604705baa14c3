/*
 * A confirmation dialog whose texts and two click handlers depend on adScene and on KeyManager's
 * VIP switch. In scene 1, or in scene 2 with the VIP switch off, binding.c's handler calls the
 * listener and closes the dialog, while binding.b only closes it. In scene 2 with the switch on,
 * binding.b calls the listener and binding.c opens the VIP page. Any other adScene value sets no
 * text and leaves both clicks doing nothing.
 */
package com.valvavio.adlib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.valvavio.adlib.databinding.AdAdDialogBinding;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserManager;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class AdDialog extends BaseDialog<AdAdDialogBinding> {

    private final int adScene;
    private final ActionListener listener;

    public AdDialog(@NonNull Context context, int adScene, @NonNull ActionListener listener) {
        super(context, R.style.DialogBase);
        this.adScene = adScene;
        this.listener = listener;
    }

    public interface ActionListener {
        void onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Scene 1 and scene 2 with the VIP switch off get identical texts, which matches the click
        // handlers below that treat these two cases the same way.
        if (adScene == 1) {
            binding.d.setText("完整观看广告可解锁该功能");
            binding.b.setText("取消");
            binding.c.setText("观看广告");
        } else if (adScene == 2) {
            if (KeyManager.getInstance().isVipEnabled()) {
                binding.d.setText("完整观看广告或开通会员可解锁该功能");
                binding.b.setText("观看广告");
                binding.c.setText("开通会员");
            } else {
                binding.d.setText("完整观看广告可解锁该功能");
                binding.b.setText("取消");
                binding.c.setText("观看广告");
            }
        }
        binding.b.setOnClickListener(this::onNegativeClick);
        binding.c.setOnClickListener(this::onPositiveClick);
    }

    private void onNegativeClick(View view) {
        // The VIP switch is read again at click time, so the branch taken follows its current
        // value rather than the value used when the texts were set.
        if (adScene == 1 || adScene == 2 && !KeyManager.getInstance().isVipEnabled()) {
            dismiss();
        } else if (adScene == 2) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onPositiveClick(View view) {
        // In scene 1, and in scene 2 without the VIP feature, only this handler calls onConfirm,
        // and it does so before the dialog closes.
        if (adScene == 1 || adScene == 2 && !KeyManager.getInstance().isVipEnabled()) {
            listener.onConfirm();
            dismiss();
        } else if (adScene == 2) {
            UserManager.getInstance().openVipPage(getContext());
            dismiss();
        }
    }
}
