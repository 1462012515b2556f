// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package ads;

import java.util.List;

import adunit.MediaField;
import events.AdEventListener;

public interface AdSource {
    AdLoader createController(MediaField media);

    void setController(AdLoader controller);

    AdEventListener getAdListener();

    List<MediaField> getAdUnits();
}
