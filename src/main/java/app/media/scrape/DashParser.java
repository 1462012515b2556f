/*
 * Turns a DASH manifest string into VideoResource entries by walking an XmlPullParser. parse sets
 * up the parser and hands it to parseMpd. parseMpd descends MPD, then Period, then AdaptationSet,
 * then Representation, and gives every other element to skipElement. readBaseUrl pulls the BaseURL
 * text. Video representations collect size, bandwidth and URL into a temporary list. Non-video
 * ones write their BaseURL through a BaseUrlSetter bound to one shared ObjectRef. When the first
 * Period ends, every collected entry is rebuilt with that Period's duration and the audio URL left
 * in the ref.
 */
package app.media.scrape;

import android.util.Xml;

import app.insta.model.VideoResource;

import kotlin.jvm.internal.Ref;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.time.DurationUnit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses DASH manifests from text into video resources.
 */
public final class DashParser {
    /**
     * Expects the parser on a BaseURL start tag and leaves it on the matching end tag. Returns the
     * text content, or an empty string when the element has no text. A child element inside
     * BaseURL makes the final require throw XmlPullParserException.
     */
    public static final String readBaseUrl(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        parser.require(XmlPullParser.START_TAG, null, "BaseURL");
        if (parser.next() == XmlPullParser.TEXT) {
            String text = parser.getText();
            Intrinsics.checkNotNullExpressionValue(text, "parser.text");
            result = text;
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, "BaseURL");
        return result;
    }

    /**
     * Reads the first Period: video representations become resources, the last audio BaseURL is shared by all of them.
     */
    public static final List<VideoResource> parseMpd(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Precondition: the parser sits on the root start tag, as parse leaves it after nextTag.
        parser.require(XmlPullParser.START_TAG, null, "MPD");
        // Each loop ends at the end tag of the element whose children it scans. Text events are
        // ignored, and unwanted children are consumed whole by skipElement, so nesting depth stays
        // aligned.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                if (!Intrinsics.areEqual(parser.getName(), "Period")) {
                    skipElement(parser);
                } else {
                    // Per-Period state: video entries still lacking their final duration and audio
                    // URL, and the ref that the audio callbacks write.
                    List<VideoResource> videoTempList = new ArrayList<>();
                    Ref.ObjectRef<String> audioUrlRef = new Ref.ObjectRef<>();
                    parser.require(XmlPullParser.START_TAG, null, "Period");
                    // Stays 0 when reading or converting the duration attribute fails in any way,
                    // because the outer catch swallows every Throwable.
                    long periodDuration = 0L;
                    try {
                        String durationText = parser.getAttributeValue(null, "duration");
                        long parsedDuration;
                        try {
                            parsedDuration = DurationsKt.parse(durationText);
                        } catch (IllegalArgumentException e) {
                            throw new IllegalArgumentException("Invalid duration string format: '" + durationText + "'.", e);
                        }
                        // Kept in milliseconds and later copied unchanged into every resource of
                        // this Period.
                        periodDuration = DurationsKt.toLong(parsedDuration, DurationUnit.MILLISECONDS);
                    } catch (Throwable e) {
                    }
                    while (parser.next() != XmlPullParser.END_TAG) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            if (!Intrinsics.areEqual(parser.getName(), "AdaptationSet")) {
                                skipElement(parser);
                            } else {
                                // A new callback is made per AdaptationSet, but all of them share
                                // audioUrlRef. So a later non-video representation in the same
                                // Period overwrites an earlier one's URL.
                                BaseUrlSetter setAudioUrl = new BaseUrlSetter(audioUrlRef);
                                parser.require(XmlPullParser.START_TAG, null, "AdaptationSet");
                                // The set-level mimeType is the fallback for Representations that
                                // carry no mimeType of their own.
                                String setMimeType = parser.getAttributeValue(null, "mimeType");
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                                        if (!Intrinsics.areEqual(parser.getName(), "Representation")) {
                                            skipElement(parser);
                                        } else if (!StringsKt.startsWith(parser.getAttributeValue(null, "mimeType") != null ? parser.getAttributeValue(null, "mimeType") : (setMimeType != null ? setMimeType : ""), "video", false)) {
                                            parser.require(XmlPullParser.START_TAG, null, "Representation");
                                            String nestedBaseUrl = null;
                                            // Only the first BaseURL inside this representation is
                                            // kept; later ones are read and discarded.
                                            while (true) {
                                                if (parser.next() == XmlPullParser.END_TAG) {
                                                    break;
                                                } else if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                } else {
                                                    if (!Intrinsics.areEqual(parser.getName(), "BaseURL")) {
                                                        skipElement(parser);
                                                    } else {
                                                        String readUrl = readBaseUrl(parser);
                                                        if (nestedBaseUrl == null) {
                                                            nestedBaseUrl = readUrl;
                                                        }
                                                    }
                                                }
                                            }
                                            // Null when the representation had no BaseURL, in
                                            // which case the callback keeps whatever audio URL was
                                            // stored before.
                                            setAudioUrl.invoke(nestedBaseUrl);
                                        } else {
                                            // A missing or non-numeric width, height or bandwidth
                                            // falls back to 0 rather than dropping the
                                            // representation. For example, width="abc" gives width
                                            // 0.
                                            int width;
                                            try {
                                                String widthText = parser.getAttributeValue(null, "width");
                                                width = widthText != null ? Integer.parseInt(widthText) : 0;
                                            } catch (Exception e) {
                                                width = 0;
                                            }
                                            int height;
                                            try {
                                                String heightText = parser.getAttributeValue(null, "height");
                                                height = heightText != null ? Integer.parseInt(heightText) : 0;
                                            } catch (Exception e) {
                                                height = 0;
                                            }
                                            long bitrate;
                                            try {
                                                String bitrateText = parser.getAttributeValue(null, "bandwidth");
                                                bitrate = bitrateText != null ? Long.parseLong(bitrateText) : 0L;
                                            } catch (Exception e) {
                                                bitrate = 0L;
                                            }
                                            parser.require(XmlPullParser.START_TAG, null, "Representation");
                                            // Unlike the non-video branch, each later BaseURL
                                            // replaces the earlier one, so the last one is used.
                                            String baseUrl = null;
                                            while (true) {
                                                if (parser.next() == XmlPullParser.END_TAG) {
                                                    break;
                                                } else if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                } else {
                                                    if (!Intrinsics.areEqual(parser.getName(), "BaseURL")) {
                                                        skipElement(parser);
                                                    } else {
                                                        baseUrl = readBaseUrl(parser);
                                                    }
                                                }
                                            }
                                            // A video representation with no BaseURL at all adds
                                            // no entry. Duration and audio URL are left for the
                                            // rebuild after the Period ends.
                                            VideoResource resource = baseUrl != null ? new VideoResource(0, 0, 0L, bitrate, baseUrl, null) : null;
                                            if (resource != null) {
                                                videoTempList.add(new VideoResource(width, height, resource.duration, resource.bandwidth, resource.videoUrl, resource.audioUrl));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The audio URL is only final once the whole Period is read, so entries are
                    // rebuilt here. audioUrlRef.element is still null if no non-video
                    // representation had a BaseURL.
                    ArrayList<VideoResource> resources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoTempList, 10));
                    for (VideoResource item : videoTempList) {
                        resources.add(new VideoResource(item.width, item.height, periodDuration, item.bandwidth, item.videoUrl, (String) audioUrlRef.element));
                    }
                    // Returns after the first Period; any later Period and the rest of the
                    // document are never read.
                    return resources;
                }
            }
        }
        // Reached only when the MPD closes without containing a Period element.
        return EmptyList.INSTANCE;
    }

    /**
     * Consumes the current element and all its descendants, leaving the parser on its matching end
     * tag. depth counts open tags: for <a><b/></a> it goes 1, 2, 1, 0. It throws
     * IllegalStateException if not called on a start tag.
     */
    public static final void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            int next = parser.next();
            if (next == XmlPullParser.START_TAG) {
                depth++;
            } else if (next == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    /**
     * Empty input and any exception during parsing both yield an empty list. The exception's stack
     * trace is printed instead of propagated.
     */
    public static final List<VideoResource> parse(String text) {
        try {
            if (text.length() > 0) {
                XmlPullParser parser = Xml.newPullParser();
                // With namespace processing off, getName returns each tag exactly as written,
                // prefix included. So a prefixed tag does not match names like "MPD".
                parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                parser.setInput(new StringReader(text));
                // Moves to the root start tag, which parseMpd then requires to be MPD.
                parser.nextTag();
                return parseMpd(parser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EmptyList.INSTANCE;
    }
}
