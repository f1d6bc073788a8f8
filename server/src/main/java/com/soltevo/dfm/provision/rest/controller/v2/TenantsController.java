/*
 * Serves HAL JSON endpoints under /v2/storage-provider/tenants to list, create, get, update and
 * delete tenants, and each one calls TenantProvisionService. The private getTenantByKey helper
 * turns a missing tenant into ResourceUnavailableException. Create uses it to reload the tenant it
 * has just made, and get, update and delete use it as an existence check before doing any work.
 * Update and delete do not return the tenant; they return the job key from the service, wrapped in
 * a JobCreateDto.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantUpdateDto;
import com.soltevo.dfm.provision.service.v2.TenantProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The bean name keeps this V2 controller distinct, and the same option annotation as the policy
 * controller applies to every handler below.
 */
@Controller("TenantsControllerV2")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class TenantsController {
	/**
	 * Every operation is tagged with this constant, so all of them appear under one group in the
	 * Swagger documentation.
	 */
	private static final String TENANTS_TAG = "Storage Provider";
	/**
	 * This is the only collaborator; the controller holds no other state.
	 */
	@Inject
	private TenantProvisionService tenantProvisionService;

	@ApiOperation(value = "Get all the tenants", 
			notes = "Get list of all the tenants. Here We support tenant to create multitenancy. "
					+ "It's the logical grouping of resources and is used to support multi-tenancy",
			response = TenantDto.class, 
			responseContainer = "List", 
			tags = {TENANTS_TAG}
			)
	@RequestMapping(value = {"/v2/storage-provider/tenants"}, 
			method = RequestMethod.GET,
			produces = {"application/hal+json"})
	@ResponseStatus(HttpStatus.OK)
	public ResponseEntity<InventoryResources<TenantDto>> getTenants(){
		// The list is not paged, so the total passed to InventoryResources is simply the number of
		// tenants returned.
		List<TenantDto> tenantListDtos = tenantProvisionService.getAllTenants();
		InventoryResources<TenantDto> resources = new InventoryResources<>(tenantListDtos, tenantListDtos.size());
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}

	@ApiOperation(value = "Create a new tenant", 
			notes = "Create a new tenant with provided attributes. "
					+ "Required attributes to create a tenant are name and status. "
					+ "Status can be Enabled or Disabled. "
					+ "In response it'll created a key as a unique identifier of the tenant.", 
			response = TenantDto.class,  
			tags = {TENANTS_TAG}
			)
	@RequestMapping(value = {"/v2/storage-provider/tenants"}, 
	method = RequestMethod.POST, 
	produces = { "application/hal+json" }, 
	consumes = { "application/hal+json" })
	@ResponseStatus(HttpStatus.CREATED)
	public ResponseEntity<ContentEntityModel<TenantDto>> createTenant(
			@ApiParam(value = "Tenant object that needs to be created", 
			required = true) 
	@Valid @RequestBody TenantCreateDto tenantObject, HttpServletRequest request)
					throws InvalidInputException, ResourceUnavailableException {
		// Names must be unique: an existing tenant with the same name rejects the request with
		// InvalidInputException before anything is created.
		TenantDto tenantDto = tenantProvisionService.getTenantByName(tenantObject.getName());
		if (tenantDto != null) {
			throw new InvalidInputException(MsgKey.TENANT_NAME_ALREADY_EXISTS.localize("name"),
					tenantObject.getName());
		}
		// The service returns only the new uuid, so the tenant is read back to fill the response;
		// if that read finds nothing, ResourceUnavailableException is raised even though the
		// create ran.
		String tenantUuid = tenantProvisionService.createTenant(tenantObject.getName(), tenantObject.getStatus());
		tenantDto = getTenantByKey(tenantUuid);
		ContentEntityModel<TenantDto> resource = ContentEntityModel.of(tenantDto);
		// The self link and the Location header are both built from the request URL plus the new
		// uuid.
		resource.add(RestApiUtils.makeSelfLinkWithUUID(request, tenantUuid));
		final HttpHeaders headers = new HttpHeaders();
		headers.setLocation(URI.create(RestApiUtils.makeSelfLinkWithUUID(request, tenantUuid).getHref()));

		return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
	}

	@ApiOperation(value = "Get details about a tenant", notes = "Get details like name and status about a tenant specified by a tenant_key.", response = TenantDto.class, tags = {
			TENANTS_TAG })
	@RequestMapping(value = {
			"/v2/storage-provider/tenants/{tenant_key}" }, method = RequestMethod.GET, produces = {
					"application/hal+json" })
	public ResponseEntity<ContentEntityModel<TenantDto>> getTenant(
			@ApiParam(value = "Unique identifier of the tenant", required = true) @PathVariable(value = "tenant_key", required = true) String tenantKey, 
			HttpServletRequest request)
			throws ResourceUnavailableException {
		// An unknown key raises ResourceUnavailableException through the helper and never reaches
		// the response.
		TenantDto tenantDto = getTenantByKey(tenantKey);
		ContentEntityModel<TenantDto> resource = ContentEntityModel.of(tenantDto);
		// The self link is taken from the request URL itself, because that URL already contains
		// tenant_key.
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}

	@ApiOperation(value = "Update attributes of a tenant", 
			notes = "Update attributes of a tenant specified by a tenant_key. User can update the status to Enabled or Disabled.", 
			response = JobCreateDto.class, 
			tags = {TENANTS_TAG}
			)
	@RequestMapping(value = {"/v2/storage-provider/tenants/{tenant_key}" }, 
	produces = { "application/hal+json" }, 
	consumes = { "application/hal+json" }, 
	method = RequestMethod.PATCH)
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<ContentEntityModel<JobCreateDto>> updateTenant(
			@ApiParam(value = "Unique identifier of the tenant", required = true) 
			@PathVariable("tenant_key") String tenantKey,
			@ApiParam(value = "Tenant object with new properties", required = true) 
			@Valid @RequestBody TenantUpdateDto tenantObject, HttpServletRequest request)
					throws ResourceUnavailableException {
		// Called only to fail fast on an unknown key; its return value is discarded, and
		// updateTenant is never reached for a missing tenant.
		getTenantByKey(tenantKey);
		// Only the status from the body is sent on; the service returns a job key, not the updated
		// tenant.
		String jobKey = tenantProvisionService.updateTenant(tenantKey, tenantObject.getStatus());
		ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto(jobKey));
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(resource, HttpStatus.ACCEPTED);
	}

	@ApiOperation(value = "Remove a tenant", 
			notes = "Delete a tenant specified by the tenant_key. "
					+ "If user is deleting a tenant, then all the resources associated with that perticular tenant will be deleted.", 
					response = JobCreateDto.class, 
					tags = {TENANTS_TAG}
					)
	@RequestMapping(value = {"/v2/storage-provider/tenants/{tenant_key}" }, 
	produces = { "application/hal+json" }, 
	method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteTenant(
			@ApiParam(value = "Unique identifier of the tenant", required = true)  
			@PathVariable("tenant_key") String tenantKey)
					throws ResourceUnavailableException, BaseException {
		// The existence check runs before deleteTenant, so an unknown key fails with
		// ResourceUnavailableException rather than starting a job.
		getTenantByKey(tenantKey);
		String jobKey = tenantProvisionService.deleteTenant(tenantKey);
		ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto(jobKey));
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}

	/**
	 * Shared lookup that converts a null result from the service into
	 * ResourceUnavailableException, with the key as the error's second argument.
	 */
	private TenantDto getTenantByKey(String key) throws ResourceUnavailableException {
		TenantDto tenantDto = tenantProvisionService.getTenantByKey(key);

		if (tenantDto == null) {
			throw new ResourceUnavailableException(MsgKey.TENANT_KEY_NOT_FOUND.localize(key), key);
		}
		return tenantDto;
	}
}
