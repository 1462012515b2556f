package app.cookie;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.cookies.CookieData;
import app.cookies.CookieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * CookieDao as room-compiler would implement it (it cannot here: its suspend methods are declared in Java), written
 * by hand with CookieDao's own SQL. Writes run in a transaction; the flows re-query when their table changes.
 */
public final class CookieDao_Impl implements CookieDao {
    private final RoomDatabase db;

    public CookieDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    private Object write(Continuation<? super Unit> continuation, String sql, Object... args) {
        return CoroutinesRoom.execute(db, true, () -> {
            SupportSQLiteStatement statement = db.compileStatement(sql);
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Long) statement.bindLong(i + 1, (Long) args[i]);
                else statement.bindString(i + 1, (String) args[i]);
            }
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
                statement.close();
            }
        }, continuation);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(String sql, Long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, id == null ? 0 : 1);
        if (id != null) query.bindLong(1, id);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            List<T> rows = new ArrayList<>();
            int cookies = cursor.getColumnIndex("cookies");
            while (cursor.moveToNext()) {
                long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                rows.add((T) (cookies == -1 ? new CookieItem(rowId) : new CookieData(rowId, cursor.getString(cookies),
                        cursor.getString(cursor.getColumnIndexOrThrow("username")), cursor.getString(cursor.getColumnIndexOrThrow("avatarBase64")))));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Flow<List<CookieData>> getCookies() {
        return CoroutinesRoom.createFlow(db, false, new String[]{"cookies"}, () -> this.<CookieData>query("SELECT * FROM cookies", null));
    }

    @Override
    public Object insertCookie(CookieData cookieData, Continuation<? super Unit> continuation) {
        return write(continuation, "INSERT OR REPLACE INTO `cookies` (`id`,`cookies`,`username`,`avatarBase64`) VALUES (?,?,?,?)",
                cookieData.id, cookieData.cookies, cookieData.username, cookieData.avatarBase64);
    }

    @Override
    public Object deleteCookieById(long id, Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM cookies WHERE id = ?", id);
    }

    @Override
    public Object deleteAllCookies(Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM cookies");
    }

    @Override
    public Object getCookieById(long selectedId, Continuation<? super CookieData> continuation) {
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
                () -> first(this.<CookieData>query("SELECT * FROM cookies WHERE id = ?", selectedId)), continuation);
    }

    @Override
    public Object insertSelected(CookieItem selectCookie, Continuation<? super Unit> continuation) {
        return write(continuation, "INSERT OR REPLACE INTO `select_table` (`id`) VALUES (?)", selectCookie.id);
    }

    @Override
    public Object updateSelectedId(long id, Continuation<? super Unit> continuation) {
        return write(continuation, "UPDATE select_table SET id = ?", id);
    }

    @Override
    public Flow<CookieItem> getSelectedFlow() {
        return CoroutinesRoom.createFlow(db, false, new String[]{"select_table"}, () -> first(this.<CookieItem>query("SELECT * FROM select_table", null)));
    }

    @Override
    public Object getSelected(Continuation<? super CookieItem> continuation) {
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
                () -> first(this.<CookieItem>query("SELECT * FROM select_table", null)), continuation);
    }

    @Override
    public Object deleteAllSelected(Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM select_table");
    }

    @Override
    public Object deleteSelectedById(long id, Continuation<? super Unit> continuation) {
        return write(continuation, "DELETE FROM select_table WHERE id = ?", id);
    }
}
