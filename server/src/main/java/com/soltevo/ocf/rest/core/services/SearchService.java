/*
 * Searches with a query string, an entity name and a result limit.
 */
package com.soltevo.ocf.rest.core.services;

import com.soltevo.ocf.rest.core.services.mvc.dto.SearchResultDto;

public interface SearchService {

    SearchResultDto search(String query, String entity, Integer limit);

}
