/*
 * Writes one value into a context whose type the caller chooses, and any failure surfaces as an
 * IOException.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ObjectEncoder<TValue, TContext> {

    void encode(@NonNull TValue value, @NonNull TContext ctx) throws IOException;
}
