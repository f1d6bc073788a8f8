package com.soltevo.dfm.webui.shared.dto.search;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import java.util.List;
import java.util.Map;

/**
 * The answer to a search: the query, the type searched for, the number of matches (which may exceed the hits listed) and the hits by object type.
 */
public class SearchResultDto implements IsSerializable {
    private String query;
    private ResourceType type;
    private int totalResults;
    private Map<ResourceType, List<SearchHit>> resultsByType;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public Map<ResourceType, List<SearchHit>> getResultsByType() {
        return resultsByType;
    }

    public void setResultsByType(Map<ResourceType, List<SearchHit>> resultsByType) {
        this.resultsByType = resultsByType;
    }
}
