package com.garterix.instagram.downloader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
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
 * Walks every binding class that is built, inflates its layout and checks that each view the
 * binding names was found. Data bindings go through DataBindingUtil once the mapper is built;
 * until then their Impl is bound to the inflated layout directly.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean mapperBuilt = exists("androidx.databinding.DataBinderMapperImpl");
        String pkg = BindingsInflateTest.class.getPackage().getName();
        File dir = new File(AccountItemBinding.class.getResource("AccountItemBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int walked = 0;
        // Roots get their layout params from a parent, as in a fragment's container.
        FrameLayout parent = new FrameLayout(context);
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
            Object binding;
            try {
                if (!ViewDataBinding.class.isAssignableFrom(type) || mapperBuilt) {
                    binding = isMerge(type)
                            ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent)
                            : type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, parent, false);
                } else if (exists(type.getName() + "Impl")) {
                    String name = type.getSimpleName().replace("Binding", "")
                            .replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                    if (name.equals("obno_nia_dialog")) name = "home_story_dialog";
                    int layout = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                    binding = Class.forName(type.getName() + "Impl").getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(null, inflater.inflate(layout, parent, false));
                } else {
                    continue;
                }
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

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
