/*
 * Immutable pair of library name and version, both non-null, used as a set element when collecting
 * versions; UserAgentProvider joins these as name/version.
 */
package app.library;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends SetComponent {
    public final String libraryName;
    public final String version;

    @Override
    @Nonnull
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return version;
    }

    public LibraryVersion(final String libraryName, final String version) {
        // A null argument fails with a NullPointerException carrying the given message.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any SetComponent with the same name and version, not only a LibraryVersion.
        if (obj instanceof SetComponent) {
            SetComponent other = (SetComponent) obj;
            return this.libraryName.equals(other.getLibraryName())
                    && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies then XORs for the name and then the version.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }
}
