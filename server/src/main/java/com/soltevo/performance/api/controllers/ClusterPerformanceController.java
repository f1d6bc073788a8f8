/*
 * Serves cluster analytics and per-cluster performance metrics over GET, with each path also
 * mapped under /v2 and requiring Storage_Operate. getClusters turns paging and query-string
 * filters into one service page. It wraps every row in a linked resource within an envelope that
 * holds the cross-page total. getMetricsForCluster picks a time interval, loads one cluster's
 * metrics and links the result. Each handler forwards the same HttpServletRequest to the
 * HateOASUtils calls that add links.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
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
import com.soltevo.performance.api.dtos.cluster.ClusterAnalyticsDto;
import com.soltevo.performance.api.dtos.cluster.ClusterPerformanceDto;
import com.soltevo.performance.api.service.impl.ClusterPerformanceAnalyticsService;
import com.soltevo.performance.api.service.impl.ClusterPerformanceMetricsService;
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

@Controller("DatacenterClusterPerformanceController")
@ResourcePath("/datacenter/cluster/clusters/{key}/metrics")
public class ClusterPerformanceController{

	private static final Logger logger = LoggerFactory.getLogger(ClusterPerformanceController.class);

	@Inject
	ClusterPerformanceMetricsService clusterMetricsService;
	
	@Inject
	ClusterPerformanceAnalyticsService clusterAnalyticsService;

	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/cluster/clusters/analytics", "/v2/datacenter/cluster/clusters/analytics"},
			method = { RequestMethod.GET }, produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<InventoryResources<Resource<ClusterAnalyticsDto>>> getClusters(
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit, HttpServletRequest request)
					throws BaseException {
		logger.info("Start of getClusters()");		
		// effectiveLimit replaces max_records for both the query and the next-page link, so the
		// two use the same page size.
		int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
		logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));

		// The raw query string is parsed into filters, including the paging, sort and search
		// parameters that are also bound separately. The search text also goes to the service as
		// its own argument.
		List<FilterParameter> filterParameters = FilterParameterUtils
				.getFilterParamsByQueryParams(request.getQueryString(), null);
		final PaginatedGridData<ClusterAnalyticsDto> paginatedGridData = clusterAnalyticsService
				.getResources(filterParameters, sort, search, offset, effectiveLimit);
		final List<ClusterAnalyticsDto> clusterDTOList = paginatedGridData.getPaginatedElementData();
		// This is the total across all pages. With 40 matching clusters, offset 20 and limit 10,
		// the page has 10 rows while recordCount stays 40.
		final int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		// An empty page, including one requested with an offset beyond the total, yields an
		// envelope with count 0 and only a self link, whatever recordCount holds.
		if (null != clusterDTOList && !clusterDTOList.isEmpty()) {
			logger.debug(MessageFormat.format("Received response: {0} records.", clusterDTOList.size()));

			// Rows carry only a nested cluster reference, which must be non-null. It is linked to
			// the cluster resource by its key before the row is wrapped and self-linked.
			final List<Resource<ClusterAnalyticsDto>> selfLinkedResources = clusterDTOList.stream().map((dto) -> {
				HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class,
						dto.getCluster().getKey());
				Resource<ClusterAnalyticsDto> resource = new Resource<>(dto);
				HateOASUtils.addSelfLink(request, resource, null);
				return resource;
			}).collect(Collectors.toList());
			// The envelope must exist before the paged links are added to it. The next link is
			// derived from offset, effectiveLimit and recordCount.
			InventoryResources<Resource<ClusterAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources,recordCount);
			HateOASUtils.addPagedSelfLink(request, resources);
			HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);

			logger.info("End of getClusters()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		} else {
			logger.info("Empty result set.");
			final InventoryResources<Resource<ClusterAnalyticsDto>> resources = new InventoryResources<>(Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}

	}

	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/cluster/clusters/{key}/metrics", "/v2/datacenter/cluster/clusters/{key}/metrics" },
           method = { RequestMethod.GET }, produces = { MediaType.APPLICATION_JSON_VALUE })
    public ResponseEntity<Resource<ClusterPerformanceDto>> getMetricsForCluster(HttpServletRequest request, @PathVariable("key") String clusterKey, @RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {

    	logger.info("Start of getMetricsForCluster()");		
		// Without an interval parameter, the last hour is used. A value that is present, even an
		// empty string, is converted by OntapEnumConversionUtil.
		final Interval timeInterval = Objects.nonNull(interval) ? OntapEnumConversionUtil.fromOntapValue(Interval.class,interval):Interval.LAST_1HOUR;
	    logger.debug(MessageFormat.format("Requesting API with cluster key {0} and interval {1}", clusterKey, timeInterval.getOntapValue()));

	    // The DTO and its nested cluster are used below without null checks.
	    final ClusterPerformanceDto clusterMetricsDTO = clusterMetricsService.getMetrics(clusterKey, timeInterval); 

		final Resource<ClusterPerformanceDto> resources = new Resource<>(clusterMetricsDTO);
		NestedObjectDTO cluster = clusterMetricsDTO.getCluster();
		// The nested cluster is linked to the cluster resource, while the wrapper itself receives
		// the paged self link.
		HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());			
		HateOASUtils.addPagedSelfLink(request, resources);

		logger.info("End of getMetricsForCluster()");
		return new ResponseEntity<>(resources, HttpStatus.OK);
    }

}
