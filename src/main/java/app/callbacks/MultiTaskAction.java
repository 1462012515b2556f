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

import collect.Checks;
import collect.ItemCollection;
import collect.ItemIterator;
import collect.ItemList;
import collect.ValueOrder;

import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.garterix.instagram.downloader.screen.browser.CommonBrowserFragment;
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog;

import completion.CompletionNotifier;

import defaults.Defaults;

import diagnostics.DiagnosticLogger;

import events.Flags;
import events.SharedPreferencesHolder;

import health.DropRecord;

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

import meta.MetadataBlock;

import overlay.FloatingAdView;

import playback.PlaybackCollector;
import playback.PlaybackListener;

import player.PeriodInfo;

import providers.ProviderHolder;

import q4.f0_2;

import remote.ThrottledFetchException;

import results.FetchResult;

import scheduling.DeliveryWorker;

import selection.SelectionInfo;
import selection.TrackSelectorHolder;

import sync.GuardedAction;

import tracks.FormatGroup;
import tracks.SourceEvent;

import values.Value;
import values.ValueSources;

import video.Frame;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callbacks. The constructor sets component1 to a fixed tag, and every
 * interface method casts component2 and mode by that tag. A method called on an instance built for
 * another tag throws ClassCastException.
 */
public final class MultiTaskAction implements NavigationView.a_2, MainThread2.DownloadCallback, NativeAdLoadListener, CompletionNotifier.Listener, SharedPreferencesHolder.Event, SharedPreferencesHolder.FinishedListener, TrackSelectorHolder.TrackCandidate.Factory, ValueSources.ValueResolver, MediaEntry, Continuation, GuardedAction {
    /**
     * Tags: 0 navigation, 1 ad bytes, 2 cached item, 3 ad container, 4 and 5 delivery worker, 6 to
     * 16 playback, 17 and 18 track candidates, 19 resolver pair, 20 fetch result, 21 fetch time,
     * 22 to 26 post actions.
     */
    public final int component1;
    public final Object component2;
    public final Object mode;

    public MultiTaskAction(NavController second, NavigationView third) {
        this.component1 = 0;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(DownloadRequest second, FloatingAdView third) {
        this.component1 = 1;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(Item second, MainThread2.DownloadCallback third) {
        this.component1 = 2;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(CardView second, NativeAdViewHolder third) {
        this.component1 = 3;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(DeliveryWorker second, Iterable third) {
        this.component1 = 4;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(DeliveryWorker second, Map third) {
        this.component1 = 5;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PeriodInfo second, SelectionInfo third) {
        this.component1 = 6;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, j0_2 third) {
        this.component1 = 7;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, r_2 third) {
        this.component1 = 8;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, i_2 third) {
        this.component1 = 9;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, x_2 third) {
        this.component1 = 10;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, SourceEvent third) {
        this.component1 = 11;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, MetadataBlock third) {
        this.component1 = 12;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, List third) {
        this.component1 = 13;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackCollector second, y_2 third) {
        this.component1 = 14;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, y_2.b_2 third) {
        this.component1 = 15;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(PlaybackListener.EventInfo second, Frame third) {
        this.component1 = 16;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(TrackSelectorHolder.SelectionParameters second, String third) {
        this.component1 = 17;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(TrackSelectorHolder.SelectionParameters second, int[] third) {
        this.component1 = 18;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(ValueSources.ValueResolver second, ValueSources.ValueResolver third) {
        this.component1 = 19;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(TaskCompletionSource second, FetchResult third) {
        this.component1 = 20;
        this.component2 = second;
        this.mode = third;
    }

    public MultiTaskAction(com.google.firebase.remoteconfig.internal.c_2 second, Date third) {
        this.component1 = 21;
        this.component2 = second;
        this.mode = third;
    }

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

    public MultiTaskAction(Fragment second, NavDirections third) {
        this.component1 = 26;
        this.component2 = second;
        this.mode = third;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd it) {
        // Only valid for tag 3. All existing children are removed first, so the container ends up
        // holding just the new ad view.
        Intrinsics.checkNotNullParameter((CardView) this.component2, "$container");
        ((CardView) this.component2).removeAllViews();
        ((CardView) this.component2).addView(it.createAdView((NativeAdViewHolder) this.mode));
    }

    @Override
    public void onAction() {
        // Tags 22 to 25 forward post clicks. Every other tag falls to the preview branch, which
        // expects a Fragment and NavDirections from tag 26.
        int i = this.component1;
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
                // Navigation waits until the fragment's lifecycle is resumed, so a click while
                // paused opens the preview after it returns.
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new OpenPreviewCoroutine(fragment, directions, null));
                return;
        }
    }

    @Override
    public List createCandidates(int trackGroupIndex, FormatGroup groups, int[] formatSupport) {
        int mode = this.component1;
        // Tag 17 builds language candidates and any other tag builds video candidates, so only
        // tags 17 and 18 may reach here.
        switch (mode) {
            case 17:
                {
                    TrackSelectorHolder.SelectionParameters parameters = (TrackSelectorHolder.SelectionParameters) this.component2;
                    String language = (String) this.mode;
                    ValueOrder<Integer> ordering = TrackSelectorHolder.FORMAT_ORDERING;
                    ItemIterator<Object> emptyIterator = ItemList.EMPTY_ITERATOR;
                    // The array starts with 4 slots and grows through expandedCapacity when full.
                    // fromArray gets count, so unused trailing slots are left out, and an empty
                    // group gives an empty list.
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] candidates = new Object[4];
                    int count = 0;
                    // One candidate per track, in track order. formatSupport needs at least
                    // groups.length entries.
                    for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
                        TrackSelectorHolder.LanguageTrackCandidate candidate = new TrackSelectorHolder.LanguageTrackCandidate(trackGroupIndex, groups, trackIndex, parameters, formatSupport[trackIndex], language);
                        int newCount = count + 1;
                        if (candidates.length < newCount) {
                            candidates = Arrays.copyOf(candidates, ItemCollection.Builder.expandedCapacity(candidates.length, newCount));
                        }
                        candidates[count] = candidate;
                        count = newCount;
                    }
                    return ItemList.fromArray(candidates, count);
                }
            default:
                {
                    TrackSelectorHolder.SelectionParameters parameters = (TrackSelectorHolder.SelectionParameters) this.component2;
                    int[] support = (int[]) this.mode;
                    ValueOrder<Integer> ordering = TrackSelectorHolder.FORMAT_ORDERING;
                    // The same array is read by group index here and by track index below, so it
                    // must be long enough for both.
                    int groupSupport = support[trackGroupIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight = parameters.viewportHeight;
                    boolean allowSwap = parameters.allowOrientationSwap;
                    int maxPixelCount;
                    // A viewport side equal to Integer.MAX_VALUE means no viewport limit, and then
                    // every track counts as within size.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        maxPixelCount = Integer.MAX_VALUE;
                        // This finds the smallest pixel count among formats that still fill the
                        // viewport, after the viewport is fitted to each format's aspect ratio.
                        for (int index = 0; index < groups.length; index++) {
                            n_2 format = groups.formats[index];
                            int width = format.q;
                            // Formats with a width or height of zero or below are skipped when
                            // computing the limit.
                            if (width > 0) {
                                int height = format.r;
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
                                    // comes from f0_2.f.
                                    int scaledWidth = width * maxHeight;
                                    int scaledHeight = height * maxWidth;
                                    Point point;
                                    if (scaledWidth >= scaledHeight) {
                                        point = new Point(maxWidth, f0_2.f(scaledHeight, width));
                                    } else {
                                        point = new Point(f0_2.f(scaledWidth, height), maxHeight);
                                    }
                                    int formatWidth = format.q;
                                    int formatHeight = format.r;
                                    int pixelCount = formatWidth * formatHeight;
                                    // A format qualifies when both sides are at least 98% of the
                                    // fitted size. For 1280x720 the floors are 1254 and 705, so a
                                    // 1280x720 format qualifies with 921600 pixels.
                                    if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixelCount < maxPixelCount) {
                                        maxPixelCount = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        // With no viewport limit the maximum stays at Integer.MAX_VALUE.
                        maxPixelCount = Integer.MAX_VALUE;
                    }
                    ItemIterator<Object> emptyIterator = ItemList.EMPTY_ITERATOR;
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] candidates = new Object[4];
                    int count = 0;
                    for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
                        n_2 format = groups.formats[trackIndex];
                        int width = format.q;
                        int height;
                        int pixelCount;
                        // A width or height of -1 makes the pixel count unknown.
                        if (width != -1 && (height = format.r) != -1) {
                            pixelCount = width * height;
                        } else {
                            pixelCount = -1;
                        }
                        // If no format qualified, the maximum stays at Integer.MAX_VALUE and every
                        // track passes. Otherwise unknown sizes fail and known sizes pass up to
                        // the maximum.
                        boolean withinMaxSize = maxPixelCount == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelCount;
                        TrackSelectorHolder.VideoTrackCandidate candidate = new TrackSelectorHolder.VideoTrackCandidate(trackGroupIndex, groups, trackIndex, parameters, support[trackIndex], groupSupport, withinMaxSize);
                        int newCount = count + 1;
                        if (candidates.length < newCount) {
                            candidates = Arrays.copyOf(candidates, ItemCollection.Builder.expandedCapacity(candidates.length, newCount));
                        }
                        candidates[count] = candidate;
                        count = newCount;
                    }
                    return ItemList.fromArray(candidates, count);
                }
        }
    }

    @Override
    public void onComplete(Exception e) {
        TaskCompletionSource source = (TaskCompletionSource) this.component2;
        FetchResult result = (FetchResult) this.mode;
        DiagnosticLogger logger = Defaults.LOGGER;
        // trySetException and trySetResult leave an already completed source unchanged instead of
        // throwing.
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
                // The refresh delay is capped at 10 seconds: an interval of 30 gives 10000 ms and
                // an interval of 5 gives 5000 ms.
                long adOperationLen = Math.min(10L, request.config.intervalSeconds);
                request.handler.postDelayed(request.refreshTask, adOperationLen * 1000L);
                return;
            default:
                // Tag 2 caches the bytes on the item, reports its key once, then forwards the
                // bytes. The callback given to that constructor must be a MultiTaskAction or the
                // cast throws.
                Item value = (Item) this.component2;
                MainThread2.DownloadCallback callback = (MainThread2.DownloadCallback) this.mode;
                Logger.debug("Download assert done!!");
                value.bytes = bytes;
                // The reported flag keeps later downloads of the same item from reporting again.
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
        // Tag 4 records the failed completions. Any other tag is read as tag 5, whose map holds
        // String keys and Integer drop counts.
        if (i == 4) {
            DeliveryWorker worker = (DeliveryWorker) this.component2;
            Iterable failedCompletions = (Iterable) this.mode;
            worker.store.recordFailures(failedCompletions);
            return null;
        }
        DeliveryWorker worker2 = (DeliveryWorker) this.component2;
        Map invalidPayloadIssues = (Map) this.mode;
        Objects.requireNonNull(worker2);
        for (Map.Entry entry : (Set<Map.Entry>) invalidPayloadIssues.entrySet()) {
            // Each entry is recorded as a drop count for its key. A non-Integer value throws
            // ClassCastException.
            worker2.metrics.recordDropped(((Integer) entry.getValue()).intValue(), DropRecord.Reason.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onValue(Value value) {
        ValueSources.ValueResolver first = (ValueSources.ValueResolver) this.component2;
        ValueSources.ValueResolver helper = (ValueSources.ValueResolver) this.mode;
        ValueSources.ValueResolver<Object> valueResolver = ProviderHolder.EMPTY_RESOLVER;
        // The value goes to the first resolver, then the second, in that order.
        first.onValue(value);
        helper.onValue(value);
    }

    @Override
    public void onFinished(Object obj, Flags flags) {
        PlaybackCollector collector = (PlaybackCollector) this.component2;
        y_2 listener = (y_2) this.mode;
        PlaybackListener playbackListener = (PlaybackListener) obj;
        SparseArray<PlaybackListener.EventInfo> sparseArray = collector.pendingEvents;
        SparseArray clone = new SparseArray(flags.size());
        // Every flag needs a pending event, or requireNonNull throws before the listener is
        // notified.
        for (int i = 0; i < flags.size(); i++) {
            int flag = flags.get(i);
            PlaybackListener.EventInfo eventInfo = sparseArray.get(flag);
            Objects.requireNonNull(eventInfo);
            clone.append(flag, eventInfo);
        }
        playbackListener.onEvents();
    }

    @Override
    public void invoke(Object obj) {
        int i = this.component1;
        // obj is the listener being notified. Tag 6 expects a y_2.d_2, while tags 7 to 13, 15 and
        // the default tag 16 expect a PlaybackListener.
        switch (i) {
            case 6:
                PeriodInfo periodInfo = (PeriodInfo) this.component2;
                SelectionInfo listener2 = (SelectionInfo) this.mode;
                y_2.d_2 playerListener = (y_2.d_2) obj;
                int i2 = k_2.m0;
                playerListener.j0(periodInfo.groups, listener2);
                return;
            case 7:
                PlaybackListener.EventInfo eventInfo = (PlaybackListener.EventInfo) this.component2;
                j0_2 listener3 = (j0_2) this.mode;
                ((PlaybackListener) obj).onPlayerInfoChanged();
                return;
            case 8:
                PlaybackListener.EventInfo eventInfo2 = (PlaybackListener.EventInfo) this.component2;
                r_2 listener4 = (r_2) this.mode;
                ((PlaybackListener) obj).onMediaDataChanged();
                return;
            case 9:
                PlaybackListener.EventInfo eventInfo3 = (PlaybackListener.EventInfo) this.component2;
                i_2 listener5 = (i_2) this.mode;
                ((PlaybackListener) obj).onDeviceChanged();
                return;
            case 10:
                PlaybackListener.EventInfo eventInfo4 = (PlaybackListener.EventInfo) this.component2;
                x_2 listener6 = (x_2) this.mode;
                ((PlaybackListener) obj).onParametersChanged();
                return;
            case 11:
                PlaybackListener.EventInfo eventInfo5 = (PlaybackListener.EventInfo) this.component2;
                SourceEvent listener7 = (SourceEvent) this.mode;
                ((PlaybackListener) obj).onSourceEvent();
                return;
            case 12:
                PlaybackListener.EventInfo eventInfo6 = (PlaybackListener.EventInfo) this.component2;
                MetadataBlock listener8 = (MetadataBlock) this.mode;
                ((PlaybackListener) obj).onMetadata();
                return;
            case 13:
                PlaybackListener.EventInfo eventInfo7 = (PlaybackListener.EventInfo) this.component2;
                List listener9 = (List) this.mode;
                ((PlaybackListener) obj).onListChanged();
                return;
            case 15:
                PlaybackListener.EventInfo eventInfo8 = (PlaybackListener.EventInfo) this.component2;
                y_2.b_2 listener10 = (y_2.b_2) this.mode;
                ((PlaybackListener) obj).onCommandsChanged();
                return;
            default:
                PlaybackListener.EventInfo eventInfo9 = (PlaybackListener.EventInfo) this.component2;
                Frame listener11 = (Frame) this.mode;
                PlaybackListener playbackListener = (PlaybackListener) obj;
                // The size-changed callback runs before the size-reported one.
                playbackListener.onFrameSizeChanged();
                int i3 = listener11.width;
                playbackListener.onFrameSizeReported();
                return;
        }
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.component2;
        Date fetchTime = (Date) this.mode;
        int[] constants = com.google.firebase.remoteconfig.internal.c_2.k;
        Objects.requireNonNull(fetchHandler);
        // last_fetch_status becomes -1 with the fetch time on success, 2 for
        // ThrottledFetchException, and 1 for any other exception. Each write holds metadata.b so
        // edits do not interleave.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d_2 metadata = fetchHandler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception leaves the stored status as it was.
            if (exception != null) {
                if (exception instanceof ThrottledFetchException) {
                    com.google.firebase.remoteconfig.internal.d_2 metadata2 = fetchHandler.h;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.d_2 metadata3 = fetchHandler.h;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The same task is returned, so the fetch outcome passes through to the next step.
        return task;
    }
}
