/*
 * Persists Crashlytics session events as one JSON file each and caps how many unflagged events a
 * session keeps. persistEvent encodes the event, names the file from a shared counter, writes it
 * through writeFile, then trims the session directory. The read, write and delete helpers are
 * static or stateless. getEventFiles gathers files across open, closed and compressed storage in a
 * fixed order.
 */
package app.crashlytics.events;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import com.google.firebase.encoders.DataEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import download.DownloadRequest;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import ordering.FileOrder;

/**
 * Stores and manages events for sessions.
 *
 * <p>Each event is written to its own file in the session's directory. The file name is "event"
 * followed by a ten-digit counter, with a "_" suffix for flagged events.
 */
public class EventStore {

  public static final int MAX_EVENTS_LIMIT = 15;
  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final CrashlyticsReportJsonTransform serializer = new CrashlyticsReportJsonTransform();
  public static final Comparator<? super File> FILE_COMPARATOR = DownloadRequest.COMPARATOR;

  public static final FilenameFilter EVENT_FILTER = EventFilter.INSTANCE;

  @NonNull public final SettingsProvider settings;
  public final FileStorage storage;
  /**
   * Starts at zero for each EventStore, and getAndIncrement gives concurrent callers distinct
   * numbers.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public EventStore(FileStorage storage, @NonNull SettingsProvider settings) {
    this.storage = storage;
    this.settings = settings;
  }

  public SortedSet<String> listSessionIds() {
    // Duplicates collapse in the TreeSet, and descendingSet yields names in reverse lexicographic
    // order.
    final List<String> storedSessionFileNames = FileStorage.asList(storage.sessionsDirectory.list());
    return new TreeSet<>(storedSessionFileNames).descendingSet();
  }

  public void persistEvent(
      @NonNull final CrashlyticsReport.Session.Event eventData, @NonNull final String sessionId,
      boolean isHighPriority) {
    // The cap comes from the current session config on every call, not from MAX_EVENTS_LIMIT.
    final int maxEventsToKeep = ((Settings) settings).getSessionConfig().getEventConfig().maxEvents;

    final DataEncoder encoder = (DataEncoder) CrashlyticsReportJsonTransform.ENCODER;
    final StringWriter writer = new StringWriter();
    try {
      encoder.encode(eventData, writer);
    } catch (IOException e) {
      // ignored; whatever was written so far is stored
    }
    final String eventJson = writer.toString();

    // Flagged files are skipped by CompleteEventFilter below, so they never count toward the cap
    // and are never trimmed here.
    final String extension = isHighPriority ? "_" : "";
    // Zero-padding to ten digits keeps names the same length, e.g. counter 42 gives
    // "event0000000042" or "event0000000042_".
    final String eventFileName = "event" + String.format(Locale.US, "%010d", eventCounter.getAndIncrement()) + extension;

    try {
      // A failed write is only logged, and trimming below still runs.
      writeFile(storage.getSessionFile(sessionId, eventFileName), eventJson);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    final File sessionDirectory = storage.getSessionDirectory(sessionId);
    final List<File> eventFiles = FileStorage.asList(sessionDirectory.listFiles(CompleteEventFilter.INSTANCE));
    // Deletion removes files from the front of FileOrder's order until the cap holds. With 17
    // files and a cap of 15, the first two in that order are removed.
    Collections.sort(eventFiles, FileOrder.COMPARATOR);

    int filesRemaining = eventFiles.size();
    for (File eventFile : eventFiles) {
      if (filesRemaining <= maxEventsToKeep) {
        break;
      }

      FileStorage.deleteFile(eventFile);
      filesRemaining--;
    }
  }

  @NonNull
  public static String readFile(@NonNull final File file) throws IOException {
    // Bytes are collected first and decoded once at the end, so a multi-byte UTF-8 character split
    // across two reads still decodes correctly.
    final byte[] buffer = new byte[8192];

    final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    try (FileInputStream fis = new FileInputStream(file)) {
      int read;
      while ((read = fis.read(buffer)) > 0) {
        byteStream.write(buffer, 0, read);
      }
    }

    return new String(byteStream.toByteArray(), UTF8);
  }

  public static void writeFile(File file, String content) throws IOException {
    // FileOutputStream without append truncates any existing file, and try-with-resources closes
    // the writer even when write throws.
    try (OutputStreamWriter writer =
        new OutputStreamWriter(
            new FileOutputStream(file),
            UTF8)) {
      writer.write(content);
    }
  }

  public final void deleteFiles(List<File> eventFiles) {
    for (File file : eventFiles) {
      // The boolean from delete is ignored, so files that fail to delete are skipped silently.
      file.delete();
    }
  }

  public final List<File> getEventFiles() {
    final List<File> sessionEventFiles = new ArrayList<>();

    sessionEventFiles.addAll(storage.listOpenSessionFiles());
    sessionEventFiles.addAll(storage.listClosedSessionFiles());

    // Open and closed session files are sorted together.
    Collections.sort(sessionEventFiles, FILE_COMPARATOR);

    final List<File> allEventFiles = storage.listCompressedFiles();
    // Compressed files are sorted on their own and appended afterward, so they always follow every
    // session file whatever the comparator says.
    Collections.sort(allEventFiles, FILE_COMPARATOR);

    sessionEventFiles.addAll(allEventFiles);

    return sessionEventFiles;
  }
}
