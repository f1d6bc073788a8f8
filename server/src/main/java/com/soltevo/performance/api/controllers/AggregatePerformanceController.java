/*
 * Exposes two read-only GET endpoints for aggregates, each reachable with and without a /v2 prefix
 * and gated by the Storage_Operate privilege. The analytics endpoint validates paging, parses
 * filters from the raw query string and asks the analytics service for one page. It wraps each DTO
 * in a linked resource inside an inventory envelope that carries the total record count. The
 * metrics endpoint resolves a time interval, fetches one aggregate's performance DTO and wraps it
 * with links. Both handlers pass the incoming HttpServletRequest to every HateOASUtils call that
 * attaches links.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.AggregateController;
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
import com.soltevo.performance.api.dtos.aggregate.AggregateAnalyticsDto;
import com.soltevo.performance.api.dtos.aggregate.AggregatePerformanceDto;
import com.soltevo.performance.api.service.impl.AggregatePerformanceMetricsService;
import com.soltevo.performance.api.service.impl.AggregatePerformanceServiceImpl;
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

@Controller("DatacenterAggregatePerformanceController")
@ResourcePath("/datacenter/storage/aggregates/{key}/metrics")
public class AggregatePerformanceController {

	private static final Logger logger = LoggerFactory.getLogger(AggregatePerformanceController.class);

	/**
	 * Supplies the paged analytics rows used by getAggregates.
	 */
	@Inject
	private AggregatePerformanceServiceImpl aggregateAnalyticsService;

	/**
	 * Supplies the single-aggregate metrics used by getMetricsForAggregate.
	 */
	@Inject
	AggregatePerformanceMetricsService aggregateMetricsService;

	/**
	 * API to get data for all Aggregates.
	 *
	 */
	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/storage/aggregates/analytics",
			"/v2/datacenter/storage/aggregates/analytics" }, method = {
					RequestMethod.GET }, produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<InventoryResources<Resource<AggregateAnalyticsDto>>> getAggregates(
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit, HttpServletRequest request)
			throws BaseException {
		logger.info("Start of getAggregates()");
		// From here on, the validated limit is used instead of the raw max_records value, for both
		// the service query and the next-page link, so the two agree on page size.
		int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
		logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));

		// Filters are parsed from the whole query string, even though order_by, query, offset and
		// max_records are also bound separately above. The free-text search is passed to the
		// service as its own argument.
		List<FilterParameter> filterParameters = FilterParameterUtils
				.getFilterParamsByQueryParams(request.getQueryString(), null);
		final PaginatedGridData<AggregateAnalyticsDto> paginatedGridData = aggregateAnalyticsService
				.getResources(filterParameters, sort, search, offset, effectiveLimit);
		final List<AggregateAnalyticsDto> aggregateDTOList = paginatedGridData.getPaginatedElementData();
		// The total spans all pages. For example, 250 matches with offset 0 and limit 100 give 100
		// elements here but a count of 250, which goes to the next-page link builder.
		final int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		// A null or empty page takes the else branch. An offset past the last record lands there
		// too, so the reply then reports a total of 0 and has no next link, even when recordCount
		// is nonzero.
		if (null != aggregateDTOList && !aggregateDTOList.isEmpty()) {
			logger.debug(MessageFormat.format("Received response: {0} records.", aggregateDTOList.size()));

			// Each DTO is expected to carry non-null cluster and aggregate references. Those
			// nested objects are linked to the cluster and aggregate resources by their own keys
			// before the DTO itself is wrapped and linked.
			final List<Resource<AggregateAnalyticsDto>> selfLinkedResources = aggregateDTOList.stream().map((dto) -> {
				HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class,
						dto.getCluster().getKey());
				HateOASUtils.addSelfLink(request, dto.getAggregate(), AggregateController.class,
						dto.getAggregate().getKey());
				Resource<AggregateAnalyticsDto> resource = new Resource<>(dto);
				HateOASUtils.addSelfLink(request, resource, null);
				return resource;
			}).collect(Collectors.toList());
			InventoryResources<Resource<AggregateAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources,
					recordCount);
			HateOASUtils.addPagedSelfLink(request, resources);
			// The paged links are added only after the envelope exists, because they are attached
			// to it. The next link is computed from offset, effectiveLimit and recordCount.
			HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);

			logger.info("End of getAggregates()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		} else {
			logger.info("Empty result set.");
			final InventoryResources<Resource<AggregateAnalyticsDto>> resources = new InventoryResources<>(
					Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
	}
	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/storage/aggregates/{key}/metrics", "/v2/datacenter/storage/aggregates/{key}/metrics"},
           method = { RequestMethod.GET }, produces = { MediaType.APPLICATION_JSON_VALUE })
    public ResponseEntity<Resource<AggregatePerformanceDto>> getMetricsForAggregate(HttpServletRequest request, @PathVariable("key") String aggregateKey, @RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {
    	logger.info("Start of getMetricsForAggregate()");
    	// A missing interval defaults to LAST_1HOUR. Any supplied string, including an empty one,
    	// goes through the enum conversion instead.
    	final Interval timeInterval = Objects.nonNull(interval) ? OntapEnumConversionUtil.fromOntapValue(Interval.class,interval):Interval.LAST_1HOUR;
	    logger.debug(MessageFormat.format("Requesting API with aggregate key {0} and interval {1}", aggregateKey, timeInterval.getOntapValue()));

	    // The code below expects a non-null DTO whose aggregate reference is also non-null.
	    final AggregatePerformanceDto aggregateMetricsDTO = aggregateMetricsService.getMetrics(aggregateKey, timeInterval);

		final Resource<AggregatePerformanceDto> resources = new Resource<>(aggregateMetricsDTO);
		NestedObjectDTO aggregate = aggregateMetricsDTO.getAggregate();
		// Only the nested aggregate gets a resource link, while the wrapper gets the paged self
		// link instead of an item link.
		HateOASUtils.addSelfLink(request, aggregate, AggregateController.class, aggregate.getKey());			
		HateOASUtils.addPagedSelfLink(request, resources);

		logger.info("End of getMetricsForAggregate()");
		return new ResponseEntity<>(resources, HttpStatus.OK);
    }
}
