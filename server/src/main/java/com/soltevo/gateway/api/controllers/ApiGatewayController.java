/*
 * Lists the data sources reachable through an HTTP gateway and relays calls addressed to one of
 * them. The list endpoint checks the paging values, turns the query string into filters, asks
 * DataSourceInformationService for one page, and adds a self link to each entry plus paged self
 * and next links. Each relay endpoint follows the same steps: it stamps a start time on the
 * request, looks up the data source named by the path segment after the prefix, and hands the
 * request, the response and that record to GatewayConnectionService. GET, OPTIONS and HEAD need
 * the operate privilege, while DELETE, POST and PATCH need the administer privilege.
 */
package com.soltevo.gateway.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.datasource.DataSourceInfo;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.gateway.api.dto.ApiGatewayServiceDto;
import com.soltevo.gateway.api.service.DataSourceInformationService;
import com.soltevo.gateway.api.service.GatewayConnectionService;
import com.soltevo.gateway.api.util.ParameterValidator;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.resource.FilterParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Both prefixes reach the same handlers, so any change to a mapping below applies under
 * "/v2/gateways" and "/gateways" alike.
 */
@Controller
@RequestMapping({ "/v2/gateways", "/gateways" })
@RequiresOption(OptionName.API_GATEWAY_ENABLED)
public class ApiGatewayController {

    @Inject
    public DataSourceInformationService dataSourceService;

    // The relay handlers return void, so the client's reply comes only from this service writing
    // to the servlet response.
    @Inject
    public GatewayConnectionService connectionService;

    // Get the list of gateway supported data sources
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<Resource<ApiGatewayServiceDto>>> getGatewayServices(@RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", defaultValue = "20") int limit, final HttpServletRequest request) throws InvalidInputException {
        List<ApiGatewayServiceDto> apiGatewayServiceDtos = new ArrayList<>();
        InventoryResources<Resource<ApiGatewayServiceDto>> resources = new InventoryResources<>(Collections.emptyList(), 0, new Link[0]);

        // Paging values are checked before the query string is parsed or the service is called.
        ParameterValidator.validateOffsetAndLimit(offset, limit);

        // The same raw query string is also passed to the service in the next call, alongside the
        // parsed filters.
        final List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

        PaginatedGridData<ApiGatewayServiceDto> paginatedDatasourceView = dataSourceService.findGatewaySupportedDataSources(filters, request.getQueryString(),
                limit, offset);

        // A null page becomes an empty 200 reply with a total of 0 and only a paged self link, not
        // an error status.
        if (null == paginatedDatasourceView) {
            resources = new InventoryResources<>(Collections.emptyList(), 0, new Link[0]);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }

        apiGatewayServiceDtos = paginatedDatasourceView.getPaginatedElementData();
        // This is the total across all pages, not the size of this page; with offset 40, limit 20
        // and 45 matching records the page holds 5 items while the count stays 45.
        int recordCount = paginatedDatasourceView.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // Create resource objects with self link to show with the response
        final List<Resource<ApiGatewayServiceDto>> selfLinkedResources = apiGatewayServiceDtos.stream().map(dto -> {
            final Resource<ApiGatewayServiceDto> resource = new Resource<>(dto, new Link[0]);
            // Each item's link is built from the current request plus that item's UUID.
            HateOASUtils.addSelfLink(request, resource, dto.getUuid());
            return resource;

        }).collect(Collectors.toList());

        // Construct the inventory resource object with all the list of response values
        resources = new InventoryResources<>(selfLinkedResources, recordCount, new Link[0]);
        HateOASUtils.addPagedSelfLink(request, resources);
        // The next link is derived from the requested offset and limit and the overall total, not
        // from how many items this page returned.
        HateOASUtils.addPagedNextLink(request, resources, offset, limit, recordCount);
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    // HTTP DELETE calls
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/{uuid}/**", method = RequestMethod.DELETE)
    public void handleNoRequestBodyHttpMethodsWithAdminPrivelege(@PathVariable("uuid") String dataSourceUuid, HttpServletRequest request,
            HttpServletResponse response) throws IOException {
        // Store start time to be used in logging request duration. Records the time
        // before calling handlers for the request.
        request.setAttribute("REQUEST_START_TIME_IN_MS", System.currentTimeMillis());
        DataSourceInfo dsDetails = dataSourceService.find(dataSourceUuid);
        // Because the handler takes the HttpServletResponse and returns void, Spring treats the
        // response as handled, so status, headers and body all come from forwardRequest.
        connectionService.forwardRequest(request, response, dsDetails);
    }

    // HTTP GET/HTTP OPTIONS/HTTP HEAD calls
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = "/{uuid}/**", method = { RequestMethod.GET, RequestMethod.OPTIONS, RequestMethod.HEAD })
    public void handleNoRequestBodyHttpMethods(@PathVariable("uuid") String dataSourceUuid, HttpServletRequest request, HttpServletResponse response)
            throws IOException {
        // Store start time to be used in logging request duration. Records the time
        // before calling handlers for the request.
        request.setAttribute("REQUEST_START_TIME_IN_MS", System.currentTimeMillis());
        // Same flow as the DELETE handler but under the operate privilege; GET, OPTIONS and HEAD
        // share this one mapping.
        DataSourceInfo dsDetails = dataSourceService.find(dataSourceUuid);
        connectionService.forwardRequest(request, response, dsDetails);
    }

    // HTTP POST/PATCH calls with request body support
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = "/{uuid}/**", method = { RequestMethod.POST, RequestMethod.PATCH }, consumes = MediaType.ALL_VALUE)
    public void handleRequestBodySupportedHttpMethods(@PathVariable("uuid") String dataSourceUuid, HttpServletRequest request, HttpServletResponse response)
            throws IOException {
        // Store start time to be used in logging request duration. Records the time
        // before calling handlers for the request.
        request.setAttribute("REQUEST_START_TIME_IN_MS", System.currentTimeMillis());
        // With consumes set to all media types, a body of any content type is accepted, and no
        // argument here binds it before forwarding.
        DataSourceInfo dsDetails = dataSourceService.find(dataSourceUuid);
        connectionService.forwardRequest(request, response, dsDetails);
    }
}
