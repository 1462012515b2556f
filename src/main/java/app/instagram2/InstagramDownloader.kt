/*
 * Keeps a local Room record of downloaded images, videos, posts and users, queues the media files
 * with a DownloadManager, and merges the stored rows with live download progress into shared flows
 * for display. A download request first looks the item up in the combined images or videos flow
 * and skips it if it is already completed; otherwise it queues the file and inserts a row with an
 * empty path. When the manager reports an item, its output file is written back into that row. The
 * images and videos flows are then grouped under post and user rows to build posts, and the
 * constructor sets the shared folder paths used by the util2 helpers.
 */
package app.instagram2

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.room.Room
import app.database.insertUser
import app.download.DownloadItem
import app.download.DownloadManager
import app.download.model.*
import app.insta.model.*
import app.media.entity.*
import app.media.getLongValue
import app.util2.appFolderName
import app.util2.deleteFile
import app.util2.fileExists
import app.util2.getTempDirectory
import app.util2.publicDownloadDir
import app.util2.publicDownloadPath
import com.garterix.instagram.downloader.database.InstagramDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern

class InstagramDownloader(context: Context) {
    /**
     * SupervisorJob stops one failing child, such as a DAO update, from cancelling the scope, so
     * the shared flows and later updates keep running.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * With destructive fallback, a schema version change that has no migration drops and recreates
     * the database, and every stored download record is lost.
     */
    val dao = Room.databaseBuilder(context, InstagramDatabase::class.java, "insta_download")
        .fallbackToDestructiveMigration()
        .build().instagramDao()
    private val notifier = DownloadManager(context)
    /**
     * CONFLATED keeps only the newest list, so each new snapshot replaces an unread one and
     * trySend does not fail on a full buffer.
     */
    private val downloadItems = Channel<List<DownloadItem>>(Channel.CONFLATED)

    init {
        var name = context.getString(context.applicationInfo.labelRes)
        // Whitespace is stripped from the app label to make the folder name, so "My App" becomes
        // "MyApp".
        name = Pattern.compile("\\s+").matcher(name).replaceAll("")
        appFolderName = name

        // From Android Q on, downloads go to the app-specific external Downloads directory, or to
        // internal files when external storage is unavailable and null is returned. Before Q, a
        // folder named after the app is used under the external storage root and created if it is
        // missing.
        publicDownloadPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            file?.absolutePath ?: context.filesDir.absolutePath
        } else {
            val file = File(Environment.getExternalStorageDirectory(), name)
            if (!file.exists()) file.mkdir()
            file.absolutePath
        }
        publicDownloadDir = context.cacheDir.absolutePath
        File(getTempDirectory()).delete()
        // Seeding an empty list makes downloadItemsState emit at once. combine waits for a first
        // value from every source, so images and videos would stay silent until the first download
        // report without this.
        downloadItems.trySend(emptyList())

        // The completion callback delivers the manager's whole item list, which replaces the
        // previous snapshot.
        notifier.completionCallback = {
            downloadItems.trySend(it)
        }
        notifier.itemUpdateCallback = ::onDownloadItemCompleted
    }

    /**
     * The item callback is not suspending, so the table update is launched in the scope. isVideo
     * chooses between the video and image tables.
     */
    private fun onDownloadItemCompleted(item: DownloadItem) {
        coroutineScope.launch {
            if (item.isVideo) dao.updateVideo(VideoEntityPath(item.itemId, item.outputFile))
            else dao.updateImage(ImageEntityPath(item.itemId, item.outputFile))
        }
    }

    /**
     * receiveAsFlow hands each value to one collector only. shareIn with replay 1 gives every
     * subscriber the latest list, and it keeps that value after collection stops once no
     * subscribers remain.
     */
    val downloadItemsState =
        downloadItems.receiveAsFlow()
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)

    val imageEntities =
        dao.getPosts().shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    val folderEntities =
        dao.getUsers().shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    /**
     * debounce(100) emits a value only after 100 ms pass with no newer one, so a burst of table
     * changes arrives as a single list.
     */
    val folderEntitiesDebounced = folderEntities.debounce(100)
    val images =
        combine(
            dao.getImagesWithUsers(),
            downloadItemsState
        ) { imageWithUserEntities, downloadItems ->
            imageWithUserEntities.mapNotNull { imageWithUserEntity ->
                val imageEntity = imageWithUserEntity.image
                // A row with a recorded path whose file is gone from disk is left out of the list.
                if (imageEntity.path.isNotEmpty() && !fileExists(imageEntity.path)) return@mapNotNull null
                val downloadProgress = downloadItems.find { it.itemId == imageEntity.imageId }
                // A file on disk gives COMPLETED at 100 percent. Without a file and with no
                // matching manager entry, the status is PAUSED at 0. Otherwise the manager's
                // status and percentOf are used.
                val status = if (fileExists(imageEntity.path)) DownloadStatus.COMPLETED
                else downloadProgress?.status ?: DownloadStatus.PAUSED
                ImageItem(
                    imageEntity.imageId,
                    imageEntity.postId,
                    imageWithUserEntity.user,
                    imageEntity.imageUrl,
                    imageEntity.path,
                    imageEntity.time,
                    status,
                    if (status == DownloadStatus.COMPLETED) 100
                    else if (downloadProgress == null) 0
                    else downloadProgress.percentOf()
                )
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    val imagesDebounced = images.debounce(100)
    val videos =
        combine(
            dao.getVideosWithUsers(),
            downloadItemsState
        ) { videoWithUserEntities, downloadItems ->
            videoWithUserEntities.mapNotNull { videoWithUserEntity ->
                val videoEntity = videoWithUserEntity.video
                // Same filtering and status rules as for images, applied to the video rows.
                if (videoEntity.path.isNotEmpty() && !fileExists(videoEntity.path)) return@mapNotNull null
                val downloadProgress = downloadItems.find { it.itemId == videoEntity.videoId }
                val status = if (fileExists(videoEntity.path)) DownloadStatus.COMPLETED
                else downloadProgress?.status ?: DownloadStatus.PAUSED
                VideoItem(
                    videoEntity.videoId,
                    videoEntity.postId,
                    videoWithUserEntity.user,
                    videoEntity.duration,
                    videoEntity.thumbnailUrl,
                    videoEntity.videoUrl,
                    videoEntity.path,
                    videoEntity.time,
                    status,
                    if (status == DownloadStatus.COMPLETED) 100
                    else if (downloadProgress == null) 0
                    else downloadProgress.percentOf()
                )
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    val videosDebounced = videos.debounce(100)
    /**
     * Only post rows become PostData. A post is dropped when its owner is missing from the users
     * list, or when none of its images or videos remain.
     */
    val posts = combine(
        imageEntities,
        folderEntities,
        images,
        videos
    ) { imagePosts, folders, images, videos ->
        imagePosts.mapNotNull { postEntity ->
            val folder = folders.find { it.userId == postEntity.userId } ?: return@mapNotNull null
            val imagesOfPost = images.filter { it.postId == postEntity.postId }
            val videosOfPost = videos.filter { it.postId == postEntity.postId }
            val downloads = mutableListOf<Download>()
            downloads.addAll(imagesOfPost)
            downloads.addAll(videosOfPost)
            // Items are ordered by getLongValue, largest first.
            if (downloads.size > 1) downloads.sortByDescending { it.getLongValue() }
            if (downloads.size > 0)
                PostData(
                    postEntity.postId,
                    folder,
                    postEntity.caption,
                    postEntity.displayUrl,
                    postEntity.time,
                    downloads
                )
            else null
        }
    }.flowOn(Dispatchers.IO).shareIn(coroutineScope, SharingStarted.WhileSubscribed(), 1)
    val postsDebounced = posts.debounce(100)

    /**
     * images.first() waits for the combined flow's first list. Only a COMPLETED item is skipped,
     * so an item that is paused or still downloading is queued again.
     */
    suspend fun downloadImage(image: ImagePost, postId: String, userId: String, cookies: String?) {
        val existingImage = queryImage(image.id)
        if (existingImage != null && existingImage.status == DownloadStatus.COMPLETED) return
        // The resource with the largest pixel area wins, so 1080x1350 beats 640x800. With no
        // resources, displayUrl is used.
        val url =
            if (image.resources.isEmpty()) image.displayUrl
            else image.resources.maxByOrNull { it.width * it.height }?.url
                ?: image.resources[0].url

        notifier.addItem(image.id, url, cookies, false)
        dao.insertImage(
            ImageEntity(
                image.id,
                postId,
                userId,
                url,
                "",
                System.currentTimeMillis()
            )
        )
    }

    /**
     * The file is deleted first, then the row is removed, then any running transfer is cancelled.
     */
    suspend fun deleteImage(activity: ComponentActivity, imageData: ImageItem) {
        deleteFile(activity, File(imageData.path))
        dao.deleteImage(imageData.id)
        notifier.cancelItem(imageData.id)
    }

    suspend fun deleteImageById(activity: ComponentActivity, id: String) {
        // Returns quietly when the id is not in the images flow, which includes rows left out
        // because their file is missing.
        deleteImage(activity, queryImage(id) ?: return)
    }

    suspend fun queryImage(id: String): ImageItem? {
        return images.first().find { it.id == id }
    }

    suspend fun downloadVideoPost(
        video: VideoPost,
        folder: User,
        cookies: String?
    ) {
        // The owner is saved before the download, so the item row can be joined to a user. Single
        // items are stored with an empty post id.
        saveFolder(folder)
        downloadVideo(video, "", folder.id, cookies)
    }

    suspend fun downloadPost(post: ImagePost, folder: User, cookies: String?) {
        saveFolder(folder)
        downloadImage(post, "", folder.id, cookies)
    }

    /**
     * The owner is saved, each child is queued under the album's post id, and the post row is
     * inserted last. Children that are neither ImagePost nor VideoPost are ignored.
     */
    suspend fun downloadAlbum(post: Post, cookies: String?) {
        saveFolder(post.owner)
        post.children.forEach {
            when (it) {
                is ImagePost -> downloadImage(it, post.id, post.owner.id, cookies)
                is VideoPost -> downloadVideo(it, post.id, post.owner.id, cookies)
            }
        }
        dao.insertPost(
            PostEntity(
                post.id,
                post.owner.id,
                post.caption,
                post.displayUrl,
                System.currentTimeMillis()
            )
        )
    }

    suspend fun queryPost(id: String): PostData? {
        // Reads the debounced flow, so the result arrives only after 100 ms with no newer list.
        return postsDebounced.first().find { it.id == id }
    }

    suspend fun deletePost(activity: ComponentActivity, postId: String) {
        val post = queryPost(postId)
        if (post != null) {
            post.downloads.filterIsInstance<ImageItem>().forEach {
                deleteImage(activity, it)
            }
            post.downloads.filterIsInstance<VideoItem>().forEach {
                deleteVideo(activity, it)
            }
        }
        // The post row is deleted even when the post is absent from the posts flow.
        dao.deletePost(postId)
    }

    suspend fun saveFolder(folder: User) {
        insertUser(dao, folder)
    }

    suspend fun downloadVideo(video: VideoPost, postId: String, userId: String, cookies: String?) {
        val existingVideo = queryVideo(video.id)
        if (existingVideo != null && existingVideo.status == DownloadStatus.COMPLETED) return
        // Largest resolution wins; on equal size the higher bandwidth wins
        val bestRes = if (video.resources.isEmpty()) null else {
            var best = video.resources[0]
            for (i in 1..<video.resources.size) {
                val resource = video.resources[i]
                val area = best.width * best.height
                val res = resource.width * resource.height
                val isBetter = if (area == res) resource.bandwidth > best.bandwidth
                else res > area
                if (isBetter) best = resource
            }
            best
        }
        // Only the duration comes from the chosen resource, and it is 0 when there are no
        // resources. The queued URL is always video.videoUrl.
        val duration = bestRes?.duration ?: 0L
        notifier.addItem(video.id, video.videoUrl, cookies, true)
        dao.insertVideo(
            VideoEntity(
                video.id,
                postId,
                userId,
                duration,
                video.displayUrl,
                video.videoUrl,
                "",
                System.currentTimeMillis()
            )
        )
    }

    /**
     * Same order as deleteImage: the file, then the row, then the transfer.
     */
    suspend fun deleteVideo(activity: ComponentActivity, videoData: VideoItem) {
        deleteFile(activity, File(videoData.path))
        dao.deleteVideo(videoData.id)
        notifier.cancelItem(videoData.id)
    }

    suspend fun deleteVideoById(activity: ComponentActivity, id: String) {
        // Returns quietly when the id is not in the videos flow.
        deleteVideo(activity, queryVideo(id) ?: return)
    }

    suspend fun queryVideo(id: String): VideoItem? {
        // Waits for the first list from the combined videos flow, so the lookup sees only rows
        // whose files still exist or whose path is still empty.
        return videos.first().find { it.id == id }
    }
}
