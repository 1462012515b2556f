package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeStateItemBinding;
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;
import com.garterix.instagram.downloader.screen.home.data.CatchState;
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;

import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

/**
 * One row that shows the layout of the current catch state and hides the others.
 */
public final class StateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final HomeStateItemBinding binding;
    private final HomeListener listener;

    public StateViewHolder(HomeStateItemBinding homeStateItemBinding, HomeListener homeListener) {
        super(homeStateItemBinding.getRoot());
        this.binding = homeStateItemBinding;
        this.listener = homeListener;
        ViewUtilKt.setClickListeners(this, homeStateItemBinding.noDataLayout.tryAgainBtn, homeStateItemBinding.noInternetLayout.tryAgainBtn,
                homeStateItemBinding.timeOutLayout.tryAgainBtn, homeStateItemBinding.notSupportLayout.gotItBtn, homeStateItemBinding.privateContentLayout.loginBtn);
    }

    public final void build(HomeViewItem.StateUiItem stateItem) {
        updateState(stateItem);
    }

    // A private or restricted post both ask for a login with an account that may see it.
    public final void updateState(HomeViewItem.StateUiItem stateItem) {
        HomeStateItemBinding homeStateItemBinding = this.binding;
        CatchState state = stateItem.state;
        ViewBindings2.setVisibleIf(homeStateItemBinding.loadingLayout.getRoot(), state instanceof CatchState.LoadingState);
        ViewBindings2.setVisibleIf(homeStateItemBinding.noDataLayout.getRoot(), state instanceof CatchState.NoDataState);
        ViewBindings2.setVisibleIf(homeStateItemBinding.noInternetLayout.getRoot(), state instanceof CatchState.NoInternetState);
        ViewBindings2.setVisibleIf(homeStateItemBinding.notSupportLayout.getRoot(), state instanceof CatchState.NotSupportedState);
        ViewBindings2.setVisibleIf(homeStateItemBinding.privateContentLayout.getRoot(), state instanceof CatchState.PrivateContentState || state instanceof CatchState.RestrictedContentState);
        ViewBindings2.setVisibleIf(homeStateItemBinding.timeOutLayout.getRoot(), false);
    }

    @Override
    public void onClick(View view) {
        HomeStateItemBinding homeStateItemBinding = this.binding;
        if (view == homeStateItemBinding.notSupportLayout.gotItBtn) {
            this.listener.onGotIt.invoke();
        } else if (view == homeStateItemBinding.privateContentLayout.loginBtn) {
            this.listener.onLogin.invoke();
        } else {
            this.listener.onTryAgain.invoke();
        }
    }
}
