package com.garterix.instagram.downloader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.snapig.instagramdownloader.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Walks every binding class, inflates its layout (data bindings through DataBindingUtil and the
 * mapper) and checks that each view the binding names was found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        String pkg = BindingsInflateTest.class.getPackage().getName();
        File dir = new File(AccountItemBinding.class.getResource("AccountItemBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int walked = 0;
        // Roots get their layout params from a parent, as in a fragment's container.
        FrameLayout parent = new FrameLayout(context);
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
            try {
                Object binding = isMerge(type)
                        ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent)
                        : type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                if (binding instanceof ViewDataBinding) ((ViewDataBinding) binding).executePendingBindings();
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null
                            && (View.class.isAssignableFrom(field.getType()) || ViewBinding.class.isAssignableFrom(field.getType()))) {
                        failed.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
                walked++;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("walked " + walked, walked >= 20);
        assertEquals(new ArrayList<String>(), failed);
    }

    private static boolean isMerge(Class<?> type) {
        try {
            type.getMethod("inflate", LayoutInflater.class);
            return false;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }
}
