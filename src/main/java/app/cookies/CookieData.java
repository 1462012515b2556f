/*
 * Room entity for the cookies table, with one row per stored entry: a long primary key, a cookie
 * string, a username and an avatar image as Base64 text. The constructor rejects null strings.
 * equals, hashCode and toString follow the Kotlin data-class pattern over all four fields.
 */
package app.cookies;


import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "cookies")
public final class CookieData
{

    @PrimaryKey
    public final long id;
    public final String cookies;
    public final String username;
    public final String avatarBase64;

    public CookieData(long id, String cookies, String username, String avatarBase64) {
        // checkNotNullParameter throws on a null argument; because the fields are final, hashCode
        // can call hashCode on each string without a null check.
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(avatarBase64, "avatarBase64");
        this.id = id;
        this.cookies = cookies;
        this.username = username;
        this.avatarBase64 = avatarBase64;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CookieData)) {
            return false;
        } else {
            CookieData cookieData = (CookieData) object;
            if (this.id != cookieData.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.cookies, cookieData.cookies)) {
                return false;
            } else if (!Intrinsics.areEqual(this.username, cookieData.username)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.avatarBase64, cookieData.avatarBase64);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CookieData(id=").append(this.id).append(", cookies=").append(this.cookies).append(", username=").append(this.username).append(", avatarBase64=");
        return builder.append(this.avatarBase64).append(')').toString();
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into an int the same way Long.hashCode does, so an id of 5 gives 5.
        // Each later field is then mixed in by multiplying by 31 and adding its hash.
        int idHash = (int) (idValue ^ idValue >>> 32);
        int cookiesHash = (idHash * 31 + this.cookies.hashCode()) * 31;
        return (cookiesHash + this.username.hashCode()) * 31 + this.avatarBase64.hashCode();
    }
}
