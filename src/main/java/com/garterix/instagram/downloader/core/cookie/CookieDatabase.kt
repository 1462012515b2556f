package com.garterix.instagram.downloader.core.cookie

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cookie.CookieDao
import app.cookies.CookieData
import app.cookies.CookieItem

/** The cookie_db database: saved accounts and the selected one. Room opens it through CookieDatabase_Impl. */
@Database(entities = [CookieData::class, CookieItem::class], version = 1, exportSchema = false)
abstract class CookieDatabase : RoomDatabase() {
    abstract fun getCookieDao(): CookieDao
}
