/*
 * Room data access for two tables: cookies, which stores saved cookie records, and select_table,
 * which records the chosen cookie id. The Flow queries re-emit whenever their table changes. The
 * methods taking a Continuation are suspend functions whose result arrives through that
 * continuation.
 */
package app.cookie;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.cookies.CookieData;
import app.cookies.CookieItem;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@Dao
public interface CookieDao {

    @Query("SELECT * FROM cookies")
    Flow<List<CookieData>> getCookies();

    /**
     * Conflict strategy 1 is REPLACE, so inserting a cookie whose primary key already exists
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = 1)
    Object insertCookie(CookieData cookieData, Continuation<? super Unit> continuation);

    @Query("DELETE FROM cookies WHERE id = :id")
    Object deleteCookieById(long id, Continuation<? super Unit> continuation);

    @Query("DELETE FROM cookies")
    Object deleteAllCookies(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM cookies WHERE id = :selectedId")
    Object getCookieById(long selectedId, Continuation<? super CookieData> continuation);

    @Insert(onConflict = 1)
    Object insertSelected(CookieItem selectCookie, Continuation<? super Unit> continuation);

    /**
     * There is no WHERE clause, so every row in select_table takes the new id. On an empty table
     * nothing changes, so a row must be inserted with insertSelected first.
     */
    @Query("UPDATE select_table SET id = :id")
    Object updateSelectedId(long id, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM select_table")
    Flow<CookieItem> getSelectedFlow();

    /**
     * If select_table holds more than one row, only the first returned row is used. An empty table
     * resumes with null.
     */
    @Query("SELECT * FROM select_table")
    Object getSelected(Continuation<? super CookieItem> continuation);

    @Query("DELETE FROM select_table")
    Object deleteAllSelected(Continuation<? super Unit> continuation);

    @Query("DELETE FROM select_table WHERE id = :id")
    Object deleteSelectedById(long id, Continuation<? super Unit> continuation);
}
