/*
 * Serves SVM performance data as JSON over REST, with both handlers requiring the Storage_Operate
 * privilege: a metrics view for one SVM and a paged analytics listing across SVMs. The metrics
 * view turns the optional interval into an Interval, fetches one DTO from
 * SvmPerformanceMetricsService and links the DTO's nested SVM. The listing passes filters parsed
 * from the query string, sort, search text and paging to SvmPerformanceAnalyticsService, then
 * wraps each row with links on the row, its cluster and its SVM. Apart from the two injected
 * services and the logger, nothing is held across requests.
 */
package com.soltevo.performance.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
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
import com.soltevo.performance.api.dtos.svm.SvmAnalyticsDto;
import com.soltevo.performance.api.dtos.svm.SvmPerformanceDto;
import com.soltevo.performance.api.service.impl.SvmPerformanceAnalyticsService;
import com.soltevo.performance.api.service.impl.SvmPerformanceMetricsService;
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
 * Rest API controller of performance metrics for svm.
 */
@ResourcePath("/datacenter/svm/svms/{key}/metrics")
@Controller("DatacenterSvmPerformanceController")
public class SvmPerformanceController {

	private static final Logger logger = LoggerFactory.getLogger(SvmPerformanceController.class);
	
	/**
	 * Produces the single-SVM metrics DTO; its nested SVM object must be non-null because
	 * getMetricsForSvm reads its key.
	 */
	@Inject
	private SvmPerformanceMetricsService svmMetricsService;
	
	/**
	 * Produces the paged rows and the total record count that getSvms turns into the listing body
	 * and its paging links.
	 */
	@Inject
	private SvmPerformanceAnalyticsService svmAnalyticsService;
	
    /**
     * Returns metrics for the SVM named by the key path segment, answering on both the unversioned
     * and v2 paths.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/svm/svms/{key}/metrics",
    "/v2/datacenter/svm/svms/{key}/metrics" }, 
    method = RequestMethod.GET,
    produces = { MediaType.APPLICATION_JSON_VALUE })
    public ResponseEntity<Resource<SvmPerformanceDto>> getMetricsForSvm(HttpServletRequest request,
            @PathVariable("key") String svmKey,
            @RequestParam(value = "interval", required = false) String interval) throws ResourceUnavailableException {

        logger.info("Start of getMetricsForSvm()");
        // A missing interval falls back to the last hour; a supplied one is converted from its
        // ONTAP string to the matching Interval constant before any service call.
        Interval timeInterval =  Objects.nonNull(interval) ? 
                OntapEnumConversionUtil.fromOntapValue(Interval.class, interval) :
                Interval.LAST_1HOUR;
        
        logger.debug(MessageFormat.format("Requesting API with svm key {0} and interval {1}", svmKey, timeInterval.getOntapValue()));

        SvmPerformanceDto svmMetricsDTO = svmMetricsService.getMetrics(svmKey,timeInterval);
        final Resource<SvmPerformanceDto> resources = new Resource<>(svmMetricsDTO);
        NestedObjectDTO svm = svmMetricsDTO.getSvm();
        // The nested SVM object gets a link to the SVM controller under its own key, while the
        // outer resource is given only a self link built from the request.
        HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
        HateOASUtils.addPagedSelfLink(request, resources);
        logger.info("End of getMetricsForSvm()");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }
    
    /**
     * Lists SVM analytics page by page and always answers 200 OK, with an empty item list when
     * nothing matches.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/svm/svms/analytics",
    "/v2/datacenter/svm/svms/analytics"},
    method = RequestMethod.GET, produces = {MediaType.APPLICATION_JSON_VALUE})
    public ResponseEntity<InventoryResources<Resource<SvmAnalyticsDto>>> getSvms(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request)
                    throws BaseException {
        logger.info("Start of getSvms()");
        // The page size used from here on comes from this call, not straight from max_records, and
        // is shared by the service query and the next link.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        logger.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, effectiveLimit));
        // Filter parameters come from the raw query string as a whole, so any filter the parser
        // recognises is forwarded without a matching method argument.
        final List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        final PaginatedGridData<SvmAnalyticsDto> paginatedGridData = svmAnalyticsService.getResources(filterParameters, sort,
                search, offset, effectiveLimit);
        final List<SvmAnalyticsDto> nodeDTOList = paginatedGridData.getPaginatedElementData();
        // This is the total across every page, not the size of the returned slice: 35 matches at
        // offset 20 with a page size of 10 yield 10 rows and a total of 35.
        final int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        if (null != nodeDTOList && !nodeDTOList.isEmpty()) {
            logger.debug(MessageFormat.format("Received response: {0} records.", nodeDTOList.size()));
            // Every row's cluster and SVM are linked to their controllers by key, then the row is
            // wrapped and the wrapper gets its own self link.
            final List<Resource<SvmAnalyticsDto>> selfLinkedResources = nodeDTOList.stream().map(dto -> {
                HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());
                HateOASUtils.addSelfLink(request, dto.getSvm(), SVMController.class, dto.getSvm().getKey());
                final Resource<SvmAnalyticsDto> resource = new Resource<>(dto);
                HateOASUtils.addSelfLink(request, resource, null);
                return resource;
            }).collect(Collectors.toList());
            final InventoryResources<Resource<SvmAnalyticsDto>> resources = new InventoryResources<>(selfLinkedResources,
                    recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // Only a non-empty page gets a next link, computed from offset, page size and total.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
            logger.info("End of getNodes()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            logger.info("Empty result set.");
            final InventoryResources<Resource<SvmAnalyticsDto>> resources = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }
}
