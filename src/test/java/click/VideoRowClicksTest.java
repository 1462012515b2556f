package click;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.download.model.DownloadStatus;
import app.download.model.VideoItem;
import app.download2.DownloadVideoItem;
import app.media.entity.UserData;

import com.garterix.instagram.downloader.databinding.DownloadGridVideoItemBinding;
import com.garterix.instagram.downloader.databinding.DownloadLinearVideoItemBinding;
import com.garterix.instagram.downloader.screen.download.video.adapter.VideoActionListener;
import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoGridViewHolder;
import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoLinearViewHolder;
import com.snapig.instagramdownloader.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each button of a Download-tab video row reaches its own callback (tap, more, share, repair, long-press). */
@RunWith(RobolectricTestRunner.class)
public class VideoRowClicksTest {

    @Test
    public void eachButtonReachesItsCallback() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> calls = new ArrayList<>();
        VideoActionListener listener = new VideoActionListener(log(calls, "item"), log(calls, "select"),
                log(calls, "more"), log(calls, "long"), log(calls, "repair"), log(calls, "share"));
        VideoItem video = new VideoItem("v1", "p1", new UserData("u1", "", "alice", "Alice", false, 0L), 1000L,
                "", "", "/x/v1.mp4", 0L, DownloadStatus.COMPLETED, 100);
        DownloadVideoItem item = new DownloadVideoItem("alice", Collections.singletonList(video), false, false);

        DownloadLinearVideoItemBinding linear = DownloadLinearVideoItemBinding.inflate(inflater, new FrameLayout(context), false);
        new VideoLinearViewHolder(linear, listener).build(item);
        linear.getRoot().performClick();
        linear.repair.performClick();
        linear.more.performClick();
        linear.share.performClick();
        linear.getRoot().performLongClick();

        DownloadGridVideoItemBinding grid = DownloadGridVideoItemBinding.inflate(inflater, new FrameLayout(context), false);
        new VideoGridViewHolder(grid, listener).build(item);
        grid.viewChild.performClick();
        grid.viewMore.performClick();
        grid.viewChild.performLongClick();

        assertEquals(Arrays.asList("item", "repair", "more", "share", "long", "item", "more", "long"), calls);
    }

    private static Function1<DownloadVideoItem, Unit> log(List<String> calls, String name) {
        return it -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }
}
