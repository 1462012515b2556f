/*
 * Sets the device wallpaper from an image path or URL as the body of a suspend lambda. It loads
 * the full-size bitmap with Glide and blocks until it is ready, then computes a centered,
 * screen-sized crop hint and applies the bitmap to the home screen, the lock screen or both,
 * depending on type. invoke and create build fresh instances that carry the same context, path and
 * type. The Glide request is cleared in finally whether applying succeeds or throws. Errors while
 * applying are logged and swallowed, while load errors propagate as they are through sneakyThrow.
 */
package wallpaper;

import kotlin.jvm.functions.Function2;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import app.media.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

@DebugMetadata(c = "com.garterix.instagram.downloader.service.wallpaper.WallPaperManagerKt$setWallPaper$2", f = "WallPaperManager.kt", l = {}, m = "invokeSuspend")
public final class WallpaperSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String path;
    public final String type;

    @Override
    public Object invoke(Object scope, Object completion) {
        return (new WallpaperSetter(context, path, type, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilsKt.throwOnFailure(result);
            Context appContext = context;
            String imagePath = path;
            String wallpaperType = type;
            // Each check throws if its captured value is null, before any request is made.
            Intrinsics.checkNotNullParameter(appContext, "context");
            Intrinsics.checkNotNullParameter(imagePath, "path");
            Intrinsics.checkNotNullParameter(wallpaperType, "type");
            RequestBuilder<Bitmap> wallpaperRequest = Glide.with(appContext).asBitmap().load(imagePath);
            // Both dimensions are Target.SIZE_ORIGINAL, unlike the fixed 200 by 200 used for other
            // bitmap loads.
            FutureTarget<Bitmap> futureTarget = wallpaperRequest.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            try {
                // Blocks until the full-size bitmap is decoded. A failed load surfaces as an
                // ExecutionException that reaches the outer catch.
                Bitmap wallpaperBitmap = futureTarget.get();
                Intrinsics.checkNotNullExpressionValue(wallpaperBitmap, "bitmap");
                Intrinsics.checkNotNullParameter(appContext, "context");
                Intrinsics.checkNotNullParameter(wallpaperBitmap, "bitmap");
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(appContext);
                // Reads the system resources' display metrics, not the app context's.
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                int displayMetricsWidthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                Point topLeft = new Point(0,0);
                Point bottomRight = new Point(wallpaperBitmap.getWidth(), wallpaperBitmap.getHeight());
                // Centers the crop horizontally. A 1600px-wide bitmap on a 1080px screen gives
                // left 260 and right 1340, while a narrower bitmap keeps its full width.
                if (wallpaperBitmap.getWidth() > displayMetricsWidthPixels) {
                    topLeft.x = (wallpaperBitmap.getWidth() - displayMetricsWidthPixels) / 2;
                    bottomRight.x = topLeft.x + displayMetricsWidthPixels;
                }

                // Centers the crop vertically in the same way. A 3000px-tall bitmap on a 2340px
                // screen gives top 330 and bottom 2670.
                if (wallpaperBitmap.getHeight() > heightPixels) {
                    topLeft.y = (wallpaperBitmap.getHeight() - heightPixels) / 2;
                    bottomRight.y = topLeft.y + heightPixels;
                }

                Rect visibleCropHint = new Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
                try {
                    // The crop hint and the choice of screen need API 24. Older versions apply the
                    // bitmap without either.
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Flag 2 is the lock screen and flag 1 the home screen. "Lock" sets only
                        // the lock screen and "Home" only the home screen. Any other value sets
                        // both, the lock screen first.
                        if (Intrinsics.areEqual(wallpaperType, "Lock")) {
                            wallpaperManager.setBitmap(wallpaperBitmap, visibleCropHint, true, 2);
                        } else {
                            if (!Intrinsics.areEqual(wallpaperType, "Home")) {
                                wallpaperManager.setBitmap(wallpaperBitmap, visibleCropHint, true, 2);
                            }

                            wallpaperManager.setBitmap(wallpaperBitmap, visibleCropHint, true, 1);
                        }
                    } else {
                        wallpaperManager.setBitmap(wallpaperBitmap);
                    }
                } catch (Exception e) {
                    Log.d("JaneDoe", "setWallpaper: Exception");
                    e.printStackTrace();
                }

                return Unit.INSTANCE;
            } finally {
                // Releases the Glide request and its bitmap whether applying succeeded or failed.
                Glide.with(appContext).clear(futureTarget);
            }
        } catch (Throwable throwable) {
            // Load failures, interruptions and null checks leave here as the original throwable,
            // without a RuntimeException wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public WallpaperSetter(Context context, String path, String type, Continuation<Object> completion) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, completion);
        this.context = context;
        this.path = path;
        this.type = type;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WallpaperSetter(context, path, type, (Continuation) completion);
    }

    // Rethrows checked exceptions from the blocking bitmap load unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. The declared
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
