package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.FCPortController;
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
import com.soltevo.performance.api.dtos.fcport.FCPortAnalyticsDto;
import com.soltevo.performance.api.dtos.fcport.FCPortPerformanceDto;
import com.soltevo.performance.api.service.impl.FCPortAnalyticsService;
import com.soltevo.performance.api.service.impl.FCPortPerformanceMetricsService;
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
 * Controller to handle REST requests for {@link FCPortPerformanceDto}
 *
 */
@ResourcePath("/datacenter/network/fc/ports/{key}/metrics")
@Controller("DatacenterFCPortPerformanceController")
public class FCPortPerformanceController {

  private static final Logger logger = LoggerFactory.getLogger(FCPortPerformanceController.class);

  @Inject
  private FCPortAnalyticsService fcPortAnalyticsService;

  @Inject FCPortPerformanceMetricsService fcPortMetricsService;

  /**
   * Gets all the FC Port Analytics resources that respect the filter parameters of the request.
   *
   * @param sort the sort parameters (optional)
   * @param search the search parameter (optional)
   * @param offset the index of the first record to be returned
   * @param limit the maximum number of records to return
   * @param request the caller request
   * @return The list of {@code FCPortAnalyticsDto} objects representing the FC Port Analytics
   *     performance metrics for the filtered FC Ports.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/network/fc/ports/analytics",
            "/v2/datacenter/network/fc/ports/analytics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<InventoryResources<Resource<FCPortAnalyticsDto>>> getFCPortAnalytics(
          @RequestParam(value = "order_by", required = false) SortParameter sort,
          @RequestParam(value = "query", defaultValue = "") String search,
          @RequestParam(value = "offset", defaultValue = "0") int offset,
          @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
          HttpServletRequest request)
          throws BaseException {

    logger.info("Start of getFCPortAnalytics()");
    // The page size is settled here, before anything else, so the log line, the service query and
    // the next link all use the same value; whatever validateAndupdateMaxRecords returns for an
    // absent max_records is what the page is built with.
    int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
    logger.debug(
            MessageFormat.format(
                    "Request with filter params: {0}, offset : {1}, limit: {2}",
                    request.getQueryString(), offset, effectiveLimit));
    // Filters are read from the raw query string, so order_by, query, offset and max_records
    // travel alongside them; the null second argument is passed as it stands.
    List<FilterParameter> filterParameters =
            FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

    PaginatedGridData<FCPortAnalyticsDto> paginatedGridData =
            fcPortAnalyticsService.getResources(
                    filterParameters, sort, search, offset, effectiveLimit);

    List<FCPortAnalyticsDto> fcPortDTOList = paginatedGridData.getPaginatedElementData();
    // This is the total across all pages, not the size of this page, and it becomes both the count
    // in the response and the bound for the next link.
    int recordCount =
            paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

    // A null list and an empty list take the same path, so a page past the end gets an empty body
    // with a zero count.
    if (null != fcPortDTOList && !fcPortDTOList.isEmpty()) {
      logger.debug(MessageFormat.format("Received response: {0} records.", fcPortDTOList.size()));
      // add self links for cluster, node and fc_port objects
      final List<Resource<FCPortAnalyticsDto>> selfLinkedResources = fcPortDTOList.stream().map(dto -> {
        // Cluster, node and fcport are dereferenced without a null check, so each analytics row
        // must carry all three nested objects or the stream fails.
        HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());
        HateOASUtils.addSelfLink(request, dto.getNode(), NodeController.class, dto.getNode().getKey());
        HateOASUtils.addSelfLink(request, dto.getFcport(), FCPortController.class, dto.getFcport().getKey());
        Resource<FCPortAnalyticsDto> resource = new Resource<FCPortAnalyticsDto>(dto);
        // The row's own link is added after the wrapper is built, because the link belongs to the
        // Resource and not to the DTO.
        HateOASUtils.addSelfLink(request, resource, null);
        return resource;
      }).collect(Collectors.toList());
      InventoryResources<Resource<FCPortAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
      HateOASUtils.addPagedSelfLink(request, resources);

      // Only a non-empty page gets a next link; for example, offset 0, limit 20 and 45 records
      // should point at offset 20.
      HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
      logger.info("End of getFCPortAnalytics()");
      return new ResponseEntity<>(resources, HttpStatus.OK);
    } else {
      logger.info("Empty result set.");
      // The empty reply reports a count of 0 even if the service gave a nonzero total, and it
      // carries only a self link.
      InventoryResources<Resource<FCPortAnalyticsDto>> resources = new InventoryResources<>(Collections.emptyList(), 0);
      HateOASUtils.addPagedSelfLink(request, resources);
      return new ResponseEntity<>(resources, HttpStatus.OK);
    }
  }

  /**
   * Gets the FC Port performance for the specified {@code interval} and {@code fcPortKey}.
   *
   * @param request the caller request
   * @param fcPortKey the fc_port's unique identifier
   * @param interval the interval of time for the metrics data (default: last hour)
   * @return The {@code FCPortPerformanceDto} resource representing the performance metrics
   *     for the selected FC Port.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/network/fc/ports/{key}/metrics",
            "/v2/datacenter/network/fc/ports/{key}/metrics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<Resource<FCPortPerformanceDto>> getMetricsForFCPort(
          HttpServletRequest request,
          @PathVariable("key") String fcPortKey,
          @RequestParam(value = "interval", required = false) String interval)
          throws ResourceUnavailableException {

    logger.info("Start of getMetricsForFCPort()");
    // A missing interval falls back to LAST_1HOUR; a value that is present is converted with
    // fromOntapValue and is never defaulted here.
    Interval timeInterval =
            Objects.nonNull(interval)
                    ? OntapEnumConversionUtil.fromOntapValue(Interval.class, interval)
                    : Interval.LAST_1HOUR;

    logger.debug(
            MessageFormat.format(
                    "Requesting API with FC Port key {0} and interval {1}",
                    fcPortKey, timeInterval.getOntapValue()));

    FCPortPerformanceDto fcPortMetricsDTO =
            fcPortMetricsService.getMetrics(fcPortKey, timeInterval);

    // Convert FCPortPerformanceDto to RESTful resources so that linking could be applied to it.
    Resource<FCPortPerformanceDto> resources = new Resource<>(fcPortMetricsDTO);
    // add self link for fcport object
    NestedObjectDTO fcport = fcPortMetricsDTO.getFcport();
    // The fcport returned by the service is dereferenced without a check, so the metrics DTO has
    // to include it.
    HateOASUtils.addSelfLink(request, fcport, FCPortController.class, fcport.getKey());
    // A single metrics object still gets the paged self link helper, used here on a plain
    // Resource.
    HateOASUtils.addPagedSelfLink(request, resources);
    logger.info("End of getMetricsForFCPort()");
    return new ResponseEntity<>(resources, HttpStatus.OK);
  }
}
