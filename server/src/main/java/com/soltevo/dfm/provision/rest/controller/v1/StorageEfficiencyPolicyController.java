/*
 * Exposes REST endpoints under /v1/storage-provider/storage-efficiency-policies that list, fetch,
 * create, update and delete storage efficiency policies by passing each request to one injected
 * provisioning policy service. Each handler checks the path uuid where it takes one, calls the
 * service, and wraps the returned DTO in a ContentEntityModel with HAL links that RestApiUtils
 * builds from the incoming request. Reads require the Storage_Operate privilege and changes
 * require Storage_Administer, and the whole controller carries a @RequiresOption on the
 * policy-based storage management option. Create answers 201 with a Location header, update
 * answers 202 with a job key instead of the changed policy, and delete answers 200 with no body.
 * The service reference is the only state, and every handler uses it.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.ProvisioningPolicyUpdateDto;
import com.soltevo.dfm.provision.service.v1.IProvisioningPolicyProvisionService;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * API controller for Storage efficiency policies.
 *
 */
@Controller("StorageEfficiencyPolicyControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class StorageEfficiencyPolicyController {

    /**
     * The Provisioning Policy Provision service reference
     */
    @Autowired
    @Qualifier("ProvisioningPolicyProvisionServiceV1")
    private IProvisioningPolicyProvisionService provisioningPolicySProvisionService;

    /**
     * Get all the storage efficiency policies.
     *
     * @param request
     * @return list of ProvisioningPolicyDto model entity collection.
     */
    @ApiOperation(value = "Get all the storage efficiency policy.", notes = "Lists all the system and user defined storage efficiency policies and retrieves the attributes of all the storage efficiency policies. Storage efficiency policy is used to provision a workload. The storage efficiency policy manages the storage space and efficiency for fileshare or LUN.",
            response = ProvisioningPolicyDto.class,
            responseContainer = "List",
            tags = "Storage Provider",
            nickname = "getStorageEfficiencyPoliciesUsingGET")
    @ApiResponses({
            // No branch in this handler returns 404, because a null or empty result from the
            // service is still answered with 200 and an empty collection.
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)
    })
    @RequestMapping(value = "/v1/storage-provider/storage-efficiency-policies", method = RequestMethod.GET, produces = {"application/hal+json"})
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<ContentEntityModel<ProvisioningPolicyDto>>> getProvisioningPolicies(HttpServletRequest request) {
        // The result may be null, and the check below treats null the same as an empty list.
        List<ProvisioningPolicyDto> provisioningPoliciesDtos = provisioningPolicySProvisionService.getAllProvisioningPolicies();
        // Both null and empty fall to the else branch, so the caller gets OK with a collection
        // body in every case that returns normally.
        if (null != provisioningPoliciesDtos && !provisioningPoliciesDtos.isEmpty()) {

            // Each DTO is wrapped separately so it can carry its own link. The stream is
            // sequential and collected to a list, so the service's order is kept.
            List<ContentEntityModel<ProvisioningPolicyDto>> selfLinkedResources = provisioningPoliciesDtos.stream().map(dto -> {
                ContentEntityModel<ProvisioningPolicyDto> resource = ContentEntityModel.of(dto);
                // Unlike the collection link built below, each item link is made from the request
                // together with that policy's uuid, so every element gets its own link rather than
                // the collection's.
                resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
                return resource;
            }).collect(Collectors.toList());

            // The second argument is the element count, taken from the wrapped list, so three
            // policies give a body reporting 3. The collection's self link comes from
            // makeSelfLinkWithRequestParams with the flag false, the same call the single-policy
            // handler uses.
            InventoryResources<ContentEntityModel<ProvisioningPolicyDto>> resources = new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                    new Link[]{RestApiUtils.makeSelfLinkWithRequestParams(request, false)});
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            // The empty case uses the two-argument constructor, so the body holds no elements, a
            // count of 0 and no self link, unlike the filled case.
            return new ResponseEntity<>(new InventoryResources<ContentEntityModel<ProvisioningPolicyDto>>(Collections.emptyList(), 0), HttpStatus.OK);
        }
    }

    /**
     * Get a storage efficiency policy by UUID.
     *
     * @param provisioningPolicyUuid
     * @param request
     * @return provisioning policy model entity
     */
    @ApiOperation(value = "Get all details about a storage efficiency policy.", notes = "Retrieves the attributes of the specified storage efficiency policy.",
            response = ProvisioningPolicyDto.class,
            tags = "Storage Provider",
            nickname = "getStorageEfficiencyPolicyUsingGET")
    @ApiResponses({
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)
    })
    @RequestMapping(value = "/v1/storage-provider/storage-efficiency-policies/{uuid}", method = RequestMethod.GET, produces = {"application/hal+json"})
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<ContentEntityModel<ProvisioningPolicyDto>> getProvisioningPolicy(@ApiParam(
            value = "Unique identifier of the Storage Efficiency Policy.",
            required = true) @PathVariable(value = "uuid") String provisioningPolicyUuid, HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {
        // StringUtils.isBlank is true for null, empty and whitespace-only values, so a uuid
        // segment of three spaces is rejected here before any service call, and the exception
        // names the field "uuid".
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }

        // A null result is treated as an unknown uuid, which is why the null check follows.
        ProvisioningPolicyDto provisioningPolicyDto = provisioningPolicySProvisionService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
        if (null == provisioningPolicyDto) {
            // The requested uuid is passed into the localized message, so the error text names the
            // policy that was asked for.
            throw new ResourceUnavailableException(MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(provisioningPolicyUuid), "uuid");
        } else {
            ContentEntityModel<ProvisioningPolicyDto> resource = ContentEntityModel.of(provisioningPolicyDto);
            // The request already addresses this one policy, so its own URL serves as the self
            // link instead of the uuid-based link that the list and create handlers build.
            resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
            return new ResponseEntity<>(resource, HttpStatus.OK);
        }
    }

    /**
     * Create a storage efficiency policy.
     *
     * @param provisioningPolicyObject
     * @param request
     * @return provisioning policy model entity
     */
    @ApiOperation(value = "Create a new storage efficiency policy.", notes = "Creates a custom storage efficiency policy with the specified attributes.",
            response = ProvisioningPolicyDto.class,
            tags = "Storage Provider",
            nickname = "createStorageEfficiencyPolicyUsingPOST")
    @ApiResponses({
            // 201 is what the handler returns on success, together with a Location header for the
            // new policy.
            @ApiResponse(code = 201, message = "Successfully created storage efficiency policy"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)
    })
    @RequestMapping(value = "/v1/storage-provider/storage-efficiency-policies", method = RequestMethod.POST, produces = {"application/hal+json"}, consumes = {"application/hal+json"})
    @ResponseStatus(value = HttpStatus.CREATED)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<ProvisioningPolicyDto>> createProvisioningPolicy(@ApiParam(
            name = "storageEfficiencyPolicyObject",
            value = "Storage efficiency policy object that needs to be created.",
            required = true) @Valid @RequestBody ProvisioningPolicyCreateDto provisioningPolicyObject, HttpServletRequest request) throws InvalidInputException, BaseException {
        // The body has already passed bean validation through @Valid before this line runs. The
        // service performs the creation and returns the stored policy, whose uuid the links below
        // need.
        ProvisioningPolicyDto provisioningPolicyDto = provisioningPolicySProvisionService.createProvisioningPolicy(provisioningPolicyObject);

        ContentEntityModel<ProvisioningPolicyDto> resource = ContentEntityModel.of(provisioningPolicyDto);
        // The uuid comes from the created policy, not from the request, so the link refers to the
        // new resource. The same Link object feeds both the body and the Location header.
        Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, provisioningPolicyDto.getUuid());
        resource.add(selfLink);

        // This fresh HttpHeaders instance carries only the Location header set below.
        HttpHeaders headers = new HttpHeaders();
        // Setting Location to the self link's href lets a client find the new policy from the
        // header alone, without reading the body.
        headers.setLocation(URI.create(selfLink.getHref()));
        // The ResponseEntity carries its own 201 status, matching the method's @ResponseStatus.
        return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
    }

    /**
     * Update a storage efficiency policy.
     *
     * @param provisioningPolicyUuid
     * @param provisioningPolicyObject
     * @return job create model entity holding the key of the update job
     */
    @ApiOperation(value = "Update properties of a storage efficiency policy.", notes = "Modifies the attributes of the specified custom storage efficiency policy. System defined storage efficiency policy cannot be modified. If storage efficiency policy is associated with any workload, then it cannot be modified.",
            response = JobCreateDto.class,
            tags = "Storage Provider",
            nickname = "updateStorageEfficiencyPolicyUsingPUT")
    @ApiResponses({
            // 202 reflects that the change is handed off as a job. The body holds only that job's
            // key, not the updated policy.
            @ApiResponse(code = 202, message = "Successfully updated storage efficiency policy"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)
    })
    @RequestMapping(value = "/v1/storage-provider/storage-efficiency-policies/{uuid}", produces = {"application/hal+json"}, consumes = {"application/hal+json"}, method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> updateProvisioningPolicy(@ApiParam(
            value = "Unique identifier of the Storage Efficiency Policy.",
            required = true) @PathVariable(value = "uuid") String provisioningPolicyUuid,
                                                                                     @ApiParam(
                                                                                             name = "storageEfficiencyPolicyObject",
                                                                                             value = "Storage efficiency policy object with new properties.", required = true) @Valid @RequestBody ProvisioningPolicyUpdateDto provisioningPolicyObject) throws ResourceUnavailableException, OperationInvalidException, BaseException {
        // This is the same blank check as the single-get handler. It runs before the uuid is
        // copied onto the body, so a blank uuid never reaches the service.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }
        // The path uuid is set on the update body, so the service reads the target policy from the
        // URL value.
        provisioningPolicyObject.setUuid(provisioningPolicyUuid);
        // The service returns a key for the update job rather than the changed policy.
        String jobKey = provisioningPolicySProvisionService.updateProvisioningPolicy(provisioningPolicyObject);

        // The job key is the only field set on the JobCreateDto, and no self link is added to this
        // response.
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Delete a storage efficiency policy.
     *
     * @param provisioningPolicyUuid
     */
    @ApiOperation(value = "Remove a storage efficiency policy.", notes = "Deletes the custom or user-defined Storage Efficiency Policy. You can not delete a Storage Efficiency Policy if it is associated with a workload, or if it is the only available Storage Efficiency Policy.",
            tags = "Storage Provider",
            nickname = "deleteStorageEfficiencyPolicyUsingDELETE")
    @ApiResponses({
            // Success is 200 rather than 204 because the method returns void under @ResponseStatus
            // OK, so a successful delete answers 200 with an empty body.
            @ApiResponse(code = 200, message = "Successfully deleted storage efficiency policy"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)
    })
    @RequestMapping(value = "/v1/storage-provider/storage-efficiency-policies/{uuid}", produces = {"application/hal+json"}, method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void deleteProvisioningPolicy(@ApiParam(
            value = "Unique identifier of the Storage Efficiency Policy.",
            required = true) @PathVariable(value = "uuid") String provisioningPolicyUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {
        // This is the same blank-uuid guard as in get and update, so whitespace-only identifiers
        // fail with the same localized message and field name.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
        }
        // Failures can reach the caller only as exceptions from the service, declared here as
        // ResourceUnavailableException, OperationInvalidException and BaseException, because the
        // method has no return value to report them.
        provisioningPolicySProvisionService.deleteProvisioningPolicy(provisioningPolicyUuid);

    }
}
