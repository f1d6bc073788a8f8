/*
 * Exposes create, list, read, update and delete of tenants as REST endpoints under
 * /v1/storage-provider/tenants, gated by the RequiresOption annotation on the policy-based storage
 * management option. Each handler delegates to the one injected TenantProvisionService and wraps
 * its result in a HAL model or list. The private getTenantByKey helper runs first in read, update
 * and delete, so an unknown key fails with ResourceUnavailableException before the service is
 * asked to change anything. Creation checks name uniqueness first, then reads the new tenant back
 * by the key the service returns. Update and delete return a JobCreateDto holding the job key from
 * the service, not the tenant.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantUpdateDto;
import com.soltevo.dfm.provision.service.v1.TenantProvisionService;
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
 * Controller for all the CRUD operations on tenants.
 */

@Controller("TenantsControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class TenantsController {
  /**
   * Swagger tag that groups every operation of this controller under one heading in the generated
   * API docs.
   */
  private static final String TENANTS_TAG = "Storage Provider";

  /**
   * The controller's only injected collaborator; handlers keep all per-request data in locals, so
   * no request state is shared through fields.
   */
  @Inject
  private TenantProvisionService tenantProvisionService;

  @ApiOperation(value = "Get all the tenants", notes = "Get list of all the tenants. Here We support tenant to create multitenancy. It's the logical " + "grouping of resources and is used to support multi-tenancy",
      response = TenantDto.class, responseContainer = "List", tags = {
      TENANTS_TAG})
  @RequestMapping(value = "/v1/storage-provider/tenants", method = RequestMethod.GET, produces = "application/hal+json")
  @ResponseStatus(HttpStatus.OK)
  public ResponseEntity<InventoryResources<TenantDto>> getTenants() {
    // The count given to InventoryResources is the size of this same list, so the reported total
    // always equals the number of items returned; an empty list yields a count of 0.
    List<TenantDto> tenantListDtos = tenantProvisionService.getAllTenants();
    InventoryResources<TenantDto> resources = new InventoryResources<>(tenantListDtos, tenantListDtos.size());
    return new ResponseEntity<>(resources, HttpStatus.OK);
  }

  @ApiOperation(value = "Create a new tenant", notes = "Create a new tenant with provided attributes. Required attributes to create a tenant are name and status." + " Status can be Enabled or Disabled. In response it'll created a key as a unique identifier of the tenant.",
      response = TenantDto.class, tags = {
      TENANTS_TAG})
  @RequestMapping(value = "/v1/storage-provider/tenants",
      method = RequestMethod.POST,
      produces = "application/hal+json",
      consumes = "application/hal+json")
  @ResponseStatus(HttpStatus.CREATED)
  public ResponseEntity<ContentEntityModel<TenantDto>> createTenant(@ApiParam(value = "Tenant object that needs to be created", required = true) @Valid
  @RequestBody TenantCreateDto tenantObject, HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {
    // Name uniqueness is checked before creation: if the service already finds a tenant with this
    // name, the request fails with InvalidInputException and createTenant is never called.
    TenantDto tenantDto = tenantProvisionService.getTenantByName(tenantObject.getName());
    if (tenantDto != null) {
      // The message is localized with the literal field name "name", and the rejected tenant name
      // is passed as the exception's second argument.
      throw new InvalidInputException(MsgKey.TENANT_NAME_ALREADY_EXISTS.localize("name"), tenantObject.getName());
    }
    // call provision service
    String tenantUuid = tenantProvisionService.createTenant(tenantObject.getName(), tenantObject.getStatus());
    // Reads the stored tenant back by the returned key so the response carries what the service
    // saved; if that lookup finds nothing, ResourceUnavailableException is thrown even though
    // creation already ran.
    tenantDto = getTenantByKey(tenantUuid);
    ContentEntityModel<TenantDto> resource = ContentEntityModel.of(tenantDto);
    // The same UUID-based self link is built twice: once here as a HAL link in the body and once
    // below as the Location header.
    resource.add(RestApiUtils.makeSelfLinkWithUUID(request, tenantUuid));
    // Generate Location Header
    HttpHeaders headers = new HttpHeaders();
    // URI.create throws IllegalArgumentException if the link's href is not a valid URI.
    headers.setLocation(URI.create(RestApiUtils.makeSelfLinkWithUUID(request, tenantUuid).getHref()));
    return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
  }

  @ApiOperation(value = "Get details about a tenant", notes = "Get details like name and status about a tenant specified by a tenant_key.", response = TenantDto.class,
      tags = {TENANTS_TAG})
  @RequestMapping(value = "/v1/storage-provider/tenants/{tenant_key}", method = RequestMethod.GET, produces = "application/hal+json")
  public ResponseEntity<ContentEntityModel<TenantDto>> getTenant(@ApiParam(value = "Unique identifier of the tenant", required = true) @PathVariable(value = "tenant_key",
      required = true) String tenantKey, HttpServletRequest request) throws ResourceUnavailableException {
    // Unknown keys surface as ResourceUnavailableException from the helper, so tenantDto is never
    // null past this line.
    TenantDto tenantDto = getTenantByKey(tenantKey);
    ContentEntityModel<TenantDto> resource = ContentEntityModel.of(tenantDto);
    // The self link is taken from the current request URL rather than rebuilt from the key.
    resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    return new ResponseEntity<ContentEntityModel<TenantDto>>(resource, HttpStatus.OK);
  }

  @ApiOperation(value = "Update attributes of a tenant", notes = "Update attributes of a tenant specified by a tenant_key. User can update the status to Enabled or Disabled.",
      response = JobCreateDto.class, tags = {TENANTS_TAG})
  @RequestMapping(value = "/v1/storage-provider/tenants/{tenant_key}",
      produces = "application/hal+json",
      consumes = "application/hal+json",
      method = RequestMethod.PATCH)
  @ResponseStatus(HttpStatus.ACCEPTED)
  public ResponseEntity<ContentEntityModel<JobCreateDto>> updateTenant(@ApiParam(value = "Unique identifier of the tenant", required = true) @PathVariable("tenant_key")
      String tenantKey, @ApiParam(value = "Tenant object with new properties", required = true) @Valid
      @RequestBody TenantUpdateDto tenantObject, HttpServletRequest request) throws ResourceUnavailableException {
    // Called only for its existence check; the tenant it returns is discarded, and an unknown key
    // stops the request before updateTenant runs.
    getTenantByKey(tenantKey);
    // Only the status from the update body is forwarded; the client receives the job key the
    // service returns, not the updated tenant.
    String jobKey = tenantProvisionService.updateTenant(tenantKey, tenantObject.getStatus());
    ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto(jobKey));
    resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    // The status set here matches the ACCEPTED declared by the annotation.
    return new ResponseEntity<>(resource, HttpStatus.ACCEPTED);
  }

  @ApiOperation(value = "Remove a tenant", notes = "Delete a tenant specified by the tenant_key." + " If user is deleting a tenant, then all the resources associated with" + " that perticular tenant will be deleted.",
      response = JobCreateDto.class, tags = {TENANTS_TAG})
  @RequestMapping(value = "/v1/storage-provider/tenants/{tenant_key}", produces = "application/hal+json", method = RequestMethod.DELETE)
  @ResponseStatus(HttpStatus.ACCEPTED)
  public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteTenant(@ApiParam(value = "Unique identifier of the tenant", required = true) @PathVariable("tenant_key")
      String tenantKey) throws ResourceUnavailableException, BaseException {
    getTenantByKey(tenantKey); // validate the tenant
    // call the service
    String jobKey = tenantProvisionService.deleteTenant(tenantKey);

    // Unlike update, no self link is added to this response, and no request parameter is taken for
    // building one.
    ContentEntityModel<JobCreateDto> resource = ContentEntityModel.of(new JobCreateDto(jobKey));
    return new ResponseEntity<>(resource, HttpStatus.OK);
  }


  /**
   * Shared existence check for create, read, update and delete: turns a null from the service into
   * ResourceUnavailableException, so no caller has to handle null.
   */
  private TenantDto getTenantByKey(String key) throws ResourceUnavailableException {
    TenantDto tenantDto = tenantProvisionService.getTenantByKey(key);
    if (tenantDto == null) {
      // The key is used both to localize the message and as the exception's second argument.
      throw new ResourceUnavailableException(MsgKey.TENANT_KEY_NOT_FOUND.localize(key), key);
    }
    return tenantDto;
  }
}
