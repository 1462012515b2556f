package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;

import com.garterix.instagram.downloader.TestUtil;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.model.DownloadStatus;
import app.util2.FileUtilsKt;
import kotlin.Unit;
import stubs.site.SiteStandIn;

/**
 * The download engine (DownloadManager, DownloadTask, StreamCopyCoroutine, Save*Coroutine) against the media
 * site's stand-in, entered one level below InstagramDownloader (which sets the folders as below and joins the
 * rows; InstagramDownloaderTest goes through it): its queue rule, resume and retries.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    static final Path MEDIA = Path.of("stubs/site/data/media");
    SiteStandIn site;
    Context context;
    DownloadManager manager;
    final Map<String, DownloadItem> completed = new HashMap<>();
    /** "id:STATUS" as each list callback reports it. */
    final Set<String> reported = ConcurrentHashMap.newKeySet();

    @Before
    public void setUp() throws Exception {
        site = SiteStandIn.start(Path.of("stubs/site/data"), 0);
        context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        FileUtilsKt.setAppFolderName("App");
        FileUtilsKt.setPublicDownloadPath(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        FileUtilsKt.setPublicDownloadDir(context.getCacheDir().getAbsolutePath());
        manager = new DownloadManager(context);
        manager.itemUpdateCallback = item -> {
            completed.put(item.itemId, item);
            return Unit.INSTANCE;
        };
        manager.completionCallback = list -> {
            list.forEach(i -> reported.add(i.itemId + ":" + i.status));
            return Unit.INSTANCE;
        };
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void twoImagesAndAVideoEndAsFilesInTheMediaFolders() throws Exception {
        manager.addItem("a1", site.origin() + "/media/a1.jpg", "sessionid=s", false);
        manager.addItem("a2", site.origin() + "/media/a2.jpg", null, false);
        manager.addItem("a2v", site.origin() + "/media/a2v.mp4", null, true);
        // Two tasks run at once; the third waits.
        assertEquals(2, manager.activeTasks.size());
        assertEquals("a2v", manager.pendingQueue.peek().itemId);
        TestUtil.idleUntil(() -> completed.size() == 3, 20000);
        for (String id : new String[]{"a1", "a2", "a2v"}) {
            DownloadItem item = completed.get(id);
            assertEquals(DownloadStatus.COMPLETED, item.status);
            String ext = id.equals("a2v") ? ".mp4" : ".jpg";
            assertArrayEquals(Files.readAllBytes(MEDIA.resolve(id + ext)), Files.readAllBytes(Path.of(item.outputFile)));
            assertTrue(item.outputFile, item.outputFile.contains(id.equals("a2v") ? "/Movies/App-video/" : "/Pictures/App-image/image_" + id + ".jpg"));
            assertFalse(new File(context.getCacheDir(), ".tmp/" + id).exists());
        }
    }

    @Test
    public void aPartialFileIsResumedWithARangeRequest() throws Exception {
        byte[] whole = Files.readAllBytes(MEDIA.resolve("a1.jpg"));
        File tmp = new File(context.getCacheDir(), ".tmp/r1");
        tmp.getParentFile().mkdirs();
        // Zeros stand for the first 100 bytes: only a request for the rest keeps them.
        Files.write(tmp.toPath(), new byte[100]);
        manager.addItem("r1", site.origin() + "/media/a1.jpg", null, false);
        TestUtil.idleUntil(() -> completed.containsKey("r1"), 20000);
        byte[] saved = Files.readAllBytes(Path.of(completed.get("r1").outputFile));
        assertEquals(whole.length, saved.length);
        assertArrayEquals(new byte[100], java.util.Arrays.copyOf(saved, 100));
        assertArrayEquals(java.util.Arrays.copyOfRange(whole, 100, whole.length), java.util.Arrays.copyOfRange(saved, 100, saved.length));
    }

    @Test
    public void aWholeReplyToARangeRequestReplacesThePartialFile() throws Exception {
        byte[] whole = Files.readAllBytes(MEDIA.resolve("a1.jpg"));
        // This server offers ranges but answers every request with the whole file.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            x.getResponseHeaders().add("Accept-Ranges", "bytes");
            x.sendResponseHeaders(200, whole.length);
            try (OutputStream out = x.getResponseBody()) {
                out.write(whole);
            } catch (IOException probeClosedEarly) {
            }
        });
        server.start();
        try {
            File tmp = new File(context.getCacheDir(), ".tmp/w1");
            tmp.getParentFile().mkdirs();
            Files.write(tmp.toPath(), new byte[100]);
            manager.addItem("w1", "http://127.0.0.1:" + server.getAddress().getPort() + "/a1.jpg", null, false);
            TestUtil.idleUntil(() -> completed.containsKey("w1"), 20000);
            assertArrayEquals(whole, Files.readAllBytes(Path.of(completed.get("w1").outputFile)));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailingUrlEndsInErrorAfterItsRetries() throws Exception {
        manager.addItem("bad", site.origin() + "/media/missing.jpg", null, false);
        TestUtil.idleUntil(() -> reported.contains("bad:ERROR"), 20000);
        assertFalse(completed.containsKey("bad"));
        assertTrue(manager.pausedOrFailedItems.stream().anyMatch(i -> i.itemId.equals("bad")));
    }
}
