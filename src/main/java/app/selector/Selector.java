/*
 * Finds elements under a root that satisfy an evaluator. select walks the whole subtree, root
 * included, and collects every match in document order. FirstFinder walks depth-first from a start
 * element and stops at the first match.
 */
package app.selector;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

import javax.annotation.Nullable;

public class Selector {

    /**
     * Matches are collected in head, before a node's children, so the result is in document order.
     */
    public static class ElementCollector implements NodeVisitor {
        public final Element root;
        public final Elements elements;
        public final Evaluator evaluator;

        public ElementCollector(Element root, Elements elements, Evaluator evaluator) {
            this.root = root;
            this.elements = elements;
            this.evaluator = evaluator;
        }

        @Override
        public void head(Node node, int depth) {
            if (node instanceof Element) {
                Element el = (Element) node;
                if (this.evaluator.matches(this.root, el)) {
                    this.elements.add(el);
                }
            }
        }

        @Override
        public void tail(Node node, int depth) {
        }
    }

    public static class FirstFinder {
        public final Evaluator evaluator;
        @Nullable
        public Element firstMatch = null;
        @Nullable
        public Element lastMatch = null;

        // Depth-first walk from start, stopping at the first element the evaluator matches.
        @Nullable
        public Element find(Element root, Element start) {
            // The root argument is kept in firstMatch and passed to the evaluator as its root for
            // every test. lastMatch ends up holding the found element, or null if nothing matched.
            this.firstMatch = root;
            this.lastMatch = null;
            Node node = start;
            // Depth below start. Climbing stops at zero, so the walk never leaves start's subtree
            // or visits start's siblings.
            int statusDelta = 0;
            // Status 1 means keep walking and 5 means a match was found; only these two values are
            // ever set here.
            int status = 1;
            while (node != null) {
                if (node instanceof Element) {
                    Element currElement = (Element) node;
                    if (this.evaluator.matches(this.firstMatch, currElement)) {
                        this.lastMatch = currElement;
                        status = 5;
                    }
                }
                if (status == 5) {
                    break;
                }
                // When the node has no children, climb through ancestors until one has a next
                // sibling or the depth returns to zero, then step to that sibling.
                if (status != 1 || node.childNodeSize() <= 0) {
                    while (node.nextSibling() == null && statusDelta != 0) {
                        if (status == 2 || status == 1) {
                            status = 1;
                        }
                        Node parent = node.parent();
                        statusDelta--;
                        if (status == 4) {
                            node.remove();
                        }
                        node = parent;
                        status = 1;
                    }
                    if (status == 1 || status == 2) {
                        status = 1;
                    }
                    // Reached after start's whole subtree is done, or at once if start has no
                    // children. For a start with children A (holding B) and C, the order is start,
                    // A, B, C; after C the climb reaches start and the walk ends.
                    if (node == start) {
                        break;
                    }
                    Node next = node.nextSibling();
                    if (status == 4) {
                        node.remove();
                    }
                    node = next;
                } else {
                    // Descending into the first child before any sibling gives pre-order,
                    // document-order visiting.
                    node = node.childNode(0);
                    statusDelta++;
                }
            }
            return this.lastMatch;
        }

        public FirstFinder(Evaluator evaluator) {
            this.evaluator = evaluator;
        }
    }

    public static Elements select(Evaluator evaluator, Element root) {
        Elements elements = new Elements();
        // NodeTraversor visits root too, so root itself is returned when it matches.
        NodeTraversor.traverse(new ElementCollector(root, elements, evaluator), root);
        return elements;
    }
}
