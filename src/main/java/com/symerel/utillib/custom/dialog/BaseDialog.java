/*
 * Creates a dialog's view binding from its subclass's type argument through
 * BaseActivity.inflateBinding and shows its root. binding stays null until the dialog is first
 * created, which show() triggers, so subclasses must not use it from their constructor.
 */
package com.symerel.utillib.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.activity.BaseActivity;

/**
 * A dialog whose content is the binding named by its subclass's type argument.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    protected VB binding;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaseActivity.inflateBinding(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
