// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package adunit;

/** One ad unit: its network and id. */
public class MediaField {
    public final MediaFieldType network;
    public final String adUnitId;

    public MediaField(MediaFieldType network, String adUnitId) {
        this.network = network;
        this.adUnitId = adUnitId;
    }

    public MediaFieldType getType() {
        return network;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
