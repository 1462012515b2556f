/*
 * One app wall row: type picks header, big, medium or small row; big and medium use ad, small rows
 * fill ads.
 */
package raltetia;

import ads.NativeAd;

import java.util.ArrayList;

public class RalteTiaItem {
    public ArrayList<NativeAd> ads;
    public NativeAd ad;
    public int type;

    public RalteTiaItem(int type) {
        this.ads = new ArrayList<>();
        this.type = type;
    }

    public RalteTiaItem(final int type, final NativeAd nativeAd) {
        this.ads = new ArrayList<>();
        this.ad = nativeAd;
        this.type = type;
    }
}
