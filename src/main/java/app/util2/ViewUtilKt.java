/*
 * Collects view helpers for the screens. They fade views in and out, set one click listener on
 * many views, and load images with Glide by URL or inline base64. They also style a paste header
 * by its active state and switch visibility by membership of a LoadState. Most helpers act at once
 * on the given view. fadeOutAndHide is the exception: it changes visibility only in an animator
 * callback after its 250 ms fade. crossFade sets visibility first and then plays the alpha
 * animation.
 */
package app.util2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.player.LoadState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.animation.FadeUpdateListener;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilKt {
   public static final void fadeOutAndHide(View view) {
      // Animates the value from 1 to 0 over 250 ms, and the update listener applies it to the
      // view.
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      animator.setDuration(250L);
      animator.addUpdateListener(new FadeUpdateListener(view));
      animator.addListener((Animator.AnimatorListener)(new Animator.AnimatorListener() {
         public void onAnimationRepeat(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
         }

         public void onAnimationCancel(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
         }

         public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
            // Sets GONE only when the animator ends. On Android, cancelling an animator also
            // reaches onAnimationEnd, so a cancelled fade still hides the view.
            view.setVisibility(8);
         }

         public void onAnimationStart(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animator");
         }
      }));
      animator.start();
   }

   /**
    * Every view gets the same listener instance, and an empty array changes nothing.
    */
   public static final void setClickListeners(@NotNull View.OnClickListener listener, @NotNull View... views) {
      for(View view : views) {
         view.setOnClickListener(listener);
      }

   }

   public static final void loadImage(@NotNull AppCompatImageView image, @Nullable String path) {
      // A null path leaves the view untouched, so any earlier image stays and no placeholder is
      // shown.
      if (path != null) {
         ((RequestBuilder)Glide.with(image.getContext()).load(path).placeholder(R.color.placeholder)).into(image);
      }

   }

   public static final void loadBase64Image(@NotNull AppCompatImageView image, @NotNull String imageBase64) {
      Intrinsics.checkNotNullParameter(imageBase64, "imageBase64");
      // Prefixes the raw base64 text with a JPEG data URI header so Glide decodes it as an inline
      // image.
      RequestBuilder request = (RequestBuilder)Glide.with(image.getContext()).load("data:image/jpg;base64, " + imageBase64).placeholder(R.color.placeholder);
      request.into(image);
   }

   public static final void setPasteHeaderStyle(@NotNull AppCompatTextView $this$setPasteHeaderStyle, boolean isNonActive, boolean withIcon) {
      Intrinsics.checkNotNullParameter($this$setPasteHeaderStyle, "<this>");
      // The non-active flag picks the non-active text colour; otherwise the active colour is used.
      $this$setPasteHeaderStyle.setTextColor(ContextCompat.getColor($this$setPasteHeaderStyle.getContext(), isNonActive ? R.color.home_header_text_paste_non_active_color : R.color.home_header_text_paste_active_color));
      if (withIcon) {
         // The start drawable is replaced only when withIcon is true; otherwise the existing
         // drawables are kept.
         $this$setPasteHeaderStyle.setCompoundDrawablesWithIntrinsicBounds(isNonActive ? R.drawable.home_header_paste_grey_icon : R.drawable.home_header_paste_pink_icon, 0, 0, 0);
      }

   }

   public static final void crossFade(@NotNull View $this$crossFade, boolean visible) {
      ViewBindings2.setVisibleIf($this$crossFade, visible);
      // Stops any running fade so that quick toggles start from a clean state.
      $this$crossFade.clearAnimation();
      // Showing animates alpha from 0 to 1, and hiding animates from 1 to 0.
      AlphaAnimation anime = new AlphaAnimation(visible ? 0.0F : 1.0F, visible ? 1.0F : 0.0F);
      anime.setDuration(250L);
      $this$crossFade.startAnimation(anime);
   }

   public static final void setVisibleForState(@NotNull View $this$setVisibleForState, @NotNull LoadState state, @NotNull LoadState... states) {
      // Shows the view (0) if state is among states and otherwise sets GONE (8). With no states
      // given, the view is always gone.
      $this$setVisibleForState.setVisibility(ArraysKt.contains(states, state) ? 0 : 8);
   }

   public static final void setVisibleOrInvisibleForState(@NotNull View $this$setVisibleOrInvisibleForState, @NotNull LoadState state, @NotNull LoadState... states) {
      Intrinsics.checkNotNullParameter(state, "state");
      // Uses INVISIBLE (4) instead of GONE, so the hidden view keeps its layout space.
      $this$setVisibleOrInvisibleForState.setVisibility(ArraysKt.contains(states, state) ? 0 : 4);
   }
}
