package config;

import androidx.annotation.NonNull;

/** Registers encoders on an {@link EncoderRegistry}. */
public interface Configurator {

  /**
   * Receives the registry to add encoders to. registerEncoder returns the registry, so the calls
   * can be chained.
   */
  void configure(@NonNull EncoderRegistry<?> registry);
}
