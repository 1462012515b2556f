/*
 * Shared file and media-store helpers used by the save and insert coroutines. copyFile moves a
 * file by copying it and then deleting the source, and writeFileToUri streams a file into a
 * content URI. insertMediaAndGetPath chains insert, write, unpending and a _data lookup into one
 * call that returns either the stored path or the original source path. The name helpers derive a
 * MIME type, a base name and a relative target path from plain strings.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileUtils {

    /**
     * Overwrites targetPath with the contents of sourcePath and then deletes the source, so a
     * successful call moves the file.
     */
    public static final void copyFile(String sourcePath, String targetPath) {
        try {
            FileInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                File targetFile = new File(targetPath);
                // Any existing target is removed first; the result of delete is not checked.
                targetFile.delete();
                inputStream = new FileInputStream(sourcePath);
                outputStream = new FileOutputStream(targetPath);
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                // Reached only after a complete copy, so a failed copy leaves the source in place.
                new File(sourcePath).delete();
            } catch (Exception e) {
                // Copy errors are printed and swallowed, and the method returns normally.
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Throwable thrown) {
            // Exceptions thrown while closing the streams in finally escape the inner handler and
            // are rethrown here without a checked-exception declaration.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Joins baseDir with the last path segment of sourcePath, so buildTargetPath("/sdcard/App",
     * "Pictures") gives "Pictures/App"; the save coroutines use the result as a relative path.
     */
    public static final String buildTargetPath(String sourcePath, String baseDir) {
        return baseDir + "/" + new File(sourcePath).getName();
    }

    /**
     * Fills the API 29 columns that place a new media entry under relativePath and mark it
     * pending. date_added is in seconds, while datetaken is in milliseconds.
     */
    public static final void setPendingEntryValues(ContentValues contentValues, String relativePath) {
        contentValues.put("relative_path", relativePath);
        contentValues.put("date_added", Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("is_pending", Integer.valueOf(1));
    }

    /**
     * Returns sourcePath when the entry cannot be created, the bytes cannot be written, or the
     * stored path cannot be read back; otherwise it returns the _data path the media store
     * assigned.
     */
    public static final String insertMediaAndGetPath(Context context, Uri contentUri, ContentValues contentValues, String sourcePath) {
        ContentResolver resolver;
        Uri uri;
        try {
            resolver = context.getContentResolver();
            uri = resolver.insert(contentUri, contentValues);
            if (uri == null) {
                return sourcePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return sourcePath;
        }
        Uri resolverUri = uri;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
        boolean writeSucceeded = writeFileToUri(contentResolver, resolverUri, sourcePath);
        try {
            resolver = context.getContentResolver();
            ContentValues publishedValues = new ContentValues();
            publishedValues.put("is_pending", Integer.valueOf(0));
            // Attempted whether or not the write succeeded, so a created entry is unpended even
            // when its bytes are incomplete.
            resolver.update(resolverUri, publishedValues, null, null);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (writeSucceeded) {
            try {
                resolver = context.getContentResolver();
                String[] projection = new String[]{"_data"};
                Cursor cursor = resolver.query(resolverUri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToNext()) {
                            int columnIndex = cursor.getColumnIndex("_data");
                            if (columnIndex != -1) {
                                String value = cursor.getString(columnIndex);
                                // A null _data value throws here; the outer catch then makes the
                                // method return sourcePath, and the finally block still closes the
                                // cursor.
                                Intrinsics.checkNotNullExpressionValue(value, "cursor.getString(index)");
                                return value;
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        return sourcePath;
    }

    /**
     * Derives the extension with MimeTypeMap and maps it through Android's MIME table; an unknown
     * extension gives null, which callers replace with their own default.
     */
    public static final String getMimeType(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(path);
        return extension != null ? android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
    }

    /**
     * Strips the directory and then everything from the first dot, so "/a/b/clip.v1.mp4" gives
     * "clip". A path with no separator is returned unchanged, extension included.
     */
    public static final String getFileNameWithoutExtension(String fullPath) {
        Intrinsics.checkNotNullParameter(fullPath, "fullPath");
        String separator = File.separator;
        Intrinsics.checkNotNullExpressionValue(separator, "separator");
        int idx = fullPath.lastIndexOf(separator);
        if (idx >= 0) {
            fullPath = fullPath.substring(idx + 1);
            Intrinsics.checkNotNullExpressionValue(fullPath, "this as java.lang.String).substring(startIndex)");
            int dotIndex = StringsKt.indexOf(fullPath, ".", 0, false);
            if (dotIndex >= 0) {
                fullPath = fullPath.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(fullPath, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }
        return fullPath;
    }

    /**
     * Returns true only when the whole source file was copied into a descriptor opened in write
     * mode on targetUri. A null descriptor, or any exception after logging its message, returns
     * false.
     */
    public static final boolean writeFileToUri(ContentResolver contentResolver, Uri targetUri, String sourcePath) {
        Intrinsics.checkNotNullParameter(sourcePath, "path");
        android.os.ParcelFileDescriptor descriptor = null;
        FileOutputStream output = null;
        FileInputStream input = null;
        try {
            descriptor = contentResolver.openFileDescriptor(targetUri, "w");
            if (descriptor == null) {
                return false;
            }
            output = new FileOutputStream(descriptor.getFileDescriptor());
            input = new FileInputStream(sourcePath);
            byte[] buffer = new byte[8192];
            while (true) {
                int bytesRead = input.read(buffer);
                // Treats any non-positive count as the end of the stream.
                if (bytesRead <= 0) {
                    break;
                }
                output.write(buffer, 0, bytesRead);
            }
            // The explicit closes let close failures land in the catch and return false;
            // closeQuietly in finally covers the early-return and error paths.
            output.close();
            input.close();
            descriptor.close();
            return true;
        } catch (Exception insertException) {
            String tag = "error";
            String message = Intrinsics.stringPlus("error insertVideo ", insertException.getMessage());
            android.util.Log.e(tag, message);
            return false;
        } finally {
            closeQuietly(output);
            closeQuietly(input);
            closeQuietly(descriptor);
        }
    }

    /**
     * Closes a resource that may be null and discards any exception thrown by close.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw
        // while the original Throwable, checked or not, propagates unchanged. The RuntimeException
        // return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
