package engine.cache;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads values out of a DASH manifest's text: the content of each <tag>...</tag> element, or the
 * value of each tag="..." attribute, in document order.
 */
public final class ManifestParser {
    private final String manifest;

    public ManifestParser(String manifest) {
        this.manifest = manifest;
    }

    public final ArrayList<String> findValues(String tag) {
        String name = Pattern.quote(tag);
        // The attribute form needs a space before the name, so "height" does not match maxHeight.
        Matcher matcher = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">|\\s" + name + "=\"([^\"]*)\"", Pattern.DOTALL).matcher(this.manifest);
        ArrayList<String> values = new ArrayList<>();
        while (matcher.find()) {
            values.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return values;
    }
}
