/*
 * Video counterpart of SaveImageCoroutine that saves a source video into shared storage and
 * returns the final path. On API 29 and later it uses the Movies collection and a Movies
 * subfolder; before that it copies the file into directory and inserts a _data row. Unlike the
 * image variant, it takes a separate display name and derives the title from fileName.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.example.instagram.downloader.utils.MediaUtilsKt$saveVideo$2", f = "MediaUtils.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String displayName;
    public final String fileName;
    public final String directory;
    public final Context context;
    public final String sourcePath;

    public SaveVideoCoroutine(
            String displayName, String fileName, String directory, Context context, String sourcePath, Continuation<? super SaveVideoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.displayName = displayName;
        this.fileName = fileName;
        this.directory = directory;
        this.context = context;
        this.sourcePath = sourcePath;
    }

    /** The form DownloadTask uses (already on the IO dispatcher): saves and returns the final path. */
    public SaveVideoCoroutine(String displayName, String fileName, String directory, Context context, String sourcePath) {
        this(displayName, fileName, directory, context, sourcePath, null);
    }

    // Runs the body synchronously; with no suspension points, invokeSuspend returns the path
    // String itself.
    public final String save() {
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new SaveVideoCoroutine(this.displayName, this.fileName, this.directory, this.context, this.sourcePath, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ContentValues contentValues = new ContentValues();
        String dn = this.displayName;
        String fn = this.fileName;
        String mimeType = MediaFileUtils.getMimeType(fn);
        if (mimeType == null) {
            // Unknown or missing extensions are registered as video/mp4.
            mimeType = "video/mp4";
        }
        // getFileNameWithoutExtension strips the extension only when fileName contains a
        // separator, so a bare "clip.mp4" keeps its extension in the title.
        contentValues.put("title", MediaFileUtils.getFileNameWithoutExtension(fn));
        // The display name comes from displayName, independently of fileName.
        contentValues.put("_display_name", dn);
        contentValues.put("mime_type", mimeType);
        // Here date_modified is a Long of seconds, whereas the image paths store it as a
        // string.
        contentValues.put("date_modified", Long.valueOf(System.currentTimeMillis() / 1000));
        String targetPath;
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)");
            // "/sdcard/App" gives the relative path "Movies/App".
            String targetRelativePath = MediaFileUtils.buildTargetPath(this.directory, "Movies");
            MediaFileUtils.setPendingEntryValues(contentValues, targetRelativePath);
            // Falls back to sourcePath when the entry cannot be created, written or read back.
            targetPath = MediaFileUtils.insertMediaAndGetPath(this.context, contentUri, contentValues, this.sourcePath);
        } else {
            // For example, directory "/sdcard/App" with fileName "v.mp4" gives
            // "/sdcard/App/v.mp4".
            targetPath = this.directory + File.separator + this.fileName;
            // Moves the file: the source is deleted only after a full copy, and copy errors are
            // swallowed, so the row below is inserted regardless.
            MediaFileUtils.copyFile(this.sourcePath, targetPath);
            contentValues.put("_data", targetPath);
            this.context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return targetPath;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveVideoCoroutine(this.displayName, this.fileName, this.directory, this.context, this.sourcePath, (Continuation) completion);
    }
}
