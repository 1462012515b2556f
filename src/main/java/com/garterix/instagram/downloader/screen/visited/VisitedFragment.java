/*
 * Shows a grid of users that the user can open, plus an entry for adding another user.
 * onViewCreated wires the back button, builds a grid RecyclerView around a lazily created adapter,
 * subscribes to the view model's users and loading LiveData, and loads a banner ad. Adapter clicks
 * come back through UserClickedFunction and AddUserClickedFunction to onUserClicked, which
 * navigates with the user's name and image, and to onAddUserClicked, which opens a picker and
 * hands the chosen user to the view model. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garterix.instagram.downloader.screen.visited;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoader;
import ads.AdUnitIds;

import com.garterix.instagram.downloader.screen.visited.adapter.VisitedListener;

import com.garterix.instagram.downloader.databinding.FragmentVisitedBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.home.adapter.holder.visited.VisitedItemDecoration;
import com.garterix.instagram.downloader.screen.visited.adapter.VisitedAdapter;

import app.media.entity.UserData;

import dialog.DialogUtils;

import effects.ClickEffects;

import instagram.VisitedUserDirections;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.media.MediaUtilsKt;

import app.insta.model.User;

import app.util2.DownloaderUtils;
import app.util2.NavigationHelpersKt;
import app.util2.ViewBindings2;
import app.util2.ViewUtilKt;

public final class VisitedFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The view model is scoped to this fragment's own ViewModelStore, because FragmentProducer
     * returns this fragment, and it is created through VisitedFactory with the application's
     * downloader.
     */
    private final Lazy visitedViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(VisitedViewModel.class),
            new ViewModelStoreProducer(
                    new FragmentProducer(this)
            ),
            this::getDefaultViewModelCreationExtras,
            new Function0() {
                @Override
                public Object invoke() {
                    // A ViewModelProvider only asks the factory to build a view model when the
                    // store does not already hold one, so a view model kept across a configuration
                    // change keeps the downloader it was first given.
                    return new VisitedFactory(MediaUtilsKt.getBaseApplication(VisitedFragment.this).getDownloader());
                }
            }
    );

    /**
     * The adapter is built once per fragment instance, so it survives view recreation; its
     * listener routes user clicks to onUserClicked and add clicks to onAddUserClicked.
     */
    private final Lazy visitedAdapterDelegate =
            LazyKt.lazy(
            new Function0() {
                @Override
                public Object invoke() {
                    return new VisitedAdapter(
                            new VisitedListener(
                                    new UserClickedFunction(VisitedFragment.this),
                                    new AddUserClickedFunction(VisitedFragment.this)
                            )
                    );
                }
            }
    );

    // Number of grid columns that fit the screen for the visited item width
    private final Lazy columnDelegate =
            LazyKt.lazy(
            new Function0() {
                @Override
                public Object invoke() {
                    // requireContext throws if the fragment is not attached, so the column count
                    // must first be read after attachment; the lazy then keeps that value for the
                    // fragment's life.
                    Context context = VisitedFragment.this.requireContext();
                    return DownloaderUtils.getColumnCount(
                            context,
                            VisitedFragment.this.getResources().getDimension(com.snapig.instagramdownloader.R.dimen.width_visited_item)
                    );
                }
            }
    );
    /**
     * Assigned in onCreateView and cleared in onDestroyView. getBinding throws while it is null.
     */
    private FragmentVisitedBinding _binding;

    private final int getColumn() {
        return ((Number) this.columnDelegate.getValue()).intValue();
    }

    private final VisitedAdapter getVisitedAdapter() {
        return (VisitedAdapter) this.visitedAdapterDelegate.getValue();
    }

    private final VisitedViewModel getVisitedViewModel() {
        return (VisitedViewModel) this.visitedViewModelDelegate.getValue();
    }

    /**
     * The decoration receives the same cached column count as the layout manager, so its spacing
     * matches the grid. setHasFixedSize tells the RecyclerView that adapter changes do not alter
     * its own size.
     */
    private final void initRecycleView() {
        int column = this.getColumn();
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), column);
        RecyclerView recyclerView = this.getBinding().rvVisited;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        int decorationColumn = this.getColumn();
        Context recyclerContext = recyclerView.getContext();
        recyclerView.addItemDecoration(new VisitedItemDecoration(decorationColumn, recyclerContext));
        recyclerView.setAdapter(this.getVisitedAdapter());
    }

    private final void initViews() {
        AppCompatImageView backBtn = this.getBinding().backBtn;
        ViewUtilKt.setClickListeners(this, backBtn);
    }

    private final void observer() {
        VisitedViewModel viewModel = this.getVisitedViewModel();
        // Both observers are bound to the view lifecycle, so they stop once the view is destroyed
        // and _binding is cleared; observeLoading reads the binding and would otherwise throw.
        viewModel.getUsers().observe(this.getViewLifecycleOwner(), users -> observeUsers(this, users));
        viewModel.getLoading().observe(this.getViewLifecycleOwner(), isLoading -> observeLoading(this, isLoading));
    }

    /**
     * Static so the observer lambda can pass the fragment in; each emitted user list is forwarded
     * to the adapter's submitList.
     */
    public static final void observeUsers(VisitedFragment fragment, List users) {
        VisitedAdapter visitedAdapter = fragment.getVisitedAdapter();
        visitedAdapter.submitList(users);
    }

    /**
     * The nullable Boolean from the LiveData is passed straight to setVisibleIf for the progress
     * bar.
     */
    public static final void observeLoading(VisitedFragment fragment, Boolean isLoading) {
        ProgressBar loadingProgress = fragment.getBinding().loadingProgress;
        ViewBindings2.setVisibleIf(loadingProgress, isLoading);
    }

    private final void initAd() {
        FrameLayout bannerContainer = this.getBinding().bannerContainer;
        // The banner's ad unit id is looked up by key through AdUnitIds; the trigger button only
        // gets click effects attached here.
        AdLoader.loadBanner(bannerContainer, AdUnitIds.get("snapig_banner_visited_ad_unit"));
        FrameLayout triggerBtn = this.getBinding().triggerBtn;
        ClickEffects.attach(triggerBtn);
    }

    /**
     * The clicked user's name and base64 profile image become the navigation arguments, and the
     * navigation goes through navigateDirectionsSafely.
     */
    final void onUserClicked(UserData userData) {
        String userName = userData.username;
        String profileBase64 = userData.profileBase64;
        VisitedUserDirections action = new VisitedUserDirections(userName, profileBase64);
        NavigationHelpersKt.navigateDirectionsSafely(FragmentKt.findNavController(this), action);
    }

    final void onAddUserClicked() {
        Context context = this.requireContext();
        // The callback runs once the user picks an entry; it casts the result to User and passes
        // it to the view model's addUser.
        DialogUtils.showUserPicker(context, new Function1() {
            @Override
            public Object invoke(Object p1) {
                User user = (User) p1;
                VisitedFragment.this.getVisitedViewModel().addUser(user);
                return Unit.INSTANCE;
            }
        });
    }

    public final FragmentVisitedBinding getBinding() {
        FragmentVisitedBinding binding = this._binding;
        // Throws NullPointerException when called outside the window from onCreateView to
        // onDestroyView, for example from a late callback.
        Objects.requireNonNull(binding);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // The view is null-checked before its id is read. Only the back button is handled; clicks
        // on any other view are ignored.
        Integer clickedId = v != null ? v.getId() : null;
        if (clickedId != null && clickedId == this.getBinding().backBtn.getId()) {
            FragmentKt.findNavController(this).navigateUp();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = FragmentVisitedBinding.inflate(inflater, container, false);
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecycleView attaches the adapter before observer subscribes, so the first user list
        // emitted already has a RecyclerView to show it.
        this.initViews();
        this.initRecycleView();
        this.observer();
        this.initAd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view hierarchy while the fragment itself may stay on
        // the back stack; getBinding throws until the next onCreateView.
        this._binding = null;
    }

}
