/*
 * Serves two read-only GET endpoints for IP interface performance, each mapped with and without a
 * /v2 prefix and requiring the Storage_Operate privilege. The analytics listing turns the raw
 * query string into filter parameters and asks the analytics service for one page. It wraps each
 * row in a Resource with self links to its cluster, SVM and interface objects, then adds paged
 * self and next links based on the total across all pages. The metrics endpoint resolves an
 * optional interval (last hour when absent), fetches one interface's metrics from the metrics
 * service and links its LIF object. Apart from the logger, the two injected services are the only
 * fields, and neither method keeps data between requests.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.IPInterfaceController;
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
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceAnalyticsDto;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfacePerformanceDto;
import com.soltevo.performance.api.service.impl.IPInterfaceAnalyticsService;
import com.soltevo.performance.api.service.impl.IPInterfacePerformanceMetricsService;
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
 * Controller to handle REST requests for {@link IPInterfacePerformanceDto}
 *
 */
@ResourcePath("/datacenter/network/ip/interfaces/{key}/metrics")
@Controller("DatacenterIPInterfacePerformanceController")
public class IPInterfacePerformanceController {

  private static final Logger logger =
          LoggerFactory.getLogger(IPInterfacePerformanceController.class);

  /**
   * Supplies the paginated grid for the analytics listing; the metrics service below serves the
   * single-interface endpoint.
   */
  @Inject private IPInterfaceAnalyticsService ipInterfaceAnalyticsService;
  @Inject IPInterfacePerformanceMetricsService ipInterfaceMetricsService;

  /**
   * Gets all the IP Interface Analytics resources that respect the filter parameters of the request.
   *
   * @param sort the sort parameters (optional)
   * @param search the search parameter (optional)
   * @param offset the index of the first record to be returned
   * @param limit the maximum number of records to return
   * @param request the caller request
   * @return The list of {@code IPInterfaceAnalyticsDto} objects representing the IP Interface
   *     Analytics performance metrics for the filtered IP Interfaces.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/network/ip/interfaces/analytics",
            "/v2/datacenter/network/ip/interfaces/analytics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<InventoryResources<Resource<IPInterfaceAnalyticsDto>>>
  getIPInterfaceAnalytics(
          @RequestParam(value = "order_by", required = false) SortParameter sort,
          @RequestParam(value = "query", defaultValue = "") String search,
          @RequestParam(value = "offset", defaultValue = "0") int offset,
          @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
          HttpServletRequest request)
          throws BaseException {

    logger.info("Start of getIPInterfaceAnalytics()");
    // The returned value, not the raw max_records, drives both the service query and the next-page
    // link below, so the page fetched and the link advertised use the same size.
    int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
    // MessageFormat renders numbers with locale grouping, so an offset of 1000 logs as 1,000 under
    // an English locale; the string is built even when debug logging is off.
    logger.debug(
            MessageFormat.format(
                    "Request with filter params: {0}, offset : {1}, limit: {2}",
                    request.getQueryString(), offset, effectiveLimit));
    // The whole raw query string is parsed, so order_by, query, offset and max_records reach the
    // filter parser along with any field filters; the second argument is null.
    List<FilterParameter> filterParameters =
            FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

    PaginatedGridData<IPInterfaceAnalyticsDto> paginatedGridData =
            ipInterfaceAnalyticsService.getResources(
                    filterParameters, sort, search, offset, effectiveLimit);

    List<IPInterfaceAnalyticsDto> ipInterfaceDTOList =
            paginatedGridData.getPaginatedElementData();
    // Total across all pages, not the size of this page: with 40 matches, offset 20 and limit 10
    // the page holds 10 rows while this stays 40. The pagination metadata is dereferenced before
    // any emptiness check, so the service must return it even for an empty page.
    int recordCount =
            paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

    // A null list and an empty list both take the else branch.
    if (null != ipInterfaceDTOList && !ipInterfaceDTOList.isEmpty()) {
      logger.debug(
              MessageFormat.format("Received response: {0} records.", ipInterfaceDTOList.size()));
      // add self links for cluster, svm and LIF objects
      final List<Resource<IPInterfaceAnalyticsDto>> selfLinkedResources = ipInterfaceDTOList.stream().map(dto -> {
        // Cluster and SVM may be absent on a row, so their links are added only when present; the
        // interface object gets no such check and must be set on every row.
        NestedObjectDTO cluster = dto.getCluster();
        if (Objects.nonNull(cluster)) {
          HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
        }
        NestedObjectDTO svm = dto.getSvm();
        if (Objects.nonNull(svm)) {
          HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
        }
        HateOASUtils.addSelfLink(request, dto.getIpInterface(), IPInterfaceController.class, dto.getIpInterface().getKey());
        // Wrapping happens after the nested links are set, and the wrapper then gets its own self
        // link with a null third argument.
        Resource<IPInterfaceAnalyticsDto> resource = new Resource<IPInterfaceAnalyticsDto>(dto);
        HateOASUtils.addSelfLink(request, resource, null);
        return resource;
      }).collect(Collectors.toList());
      // Pairs this page's resources with the overall total, so clients can tell how many rows lie
      // beyond this page.
      InventoryResources<Resource<IPInterfaceAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
      HateOASUtils.addPagedSelfLink(request, resources);

      // The next-page link is built from the current offset, effective limit and overall total;
      // only the non-empty branch calls it.
      HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
      logger.info("End of getIPInterfaceAnalytics()");
      return new ResponseEntity<>(resources, HttpStatus.OK);
    } else {
      logger.info("Empty result set.");
      // The total is reported as 0 even when the service counted matches, for instance an offset
      // of 100 past 40 existing rows, and no next link is added.
      InventoryResources<Resource<IPInterfaceAnalyticsDto>> resources =
              new InventoryResources<>(Collections.emptyList(), 0);
      HateOASUtils.addPagedSelfLink(request, resources);
      return new ResponseEntity<>(resources, HttpStatus.OK);
    }
  }

  /**
   * Gets the IP Interface performance for the specified {@code interval} and {@code ipInterfaceKey}.
   *
   * @param request the caller request
   * @param ipInterfaceKey the LIF unique identifier
   * @param interval the interval of time for the metrics data (default: last hour)
   * @return The {@code IPInterfacePerformanceDto} resource representing the performance
   *     metrics for the selected IP Interface.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/network/ip/interfaces/{key}/metrics",
            "/v2/datacenter/network/ip/interfaces/{key}/metrics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<Resource<IPInterfacePerformanceDto>> getMetricsForIPInterface(
          HttpServletRequest request,
          @PathVariable("key") String ipInterfaceKey,
          @RequestParam(value = "interval", required = false) String interval)
          throws ResourceUnavailableException {

    logger.info("Start of getMetricsForIPInterface()");
    // Only an absent parameter falls back to the last hour; any supplied value, even an empty one,
    // goes through the enum conversion.
    Interval timeInterval =
            Objects.nonNull(interval)
                    ? OntapEnumConversionUtil.fromOntapValue(Interval.class, interval)
                    : Interval.LAST_1HOUR;

    logger.debug(
            MessageFormat.format(
                    "Requesting API with IP interface key {0} and interval {1}",
                    ipInterfaceKey, timeInterval.getOntapValue()));

    IPInterfacePerformanceDto ipInterfaceMetricsDTO =
            ipInterfaceMetricsService.getMetrics(ipInterfaceKey, timeInterval);

    // Convert IPInterfacePerformanceDto to RESTful resources so that linking could be applied to it.
    Resource<IPInterfacePerformanceDto> resources = new Resource<>(ipInterfaceMetricsDTO);
    // Add self link for LIF
    NestedObjectDTO lif = ipInterfaceMetricsDTO.getLif();
    // getLif() is dereferenced directly, so the metrics service must return a DTO with its LIF
    // object set for the response to be built.
    HateOASUtils.addSelfLink(request, lif, IPInterfaceController.class, lif.getKey());
    // The self link goes on the wrapper after the nested LIF link, so both the resource and its
    // embedded interface reference carry links.
    HateOASUtils.addPagedSelfLink(request, resources);
    logger.info("End of getMetricsForIPInterface()");
    return new ResponseEntity<>(resources, HttpStatus.OK);
  }
}
