/*
 * Takes a single value, either a nullable string or a boolean, and returns a context for chaining,
 * and a write can throw an IOException.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

    public @NonNull ValueEncoderContext add(@Nullable String value) throws IOException;
    public @NonNull ValueEncoderContext add(boolean value) throws IOException;
}
