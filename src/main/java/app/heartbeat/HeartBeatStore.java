package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStore
{
	/**
	 * Two timestamps count as the same day only when this formatted string matches, time zone name
	 * included. The shared formatter is used only inside the synchronized method.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
	public static HeartBeatStore instance;
	public final SharedPreferences prefs;

	public HeartBeatStore(Context applicationContext) {
		prefs = applicationContext.getSharedPreferences("FirebaseAppHeartBeat", 0);
		applicationContext.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
	}

	/**
	 * Lưu trữ các heartbeat mới nhất cho một sdkName.
	 *
	 * @return true nếu trong ng&agrave;y n&agrave;y chưa c&oacute; nhịp tim n&agrave;o được ghi cho sdkName.
	 */
	public synchronized boolean recordHeartBeat(String sdkName, long todaysTimestamp) {
		// The first heartbeat ever stored for a name always returns true.
		if (prefs.contains(sdkName)) {
			long previousHeartBeatTimestamp = prefs.getLong(sdkName, -1);

			Date previousDate = new Date(previousHeartBeatTimestamp);
			Date todaysDate = new Date(todaysTimestamp);

			if (!DATE_FORMAT.format(previousDate).equals(DATE_FORMAT.format(todaysDate))) {
				// Once the timestamp changes day, it is overwritten, so the next call on that day
				// returns false.
				prefs.edit().putLong(sdkName, todaysTimestamp).apply();
				return true;
			}

			return false;
		}

		prefs.edit().putLong(sdkName, todaysTimestamp).apply();
		return true;
	}
}
