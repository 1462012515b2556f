/*
 * Shows a short success toast when the system broadcasts a wallpaper change. Other actions are
 * ignored.
 */
package wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.snapig.instagramdownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperChangeReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      // Intrinsics.areEqual accepts null, so a null intent or action simply fails the match.
      if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.WALLPAPER_CHANGED")) {
         Toast.makeText(context, context != null ? context.getString(R.string.set_wall_paper_success) : null, Toast.LENGTH_SHORT).show();
      }

   }
}
