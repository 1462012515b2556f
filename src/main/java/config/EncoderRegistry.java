package config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.Encoder;

/** Binds classes to the {@link Encoder} objects used for their values. */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

  /**
   * Registers the {@code Encoder} for a given {@code Class}.
   *
   * @param clazz      the class of data that will be encoded.
   * @param valueEncoder the {@link Encoder} to be used for {@code clazz}.
   * @param <U>          the type that the {@link Encoder} will encode.
   * @return the {@link T}, used for chaining calls.
   */
  @NonNull
  <U> T registerEncoder(
      @NonNull Class<U> clazz, @NonNull Encoder<? super U> valueEncoder);
}
