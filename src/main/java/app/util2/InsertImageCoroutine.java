/*
 * Registers an existing image file with the device media store and returns the path the media
 * store reports for it. On API 29 and later it inserts a pending entry, streams the file's bytes
 * into it through MediaFileUtils.writeFileToUri, clears the pending flag and reads back the _data
 * column. On older versions it inserts a row whose _data points at the file itself. Failures on
 * the newer path fall back to returning the original path.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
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

@DebugMetadata(c = "com.example.instagram.downloader.utils.FileUtilKt$insertImage$2", f = "FileUtil.kt", l = {}, m = "invokeSuspend")
public final class InsertImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final Context context;

    public InsertImageCoroutine(String path, Context context, Continuation<? super InsertImageCoroutine> completion) {
        super(2, (Continuation) completion);
        this.path = path;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new InsertImageCoroutine(this.path, this.context, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String mime = MediaFileUtils.getMimeType(this.path);
        // An unknown or missing extension falls back to image/jpeg, so the mime_type column is
        // never null.
        if (mime == null) {
            mime = "image/jpeg";
        }
        // For "/sdcard/Dl/cat.v2.png" this yields "cat", cut at the first dot, while getMimeType
        // above maps the png extension to image/png.
        String dn = MediaFileUtils.getFileNameWithoutExtension(this.path);
        // Seconds since the epoch, stored as a string.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", dn);
        contentValues.put("_display_name", dn);
        contentValues.put("mime_type", mime);
        contentValues.put("date_modified", timestamp);
        if (Build.VERSION.SDK_INT >= 29) {
            File parentFile = new File(this.path).getParentFile();
            String targetDir = parentFile != null ? parentFile.getName() : null;
            // The entry goes into a Pictures subfolder named after the file's parent directory,
            // for example "Pictures/Dl" for the path above, or straight into Pictures when the
            // path has no parent.
            contentValues.put("relative_path", targetDir != null ? "Pictures/" + targetDir : "Pictures");
            contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
            contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
            // is_pending set to 1 hides the entry from other apps while its bytes are written; it
            // is reset to 0 further down.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri uri = MediaStore.Images.Media.getContentUri("external_primary");
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(uri, "contentUri");
            try {
                ContentResolver resolver = context.getContentResolver();
                uri = resolver.insert(uri, contentValues);
                // A null uri means no entry was created, so nothing is written and the caller
                // keeps the source path.
                if (uri == null) {
                    return this.path;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return this.path;
            }
            ContentResolver resolver2 = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(resolver2, "contentResolver");
            boolean success = MediaFileUtils.writeFileToUri(resolver2, uri, this.path);
            try {
                ContentResolver resolver3 = context.getContentResolver();
                ContentValues endValues = new ContentValues();
                // The pending flag is cleared even when the write failed, so the entry is made
                // visible either way.
                endValues.put("is_pending", Integer.valueOf(0));
                resolver3.update(uri, endValues, null, null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (success) {
                try {
                    ContentResolver resolver4 = context.getContentResolver();
                    Uri uri2 = uri;
                    String[] projection = new String[]{"_data"};
                    // Reads back the absolute path the media store assigned to the new entry.
                    Cursor cursor = resolver4.query(uri2, projection, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            int index = cursor.getColumnIndex("_data");
                            if (index != -1) {
                                String value = cursor.getString(index);
                                cursor.close();
                                // A null column value makes this check throw a
                                // NullPointerException, which the catch below turns into a
                                // fallback to the source path after the cursor has already been
                                // closed.
                                Intrinsics.checkNotNullExpressionValue(value, "cursor.getString(index)");
                                return value;
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            return this.path;
        }
        // else branch
        String old = this.path;
        // Before API 29 the row simply references the file where it already lies; no bytes are
        // copied, and the given path is returned unchanged.
        contentValues.put("_data", old);
        Context context2 = this.context;
        ContentResolver resolver = context2.getContentResolver();
        Uri uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        resolver.insert(uri2, contentValues);
        return old;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InsertImageCoroutine(this.path, this.context, (Continuation) completion);
    }
}
