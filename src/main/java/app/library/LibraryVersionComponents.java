/*
 * Builds component descriptors that contribute SetComponent entries: one with a fixed name and
 * version, and one whose version is computed from the Context each time the component is created.
 */
package app.library;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import components.InstanceFactory;

/** Helper methods for creating {@link Component}s for collecting library versions. */
public class LibraryVersionComponents {

  /**
   * Derives a version string from a dependency such as the Context.
   */
  public interface VersionExtractor<T> {

    String extract(T t);
  }

  public static Component<?> createVersionComponent(String name, String version) {
    LibraryVersion libraryVersion = new LibraryVersion(name, version);
    Component.Builder builder = Component.builder(SetComponent.class);
    builder.type = 1;
    builder.factory = new InstanceFactory(libraryVersion);
    return builder.build();
  }

  public static Component<?> createContextComponent(String name, VersionExtractor<Context> extractor) {
    Component.Builder builder = Component.builder(SetComponent.class);
    builder.type = 1;
    // Declares the Context dependency that ContextVersionFactory later reads from the container.
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new ContextVersionFactory(name, extractor);
    return builder.build();
  }
}
