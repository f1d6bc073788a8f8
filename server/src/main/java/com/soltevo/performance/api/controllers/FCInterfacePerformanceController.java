/*
 * Serves two read-only JSON endpoints for Fibre Channel interfaces, each mapped under a plain path
 * and a /v2 path and requiring the Storage_Operate privilege. The metrics endpoint turns an
 * optional interval string into an Interval, asks the metrics service for one interface's data and
 * links the nested interface. The analytics endpoint builds filter parameters from the query
 * string and requests one page from the analytics service. It links each row's cluster, SVM and
 * interface and returns the page with paged self and next links. Apart from the two injected
 * services, no state is kept between calls.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.FCInterfaceController;
import com.soltevo.datacenter.api.controllers.SVMController;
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
import com.soltevo.performance.api.dtos.fcinterface.FCInterfaceAnalyticsDTO;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfacePerformanceDto;
import com.soltevo.performance.api.service.impl.FCInterfacePerformanceAnalyticsService;
import com.soltevo.performance.api.service.impl.FCInterfacePerformanceMetricsService;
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
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Class-level path template sharing the {key} placeholder with the metrics route.
 */
@ResourcePath("/datacenter/network/fc/interfaces/{key}/metrics")
@Controller("DatacenterFCInterfacePerformanceController")
public class FCInterfacePerformanceController {
	private static final Logger logger = LoggerFactory.getLogger(FCInterfacePerformanceController.class);

	/**
	 * Metrics source used only by getMetricsForFCInterfaces.
	 */
	@Inject
	FCInterfacePerformanceMetricsService fcInterfacePerformanceMetricsService;
	
	/**
	 * Paged analytics source used only by getAnalyticsForFCInterfaces.
	 */
	@Inject
	FCInterfacePerformanceAnalyticsService fcInterfacePerformanceAnalyticsService;

	/**
	 * Returns metrics for the FC interface named by the path key over the requested interval,
	 * wrapped as one resource. ResourceUnavailableException is declared, and service exceptions
	 * are not caught here.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/interfaces/{key}/metrics",
			"/v2/datacenter/network/fc/interfaces/{key}/metrics" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Resource<FCInterfacePerformanceDto>> getMetricsForFCInterfaces(HttpServletRequest request,
			@PathVariable(value = "key") String fcInterfaceKey, @RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {
		logger.info("Start of getMetricsForFCInterfaces()");
		// Without an interval parameter the window is LAST_1HOUR; otherwise the string is
		// converted through its ONTAP value by the enum conversion utility.
		Interval timeInterval = Objects.nonNull(interval) ? OntapEnumConversionUtil.fromOntapValue(Interval.class, interval) : Interval.LAST_1HOUR;
		logger.debug(MessageFormat.format("Requesting API with FC Interface key {0} and interval {1}", fcInterfaceKey, timeInterval.getOntapValue()));
		FCInterfacePerformanceDto fcInterfaceMetricsDTO = fcInterfacePerformanceMetricsService.getMetrics(fcInterfaceKey, timeInterval);
		Resource<FCInterfacePerformanceDto> resources = new Resource<>(fcInterfaceMetricsDTO);
		// The nested interface object in the DTO, not the path variable, supplies the key for the
		// interface link.
		NestedObjectDTO fcInterface = fcInterfaceMetricsDTO.getFcinterface();
		HateOASUtils.addSelfLink(request, fcInterface, FCInterfaceController.class, fcInterface.getKey());
		// This is a paged self link even though the body is a single resource.
		HateOASUtils.addPagedSelfLink(request, resources);
		logger.info("End of getMetricsForFCInterfaces()");
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}
	
	/**
	 * Returns FC interface analytics one page at a time, with optional order_by, free-text query,
	 * offset defaulting to 0 and optional max_records. The status is 200 in both branches; only a
	 * non-empty page gets a real total and a next link.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/interfaces/analytics",
			"/v2/datacenter/network/fc/interfaces/analytics" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<FCInterfaceAnalyticsDTO>>> getAnalyticsForFCInterfaces(
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit, HttpServletRequest request)
			throws BaseException {
		logger.info("Start of getAnalyticsForFCInterfaces()");

		// The limit returned here drives both the service query and the next link, so max_records
		// itself is never used directly.
		int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
		logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));

		// Filters come from the raw query string as a whole, not from the bound parameters; null
		// is passed as the second argument.
		List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
		PaginatedGridData<FCInterfaceAnalyticsDTO> paginatedGridData = fcInterfacePerformanceAnalyticsService.getResources(filterParameters, sort, search, offset, effectiveLimit);
		List<FCInterfaceAnalyticsDTO> fcInterfaceAnalyticsDTOList = paginatedGridData.getPaginatedElementData();
		// The total counts matches across all pages. For example, 90 matching interfaces with a
		// limit of 30 give a recordCount of 90 for a 30-row page, which the next link relies on.
		int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		// A null page list and an empty page list are handled the same way, by the empty response
		// below.
		if (null != fcInterfaceAnalyticsDTOList && !fcInterfaceAnalyticsDTOList.isEmpty()) {
			logger.debug(MessageFormat.format("Received response: {0} records.", fcInterfaceAnalyticsDTOList.size()));
			List<Resource<FCInterfaceAnalyticsDTO>> selfLinkedResources = fcInterfaceAnalyticsDTOList.stream()
					.map(dto -> {
						Resource<FCInterfaceAnalyticsDTO> resource = new Resource<>(dto);
						NestedObjectDTO cluster = dto.getCluster();
						// Cluster and SVM may be absent on a row and are linked only when present,
						// while the interface and the row's own wrapper are linked for every row.
						if (Objects.nonNull(cluster)) {
							HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
						}
						NestedObjectDTO svm = dto.getSvm();
						if (Objects.nonNull(svm)) {
							HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
						}
						HateOASUtils.addSelfLink(request, dto.getFcinterface(), FCInterfaceController.class,
								dto.getFcinterface().getKey());
						// Links the row's resource wrapper to itself, with null as the third
						// argument.
						HateOASUtils.addSelfLink(request, resource, null);

						return resource;
					}).collect(Collectors.toList());
			InventoryResources<Resource<FCInterfaceAnalyticsDTO>> resources = new InventoryResources<Resource<FCInterfaceAnalyticsDTO>>(selfLinkedResources, recordCount);
			HateOASUtils.addPagedSelfLink(request, resources);
			// The helper gets the same offset and effective limit as the query, plus the total, to
			// derive the link to the following page.
			HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
			logger.info("End of getAnalyticsForFCInterfaces()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		logger.info("Empty result set.");
		// The empty result always reports a total of 0 and gets no next link, even if the
		// service's metadata held another count.
		InventoryResources<Resource<FCInterfaceAnalyticsDTO>> resources = new InventoryResources<Resource<FCInterfaceAnalyticsDTO>>(
				Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
		return new ResponseEntity<InventoryResources<Resource<FCInterfaceAnalyticsDTO>>>(resources, HttpStatus.OK);
	}
}
