/*
 * Serves the v1 job report REST endpoints as HAL JSON: a paged list of jobs that can be filtered
 * by status, and a single job looked up by its key. Both handlers first pass the raw request
 * parameters through validateJobQueryParams, then read from the injected
 * JobReportDataAccessService, wrap each DTO in a ContentEntityModel with a self link, and return
 * 200. The list endpoint also fetches a total count, which goes into the InventoryResources
 * envelope beside the page. Bad input is raised as InvalidInputException, and an unknown job key
 * as ResourceUnavailableException.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobReportDto;
import com.soltevo.dfm.provision.service.v1.JobReportDataAccessService;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("JobsControllerV1")
public class JobsController {

    /**
     * Field name reported in the not-found error of getJobStatus.
     */
    private static final String KEY = "key";
    private static final String STATUS = "status";
    /**
     * Whitelist for the list endpoint: any other query parameter name is rejected during
     * validation.
     */
    private static final List<String> ALLOWED_PARAMS = Arrays.asList("status", "offset", "max_records");

    @Inject
    private JobReportDataAccessService jobReportDataAccessService;

    @ApiOperation(value = "Get details about all jobs.", notes = "Gets details about all the jobs.", tags = {
            "Management Server" }, response = JobReportDto.class)
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)

    })
    @RequestMapping(value = "/v1/management-server/jobs", method = RequestMethod.GET, produces = {
            "application/hal+json"
    })
    public ResponseEntity<InventoryResources<ContentEntityModel<JobReportDto>>> getAllJobsStatus(
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
            @ApiParam(value = STATUS) @RequestParam(value = STATUS, required = false) JobReportStatus status,
            HttpServletRequest request) throws com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException {

        // Only negatives are caught here. Zero and values above 100 are rejected later in
        // validateJobQueryParams, so max_records=-1 and max_records=150 get different messages.
        if (limit < 0) {
            throw new com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException(
                    MsgKey.QUERY_NEGATIVE_UNSUPPORTED.localize("max_records"), "max_records");

        }

        if (offset < 0) {
            throw new com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException(
                    MsgKey.QUERY_NEGATIVE_UNSUPPORTED.localize("offset"), "offset");

        }

        // A null key selects the whitelist branch of the validator.
        validateJobQueryParams(request, RequestMethod.GET, null);

        List<JobReportDto> jobReportDtos = null;

        // When max_records is absent, the page size is 20, the same as the declared default of
        // limit.
        if (!request.getParameterMap().containsKey("max_records")) {
            jobReportDtos = jobReportDataAccessService.getAllJobsReportDetails(offset,
                    Integer.parseInt("20"), status);
        } else {
            jobReportDtos = jobReportDataAccessService.getAllJobsReportDetails(offset, limit, status);
        }

        // Total number of matching reports, independent of offset and limit. A client can use it
        // with the page to work out how many pages exist.
        int jobReprotCount = 0;
        if(null != status) {
        	jobReprotCount = jobReportDataAccessService.getJobsReportsCount(status);
        }else {
        	jobReprotCount = jobReportDataAccessService.getJobsReportsCount();
        }
        
        
        // A null or empty result becomes an empty list. The stream below then still runs, and the
        // response carries an empty page alongside the count.
        if (CollectionUtils.isEmpty(jobReportDtos)) {
            jobReportDtos = new ArrayList<>();

        }

        List<ContentEntityModel<JobReportDto>> selfLinkedResources = null;

        selfLinkedResources = jobReportDtos.stream().map((dto) -> {
            ContentEntityModel<JobReportDto> resource = ContentEntityModel.of(dto);
            // Each item's self link is built from the current request plus the DTO's key.
            resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getKey()));
            return resource;
        }).collect(Collectors.toList());

        // The collection-level self link keeps the request parameters (true), so it reproduces the
        // same page and filter.
        InventoryResources<ContentEntityModel<JobReportDto>> resources = new InventoryResources<>(selfLinkedResources,
        		jobReprotCount,
                new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, true) });

        return new ResponseEntity<>(resources, HttpStatus.OK);

    }

    /**
     * Runs only for GET. Any other method returns without checking anything. With a blank key,
     * every parameter must be whitelisted, appear exactly once and be non-blank, and max_records
     * must lie in 1..100. With a non-blank key, any query parameter at all is rejected. The first
     * failing entry in the map's iteration order determines the error.
     */
    public void validateJobQueryParams(HttpServletRequest request, RequestMethod method, String key)
            throws com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException {

        Map<String, String[]> queryParams = request.getParameterMap();

        // The early return guarantees that the map is non-empty further down, which is why
        // findFirst().get() in the last branch cannot find an empty stream.
        if (queryParams.isEmpty()) {
            // No Query parameters. Continue.
            return;

        }

        if (method == RequestMethod.GET && StringUtils.isBlank(key)) {

            if (CollectionUtils.isEmpty(queryParams.keySet())) {
                return;

            }

            for (Map.Entry<String, String[]> entry : queryParams.entrySet()) {

                if (ALLOWED_PARAMS.contains(entry.getKey())) {
                    String[] providedValues = entry.getValue();

                    if (null != providedValues && providedValues.length != 0) {

                        // Repeated parameters such as ?status=A&status=B are rejected instead of
                        // silently taking the first value.
                        if (providedValues.length > 1) {
                            throw new InvalidInputException(
                                    MsgKey.QUERY_MULTIPLE_VALUES_UNSUPPORTED.localize(entry.getKey()), entry.getKey());

                        }
                        String paramValue = providedValues[0];

                        // A blank status value gets a message listing every allowed status. A
                        // blank offset or max_records gets the numeric-only message instead.
                        if (StringUtils.isBlank(paramValue)
                                || (StringUtils.equals(entry.getKey(), STATUS)
                                        && JobReportStatus.valueOf(paramValue) == null)) {

                            if (StringUtils.equals(entry.getKey(), STATUS)) {
                                String statusValues = getAllowedStatusesString();
                                throw new InvalidInputException(
                                        MsgKey.QUERY_INVALID_INPUT.localize(entry.getKey(), statusValues),
                                        entry.getKey());

                            }
                            throw new InvalidInputException(
                                    MsgKey.QUERY_NUMERIC_ONLY_SUPPORTED.localize(entry.getKey()), entry.getKey());

                        }

                        // max_records=0 and max_records=101 both fail here, while 1 through 100
                        // pass. The 100 cap is also quoted in the message.
                        if (StringUtils.equals(entry.getKey(), "max_records")
                                && (Integer.parseInt(paramValue) == 0
                                        || Integer.parseInt(paramValue) > Integer
                                                .parseInt("100"))) {

                            throw new InvalidInputException(
                                    MsgKey.QUERY_ONLY_SUPPORTED_VALUE.localize(entry.getKey(), paramValue,
                                            Integer.parseInt("100")),
                                    entry.getKey());

                        }
                    } else {

                        // values are not provided
                        throw new InvalidInputException(MsgKey.QUERY_NO_INPUT.localize(entry.getKey()), entry.getKey());
                    }

                } else {

                    // QueryParam not supported.
                    throw new InvalidInputException(MsgKey.QUERY_PARAM_UNSUPPORTED.localize(entry.getKey()),
                            entry.getKey());

                }

            }

        } else if (method == RequestMethod.GET) {

            // Used by getJobStatus. A request such as /jobs/{key}?status=X fails here, and the
            // error names the first parameter key.
            throw new InvalidInputException(MsgKey.QUERY_UNSUPPORTED.localize(), queryParams.keySet().stream().findFirst().get());
        }

    }

    /**
     * Joins every JobReportStatus constant in declaration order, separated by ", ". The separator
     * is empty on the first pass, so the result has no leading comma. For example, two constants P
     * and Q give "P, Q".
     */
    private String getAllowedStatusesString() {
        String separator = "";
        StringBuilder sb = new StringBuilder();
        for (JobReportStatus jobStatus : JobReportStatus.values()) {
            sb.append(separator);
            sb.append(jobStatus);
            separator = ", ";
        }

        return sb.toString();
    }

    /**
     * The annotations declare 404 for an unknown key, which corresponds to the
     * ResourceUnavailableException thrown below.
     */
    @ApiOperation(value = "Get all details about a job.", notes = "Gets all details about the job specified by the key.", tags = {
            "Management Server" }, response = JobReportDto.class)
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 404, message = "The resource you are trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)

    })
    @RequestMapping(value = "/v1/management-server/jobs/{key}", method = RequestMethod.GET, produces = {
            "application/hal+json"
    })
    public ResponseEntity<ContentEntityModel<JobReportDto>> getJobStatus(
            @ApiParam(value = "Unique identifier of the job", required = true) @PathVariable(required = true) String key,
            HttpServletRequest request)

            throws ResourceUnavailableException, com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException {

        // Passing the non-blank key means any query string on this URL is rejected.
        validateJobQueryParams(request, RequestMethod.GET, key);
        JobReportDto jobReportDto = jobReportDataAccessService.getJobReportDetails(key);

        // A null lookup result is treated as not found, and the error is attributed to the "key"
        // field.
        if (jobReportDto == null) {
            throw new ResourceUnavailableException(MsgKey.JOB_KEY_NOT_FOUND.localize(key), KEY);
        }

        ContentEntityModel<JobReportDto> resource = ContentEntityModel.of(jobReportDto);
        // Unlike the list items, this self link is taken from the request itself with parameters
        // excluded (false). Since validation already rejects any parameter, it is simply the job's
        // URL.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);

    }

}
