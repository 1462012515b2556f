/*
 * Shows one video of the preview pager. The page index comes from the KEY_INDEX_VIDEO_PREVIEW
 * argument and the shared VideoPreviewViewModel from the parent fragment's store. A per-page
 * VideoPreviewChildViewModel built from both supplies the player, avatar and name as LiveData.
 * onViewCreated registers that view model on the fragment lifecycle, so it creates the player on
 * resume and releases it on pause, and then wires clicks and observers. The buttons share or
 * repost the file path, delete through the parent view model after a dialog, or rebuild the
 * player.
 */
package com.garterix.instagram.downloader.screen.preview.video.child;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.garterix.instagram.downloader.databinding.FragmentPreviewVideoChildBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;
import com.garterix.instagram.downloader.screen.dialog.MediaType;
import com.garterix.instagram.downloader.screen.preview.video.VideoPreviewViewModel;
import com.garterix.instagram.downloader.ui.player.LoadState;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

import app.player.listeners.PlayerEventListener;
import app.player.listeners.VideoPreviewController;

import java.util.Objects;

import kotlin.LazyKt;

import app.media.MediaUtilsKt;

import app.util2.ViewUtilKt;

import p8.PlayerObserver;

import kotlin.Lazy;
import kotlin.Unit;

import sharing.ShareUtilsKt;

import instagram.animation.DialogObserver;
import instagram.animation.ScreenObserver;

/**
 * Child page of the video preview: plays one video and offers share, repost and delete.
 */
public final class VideoPreviewChildFragment extends BaseFragment implements View.OnClickListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws outside that span.
     */
    @Nullable
    private FragmentPreviewVideoChildBinding _binding;

    /**
     * Computed once on first use; if the fragment has no arguments the index falls back to 0, the
     * first video.
     */
    private final Lazy index$delegate;

    /**
     * Created in onViewCreated; while it is null, bindPlayerData attaches the player to the view
     * but skips the controller update.
     */
    @Nullable
    private VideoPreviewController controller;

    /**
     * Holds the VideoPreviewViewModel from the parent fragment's store, so every page sees the
     * same instance and video list.
     */
    private final Lazy videoPreviewFragment$delegate;

    /**
     * Child view model kept in this fragment's own store, so each page keeps its own player and
     * saved position.
     */
    private final Lazy viewModel$delegate;

    public VideoPreviewChildFragment() {
        super();
        index$delegate = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = VideoPreviewChildFragment.this.getArguments();
                return arguments != null ? arguments.getInt("KEY_INDEX_VIDEO_PREVIEW") : 0;
            }
        });
        // requireParentFragment throws if this fragment is not nested, so the page must be hosted
        // as a child fragment.
        final Function0 parentFragment = new Function0() {
            @Override
            public Object invoke() {
                return VideoPreviewChildFragment.this.requireParentFragment();
            }
        };
        final Function0 defaultFactory = new Function0() {
            @Override
            public Object invoke() {
                return VideoPreviewChildFragment.this.getDefaultViewModelProviderFactory();
            }
        };
        // The lookup goes to the parent's store, so it returns the instance already held there;
        // the default factory here is used only if that store has none.
        videoPreviewFragment$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VideoPreviewViewModel.class), new ParentViewModelStoreProducer(parentFragment), this::getDefaultViewModelCreationExtras, defaultFactory);
        // Reads the parent view model and the index only when the child view model is first
        // requested, after the arguments and the parent are in place.
        Function0 factory = new Function0() {
            @Override
            public Object invoke() {
                return new VideoPreviewChildFactory(MediaUtilsKt.getBaseApplication(VideoPreviewChildFragment.this),
                        VideoPreviewChildFragment.this.getVideoPreviewFragment(), VideoPreviewChildFragment.this.getIndex());
            }
        };
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VideoPreviewChildViewModel.class), new ViewModelStoreProducer(fragmentProducer), this::getDefaultViewModelCreationExtras, factory);
    }

    // Entry points used by the LiveData observers.
    public static void bindAvatar(FragmentPreviewVideoChildBinding binding, String avatar) {
        bindAvatarData(binding, avatar);
    }

    public static void bindName(FragmentPreviewVideoChildBinding binding, String name) {
        bindNameData(binding, name);
    }

    public static void onPlayerChanged(FragmentPreviewVideoChildBinding binding, VideoPreviewChildFragment fragment, SimpleExoPlayer player) {
        bindPlayerData(binding, fragment, player);
    }

    private static void bindAvatarData(FragmentPreviewVideoChildBinding $this$with, String it) {
        // Hands the avatar string to loadBase64Image; the view model turns a missing owner or
        // picture into an empty string.
        CircleImageView avatar = $this$with.avatar;
        ViewUtilKt.loadBase64Image(avatar, it);
    }

    private static void bindNameData(FragmentPreviewVideoChildBinding $this$with, String it) {
        $this$with.name.setText(it);
    }

    private static void bindPlayerData(FragmentPreviewVideoChildBinding $this$with, VideoPreviewChildFragment this$0, SimpleExoPlayer it) {
        // A null value, posted when the view model releases its player, leaves the view and the
        // controller untouched.
        if (it != null) {
            $this$with.playerView.setPlayer(it);
            VideoPreviewController p = this$0.controller;
            if (p != null) {
                // Points the controller at the new player and resets it to LOADING, then registers
                // a PlayerEventListener built from both on the player.
                p.player = it;
                p.updateState(LoadState.LOADING);
                PlayerEventListener listener = new PlayerEventListener(p, it);
                it.addListener(listener);
            }
        }
    }

    private final void delete() {
        Context context = this.requireContext();
        // The deletion is passed to showDeleteDialog as a callback instead of running here; it
        // reaches the parent VideoPreviewViewModel only when the dialog invokes it.
        MediaUtilsKt.showDeleteDialog(context, MediaType.VIDEO, new Function0() {
            @Override
            public Object invoke() {
                getVideoPreviewFragment().delete();
                return Unit.INSTANCE;
            }
        });
    }

    private final FragmentPreviewVideoChildBinding getBinding() {
        FragmentPreviewVideoChildBinding binding = this._binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Objects.requireNonNull(binding);
        return binding;
    }

    private final int getIndex() {
        return ((Number) this.index$delegate.getValue()).intValue();
    }

    private final VideoPreviewViewModel getVideoPreviewFragment() {
        return (VideoPreviewViewModel) this.videoPreviewFragment$delegate.getValue();
    }

    private final VideoPreviewChildViewModel getViewModel() {
        return (VideoPreviewChildViewModel) this.viewModel$delegate.getValue();
    }

    private final void initOnClick() {
        FragmentPreviewVideoChildBinding binding = this.getBinding();
        // Share, delete, retry text and repost all go to onClick, which tells them apart by view
        // id.
        View[] views = new View[4];
        AppCompatImageView share = binding.share;
        views[0] = share;
        AppCompatImageView delete = binding.delete;
        views[1] = delete;
        AppCompatTextView tryAgainTxt = binding.tryAgainTxt;
        views[2] = tryAgainTxt;
        AppCompatImageView repost = binding.repost;
        views[3] = repost;
        ViewUtilKt.setClickListeners(this, views);
    }

    private final void observerData() {
        FragmentPreviewVideoChildBinding binding = this.getBinding();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // _binding is cleared.
        this.getViewModel().getPlayer().observe(this.getViewLifecycleOwner(), new PlayerObserver(binding, this));
        this.getViewModel().getAvatar().observe(this.getViewLifecycleOwner(), new ScreenObserver(binding));
        this.getViewModel().getName().observe(this.getViewLifecycleOwner(), new DialogObserver(binding));
    }

    private final void repost() {
        Context context = this.requireContext();
        // The path is passed as is; getPath yields an empty string when no video item or path is
        // loaded.
        ShareUtilsKt.repost(context, this.getViewModel().getPath());
    }

    private final void share() {
        String path = this.getViewModel().getPath();
        // Skips sharing when getPath returned the empty string.
        if (path.length() > 0) {
            Context context = this.requireContext();
            ShareUtilsKt.share(context, path);
        }
    }

    private final void tryAgain() {
        // setupPlayer releases any current player and builds a new one from the saved position and
        // play flag.
        this.getViewModel().setupPlayer();
    }

    @Override
    public void onClick(@Nullable View view) {
        FragmentPreviewVideoChildBinding binding = this.getBinding();
        // A null view gives a null id, which matches no button, so the click does nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        // Ids are checked in the order repost, share, delete, retry; an id that matches none is
        // ignored.
        int id = binding.repost.getId();
        if (viewId != null && viewId == id) {
            this.repost();
        } else {
            id = binding.share.getId();
            if (viewId != null && viewId == id) {
                this.share();
            } else {
                id = binding.delete.getId();
                if (viewId != null && viewId == id) {
                    this.delete();
                } else {
                    id = binding.tryAgainTxt.getId();
                    if (viewId != null && viewId == id) {
                        this.tryAgain();
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this._binding = FragmentPreviewVideoChildBinding.inflate(inflater, container, false);
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; getBinding must not be
        // called after this.
        this._binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model's pause and resume handlers now follow this fragment's lifecycle,
        // releasing and rebuilding the player.
        this.getLifecycle().addObserver(this.getViewModel());
        // Created before the observers are attached, so bindPlayerData finds it when a player
        // value arrives.
        this.controller = new VideoPreviewController(this.getBinding());
        this.initOnClick();
        this.observerData();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
