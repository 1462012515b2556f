/*
 * Runs a two-argument coroutine lambda that captures a fragment and a set of navigation
 * directions. Calling invoke first goes through create, which builds a new instance bound to the
 * given completion and carries the same captured values. It then runs invokeSuspend on that
 * instance with Unit. invokeSuspend has no suspension points, so it finishes in one step and
 * returns Unit.
 */
package app.util2;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine body that navigates from the fragment to the given directions.
@DebugMetadata(
   f = "Util.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.garterix.instagram.downloader.utils.UtilKt$openPreview$1$1"
)
public final class OpenPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Fragment $this_openPreview$inlined;
   public final NavDirections $directions$inlined;

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so navigation happens only on a
      // successful start.
      ResultKt.throwOnFailure(result);
      NavigationHelpersKt.navigateDirectionsSafely(FragmentKt.findNavController(this.$this_openPreview$inlined), this.$directions$inlined);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets its own instance, so the continuation state is never shared between runs.
      return (Continuation<Unit>)(Continuation)(new OpenPreviewCoroutine(this.$this_openPreview$inlined, this.$directions$inlined, (Continuation)completion));
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // Unit is passed as the initial result because the body has nothing to resume from.
      return ((OpenPreviewCoroutine)(Continuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public OpenPreviewCoroutine(Fragment fragment, NavDirections directions, Continuation<? super OpenPreviewCoroutine> completion) {
      // Arity 2 matches the Function2 contract of scope plus continuation.
      super(2, (Continuation)completion);
      this.$this_openPreview$inlined = fragment;
      this.$directions$inlined = directions;
   }
}
