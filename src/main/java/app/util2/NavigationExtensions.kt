package app.util2

import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Extension forms of the Java statics in NavigationHelpersKt, as the Kotlin callers use them.

fun NavController.navigateSafely(directions: NavDirections) = NavigationHelpersKt.navigateDirectionsSafely(this, directions)

fun NavController.navigateSafelyToId(actionId: Int) = NavigationHelpersKt.navigateSafely(this, actionId)
