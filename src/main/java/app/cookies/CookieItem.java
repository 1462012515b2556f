/*
 * Room entity for select_table that holds only a long primary key. Unlike CookieData's id, this
 * one is mutable, and equality and hash depend on the id alone.
 */
package app.cookies;


import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "select_table")
public final class CookieItem {

    @PrimaryKey
    public long id;

    public CookieItem(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CookieItem)) {
            return false;
        } else {
            CookieItem other = (CookieItem) object;
            return this.id == other.id;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("CookieItem(id=").append(this.id).append(')').toString();
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // Uses the same high/low fold as Long.hashCode, so equal ids always give equal hashes.
        return (int) (idValue ^ idValue >>> 32);
    }
}
