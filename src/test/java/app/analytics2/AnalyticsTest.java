package app.analytics2;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void catchErrorReachesAnalyticsWithPrefixAndTruncatedParameters() {
        String url = "https://www.instagram.com/p/" + "x".repeat(120);
        Analytics.INSTANCE.logCatchError("exception", url, "boom");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        assertEquals(1, logs.size());
        String event = logs.get(0).msg;
        assertEquals("insta_catcher_exception", event.substring(0, event.indexOf(' ')));
        assertEquals(true, event.contains("catch_url=" + url.substring(0, 99)));
        assertEquals(false, event.contains(url.substring(0, 100)));
        assertEquals(true, event.contains("error=boom"));
    }
}
