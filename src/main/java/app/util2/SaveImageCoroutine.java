/*
 * Saves a downloaded image into shared storage and returns the resulting path. On API 29 and later
 * it hands the source file to MediaFileUtils.insertMediaAndGetPath under a Pictures subfolder. On
 * older versions it moves the file to directory/fileName with copyFile and registers that path
 * with the media store. save() runs the same body directly on the caller's thread.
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

@DebugMetadata(c = "com.example.instagram.downloader.utils.MediaUtilsKt$saveImage$2", f = "MediaUtils.kt", l = {}, m = "invokeSuspend")
public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    public final String directory;
    public final Context context;
    public final String sourcePath;

    public SaveImageCoroutine(
            String fileName, String directory, Context context, String sourcePath, Continuation<? super SaveImageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fileName = fileName;
        this.directory = directory;
        this.context = context;
        this.sourcePath = sourcePath;
    }

    /** The form DownloadTask uses (already on the IO dispatcher): saves and returns the final path. */
    public SaveImageCoroutine(String fileName, String directory, Context context, String sourcePath) {
        this(fileName, directory, context, sourcePath, null);
    }

    // The body has no suspension points, so invokeSuspend returns the String result directly and
    // the cast holds.
    public final String save() {
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new SaveImageCoroutine(this.fileName, this.directory, this.context, this.sourcePath, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The MIME type comes from fileName, with image/jpeg when the extension is unknown.
        String mimeType = MediaFileUtils.getMimeType(this.fileName);
        if (mimeType == null) {
            mimeType = "image/jpeg";
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        ContentValues contentValues = new ContentValues();
        // fileName is used whole, extension included, for both the title and the display name.
        contentValues.put("title", this.fileName);
        contentValues.put("_display_name", this.fileName);
        contentValues.put("mime_type", mimeType);
        contentValues.put("date_modified", timestamp);
        String targetPath;
        if (Build.VERSION.SDK_INT >= 29) {
            // Only the last segment of directory is kept, so "/sdcard/App" becomes the relative
            // path "Pictures/App".
            targetPath = MediaFileUtils.buildTargetPath(this.directory, "Pictures");
            MediaFileUtils.setPendingEntryValues(contentValues, targetPath);
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(contentUri, "contentUri");
            // Returns the media store's _data path, or sourcePath when inserting, writing or
            // reading it back failed.
            targetPath = MediaFileUtils.insertMediaAndGetPath(this.context, contentUri, contentValues, this.sourcePath);
        } else {
            // For example, directory "/sdcard/App" with fileName "a.jpg" gives
            // "/sdcard/App/a.jpg".
            targetPath = this.directory + File.separator + this.fileName;
            // copyFile deletes sourcePath after a full copy; a failed copy is only printed, and
            // the row below is still inserted.
            MediaFileUtils.copyFile(this.sourcePath, targetPath);
            contentValues.put("_data", targetPath);
            this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return targetPath;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveImageCoroutine(this.fileName, this.directory, this.context, this.sourcePath, (Continuation) completion);
    }
}
