/*
 * Runs a full-text resource search through IndexManager. It optionally limits the result count and
 * the resource type, then returns the total match count with each hit reduced to its resource key
 * and name.
 */
package com.soltevo.dfm.apihandler.resource;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resource.ResourceSearchRequest;
import com.soltevo.dfm.api.resource.ResourceSearchResponse;
import com.soltevo.dfm.api.resource.SearchResult;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.core.search.KeyedResourceSearchHit;
import com.soltevo.dfm.core.search.KeyedResourceSearchResult;

import jakarta.inject.Inject;

import java.util.List;

/**
 * API Handler for searching resources
 */
class ResourceSearchHandler implements APIHandler<ResourceSearchRequest, ResourceSearchResponse> {
        
    /**
     * These are the only types a caller may restrict a search to. A request with no type is not
     * limited by this list.
     */
    private static final List<ResourceType> ALLOWED_TYPES = Lists.newArrayList(
            ResourceType.AGGREGATE, 
            ResourceType.CLUSTER,
            ResourceType.CLUSTER_NODE,
            ResourceType.LUN,
            ResourceType.QTREE,
            ResourceType.VOLUME,
            ResourceType.VSERVER,
            ResourceType.CIFS_SHARE);
    
    @Inject
    private IndexManager indexManager;
    
    @Override
    public ResourceSearchResponse handleRequest(ResourceSearchRequest request) {
        // A missing limit stays null and is passed to the search unchanged. A given limit is
        // narrowed with intValue.
        Integer maxResults = request.getMaxResults() == null ? 
                null : request.getMaxResults().intValue();
        ResourceType resourceType = null;
        // The type is optional. When present it must parse to one of ALLOWED_TYPES, and when
        // absent resourceType stays null for the search.
        if (request.getType() != null) {
            resourceType = ResourceType.fromZapiValue(request.getType());
            APIHandlerValidate.validateType(resourceType, ALLOWED_TYPES);
        }
        KeyedResourceSearchResult searchResult = 
                indexManager.search(request.getQuery(), maxResults, resourceType);
        // The total match count is widened to long for the response. Each hit becomes a
        // SearchResult holding only its resource key and name.
        return new ResourceSearchResponse()
            .withTotalMatches((long)searchResult.getTotalMatches())
            .withResults(CollectionUtils.transformIntoList(searchResult.getResults(), 
                    new Function<KeyedResourceSearchHit, SearchResult>() {
                        @Override
                        public SearchResult apply(KeyedResourceSearchHit input) {
                            return new SearchResult()
                                .withObjectResourceKey(input.getResourceKey())
                                .withObjectName(input.getName());
                        }
                    }));
    }
}
