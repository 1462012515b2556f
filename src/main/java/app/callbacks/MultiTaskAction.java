/*
 * Packs many small callbacks into one class. Each constructor records an integer tag in component1
 * and two captured values in component2 and mode. Each interface method casts those values back to
 * the types that the matching constructor took. onAction, createCandidates, onBytesReceived,
 * execute and invoke branch on the tag, and unmatched tags fall into their default branch. The
 * remaining methods ignore the tag and assume the right constructor was used, so on any other
 * instance they fail with ClassCastException. The roles cover navigation, ad and byte downloads,
 * ExoPlayer listener and analytics events, track candidates, Remote Config fetch results, deferred
 * providers and uploader critical sections.
 */
package app.callbacks;

import android.graphics.Point;
import android.util.SparseArray;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import content.LoadedNativeAd;
import content.NativeAdLoadListener;
import content.NativeAdViewHolder;

import app.util2.OpenPreviewCoroutine;

import ads.Item;

import com.google.common.collect.CollectPreconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.garterix.instagram.downloader.screen.browser.CommonBrowserFragment;
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog;

import completion.CompletionNotifier;

import defaults.Defaults;

import diagnostics.DiagnosticLogger;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lifecycle.DownloadRequest;

import net.Logger;
import net.MainThread2;

import media.MediaEntry;

import com.google.android.exoplayer2.metadata.Metadata;

import overlay.FloatingAdView;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.PlaybackInfo;

import com.google.firebase.components.OptionalProvider;

import com.google.android.exoplayer2.util.Util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import com.google.android.exoplayer2.video.VideoSize;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskAction implements NavigationView.OnNavigationItemSelectedListener, MainThread2.DownloadCallback, NativeAdLoadListener, CompletionNotifier.Listener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Deferred.DeferredHandler, MediaEntry, Continuation, SynchronizationGuard.CriticalSection {
    /**
     * Tag from 0 to 26, fixed by the constructor, that tells the multi-purpose methods which
     * captured pair they hold.
     */
    public final int component1;
    /**
     * First captured value; its runtime type follows the tag.
     */
    public final Object component2;
    /**
     * Second captured value, set by the same constructor as component2.
     */
    public final Object mode;

    /**
     * Tag 0: a navigation controller and the navigation view it serves.
     */
    public MultiTaskAction(NavController second, NavigationView third) {
        this.component1 = 0;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 1: read by onBytesReceived, which hands downloaded bytes to the ad view and schedules
     * the request's next refresh.
     */
    public MultiTaskAction(DownloadRequest second, FloatingAdView third) {
        this.component1 = 1;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 2: read by the default branch of onBytesReceived, which keeps the bytes on the item and
     * passes them on to the wrapped callback.
     */
    public MultiTaskAction(Item second, MainThread2.DownloadCallback third) {
        this.component1 = 2;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 3: read by onNativeAdLoaded, which uses the fields without checking the tag.
     */
    public MultiTaskAction(CardView second, NativeAdViewHolder third) {
        this.component1 = 3;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 4: execute records the iterable's failures in the uploader's store.
     */
    public MultiTaskAction(Uploader second, Iterable third) {
        this.component1 = 4;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 5: execute reports each map entry as dropped events; execute treats every tag other than
     * 4 this way.
     */
    public MultiTaskAction(Uploader second, Map third) {
        this.component1 = 5;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 6: invoke notifies a Player.Listener with the playback info's track groups and this
     * selection array.
     */
    public MultiTaskAction(PlaybackInfo second, TrackSelectionArray third) {
        this.component1 = 6;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tags 7 to 13, 15 and 16 pair an event time with the changed value; invoke calls one
     * AnalyticsListener method per tag, and those methods take no arguments.
     */
    public MultiTaskAction(AnalyticsListener.EventTime second, TracksInfo third) {
        this.component1 = 7;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, MediaMetadata third) {
        this.component1 = 8;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, DeviceInfo third) {
        this.component1 = 9;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, PlaybackParameters third) {
        this.component1 = 10;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, MediaLoadData third) {
        this.component1 = 11;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, Metadata third) {
        this.component1 = 12;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, List third) {
        this.component1 = 13;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 14: used by onFinished, which reads the collector's pending events.
     */
    public MultiTaskAction(AnalyticsCollector second, Player third) {
        this.component1 = 14;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, Player.Commands third) {
        this.component1 = 15;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(AnalyticsListener.EventTime second, VideoSize third) {
        this.component1 = 16;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 17: createCandidates builds language candidates for the captured language string.
     */
    public MultiTaskAction(DefaultTrackSelector.Parameters second, String third) {
        this.component1 = 17;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 18: createCandidates takes its default video path, reading this array by group index.
     */
    public MultiTaskAction(DefaultTrackSelector.Parameters second, int[] third) {
        this.component1 = 18;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 19: onValue passes each provider to both handlers.
     */
    public MultiTaskAction(Deferred.DeferredHandler second, Deferred.DeferredHandler third) {
        this.component1 = 19;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 20: onComplete settles this source with the captured fetch response or the error.
     */
    public MultiTaskAction(TaskCompletionSource second, ConfigFetchHandler.FetchResponse third) {
        this.component1 = 20;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 21: then records the fetch outcome, using this date as the fetch time on success.
     */
    public MultiTaskAction(ConfigFetchHandler second, Date third) {
        this.component1 = 21;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tags 22 to 25: onAction forwards a single post (String) or several posts (List) to the
     * captured screen's static handlers.
     */
    public MultiTaskAction(CommonBrowserFragment second, String third) {
        this.component1 = 22;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(CommonBrowserFragment second, List third) {
        this.component1 = 23;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(InstagramWebViewDialog second, String third) {
        this.component1 = 24;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(InstagramWebViewDialog second, List third) {
        this.component1 = 25;
        this.component2 = second;
        this.mode = third;
    }

    /**
     * Tag 26: onAction's default branch opens a preview for this fragment.
     */
    public MultiTaskAction(Fragment second, NavDirections third) {
        this.component1 = 26;
        this.component2 = second;
        this.mode = third;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd it) {
        // Removing the card's views before adding the new ad view leaves the container with that
        // single child.
        Intrinsics.checkNotNullParameter((CardView) this.component2, "$container");
        ((CardView) this.component2).removeAllViews();
        ((CardView) this.component2).addView(it.createAdView((NativeAdViewHolder) this.mode));
    }

    @Override
    public void onAction() {
        int i = this.component1;
        // Tags 22 to 25 are matched explicitly; any other tag is handled as tag 26 and must carry
        // a Fragment and NavDirections.
        switch (i) {
            case 22:
                CommonBrowserFragment.handlePostClicked((CommonBrowserFragment) this.component2, (String) this.mode);
                return;
            case 23:
                CommonBrowserFragment.handleMultiPostClicked((CommonBrowserFragment) this.component2, (List) this.mode);
                return;
            case 24:
                InstagramWebViewDialog.forwardDownloadPost((InstagramWebViewDialog) this.component2, (String) this.mode);
                return;
            case 25:
                InstagramWebViewDialog.forwardDownloadMultiPost((InstagramWebViewDialog) this.component2, (List) this.mode);
                return;
            default:
                Fragment fragment = (Fragment) this.component2;
                NavDirections directions = (NavDirections) this.mode;
                Intrinsics.checkNotNullParameter(fragment, "$this_openPreview");
                Intrinsics.checkNotNullParameter(directions, "$directions");
                // launchWhenResumed runs the preview coroutine only while the fragment's lifecycle
                // is at least resumed and suspends it otherwise.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new OpenPreviewCoroutine(fragment, directions, null));
                return;
        }
    }

    @Override
    public List createCandidates(int trackGroupIndex, TrackGroup groups, int[] formatSupport) {
        int mode = this.component1;
        // Tag 17 builds one language candidate per track; every other tag takes the video path,
        // which needs the tag 18 pair.
        switch (mode) {
            case 17:
                {
                    DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.component2;
                    String language = (String) this.mode;
                    Ordering<Integer> ordering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
                    UnmodifiableListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    // A hand-built list: the array starts at 4 slots and grows through
                    // expandedCapacity when full. For 6 tracks it grows once, from 4 to 7 slots,
                    // and asImmutableList wraps only the 6 filled entries.
                    CollectPreconditions.checkNonnegative(4, "initialCapacity");
                    Object[] candidates = new Object[4];
                    int count = 0;
                    for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
                        // formatSupport is indexed by track, so it needs at least groups.length
                        // entries or the loop throws ArrayIndexOutOfBoundsException.
                        DefaultTrackSelector.LanguageTrackCandidate candidate = new DefaultTrackSelector.LanguageTrackCandidate(trackGroupIndex, groups, trackIndex, parameters, formatSupport[trackIndex], language);
                        int newCount = count + 1;
                        if (candidates.length < newCount) {
                            candidates = Arrays.copyOf(candidates, ImmutableCollection.Builder.expandedCapacity(candidates.length, newCount));
                        }
                        candidates[count] = candidate;
                        count = newCount;
                    }
                    return ImmutableList.asImmutableList(candidates, count);
                }
            default:
                {
                    DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.component2;
                    int[] support = (int[]) this.mode;
                    Ordering<Integer> ordering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
                    // This array is read by group index here, while per-track support comes from
                    // formatSupport below.
                    int groupSupport = support[trackGroupIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight = parameters.viewportHeight;
                    boolean allowSwap = parameters.allowOrientationSwap;
                    int maxPixelCount;
                    // If either viewport side is Integer.MAX_VALUE the scan is skipped and
                    // maxPixelCount stays at Integer.MAX_VALUE, which later lets every track pass.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        // The scan lowers this to the smallest pixel count among formats that
                        // nearly fill the viewport; if none qualifies it stays Integer.MAX_VALUE.
                        maxPixelCount = Integer.MAX_VALUE;
                        for (int index = 0; index < groups.length; index++) {
                            Format format = groups.formats[index];
                            int width = format.width;
                            // Formats whose width or height is unknown or not positive take no
                            // part in the limit.
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int maxWidth;
                                    int maxHeight;
                                    // Swap the viewport sides when the format's orientation differs from the viewport's
                                    if (allowSwap && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                        maxHeight = viewportWidth;
                                        maxWidth = viewportHeight;
                                    } else {
                                        maxWidth = viewportWidth;
                                        maxHeight = viewportHeight;
                                    }
                                    // Comparing cross products compares aspect ratios without
                                    // division. With a 1280x720 viewport and a 1920x1080 format,
                                    // both products are 1382400, so width binds: x is 1280 and y
                                    // comes from Util.ceilDivide.
                                    int scaledWidth = width * maxHeight;
                                    int scaledHeight = height * maxWidth;
                                    Point point;
                                    if (scaledWidth >= scaledHeight) {
                                        point = new Point(maxWidth, Util.ceilDivide(scaledHeight, width));
                                    } else {
                                        // When the format is relatively taller, height binds
                                        // instead: y is maxHeight and x is scaled down with
                                        // Util.ceilDivide.
                                        point = new Point(Util.ceilDivide(scaledWidth, height), maxHeight);
                                    }
                                    int formatWidth = format.width;
                                    int formatHeight = format.height;
                                    int pixelCount = formatWidth * formatHeight;
                                    // A format fills the viewport when both sides reach 98 percent
                                    // of the fitted size, truncated to int. With the 1280x720 fit
                                    // the thresholds are 1254 and 705, so a 1920x1080 format
                                    // passes and its 2073600 pixels become the limit unless a
                                    // smaller passing format follows.
                                    if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
                                        maxPixelCount = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixelCount = Integer.MAX_VALUE;
                    }
                    UnmodifiableListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    CollectPreconditions.checkNonnegative(4, "initialCapacity");
                    Object[] candidates = new Object[4];
                    int count = 0;
                    for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
                        Format format = groups.formats[trackIndex];
                        int width = format.width;
                        int height;
                        int pixelCount;
                        // A width or height of -1 marks an unknown size, and the track's
                        // pixelCount is then -1.
                        if (width != -1 && (height = format.height) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // With no limit every track is within size; otherwise a track of unknown
                        // size never is, and known sizes pass up to and including maxPixelCount.
                        boolean withinMaxSize = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
                        // Each candidate gets both the track's own support value and the
                        // group-level value read from the captured array.
                        DefaultTrackSelector.VideoTrackCandidate candidate = new DefaultTrackSelector.VideoTrackCandidate(trackGroupIndex, groups, trackIndex, parameters, formatSupport[trackIndex], groupSupport, withinMaxSize);
                        int newCount = count + 1;
                        if (candidates.length < newCount) {
                            candidates = Arrays.copyOf(candidates, ImmutableCollection.Builder.expandedCapacity(candidates.length, newCount));
                        }
                        candidates[count] = candidate;
                        count = newCount;
                    }
                    return ImmutableList.asImmutableList(candidates, count);
                }
        }
    }

    @Override
    public void onComplete(Exception e) {
        TaskCompletionSource source = (TaskCompletionSource) this.component2;
        ConfigFetchHandler.FetchResponse result = (ConfigFetchHandler.FetchResponse) this.mode;
        DiagnosticLogger logger = Defaults.LOGGER;
        // A non-null error fails the source, otherwise it succeeds with the captured response. The
        // try variants return false, not throw, if the source is already settled.
        if (e != null) {
            source.trySetException(e);
        } else {
            source.trySetResult(result);
        }
    }

    public void onBytesReceived(byte[] bytes) {
        switch (this.component1) {
            case 1:
                DownloadRequest request = (DownloadRequest) this.component2;
                FloatingAdView adView = (FloatingAdView) this.mode;
                Objects.requireNonNull(request);
                adView.setBytes(bytes);
                adView.startLoading();
                // The delay is the configured interval capped at 10 seconds, then turned into
                // milliseconds: an interval of 30 gives 10000 ms and an interval of 4 gives 4000
                // ms.
                long adOperationLen = Math.min(10L, request.config.intervalSeconds);
                request.handler.postDelayed(request.refreshTask, adOperationLen * 1000L);
                return;
            default:
                Item value = (Item) this.component2;
                MainThread2.DownloadCallback callback = (MainThread2.DownloadCallback) this.mode;
                Logger.debug("Download assert done!!");
                // The bytes are stored on the item before the report and the forward, so the item
                // already holds them when the wrapped callback runs.
                value.bytes = bytes;
                // The reported flag limits the report to one per item, even if bytes arrive again.
                if (!value.reported) {
                    Logger.report(value.key);
                    value.reported = true;
                }
                ((MultiTaskAction) callback).onBytesReceived(bytes);
                return;
        }
    }

    @Override
    public Object execute() {
        int i = this.component1;
        // Tag 4 records failures; every other tag is handled as tag 5 and needs an Uploader and a
        // Map.
        if (i == 4) {
            Uploader worker = (Uploader) this.component2;
            Iterable failedCompletions = (Iterable) this.mode;
            worker.store.recordFailures(failedCompletions);
            return null;
        }
        Uploader worker2 = (Uploader) this.component2;
        Map invalidPayloadIssues = (Map) this.mode;
        Objects.requireNonNull(worker2);
        // Each entry maps a String key to an Integer count of dropped events, recorded with the
        // invalid-payload reason; an empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) invalidPayloadIssues.entrySet()) {
            worker2.metrics.recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onValue(Provider value) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) this.component2;
        Deferred.DeferredHandler helper = (Deferred.DeferredHandler) this.mode;
        Deferred.DeferredHandler<Object> valueResolver = OptionalProvider.NOOP_HANDLER;
        // The first handler gets the provider before the second, and an exception from the first
        // keeps the second from running.
        first.onValue(value);
        helper.onValue(value);
    }

    @Override
    public void onFinished(Object obj, FlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) this.component2;
        Player listener = (Player) this.mode;
        AnalyticsListener playbackListener = (AnalyticsListener) obj;
        SparseArray<AnalyticsListener.EventTime> sparseArray = collector.pendingEvents;
        // The copy is sized to the number of flags and keeps their order, holding for each flag
        // the pending event time stored under it.
        SparseArray clone = new SparseArray(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int flag = flags.get(i);
            AnalyticsListener.EventTime eventInfo = sparseArray.get(flag);
            // A flag with no pending event time throws NullPointerException here, before the
            // listener is told anything.
            Objects.requireNonNull(eventInfo);
            clone.append(flag, eventInfo);
        }
        // The listener is notified only after every flag has been resolved.
        playbackListener.onEvents();
    }

    @Override
    public void invoke(Object obj) {
        int i = this.component1;
        // obj is the listener being notified. Tag 6 expects a Player.Listener, while tags 7 to 13, 15 and
        // the default tag 16 expect a AnalyticsListener.
        switch (i) {
            case 6:
                PlaybackInfo periodInfo = (PlaybackInfo) this.component2;
                TrackSelectionArray listener2 = (TrackSelectionArray) this.mode;
                Player.Listener playerListener = (Player.Listener) obj;
                int i2 = k_2.m0;
                // The track groups come from the captured playback info, and the selection array
                // is passed as captured.
                playerListener.j0(periodInfo.trackGroups, listener2);
                return;
            case 7:
                AnalyticsListener.EventTime eventInfo = (AnalyticsListener.EventTime) this.component2;
                TracksInfo listener3 = (TracksInfo) this.mode;
                ((AnalyticsListener) obj).onPlayerInfoChanged();
                return;
            case 8:
                AnalyticsListener.EventTime eventInfo2 = (AnalyticsListener.EventTime) this.component2;
                MediaMetadata listener4 = (MediaMetadata) this.mode;
                ((AnalyticsListener) obj).onMediaDataChanged();
                return;
            case 9:
                AnalyticsListener.EventTime eventInfo3 = (AnalyticsListener.EventTime) this.component2;
                DeviceInfo listener5 = (DeviceInfo) this.mode;
                ((AnalyticsListener) obj).onDeviceChanged();
                return;
            case 10:
                AnalyticsListener.EventTime eventInfo4 = (AnalyticsListener.EventTime) this.component2;
                PlaybackParameters listener6 = (PlaybackParameters) this.mode;
                ((AnalyticsListener) obj).onParametersChanged();
                return;
            case 11:
                AnalyticsListener.EventTime eventInfo5 = (AnalyticsListener.EventTime) this.component2;
                MediaLoadData listener7 = (MediaLoadData) this.mode;
                ((AnalyticsListener) obj).onSourceEvent();
                return;
            case 12:
                AnalyticsListener.EventTime eventInfo6 = (AnalyticsListener.EventTime) this.component2;
                Metadata listener8 = (Metadata) this.mode;
                ((AnalyticsListener) obj).onMetadata();
                return;
            case 13:
                AnalyticsListener.EventTime eventInfo7 = (AnalyticsListener.EventTime) this.component2;
                List listener9 = (List) this.mode;
                ((AnalyticsListener) obj).onListChanged();
                return;
            case 15:
                AnalyticsListener.EventTime eventInfo8 = (AnalyticsListener.EventTime) this.component2;
                Player.Commands listener10 = (Player.Commands) this.mode;
                ((AnalyticsListener) obj).onCommandsChanged();
                return;
            default:
                AnalyticsListener.EventTime eventInfo9 = (AnalyticsListener.EventTime) this.component2;
                VideoSize listener11 = (VideoSize) this.mode;
                AnalyticsListener playbackListener = (AnalyticsListener) obj;
                // The default tag sends two notifications in order: onFrameSizeChanged, then
                // onFrameSizeReported.
                playbackListener.onFrameSizeChanged();
                int i3 = listener11.width;
                playbackListener.onFrameSizeReported();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.component2;
        Date fetchTime = (Date) this.mode;
        int[] constants = ConfigFetchHandler.k;
        Objects.requireNonNull(fetchHandler);
        // last_fetch_status becomes -1 with the fetch time on success, 2 for
        // FirebaseRemoteConfigFetchThrottledException, and 1 for any other exception. Each write holds metadata.b so
        // edits do not interleave.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = fetchHandler.h;
            synchronized (metadata.b) {
                // getTime gives the captured date in epoch milliseconds, stored under
                // last_fetch_time_in_millis with the success status.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception leaves the stored status unchanged.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata2 = fetchHandler.h;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata3 = fetchHandler.h;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the incoming task unchanged, whatever its outcome.
        return task;
    }
}
