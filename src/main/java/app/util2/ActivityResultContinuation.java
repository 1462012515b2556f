/*
 * Bridges an Activity Result API callback into a coroutine by resuming the stored continuation
 * with true only when the result code is -1, the platform's RESULT_OK value.
 */
package app.util2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.coroutines.Continuation;

public final class ActivityResultContinuation implements ActivityResultCallback<ActivityResult> {
    public final Continuation<Boolean> continuation;

    public ActivityResultContinuation(Continuation<? super Boolean> continuation) {
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // The Boolean is passed as the success value; any other result code, including a cancelled
        // activity, yields false.
        this.continuation.resumeWith(Boolean.valueOf(((ActivityResult) obj).getResultCode() == -1));
    }
}
