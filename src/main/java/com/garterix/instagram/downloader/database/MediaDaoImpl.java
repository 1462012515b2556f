/*
 * Stores and reads posts, users, images and videos in a Room database through the InstagramDao
 * interface. The constructor builds one insert adapter, update adapter or delete statement per
 * write, each holding SQL text and a bind method that fills its "?" slots by position. Suspending
 * write methods run inside CoroutinesRoom.execute, open a transaction, use the matching adapter or
 * statement, and return Unit. Read methods either run once or return a Flow that reruns its query
 * whenever a watched table changes. The image and video flows add each row's user through
 * fetchRelationshipUserTable, inside the same transaction as the main query.
 */
package com.garterix.instagram.downloader.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.entity.UserTimeUpdate;

import app.media.entity.ImageEntity;
import app.media.entity.ImageEntityPath;
import app.media.entity.ImageEntityTime;
import app.media.entity.ImageWithUser;
import app.media.entity.PostEntity;
import app.media.entity.VideoEntity;
import app.media.entity.VideoEntityPath;
import app.media.entity.VideoEntityTime;
import app.media.entity.VideoWithUser;

import app.database.InstagramDao;

import app.media.entity.UserData;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so the adapters and statements are shared
 * by all calls on one instance, and Room gives each compiled statement to one caller at a time
 * through acquire and release.
 */
public final class MediaDaoImpl implements InstagramDao {
    /**
     * Every query, transaction and adapter in this class runs against this database.
     */
    public final RoomDatabase __db;
    /**
     * Each insertion adapter binds one entity's fields into an INSERT OR REPLACE statement;
     * insert(...) compiles or reuses that statement, binds it and runs it.
     */
    public final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;
    public final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;
    public final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;
    public final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideoEntity;
    /**
     * Update adapters run an UPDATE whose WHERE clause matches the row by its id; handle(...)
     * binds the entity and runs the statement.
     */
    public final EntityDeletionOrUpdateAdapter<ImageEntityPath> __updateAdapterOfImageEntityPath;
    public final EntityDeletionOrUpdateAdapter<UserTimeUpdate> __updateAdapterOfUserTimeUpdate;
    public final EntityDeletionOrUpdateAdapter<VideoEntityPath> __updateAdapterOfVideoEntityPath;
    /**
     * Delete statements hold only SQL; the calling method binds the id itself after acquire() and
     * must hand the statement back with release().
     */
    public final SharedSQLiteStatement deleteImageStatement;
    public final SharedSQLiteStatement deletePostStatement;
    public final SharedSQLiteStatement deleteVideoStatement;

    /**
     * Each adapter below sets its SQL through createQuery() and, where values are bound, fills the
     * placeholders in column order through bind(); the bind positions must match the column list
     * in that SQL.
     */
    public MediaDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Posts are written with INSERT OR REPLACE, so inserting a post whose key already exists
        // swaps the old row for the new one instead of failing.
        this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PostEntity postEntity) {
                // A null Java string becomes SQL NULL rather than an empty string; every nullable
                // text field below follows the same pattern.
                String str = postEntity.postId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = postEntity.userId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = postEntity.caption;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = postEntity.displayUrl;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                // The time is a primitive long, so it is bound directly with no null check;
                // position 5 matches the fifth column in the INSERT.
                supportSQLiteStatement.bindLong(5, postEntity.time);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `post_table` (`postId`,`userId`,`caption`,`displayUrl`,`time`) VALUES (?,?,?,?,?)";
            }
        };
        // User rows follow the same replace-on-conflict rule as posts, so inserting the same user
        // again overwrites every column, the time included.
        this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserData userData) {
                String str = userData.userId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                // The profile text is bound as a plain string; its contents are not checked or
                // changed here.
                String str2 = userData.profileBase64;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = userData.username;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = userData.fullName;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0; getUsers and
                // fetchRelationshipUserTable read it back with getInt(...) != 0.
                supportSQLiteStatement.bindLong(5, userData.isVerified ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, userData.time);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The six placeholders match the six bind calls above, in order: userId,
                // profileBase64, username, fullName, isVerified, time.
                return "INSERT OR REPLACE INTO `user_table` (`userId`,`profileBase64`,`username`,`fullName`,`isVerified`,`time`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Images carry their post and user ids as plain text columns; this adapter writes them as
        // given and does not check that the post or user exists.
        this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ImageEntity imageEntity) {
                String str = imageEntity.imageId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = imageEntity.postId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = imageEntity.userId;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = imageEntity.imageUrl;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                String str5 = imageEntity.path;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str5);
                }
                // Position 6 is the last placeholder, matching the time column at the end of the
                // INSERT column list.
                supportSQLiteStatement.bindLong(6, imageEntity.time);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `image_table` (`imageId`,`postId`,`userId`,`imageUrl`,`path`,`time`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Videos bind eight values; unlike images, duration is a primitive long and sits at
        // position 4, between userId and thumbnailUrl.
        this.__insertionAdapterOfVideoEntity = new EntityInsertionAdapter<VideoEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, VideoEntity videoEntity) {
                String str = videoEntity.videoId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = videoEntity.postId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = videoEntity.userId;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                // A duration is always bound as a number, so a video row never stores NULL in this
                // column.
                supportSQLiteStatement.bindLong(4, videoEntity.duration);
                String str4 = videoEntity.thumbnailUrl;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str4);
                }
                String str5 = videoEntity.videoUrl;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str5);
                }
                String str6 = videoEntity.path;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str6);
                }
                supportSQLiteStatement.bindLong(8, videoEntity.time);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Adding or moving a column here means shifting every bind position in bind()
                // above to match.
                return "INSERT OR REPLACE INTO `video_table` (`videoId`,`postId`,`userId`,`duration`,`thumbnailUrl`,`videoUrl`,`path`,`time`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // This update changes only userId and time; the other user columns stay as they are.
        this.__updateAdapterOfUserTimeUpdate = new EntityDeletionOrUpdateAdapter<UserTimeUpdate>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserTimeUpdate userTimeUpdate) {
                // Position 1 fills "SET userId = ?", so the key is written back with its own
                // value.
                String str = userTimeUpdate.userId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                // Example: a UserTimeUpdate with userId "u1" and time 500 binds ("u1", 500, "u1"),
                // giving SET userId='u1', time=500 WHERE userId='u1'.
                supportSQLiteStatement.bindLong(2, userTimeUpdate.time);
                // The same id is bound a second time for the WHERE clause at position 3; if no row
                // has this id, the update changes nothing and raises no error.
                String str2 = userTimeUpdate.userId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT stops this single statement on a constraint conflict and raises an
                // exception, which ends the surrounding transaction without it being marked
                // successful.
                return "UPDATE OR ABORT `user_table` SET `userId` = ?,`time` = ? WHERE `userId` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<ImageEntityTime>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ImageEntityTime imageEntityTime) {
                Objects.requireNonNull(imageEntityTime);
                supportSQLiteStatement.bindNull(1);
                supportSQLiteStatement.bindLong(2, 0L);
                supportSQLiteStatement.bindNull(3);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `image_table` SET `imageId` = ?,`time` = ? WHERE `imageId` = ?";
            }
        };
        // Sets only the path of an existing image row, found by imageId; the url, time and other
        // columns keep their stored values.
        this.__updateAdapterOfImageEntityPath = new EntityDeletionOrUpdateAdapter<ImageEntityPath>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ImageEntityPath imageEntityPath) {
                // The id is bound at position 1 for the SET clause and again at position 3 for the
                // WHERE clause, so the key written equals the key matched.
                String str = imageEntityPath.imageId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = imageEntityPath.path;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                // If imageId is null, "WHERE imageId = NULL" is never true in SQL, so no row is
                // updated.
                String str3 = imageEntityPath.imageId;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Placeholder order is id, path, id; it must match the three bind calls above.
                return "UPDATE OR ABORT `image_table` SET `imageId` = ?,`path` = ? WHERE `imageId` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<VideoEntityTime>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, VideoEntityTime videoEntityTime) {
                Objects.requireNonNull(videoEntityTime);
                supportSQLiteStatement.bindNull(1);
                supportSQLiteStatement.bindLong(2, 0L);
                supportSQLiteStatement.bindNull(3);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE OR ABORT `video_table` SET `videoId` = ?,`time` = ? WHERE `videoId` = ?";
            }
        };
        // Video counterpart of the image path update: it rewrites only the path of the row whose
        // videoId matches.
        this.__updateAdapterOfVideoEntityPath = new EntityDeletionOrUpdateAdapter<VideoEntityPath>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, VideoEntityPath videoEntityPath) {
                String str = videoEntityPath.videoId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = videoEntityPath.path;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                // Binding the id again for WHERE means the row is found by the same id that the
                // SET clause writes back.
                String str3 = videoEntityPath.videoId;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw instead of being ignored or replaced.
                return "UPDATE OR ABORT `video_table` SET `videoId` = ?,`path` = ? WHERE `videoId` = ?";
            }
        };
        // Each delete statement removes rows by one key column; deleting an id that is not stored
        // affects zero rows and does not throw.
        this.deletePostStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM post_table WHERE postId = ?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM user_table WHERE userId = ?";
            }
        };
        // Used only by deleteImage, which binds the image id at position 1.
        this.deleteImageStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM image_table WHERE imageId = ?";
            }
        };
        // Used only by deleteVideo, which binds the video id at position 1.
        this.deleteVideoStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM video_table WHERE videoId = ?";
            }
        };
    }

    /**
     * Runs the delete on Room's transaction executor because the second argument to execute is
     * true, and resumes the caller with Unit once the row is gone.
     */
    @Override // app.database.InstagramDao
    public Object deleteImage(final String str, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // acquire() hands out the shared compiled statement; it must be released in the
                // finally block below or later callers have to compile a new one.
                SupportSQLiteStatement supportSQLiteStatementAcquire = MediaDaoImpl.this.deleteImageStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, str2);
                }
                // The transaction opens after binding and is committed only if
                // setTransactionSuccessful() runs; an exception from executeUpdateDelete rolls it
                // back.
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the transaction comes before releasing the statement, and both run on
                    // success and failure alike.
                    MediaDaoImpl.this.__db.endTransaction();
                    MediaDaoImpl.this.deleteImageStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation2);
    }

    /**
     * Same steps as deleteImage, aimed at post_table; it removes only the post row and does not
     * touch images or videos that share its postId.
     */
    @Override // app.database.InstagramDao
    public Object deletePost(final String str, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatementAcquire = MediaDaoImpl.this.deletePostStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, str2);
                }
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                    MediaDaoImpl.this.deletePostStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation2);
    }

    /**
     * Returns a Flow that reruns the query and emits a fresh list every time post_table changes,
     * newest first.
     */
    @Override // app.database.InstagramDao
    public Flow<List<PostEntity>> getPosts() {
        // Zero bind arguments, since the query has no placeholders; the same query object is
        // reused on every emission.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM post_table ORDER BY time DESC", 0);
        // The false argument means the query runs without a transaction, and the table array lists
        // the only table whose changes cause a new emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"post_table"}, new Callable<List<PostEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PostEntity> call() throws Exception {
                // The query runs without copying the cursor, and the cursor is closed in the
                // finally block after each run.
                Cursor cursorQuery = DBUtil.query(MediaDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Columns are looked up by name, not by position, so the SELECT * order in the
                    // table does not matter; a missing column throws here.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "postId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "caption");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "displayUrl");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                    // The list is sized to the row count up front; an empty table gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Each text column is null-checked before reading so that SQL NULL maps to
                        // a Java null; time is read as a long, where NULL would read as 0.
                        arrayList.add(new PostEntity(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // The flow may call the callable many times, so the pooled query cannot be released
            // after one run; it goes back to the pool only when this callable is garbage
            // collected.
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    /**
     * Answers whether a user row with this id exists; it reads once, unlike the Flow methods.
     */
    @Override // app.database.InstagramDao
    public Object hasUser(String str, Continuation<? super Boolean> continuation2) {
        // EXISTS always yields one row holding 1 or 0, so the inner SELECT 1 never has to read any
        // real column.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM user_table WHERE userId = ?)", 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // The cancellation signal lets the running query be stopped if the caller's coroutine is
        // cancelled; false means no transaction is opened for this read.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public Boolean call() throws Exception {
                Integer numValueOf;
                Cursor cursorQuery = DBUtil.query(MediaDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    Boolean bool = null;
                    // If the cursor had no row, bool stays null and the method resumes with null
                    // instead of false.
                    if (cursorQuery.moveToFirst()) {
                        if (cursorQuery.isNull(0)) {
                            numValueOf = null;
                        } else {
                            numValueOf = Integer.valueOf(cursorQuery.getInt(0));
                        }
                        // Example: an EXISTS result of 1 gives Boolean.TRUE, and 0 gives
                        // Boolean.FALSE.
                        if (numValueOf != null) {
                            bool = Boolean.valueOf(numValueOf.intValue() != 0);
                        }
                    }
                    // This single-run read closes the cursor and releases the pooled query in the
                    // finally block below, unlike the Flow reads which release on finalize.
                    return bool;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation2);
    }

    /**
     * Wraps one replace-on-conflict insert in a transaction on the transaction executor and
     * resumes with Unit when it commits.
     */
    @Override // app.database.InstagramDao
    public Object insertUser(final UserData userData, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // beginTransaction must come before the insert so that a failing insert rolls back
                // through endTransaction without setTransactionSuccessful.
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    // The adapter compiles or reuses its INSERT OR REPLACE statement, binds the
                    // user's six fields and runs it.
                    MediaDaoImpl.this.__insertionAdapterOfUserData.insert(userData);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Same transaction pattern as insertUser, writing one row to post_table; an existing post with
     * the same key is replaced.
     */
    @Override // app.database.InstagramDao
    public Object insertPost(final PostEntity postEntity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    MediaDaoImpl.this.__insertionAdapterOfPostEntity.insert(postEntity);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Writes one image row in its own transaction; every image flow is then notified because
     * image_table changed.
     */
    @Override // app.database.InstagramDao
    public Object insertImage(final ImageEntity imageEntity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    MediaDaoImpl.this.__insertionAdapterOfImageEntity.insert(imageEntity);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Writes one video row in its own transaction; a video with an existing key is replaced, path
     * and time included.
     */
    @Override // app.database.InstagramDao
    public Object insertVideo(final VideoEntity videoEntity, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    MediaDaoImpl.this.__insertionAdapterOfVideoEntity.insert(videoEntity);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Runs the time-only user update in a transaction; the count of changed rows that handle()
     * returns is not passed to the caller.
     */
    @Override // app.database.InstagramDao
    public Object updateUser(final UserTimeUpdate userTimeUpdate, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    // handle() binds the UserTimeUpdate as (userId, time, userId) and runs the
                    // UPDATE OR ABORT statement once.
                    MediaDaoImpl.this.__updateAdapterOfUserTimeUpdate.handle(userTimeUpdate);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Changes the stored path of one image; the row must already exist, because an update never
     * creates a row.
     */
    @Override // app.database.InstagramDao
    public Object updateImage(final ImageEntityPath imageEntityPath, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    // A conflict raised by OR ABORT propagates out of call(), so
                    // setTransactionSuccessful() is skipped and the change rolls back.
                    MediaDaoImpl.this.__updateAdapterOfImageEntityPath.handle(imageEntityPath);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Same steps as deleteImage, using the shared video delete statement and releasing it in the
     * finally block.
     */
    @Override // app.database.InstagramDao
    public Object deleteVideo(final String str, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement supportSQLiteStatementAcquire = MediaDaoImpl.this.deleteVideoStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    supportSQLiteStatementAcquire.bindNull(1);
                } else {
                    supportSQLiteStatementAcquire.bindString(1, str2);
                }
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    supportSQLiteStatementAcquire.executeUpdateDelete();
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                    MediaDaoImpl.this.deleteVideoStatement.release(supportSQLiteStatementAcquire);
                }
            }
        }, continuation2);
    }

    /**
     * Changes the stored path of one video found by videoId, inside its own transaction.
     */
    @Override // app.database.InstagramDao
    public Object updateVideo(final VideoEntityPath videoEntityPath, Continuation<? super Unit> continuation2) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    MediaDaoImpl.this.__updateAdapterOfVideoEntityPath.handle(videoEntityPath);
                    MediaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation2);
    }

    /**
     * Returns a Flow of all users, newest time first, rerun whenever user_table changes.
     */
    @Override // app.database.InstagramDao
    public Flow<List<UserData>> getUsers() {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM user_table ORDER BY time DESC", 0);
        // Only user_table is watched, so changes to posts, images or videos do not cause a new
        // user list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"user_table"}, new Callable<List<UserData>>() {
            @Override // java.util.concurrent.Callable
            public List<UserData> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(MediaDaoImpl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "profileBase64");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "username");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fullName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "isVerified");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                    ArrayList arrayList = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // isVerified comes back as an int, and any nonzero value counts as true.
                        arrayList.add(new UserData(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.getInt(columnIndexOrThrow5) != 0, cursorQuery.getLong(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                }
            }

            // The pooled query is kept for all reruns of this flow and released only when the
            // callable is garbage collected.
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    /* Fills the map's values with the users whose ids are its keys, querying in batches of at most 999 ids. */
    public final void fetchRelationshipUserTable(ArrayMap<String, UserData> arrayMap) {
        // The map is both input and output: its keys are the user ids to look up, and found users
        // are written into its values.
        Set<String> setKeySet = arrayMap.keySet();
        if (setKeySet.isEmpty()) {
            return;
        }
        // 999 is SQLite's long-standing default limit on bound parameters in one statement, so
        // larger key sets are split and each part runs through this same method.
        if (arrayMap.size() > 999) {
            ArrayMap<String, UserData> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                // Keys are copied with a null value; the recursive call fills the values for this
                // batch.
                arrayMap2.put(arrayMap.keyAt(i), null);
                i++;
                i2++;
                // Example: 2500 keys flush here after 999 and after 1998, and the remaining 502
                // are flushed by the check after the loop.
                if (i2 == 999) {
                    fetchRelationshipUserTable(arrayMap2);
                    // putAll copies the batch results back into the caller's map; batch keys with
                    // no user row write null again.
                    arrayMap.putAll((Map<? extends String, ? extends UserData>) arrayMap2);
                    // A fresh batch map is needed because the previous one was just handed over
                    // with its filled values.
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                }
            }
            // Handles the last partial batch; if the size is an exact multiple of 999, the loop
            // has already flushed everything and i2 is 0.
            if (i2 > 0) {
                fetchRelationshipUserTable(arrayMap2);
                arrayMap.putAll((Map<? extends String, ? extends UserData>) arrayMap2);
                return;
            }
            return;
        }
        // Builds "... WHERE userId IN (?,?,...)" with exactly one placeholder per key.
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("SELECT `userId`,`profileBase64`,`username`,`fullName`,`isVerified`,`time` FROM `user_table` WHERE `userId` IN (");
        int size2 = setKeySet.size();
        // Example: three keys append "?,?,?", giving three bind slots.
        StringUtil.appendPlaceholders(sbNewStringBuilder, size2);
        sbNewStringBuilder.append(")");
        // The argument count equals the key count, since the IN list is the query's only source of
        // placeholders.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(sbNewStringBuilder.toString(), size2 + 0);
        Iterator<String> it = setKeySet.iterator();
        // SQL bind positions start at 1, so the counter starts at 1 and moves up in the key set's
        // iteration order.
        int i3 = 1;
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                roomSQLiteQueryAcquire.bindNull(i3);
            } else {
                roomSQLiteQueryAcquire.bindString(i3, next);
            }
            i3++;
        }
        // The query runs on the calling thread, inside whatever transaction the caller holds.
        Cursor cursorQuery2 = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            // If no userId column is found, the method returns and every value stays null; the
            // cursor is still closed by the finally block.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery2, "userId");
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery2.moveToNext()) {
                String string = cursorQuery2.getString(columnIndex);
                // Only keys already in the map are filled, so a value is never added for an id
                // that was not asked for.
                if (arrayMap.containsKey(string)) {
                    // Columns are read by fixed index 0 to 5, which is safe because the SELECT
                    // above names them in exactly that order.
                    arrayMap.put(string, new UserData(cursorQuery2.isNull(0) ? null : cursorQuery2.getString(0), cursorQuery2.isNull(1) ? null : cursorQuery2.getString(1), cursorQuery2.isNull(2) ? null : cursorQuery2.getString(2), cursorQuery2.isNull(3) ? null : cursorQuery2.getString(3), cursorQuery2.getInt(4) != 0, cursorQuery2.getLong(5)));
                }
            }
        } finally {
            // The cursor closes on every exit path, including the early return above.
            cursorQuery2.close();
        }
    }

    /**
     * Emits each image joined with its user, newest first; the users come from a second query, not
     * from a SQL JOIN.
     */
    @Override // app.database.InstagramDao
    public Flow<List<ImageWithUser>> getImagesWithUsers() {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM image_table ORDER BY time DESC", 0);
        // Both tables are watched, so a change to a user reruns the image list too; true runs the
        // callable inside a transaction.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"user_table", "image_table"}, new Callable<List<ImageWithUser>>() {
            @Override // java.util.concurrent.Callable
            public List<ImageWithUser> call() throws Exception {
                ArrayList arrayList;
                // One transaction covers the image query and the user lookup so both read the same
                // state of the database.
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    // The true argument asks DBUtil to copy the cursor into memory, so the two
                    // passes below read a stable snapshot.
                    Cursor cursorQuery = DBUtil.query(MediaDaoImpl.this.__db, roomSQLiteQueryAcquire, true, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "postId");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "imageUrl");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "path");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                        // Map keys collect each distinct userId once; if several images share one
                        // user, that user is fetched once.
                        ArrayMap<String, UserData> arrayMap = new ArrayMap<>();
                        while (cursorQuery.moveToNext()) {
                            // First pass: gather user ids only, with null placeholders that
                            // fetchRelationshipUserTable fills.
                            arrayMap.put(cursorQuery.getString(columnIndexOrThrow3), null);
                        }
                        // Rewinds to before the first row so the second loop's moveToNext() starts
                        // again at row 0.
                        cursorQuery.moveToPosition(-1);
                        // Fills the map's values; an id with no matching user row keeps a null
                        // value.
                        MediaDaoImpl.this.fetchRelationshipUserTable(arrayMap);
                        arrayList = new ArrayList(cursorQuery.getCount());
                        while (cursorQuery.moveToNext()) {
                            ImageEntity imageEntity = null;
                            // The entity is built only if at least one column is non-null; a row
                            // of all NULLs yields an ImageWithUser whose image is null.
                            if (!cursorQuery.isNull(columnIndexOrThrow) || !cursorQuery.isNull(columnIndexOrThrow2) || !cursorQuery.isNull(columnIndexOrThrow3) || !cursorQuery.isNull(columnIndexOrThrow4) || !cursorQuery.isNull(columnIndexOrThrow5) || !cursorQuery.isNull(columnIndexOrThrow6)) {
                                imageEntity = new ImageEntity(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getLong(columnIndexOrThrow6));
                            }
                            // The user is looked up by the row's userId; an image whose user is
                            // not stored gets a null user.
                            arrayList.add(new ImageWithUser(imageEntity, arrayMap.get(cursorQuery.getString(columnIndexOrThrow3))));
                        }
                        // Marked successful before closing the cursor, so the transaction commits
                        // when endTransaction runs in the outer finally.
                        MediaDaoImpl.this.__db.setTransactionSuccessful();
                        cursorQuery.close();
                        return arrayList;
                    } catch (Throwable th) {
                        // On any failure the cursor is closed and the error rethrown; the outer
                        // finally then ends the transaction, which rolls it back.
                        cursorQuery.close();
                        throw th;
                    }
                } finally {
                    // Runs on both paths, so every beginTransaction above is matched by exactly
                    // one endTransaction.
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }

            // As in the other flows, the pooled query lives for all reruns and is released only
            // when the callable is garbage collected.
            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }

    /**
     * Video version of getImagesWithUsers: it emits each video with its user, newest first, in the
     * same two-pass way.
     */
    @Override // app.database.InstagramDao
    public Flow<List<VideoWithUser>> getVideosWithUsers() {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM video_table ORDER BY time DESC", 0);
        // Watches user_table and video_table, and runs the callable in a transaction so the video
        // query and user lookup agree.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"user_table", "video_table"}, new Callable<List<VideoWithUser>>() {
            @Override // java.util.concurrent.Callable
            public List<VideoWithUser> call() throws Exception {
                ArrayList arrayList;
                MediaDaoImpl.this.__db.beginTransaction();
                try {
                    Cursor cursorQuery = DBUtil.query(MediaDaoImpl.this.__db, roomSQLiteQueryAcquire, true, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "videoId");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "postId");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "userId");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "duration");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "thumbnailUrl");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "videoUrl");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "path");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
                        // Distinct user ids from all video rows are gathered here before the
                        // batched user lookup.
                        ArrayMap<String, UserData> arrayMap = new ArrayMap<>();
                        while (cursorQuery.moveToNext()) {
                            arrayMap.put(cursorQuery.getString(columnIndexOrThrow3), null);
                        }
                        // The cursor is rewound so the building pass reads every row again from
                        // the first.
                        cursorQuery.moveToPosition(-1);
                        MediaDaoImpl.this.fetchRelationshipUserTable(arrayMap);
                        arrayList = new ArrayList(cursorQuery.getCount());
                        while (cursorQuery.moveToNext()) {
                            VideoEntity videoEntity = null;
                            // Eight columns are checked; a video entity is created unless all of
                            // them are NULL.
                            if (!cursorQuery.isNull(columnIndexOrThrow) || !cursorQuery.isNull(columnIndexOrThrow2) || !cursorQuery.isNull(columnIndexOrThrow3) || !cursorQuery.isNull(columnIndexOrThrow4) || !cursorQuery.isNull(columnIndexOrThrow5) || !cursorQuery.isNull(columnIndexOrThrow6) || !cursorQuery.isNull(columnIndexOrThrow7) || !cursorQuery.isNull(columnIndexOrThrow8)) {
                                videoEntity = new VideoEntity(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getLong(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.getLong(columnIndexOrThrow8));
                            }
                            // Each result pairs the video with the user fetched for its userId, or
                            // with null if that user has no row.
                            arrayList.add(new VideoWithUser(videoEntity, arrayMap.get(cursorQuery.getString(columnIndexOrThrow3))));
                        }
                        MediaDaoImpl.this.__db.setTransactionSuccessful();
                        cursorQuery.close();
                        return arrayList;
                    } catch (Throwable th) {
                        cursorQuery.close();
                        throw th;
                    }
                } finally {
                    MediaDaoImpl.this.__db.endTransaction();
                }
            }

            public void finalize() {
                roomSQLiteQueryAcquire.release();
            }
        });
    }
}
