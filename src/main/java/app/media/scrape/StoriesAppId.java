/*
 * Immutable pair of an appId and an asbdId string. Equality and hashing use both values, so
 * instances with equal strings are interchangeable as map or set keys.
 */
package app.media.scrape;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesAppId {
    public final String appId;
    public final String asbdId;

    public StoriesAppId(String appId, String asbdId) {
        this.appId = appId;
        this.asbdId = asbdId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StoriesAppId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.appId, ((StoriesAppId) other).appId)) {
            return false;
        }

        return Intrinsics.areEqual(this.asbdId, ((StoriesAppId) other).asbdId);
    }

    @Override
    public int hashCode() {
        // Folds the hashes as asbdId + 31 × appId; both fields must be non-null for this call.
        return this.asbdId.hashCode() + this.appId.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoriesAppId(appId=");
        sb.append(this.appId);
        sb.append(", asbdId=");
        sb.append(this.asbdId);
        sb.append(')');
        return sb.toString();
    }
}
