package app.library;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a LibraryVersion each time the component is created. The version is read from the Context
 * that the container supplies.
 */
public final class ContextVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor<Context> extractor;

    @Override
    public final Object create(ComponentContainer container) {
        String name = libraryName;
        // The container must be a ComponentContainer, or this cast throws ClassCastException. The
        // extractor runs again on every create call.
        String version = extractor.extract((Context) ((ComponentContainer) container).get(Context.class));
        return new LibraryVersion(name, version);
    }

    public ContextVersionFactory(String libraryName, LibraryVersionComponents.VersionExtractor<Context> extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }
}
