package com.soltevo.dfm.webui.shared.service.search;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;

/**
 * Global search RPC; limit caps how many results the server returns for one query.
 */
public interface SearchService extends RemoteService
{

    /**
     * Search the query from global search box
     *
     * @param query        search string
     * @param resourceType the resource type representing the type of resource.
     * @param limit        max number of results to show
     *
     * @return a instance of SearchResultDTO based on the given query
     */
    SearchResultDto search(String query, ResourceType resourceType,
             int limit);

}
