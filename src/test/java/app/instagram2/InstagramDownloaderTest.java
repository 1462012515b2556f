package app.instagram2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.garterix.instagram.downloader.TestUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.garterix.instagram.downloader.BaseApplication;
import app.download.MediaStoreStandIn;
import app.insta.model.Dimensions;
import app.insta.model.ImagePost;
import app.insta.model.ImageResource;
import app.insta.model.Post;
import app.insta.model.User;
import app.insta.model.VideoPost;
import app.insta.model.VideoResource;
import app.media.entity.ImageWithUser;
import app.media.entity.PostEntity;
import app.media.entity.VideoWithUser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import stubs.site.SiteStandIn;

/** A post with two images and a video, downloaded through InstagramDownloader from the media site's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstagramDownloaderTest.ScannerStandIn.class)
public class InstagramDownloaderTest {
    /** Robolectric's scanner never answers; the system's answers each path (null: no media row for it). */
    @Implements(MediaScannerConnection.class)
    public static class ScannerStandIn {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) callback.onScanCompleted(path, null);
        }
    }

    static final Path MEDIA = Path.of("stubs/site/data/media");
    SiteStandIn site;
    InstagramDownloader downloader;

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // The downloader the app builds at start; its NotificationHelper follows it.
        downloader = ((BaseApplication) RuntimeEnvironment.getApplication()).getDownloader();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /** Runs a suspend call on the main dispatcher, as the app's view models do, idling the main looper until it ends. */
    static void onMain(Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block) throws InterruptedException {
        Job job = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        TestUtil.idleUntil(() -> job.isCompleted(), 20000);
        if (job.isCancelled()) throw new AssertionError(job.getCancellationException());
    }

    <T> T read(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    List<ImageWithUser> images() throws InterruptedException {
        return read((s, c) -> FlowKt.first(downloader.getDao().getImagesWithUsers(), c));
    }

    List<VideoWithUser> videos() throws InterruptedException {
        return read((s, c) -> FlowKt.first(downloader.getDao().getVideosWithUsers(), c));
    }

    @Test
    public void aPostWithTwoImagesAndAVideoEndsAsFilesAndRows() throws Exception {
        String o = site.origin() + "/media/";
        Dimensions d = new Dimensions(640, 640);
        Post post = new Post("p1", "two images and a video", d, o + "a1.jpg", false, new User("u1", o + "alice.jpg", "alice", "Alice", true), List.of(
                new ImagePost("a1", d, o + "a1.jpg", List.of(new ImageResource(o + "a1.jpg", 640, 640))),
                new ImagePost("a2", d, o + "a2.jpg", List.of()),
                new VideoPost("a2v", d, o + "a2v.jpg", o + "a2v.mp4", List.of(new VideoResource(640, 640, 3000, 1000, o + "a2v.mp4", null)))));
        // The download screen keeps reading the images, as DownloadViewModel does.
        Job screen = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> FlowKt.collect(downloader.getImagesDebounced(), c));
        onMain((s, c) -> downloader.downloadAlbum(post, "sessionid=s-alice-1", c));
        TestUtil.idleUntil(() -> {
            try {
                return images().stream().allMatch(i -> !i.image.path.isEmpty()) && !videos().get(0).video.path.isEmpty();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }, 20000);
        List<ImageWithUser> images = images();
        assertEquals(2, images.size());
        for (ImageWithUser i : images) {
            assertEquals("p1", i.image.postId);
            assertEquals("alice", i.user.username);
            assertFalse(i.user.profileBase64.isEmpty());
            assertTrue(i.image.path, i.image.path.contains("/Pictures/"));
            assertArrayEquals(Files.readAllBytes(MEDIA.resolve(i.image.imageId + ".jpg")), Files.readAllBytes(Path.of(i.image.path)));
        }
        VideoWithUser v = videos().get(0);
        assertEquals(3000, v.video.duration);
        assertArrayEquals(Files.readAllBytes(MEDIA.resolve("a2v.mp4")), Files.readAllBytes(Path.of(v.video.path)));
        List<PostEntity> posts = read((s, c) -> FlowKt.first(downloader.getDao().getPosts(), c));
        assertEquals("p1", posts.get(0).postId);

        // Deleting an image removes its file and its row.
        String path = images.get(0).image.path;
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Object[] q = new Object[1];
        onMain((s, c) -> downloader.deleteImageById(activity, images.get(0).image.imageId, c));
        assertFalse(new File(path).exists());
        assertEquals(1, images().size());
        screen.cancel(null);
    }
}
