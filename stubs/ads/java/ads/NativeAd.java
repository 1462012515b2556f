// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/** One native ad of the ad wall or a native banner. */
public class NativeAd implements Parcelable {
    public String headline;
    public String body;
    public String callToAction;
    public String iconUrl;
    public String mainImageUrl;
    public float starRating;
    public int reviewCount;

    public NativeAd() {
    }

    protected NativeAd(Parcel in) {
        headline = in.readString();
        body = in.readString();
        callToAction = in.readString();
        iconUrl = in.readString();
        mainImageUrl = in.readString();
        starRating = in.readFloat();
        reviewCount = in.readInt();
    }

    public void loadIcon(ImageView view) {
    }

    public void registerClick(Context context) {
    }

    public void open(Context context) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headline);
        dest.writeString(body);
        dest.writeString(callToAction);
        dest.writeString(iconUrl);
        dest.writeString(mainImageUrl);
        dest.writeFloat(starRating);
        dest.writeInt(reviewCount);
    }

    public static final Creator<NativeAd> CREATOR = new Creator<NativeAd>() {
        @Override
        public NativeAd createFromParcel(Parcel in) {
            return new NativeAd(in);
        }

        @Override
        public NativeAd[] newArray(int size) {
            return new NativeAd[size];
        }
    };
}
