package com.soltevo.dfm.core.search;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import net.jcip.annotations.Immutable;

/**
 * Contains the results and total matches for a search.
 */
@Immutable
public class KeyedResourceSearchResult {
    /**
     * Shared by all empty, missing-index and failed searches, so callers cannot tell those cases
     * apart.
     */
    public static final KeyedResourceSearchResult EMPTY_RESULT = new KeyedResourceSearchResult(Collections.emptyList(), 0);

    private final List<KeyedResourceSearchHit> results;
    private final int totalMatches;

    public KeyedResourceSearchResult(List<KeyedResourceSearchHit> results, int totalMatches) {
        // Copies the list, so later changes to the caller's list do not affect the result; null
        // elements are rejected.
        this.results = ImmutableList.copyOf(results);
        // Total hits in the index, which may exceed the returned results when capped by
        // maxResults.
        this.totalMatches = totalMatches;
    }

    /**
     * A list of results, if any specified by the search
     */
    public List<KeyedResourceSearchHit> getResults() {
        return results;
    }

    /**
     * The total number of matches for the search
     */
    public int getTotalMatches() {
        return totalMatches;
    }
}
