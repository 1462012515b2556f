/*
 * Immutable value holder that pairs a CookieData with a selected flag. Equality covers both
 * fields, so two sessions are equal only when their cookie data are equal and their flags match.
 */
package account;


import app.cookies.CookieData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores information about an account and its session cookies.
 */
public final class AccountSession {
    public final CookieData cookieData;
    public final boolean selected;

    public AccountSession(CookieData cookieData, boolean selected) {
        // A null cookieData fails here with a Kotlin null-check exception, so equals and hashCode
        // never see a null.
        Intrinsics.checkNotNullParameter(cookieData, "cookieData");
        this.cookieData = cookieData;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSession)) {
            return false;
        }
        AccountSession obj = (AccountSession) other;
        if (!Intrinsics.areEqual(this.cookieData, obj.cookieData)) {
            return false;
        }
        return this.selected == obj.selected;
    }

    @Override
    public int hashCode() {
        int result = this.cookieData.hashCode() * 31;
        boolean b = this.selected;
        // Both branches of the nested conditional yield 1 for true, so the flag adds 1 or 0. For
        // example, a cookie hash of 2 with selected true gives 2 * 31 + 1 = 63.
        return result + (b ? 1 : b ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Account(cookieData=").append(this.cookieData).append(", selected=").append(this.selected).append(')').toString();
    }
}
