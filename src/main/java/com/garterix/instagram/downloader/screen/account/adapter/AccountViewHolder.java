/*
 * Binds one account session to a row, showing its avatar, username and selection state. Row taps
 * and delete taps go to the shared listener together with the session last bound. bindView
 * performs the full bind and updateSelect refreshes only the text color and select marker; both
 * record the session for later clicks.
 */
package com.garterix.instagram.downloader.screen.account.adapter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountSession;

import app.cookies.CookieData;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.AccountItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.garterix.instagram.downloader.screen.account.adapter.AccountListener;

import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

public final class AccountViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);

    /**
     * Null until the first bind, and clicks before then are ignored. It is replaced on each bind,
     * so a recycled row reports its current session.
     */
    private AccountSession accountItem;
    private final AccountItemBinding binding;
    private final AccountListener accountListener;

    public final void bindView(AccountSession account) {
        accountItem = account;

        CookieData cookieData = account.cookieData;
        // The avatar image is loaded from the cookie's base64 string.
        ViewUtilKt.loadBase64Image(binding.image, cookieData.avatarBase64);

        binding.name.setText(cookieData.username);

        binding.name.setTextColor(
                ResourcesCompat.getColor(
                        binding.name.getResources(),
                        account.selected ? R.color.account_manager_select_text_color : R.color.account_manager_normal_text_color,
                        null
                )
        );

        // Also sets the select marker, which bindView does not otherwise touch.
        updateSelect(account);
    }

    public final void updateSelect(AccountSession account) {
        accountItem = account;

        binding.name.setTextColor(
                ResourcesCompat.getColor(
                        binding.name.getResources(),
                        account.selected ? R.color.account_manager_select_text_color : R.color.account_manager_normal_text_color,
                        null
                )
        );

        // The select view is shown or hidden according to the selected flag.
        ViewBindings2.setVisibleItem(binding.select, account.selected);
    }

    /**
     * Reads the field at click time instead of capturing a session, so the callback gets whatever
     * was bound last.
     */
    private void invokeItemListener(View view) {
        AccountSession item = accountItem;
        if (item != null) {
            accountListener.itemListener.invoke(item);
        }
    }

    private void invokeDeleteListener(View view) {
        AccountSession item = accountItem;
        if (item != null) {
            accountListener.deleteListener.invoke(item);
        }
    }

    /**
     * Static entry point that routes a delete tap on the given holder through the same null check.
     */
    public static void onDeleteClicked(AccountViewHolder holder, View view) {
        holder.invokeDeleteListener(view);
    }

    public AccountViewHolder(AccountItemBinding binding, AccountListener accountListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.accountListener = accountListener;
        // The listeners are set once per holder and survive recycling, because they look up
        // accountItem on each tap.
        binding.parentView.setOnClickListener(view -> invokeItemListener(view));
        binding.delete.setOnClickListener(view -> invokeDeleteListener(view));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
