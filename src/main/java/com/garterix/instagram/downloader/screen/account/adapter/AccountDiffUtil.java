/*
 * Rows match by cookie id, and their contents always count as changed. The payload 101 is returned
 * only when the selected flag differs, so a null payload makes the adapter rebind the whole row.
 */
package com.garterix.instagram.downloader.screen.account.adapter;

import androidx.recyclerview.widget.DiffUtil;

import account.AccountSession;

public final class AccountDiffUtil extends DiffUtil.ItemCallback<AccountSession> {

    @Override
    public boolean areItemsTheSame(AccountSession oldItem, AccountSession newItem) {
        return oldItem.cookieData.id == newItem.cookieData.id;
    }

    @Override
    public boolean areContentsTheSame(AccountSession oldItem, AccountSession newItem) {
        return false;
    }

    // 101 marks a change of the selection state only
    @Override
    public Object getChangePayload(AccountSession oldItem, AccountSession newItem) {
        if (oldItem.selected != newItem.selected) {
            return 101;
        }
        return null;
    }
}
