/*
 * Builds an activity's view binding by reflection, from the generic type argument its subclass
 * declares, and makes the binding's root the content view. inflateBinding accepts any owner
 * object, so dialogs share it.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity whose content is the binding named by its subclass's type argument.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so a subclass can look up its views right after super.onCreate.
        binding = inflateBinding(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Calls the static inflate(LayoutInflater) of the first ViewBinding type argument found on
     * owner's class or its superclasses.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <VB extends ViewBinding> VB inflateBinding(@NonNull Object owner,
                                                           @NonNull LayoutInflater inflater) {
        // Walks from the runtime class upward. For A extends BaseActivity<FooBinding>, A's generic
        // superclass is BaseActivity<FooBinding>, so the first pass finds FooBinding. A class
        // extending A without type arguments is matched on the second pass.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // Type variables and parameterized arguments are not Class instances and are
                // skipped, so an intermediate generic class with an unresolved VB never matches.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (VB) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class)
                                .invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        // A binding that lacks a public inflate(LayoutInflater), or whose inflate
                        // throws, ends here with the cause attached.
                        throw new IllegalStateException("Cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass());
    }
}
