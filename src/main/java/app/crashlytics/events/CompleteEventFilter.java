/*
 * Narrows directory listings to event files without the "_" suffix, so EventStore's trimming never
 * deletes flagged events.
 */
package app.crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts event files whose names don't end with "_". */
public final class CompleteEventFilter implements FilenameFilter {

  public static final CompleteEventFilter INSTANCE = new CompleteEventFilter();

  @Override
  public boolean accept(final File dir, final String filename) {
    // Both checks are needed, since names outside the "event" prefix are rejected too.
    return filename.startsWith("event") && !filename.endsWith("_");
  }
}
