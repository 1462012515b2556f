package lifecycle;

import android.database.Cursor;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.garterix.instagram.downloader.screen.collection.browser.CollectionFragment;
import com.garterix.instagram.downloader.screen.collection.detail.CollectionDetailFragment;

import java.util.Objects;
import java.util.regex.Pattern;

import net.CountryCodes;

import q4.r_2;

import v2.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements many callback interfaces. The constructor fixes target and kind, and each
 * method casts target to the type its interface expects. Calling a method that does not match the
 * constructor used throws ClassCastException.
 */
public final class TaskCallback implements CountryCodes.CountryCallback, u0.d_2.c_2, w2.b_2.a_2, p_2.b_2, m_2.e_2, r_2.a_2,
        e3.a_2.d_2, p3.r_2.g_2, f7.a_2.a_3, SuccessContinuation, c2.a_2 {
    public final Object target;
    public final int kind;

    @Override
    public Object apply(Object object) {
        p_2 store = (p_2) this.target;
        Cursor cursor = (Cursor) object;
        l2.b_2 unused = p_2.f;
        Objects.requireNonNull(store);
        // Column 0 holds the id and column 1 the value; every row is passed on with
        // MAX_RETRIES_REACHED. The cursor is read to the end and not closed here.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String value = cursor.getString(1);
            store.c(id, s2.c_2.a_2.MAX_RETRIES_REACHED, value);
        }
        return null;
    }

    @Override
    public void b() {
        switch (this.kind) {
            // Kind 14 comes from the CollectionFragment constructor; every other kind is treated
            // as CollectionDetailFragment.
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
        // 0 is View.VISIBLE; isShown also requires every ancestor to be visible and the view to be
        // attached.
        return viewGroup.getVisibility() == 0 && viewGroup.isShown();
    }

    @Override
    public int d(Object object) {
        n_2 format = (n_2) this.target;
        p3.m_2 codecInfo = (p3.m_2) object;
        Pattern unused = p3.r_2.a;
        // The score is 1 when e accepts the format and 0 when it rejects it. It is -1 when e
        // throws.
        int score = -1;
        try {
            score = codecInfo.e(format) ? 1 : 0;
        } catch (p3.r_2.c_2 ignored) {
        }
        return score;
    }

    @Override
    public void h(f7.b_2 provider) {
        j6.b_2 crashlytics = (j6.b_2) this.target;
        Objects.requireNonNull(crashlytics);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider is read only after the component is reported available.
        crashlytics.b.set((j6.a_2) provider.get());
    }

    @Override
    public void invoke(Object object) {
        // Kinds 6, 7 and 8 pick a listener method; any other kind, including 9, casts target to
        // r4.r_2.
        switch (this.kind) {
            case 6: {
                com.google.android.exoplayer2.r_2 value = (com.google.android.exoplayer2.r_2) this.target;
                y_2.d_2 listener = (y_2.d_2) object;
                int unused = k_2.m0;
                listener.Q(value);
                return;
            }
            case 7: {
                i_2 value = (i_2) this.target;
                ((y_2.d_2) object).O(value);
                return;
            }
            case 8: {
                q3.a_2 value = (q3.a_2) this.target;
                ((y_2.d_2) object).g(value);
                return;
            }
            default: {
                r4.r_2 value = (r4.r_2) this.target;
                ((y_2.d_2) object).h(value);
                return;
            }
        }
    }

    @Override
    public Task then(Object object) {
        com.google.firebase.remoteconfig.a_2 remoteConfig = (com.google.firebase.remoteconfig.a_2) this.target;
        Void unused = (Void) object;
        Task<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.d.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.e.b();
        // Both fetches start at once. whenAllComplete waits for both whether they succeed or fail,
        // then the continuation runs on remoteConfig.c with both tasks.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.c, new t2.a_2(remoteConfig, firstTask, secondTask));
    }

    /**
     * Kind 1 is set here, but c() casts target to ViewGroup whatever the kind.
     */
    public TaskCallback(ViewGroup viewGroup) {
        this.kind = 1;
        this.target = viewGroup;
    }

    public TaskCallback(i_2 value) {
        this.kind = 7;
        this.target = value;
    }

    public TaskCallback(k_2 player) {
        this.kind = 5;
        this.target = player;
    }

    public TaskCallback(n_2 format) {
        this.kind = 11;
        this.target = format;
    }

    public TaskCallback(com.google.android.exoplayer2.r_2 value) {
        this.kind = 6;
        this.target = value;
    }

    public TaskCallback(com.google.firebase.remoteconfig.a_2 remoteConfig) {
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

    public TaskCallback(e3.r_2 value) {
        this.kind = 10;
        this.target = value;
    }

    public TaskCallback(j6.b_2 crashlytics) {
        this.kind = 12;
        this.target = crashlytics;
    }

    /**
     * Kind 0 is the form handed to CountryCheckTask from onActivityCreated.
     */
    public TaskCallback(SessionTracker sessionTracker) {
        this.kind = 0;
        this.target = sessionTracker;
    }

    public TaskCallback(q3.a_2 value) {
        this.kind = 8;
        this.target = value;
    }

    public TaskCallback(r4.r_2 value) {
        this.kind = 9;
        this.target = value;
    }

    public TaskCallback(v2.d_2 value) {
        this.kind = 2;
        this.target = value;
    }

    @Override
    public long a(long value) {
        return ((e3.r_2) this.target).f(value);
    }

    @Override
    public Object execute() {
        return ((v2.d_2) this.target).b();
    }
}
