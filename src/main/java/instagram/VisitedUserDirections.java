package instagram;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.snapig.instagramdownloader.R;

import java.util.Objects;

/**
 * Navigation action from the visited users screen to the dialog of one visited user.
 */
public final class VisitedUserDirections implements NavDirections {
    public final String userName;
    public final String profileBase64;
    public final int actionId;

    public VisitedUserDirections(String userName, String profileBase64) {
        this.userName = userName;
        this.profileBase64 = profileBase64;
        this.actionId = R.id.action_visitedFragment_to_selectVisitedDialog;
    }

    public VisitedUserDirections() {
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
        return "ActionVisitedFragmentToSelectVisitedDialog(" + "userName=" + this.userName + ", " + "profileBase64=" + this.profileBase64 + ')';
    }

    @Override
    public int hashCode() {
        return this.userName.hashCode() * 31 + this.profileBase64.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VisitedUserDirections)) {
            return false;
        } else {
            VisitedUserDirections that = (VisitedUserDirections) other;
            if (!Objects.equals(this.userName, that.userName)) {
                return false;
            }
            if (!Objects.equals(this.profileBase64, that.profileBase64)) {
                return false;
            }
            return true;
        }
    }
}
