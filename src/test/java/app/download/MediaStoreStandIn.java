package app.download;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the system's MediaStore provider, which Robolectric lacks: a row is a file at
 * <external storage>/<relative_path>/<_display_name>, written through openFile and read back as _data.
 */
public class MediaStoreStandIn extends ContentProvider {
    final Map<String, File> rows = new ConcurrentHashMap<>();
    final AtomicInteger lastId = new AtomicInteger();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File file = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path") + "/" + values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        Uri row = Uri.withAppendedPath(uri, String.valueOf(lastId.incrementAndGet()));
        rows.put(row.toString(), file);
        return row;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(rows.get(uri.toString()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        cursor.addRow(new Object[]{rows.get(uri.toString()).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return rows.containsKey(uri.toString()) ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return rows.remove(uri.toString()) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
