package app.callbacks;

import androidx.navigation.NavController;

import collect.Checks;
import collect.ItemCollection;
import collect.ItemIterator;
import collect.ItemList;
import collect.ValueOrder;

import java.util.Arrays;
import java.util.List;

import menus.MenuBinder;

import selection.TrackSelectorHolder;

import tracks.FormatGroup;

/**
 * The two constructors share fields. createCandidates needs the SelectionParameters constructor,
 * and one built with a NavController throws ClassCastException here.
 */
public final class ResolutionSelector implements MenuBinder.Listener, TrackSelectorHolder.TrackCandidate.Factory {
    public final boolean parameters;
    public final Object result;

    public ResolutionSelector(NavController result, boolean selectionParameters) {
        this.result = result;
        this.parameters = selectionParameters;
    }

    public ResolutionSelector(TrackSelectorHolder.SelectionParameters result, boolean includeAdaptive) {
        this.result = result;
        this.parameters = includeAdaptive;
    }

    @Override
    public List createCandidates(int trackGroupIndex, FormatGroup groups, int[] formatSupport) {
        TrackSelectorHolder.SelectionParameters selectionParameters = (TrackSelectorHolder.SelectionParameters) this.result;
        boolean includeAdaptive = this.parameters;
        ValueOrder<Integer> ordering = TrackSelectorHolder.FORMAT_ORDERING;
        ItemIterator<Object> emptyIterator = ItemList.EMPTY_ITERATOR;
        Checks.checkNonNegative(4, "initialCapacity");
        // The array starts with 4 slots and grows through expandedCapacity when full. fromArray
        // takes count, so unused trailing slots are dropped, and an empty group gives an empty
        // list.
        Object[] candidates = new Object[4];
        int count = 0;
        // One adaptive candidate per track, in track order. formatSupport needs at least
        // groups.length entries.
        for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
            TrackSelectorHolder.AdaptiveTrackCandidate candidate = new TrackSelectorHolder.AdaptiveTrackCandidate(trackGroupIndex, groups, trackIndex, selectionParameters, formatSupport[trackIndex], includeAdaptive);
            int newCount = count + 1;
            if (candidates.length < newCount) {
                candidates = Arrays.copyOf(candidates, ItemCollection.Builder.expandedCapacity(candidates.length, newCount));
            }
            candidates[count] = candidate;
            count = newCount;
        }
        return ItemList.fromArray(candidates, count);
    }
}
