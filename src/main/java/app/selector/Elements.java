/*
 * An element list with helpers that work across all its elements: deep copying, HTML output,
 * reading the first attribute value and combining class names. The text methods write into a
 * pooled StringBuilder borrowed from jsoup and hand it back when they return.
 */
package app.selector;

import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.internal.StringUtil;

public class Elements extends ArrayList<Element> {
    @Override
    public Object clone() {
        // Each element is cloned as well, so editing the copy leaves the original elements
        // unchanged.
        Elements clone = new Elements(size());
        Iterator<Element> iterator = iterator();
        while (iterator.hasNext()) {
            clone.add(iterator.next().clone());
        }
        return clone;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtil.borrowBuilder();
        Iterator<Element> iterator = iterator();
        while (iterator.hasNext()) {
            Element next = iterator.next();
            // A newline goes between the elements' outer HTML, never before the first element or
            // after the last.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(next.outerHtml());
        }
        return StringUtil.releaseBuilder(sb);
    }

    public Elements() {
    }

    public Elements(int initialCapacity) {
        super(initialCapacity);
    }

    public Elements(List<Element> list) {
        super(list);
    }

    /**
     * Returns the value from the first element that has the attribute, or an empty string when no
     * element has it or the list is empty.
     */
    public String attributeValue(String attributeKey) {
        Iterator<Element> iterator = iterator();
        while (iterator.hasNext()) {
            Element next = iterator.next();
            if (next.hasAttr(attributeKey)) {
                return next.attr(attributeKey);
            }
        }
        return "";
    }

    public String classNames() {
        StringBuilder builder = StringUtil.borrowBuilder();
        Iterator<Element> it = iterator();
        while (it.hasNext()) {
            Element next = it.next();
            // A space is added only when something was already written, so classes a and b c give
            // a b c. An empty first class name adds no separator.
            if (builder.length() != 0) {
                builder.append(" ");
            }
            builder.append(next.className());
        }
        return StringUtil.releaseBuilder(builder);
    }
}
