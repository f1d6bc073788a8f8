/*
 * Read-only REST endpoints for storage aggregates, each reachable under both a plain and a /v2
 * path. The list endpoint validates paging, turns the raw query string into filter parameters, and
 * asks the injected AggregateService for one page. It wraps each returned DTO in a Resource and
 * links its nested cluster and node to their own controllers before adding paged self and next
 * links. The key endpoint fetches a single aggregate or throws ResourceUnavailableException. Both
 * GET endpoints require the Storage_Operate privilege, while the OPTIONS handler carries no
 * privilege annotation.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.aggregate.AggregateDTO;
import com.soltevo.datacenter.api.services.AggregateService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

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

/**
 * Controller to serve Aggregate requests
 * 
 */
@ResourcePath("/datacenter/storage/aggregates")
@Controller(value = "DatacenterAggregateController")
public class AggregateController
{
    private static final Logger LOG = LoggerFactory.getLogger(AggregateController.class);

    /**
     * All aggregate data comes through this service; the field is package-private and filled by
     * injection.
     */
    @Inject
    AggregateService dcAggregateService;

    /**
     * Rest end-point to get list of Aggregate
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/storage/aggregates",
            "/v2/datacenter/storage/aggregates" },
            method = RequestMethod.GET,
            produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<AggregateDTO>>> getAggregates(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) throws BaseException
    {
        LOG.info("Start of getAggregates()");
        // The adjusted limit, not the raw max_records value, is what the service and the next-link
        // builder receive, so the page size and the paging links agree.
        int updatedLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);

        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, updatedLimit));

        //Query params
        List<FilterParameter> filterParameters =
                FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        //Fetching data
        PaginatedGridData<AggregateDTO> paginatedGridData =
                dcAggregateService.getResources(filterParameters, sort, search, offset, updatedLimit);
        List<AggregateDTO> aggregateDTOList = paginatedGridData.getPaginatedElementData();
        // This is the total across all pages, not the size of this page; it becomes the collection
        // total and feeds the next-link calculation.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // A null or an empty page takes the else branch, which reports a total of 0 whatever
        // recordCount says and adds no next link.
        if(null != aggregateDTOList && !aggregateDTOList.isEmpty())
        {
            List<Resource<AggregateDTO>> selfLinkedResources = aggregateDTOList.stream().map(dto -> {
                Resource<AggregateDTO> resource = new Resource<>(dto);

                // Each DTO is expected to carry a cluster and a node, since getKey() is called on
                // them directly; a null one would throw NullPointerException inside the stream.
                NestedObjectDTO cluster = dto.getCluster();
                HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

                NestedObjectDTO node = dto.getNode();
                HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());

                // The item's own self link is built from the DTO key. The nested links above go on
                // the DTO objects themselves, not on the wrapper.
                HateOASUtils.addSelfLink(request, resource, dto.getKey());
                return resource;
            }).collect(Collectors.toList());

            final InventoryResources<Resource<AggregateDTO>> resources = new InventoryResources<>(selfLinkedResources,
                    recordCount);

            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link is derived from the same offset, updatedLimit and recordCount the
            // service call used.
            HateOASUtils.addPagedNextLink(request, resources, offset, updatedLimit, recordCount);
            LOG.info("End of getAggregates().");

            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        else
        {
            LOG.info("Empty result set.");
            final InventoryResources<Resource<AggregateDTO>> resources = new InventoryResources<>(Collections.emptyList(),
                    0);
            HateOASUtils.addPagedSelfLink(request, resources);

            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }

    /**
     * Rest end-point to fetch details of a Aggregate
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/storage/aggregates/{key}",
            "/v2/datacenter/storage/aggregates/{key}" },
            method = RequestMethod.GET,
            produces = "application/json")
    public ResponseEntity<Resource<AggregateDTO>> getAggregateByKey(
            @PathVariable("key") String aggregateKey, HttpServletRequest request)
            throws ResourceUnavailableException
    {
        LOG.info("Start of getAggregateByKey().");
        LOG.debug("Request for aggregate key: {}", aggregateKey);
        AggregateDTO aggregate = dcAggregateService.getResourceByKey(aggregateKey);

        // A null from the service is the only not-found signal. It is turned into an exception
        // with a localized message and the field name "key".
        if (Objects.isNull(aggregate))
        {
            LOG.error("Failed to find resource key :" + aggregateKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(),
                    "key");
        }
        NestedObjectDTO cluster = aggregate.getCluster();
        HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

        NestedObjectDTO node = aggregate.getNode();
        HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());

        Resource<AggregateDTO> aggregateResource =new Resource<>(aggregate);
        // A null key is passed here, unlike the list endpoint, which passes each DTO's key.
        HateOASUtils.addSelfLink(request, aggregateResource, null);

        LOG.info("End of getAggregateByKey().");
        return new ResponseEntity<>(aggregateResource, HttpStatus.OK);
    }

    /**
     * Return Resource detail options.
     */
    @RequestMapping(value = {"/datacenter/storage/aggregates", "/v2/datacenter/storage/aggregates",
            "/datacenter/storage/aggregates/{key}", "/v2/datacenter/storage/aggregates/{key}" }, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForAggregates()
    {
        // Answers for both the collection and single-item paths with 200, an Allow header of HEAD,
        // GET and OPTIONS, and an empty JSON map as the body.
        LOG.info("Request for supported HTTP methods for aggregate API");
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

}
