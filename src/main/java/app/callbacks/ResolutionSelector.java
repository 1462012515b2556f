/*
 * Builds adaptive track candidates for one track group: one
 * DefaultTrackSelector.AdaptiveTrackCandidate per track, in track order. Each candidate gets the
 * track's support value and the captured flag. The NavController constructor fills the same fields
 * for the menu listener role, but createCandidates casts result to selection parameters. So
 * createCandidates works only on instances made with the Parameters constructor.
 */
package app.callbacks;

import androidx.navigation.NavController;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.CollectPreconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Arrays;
import java.util.List;

import menus.MenuBinder;


public final class ResolutionSelector implements MenuBinder.Listener, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Flag given unchanged to every candidate; for the NavController constructor it holds that
     * caller's boolean.
     */
    public final boolean parameters;
    public final Object result;

    public ResolutionSelector(NavController result, boolean selectionParameters) {
        this.result = result;
        this.parameters = selectionParameters;
    }

    public ResolutionSelector(DefaultTrackSelector.Parameters result, boolean includeAdaptive) {
        this.result = result;
        this.parameters = includeAdaptive;
    }

    @Override
    public List createCandidates(int trackGroupIndex, TrackGroup groups, int[] formatSupport) {
        DefaultTrackSelector.Parameters selectionParameters = (DefaultTrackSelector.Parameters) this.result;
        boolean includeAdaptive = this.parameters;
        Ordering<Integer> ordering = DefaultTrackSelector.FORMAT_VALUE_ORDERING;
        UnmodifiableListIterator<Object> emptyIterator = ImmutableList.EMPTY_ITERATOR;
        // The array starts at 4 slots. When a fifth track arrives, expandedCapacity grows it to 7,
        // and asImmutableList then wraps just the count entries filled.
        CollectPreconditions.checkNonnegative(4, "initialCapacity");
        Object[] candidates = new Object[4];
        int count = 0;
        for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
            DefaultTrackSelector.AdaptiveTrackCandidate candidate = new DefaultTrackSelector.AdaptiveTrackCandidate(trackGroupIndex, groups, trackIndex, selectionParameters, formatSupport[trackIndex], includeAdaptive);
            int newCount = count + 1;
            if (candidates.length < newCount) {
                candidates = Arrays.copyOf(candidates, ImmutableCollection.Builder.expandedCapacity(candidates.length, newCount));
            }
            candidates[count] = candidate;
            count = newCount;
        }
        return ImmutableList.asImmutableList(candidates, count);
    }
}
