/*
 * Callback form of the global search call: the query, resource type and limit keep their order,
 * and the callback comes last.
 */
package com.soltevo.dfm.webui.shared.service.search;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;

public interface SearchServiceAsync
{
    void search(String query, ResourceType resourceType, int limit, AsyncCallback<SearchResultDto> callback);

}
