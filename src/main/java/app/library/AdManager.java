/*
 * Takes one of three roles, chosen by the constructor and held in the single target field. With a
 * native ad it renders that ad into a holder's views; with mode 1 it builds a Volley request queue
 * with a disk cache and starts its dispatcher threads; with any other mode it holds a set of
 * library versions read by UserAgentProvider. Each method casts target to the type its role needs,
 * so calling one on an instance built for another role throws ClassCastException.
 */
package app.library;

import adview.AdRenderer;
import content.NativeAdViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import appcontext.ContextHolder;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;


public class AdManager implements AdRenderer {
    public static volatile AdManager instance;
    public static AdManager fallback;

    // Holds a version set, a request queue or a native ad, depending on the constructor used.
    public final Object target;


    /**
     * Renderer role: the ad supplies the text and media used by renderAdView.
     */
    public AdManager(NativeAd target) {
        this.target = target;
    }

    // Mode 1 builds and starts a request queue; any other mode creates an empty version set.
    public AdManager(int mode) {
        if (mode != 1) {
            this.target = new HashSet<>();
            return;
        }
        Context context = ContextHolder.getInstance().contextRef.get();
        BasicNetwork delivery = new BasicNetwork(new HurlStack());
        Context applicationContext = context.getApplicationContext();
        // The cache lives in a volley folder under the application's cache directory, and the
        // supplier delays building the File until the cache needs it.
        DiskBasedCache.FileSupplier storage = () -> new File(applicationContext.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(storage), delivery);
        // Stops and interrupts any existing cache or network dispatcher before starting new ones,
        // so two threads never drain the same queues.
        CacheDispatcher cacheDispatcher = queue.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : queue.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        (queue.cacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)).start();
        // One network thread per slot in dispatchers; the array length sets the number of workers.
        for (int i = 0; i < queue.dispatchers.length; i++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
            queue.dispatchers[i] = dispatcher;
            dispatcher.start();
        }
        this.target = queue;
    }

    /**
     * Request-queue role only. Tracks the request under the set's lock, gives it the next sequence
     * number for ordering and marks it; requests that skip the cache go straight to the network
     * queue, and the rest go to the cache queue, where the cache dispatcher checks them first.
     */
    public void enqueue(Request request) {
        RequestQueue queue = (RequestQueue) this.target;
        Objects.requireNonNull(queue);
        request.queue = queue;
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");

        queue.stageRequest(request, 0);
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }


    @Override
    public View renderAdView(NativeAdViewHolder holder) {
        Context context = holder.adView.getContext();
        ArrayList<View> contentViews = new ArrayList<>();
        // A view can have only one parent, so it is detached before being added to the new layout.
        if (holder.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
        }
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        nativeAdLayout.addView(holder.adView);

        // The ad-options view and sponsored label are set only when the holder has a slot for
        // them.
        if (holder.sponsoredLayout != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, ((NativeAd) target), nativeAdLayout);
            holder.sponsoredLayout.setAdChoicesView(adOptionsView);
            holder.sponsoredLayout.setSponsoredLabel(((NativeAd) target).getSponsoredTranslation());
        }

        if (holder.headline != null) {
            holder.headline.setText(((NativeAd) target).getAdvertiserName());
            contentViews.add(holder.headline);
        }


        if (holder.body != null) {
            holder.body.setText(((NativeAd) target).getAdBodyText());
            contentViews.add(holder.body);
        }

        if (holder.callToAction != null) {
            // INVISIBLE keeps the button's layout space when the ad has no call to action.
            holder.callToAction.setVisibility(((NativeAd) target).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            holder.callToAction.setText(((NativeAd) target).getAdCallToAction());
            contentViews.add(holder.callToAction);
        }

        // Stays null when the holder has no media container, and the null is passed on to
        // registration.
        MediaView adMedia = null;
        if (holder.mediaContainer != null) {
            adMedia = new MediaView(context);
            holder.mediaContainer.setMediaView(adMedia);
        }

        MediaView iconFacebookMediaView = null;
        if (holder.icon != null) {
            iconFacebookMediaView = new MediaView(context);
            holder.icon.setMediaView(iconFacebookMediaView);
        }
        ((NativeAd) target).registerViewForInteraction(nativeAdLayout, adMedia, iconFacebookMediaView, contentViews);
        return nativeAdLayout;
    }

    /**
     * Version-set role only. Returns an unmodifiable view of the set, not a copy, so later
     * additions show through, and iterating it later is outside this lock.
     */
    public Set<SetComponent> getVersions() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }
}
