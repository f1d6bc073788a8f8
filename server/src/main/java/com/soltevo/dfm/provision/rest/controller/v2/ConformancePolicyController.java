/*
 * Exposes conformance policies as HAL JSON REST resources for listing, fetching, creating,
 * updating and deleting, and hands every data operation to the injected provision service. The
 * class is marked as needing the policy-based storage management option. The two read endpoints
 * require Storage_Operate, and the three mutating ones require Storage_Administer. Results are
 * wrapped in ContentEntityModel objects carrying self links. Create answers 201 with a Location
 * header, update answers 202 with a job key instead of the changed policy, and delete answers 200
 * with no body.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ConformancePolicyUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.service.v2.IConformancePolicyProvisionService;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.hateoas.MediaTypes;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Rest V2 Controller for Conformance Policy
 *
 */

@Controller(value = "ConformancePolicyControllerV2")
@ResourcePath("/storage-provider/conformance-policies")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ConformancePolicyController {

    /**
     * Only the list endpoint logs; the other endpoints let service exceptions propagate without
     * logging here.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ConformancePolicyController.class);

    /**
     * Shared Swagger tag so all five operations are grouped together in the generated API
     * documentation.
     */
    private static final String CONFORMANCE_POLICY_TAG = "Conformance Policies";

    /**
     * The qualifier picks the service bean registered under the V2 name, so a different
     * implementation of the same interface is not injected by type.
     */
    @Autowired
    @Qualifier(value = "ConformancePolicyProvisionServiceV2")
    private IConformancePolicyProvisionService conformancePolicyProvisionService;

    /**
     * Get all the conformance policy
     * 
     * @param request
     * @return
     */
    @ApiOperation(value = "Get all the conformance policy", notes = "Get list of all the conformance policy", response = ConformancePolicyDto.class, responseContainer = "List", tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses({@ApiResponse(code = 200, message = "Successfully retrieved list"), @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v2/storage-provider/conformance-policies", method = RequestMethod.GET, produces = {MediaTypes.HAL_JSON_VALUE})
    @RequiresPrivilege({RbacPrivilege.Storage_Operate})
    public ResponseEntity<InventoryResources<ContentEntityModel<ConformancePolicyDto>>> getAllConformancePolicies(HttpServletRequest request) {

        // Starts as null so the variable is definitely assigned after the try block; a null result
        // from the service is handled by the emptiness check below.
        List<ConformancePolicyDto> conformancePoliciesDtos = null;

        // Any exception from the service, checked or unchecked, is logged with its stack trace and
        // turned into a 500 GenericRestApiException carrying only the original message. No other
        // endpoint in this class wraps errors this way.
        try {
            conformancePoliciesDtos = conformancePolicyProvisionService.getAllConformancePolicies();
        } catch (Exception exception) {
            LOG.error("Failed to get conformance policies.", exception);
            throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, exception.getMessage());
        }

        // A null list and an empty list take the same branch, so an empty result is still a 200
        // with an empty collection, never a 404.
        if (null != conformancePoliciesDtos && !conformancePoliciesDtos.isEmpty()) {
            // Each DTO becomes its own resource, keeping the service's order in the response list.
            final List<ContentEntityModel<ConformancePolicyDto>> selfLinkedResources = //
                    conformancePoliciesDtos.stream() //
                            .map(dto -> {
                                final ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(dto);
                                // The item link is built from the current collection request plus
                                // the policy's UUID, so each element points at the resource served
                                // by getConformancePolicy.
                                resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
                                return resource;
                            }) //
                            .collect(Collectors.toList());

            // The count passed is just the size of this list; for example, three policies give a
            // count of 3. No paging or filtering is applied here, and the collection self link
            // comes from the request.
            final InventoryResources<ContentEntityModel<ConformancePolicyDto>> resources = new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                    RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            // This branch attaches no links at all, unlike the non-empty branch, which carries a
            // collection self link.
            return new ResponseEntity<>(new InventoryResources<ContentEntityModel<ConformancePolicyDto>>(Collections.emptyList(), 0, new Link[0]), HttpStatus.OK);
        }
    }

    /**
     * Get a conformance policy by its UUID
     * 
     * @param conformancePolicyUuid
     * @param request
     * @return
     * @throws InvalidInputException
     * @throws ResourceUnavailableException
     */
    @ApiOperation(value = "Get all details about a conformance policy", notes = "Get all details about a conformance policy specified by the UUID", response = ConformancePolicyDto.class, tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses({@ApiResponse(code = 200, message = "Successfully retrieved list"), @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v2/storage-provider/conformance-policies/{uuid}", method = RequestMethod.GET, produces = {MediaTypes.HAL_JSON_VALUE})
    @RequiresPrivilege({RbacPrivilege.Storage_Operate})
    public ResponseEntity<ContentEntityModel<ConformancePolicyDto>> getConformancePolicy(
            @ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable(value = "uuid") String conformancePolicyUuid, HttpServletRequest request)
            throws InvalidInputException, ResourceUnavailableException {

        final ConformancePolicyDto conformancePolicyDto;

        // StringUtils.isBlank treats null, empty and whitespace-only values alike. A path segment
        // that decodes to spaces is therefore rejected with a 400 naming the uuid field, before
        // the service is called.
        if (StringUtils.isBlank(conformancePolicyUuid)) {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        // The service signals an unknown UUID by returning null rather than throwing, which the
        // next check depends on.
        conformancePolicyDto = conformancePolicyProvisionService.getConformancePolicyByUuid(conformancePolicyUuid);

        if (null == conformancePolicyDto) {
            // A missing policy maps to ResourceUnavailableException with a localized message that
            // includes the requested UUID, matching the documented 404.
            throw new ResourceUnavailableException(MsgKey.CONFORMANCE_POLICY_NOT_FOUND.localize(conformancePolicyUuid), "uuid");
        }

        final ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(conformancePolicyDto);
        // The request URL already addresses this single policy, so the self link is derived from
        // the request rather than from the UUID helper used for list items.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Create Conformance Policy by providing ConformancePolicyCreateDto object
     *
     * @param conformancePolicyObject
     * @param request
     * @return
     * @throws InvalidInputException
     */
    @ApiOperation(value = "Create a new conformance policy", notes = "Create a new conformance policy with provided properties", response = ConformancePolicyDto.class, tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses({@ApiResponse(code = 201, message = "Successfully created conformance policy"), @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v2/storage-provider/conformance-policies", method = RequestMethod.POST, produces = {MediaTypes.HAL_JSON_VALUE}, consumes = {MediaTypes.HAL_JSON_VALUE})
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    @RequiresPrivilege({RbacPrivilege.Storage_Administer})
    public ResponseEntity<ContentEntityModel<ConformancePolicyDto>> createConformancePolicy(
            @ApiParam(value = "Conformance policy object that needs to be created.", required = true) @Valid @RequestBody ConformancePolicyCreateDto conformancePolicyObject,
            HttpServletRequest request) throws InvalidInputException, BaseException {

        // No explicit checks are made here. @Valid on the body runs bean validation before this
        // method is entered, and the service's own errors propagate as declared BaseException. The
        // DTO returned must carry a UUID, because both the self link and the Location header are
        // built from it.
        ConformancePolicyDto conformancePolicyDto = conformancePolicyProvisionService.createConformancePolicy(conformancePolicyObject);
        final ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(conformancePolicyDto);
        // The link is built once and reused for both the resource body and the Location header, so
        // the two always agree.
        final Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, conformancePolicyDto.getUuid());
        resource.add(selfLink);
        final HttpHeaders headers = new HttpHeaders();
        // URI.create throws IllegalArgumentException if the href is not a valid URI, which would
        // surface as an unhandled runtime error rather than a 400.
        headers.setLocation(URI.create(selfLink.getHref()));
        // The status set on the ResponseEntity is what Spring returns; it matches the 201 declared
        // by @ResponseStatus.
        return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
    }

    /**
     * Update the properties of a conformance policy
     * 
     * @param conformancePolicyUuid
     * @param conformancePolicyObject
     * @return
     * @throws ResourceUnavailableException
     * @throws OperationInvalidException
     * @throws BaseException
     */
    @ApiOperation(value = "Update properties of a conformance policy", notes = "Update properties of a conformance policy specified by the conformance policy key.", response = JobCreateDto.class, tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses({@ApiResponse(code = 202, message = "Successfully updated conformance policy"), @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v2/storage-provider/conformance-policies/{uuid}", produces = {MediaTypes.HAL_JSON_VALUE}, consumes = {MediaTypes.HAL_JSON_VALUE}, method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege({RbacPrivilege.Storage_Administer})
    public ResponseEntity<ContentEntityModel<JobCreateDto>> updateConformancePolicy(
            @ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable(value = "uuid") String conformancePolicyUuid,
            @ApiParam(value = "Conformance policy object with new properties.", required = true) @Valid @RequestBody ConformancePolicyUpdateDto conformancePolicyObject)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Same blank-UUID guard as the single-get endpoint, so a blank identifier never reaches
        // the service.
        if (StringUtils.isBlank(conformancePolicyUuid)) {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        // The path UUID overwrites whatever UUID the body carried, so the URL alone decides which
        // policy is updated. For example, a PUT to .../conformance-policies/abc with a body naming
        // xyz updates abc.
        conformancePolicyObject.setUuid(conformancePolicyUuid);
        // The service returns a job key rather than the updated policy, so the client learns the
        // outcome by tracking that job.
        final String jobKey = conformancePolicyProvisionService.updateConformancePolicy(conformancePolicyObject);
        // The response body holds only the job key and gets no self link, unlike the policy
        // resources returned by the other endpoints.
        final ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Delete a conformance policy using its UUID
     * 
     * @param conformancePolicyUuid
     * @throws ResourceUnavailableException
     * @throws OperationInvalidException
     * @throws BaseException
     */

    @ApiOperation(value = "Remove a conformance policy", notes = "Remove a conformance policy specified by the conformance policy key", tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses({@ApiResponse(code = 200, message = "Successfully deleted conformance policy"), @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v2/storage-provider/conformance-policies/{uuid}", produces = {MediaTypes.HAL_JSON_VALUE}, method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege({RbacPrivilege.Storage_Administer})
    public void deleteConformancePolicy(
            @ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable(value = "uuid") String conformancePolicyUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Same blank-UUID guard as get and update, rejecting null, empty or whitespace-only
        // identifiers with a 400.
        if (StringUtils.isBlank(conformancePolicyUuid)) {
            throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        // Not-found and invalid-operation cases are left to the service, which reports them
        // through the declared exceptions. On success the method returns nothing, so the client
        // receives the 200 from @ResponseStatus with an empty body.
        conformancePolicyProvisionService.deleteConformancePolicy(conformancePolicyUuid);

    }
}
