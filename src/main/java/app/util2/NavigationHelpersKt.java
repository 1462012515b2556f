/*
 * Navigation helpers that skip redundant or failing navigations. navigateSafely and
 * navigateDirectionsSafely first ask isAlreadyAtDestination whether the action would lead to the
 * destination already on top. They then navigate with NavOptions rebuilt by
 * getNavOptionsForAction, and log any exception instead of letting it propagate.
 */
package app.util2;

import android.util.Log;

import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHelpersKt {

    /**
     * Looks the action up on the current destination and returns null when there is no current
     * destination, no such action or no options on it. Otherwise it builds fresh NavOptions that
     * keep only the action's pop-up target, its inclusive flag and its four animations, with fade
     * animators substituted for unset ones.
     */
    public static final NavOptions getNavOptionsForAction(NavController navController, int actionId) {
        NavAction action;
        NavOptions nav;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            action = currentDestination.getAction(actionId);
        } else {
            action = null;
        }
        if (action != null) {
            nav = action.getNavOptions();
        } else {
            nav = null;
        }
        if (nav == null) {
            return null;
        }
        final NavOptions actionOptions = nav;
        final class ApplyActionOptions extends Lambda implements Function1 {
            ApplyActionOptions() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                NavOptionsBuilder $this$navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter($this$navOptions, "$this$navOptions");
                // Pops up to the same destination id as the action, with PopUpToInclusiveLambda
                // copying the inclusive flag.
                $this$navOptions.popUpTo(actionOptions.getPopUpToId(), new PopUpToInclusiveLambda(actionOptions));
                $this$navOptions.anim(new AnimOptionsLambda(actionOptions));
                return Unit.INSTANCE;
            }
        }
        return NavOptionsBuilderKt.navOptions(new ApplyActionOptions());
    }

    /**
     * True only when the action resolves from the current destination and its target id equals the
     * destination of the current back stack entry. For example, an action to destination 7 while
     * entry 7 is on top returns true. Any missing piece yields false, so navigation is attempted.
     */
    public static final boolean isAlreadyAtDestination(NavController navController, int actionId) {
        Integer destinationId;
        Integer currentDestinationId;
        NavAction action;
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            action = currentDestination.getAction(actionId);
        } else {
            action = null;
        }
        if (action != null) {
            destinationId = action.getDestinationId();
        } else {
            destinationId = null;
        }
        NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            NavDestination navDestination = currentBackStackEntry.getDestination();
            if (navDestination != null) {
                currentDestinationId = navDestination.getId();
            } else {
                currentDestinationId = null;
            }
        } else {
            currentDestinationId = null;
        }
        if (destinationId != null && currentDestinationId != null) {
            return Intrinsics.areEqual(currentDestinationId, destinationId);
        }
        return false;
    }

    public static final void navigateSafely(NavController navController, int actionId) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        try {
            if (!isAlreadyAtDestination(navController, actionId)) {
                // navigate throws IllegalArgumentException when the action is unknown from the
                // current destination; the catch logs such errors at debug level and returns.
                navController.navigate(actionId, null, getNavOptionsForAction(navController, actionId));
            }
        } catch (Exception e) {
            Log.d("JDOE", Intrinsics.stringPlus("Exception: ", e));
        }
    }

    public static final void navigateDirectionsSafely(NavController navController, NavDirections directions) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(directions, "directions");
        try {
            if (!isAlreadyAtDestination(navController, directions.getActionId())) {
                // Same flow as navigateSafely, but the arguments carried by directions are passed
                // along with the rebuilt options.
                navController.navigate(directions, getNavOptionsForAction(navController, directions.getActionId()));
            }
        } catch (Exception e) {
            Log.d("JDOE", Intrinsics.stringPlus("Exception: ", e));
        }
    }
}
