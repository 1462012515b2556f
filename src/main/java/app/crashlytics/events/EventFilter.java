/*
 * Narrows directory listings to names starting with "event", flagged or not; EventStore exposes it
 * as EVENT_FILTER.
 */
package app.crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts every event file. */
public final class EventFilter implements FilenameFilter {

  public static final EventFilter INSTANCE = new EventFilter();

  @Override
  public boolean accept(final File dir, final String filename) {
    return filename.startsWith("event");
  }
}
