package app.heartbeat;

import androidx.annotation.NonNull;

/** Cho biết trạng th&aacute;i nhịp tim (heartbeat) của ứng dụng. */
public interface HeartBeatStatusProvider {
  /**
   * Cập nhật trạng th&aacute;i của nhịp tim gần đ&acirc;y nhất cho sdkName và trả về trạng th&aacute;i đó.
   */
  @NonNull
  int getHeartbeatStatus(@NonNull String sdkName);
}
