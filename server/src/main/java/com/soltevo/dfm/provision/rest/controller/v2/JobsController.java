/*
 * Serves read access to job reports: a filtered, sorted, paged list, a single job by key, and an
 * OPTIONS reply. Both unversioned and /v2 paths map to the same handlers. For the list, filters
 * are parsed from the raw query string and checked by validateFilterParameters. The page size is
 * then adjusted, one page and a total count are fetched from JobReportDataAccessService, and each
 * entry gets a self link. Paged self and next links are built from the same offset, limit and
 * count.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.JobReportDto;
import com.soltevo.dfm.provision.service.v2.JobReportDataAccessService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Registered under the explicit bean name JobsController2 instead of the name Spring would derive
 * from the class name.
 */
@Controller("JobsController2")
@ResourcePath("/management-server/jobs")
public class JobsController {
    /**
     * Field name reported with the error when a job key is unknown.
     */
    private static final String KEY = "key";

    @Inject
    private JobReportDataAccessService jobReportDataAccessService;

    /**
     * Pages default to offset 0 and 200 records. The sort order comes from order_by, and any
     * filters come from the remaining query string.
     */
    @RequestMapping(value = { "/management-server/jobs", "/v2/management-server/jobs" },
            method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<Resource<JobReportDto>>> getAllJobs(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "offset", defaultValue ="0") int offset,
            @RequestParam(value = "max_records", defaultValue = "200") int limit,
            HttpServletRequest request)
            throws InvalidInputException {
        // Filters are taken from the whole query string rather than from bound parameters, so they
        // are validated here before any data access.
        List<FilterParameter> filterParameters = FilterParameterUtils
                .getFilterParamsByQueryParams(request.getQueryString(), null);
        if (CollectionUtils.isNotEmpty(filterParameters)) {
            validateFilterParameters(filterParameters);
        }
        // The adjusted limit, not the requested one, is used for both the fetch and the next link,
        // so the two stay consistent.
        int effectiveLimit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
        List<JobReportDto> jobReportDtos = null;
        jobReportDtos = jobReportDataAccessService.getAllJobsReportDetails(offset, effectiveLimit, filterParameters, sort);
        int jobReprotCount = 0;
        // The total counts all jobs when no filter is given and only matching jobs otherwise. For
        // example, 450 matching jobs at offset 0 with limit 200 give a page of 200, a total of 450
        // and a next link.
        if (CollectionUtils.isEmpty(filterParameters)){
            jobReprotCount = jobReportDataAccessService.getJobsReportsCount();
        } else {
            jobReprotCount = jobReportDataAccessService.getObjectCount(filterParameters);
        }
        // A null or empty page becomes an empty list so that the stream below always has something
        // to iterate.
        if (CollectionUtils.isEmpty(jobReportDtos)){
            jobReportDtos = new ArrayList<>();
        }
        List<Resource<JobReportDto>> selfLinkedResources = null;
        selfLinkedResources = jobReportDtos.stream().map(dto -> {
            Resource<JobReportDto>  resource = new Resource<>(dto, new Link[0]);
            // Each entry's self link is built from the current request and that job's key.
            HateOASUtils.addSelfLink(request, resource, dto.getKey());
            return resource;
        }).collect(Collectors.toList());
        InventoryResources<Resource<JobReportDto>> resources = new InventoryResources(selfLinkedResources, jobReprotCount, new Link[0]);
        HateOASUtils.addPagedSelfLink(request, resources);
        HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, jobReprotCount);
        return new ResponseEntity<InventoryResources<Resource<JobReportDto>>>(resources, HttpStatus.OK);

    }
    /**
     * Returns one job report, or ResourceUnavailableException naming the "key" field when the
     * lookup yields null.
     */
    @RequestMapping(value = { "/management-server/jobs/{key}", "/v2/management-server/jobs/{key}" },
            method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<Resource<JobReportDto>> getJobByKey(@PathVariable(required = true)
                                                              String key, HttpServletRequest request)
            throws ResourceUnavailableException {

        JobReportDto jobReportDto =  jobReportDataAccessService.getJobReportDetails(key);
        if (jobReportDto == null)   {
            throw new ResourceUnavailableException(MsgKey.JOB_KEY_NOT_FOUND.localize(key), KEY);
        }
        Resource<JobReportDto> resource = new Resource(jobReportDto, new Link[0]);
        // No key is passed for the self link here, unlike the list handler, which passes each
        // job's key.
        HateOASUtils.addSelfLink(request, resource, null);
        return new ResponseEntity<Resource<JobReportDto>>(resource, HttpStatus.OK);
    }

    /**
     * Stops at the first offending filter. For example, state=Running is rejected and
     * state=running passes, while filters on other attributes are not checked.
     */
    private void validateFilterParameters(List<FilterParameter> filterParameters)
            throws InvalidInputException {
        for (FilterParameter filterParameter: filterParameters) {
            AttributeType attributeType = filterParameter.getAttributeType();
            String attributeName = attributeType.getId();
            String value = filterParameter.getValue();
            // values of the "type" and "state" filters must be lower case.
            if ((StringUtils.equals(attributeName, "type") || StringUtils.equals(attributeName, "state")) &&
                    !value.equals(value.toLowerCase())) {
                throw new InvalidInputException(MsgKey.JOB_INVALID_INPUT.localize(attributeName), attributeName);
            }
        }

    }

    /**
     * Answers OPTIONS for both the collection and single-job paths. It advertises GET, HEAD and
     * OPTIONS with an empty JSON object as the body.
     */
    @RequestMapping(value = { "/management-server/jobs", "/v2/management-server/jobs",
            "/management-server/jobs/{key}", "/v2/management-server/jobs/{key}" },
            method = RequestMethod.OPTIONS, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> getOptionsForJobs() {
        return ResponseEntity.ok().
                allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS).
                body(Collections.emptyMap());
    }
}
