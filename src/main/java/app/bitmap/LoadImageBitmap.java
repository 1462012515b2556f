/*
 * Loads a small bitmap from either an image URL or base64 image data as the body of a suspend
 * lambda, and returns null when neither is given or the load fails. invoke and create each build a
 * fresh instance that carries the same URL, base64 data and context together with the new
 * continuation. invoke then runs invokeSuspend directly with Unit.
 */
package app.bitmap;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.ResultKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bumptech.glide.request.FutureTarget;

@DebugMetadata(c = "com.garterix.instagram.downloader.screen.helper.BitmapHelper$loadImageBitmap$2", f = "BitmapHelper.kt", l = {}, m = "invokeSuspend")
public final class LoadImageBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String imageUrl;
    public final String base64Image;
    public final Context context;

    @Override
    public Object invoke(Object scope, Object completion) {
        return (new LoadImageBitmap(imageUrl, base64Image, context, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap bitmap = null;
        ResultKt.throwOnFailure(result);
        // When both are set the URL wins. The base64 data is wrapped as a data URI only when the
        // URL is null.
        if (imageUrl != null || base64Image != null) {
            try {
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageUrl != null ? imageUrl : "data:image/jpg;base64, " + base64Image);
                FutureTarget<Bitmap> target = request.submit(200, 200);
                // get() blocks the calling thread until Glide finishes the 200 by 200 request. Any
                // exception, from a failed decode or an interruption, is swallowed and leaves
                // bitmap null.
                bitmap = (Bitmap)target.get();
            } catch (Exception e) {

            }
        }

        return bitmap;
    }

    public LoadImageBitmap(String imageUrl, String base64Image,Context context, Continuation<? super LoadImageBitmap> completion) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, (Continuation) completion);
        this.imageUrl = imageUrl;
        this.base64Image = base64Image;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadImageBitmap(imageUrl, base64Image, context, (Continuation) completion);
    }
}
