/*
 * Serves two read-only GET endpoints for LUN performance, each mapped with and without a /v2
 * prefix and requiring the Storage_Operate privilege. The metrics endpoint resolves an optional
 * interval, defaulting to the last hour, fetches one LUN's metrics from the metrics service and
 * adds self links to the embedded LUN and the wrapper. The analytics endpoint validates the page
 * size, parses filters from the raw query string and fetches one page from the analytics service.
 * It wraps each row in a Resource linked to its cluster, SVM, volume and LUN, then adds paged self
 * and next links from the overall record count. Apart from the logger, the two injected services
 * are the only fields.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.LunController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.datacenter.api.controllers.VolumeController;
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
import com.soltevo.performance.api.dtos.lun.LunAnalyticsDTO;
import com.soltevo.performance.api.dtos.lun.LunPerformanceDto;
import com.soltevo.performance.api.service.impl.LunPerformanceAnalyticsService;
import com.soltevo.performance.api.service.impl.LunPerformanceMetricsService;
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
 * Controller to handle REST requests for {@link LunPerformanceDto}
 *
 */
@ResourcePath("/datacenter/storage/luns/{key}/metrics")
@Controller("DatacenterLunPerformanceController")
public class LunPerformanceController {

  private static final Logger logger = LoggerFactory.getLogger(LunPerformanceController.class);

  /**
   * Backs the single-LUN metrics endpoint; the analytics service below supplies paged rows for the
   * listing.
   */
  @Inject LunPerformanceMetricsService lunMetricsService;

  @Inject LunPerformanceAnalyticsService lunAnalyticsService;

  /**
   * Gets the lun performance for the specified {@code interval} and {@code lunKey}.
   *
   * @param request the caller request
   * @param lunKey the lun unique identifier
   * @param interval the interval of time for the metrics data (default: last hour)
   * @return The {@code LunPerformanceDto} resource representing the performance metrics for
   *     the selected lun.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/storage/luns/{key}/metrics",
            "/v2/datacenter/storage/luns/{key}/metrics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<Resource<LunPerformanceDto>> getMetricsForLun(
          HttpServletRequest request,
          @PathVariable("key") String lunKey,
          @RequestParam(value = "interval", required = false) String interval)
          throws ResourceUnavailableException {

    logger.info("Start of getMetricsForLun()");
    // When interval is omitted the last hour is used; a present value, empty or not, is converted
    // through the enum utility.
    Interval timeInterval =
            Objects.nonNull(interval)
                    ? OntapEnumConversionUtil.fromOntapValue(Interval.class, interval)
                    : Interval.LAST_1HOUR;

    logger.debug(
            MessageFormat.format(
                    "Requesting API with lun key {0} and interval {1}",
                    lunKey, timeInterval.getOntapValue()));

    // The key from the path reaches the service unchanged; the returned DTO must carry a lun
    // object, since getLun() is dereferenced just below.
    LunPerformanceDto lunMetricsDto = lunMetricsService.getMetrics(lunKey, timeInterval);

    // Convert LunPerformanceDto to RESTful resources so that linking could be applied to it.
    Resource<LunPerformanceDto> resources = new Resource<>(lunMetricsDto);
    // add self link for lun object
    NestedObjectDTO lun = lunMetricsDto.getLun();
    HateOASUtils.addSelfLink(request, lun, LunController.class, lun.getKey());
    // Links go on the embedded LUN reference first and on the wrapper second, so both appear in
    // the response body.
    HateOASUtils.addPagedSelfLink(request, resources);
    logger.info("End of getMetricsForLun()");
    return new ResponseEntity<>(resources, HttpStatus.OK);
  }

  /**
   * Gets all the LUN analytics resources that respect the filter parameters of the request.
   *
   * @param sort the sort parameters (optional)
   * @param search the search parameter (optional)
   * @param offset the index of the first record to be returned
   * @param limit the maximum number of records to return
   * @param request the caller request
   * @return an inventory_resources object containing a list of LunAnalyticsDTO objects and paging
   *     parameters
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  @RequestMapping(
          value = {
            "/datacenter/storage/luns/analytics",
            "/v2/datacenter/storage/luns/analytics"
          },
          method = RequestMethod.GET,
          produces = {"application/json"})
  public ResponseEntity<InventoryResources<Resource<LunAnalyticsDTO>>> getAnalyticsForLUNs(
          @RequestParam(value = "order_by", required = false) SortParameter sort,
          @RequestParam(value = "query", defaultValue = "") String search,
          @RequestParam(value = "offset", defaultValue = "0") int offset,
          @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
          HttpServletRequest request) throws BaseException {

    logger.info("Start of getAnalyticsForLUNs()");
    // This effective limit, not the raw max_records, feeds both the service query and the
    // next-page link, keeping the fetched page and the advertised one the same size.
    int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
    logger.debug(
            MessageFormat.format(
                    "Request with filter params: {0}, offset : {1}, limit: {2}",
                    request.getQueryString(), offset, effectiveLimit));
    // Parsing the full raw query string means the paging, sort and search keys reach the filter
    // parser along with real field filters.
    List<FilterParameter> filterParameters =
            FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

    PaginatedGridData<LunAnalyticsDTO> paginatedGridData =
            lunAnalyticsService.getResources(
                    filterParameters, sort, search, offset, effectiveLimit);

    List<LunAnalyticsDTO> lunAnalyticsDTOList = paginatedGridData.getPaginatedElementData();
    // Counts matches across all pages: 25 matching LUNs fetched with offset 0 and limit 10 give a
    // page of 10 rows and a count of 25. The metadata is read before the emptiness test, so it
    // must be present even for an empty page.
    int recordCount =
            paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

    // Null and empty lists both take the else branch.
    if (null != lunAnalyticsDTOList && !lunAnalyticsDTOList.isEmpty()) {
      logger.debug(
              MessageFormat.format("Received response: {0} records.", lunAnalyticsDTOList.size()));
      // add self links for lun, volume, svm and cluster object
      final List<Resource<LunAnalyticsDTO>> selfLinkedResources = lunAnalyticsDTOList.stream().map(dto -> {
        Resource<LunAnalyticsDTO> resource = new Resource<LunAnalyticsDTO>(dto);
        // Cluster, SVM and volume are optional on a row and are linked only when present; the LUN
        // object is dereferenced unconditionally and must be set.
        NestedObjectDTO cluster = dto.getCluster();
        if (Objects.nonNull(cluster)) {
          HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
        }
        NestedObjectDTO svm = dto.getSvm();
        if (Objects.nonNull(svm)) {
          HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
        }
        NestedObjectDTO volume = dto.getVolume();
        if (Objects.nonNull(volume)) {
          HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());
        }
        HateOASUtils.addSelfLink(request, dto.getLun(), LunController.class, dto.getLun().getKey());
        // The row's own self link is added last, with a null third argument.
        HateOASUtils.addSelfLink(request, resource, null);
        return resource;
      }).collect(Collectors.toList());
      // Pairs this page's resources with the total across pages, so in the example above the body
      // reports 25 even though it holds 10 rows.
      InventoryResources<Resource<LunAnalyticsDTO>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
      HateOASUtils.addPagedSelfLink(request, resources);

      // The next link is built from the offset, effective limit and overall total; with offset 0,
      // limit 10 and 25 rows, the following page would begin at offset 10.
      HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
      logger.info("End of getAnalyticsLUNs()");
      return new ResponseEntity<>(resources, HttpStatus.OK);
    } else {
      logger.info("Empty result set.");
      // Here the total is forced to 0 and no next link is added, even when the service counted
      // matches, such as an offset of 50 beyond 25 rows.
      InventoryResources<Resource<LunAnalyticsDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
      HateOASUtils.addPagedSelfLink(request, resources);
      return new ResponseEntity<>(resources, HttpStatus.OK);
    }
  }
}
