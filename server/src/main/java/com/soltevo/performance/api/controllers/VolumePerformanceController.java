/*
 * Serves volume performance data as JSON over REST, with both handlers requiring the
 * Storage_Operate privilege: metrics for one volume over a time interval and a paged analytics
 * listing across volumes. The metrics path converts the optional interval, calls
 * VolumePerformanceService and links the DTO's nested volume. The listing forwards filters parsed
 * from the query string, sort, search and paging to VolumePerformanceAnalyticsService, then wraps
 * each row, linking its cluster, SVM and volume only when each is present. Apart from the two
 * injected services and the logger, no state is shared between requests.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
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
import com.soltevo.performance.api.dtos.volume.VolumeAnalyticsDTO;
import com.soltevo.performance.api.dtos.volume.VolumePerformanceDto;
import com.soltevo.performance.api.service.VolumePerformanceService;
import com.soltevo.performance.api.service.impl.VolumePerformanceAnalyticsService;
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
 * The Class VolumePerformanceController.
 */
@ResourcePath("/datacenter/storage/volumes/{key}/metrics")
@Controller("DatacenterVolumePerformanceController")
public class VolumePerformanceController {

    /**
     * Logger
     */
    private static final Logger logger = LoggerFactory.getLogger(VolumePerformanceController.class);

    /**
     * Supplies the single-volume metrics DTO; getMetrics dereferences its nested volume without a
     * null check, so that object is expected to be present.
     */
    @Inject
    VolumePerformanceService volumeMetricsService;
    
    /**
     * Supplies the paged analytics rows together with the total count across all pages.
     */
    @Inject
    VolumePerformanceAnalyticsService volumeAnalyticsService;
    
    /**
     * Returns performance metrics for datacenter volume.
     *
     * @throws ResourceUnavailableException the resource unavailable exception
     */

    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/storage/volumes/{key}/metrics",
    "/v2/datacenter/storage/volumes/{key}/metrics" }, method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
    public ResponseEntity<Resource<VolumePerformanceDto>> getMetrics(HttpServletRequest request,
            @PathVariable("key") String volumeKey,
            @RequestParam(value = "interval", required = false) String interval)
                    throws ResourceUnavailableException {

        // Served on both the unversioned and v2 paths; the volume is identified by the key path
        // segment.
        logger.info("Start of volume getMetrics()");

        // Without an interval parameter the window is the last hour; otherwise the ONTAP string is
        // mapped to an Interval constant before the service is called.
        Interval timeInterval =  Objects.nonNull(interval) ? 
                OntapEnumConversionUtil.fromOntapValue(Interval.class, interval) :
                Interval.LAST_1HOUR;


        logger.debug(MessageFormat.format("Requesting API with volume key {0} and interval {1}", volumeKey, timeInterval.getOntapValue()));
        //Requesting API
        VolumePerformanceDto volumeMetricsDTO = volumeMetricsService.getMetrics(volumeKey, timeInterval);
        final Resource<VolumePerformanceDto> resources = new Resource<>(volumeMetricsDTO);
        NestedObjectDTO volume = volumeMetricsDTO.getVolume();
        // Only the nested volume object gets a link to the volume controller, keyed by its own
        // key; the outer resource receives just the request's self link.
        HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());
        HateOASUtils.addPagedSelfLink(request, resources);
        logger.info("End of volume getMetrics()");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Gets the analytics for volumes.
     *
     * @return the analytics for volumes
     * @throws BaseException the base exception
     */
    @RequestMapping(value = { "/datacenter/storage/volumes/analytics",
    "/v2/datacenter/storage/volumes/analytics" }, method = RequestMethod.GET, produces = { MediaType.APPLICATION_JSON_VALUE })
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<Resource<VolumeAnalyticsDTO>>> getAnalyticsForVolumes(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) throws BaseException {
        // Unlike the single-volume handler, this listing answers 200 OK with an empty body when
        // nothing matches rather than relying on an exception.
        logger.info("Start of getAnalyticsForVolumes()");
        // The returned page size, not the raw max_records, drives both the service query and the
        // next-link computation, keeping them consistent.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, effectiveLimit));
        // Filters are read from the entire raw query string, so filter keys pass to the service
        // without being declared as method parameters.
        final List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        final PaginatedGridData<VolumeAnalyticsDTO> paginatedGridData = volumeAnalyticsService.getResources(filterParameters,
                sort, search, offset, effectiveLimit);
        final List<VolumeAnalyticsDTO> volumeAnalyticsDTOList = paginatedGridData.getPaginatedElementData();
        // Counts matching volumes across all pages: 35 matches with offset 20 and a page size of
        // 10 give a 10-row page that still reports 35.
        final int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        if (null != volumeAnalyticsDTOList && !volumeAnalyticsDTOList.isEmpty()) {
            logger.debug(MessageFormat.format("Received response: {0} records.", volumeAnalyticsDTOList.size()));
            final List<Resource<VolumeAnalyticsDTO>> selfLinkedResources = volumeAnalyticsDTOList.stream()
                    .map(dto -> {
                        // The row is wrapped first; the nested objects are linked afterwards,
                        // which still affects the response because the wrapper holds the same DTO.
                        final Resource<VolumeAnalyticsDTO> resource = new Resource<>(dto);
                        NestedObjectDTO cluster = dto.getCluster();
                        // Each nested reference is linked only when present, so a row lacking a
                        // cluster, SVM or volume is still returned with that part left unlinked
                        // instead of failing the whole page.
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
                        // The wrapper's own self link is added last, after all nested links.
                        HateOASUtils.addSelfLink(request, resource, null);
                        return resource;
                    }).collect(Collectors.toList());
            final InventoryResources<Resource<VolumeAnalyticsDTO>> resources = new InventoryResources<>(
                    selfLinkedResources, recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link depends on offset, page size and total and is added only when the page
            // has rows.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
            logger.info("End of getAnalyticsVolumes()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            // A null list is treated like an empty one: no items, a total forced to 0 whatever the
            // service counted, and no next link.
            logger.info("Empty result set.");
            final InventoryResources<Resource<VolumeAnalyticsDTO>> resources = new InventoryResources<>(
                    Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }
}
