/*
 * Immutable value holding loaded user stories, the reel ids still pending, a request id and an
 * optional list of story items. Equality and hashing use only the four constructor arguments.
 */
package app.stories3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.stories3.StoryItem;
import app.stories3.UserStoryData;

/**
 * Result of loading stories: the users' story data, the reel ids still to load, the id of the
 * request and an optional story item.
 * <p>
 * {@code hasMore} is true while there are ids left to load.
 */
public final class StoriesResult {
    public final List<UserStoryData> stories;
    public final List<String> moreIds;
    public final String requestId;
    public final List<StoryItem> storyItem;
    public final boolean hasMore;

    public StoriesResult(List<UserStoryData> stories, List<String> moreIds, String requestId, List<StoryItem> storyItem) {
        // The labels passed to the null checks are "data", "idsMore" and "idRequest", not the
        // field names, and they appear in any failure message.
        Intrinsics.checkNotNullParameter(stories, "data");
        Intrinsics.checkNotNullParameter(moreIds, "idsMore");
        Intrinsics.checkNotNullParameter(requestId, "idRequest");
        this.stories = stories;
        this.moreIds = moreIds;
        this.requestId = requestId;
        // storyItem is the only argument that is not null-checked and may be null.
        this.storyItem = storyItem;
        // Derived once from moreIds, so a later change to that list would not update it.
        this.hasMore = !moreIds.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoriesResult)) {
            return false;
        }
        StoriesResult result = (StoriesResult) other;
        // hasMore is not compared because it follows from moreIds.
        if (!Intrinsics.areEqual(stories, result.stories)) {
            return false;
        }
        if (!Intrinsics.areEqual(moreIds, result.moreIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, result.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(storyItem, result.storyItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = stories.hashCode() * 31;
        int h1 = (moreIds.hashCode() + h) * 31;
        int h2 = (h1 + requestId.hashCode()) * 31;
        List<StoryItem> item = this.storyItem;
        // A null storyItem contributes 0, which keeps this in line with equals treating two nulls
        // as equal.
        return h2 + (item == null ? 0 : item.hashCode());
    }

    @Override
    public String toString() {
        // The printed class and field names differ from the Java names: "DataStoriesResult",
        // "data", "idsMore" and "idRequest".
        return new StringBuilder("DataStoriesResult(data=").append(stories).append(", idsMore=").append(moreIds)
                .append(", idRequest=").append(requestId).append(", storyItem=").append(storyItem).append(')').toString();
    }
}
