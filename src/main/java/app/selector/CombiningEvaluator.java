/*
 * Combines several jsoup evaluators into one test: AndEvaluator matches an element only if every
 * part matches, and OrEvaluator matches if at least one part does. Both match loops run only up to
 * count, a cached copy of the list size. Anything appended to evaluators is therefore ignored
 * until updateCount runs.
 */
package app.selector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import org.jsoup.internal.StringUtil;

public abstract class CombiningEvaluator extends Evaluator {

    public final ArrayList<Evaluator> evaluators = new ArrayList<>();

    /**
     * Number of evaluators the match loops visit. At zero, And always matches and Or never
     * matches.
     */
    public int count = 0;

    public void updateCount() {
        this.count = this.evaluators.size();
    }


    public static final class AndEvaluator extends CombiningEvaluator {

        public AndEvaluator(Collection<Evaluator> evaluators) {
            this.evaluators.addAll(evaluators);
            updateCount();
        }

        public AndEvaluator(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Checks from the last evaluator back to the first and stops at the first failure.
            for (int i = this.count - 1; i >= 0; i--) {
                if (!this.evaluators.get(i).matches(root, element)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            // Parts are joined with no separator, so a tag part and a class part read like div.x.
            return StringUtil.join(this.evaluators, "");
        }
    }

    public static final class OrEvaluator extends CombiningEvaluator {
        /**
         * Starts empty with count 0, so it matches nothing until evaluators are added and
         * updateCount is called.
         */
        public OrEvaluator() {
        }

        public OrEvaluator(Evaluator... evaluators) {
            List<Evaluator> list = Arrays.asList(evaluators);
            // count is still 0 here, so the evaluators are always added directly
            if (this.count > 1) {
                this.evaluators.add(new AndEvaluator(list));
            } else {
                this.evaluators.addAll(list);
            }
            updateCount();
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Returns true on the first evaluator that matches, checking in list order.
            for (int i = 0; i < this.count; i++) {
                if (this.evaluators.get(i).matches(root, element)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            // Parts are joined with a comma and a space, like a selector group.
            return StringUtil.join(this.evaluators, ", ");
        }
    }
}
