/*
 * Builds a user-agent string of space-separated name/version pairs: the set given at construction
 * is joined once, and the versions held by the AdManager are joined again on each call.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgent {
    public final String versionString;

    public final AdManager adManager;

    public UserAgentProvider(Set<SetComponent> versions, AdManager adManager) {
        this.versionString = joinVersions(versions);
        this.adManager = adManager;
    }

    /**
     * Example: entries a 1.0 and b 2 give "a/1.0 b/2"; an empty set gives an empty string, and
     * order follows the set's iterator.
     */
    public static String joinVersions(Set<SetComponent> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<SetComponent> iterator = versions.iterator();
        while (iterator.hasNext()) {
            SetComponent version = iterator.next();
            sb.append(version.getLibraryName()).append('/').append(version.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    // Fixed versions first, followed by any registered at runtime.
    @Override
    public String getUserAgent() {
        // The AdManager must be in its version-set role; with no runtime versions the fixed string
        // is returned alone, without a trailing space.
        if (adManager.getVersions().isEmpty()) {
            return versionString;
        } else {
            return versionString + " " + joinVersions(adManager.getVersions());
        }

    }
}
