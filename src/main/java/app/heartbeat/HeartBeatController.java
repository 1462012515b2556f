package app.heartbeat;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Heartbeat controller của ứng dụng: ghi lại nhịp tim (heartbeat) theo t&ecirc;n SDK và nhịp tim
 * chung "fire-global", mỗi ng&agrave;y tối đa một lần.
 */
public class HeartBeatController implements HeartBeatStatusProvider
{
	public static final int DEFAULT_VALUE = 0;
	public Provider<HeartBeatStore> heartBeatProvider;

	/**
	 * Khởi tạo heartbeat controller.
	 */
	public HeartBeatController(Context context, Set<HeartBeatConsumer> heartBeatInfo) {
		Provider<HeartBeatStore> storageProvider = new Lazy<>(() -> new HeartBeatStore(context));

		new ThreadPoolExecutor(
				DEFAULT_VALUE,
				1,
				30,
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(),
				runnable -> new Thread(runnable, "heartbeat-information-executor")
		);

		heartBeatProvider = storageProvider;
	}

	/**
	 * Cập nhật trạng th&aacute;i của nhịp tim gần đ&acirc;y nhất.
	 */
	@Override
	@NonNull
	public int getHeartbeatStatus(@NonNull String currentTookKitId) {

		// One timestamp is used for both records, so the per-SDK and global entries are judged
		// against the same day.
		long now = System.currentTimeMillis();
		boolean shouldSendAggregatedTookKitId =
				heartBeatProvider.get().recordHeartBeat(currentTookKitId, now);
		HeartBeatStore globalHeartBeatStore = heartBeatProvider.get();
		boolean shouldSendGlobal;
		// The global record is taken under the store's monitor, so it cannot interleave with other
		// synchronized calls on that store.
		synchronized (globalHeartBeatStore) {
			shouldSendGlobal = globalHeartBeatStore.recordHeartBeat("fire-global", now);
		}
		// The result encodes both flags: 4 if both are new today, 3 if only the global one is, 2
		// if only the SDK one is, and 1 if neither is.
		if (shouldSendAggregatedTookKitId && shouldSendGlobal) {
			return 4;
		}
		if (shouldSendGlobal) {
			return 3;
		}
		if (shouldSendAggregatedTookKitId) {
			return 2;
		}
		return 1;
	}
}
