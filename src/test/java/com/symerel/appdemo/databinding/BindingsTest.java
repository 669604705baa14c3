/*
 * Checks every generated binding of the app module by reflection: each must inflate its own layout
 * and expose only views that belong to that layout's tree. A second test builds a binding over an
 * empty tree to pin the failure message.
 */
package com.symerel.appdemo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyBindingInflatesItsLayoutAndHandsOutItsViews() throws Exception {
        Class<?>[] bindings = {ActivityCameraBinding.class, ActivityCejuBinding.class,
                ActivityRulerBinding.class, DanweiActivityBinding.class, GeshuiActivityBinding.class,
                GongjuActivityBinding.class, LayoutDoubleTipsDialogBinding.class,
                MainActivityBinding.class, MineDialogBinding.class, MineItemBinding.class,
                RiqiActivityBinding.class, RiqiDialogBinding.class, SettingActivityBinding.class,
                SplashActivityBinding.class};
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Class<?> type : bindings) {
            // Every listed class must have a public static inflate(LayoutInflater); reflection
            // lets one loop cover all of them.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = binding.getRoot();
            // getFields returns only public fields, and the instance ones among them are the bound
            // views.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    View view = (View) field.get(binding);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                    // The root is never attached to a parent here, so getRootView of any view
                    // inside it is the root itself. A view from another tree would fail this
                    // check.
                    assertSame(root, view.getRootView());
                }
            }
        }
    }

    @Test
    public void aTreeLackingABoundViewIsNamedInTheFailure() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> MineItemBinding.bind(new LinearLayout(context)));
        assertEquals("Missing required view with ID: com.jdnoemf.chizi:id/mine_item_img",
                e.getMessage());
    }
}
