package app.cookie;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.cookies.CookieData;
import app.cookies.CookieItem;

import flow.DownloadFlow;

import base.Unit;

import coroutines.Continuation2;

/**
 * Covers two tables: cookies, and select_table, which holds the selected cookie id.
 */
@Dao
public interface CookieDao {

    @Query("SELECT * FROM cookies")
    DownloadFlow<List<CookieData>> getCookies();

    /**
     * onConflict 1 is REPLACE, so inserting an existing primary key overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = 1)
    Object insertCookie(CookieData cookieData, Continuation2<? super Unit> continuation);

    @Query("DELETE FROM cookies WHERE id = :id")
    Object deleteCookieById(long id, Continuation2<? super Unit> continuation);

    @Query("DELETE FROM cookies")
    Object deleteAllCookies(Continuation2<? super Unit> continuation);

    @Query("SELECT * FROM cookies WHERE id = :selectedId")
    Object getCookieById(long selectedId, Continuation2<? super CookieData> continuation);

    /**
     * Also REPLACE, so re-inserting the same selection overwrites it.
     */
    @Insert(onConflict = 1)
    Object insertSelected(CookieItem selectCookie, Continuation2<? super Unit> continuation);

    /**
     * No WHERE clause: every row of select_table gets this id, which assumes the table holds at
     * most one row.
     */
    @Query("UPDATE select_table SET id = :id")
    Object updateSelectedId(long id, Continuation2<? super Unit> continuation);

    @Query("SELECT * FROM select_table")
    DownloadFlow<CookieItem> getSelectedFlow();

    @Query("SELECT * FROM select_table")
    Object getSelected(Continuation2<? super CookieItem> continuation);

    /**
     * Clears the selection only; rows in cookies stay.
     */
    @Query("DELETE FROM select_table")
    Object deleteAllSelected(Continuation2<? super Unit> continuation);

    @Query("DELETE FROM select_table WHERE id = :id")
    Object deleteSelectedById(long id, Continuation2<? super Unit> continuation);
}
