/*
 * Lets an encoder write named fields one at a time. Each add returns a context, so calls can be
 * chained, and any of them may throw an IOException.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ObjectEncoderContext {

    /**
     * Only this overload accepts a null value, while the int, long and boolean overloads take
     * primitives without boxing.
     */
    public @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;
    public @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor field, int value) throws IOException;
    public @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor field, long value) throws IOException;
    public @NonNull ObjectEncoderContext add(@NonNull FieldDescriptor field, boolean value) throws IOException;
}
