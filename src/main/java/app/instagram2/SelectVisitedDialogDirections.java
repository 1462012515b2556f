/*
 * Builds an immutable navigation request for the select-visited dialog, carrying a user name and a
 * profile string to the destination through getArguments. The action id is fixed per class, and
 * equals and hashCode compare only the two strings, so requests with equal values are
 * interchangeable as keys or in comparisons.
 */
package app.instagram2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

public final class SelectVisitedDialogDirections implements NavDirections {
    public final String userName;
    public final String profileBase64;
    public final int actionId;

    public SelectVisitedDialogDirections(String userName, String profileBase64) {
        this.userName = userName;
        this.profileBase64 = profileBase64;
        this.actionId = R.id.action_global_selectVisitedDialog;
    }

    /**
     * With no arguments, both strings become empty, and the request still targets the same action.
     */
    public SelectVisitedDialogDirections() {
        this("", "");
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("userName", this.userName);
        result.putString("profileBase64", this.profileBase64);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ActionGlobalSelectVisitedDialog(userName=" + this.userName + ", profileBase64=" + this.profileBase64 + ')';
    }

    @Override
    public int hashCode() {
        // Same fold as the other dialog request, so ("", "") hashes to 0*31 + 0 = 0.
        return this.userName.hashCode() * 31 + this.profileBase64.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectVisitedDialogDirections)) {
            return false;
        } else {
            SelectVisitedDialogDirections that = (SelectVisitedDialogDirections)other;
            if (!Objects.equals(this.userName, that.userName)) {
                return false;
            } else if (!Objects.equals(this.profileBase64, that.profileBase64)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
