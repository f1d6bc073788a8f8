/*
 * Serves node performance data as JSON over REST, and each handler requires the Storage_Operate
 * privilege: a paged analytics listing across nodes and a metrics view for a single node. The
 * listing hands filters, sort, search text and paging to NodeAnalyticsService, then wraps each
 * returned row in a Resource with self links on the row and on its nested cluster and node
 * objects. The metrics view resolves a time interval, asks NodePerformanceMetricsService for one
 * DTO and links its nested node. The two handlers share only the injected services and the logger,
 * and keep nothing between requests.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.NodeController;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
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
import com.soltevo.performance.api.dtos.node.NodeAnalyticsDto;
import com.soltevo.performance.api.dtos.node.NodePerformanceDto;
import com.soltevo.performance.api.service.impl.NodeAnalyticsService;
import com.soltevo.performance.api.service.impl.NodePerformanceMetricsService;
import com.soltevo.performance.api.util.Interval;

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
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Rest API controller of performance metrics for node.
 */
@ResourcePath("/datacenter/cluster/nodes/{key}/metrics")
@Controller("DatacenterNodePerformanceController")
public class NodePerformanceController {

    private static final Logger logger = LoggerFactory.getLogger(NodePerformanceController.class);
    
    /**
     * Supplies the rows for getNodes; the handler reads both the current page of DTOs and the
     * total count across all pages from the one result it returns.
     */
    @Inject
    private NodeAnalyticsService nodeAnalyticsService;

    /**
     * Supplies the single-node DTO for getMetricsForNode, whose nested node object is dereferenced
     * for its key, so it has to be present.
     */
    @Inject
    NodePerformanceMetricsService nodeMetricsService;
    
    /**
     * Lists node analytics one page at a time on both the unversioned and the v2 path, and answers
     * 200 OK even when nothing matches.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/cluster/nodes/analytics",
    "/v2/datacenter/cluster/nodes/analytics"},
    method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    public ResponseEntity<InventoryResources<Resource<NodeAnalyticsDto>>> getNodes(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request)
                    throws BaseException {
        logger.info("Start of getNodes()");
        // The value returned here, not the raw max_records, is the page size passed to the service
        // and later to the next-link builder, so the query and the link agree.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, effectiveLimit));
        // Filters are parsed from the whole raw query string rather than from the bound
        // parameters, so filter keys reach the service without being declared on this method.
        final List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        final PaginatedGridData<NodeAnalyticsDto> paginatedGridData = nodeAnalyticsService.getResources(filterParameters, sort,
                search, offset, effectiveLimit);
        final List<NodeAnalyticsDto> nodeDTOList = paginatedGridData.getPaginatedElementData();
        // The total counts every matching record, not just this page: with 35 matches, offset 20
        // and a page size of 10, the page holds 10 rows while the total stays 35.
        final int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        if (null != nodeDTOList && !nodeDTOList.isEmpty()) {
            logger.debug(MessageFormat.format("Received response: {0} records.", nodeDTOList.size()));
            // Each row's nested cluster and node get self links to their own controllers by key
            // before the row is wrapped, and the wrapper then gets its own self link from the
            // request.
            final List<Resource<NodeAnalyticsDto>> selfLinkedResources = nodeDTOList.stream().map(dto -> {
                HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());
                HateOASUtils.addSelfLink(request, dto.getNode(), NodeController.class, dto.getNode().getKey());
                final Resource<NodeAnalyticsDto> resource = new Resource<>(dto);
                HateOASUtils.addSelfLink(request, resource, null);
                return resource;
            }).collect(Collectors.toList());
            final InventoryResources<Resource<NodeAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources,
                    recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link is built from offset, page size and total; the empty branch below
            // never adds one.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
            logger.info("End of getNodes()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            logger.info("Empty result set.");
            final InventoryResources<Resource<NodeAnalyticsDto>> resources = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }

    /**
     * Returns metrics for the one node named by the key path segment, on the unversioned and v2
     * paths.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/cluster/nodes/{key}/metrics",
    "/v2/datacenter/cluster/nodes/{key}/metrics" }, 
    method = RequestMethod.GET,
    produces = { MediaType.APPLICATION_JSON_VALUE })
    public ResponseEntity<Resource<NodePerformanceDto>> getMetricsForNode(HttpServletRequest request,
            @PathVariable("key") String nodeKey,
            @RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {

        logger.info("Start of getMetricsForNode()");
        // With no interval parameter the window defaults to the last hour; a given value is mapped
        // from its ONTAP string form to an Interval constant.
        Interval timeInterval =  Objects.nonNull(interval) ? 
                OntapEnumConversionUtil.fromOntapValue(Interval.class, interval) :
                Interval.LAST_1HOUR;

        logger.debug(MessageFormat.format("Requesting API with node key {0} and interval {1}", nodeKey, timeInterval.getOntapValue()));
        //Requesting API
        NodePerformanceDto nodeMetricsDTO = nodeMetricsService.getMetrics(nodeKey, timeInterval);
        final Resource<NodePerformanceDto> resources = new Resource<>(nodeMetricsDTO);
        NestedObjectDTO node = nodeMetricsDTO.getNode();
        // The link goes on the nested node object and targets the node controller by that node's
        // key; the wrapping resource itself receives only the request's self link.
        HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());
        HateOASUtils.addPagedSelfLink(request, resources);
        logger.info("End of getMetricsForNode()");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }
}
