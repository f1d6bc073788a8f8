/*
 * Serves v1 REST reads of non-root aggregates, both behind the policy-based storage management
 * option: a list that can be limited to one cluster, and a single aggregate by key. Each handler
 * first validates the query string through RestApiUtils, then asks the injected
 * AggregateProvisionService for DTOs and wraps them as HAL models with self links. A null or empty
 * list still answers 200 with zero items instead of an error.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.rest.dto.v1.AggregateListDto;
import com.soltevo.dfm.provision.service.v1.AggregateProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Controller for aggregates.
 */
@Controller("AggregatesControllerV1")
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class AggregatesController {

    /**
     * The single data source for both endpoints.
     */
    @Inject
    private AggregateProvisionService aggregateProvisionService;

    /**
     * Get all non-root aggregates, optionally filtered by cluster.
     * Request: GET /aggregates
     * 
     * Response Body: list of {@link AggregateListDto} Status Code: 200 (OK)
     * 
     * @param clusterKey, request
     * @return
     * @throws ResourceUnavailableException, OperationInvalidException
     */
    
    @ApiOperation(value = "Get configuration information for all non-root aggregates", notes = "Get configuration of all non-root aggregates."
            + " Root aggregate configuration is not available here."
            + " Users can get the details like cluster to which the aggregate belongs, name of the aggregate, current state and type of the aggregate."
            + " Users can also filter the aggregates for a provided cluster_key."
            , response = AggregateListDto.class, responseContainer = "List",tags = { "Storage Provider" })
    @RequestMapping(value = "/v1/storage-provider/aggregates",
            method = RequestMethod.GET,
            produces = "application/hal+json")

    public ResponseEntity<InventoryResources<ContentEntityModel<AggregateListDto>>> getAllAggregates(
            @ApiParam(value = "Unique identifier for the Cluster object", required = false) @RequestParam(value = "cluster_key", required = false) String clusterKey,
            HttpServletRequest request) throws ResourceUnavailableException, OperationInvalidException {
        
        // cluster_key is the only query parameter named for this endpoint. Both checks below run
        // against this one-entry list before any lookup: one for parameter names outside it, one
        // for a parameter given more than once, such as cluster_key=a&cluster_key=b.
        List<String> paramList = Arrays.asList("cluster_key");
        RestApiUtils.validateSupportedQueryParams(request, paramList);
        RestApiUtils.validateIfMultipleValProvided(request, paramList);
        List<AggregateListDto> aggregates;

        // Only null selects the unfiltered list. An empty "cluster_key=" value is non-null and is
        // passed to the cluster lookup, unlike the isBlank handling in the active directory list.
        if (clusterKey != null) {
            aggregates = aggregateProvisionService.getNonRootAggregatesByClusterKey(clusterKey);
        } else {
            aggregates = aggregateProvisionService.getAllNonRootAggregates();
        }
        // Null and empty results both fall through to the empty collection below rather than
        // raising an error.
        if(null != aggregates && !aggregates.isEmpty()) {

            // Each aggregate's self link is built from the request and that aggregate's key.
            List<ContentEntityModel<AggregateListDto>> selfLinkedResources = aggregates.stream().map(dto -> {
                ContentEntityModel<AggregateListDto> resource = ContentEntityModel.of(dto);
                resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getKey()));
                return resource;
            }).collect(Collectors.toList());

            // The total is the size of the list built above, so it equals the number of items
            // returned.
            InventoryResources<ContentEntityModel<AggregateListDto>> resources = new InventoryResources<ContentEntityModel<AggregateListDto>>(
                    selfLinkedResources, selfLinkedResources.size(), new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        // The empty response passes true to makeSelfLinkWithRequestParams where the filled one
        // passes false, so the two self links are built with different settings.
        return new ResponseEntity<>(
                new InventoryResources<ContentEntityModel<AggregateListDto>>(Collections.emptyList(), 0, new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, true) }),
                HttpStatus.OK);
    }
    
    /**
     * Get aggregate details
     * Request: GET /aggregates/<aggregate_key>
     * Response Body: {@link AggregateListDto}
     * Status Code: 200 (OK)
     * @param key
     * @return 
     * @throws ResourceUnavailableException, OperationInvalidException
     */
    @ApiOperation(value = "Get configuration information about a non-root aggregate", notes = "Get configuration of a non-root aggregate specified by the aggregateKey. "
            + " Root aggregate configuration is not available here."
            , response = AggregateListDto.class,  tags = { "Storage Provider" })
    @RequestMapping(value = "/v1/storage-provider/aggregates/{key}",
            method = RequestMethod.GET,
            produces = "application/hal+json")
    
    public ResponseEntity<ContentEntityModel<AggregateListDto>> getAggregateByKey(
            @ApiParam(value = "Unique identifier of the aggregate to be used", required = true) @PathVariable("key") String key,
            HttpServletRequest request) throws ResourceUnavailableException, OperationInvalidException {
            // Query parameters on the single-item path go through validateQueryParams before the
            // lookup runs.
            RestApiUtils.validateQueryParams(request);

        // The result is used without a null check, so the outcome for an unknown key depends on
        // how the service handles it.
        AggregateListDto aggrListDto = aggregateProvisionService.getNonRootAggregateByKey(key);
        ContentEntityModel<AggregateListDto> resource = ContentEntityModel.of(aggrListDto);
        // The self link is the request URL itself, which already ends in the aggregate key.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
       
    }
     
}
