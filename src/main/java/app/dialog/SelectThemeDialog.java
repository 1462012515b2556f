/*
 * Lets the user pick a light, dark or system theme through three radio buttons, and reports the
 * choice as an integer to the callback given at construction. onCreate pairs each radio with its
 * theme value, wires one click listener to the rows and buttons, and checks the saved theme. After
 * that, row clicks move the check, and OK sends the checked option's value before closing.
 * radioOptions is filled only in onCreate, so onClick and selectOption rely on it having run.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.garterix.instagram.downloader.databinding.SelectThemeDialogBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.DownloaderUtils;
import app.util2.ViewUtilKt;
import kotlin.Pair;
import kotlin.Unit;

public final class SelectThemeDialog extends Dialog implements View.OnClickListener {
    public SelectThemeDialog(Context context, Function1<? super Integer, Unit> onThemeSelected) {
        super(context);
        this.onThemeSelected = (Function1<Integer, Unit>) onThemeSelected;
        this.radioOptions = new ArrayList<>();
    }

    public final Function1<Integer, Unit> onThemeSelected;

    public final List<Pair<Integer, RadioButton>> radioOptions;

    public SelectThemeDialogBinding binding;

    @Override
    public void onClick(View v) {
        // A null view gives a null id. That matches none of the branches, so the method returns
        // without closing.
        Integer id = v == null ? null : v.getId();
        RadioButton radio;
        // Each row click maps to its own radio, and selectOption at the end of the method moves
        // the check there.
        if (id != null && id == binding.viewDark.getId()) {
            radio = binding.dark;
        } else if (id != null && id == binding.viewLight.getId()) {
            radio = binding.light;
        } else if (id != null && id == binding.viewSystem.getId()) {
            radio = binding.system;
        } else {
            if (id != null && id == binding.ok.getId()) {
                Function1<Integer, Unit> listener = onThemeSelected;
                Pair<Integer, RadioButton> select = null;
                // This takes the first checked pair in list order: light, dark, system. Example:
                // with dark checked, the loop stops at (1, dark) and the callback gets 1. If
                // nothing is checked it gets -1, the same value as the system option.
                for (Pair<Integer, RadioButton> e : radioOptions) {
                    if (e.getSecond().isChecked()) {
                        select = e;
                        break;
                    }
                }
                listener.invoke(select == null ? -1 : select.getFirst());
            } else if (id == null || id != binding.cancel.getId()) {
                return;
            }
            dismiss();
            return;
        }

        selectOption(radio);
    }

    @Override
    public void onCreate(Bundle creationInfo) {
        super.onCreate(creationInfo);

        binding = SelectThemeDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // Theme values: 0 light, 1 dark, -1 follow the system
        radioOptions.add(new Pair<>(0, binding.light));
        radioOptions.add(new Pair<>(1, binding.dark));
        radioOptions.add(new Pair<>(-1, binding.system));

        ViewUtilKt.setClickListeners(
                this,
                binding.viewLight,
                binding.viewDark,
                binding.viewSystem,
                binding.cancel,
                binding.ok
        );

        RadioButton selected;
        // A saved value of 1 checks dark, 0 checks light, and any other value, including -1,
        // checks system.
        switch (DownloaderUtils.getSavedTheme()) {
            case 1:
                selected = binding.dark;
                break;
            case 0:
                selected = binding.light;
                break;
            default:
                selected = binding.system;
        }
        selected.setChecked(true);
    }

    /**
     * Checks the radio whose id equals the argument's and unchecks every other radio in the list.
     * If the argument is one of the listed radios, exactly one ends up checked.
     */
    public final void selectOption(RadioButton option) {
        for (Pair<Integer, RadioButton> item : radioOptions) {
            RadioButton currentRadio = item.getSecond();
            boolean isChecked = currentRadio.getId() == option.getId();
            currentRadio.setChecked(isChecked);
        }
    }

    /**
     * Dialogs do not fill the screen width on their own, so the width is set to
     * half the display width in landscape and 80% of it in portrait.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window == null) {
            return;
        }


        // Example: a 1080-pixel portrait width gives 864.
        int width =
                (int) ((getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ?
                        (0.5 * getContext().getResources().getDisplayMetrics().widthPixels)
                        :
                        (0.8 * getContext().getResources().getDisplayMetrics().widthPixels));

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
