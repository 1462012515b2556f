package app.api;

import java.util.List;

import org.json.JSONException;

import app.insta.model.Dimensions;
import app.insta.model.MediaItem;
import app.insta.model.User;

/**
 * Callers must handle JSONException from getDescription and getChildren.
 */
public abstract class ApiItem {

    public abstract String getUrl();

    public abstract Dimensions getSource();

    public abstract String getDescription() throws JSONException;

    public abstract String getTitle();

    public abstract User getMeta();

    public abstract List<MediaItem> getChildren() throws JSONException;
}
