/*
 * Copies an input stream to an output stream in 2048-byte chunks, reports the running byte count
 * after each chunk, and stops early once a given coroutine scope is no longer active. When the
 * loop ends, the output is flushed and closed and then the input is closed. The scope lives in
 * L$0: the four-argument constructor sets it for direct use through run, while create and invoke
 * build a new instance with the scope they are passed. Exceptions, checked IOExceptions included,
 * reach the caller unwrapped.
 */
package app.download;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.garterix.tiktok.lite.download.downloader.DownloadTask$writeFrom$2", f = "DownloadTask.kt", l = {}, m = "invokeSuspend")
public final class StreamCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope whose active state ends the copy.
    public Object L$0;
    public final InputStream $input;
    public final OutputStream $output;
    public final Function1<Long, Unit> $onProgress;

    public StreamCopyCoroutine(InputStream inputStream, OutputStream outputStream, Function1<? super Long, Unit> onProgress, Continuation<? super StreamCopyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$input = inputStream;
        this.$output = outputStream;
        this.$onProgress = (Function1<Long, Unit>) onProgress;
    }

    /** The form DownloadTask uses: copies in the given scope, which is checked for cancellation. */
    public StreamCopyCoroutine(CoroutineScope scope, InputStream inputStream, OutputStream outputStream, Function1<? super Long, Unit> onProgress) {
        this(inputStream, outputStream, onProgress, null);
        this.L$0 = scope;
    }

    // Runs the whole copy on the calling thread; L$0 must already hold a scope, as the
    // four-argument constructor ensures.
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }


    // New instance sharing the same streams and callback, with obj taken as the scope.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StreamCopyCoroutine streamCopyCoroutine = new StreamCopyCoroutine(this.$input, this.$output, this.$onProgress, (Continuation) continuation);
        streamCopyCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) streamCopyCoroutine;
    }


    // Runs the body at once on a fresh instance and returns Unit; the body has no suspension
    // points, so it always finishes before returning.
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        StreamCopyCoroutine streamCopyCoroutine = new StreamCopyCoroutine(this.$input, this.$output, this.$onProgress, continuation);
        streamCopyCoroutine.L$0 = coroutineScope;
        Unit unit = Unit.INSTANCE;
        streamCopyCoroutine.invokeSuspend(unit);
        return unit;
    }


    public final Object invokeSuspend(Object obj) {
        try {
            InputStream inputStream = this.$input;
            OutputStream outputStream = this.$output;
            Function1<Long, Unit> onProgress = this.$onProgress;
            // Throws a failed resume result before any bytes are read.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            byte[] buffer = new byte[2048];
            long written = 0;
            while (true) {
                int read = inputStream.read(buffer);
                // Checked before the write, so after cancellation the chunk just read is neither
                // written nor counted.
                if (read == -1 || !CoroutineScopeKt.isActive(coroutineScope)) {
                    break;
                }
                // Example: reads of 2048, 2048 and 500 bytes report 2048, 4096 and then 4596.
                written += (long) read;
                outputStream.write(buffer, 0, read);
                // Checked again so no progress is reported once cancellation arrives during a
                // write.
                if (CoroutineScopeKt.isActive(coroutineScope)) {
                    onProgress.invoke(new Long(written));
                }
            }
            // Reached on end of input or on cancellation alike.
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable pass through without wrapping; the
        // RuntimeException return type only allows callers to write throw.
        throw (T) thrown;
    }
}
