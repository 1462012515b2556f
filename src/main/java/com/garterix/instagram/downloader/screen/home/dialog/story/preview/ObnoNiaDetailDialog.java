/*
 * Creates ObnoNiaDialogViewModel lazily in the parent fragment's ViewModelStore, so dialog and
 * parent get the same instance. Also lazily creates a pager adapter over that model's children
 * list. After the view is created, it attaches the adapter and pushes page swipes into
 * changeCurrentIndex. It also observes currentIndex to move the pager and dismissDialog to close
 * itself. The binding exists only between onCreateView and onDestroyView.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.FragmentStoryDetailBinding;
import com.garterix.instagram.downloader.screen.home.dialog.story.ObnoNiaDialogViewModel;
import com.garterix.instagram.downloader.screen.home.dialog.story.preview.adapter.StoryDetailPagerAdapter;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.LazyKt;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen pager over the child stories. It shares ObnoNiaDialogViewModel with its parent
 * fragment, so the index and dismiss events go both ways.
 */
public final class ObnoNiaDetailDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved on first use; it needs a parent fragment by then, since requireParentFragment
     * throws otherwise.
     */
    private final Lazy obnoNiaViewModelDelegate;
    /**
     * Built once per dialog instance and kept across view recreation.
     */
    private final Lazy pagerAdapterDelegate;
    private FragmentStoryDetailBinding _binding;

    public ObnoNiaDetailDialog() {
        // Supplies the parent fragment as the owner for both the ViewModelStore and the factory
        // lookup.
        final class OwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = ObnoNiaDetailDialog.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                return fragment;
            }

            public OwnerProducer() {
                super(0);
            }
        }

        OwnerProducer ownerProducer = new OwnerProducer();
        ObnoNiaDetailDialog fragment = this;
        // Creation extras come from this dialog, while the store and, when available, the factory
        // come from the parent.
        this.obnoNiaViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ObnoNiaDialogViewModel.class),
                new ViewModelStoreProducer(ownerProducer), fragment::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(ownerProducer, fragment));

        final class PagerAdapterProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {

                List<HomeUserStoryItem> value = (List<HomeUserStoryItem>) ObnoNiaDetailDialog.this.getObnoNiaViewModel().getChildrenList().getValue();
                // Takes the list value at first access, and a list not yet set gives an empty
                // pager.
                List list = value == null ? EmptyList.INSTANCE : value;

                // Pages are child fragments of this dialog, so they live within its lifecycle.
                FragmentManager childFragmentManager = ObnoNiaDetailDialog.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                return new StoryDetailPagerAdapter(list, childFragmentManager);
            }

            public PagerAdapterProducer() {
                super(0);
            }
        }

        this.pagerAdapterDelegate = LazyKt.lazy(new PagerAdapterProducer());
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private final FragmentStoryDetailBinding getBinding() {
        FragmentStoryDetailBinding fragmentStoryDetailBinding = this._binding;
        Intrinsics.checkNotNull(fragmentStoryDetailBinding);
        return fragmentStoryDetailBinding;
    }

    private final ObnoNiaDialogViewModel getObnoNiaViewModel() {
        return (ObnoNiaDialogViewModel) this.obnoNiaViewModelDelegate.getValue();
    }


    private final StoryDetailPagerAdapter getPagerAdapter() {
        return (StoryDetailPagerAdapter) this.pagerAdapterDelegate.getValue();
    }

    private final void initView() {
        FragmentStoryDetailBinding binding = getBinding();
        ViewPager pager = binding.pager;
        pager.setAdapter(getPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the shared index, which the parent can observe.
                ObnoNiaDetailDialog.this.getObnoNiaViewModel().changeCurrentIndex(position);
            }
        });
    }


    private final void observerData() {
        // Both observers are tied to the view lifecycle, so they stop when the binding is cleared.
        getObnoNiaViewModel().getCurrentIndex().observe(getViewLifecycleOwner(), (Integer position) -> setPagerIndex(this, position));
        getObnoNiaViewModel().getDismissDialog().observe(getViewLifecycleOwner(), (Boolean it) -> dismissDialog(this, it));
    }

    public static final void setPagerIndex(ObnoNiaDetailDialog dialog, Integer position) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        ViewPager pager = dialog.getBinding().pager;
        // Throws if the index value is null.
        Intrinsics.checkNotNullExpressionValue(position, "it");
        pager.setCurrentItem(position.intValue());

    }

    /**
     * The Boolean value is ignored, so any emission closes the dialog.
     */
    public static final void dismissDialog(ObnoNiaDetailDialog dialog, Boolean it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this._binding = FragmentStoryDetailBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view hierarchy is not held after the view is destroyed; getBinding fails
        // from here on.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The adapter is attached before the observers are registered, so the pager has pages
        // before any index reaches it.
        initView();
        observerData();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
