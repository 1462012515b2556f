package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeHeaderBinding;
import com.garterix.instagram.downloader.screen.home.HomeViewModel;
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;

import app.util2.ViewUtilKt;
import editor.EditorActionListener;

/**
 * The link field with its paste and download buttons. The field's text goes to the view model as
 * it is typed, so a rebind that writes the view model's link back leaves the text as it is.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
    private final HomeHeaderBinding binding;
    private final HomeViewModel viewModel;
    private final HomeListener listener;

    public HeaderViewHolder(HomeHeaderBinding homeHeaderBinding, HomeViewModel homeViewModel, HomeListener homeListener) {
        super(homeHeaderBinding.getRoot());
        this.binding = homeHeaderBinding;
        this.viewModel = homeViewModel;
        this.listener = homeListener;
        homeHeaderBinding.edtLink.addTextChangedListener(this);
        homeHeaderBinding.edtLink.setOnEditorActionListener(new EditorActionListener(this));
        ViewUtilKt.setClickListeners(this, homeHeaderBinding.downloadBtn, homeHeaderBinding.pasteBtn);
    }

    public final void build(HomeViewItem.HeaderUiItem headerItem) {
        updateState(headerItem);
        updateText();
    }

    // While a catch runs, both buttons are off and the paste label is greyed.
    public final void updateState(HomeViewItem.HeaderUiItem headerItem) {
        HomeHeaderBinding homeHeaderBinding = this.binding;
        homeHeaderBinding.downloadBtn.setEnabled(!headerItem.isLoading);
        homeHeaderBinding.pasteBtn.setEnabled(!headerItem.isLoading);
        ViewUtilKt.setPasteHeaderStyle(homeHeaderBinding.pasteTxt, headerItem.isLoading, false);
    }

    // Shows the view model's link, e.g. one that came from a share or was cleared by "got it".
    public final void updateText() {
        String url = this.viewModel.getUrl();
        if (!url.contentEquals(this.binding.edtLink.getText())) {
            this.binding.edtLink.setText(url);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == this.binding.downloadBtn.getId()) {
            this.listener.onDownload.invoke();
        } else if (view.getId() == this.binding.pasteBtn.getId()) {
            paste();
        }
    }

    private final void paste() {
        ClipboardManager clipboard = (ClipboardManager) this.binding.getRoot().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // An empty clipboard leaves the field as it is.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            this.binding.edtLink.setText(clip.getItemAt(0).getText().toString());
        }
    }

    // The IME "go" action (2) works as the download button.
    public static boolean onEditorAction(HeaderViewHolder holder, TextView textView, int type, KeyEvent keyEvent) {
        if (type != 2) {
            return false;
        }
        holder.listener.onDownload.invoke();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.viewModel.setLink(text.toString());
    }
}
