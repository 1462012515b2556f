package app.util2;

import androidx.navigation.NavOptions;
import androidx.navigation.PopUpToBuilder;

import app.util.Lambda;
import functions.Function1;
import basics.Unit;
import intrinsics.Intrinsics;

/**
 * Copies the inclusive flag of the action's popUpTo, so the rebuilt options pop the same entries.
 */
public final class PopUpToInclusiveLambda extends Lambda implements Function1 {
    public final NavOptions options;

    public PopUpToInclusiveLambda(NavOptions options) {
        super(1);
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder $this$popUpTo = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.setInclusive(this.options.isPopUpToInclusive());
        return Unit.INSTANCE;
    }
}
