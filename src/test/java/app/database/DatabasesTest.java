package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cookie.CookieDao;
import app.cookies.CookieData;
import app.cookies.CookieItem;
import app.media.entity.ImageEntity;
import app.media.entity.ImageEntityPath;
import app.media.entity.ImageWithUser;
import app.media.entity.PostEntity;
import app.media.entity.UserData;
import com.garterix.instagram.downloader.core.cookie.CookieDatabase;
import com.garterix.instagram.downloader.database.InstagramDatabase;
import com.garterix.instagram.downloader.database.MediaDaoImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Both Room databases opened by name as the app opens them; the cookie steps are the DAO calls CookieManager2
 * makes: add two accounts, select one, remove it, clear all.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    final Context context = RuntimeEnvironment.getApplication();

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void instaDownloadKeepsPostsUsersAndImagePaths() throws Exception {
        InstagramDao dao = Room.databaseBuilder(context, InstagramDatabase.class, "insta_download").build().instagramDao();
        assertTrue(dao instanceof MediaDaoImpl);
        run((s, c) -> dao.insertUser(new UserData("u1", "AAAA", "alice", "Alice A", true, 1L), c));
        run((s, c) -> dao.insertPost(new PostEntity("p1", "u1", "caption", "http://x/p1.jpg", 2L), c));
        run((s, c) -> dao.insertImage(new ImageEntity("i1", "p1", "u1", "http://x/i1.jpg", "", 3L), c));
        run((s, c) -> dao.updateImage(new ImageEntityPath("i1", "/sdcard/Pictures/App-image/image_i1.jpg"), c));
        List<ImageWithUser> images = run((s, c) -> FlowKt.first(dao.getImagesWithUsers(), c));
        assertEquals("/sdcard/Pictures/App-image/image_i1.jpg", images.get(0).image.path);
        assertEquals("alice", images.get(0).user.username);
        assertEquals(Boolean.TRUE, run((s, c) -> dao.hasUser("u1", c)));
        assertEquals("p1", ((List<PostEntity>) run((s, c) -> FlowKt.first(dao.getPosts(), c))).get(0).postId);
        run((s, c) -> dao.deleteImage("i1", c));
        assertTrue(((List<?>) run((s, c) -> FlowKt.first(dao.getImagesWithUsers(), c))).isEmpty());
        assertTrue(context.getDatabasePath("insta_download").exists());
    }

    @Test
    public void cookieDbAddsSelectsRemovesAndClearsAccounts() throws Exception {
        CookieDao dao = Room.databaseBuilder(context, CookieDatabase.class, "cookie_db").build().getCookieDao();
        CookieData alice = new CookieData(1L, "sessionid=s-alice-1", "alice", "");
        CookieData bob = new CookieData(2L, "sessionid=s-bob-1", "bob", "");
        run((s, c) -> dao.insertCookie(alice, c));
        run((s, c) -> dao.insertCookie(bob, c));
        assertEquals(2, ((List<?>) run((s, c) -> FlowKt.first(dao.getCookies(), c))).size());
        run((s, c) -> dao.insertSelected(new CookieItem(alice.id), c));
        run((s, c) -> dao.updateSelectedId(bob.id, c));
        CookieItem selected = run((s, c) -> dao.getSelected(c));
        assertEquals(bob, run((s, c) -> dao.getCookieById(selected.id, c)));
        run((s, c) -> dao.deleteCookieById(bob.id, c));
        run((s, c) -> dao.deleteSelectedById(bob.id, c));
        assertNull(run((s, c) -> dao.getSelected(c)));
        assertEquals(List.of(alice), run((s, c) -> FlowKt.first(dao.getCookies(), c)));
        run((s, c) -> dao.deleteAllCookies(c));
        run((s, c) -> dao.deleteAllSelected(c));
        assertTrue(((List<?>) run((s, c) -> FlowKt.first(dao.getCookies(), c))).isEmpty());
        assertTrue(context.getDatabasePath("cookie_db").exists());
    }
}
