/*
 * Static helpers gathered in one class. They read fields out of media JSON, convert dp to pixels
 * and size ad placeholder lists, read progress, status and timestamps from download and post
 * types, open a profile dialog and load script assets. They also supply coroutine plumbing on
 * Kotlin and kotlinx runtime classes: delay, coroutine creation, interception and rethrowing of
 * failures. dpToPx feeds the ad card and the holder-count methods, intercepted feeds delay, and
 * throwOnFailure and sneakyThrow carry failures out of createCoroutine and readAssetFile. The
 * class holds no fields, so calls share no mutable state and need no set order.
 */
package app.media;

import kotlin.jvm.functions.Function2;

import ads.RecycleAdItem;

import content.NativeAdViewHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.insta.model.Dimensions;

import kotlin.jvm.internal.TypeIntrinsics;

import com.android.library.recyclerads.ListAdAdapter;
import com.android.matrixad.ui.nativead.MatrixMediaView;
import com.android.matrixad.ui.nativead.MatrixSponsoredView;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.screen.webview.InstagramWebViewDialog;

import ads.DebugFlags;

import app.download.model.Download;
import app.download.model.DownloadStatus;
import app.download.model.ImageItem;
import app.download.model.VideoItem;

import kotlin.NoWhenBranchMatchedException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.CancellableContinuationImpl;


import nativead.NativeAdController;

import org.json.JSONObject;

import com.garterix.instagram.downloader.screen.home.data.ImageChildItem;
import com.garterix.instagram.downloader.screen.home.data.PostChildItem;
import com.garterix.instagram.downloader.screen.home.data.PostItem;
import com.garterix.instagram.downloader.screen.home.data.VideoChildItem;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

public class AppUtilsKt {
    /**
     * A missing or non-object "dimensions" entry throws inside the try, and any such exception
     * gives 0x0. A missing width or height alone only defaults that side to 0.
     */
    public static final Dimensions parseDimensions(JSONObject jsonObject) {
        Dimensions dimensions;
        try {
            JSONObject dimensionsJson = jsonObject.getJSONObject("dimensions");
            int width = dimensionsJson.optInt("width", 0);
            int height = dimensionsJson.optInt("height", 0);
            dimensions = new Dimensions(width, height);
        } catch (Exception e) {
            dimensions = new Dimensions(0, 0);
        }
        return dimensions;
    }

    /**
     * When "id" is absent, the current time in milliseconds becomes the id. So the fallback
     * differs between calls, and two id-less objects read a moment apart get different ids.
     */
    public static final String extractId(JSONObject jsonObject) {
        return jsonObject.optString("id", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Adds a card to the container and starts a native ad controller that fills the card whenever
     * content arrives. It runs only when the container has no children and DebugFlags.enabled is
     * set, so a second call on the same container does not add a second card.
     */
    public static final void showNativeAdPlaceholder(ViewGroup viewGroup, String AccessToken) {
        if (viewGroup.getChildCount() == 0 && DebugFlags.enabled) {
            CardView cardView = new CardView(viewGroup.getContext());
            cardView.setCardBackgroundColor(ResourcesCompat.getColor(viewGroup.getContext().getResources(),
                    R.color.common_background_color, null));
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            cardView.setRadius(dpToPx(context, 4.0F));
            context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            cardView.setCardElevation(dpToPx(context, 4.0F));
            // -1 is MATCH_PARENT for both sides, so the card fills the container less a 16 dp
            // margin on every edge.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
            context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            int px = dpToPx(context, 16.0F);
            layoutParams.setMargins(px, px, px, px);
            viewGroup.addView(cardView, layoutParams);
            View adView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.native_download_empty, viewGroup, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(adView, null);
            // A slot is bound only when the layout has that id; otherwise the holder field keeps
            // whatever the constructor left there.
            View nativeIcon = adView.findViewById(R.id.ad_matrix_native_icon);
            if (nativeIcon != null) {
                holder.icon = (MatrixMediaView) nativeIcon;
            }
            View headline = adView.findViewById(R.id.ad_matrix_native_headline);
            if (headline != null) {
                holder.headline = (TextView) headline;
            }
            View body = adView.findViewById(R.id.ad_matrix_native_body);
            if (body != null) {
                holder.body = (TextView) body;
            }
            View callToAction = adView.findViewById(R.id.ad_matrix_native_call_to_action);
            if (callToAction != null) {
                holder.callToAction = (Button) callToAction;
            }
            View mediaContainer = adView.findViewById(R.id.ad_matrix_native_media_container);
            if (mediaContainer != null) {
                holder.mediaContainer = (MatrixMediaView) mediaContainer;
            }
            View sponsoredLayout = adView.findViewById(R.id.ad_matrix_native_sponsored_layout);
            if (sponsoredLayout != null) {
                holder.sponsoredLayout = (MatrixSponsoredView) sponsoredLayout;
            }
            NativeAdController controller = new NativeAdController(viewGroup.getContext());
            // The string parameter is parsed by MediaUtilsKt.parseMediaFieldsJson into the ad
            // units the controller loads.
            controller.adUnits = MediaUtilsKt.parseMediaFieldsJson(AccessToken);
            // Each delivery clears the card before adding the new ad view, so a refresh replaces
            // the old ad instead of stacking another.
            controller.contentListener = it -> {
                cardView.removeAllViews();
                cardView.addView(it.createAdView(holder));
            };
            // The controller gets true only while the container is VISIBLE and isShown(), which
            // also needs every ancestor visible and the view attached to a window.
            controller.visibilityChecker = () -> viewGroup.getVisibility() == View.VISIBLE && viewGroup.isShown();
            controller.refreshInterval = 45;
            // start() comes last, after the units, listener, checker and interval are set, so the
            // first delivery already finds the listener in place.
            controller.registry.start();
        }
    }

    /**
     * Multiplies by display density and rounds to nearest. For example, 16 dp at density 2.75 is
     * 44.0, giving 44, and 4 dp at density 1.5 gives 6. NaN is rejected because Math.round would
     * otherwise turn it into 0 silently.
     */
    public static final int dpToPx(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    /**
     * Returns the innermost brace-delimited text around startIndex. Braces count as bare
     * characters, so braces inside quoted values are counted too.
     */
    public static final String extractJsonObject(String str, int startIndex) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str, "allString");
        int endIndex = 0;
        int initialIndex = startIndex;
        int count = 0;
        // Walk back to the opening brace that encloses startIndex.
        while (true) {
            if (initialIndex < 0) {
                initialIndex = 0;
                break;
            }
            String element = String.valueOf(str.charAt(initialIndex));
            if (Intrinsics.areEqual(element, "}")) {
                ++count;
            } else if (Intrinsics.areEqual(element, "{")) {
                if (count == 0) {
                    break;
                }
                --count;
            }
            --initialIndex;
        }

        Intrinsics.checkNotNullParameter(str, "allString");
        count = 0;
        // Walk forward to the matching closing brace.
        for (; startIndex <= str.length() - 1; startIndex++) {
            String element = String.valueOf(str.charAt(startIndex));
            if (Intrinsics.areEqual(element, "{")) {
                ++count;
            } else if (Intrinsics.areEqual(element, "}")) {
                if (count == 0) {
                    endIndex = startIndex + 1;
                    break;
                }
                --count;
            }
        }

        // Example: in a{"b":{"c":1}} with startIndex 8, the left scan stops at the '{' at 6 and
        // the right scan at the '}' at 12. That gives endIndex 13 and the result {"c":1}.
        String ret = str.substring(initialIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(ret, "this as java.lang.String…ing(startIndex, endIndex)");
        return ret;
    }

    /**
     * Counts grid placeholders for one screen. At 1080x2400 px and density 3, itemWidth is 360 px,
     * so columns = 3. The row height of 363 px fits 6 rows, so the count is 6*3-1 = 17.
     */
    public static final List<RecycleAdItem> createGridHolders(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int itemWidth = dpToPx(context, 120.0F);
        int columns = (int) ((float) context.getResources().getDisplayMetrics().widthPixels / (float) itemWidth);
        // Columns use a 120 dp cell but rows use 121 dp, so the same variable holds two different
        // sizes in turn.
        itemWidth = dpToPx(context, 121.0F);
        int gridHolderCount = screenHeight / itemWidth * columns - 1;
        RecycleAdItem gridHolder = new RecycleAdItem(context, R.layout.native_download_grid_holder, R.layout.native_download_grid_item, gridHolderCount);
        gridHolder.spanCount = 1;
        return CollectionsKt.listOf(gridHolder);
    }

    /**
     * Holder count is whole rows of 121 dp that fit the screen height plus 2. At 2400 px and
     * density 3, that is 2400/363 = 6, then 8.
     */
    public static final List<RecycleAdItem> createLinearHolders(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int itemHeight = dpToPx(context, 121.0F);
        int linearHolderCount = screenHeight / itemHeight + 2;
        RecycleAdItem linearHolder = new RecycleAdItem(context, R.layout.native_download_linear_holder, R.layout.native_download_linear_item, linearHolderCount);
        linearHolder.spanCount = 1;
        return CollectionsKt.listOf(linearHolder);
    }

    /**
     * Image and video items each keep progress in their own field. Any other Download subtype
     * throws NoWhenBranchMatchedException.
     */
    public static final int getItemWidth(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        if (download instanceof ImageItem) {
            return ((ImageItem) download).progress;
        } else if (download instanceof VideoItem) {
            return ((VideoItem) download).progress;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sums each child's progress and divides by the child count. For example, children at 100, 50
     * and 0 give 150/3 = 50. An empty list returns 0 rather than dividing by zero.
     */
    public static final int getAverageValue(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "<this>");
        int total = 0;
        if (!postItem.children.isEmpty()) {
            for (PostChildItem childItem : postItem.children) {
                Intrinsics.checkNotNullParameter(childItem, "<this>");
                if (childItem instanceof ImageChildItem) {
                    total += ((ImageChildItem) childItem).progress;
                } else {
                    // A child that is neither an image nor a video stops the whole average with an
                    // exception.
                    if (!(childItem instanceof VideoChildItem)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    total += ((VideoChildItem) childItem).progress;
                }
            }

            // Integer division truncates, so 100 and 51 give 151/2 = 75.
            return total / postItem.children.size();
        } else {
            return 0;
        }
    }

    /**
     * Reads status from whichever concrete item type it is. Other subtypes throw, as in
     * getItemWidth.
     */
    public static final DownloadStatus getSubObject(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        if (download instanceof ImageItem) {
            return ((ImageItem) download).status;
        } else if (download instanceof VideoItem) {
            return ((VideoItem) download).status;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the timestamp field of an image or video item. Other subtypes throw.
     */
    public static final long getLongValue(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        if (download instanceof ImageItem) {
            return ((ImageItem) download).timestamp;
        } else if (download instanceof VideoItem) {
            return ((VideoItem) download).timestamp;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Appends the user name to a fixed profile address and passes it to the dialog under
     * "key_profile". The dialog is shown under the tag "profile_dialog", which the FragmentManager
     * can later use to find it.
     */
    public static final void showProfileDialog(FragmentManager fragmentManager, String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        String url = "https://www.instagram.com/" + userName;
        InstagramWebViewDialog instaDialog = new InstagramWebViewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key_profile", url);
        instaDialog.setArguments(bundle);
        instaDialog.show(fragmentManager, "profile_dialog");
    }

    /**
     * Clamps value into [minimum, maximum]. For example, coerceIn(15, 0, 10) is 10 and
     * coerceIn(-3, 0, 10) is 0. An inverted range throws even when value lies between the bounds.
     */
    public static final long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            StringBuilder message = new StringBuilder("Cannot coerce value to an empty range: maximum ");
            message.append(maximum);
            message.append(" is less than minimum ");
            message.append(minimum);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
        } else if (value < minimum) {
            return minimum;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    /**
     * Wraps the exception in Result.Failure, the boxed form that throwOnFailure recognises and
     * rethrows.
     */
    public static final Object createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Adds 0.5 and truncates instead of calling Math.round. For non-negative values this rounds
     * half up: 4 dp at 2.625 is 10.5, plus 0.5 is 11.0, giving 11. There is no NaN check; (int)
     * NaN is 0.
     */
    public static int dpToPixels(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + (float) 0.5f);
    }

    public static final <T> Class<T> getJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The KClass must be a ClassBasedDeclarationContainer or the cast throws
        // ClassCastException. A KClass for Int yields the primitive int.class.
        return (Class<T>) ((ClassBasedDeclarationContainer) kClass).getJClass();
    }

    /**
     * Only primitive classes change. An Int KClass backed by int.class comes back as
     * Integer.class, while String.class is returned as is.
     */
    public static final <T> Class<T> getBoxedJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class javaClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        // Map primitive types to their wrapper classes.
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // A zero or negative wait returns Unit at once without suspending or touching the
        // dispatcher.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        // The continuation is wrapped in its intercepted form so the resume after the wait is sent
        // through the caller's dispatcher. initCancellability links it to the Job so cancelling
        // the coroutine ends the wait.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Long.MAX_VALUE schedules no resume at all, so such a wait ends only through
        // cancellation.
        if (timeMillis < Long.MAX_VALUE) {
            CoroutineContext context = cancellableContinuationImpl.getContext();
            // The dispatcher in the context is used as the timer source when it implements Delay.
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Delay delay = null;
            if (element instanceof Delay) {
                delay = (Delay) element;
            }
            // Fall back to the default delay when the context has none.
            if (delay == null) {
                delay = DefaultExecutorKt.getDefaultDelay();
            }
            delay.scheduleResumeAfterDelay(timeMillis, cancellableContinuationImpl);
        }
        // getResult gives COROUTINE_SUSPENDED while the timer is pending, and this is passed up so
        // the caller suspends. Any already-complete outcome maps to Unit.
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * A function that is already a BaseContinuationImpl builds its own continuation. Otherwise it is wrapped in
     * a two-step state machine.
     */
    public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // create only binds the receiver and completion; nothing in the body runs until the
        // returned continuation is resumed.
        if (function2 instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function2).create(r, continuation);
        } else {
            CoroutineContext context = continuation.getContext();
            // Without a context a restricted continuation suffices, otherwise a full one is built.
            return context == EmptyCoroutineContext.INSTANCE ?
                    (Continuation) new RestrictedContinuationImpl((Continuation) continuation) {
                        public int label;

                        @Override
                        public Object invokeSuspend(Object result) {
                            // The first resume (label 0) calls the function with this object as
                            // its continuation. If the function suspends, its later result arrives
                            // as a second resume (label 1) and is returned to the completion. A
                            // third resume throws.
                            switch (label) {
                                case 0:
                                    label = 1;
                                    // A failure passed to the first resume is rethrown before the
                                    // function is ever called.
                                    AppUtilsKt.throwOnFailure(result);
                                    Object function = function2;
                                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                                    return ((Function2) function).invoke(r, this);
                                case 1:
                                    label = 2;
                                    AppUtilsKt.throwOnFailure(result);
                                    return result;
                                default:
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                            }
                        }
                    } :
                    (Continuation) new ContinuationImpl((Continuation) continuation, context) {
                        public int label;

                        @Override
                        public Object invokeSuspend(Object result) {
                            // Same states as the restricted variant. This one carries the caller's
                            // context, which the intercepted helper needs.
                            switch (label) {
                                case 0:
                                    label = 1;
                                    AppUtilsKt.throwOnFailure(result);
                                    Object function = function2;
                                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                                    return ((Function2) function).invoke(r, this);
                                case 1:
                                    label = 2;
                                    AppUtilsKt.throwOnFailure(result);
                                    return result;
                                default:
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                            }
                        }
                    };
        }
    }

    /**
     * An existing continuation is reused only when it exists and reports true from resetStateReusable(). Otherwise
     * a new one is built.
     */
    public static final <T> CancellableContinuationImpl<T> getCancellableContinuation(Continuation<? super T> continuation) {
        if (continuation instanceof DispatchedContinuation) {
            // The dispatched continuation may hand back a cached instance. resetStateReusable must
            // succeed to clear its prior state before it is used again.
            CancellableContinuationImpl cont = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation();
            boolean reusable = cont != null && cont.resetStateReusable();
            // In the dispatched case the result, reused or new, uses resume mode 2; any other
            // continuation gets a new instance with mode 1.
            return reusable ? cont : new CancellableContinuationImpl<>(continuation, 2);
        }
        return new CancellableContinuationImpl<>(continuation, 1);
    }

    /**
     * Falls back to the continuation itself when it is not a ContinuationImpl or has no intercepted form.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only a ContinuationImpl has an intercepted form. Any other continuation, or one whose
        // intercepted() returns null, is returned unchanged.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        Continuation<Object> intercepted;
        return continuationImpl == null || (intercepted = continuationImpl.intercepted()) == null ? (Continuation<T>) continuation : (Continuation<T>) intercepted;
    }

    public static final boolean isGraphqlResponse(JSONObject jSONObject) {
        // True when either key is present, so both the wrapped and unwrapped response shapes
        // match. An empty object gives false.
        return  jSONObject.has("graphql") || jSONObject.has("shortcode_media");
    }

    /**
     * Shifts a negative remainder up by mod, so for positive mod the result lies in [0, mod). For
     * example, floorMod(-7, 3): -7 % 3 = -1, giving 2. A mod of 0 throws ArithmeticException.
     */
    public static final int floorMod(int value, int mod) {
        int remainder = value % mod;
        return remainder < 0 ? remainder + mod : remainder;
    }

    public static final String readAssetFile(final Context context, final String nameFile) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(nameFile, "nameFile");
            // ".js" is always appended, so nameFile "loader" opens "loader.js". A missing asset
            // throws an IOException that reaches the caller through sneakyThrow.
            InputStream open = context.getAssets().open(nameFile + ".js");
            Intrinsics.checkNotNullExpressionValue(open, "assets.open(\"$nameFile.js\")");
            InputStreamReader reader = new InputStreamReader(open);
            Throwable readerError = null;
            try {
                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                String str = "";
                Throwable bufferedReaderError = null;
                try {
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        // readLine drops line terminators, so each line is joined with a newline
                        // to keep the script's line structure intact.
                        str = str + line + "\n";
                    }
                    // closeFinally later closes the reader wrappers too. If reading failed, any
                    // close error is attached to that failure as suppressed rather than replacing
                    // it.
                    open.close();
                } catch (Throwable th) {
                    bufferedReaderError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, bufferedReaderError);
                }
                // An empty asset yields an empty string; otherwise the text ends with a newline
                // after its last line.
                return str;
            } catch (Throwable th) {
                readerError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(reader, readerError);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions such as IOException unchanged, without the method
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    public static final void addLifecycleObserver(ListAdAdapter<?, ?> adapter, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(adapter, "<this>");
        // The adapter itself becomes the observer, so it receives the owner's lifecycle events
        // until the owner is destroyed or it is removed.
        lifecycleOwner.getLifecycle().addObserver(adapter);
    }

    public static final void throwOnFailure(Object result) {
        // A result is either the raw success value or a Result.Failure box. Success passes through
        // silently and only the box is unwrapped and thrown.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is with no ClassCastException.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
        // method never returns.
        throw (T) thrown;
    }
}
