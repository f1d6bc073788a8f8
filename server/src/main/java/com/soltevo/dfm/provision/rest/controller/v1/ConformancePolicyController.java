/*
 * Exposes create, read, update and delete endpoints for conformance policies as HAL+JSON, and the
 * class only applies when the policy-based storage management option is enabled. Each handler
 * checks its path UUID where it takes one, delegates to the injected provision service, and wraps
 * the result in a content model with self links. The two reads require the Storage_Operate
 * privilege, while the writes require Storage_Administer. Create answers 201 with a Location
 * header pointing at the new policy. Update does not return the changed policy: it answers 202
 * with the job key the service gives back, and delete answers 200 with no body.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ConformancePolicyUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.service.v1.IConformancePolicyProvisionService;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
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
 * This class provides REST APIs for conformance policies. It provides below APIs: <br>
 * GET /v1/storage-provider/conformance-policies<br>
 * GET /v1/storage-provider/conformance-policies/{uuid}<br>
 * POST /v1/storage-provider/conformance-policies<br>
 * DELETE /v1/storage-provider/conformance-policies/{uuid}<br>
 * PUT /v1/storage-provider/conformance-policies/{uuid}
 * 
 */
@Controller("ConformancePolicyControllerV1")
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ConformancePolicyController {

	/**
	 * Used only to log service failures in the list handler.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(ConformancePolicyController.class);
	private static final String CONFORMANCE_POLICY_TAG = "Conformance Policies";

	/**
	 * The qualifier selects the V1 implementation of the interface, in case more than one bean
	 * implements it.
	 */
	@Autowired
	@Qualifier("ConformancePolicyProvisionServiceV1")
	private IConformancePolicyProvisionService conformancePolicyProvisionService;

	/**
	 * Get all configuration information for conformance policies.
	 * 
	 * @param request the {@code HttpServletRequest} object from spring needs to be passed to makeSelfLink.
	 * @return list of object with http status code.
	 */
	//@formatter:off
    @ApiOperation(
        value = "Get all the conformance policy",
        notes = "Get list of all the conformance policy",
        response = ConformancePolicyDto.class,
        responseContainer = "List", 
        tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved list"), 
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),        
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class) 
        })
    //@formatter:on
	@RequestMapping(value = {
			"/v1/storage-provider/conformance-policies" }, method = RequestMethod.GET, produces = { "application/hal+json" })
	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
	public ResponseEntity<InventoryResources<ContentEntityModel<ConformancePolicyDto>>> getAllConformancePolicies(
			HttpServletRequest request) {
		List<ConformancePolicyDto> conformancePoliciesDtos = null;
		// Any exception from the service, checked or unchecked, is logged with its stack trace and
		// rethrown as a 500 carrying only the exception's message.
		try {
			conformancePoliciesDtos = conformancePolicyProvisionService.getAllConformancePolicies();
		} catch (Exception exception) {
			LOG.error("Failed to get conformance policies.", exception);
			throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, exception.getMessage());
		}

		// A null result from the service is treated like an empty list.
		if (null != conformancePoliciesDtos && !conformancePoliciesDtos.isEmpty()) {
			List<ContentEntityModel<ConformancePolicyDto>> selfLinkedResources = conformancePoliciesDtos.stream()
					.map(dto -> {
						ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(dto);
						// Each item's self link is built from the policy's UUID, so each element
						// points at its own /conformance-policies/{uuid} resource.
						resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
						return resource;
					}).collect(Collectors.toList());
			// The total passed here is the size of the list just built, so it always equals the
			// number of embedded items.
			InventoryResources<ContentEntityModel<ConformancePolicyDto>> resources = new InventoryResources<>(
					selfLinkedResources, selfLinkedResources.size(),
					new Link[] { RestApiUtils.makeSelfLinkWithRequestParams(request, false) });
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		// The empty case returns 200 with a total of 0 and an empty link array. Unlike the
		// non-empty case, it carries no collection self link.
		return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(),
				0, new Link[0]), HttpStatus.OK);
	}

	/**
	 * Get all details of a conformance policy specified by the UUID
	 * 
	 * @param conformancePolicyUuid unique identifier of the conformance policy
	 * @param request               the {@code HttpServletRequest} object from spring needs to be pass to makeSelfLink.
	 * @return object with http status code.
	 * @throws InvalidInputException
	 * @throws ResourceUnavailableException
	 */
	//@formatter:off
    @ApiOperation(
        value = "Get all details about a conformance policy",
        notes = "Get all details about a conformance policy specified by the UUID",
        response = ConformancePolicyDto.class, 
        tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully retrieved list"),
        @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class) 
        })
    //@formatter:on
	@RequestMapping(value = {
			"/v1/storage-provider/conformance-policies/{uuid}" }, method = RequestMethod.GET, produces = {
					"application/hal+json" })
	@RequiresPrivilege(value = RbacPrivilege.Storage_Operate)
	public ResponseEntity<ContentEntityModel<ConformancePolicyDto>> getConformancePolicy(
			@ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable("uuid") String conformancePolicyUuid,
			HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {
		// A blank UUID, for example only whitespace, is rejected as invalid input before the
		// service is called, matching the documented 400.
		if (StringUtils.isBlank(conformancePolicyUuid)) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}
		// The service signals a missing policy by returning null, and this handler turns that into
		// the documented 404.
		ConformancePolicyDto conformancePolicyDto = conformancePolicyProvisionService
				.getConformancePolicyByUuid(conformancePolicyUuid);
		if (null == conformancePolicyDto) {
			throw new ResourceUnavailableException(
					MsgKey.CONFORMANCE_POLICY_NOT_FOUND.localize(conformancePolicyUuid), "uuid");
		}
		ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(conformancePolicyDto);
		// The self link comes from the request URL itself, which already ends in the UUID.
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}

	/**
	 * Create a new conformance policy.
	 * 
	 * @param conformancePolicyObject request json providing conformance policy properties.
	 * @param request                 the {@code HttpServletRequest} object from spring needs to be pass to makeSelfLink.
	 * @return response object with conformance policy object
	 * @throws BaseException        if any of the validations does not qualify.
	 * @throws InvalidInputException
	 */
	//@formatter:off
    @ApiOperation(
        value = "Create a new conformance policy",
        notes = "Create a new conformance policy with provided properties",
        response = ConformancePolicyDto.class, 
        tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses(value = { 
        @ApiResponse(code = 201, message = "Successfully created conformance policy"), 
        @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class), 
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"), 
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"), 
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class) 
        })
    //@formatter:on
	@RequestMapping(value = {
			"/v1/storage-provider/conformance-policies" }, method = RequestMethod.POST, produces = {
					"application/hal+json" }, consumes = { "application/hal+json" })
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
	public ResponseEntity<ContentEntityModel<ConformancePolicyDto>> createConformancePolicy(
			@ApiParam(value = "Conformance policy object that needs to be created.", required = true) @Valid @RequestBody ConformancePolicyCreateDto conformancePolicyObject,
			HttpServletRequest request) throws InvalidInputException, BaseException {
		// Bean validation on the body has already run because of @Valid, so this point is reached
		// only with a body that passed its constraints. Errors found by the service surface as
		// BaseException.
		ConformancePolicyDto conformancePolicyDto = conformancePolicyProvisionService
				.createConformancePolicy(conformancePolicyObject);
		ContentEntityModel<ConformancePolicyDto> resource = ContentEntityModel.of(conformancePolicyDto);
		// The new policy's UUID comes from the service's returned DTO, not from the request body.
		// The same link is used both for the body's self link and for the Location header.
		Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, conformancePolicyDto.getUuid());
		resource.add(selfLink);
		HttpHeaders headers = new HttpHeaders();
		// The Location header lets the client follow it straight to the single-policy GET
		// endpoint.
		headers.setLocation(URI.create(selfLink.getHref()));
		// The explicit CREATED status matches the @ResponseStatus annotation, so the 201 does not
		// depend on that annotation.
		return new ResponseEntity<>(resource, headers,
				HttpStatus.CREATED);
	}

	/**
	 * Update properties of a conformance policy specified by the conformance policy key
	 * 
	 * @param conformancePolicyUuid UUID of the conformance policy
	 * @param conformancePolicyObject request json providing conformance policy properties.
	 * @return job create object
	 * @throws ResourceUnavailableException
	 * @throws OperationInvalidException
	 * @throws BaseException
	 */
	//@formatter:off
    @ApiOperation(
        value = "Update properties of a conformance policy",
        notes = "Update properties of a conformance policy specified by the conformance policy key.",
        response = JobCreateDto.class, 
        tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses(value = { 
        @ApiResponse(code = 202, message = "Successfully updated conformance policy"), 
        @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class), 
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"), 
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"), 
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class) 
        })
    //@formatter:on
	@RequestMapping(value = {
			"/v1/storage-provider/conformance-policies/{uuid}" }, produces = { "application/hal+json" }, consumes = {
					"application/hal+json" }, method = RequestMethod.PUT)
	@ResponseStatus(HttpStatus.ACCEPTED)
	@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
	public ResponseEntity<ContentEntityModel<JobCreateDto>> updateConformancePolicy(
			@ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable("uuid") String conformancePolicyUuid,
			@ApiParam(value = "Conformance policy object with new properties.", required = true) @Valid @RequestBody ConformancePolicyUpdateDto conformancePolicyObject)
			throws ResourceUnavailableException, OperationInvalidException, BaseException {
		// This is the same blank-UUID check as in the GET handler, placed before the body is
		// changed or the service is called.
		if (StringUtils.isBlank(conformancePolicyUuid)) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}
		// The UUID from the path overwrites any UUID in the body, so the URL always decides which
		// policy is updated.
		conformancePolicyObject.setUuid(conformancePolicyUuid);
		// The service returns only a job key. The outcome of the update is tracked through that
		// job rather than reported in this response.
		String jobKey = conformancePolicyProvisionService.updateConformancePolicy(conformancePolicyObject);
		// The response body holds only the job key, wrapped as a content model with no links.
		ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
		// 202 Accepted tells the caller that the update has been handed off as a job and is not
		// confirmed as finished.
		return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
	}

	/**
	 * Deletes the conformance policy specified by the conformance policy key
	 * 
	 * @param conformancePolicyUuid UUID of the conformance policy
	 * @throws ResourceUnavailableException
	 * @throws OperationInvalidException
	 * @throws BaseException
	 */
	//@formatter:off
    @ApiOperation(
        value = "Remove a conformance policy",
        notes = "Remove a conformance policy specified by the conformance policy key",
        tags = {CONFORMANCE_POLICY_TAG})
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "Successfully deleted conformance policy"), 
        @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class), 
        @ApiResponse(code = 401, message = "You are not authorized to view the resource"), 
        @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"), 
        @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
        @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class) 
        })
    //@formatter:on
	@RequestMapping(value = {
			"/v1/storage-provider/conformance-policies/{uuid}" }, produces = { "application/hal+json" }, method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.OK)
	@RequiresPrivilege(value = RbacPrivilege.Storage_Administer)
	public void deleteConformancePolicy(
			@ApiParam(value = "Unique identifier of the conformance policy.", required = true) @PathVariable("uuid") String conformancePolicyUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {
		// Blank UUIDs are rejected here too, so the service never receives an empty identifier.
		if (StringUtils.isBlank(conformancePolicyUuid)) {
			throw new InvalidInputException(MsgKey.CONFORMANCE_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}
		// This handler does no lookup and no null check. A missing policy can only be reported
		// through an exception from the service, and on success the method returns no body with
		// status 200.
		conformancePolicyProvisionService.deleteConformancePolicy(conformancePolicyUuid);
	}
	
}
