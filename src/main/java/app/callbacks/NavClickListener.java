/*
 * Click listener that either navigates up or forwards a click to a home collection item, depending
 * on the mode fixed at construction. Modes 0 and 1 both call NavigationUI.navigateUp with the
 * captured controller and app bar configuration. The second constructor sets mode 2, which passes
 * the item, the holder and the clicked view to the holder's static click handler.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.garterix.instagram.downloader.screen.home.adapter.holder.collection.HomeCollectionChildViewHolder;

import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem;

public final class NavClickListener implements View.OnClickListener {
    public final Object mainGraph;
    public final Object parsed;
    public final int mode;

    /**
     * first must be 0 or 1; any other value reaches the default branch, whose casts then throw
     * ClassCastException.
     */
    public NavClickListener(NavController second, AppBarConfiguration third, int first) {
        this.mode = first;
        this.mainGraph = second;
        this.parsed = third;
    }

    public NavClickListener(HomeCollectionItem second, HomeCollectionChildViewHolder third) {
        this.mode = 2;
        this.mainGraph = second;
        this.parsed = third;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                NavigationUI.navigateUp((NavController) this.mainGraph, (AppBarConfiguration) this.parsed);
                return;
            case 1:
                NavigationUI.navigateUp((NavController) this.mainGraph, (AppBarConfiguration) this.parsed);
                return;
            default:
                HomeCollectionChildViewHolder.onItemClick((HomeCollectionItem) this.mainGraph, (HomeCollectionChildViewHolder) this.parsed, it);
                return;
        }
    }
}
