/*
 * Runs a search through the index manager and repackages the result for the web UI. The DTO copies
 * the query, the requested type and the total match count, then groups each hit under the resource
 * type taken from its key.
 */
package com.soltevo.dfm.webui.server.search;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.core.search.KeyedResourceSearchHit;
import com.soltevo.dfm.core.search.KeyedResourceSearchResult;
import com.soltevo.dfm.webui.shared.dto.search.SearchHit;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;
import com.soltevo.dfm.webui.shared.service.search.SearchService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@Named
@RequestScoped
class SearchServiceImpl implements SearchService {
    @Inject
    private IndexManager indexManager;

    @Override
    public SearchResultDto search(String term, ResourceType type, int maxResults) {
        KeyedResourceSearchResult result = indexManager.search(term, maxResults, type);
        SearchResultDto dto = new SearchResultDto();
        dto.setQuery(term);
        dto.setType(type);
        dto.setTotalResults(result.getTotalMatches());
        // An EnumMap orders the groups by ResourceType declaration order; types with no hits get
        // no entry, so a search with no hits yields an empty map.
        Map<ResourceType, List<SearchHit>> hits = new EnumMap<>(ResourceType.class);
        for (KeyedResourceSearchHit hit : result.getResults()) {
            ResourceType resourceType = hit.getResourceKey().getResourceType();
            List<SearchHit> hitList;
            // The first hit of a type creates its list and later hits of that type are appended,
            // so hits keep the index's order within each type.
            if (!hits.containsKey(resourceType)) {
                hitList = new ArrayList<>();
                hits.put(resourceType, hitList);
            } else {
                hitList = hits.get(resourceType);
            }
            hitList.add(new SearchHit(hit.getId(), hit.getName(), hit.getClusterId()));
        }
        dto.setResultsByType(hits);
        return dto;
    }
}
