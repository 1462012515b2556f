/*
 * popUpTo configuration block that copies, from a source NavOptions into the builder, whether the
 * pop-up target itself is removed. getNavOptionsForAction supplies it so that rebuilt options keep
 * the action's inclusive setting.
 */
package app.util2;

import androidx.navigation.NavOptions;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
