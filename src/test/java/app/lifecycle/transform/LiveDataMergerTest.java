package app.lifecycle.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataMergerTest {
    @Test
    public void onlyTheNewestChangeIsMappedWithTheLatestValues() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        MutableLiveData<String> x = new MutableLiveData<>();
        MutableLiveData<String> y = new MutableLiveData<>();
        AtomicInteger calls = new AtomicInteger();
        LiveData<String> merged = LiveDataMerger.LiveDataMergeKt.combineTwo(scope, x, y,
                (a, b, continuation) -> { calls.incrementAndGet(); return a + "+" + b; });
        merged.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(merged.getValue());

        x.setValue("1");
        y.setValue("a");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1+a", merged.getValue());
        assertEquals(1, calls.get());
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void fourSourcesKeepTheirOrder() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        MutableLiveData<String> x = new MutableLiveData<>("x");
        MutableLiveData<String> y = new MutableLiveData<>("y");
        MutableLiveData<String> z = new MutableLiveData<>("z");
        MutableLiveData<String> k = new MutableLiveData<>();
        LiveData<String> merged = LiveDataMerger.LiveDataMergeKt.combineFour(scope, x, y, z, k,
                (a, b, c, d, continuation) -> a + b + c + d);
        merged.observeForever(value -> { });
        k.setValue("k");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("xyzk", merged.getValue());
        CoroutineScopeKt.cancel(scope, null);
    }
}
