/*
 * Serves the v1 REST endpoints under /v1/storage-provider/performance-service-levels for listing,
 * reading, creating, updating and deleting performance service levels, and for listing and adding
 * the PGP set. Each handler follows the same path: reject a blank path UUID where there is one,
 * call the injected provision service, wrap the result in HAL models with self links, and write an
 * audit entry for success or failure before returning or rethrowing. The only shared state is the
 * provision service and the static audit logger, and no handler depends on another having run
 * first. Reads require Storage_Operate and writes require Storage_Administer, and the class-level
 * option gate applies to every handler.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelUpdateDto;
import com.soltevo.dfm.provision.service.v1.IStorageServiceLevelProvisionService;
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
 * The explicit bean name keeps this controller apart from any other controller with the same
 * simple name. The option annotation gates every handler below, so they are reachable only while
 * policy-based storage management is enabled.
 */
@Controller("PerformanceServiceLevelControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class PerformanceServiceLevelController {

    private static final String SLASH = "/";

    /**
     * One logger instance is shared by all requests. Every handler writes at least one entry
     * through it, labelled IN for reads and ACTION for most writes.
     */
    private final static AuditLogger auditLogger = AuditLogger
            .getAuditLogger();

    /**
     * The qualifier selects the V1 provision service bean. All persistence and business checks
     * behind these endpoints happen in that service; this class only adapts its results to HTTP.
     */
    @Autowired
    @Qualifier("StorageServiceLevelProvisionServiceV1")
    private IStorageServiceLevelProvisionService storageServiceLevelProvisionService;

    @ApiOperation(value = "Get all performance service levels.", notes = "Lists both system and user defined performance service levels and retrieves the attributes of all the performance service levels. Performance service level is a description of the performance service objectives. It enables the storage provider to specify the performance and capacity objectives of the workload. Performance service level can be provisioned with fileshare or LUN.", response = StorageServiceLevelDto.class, responseContainer = "List", tags = {"Storage Provider"}, nickname = "getAllPerformanceServiceLevelsUsingGET")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels", method = RequestMethod.GET, produces = "application/hal+json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<ContentEntityModel<StorageServiceLevelDto>>> getStorageServiceLevels(
            HttpServletRequest request) {

        // The service may return null or an empty list. Both cases are handled the same way by the
        // check that follows.
        List<StorageServiceLevelDto> storageServiceLevelsDtos = storageServiceLevelProvisionService.getAllStorageServiceLevels(true);

        // Only a non-empty list gets per-item self links and a collection self link. The else
        // branch returns an empty collection without calling the link helpers.
        if (null != storageServiceLevelsDtos && !storageServiceLevelsDtos.isEmpty()) {

            /* Generate self links */
            final List<ContentEntityModel<StorageServiceLevelDto>> selfLinkedResources =
                    storageServiceLevelsDtos.stream().map(dto -> {
                        ContentEntityModel<StorageServiceLevelDto> resource = ContentEntityModel.of(dto);
                        // Each item's link is built from the current request plus the item's UUID,
                        // so the link points at the single-level endpoint for that UUID.
                        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()));
                        return resource;
                    }).collect(Collectors.toList());

            // The second constructor argument is the item count, taken from the mapped list, so it
            // always equals the number of embedded items. The collection carries one self link
            // built from the request, with request parameters not included.
            final InventoryResources<ContentEntityModel<StorageServiceLevelDto>> resources =
                    new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                            new Link[]{RestApiUtils.makeSelfLinkWithRequestParams(request, false)});
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetched List of Performance Service Levels.");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetched List of Performance Service Levels : List is empty.");

            // An empty or null result still gives 200 with a zero count. This body has no links at
            // all, unlike the non-empty branch, so clients should not expect a self link here.
            return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(), 0, new Link[0]),
                    HttpStatus.OK);
        }
    }

    @ApiOperation(value = "Get all details about a performance service level.", notes = "Retrieves the attributes of the specified performance service level.", response = StorageServiceLevelDto.class, tags = {"Storage Provider"}, nickname = "getPerformanceServiceLevelUsingGET")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved list"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels/{uuid}", method = RequestMethod.GET, produces = "application/hal+json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<ContentEntityModel<StorageServiceLevelDto>> getStorageServiceLevel(
            @ApiParam(value = "Unique identifier of the Performance Service Level.", required = true)
            @PathVariable("uuid") String storageServiceLevelUuid,
            HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {

        // isBlank is true for null, empty and whitespace-only strings. For example, a path segment
        // "%20" decodes to " " and is rejected here with a 400-style InvalidInputException before
        // the service is called.
        if (StringUtils.isBlank(storageServiceLevelUuid)) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "GET : Failed to fetch " +
                    "Performance Service Level : UUID parameter value cannot be blank.");
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("uuid"),
                    "uuid");
        }

        // A null result means no level has this UUID. It is turned into
        // ResourceUnavailableException, which the API documents as 404, rather than returning an
        // empty body.
        final StorageServiceLevelDto storageServiceLevelDto = storageServiceLevelProvisionService.getStorageServiceLevelByUuid(storageServiceLevelUuid, true);
        if (null == storageServiceLevelDto) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Unable to find the Performance Service Level for the UUID %s", storageServiceLevelUuid));
            throw new ResourceUnavailableException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid), "uuid");
        } else {

            final ContentEntityModel<StorageServiceLevelDto> resource = ContentEntityModel.of(storageServiceLevelDto);
            // The self link is taken from the request itself, not rebuilt from the DTO's UUID,
            // because the request path already names this level.
            resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                    String.format("GET : Fetched Performance Service Level [UUID: %s, NAME: %s]"
                            , storageServiceLevelUuid, storageServiceLevelDto.getName()));

            return new ResponseEntity<>(resource, HttpStatus.OK);
        }
    }

    @ApiOperation(value = "Create a new performance service level.", notes = "Creates a custom performance service level with the specified attributes.", response = StorageServiceLevelDto.class, tags = {"Storage Provider"}, nickname = "createPerformanceServiceLevelUsingPOST")
    @ApiResponses(value = {
            @ApiResponse(code = 201, message = "Successfully created performance service level"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels", method = RequestMethod.POST, produces = "application/hal+json", consumes = "application/hal+json")
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<StorageServiceLevelDto>> createStorageServiceLevel(
            @ApiParam(name = "performanceServiceLevelObject", value = "Performance Service Level object that needs to be created.", required = true)
            @Valid @RequestBody StorageServiceLevelCreateDto storageServiceLevelObject,
            HttpServletRequest request) throws InvalidInputException, BaseException {

        // Declared outside the try block so the result is still in scope after the try, where the
        // links and Location header are built from it.
        StorageServiceLevelDto storageServiceLevelDto = null;
        try {
            storageServiceLevelDto = storageServiceLevelProvisionService.createStorageServiceLevel(storageServiceLevelObject);
        } catch (Throwable t) {

            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("POST : Failed to created Performance Service Level [NAME: %s]. ERROR: %s", storageServiceLevelObject.getName(), t.getMessage()));

            // Catching Throwable and rethrowing the same object lets the failure be audited
            // without wrapping or changing it. Java's precise rethrow still limits the checked
            // exceptions to those the try block can throw, so the throws clause holds.
            throw t;
        }

        final ContentEntityModel<StorageServiceLevelDto> resource = ContentEntityModel.of(storageServiceLevelDto);
        // The self link uses the UUID assigned by the service, not any value from the request
        // body. It is built once and reused for both the model link and the Location header.
        final Link selfLink = RestApiUtils.makeSelfLinkWithUUID(request, storageServiceLevelDto.getUuid());

        resource.add(selfLink);
        final HttpHeaders headers = new HttpHeaders();
        // The Location header repeats the new resource's self link href, as a 201 response to a
        // POST is expected to carry.
        headers.setLocation(URI.create(selfLink.getHref()));

        final ResponseEntity<ContentEntityModel<StorageServiceLevelDto>> response = new ResponseEntity<>(resource,
                headers, HttpStatus.CREATED);

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Successfully created Performance Service Level [UUID: %s, NAME: %s]", storageServiceLevelDto.getUuid(), storageServiceLevelDto.getName()));

        return response;
    }

    @ApiOperation(value = "Update properties of a performance service level.", notes = "Modifies the attributes of the specified custom performance service level. System defined performance service level cannot be modified.", response = JobCreateDto.class, tags = {"Storage Provider"}, nickname = "updatePerformanceServiceLevelUsingPUT")
    @ApiResponses(value = {
            @ApiResponse(code = 202, message = "Successfully updated performance service level"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels/{uuid}", produces = "application/hal+json", consumes = "application/hal+json", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> updateStorageServiceLevel(
            @ApiParam(value = "Unique identifier of the Performance Service Level.", required = true)
            @PathVariable("uuid") String storageServiceLevelUuid,
            @ApiParam(name = "performanceServiceLevelObject", value = "Performance Service Level object with new properties.", required = true)
            @Valid @RequestBody StorageServiceLevelUpdateDto storageServiceLevelObject) throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // The same blank check as the single GET is applied here, so a whitespace-only UUID never
        // reaches the service.
        if (StringUtils.isBlank(storageServiceLevelUuid)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PATCH : Failed to update Performance " +
                    "Service Level : UUID parameter value cannot be blank"));
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("uuid"),
                    "uuid");
        }

        // The UUID from the path overwrites any UUID in the body. The service therefore always
        // acts on the resource named in the URL, and it gets that UUID inside the single DTO it
        // receives.
        storageServiceLevelObject.setUuid(storageServiceLevelUuid);

        String jobKey = null;
        try {
            // The service returns a job key rather than the updated level. The change is reported
            // through that job, which is why the response below is 202 Accepted.
            jobKey = storageServiceLevelProvisionService.updateStorageServiceLevel(storageServiceLevelObject);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PATCH : Failed to update Performance Service Level [UUID: %s]", storageServiceLevelUuid));
            throw e;
        }

        // The logged name is taken from the request body, so it is whatever the client sent for
        // this update and may be null.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PATCH : Successfully updated Performance Service Level [UUID: %s, NAME: %s]", storageServiceLevelUuid, storageServiceLevelObject.getName()));

        // The body holds only the job key wrapped in a JobCreateDto, with no self link.
        final ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    @ApiOperation(value = "Remove a performance service level.", notes = "Deletes the custom or user-defined Performance Service Level. You can not delete a Performance Service Level if it is associated with a workload, or if it is the only available Performance Service Level.", tags = {"Storage Provider"}, nickname = "deletePerformanceServiceLevelUsingDELETE")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully deleted performance service level"),
            @ApiResponse(code = 400, message = "Invalid request", response = ErrorResponse.class),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 404, message = "The resource you were trying to reach is not found", response = ErrorResponse.class),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels/{uuid}", produces = "application/hal+json", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void deleteStorageServiceLevel(
            @ApiParam(value = "Unique identifier of the Performance Service Level.", required = true)
            @PathVariable("uuid") String storageServiceLevelUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Blank UUIDs are rejected before any service call, matching the GET and PUT handlers.
        if (StringUtils.isBlank(storageServiceLevelUuid)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("DELETE : Failed to delete Performance Service Level : UUID parameter value cannot be blank"));
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("uuid"),
                    "uuid");
        }

        try {
            // Any rule that blocks the delete is left to the service, and its exception is
            // rethrown unchanged after the failure is audited.
            storageServiceLevelProvisionService.deleteStorageServiceLevel(storageServiceLevelUuid);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("DELETE : Failed to delete Performance Service Level [UUID: %s]", storageServiceLevelUuid));
            throw e;
        }

        // The method returns void and carries @ResponseStatus, so Spring marks the request handled
        // and sends 200 with no body and no view lookup.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("DELETE : Successfully deleted Performance Service Level [UUID: %s]", storageServiceLevelUuid));
    }

    @ApiOperation(value = "Get all PGP performance service levels.", notes = "Retrieves the attributes of all PGP performance service levels. PGP (Performance Guarantee Program) performance service levels are designed " +
            "to guarantee performance of a workload if it is assigned. By default, these PGP performance service levels " +
            "are not enabled and can be added through REST API. These PGP performance service levels are system defined and cannot modfied or deleted.", response = StorageServiceLevelDto.class, responseContainer = "List", tags = {"Storage Provider"}, nickname = "getAllPGPPerformanceServiceLevelsUsingGET")
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "Successfully retrieved PGP Performance Service Levels"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels/pgp-policies", method = RequestMethod.GET, produces = "application/hal+json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<ContentEntityModel<StorageServiceLevelDto>>> getPGPStorageServiceLevels(
            HttpServletRequest request) {

        // Initialised to null so the variable is definitely assigned after the try. The catch
        // always rethrows, so the code below runs only when the service call returned normally.
        List<StorageServiceLevelDto> storageServiceLevelsDtos = null;
        try {
            storageServiceLevelsDtos = storageServiceLevelProvisionService.getAllPGPStorageServiceLevels(true);
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Failed to fetch PGP Performance Service Levels : %s", e.getMessage()));
            throw e;
        }

        // The same null-or-empty rule as the general list applies: an empty result gives 200 with
        // a zero count and no links.
        if (null != storageServiceLevelsDtos && !storageServiceLevelsDtos.isEmpty()) {

            /* Generate self links pointing at the plain performance service level resource */
            final List<ContentEntityModel<StorageServiceLevelDto>> selfLinkedResources =
                    storageServiceLevelsDtos.stream().map(dto -> {
                        ContentEntityModel<StorageServiceLevelDto> resource = ContentEntityModel.of(dto);
                        // The helper builds the href from the current request, which ends in
                        // /pgp-policies. StringUtils.remove strips every occurrence of that
                        // segment. For example, an href of
                        // .../performance-service-levels/pgp-policies/abc becomes
                        // .../performance-service-levels/abc, the single-level GET path.
                        final String pgpsSslHref = RestApiUtils.makeSelfLinkWithUUID(request, dto.getUuid()).getHref();
                        resource.add(Link.of(StringUtils.remove(pgpsSslHref, "/pgp-policies")));
                        return resource;
                    }).collect(Collectors.toList());

            // Unlike the per-item links, the collection self link keeps the /pgp-policies path
            // because it names this listing endpoint itself.
            final InventoryResources<ContentEntityModel<StorageServiceLevelDto>> resources =
                    new InventoryResources<>(selfLinkedResources, selfLinkedResources.size(),
                            new Link[]{RestApiUtils.makeSelfLinkWithRequestParams(request, false)});
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetched List of PGP Performance Service Level.");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET : Fetched List of PGP Performance Service Level : list is empty");

            // The empty result has a zero count and an empty link array, the same shape as the
            // empty general listing.
            return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(), 0, new Link[0]),
                    HttpStatus.OK);
        }
    }

    @ApiOperation(value = "Add all PGP performance service levels.", notes = "Adds all PGP performance service levels. By default, these PGP performance service levels " +
            "are not enabled and can be added through REST API. These PGP performance service levels are " +
            "system defined and cannot modfied or deleted.", tags = {"Storage Provider"}, nickname = "addPGPPerformanceServiceLKevelsUsingPOST")
    @ApiResponses(value = {
            @ApiResponse(code = 201, message = "Successfully added PGP Performance Service Levels"),
            @ApiResponse(code = 400, message = "Failed to add PGP Performance Service Levels"),
            @ApiResponse(code = 401, message = "You are not authorized to view the resource"),
            @ApiResponse(code = 403, message = "Accessing the resource you were trying to reach is forbidden"),
            @ApiResponse(code = 500, message = "Internal server error. Failed to get the response from server", response = ErrorResponse.class)})
    @RequestMapping(value = "/v1/storage-provider/performance-service-levels/pgp-policies", method = RequestMethod.POST, produces = "application/hal+json", consumes = "application/hal+json")
    @ResponseStatus(HttpStatus.CREATED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Void> addPGPStorageServiceLevels() throws InvalidInputException, BaseException {

        // The call takes no input, and which PGP levels are added is decided entirely by the
        // service. Any failure is audited with its message and rethrown unchanged.
        try {
            storageServiceLevelProvisionService.addAllPGPStorageServiceLevels();
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("POST : Failed to create PGP Performance Service Level. ERROR: %s", e.getMessage()));

            throw e;
        }
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "POST : Successfully created PGP Performance Service Level.");

        // The 201 response has no body and no Location header, because this call adds a set of
        // levels rather than a single resource.
        return new ResponseEntity<>(HttpStatus.CREATED);
    }

}
