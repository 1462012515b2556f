package com.garterix.instagram.downloader.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.InstagramDao
import app.media.entity.ImageEntity
import app.media.entity.PostEntity
import app.media.entity.UserData
import app.media.entity.VideoEntity

/** The insta_download database. Room opens it through InstagramDatabase_Impl, which hands out MediaDaoImpl. */
@Database(entities = [PostEntity::class, UserData::class, ImageEntity::class, VideoEntity::class], version = 1, exportSchema = false)
abstract class InstagramDatabase : RoomDatabase() {
    abstract fun instagramDao(): InstagramDao
}
