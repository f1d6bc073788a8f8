/*
 * Serves two read-only JSON endpoints for Ethernet ports, each mapped under a plain path and a /v2
 * path and gated by the Storage_Operate privilege. The analytics endpoint parses filters from the
 * query string and fetches one page of rows from the analytics service. It wraps each row as a
 * resource carrying links to its cluster, node and port, then adds paged self and next links to
 * the collection. The metrics endpoint resolves a time interval, fetches one port's metrics from
 * the metrics service and links the nested port. The two injected services are the only state the
 * handlers share.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.EthernetPortController;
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
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortAnalyticsDTO;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortPerformanceDto;
import com.soltevo.performance.api.service.impl.EthernetPortPerformanceAnalyticsService;
import com.soltevo.performance.api.service.impl.EthernetPortPerformanceMetricsService;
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
 * Class-level path template with the same {key} placeholder as the metrics mapping below.
 */
@ResourcePath("/datacenter/network/ethernet/ports/{key}/metrics")
@Controller("DatacenterEthernetPortPerformanceController")
public class EthernetPortPerformanceController {
	private static final Logger logger = LoggerFactory.getLogger(EthernetPortPerformanceController.class);

	/**
	 * Source of the paged, filtered analytics rows; only getAnalyticsForEthernetPorts calls it.
	 */
	@Inject
	EthernetPortPerformanceAnalyticsService ethernetPortPerformanceAnalyticsService;
	
	/**
	 * Source of per-port metrics for a time interval; only getMetricsForEthernetPort calls it.
	 */
	@Inject
	EthernetPortPerformanceMetricsService ethernetPortMetricsService;

	/**
	 * Lists Ethernet port analytics one page at a time. order_by and query go straight to the
	 * service, offset defaults to 0 and max_records may be absent. The response status is 200 in
	 * both branches: a non-empty page carries the total count and a next link, while a null or
	 * empty page yields an empty collection.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/ethernet/ports/analytics",
			"/v2/datacenter/network/ethernet/ports/analytics" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<EthernetPortAnalyticsDTO>>> getAnalyticsForEthernetPorts(@RequestParam(value = "order_by", required = false) SortParameter sort,
		@RequestParam(value = "query", defaultValue = "") String search, @RequestParam(value = "offset", defaultValue = "0") int offset,
		@RequestParam(value = "max_records", required = false) Optional<Integer> limit, HttpServletRequest request) throws BaseException {
		logger.info("Start of getAnalyticsForEthernetPorts()");

		// Both the service query and the next link use this effective limit rather than the raw
		// max_records, so the paging links match what the service was asked for.
		int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
		logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));

		// Filters are parsed from the raw query string rather than from the bound parameters, with
		// null as the second argument.
		List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
		PaginatedGridData<EthernetPortAnalyticsDTO> paginatedGridData = ethernetPortPerformanceAnalyticsService.getResources(filterParameters, sort, search, offset, effectiveLimit);
		List<EthernetPortAnalyticsDTO> ethernetPortAnalyticsDTOList = paginatedGridData.getPaginatedElementData();
		// This is the total across all pages, not the size of this page. For example, 250 matching
		// ports with a limit of 20 give a recordCount of 250 and a page of 20 rows.
		int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		// A null page list and an empty one both fall through to the empty response below.
		if (null != ethernetPortAnalyticsDTOList && !ethernetPortAnalyticsDTOList.isEmpty()) {
			logger.debug(MessageFormat.format("Received response: {0} records.", ethernetPortAnalyticsDTOList.size()));
			List<Resource<EthernetPortAnalyticsDTO>> selfLinkedResources = ethernetPortAnalyticsDTOList.stream().map(dto -> {
				Resource<EthernetPortAnalyticsDTO> resource = new Resource<>(dto);
				NestedObjectDTO cluster = dto.getCluster();
				// Cluster and node are optional on a row and get a link only when present. The
				// port object and the row's own wrapper are linked for every row.
				if (Objects.nonNull(cluster)) {
					HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
				}
				NestedObjectDTO node = dto.getNode();
				if (Objects.nonNull(node)) {
					HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());
				}
				HateOASUtils.addSelfLink(request, dto.getEthernetport(), EthernetPortController.class, dto.getEthernetport().getKey());
				// Self link for the row's own resource wrapper, passing null as the third
				// argument.
				HateOASUtils.addSelfLink(request, resource, null);

				return resource;
			}).collect(Collectors.toList());
			InventoryResources<Resource<EthernetPortAnalyticsDTO>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
			HateOASUtils.addPagedSelfLink(request, resources);
			// The helper receives the same offset and effective limit the service query used,
			// together with the total, to build the link to the following page.
			HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
			logger.info("End of getAnalyticsForEthernetPorts()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		logger.info("Empty result set.");
		// The empty response reports a total of 0 and carries only a self link, with no next link,
		// whatever count the service returned.
		InventoryResources<Resource<EthernetPortAnalyticsDTO>> resources = new InventoryResources<Resource<EthernetPortAnalyticsDTO>>(Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
		return new ResponseEntity<InventoryResources<Resource<EthernetPortAnalyticsDTO>>>(resources, HttpStatus.OK);
	}

	/**
	 * Returns one port's metrics over a time interval as a single resource linked to its nested
	 * port. The port is chosen by the path key. ResourceUnavailableException is declared, and
	 * exceptions from the service propagate to the caller.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/ethernet/ports/{key}/metrics",
			"/v2/datacenter/network/ethernet/ports/{key}/metrics" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Resource<EthernetPortPerformanceDto>> getMetricsForEthernetPort(HttpServletRequest request, @PathVariable(value = "key") String ethernetPortKey,
			@RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {
		logger.info("Start of getMetricsForEthernetPort()");
		// A missing interval parameter defaults to LAST_1HOUR; a supplied value is mapped to an
		// Interval constant through its ONTAP string by the conversion utility.
		Interval timeInterval = Objects.nonNull(interval) ? OntapEnumConversionUtil.fromOntapValue(Interval.class, interval) : Interval.LAST_1HOUR;
		logger.debug(MessageFormat.format("Requesting API with Ethernet Port key {0} and interval {1}", ethernetPortKey, timeInterval.getOntapValue()));
		EthernetPortPerformanceDto ethernetPortMetricsDTO = ethernetPortMetricsService.getMetrics(ethernetPortKey, timeInterval);
		Resource<EthernetPortPerformanceDto> resources = new Resource<>(ethernetPortMetricsDTO);
		// The key for the port link comes from the nested object in the returned DTO, not from the
		// path key.
		NestedObjectDTO ethernetPort = ethernetPortMetricsDTO.getEthernetPort();
		HateOASUtils.addSelfLink(request, ethernetPort, EthernetPortController.class, ethernetPort.getKey());
		// A paged self link is added even though this response is a single resource rather than a
		// collection.
		HateOASUtils.addPagedSelfLink(request, resources);
		logger.info("End of getMetricsForEthernetPort()");
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}
}
