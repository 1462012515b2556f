/*
 * Hosts a four-page ViewPager of browser pages with a row of tab buttons. Tapping a button moves
 * the pager to that button's index. Tapping the tab already shown asks the BrowserViewModel to
 * reload that page. Each page change updates which tab label is selected and colored. The binding
 * exists only between onCreateView and onDestroyView, and the view model is created lazily and
 * scoped to this fragment through the producer classes.
 */
package com.garterix.instagram.downloader.screen.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager.widget.ViewPager;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.databinding.FragmentBrowserBinding;
import com.garterix.instagram.downloader.screen.base.BaseFragment;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.util2.ViewUtilKt;

public final class BrowserFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null outside the view lifecycle. getBinding throws NullPointerException if called then, so
     * view code must run between onCreateView and onDestroyView.
     */
    private FragmentBrowserBinding _binding;
    private final Lazy viewModel;
    /**
     * Lazy because getChildFragmentManager requires the fragment to be attached, which it is not
     * yet during construction.
     */
    private final Lazy pagerAdapter;


    private final FragmentBrowserBinding getBinding() {
        return Objects.requireNonNull(_binding);
    }

    private final BrowserViewModel getViewModel() {
        return (BrowserViewModel) this.viewModel.getValue();
    }

    private final BrowserPagerAdapter getPagerAdapter() {
        return (BrowserPagerAdapter) this.pagerAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = FragmentBrowserBinding.inflate(inflater);
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    private final void initViewPager() {
        ViewPager viewPager = getBinding().viewPager;
        // This listener keeps the tab highlighting in step with swipes as well as with taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                BrowserFragment.this.setButtonSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(getPagerAdapter());
        viewPager.setCurrentItem(0);
        // Applies the initial tab state directly instead of waiting for a page-selected callback.
        setButtonSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first access here creates the view model through the lazy producers.
        getViewModel().initViewModel();
        this.initViewPager();
        this.initOnClick();
    }

    @Override
    public void onClick(View v) {
        FragmentBrowserBinding binding = getBinding();
        // The id is compared in order against the four buttons: postBtn gives page 0, storyBtn
        // gives 1, exploreBtn gives 2 and meBtn gives 3. Any other view, or a null view, returns
        // without changing the page.
        Integer position = (v != null) ? v.getId() : null;
        int page;
        if (position == null || position != binding.postBtn.getId()) {
            if (position == null || position != binding.storyBtn.getId()) {
                if (position == null || position != binding.exploreBtn.getId()) {
                    if (position == null || position != binding.meBtn.getId()) {
                        return;
                    }
                    page = 3;
                } else {
                    page = 2;
                }
            } else {
                page = 1;
            }
        } else {
            page = 0;
        }

        this.setCurrentView(page);
    }

    private final void initOnClick() {
        FragmentBrowserBinding binding = getBinding();
        View[] views = new View[]{binding.postBtn, binding.storyBtn, binding.exploreBtn, binding.meBtn};
        // All four buttons share this fragment as their click listener, and onClick tells them
        // apart by id.
        ViewUtilKt.setClickListeners(this, views);
    }

    /**
     * The page order (0 post, 1 story, 2 explore, 3 me) must match BrowserPagerAdapter and
     * BrowserViewModel. An index outside 0..3 leaves every tab unselected.
     */
    private final void setButtonSelected(int position) {
        FragmentBrowserBinding binding = getBinding();
        binding.post.setSelected(position == 0);
        binding.story.setSelected(position == 1);
        binding.explore.setSelected(position == 2);
        binding.me.setSelected(position == 3);
        AppCompatTextView textView = binding.post;
        this.changeColorText(textView, position == 0);
        textView = binding.story;
        this.changeColorText(textView, position == 1);
        textView = binding.explore;
        this.changeColorText(textView, position == 2);
        textView = binding.me;
        this.changeColorText(textView, position == 3);
    }

    private final void setCurrentView(int position) {
        FragmentBrowserBinding binding = getBinding();
        // tapping the tab that is already shown reloads its page
        if (binding.viewPager.getCurrentItem() == position) {
            this.getViewModel().reloadPage(position);
        }

        binding.viewPager.setCurrentItem(position, true);
    }

    /**
     * requireContext throws if the fragment is detached; this is called from view setup and page
     * callbacks, when a context is present.
     */
    private final void changeColorText(AppCompatTextView view, boolean isSelect) {
        view.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        isSelect ? R.color.browser_navigation_color_text_selected : R.color.browser_navigation_color_text_normal
                )
        );
    }

    public BrowserFragment() {
        this.pagerAdapter = LazyKt.lazy(new Function0<BrowserPagerAdapter>() {
            @Override
            public BrowserPagerAdapter invoke() {
                FragmentManager childFragmentManager = BrowserFragment.this.getChildFragmentManager();
                return new BrowserPagerAdapter(childFragmentManager);
            }
        });
        // The same fragment serves as both store owner and factory owner, so the view model lives
        // in this fragment's own ViewModelStore.
        ParentFragmentProducer ownerProducer = new ParentFragmentProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BrowserViewModel.class),
                new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras,
                new ViewModelFactoryProducer(ownerProducer, this));
    }
}
