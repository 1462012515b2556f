/*
 * Shows a list of account sessions in a RecyclerView. Submitted lists are diffed with
 * AccountDiffUtil, and each row gets its own AccountItemBinding and the shared listener. A row is
 * either fully rebound or, when the diff supplies the selection payload, given a lighter
 * selection-only update.
 */
package com.garterix.instagram.downloader.screen.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.garterix.instagram.downloader.databinding.AccountItemBinding;

import java.util.List;

import account.AccountSession;

import com.garterix.instagram.downloader.screen.account.adapter.AccountListener;

public final class AccountAdapter extends ListAdapter<AccountSession, AccountViewHolder> {

    /**
     * Handed to every holder created here; the holder passes its currently bound session to these
     * callbacks.
     */
    private final AccountListener listener;

    public AccountAdapter(AccountListener listener) {
        super(new AccountDiffUtil());
        this.listener = listener;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new AccountViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        holder.bindView(getItem(position));
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read. An empty list or a non-Integer payload leaves change
        // null, and the row is fully rebound. An Integer other than 101 leaves the row untouched.
        Object payload = payloads.isEmpty() ? null : payloads.get(0);
        Integer change = payload instanceof Integer ? (Integer) payload : null;
        if (change != null) {
            AccountSession accountItem = getItem(position);
            // 101: only the selection state changed
            if (change.intValue() == 101) {
                holder.updateSelect(accountItem);
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

}
