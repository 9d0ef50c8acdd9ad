/*
 * Merges a newly loaded media page into the items already shown, keeping order and dropping
 * duplicates, then reports on the paginator's hasMore stream whether the merge added anything.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public final class PageMerger implements BiFunction<IdentityMediaViewModel.PaginatedMedia, List<Media>, List<Media>> {
    public final IdentityMediaViewModel.MediaPaginator paginator;

    public PageMerger(final IdentityMediaViewModel.MediaPaginator repo) {
        this.paginator = repo;
    }

    @Override
    public List<Media> apply(final IdentityMediaViewModel.PaginatedMedia latestPage, final List<Media> staleItems) {
        // merge new data with existing data
        Timber.w("***** paginated MERGE existing: " + staleItems.size() + " | new: " + latestPage.media.size());
        final int originalSize = staleItems.size();
        // Page 1 starts from an empty set, so a reload replaces the stale items; later pages build
        // on them, and duplicates collapse through Media's equals and hashCode.
        final Set<Media> allItems = latestPage.page > 1 ? new LinkedHashSet<>(staleItems) : new LinkedHashSet<>();
        allItems.addAll(latestPage.media);

        final List<Media> sortedItems = new ArrayList<>(allItems);
        // Sorting happens after the merge, so a new page can interleave with existing items.
        Collections.sort(sortedItems, MediaCreatedComparator.INSTANCE);
        Timber.w("***** AFTER paginated MERGE: %s", sortedItems.size());

        // hasMore is true only if the list grew. Example: 20 stale items plus a page 2 of 10 new
        // ones gives 30 > 20, true; a page 1 reload of the same 20 items gives 20, false.
        final boolean isChanged = sortedItems.size() > originalSize;
        paginator.hasMore.onNext(isChanged);
        return sortedItems;
    }
}
