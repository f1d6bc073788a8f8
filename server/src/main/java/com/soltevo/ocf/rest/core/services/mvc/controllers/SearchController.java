/*
 * Serves admin search requests. It passes the query text, an optional type and an optional result
 * limit to SearchService and returns the resulting SearchResultDto as a HAL resource with a self
 * link. Input errors raised during the search are turned into HTTP 400 responses that carry the
 * exception's localized message.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.SearchService;
import com.soltevo.ocf.rest.core.services.mvc.dto.SearchResultDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class SearchController implements OcfHostedRestService {

    @Inject
    private SearchService searchSvc;

    @RequestMapping(value = { "/management-server/admin/search", "/v1/management-server/admin/search" }, method = RequestMethod.GET, produces = {
            "application/vnd.netapp.v1.hal+json", "*/*" })
    ResponseEntity<ContentEntityModel<SearchResultDto>> search(@RequestParam(value = "query") String query,
                                                               @RequestParam(value = "type", required = false) String type,
                                                               @RequestParam(value = "max_res", required = false) Integer maxResults, HttpServletRequest request) {

        try {
            SearchResultDto result = searchSvc.search(type, query, maxResults);

            ContentEntityModel<SearchResultDto> searchResource = ContentEntityModel.of(result);
            searchResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

            return new ResponseEntity<>(searchResource, HttpStatus.OK);
        } catch (InvalidInputException | IllegalArgumentException | ResourceType.InvalidCanonicalFormException ex) {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
        }
    }

}
