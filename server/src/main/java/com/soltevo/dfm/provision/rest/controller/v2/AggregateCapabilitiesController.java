/*
 * Serves read-only REST views of aggregate capabilities, on both unversioned and /v2 paths, backed
 * by one inventory service. The paged list and the lookup by key both call that service and then
 * decorate results in place: each allowed performance service level gets a link to its controller,
 * the cluster gets a link to the cluster controller, and the wrapping Resource gets a self link. A
 * null page from the service becomes an empty listing, while a null single item becomes a
 * not-found error. OPTIONS advertises only GET, HEAD and OPTIONS.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.AggregateCapabilitiesDto;
import com.soltevo.dfm.provision.service.v2.IAggregateCapabilitiesInventoryService;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResourcePath("/storage-provider/aggregate-capabilities")
@Controller("AggregateCapabilitiesController")
public class AggregateCapabilitiesController {
    /**
     * Used only when a lookup by key finds nothing.
     */
    private static final Logger LOG = LoggerFactory.getLogger(AggregateCapabilitiesController.class);

    /**
     * Package-private injected service that supplies both the paged listing and the
     * single-aggregate lookup.
     */
    @Inject
    IAggregateCapabilitiesInventoryService aggrProvisionService;

    /**
     * Get aggregates.
     *
     * @param limit   maximum number of Aggregate to display
     * @param offset  offset value from which result should start
     * @param request the servlet request
     * @return the paged aggregate capabilities
     * @throws BaseException
     */
    @RequestMapping(value = {"/storage-provider/aggregate-capabilities",
            "/v2/storage-provider/aggregate-capabilities",}, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<AggregateCapabilitiesDto>>> getAggregateCapabilities(@RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                         @RequestParam(value = "query", defaultValue = "") String search,
                                                                                         @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                         @RequestParam(value = "max_records", defaultValue = "200") int limit, HttpServletRequest request)
            throws BaseException {
        // The value returned here replaces max_records for both the service query and the
        // next-page link.
        int maxRecords = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
        final List<FilterParameter> filterParameters = FilterParameterUtils
                .getFilterParamsByQueryParams(request.getQueryString(), null);

        // The free-text query, which defaults to an empty string, is passed separately from the
        // structured filters parsed from the query string.
        final PaginatedGridData<AggregateCapabilitiesDto> paginatedGridData = aggrProvisionService.
                getAllAggregateCapabilities(filterParameters, sort, search, offset, maxRecords);
        // A non-null page yields linked items and a next-page link; a null page falls through to
        // an empty listing.
        if (null != paginatedGridData) {
            final List<AggregateCapabilitiesDto> aggregateDTOList = paginatedGridData
                    .getPaginatedElementData();
            // This is the total across all pages; it drives the next-page link and is not the
            // count of items on this page.
            final int recordCount = paginatedGridData.getPaginationMetaData()
                    .getTotalNumberOfRecordsAcrossAllPages();

            // For each DTO, the PSL and cluster links are added to the DTO's own nested objects,
            // and the Resource wrapping it then gets a self link built from the aggregate key.
            final List<Resource<AggregateCapabilitiesDto>> selfLinkedResources = aggregateDTOList.stream()
                    .map(toConvert -> {
                        Resource<AggregateCapabilitiesDto> resource = new Resource(toConvert);
                        // PSL links are skipped when the list is null or empty, so aggregates
                        // without allowed service levels carry none.
                        if (CollectionUtils.isNotEmpty(toConvert.getAllowedPSLs())) {
                            toConvert.getAllowedPSLs().stream()
                                    .forEach(pslInfo -> HateOASUtils.addSelfLink(request, pslInfo,
                                            PerformanceServiceLevelController.class, pslInfo.getKey()));
                        }
                        // The cluster link needs only a non-null key, so unlike the SVM check in
                        // the Active Directories controller, an empty key would still be linked.
                        if (Objects.nonNull(toConvert.getCluster()) && Objects.nonNull(toConvert.getCluster().getKey())) {
                            HateOASUtils.addSelfLink(request, toConvert.getCluster(), ClusterController.class, toConvert.getCluster().getKey());
                        }
                        HateOASUtils.addSelfLink(request, resource, toConvert.getKey());
                        return resource;
                    })
                    .collect(Collectors.toList());

            final InventoryResources<Resource<AggregateCapabilitiesDto>> inventorResources = new InventoryResources(
                    selfLinkedResources, recordCount);

            // The paged self link is always added; the next link also gets offset and maxRecords
            // so it can point past the current window.
            HateOASUtils.addPagedSelfLink(request, inventorResources);
            HateOASUtils.addPagedNextLink(request, inventorResources, offset, maxRecords, recordCount);
            return new ResponseEntity<>(inventorResources, HttpStatus.OK);
        } else {
            // With no data, the response has a total of zero and only a self link.
            InventoryResources<Resource<AggregateCapabilitiesDto>> paginatedResources = new InventoryResources(
                    Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, paginatedResources);
            return new ResponseEntity<>(paginatedResources, HttpStatus.OK);
        }

    }

    /**
     * Fetches aggregate by requested key.
     *
     * @param aggregateKey string
     * @return aggregate fetched based on request id
     * @throws ResourceUnavailableException
     */
    @RequestMapping(value = {"/storage-provider/aggregate-capabilities/{key}",
            "/v2/storage-provider/aggregate-capabilities/{key}",}, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<AggregateCapabilitiesDto>> getAggregateByKey(@PathVariable("key") final String aggregateKey, HttpServletRequest request)
            throws ResourceUnavailableException {
        // A null result is the sole not-found signal: it is logged, and the error is reported
        // against the path field key.
        final AggregateCapabilitiesDto aggregate = aggrProvisionService.getAggregateCapabilitiesByKey(aggregateKey);
        if (Objects.isNull(aggregate)) {
            LOG.error("Failed to find aggregate key :" + aggregateKey);
            throw new ResourceUnavailableException(MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(aggregateKey), "key");
        } else {
            // The single-item path applies the same cluster and PSL link rules as the list, in the
            // opposite order, which has no effect on the result because each link goes on a
            // different object.
            if (Objects.nonNull(aggregate.getCluster()) && Objects.nonNull(aggregate.getCluster().getKey())) {
                HateOASUtils.addSelfLink(request, aggregate.getCluster(), ClusterController.class, aggregate.getCluster().getKey());
            }
            if (CollectionUtils.isNotEmpty(aggregate.getAllowedPSLs())) {
                aggregate.getAllowedPSLs().stream()
                        .forEach(pslInfo -> HateOASUtils.addSelfLink(request, pslInfo,
                                PerformanceServiceLevelController.class, pslInfo.getKey()));
            }
            final Resource<AggregateCapabilitiesDto> aggregateResource = new Resource<>(aggregate);
            // No key is passed for the self link, as in the single-item GET of the Active
            // Directories controller.
            HateOASUtils.addSelfLink(request, aggregateResource, null);
            return new ResponseEntity<Resource<AggregateCapabilitiesDto>>(aggregateResource, HttpStatus.OK);
        }

    }

    /**
     * Gets the options for aggregates.
     *
     * @return the options for aggregates
     */
    @RequestMapping(value = {"/storage-provider/aggregate-capabilities",
            "/v2/storage-provider/aggregate-capabilities", "/storage-provider/aggregate-capabilities/{key}",
            "/v2/storage-provider/aggregate-capabilities/{key}"}, produces = "application/json", method = {RequestMethod.OPTIONS})
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> getOptionsForAggrCapabilities() {
        // POST is not advertised because this controller exposes only reads; the body is an empty
        // map.
        return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }
}
