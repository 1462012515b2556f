/*
 * A single class that implements many one-method callback interfaces. Each constructor stores a
 * target and a kind code, and whichever interface method is called casts the target to the type
 * that method expects. Only b() and invoke() switch on kind; the other methods assume the
 * constructor that fits them, so a mismatched target fails with a ClassCastException. The
 * callbacks cover an event-store cursor, ExoPlayer listener events, codec scoring, FLAC seeking,
 * Crashlytics native components, a remote config continuation and two download screens.
 */
package lifecycle;

import android.database.Cursor;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.garterix.instagram.downloader.screen.collection.browser.CollectionFragment;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailFragment;

import java.util.Objects;
import java.util.regex.Pattern;

import net.CountryCodes;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements CountryCodes.CountryCallback, u0.d_2.c_2, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, m_2.e_2, ListenerSet.Event,
        com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter, com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider, com.google.firebase.inject.Deferred.DeferredHandler, SuccessContinuation, c2.a_2 {
    /**
     * The object each callback acts on. Its runtime type must be the one the called method casts
     * to.
     */
    public final Object target;
    /**
     * The constructors set 0, 1, 2 and 5 to 15.
     */
    public final int kind;

    @Override
    public Object apply(Object object) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        Cursor cursor = (Cursor) object;
        l2.b_2 unused = SQLiteEventStore.f;
        Objects.requireNonNull(store);
        // Each row supplies an int from column 0 and a string from column 1, and records one
        // dropped event with the max-retries reason.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String value = cursor.getString(1);
            store.recordLogEventDropped(id, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MAX_RETRIES_REACHED, value);
        }
        // Returns null because the work is done by recording into the store.
        return null;
    }

    @Override
    public void b() {
        // Kind 14 asks the collection fragment's view model to download. Any other kind casts
        // target to CollectionDetailFragment, which kind 15 sets.
        switch (this.kind) {
            case 14:
                ((CollectionFragment) this.target).getViewModel().download();
                return;
            default:
                CollectionDetailFragment.onDownloadRequested((CollectionDetailFragment) this.target);
                return;
        }
    }

    @Override
    public boolean c() {
        ViewGroup viewGroup = (ViewGroup) this.target;
        Intrinsics.checkNotNullParameter(viewGroup, "$this_addDownloadEmptyNative");
        // Visibility 0 is View.VISIBLE. isShown also checks the ancestors, so a visible view
        // inside a hidden parent gives false.
        return viewGroup.getVisibility() == 0 && viewGroup.isShown();
    }

    @Override
    public int getScore(Object object) {
        Format format = (Format) this.target;
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) object;
        Pattern unused = com.google.android.exoplayer2.mediacodec.MediaCodecUtil.PROFILE_PATTERN;
        // The result is 1 when the codec supports the format, 0 when it does not, and -1 when the
        // support query throws.
        int score = -1;
        try {
            score = codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException ignored) {
        }
        return score;
    }

    @Override
    public void handle(com.google.firebase.inject.Provider provider) {
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy crashlytics = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(crashlytics);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() is called once and its result is stored in b. The debug line is written
        // only when DEBUG logging is enabled for the tag.
        crashlytics.b.set((com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public void invoke(Object object) {
        // Kinds 6, 7 and 8 pick a listener method; any other kind, including 9, casts target to
        // com.google.android.exoplayer2.video.VideoSize.
        switch (this.kind) {
            case 6: {
                com.google.android.exoplayer2.MediaMetadata value = (com.google.android.exoplayer2.MediaMetadata) this.target;
                Player.Listener listener = (Player.Listener) object;
                int unused = k_2.m0;
                listener.onMediaMetadataChanged(value);
                return;
            }
            case 7: {
                DeviceInfo value = (DeviceInfo) this.target;
                ((Player.Listener) object).onDeviceInfoChanged(value);
                return;
            }
            case 8: {
                com.google.android.exoplayer2.metadata.Metadata value = (com.google.android.exoplayer2.metadata.Metadata) this.target;
                ((Player.Listener) object).onMetadata(value);
                return;
            }
            default: {
                com.google.android.exoplayer2.video.VideoSize value = (com.google.android.exoplayer2.video.VideoSize) this.target;
                ((Player.Listener) object).onVideoSizeChanged(value);
                return;
            }
        }
    }

    @Override
    public Task then(Object object) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
        Void unused = (Void) object;
        // Both tasks are obtained before waiting. The incoming Void is ignored.
        Task<com.google.firebase.remoteconfig.internal.ConfigContainer> firstTask = remoteConfig.d.b();
        Task<com.google.firebase.remoteconfig.internal.ConfigContainer> secondTask = remoteConfig.e.b();
        // whenAllComplete finishes once both tasks end, whether they succeed or fail, so the
        // continuation built with both tasks runs in either case.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new t2.a_2(remoteConfig, firstTask, secondTask));
    }

    /**
     * Kind 1 is the view checked by c().
     */
    public TaskCallback(ViewGroup viewGroup) {
        this.kind = 1;
        this.target = viewGroup;
    }

    public TaskCallback(DeviceInfo value) {
        this.kind = 7;
        this.target = value;
    }

    public TaskCallback(k_2 player) {
        this.kind = 5;
        this.target = player;
    }

    public TaskCallback(Format format) {
        this.kind = 11;
        this.target = format;
    }

    public TaskCallback(com.google.android.exoplayer2.MediaMetadata value) {
        this.kind = 6;
        this.target = value;
    }

    public TaskCallback(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        this.kind = 13;
        this.target = remoteConfig;
    }

    public TaskCallback(CollectionFragment fragment) {
        this.kind = 14;
        this.target = fragment;
    }

    public TaskCallback(CollectionDetailFragment fragment) {
        this.kind = 15;
        this.target = fragment;
    }

    public TaskCallback(com.google.android.exoplayer2.extractor.FlacStreamMetadata value) {
        this.kind = 10;
        this.target = value;
    }

    public TaskCallback(com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy crashlytics) {
        this.kind = 12;
        this.target = crashlytics;
    }

    public TaskCallback(SessionTracker sessionTracker) {
        this.kind = 0;
        this.target = sessionTracker;
    }

    public TaskCallback(com.google.android.exoplayer2.metadata.Metadata value) {
        this.kind = 8;
        this.target = value;
    }

    public TaskCallback(com.google.android.exoplayer2.video.VideoSize value) {
        this.kind = 9;
        this.target = value;
    }

    /**
     * Kind 2 is the target that execute() calls.
     */
    public TaskCallback(v2.d_2 value) {
        this.kind = 2;
        this.target = value;
    }

    @Override
    public long timeUsToTargetTime(long value) {
        // Converts a time in microseconds to a FLAC sample number using the stream metadata.
        return ((com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.target).getSampleNumber(value);
    }

    @Override
    public Object execute() {
        return ((v2.d_2) this.target).b();
    }
}
