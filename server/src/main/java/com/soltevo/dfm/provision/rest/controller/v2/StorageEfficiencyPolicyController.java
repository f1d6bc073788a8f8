/*
 * Serves REST endpoints for storage efficiency policies, with each path mapped under both an
 * unversioned and a /v2 prefix: list, single get, create, PATCH update, delete and OPTIONS. Every
 * handler hands the work to the injected provisioning-policy service and wraps the result in a
 * Resource carrying HATEOAS links. The list path validates paging, parses filters from the raw
 * query string, fetches a paginated grid of domain entities, converts them to DTOs with
 * mapSslToPslDto, and then adds per-item self links plus paged self and next links. Read handlers
 * require Storage_Operate, write handlers require Storage_Administer, and the create, update and
 * delete handlers write audit entries.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.enums.CompressionProvision;
import com.soltevo.dfm.provision.enums.DeduplicationProvision;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.ProvisioningPolicyUpdateDto;
import com.soltevo.dfm.provision.service.v2.IProvisioningPolicyProvisionService;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The bean name differs from the class name so it can sit beside another controller of the same
 * simple name, and the class-level option annotation applies to every handler below.
 */
@Controller("StorageEfficiencyPolicyController2")
@ResourcePath("/storage-provider/storage-efficiency-policies")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class StorageEfficiencyPolicyController {

    /**
     * The qualifier picks the V2 implementation of the service interface; this field is the
     * controller's only per-instance state and every handler shares it.
     */
    @Autowired
    @Qualifier("ProvisioningPolicyProvisionServiceV2")
    private IProvisioningPolicyProvisionService provisioningPolicySProvisionService;

    /**
     * Static and shared by all requests; only the create, update and delete handlers log through
     * it.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Lists policies one page at a time; offset defaults to 0 and max_records to 200 when the
     * query leaves them out.
     */
    @RequestMapping(value = {"/storage-provider/storage-efficiency-policies", "/v2/storage-provider/storage-efficiency-policies"}, method = RequestMethod.GET, produces = {"application/json"})
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<Resource<ProvisioningPolicyDto>>> getProvisioningPolicies(
        final HttpServletRequest request,
        @RequestParam(value = "offset", defaultValue = "0") final int offset,
        @RequestParam(value = "max_records", defaultValue = "200") final int limit,
        @RequestParam(value = "order_by", required = false) final SortParameter sort)
        throws InvalidInputException {
      // The returned limit, not the raw max_records value, goes both to the service query and to
      // the next-page link, so the page fetched and the link advertised always agree.
      final int effectiveLimit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
      // Filters are parsed from the whole raw query string, so paging and sort parameters share
      // the same source string as any filter parameters.
      final List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

      // Despite the variable name, the service returns domain entities here, not DTOs; they are
      // converted below.
      final PaginatedGridData<ProvisioningPolicy> provisioningPoliciesDtos = provisioningPolicySProvisionService.getAllProvisioningPolicies(offset, effectiveLimit, sort, filters);

      // A null result becomes a 200 response with an empty list and a total of 0, and no paging
      // links are added in this case.
      if (null == provisioningPoliciesDtos) {
        return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(), 0),
            HttpStatus.OK);
      }

      // This is the total across all pages, not the size of this page: with 450 matching policies
      // and max_records 200, the first page holds at most 200 items but reports 450.
      final int numOfRecords = provisioningPoliciesDtos.getPaginationMetaData()
          .getTotalNumberOfRecordsAcrossAllPages();

      // Conversion has to happen before linking, because each self link is built from the DTO's
      // uuid.
      final List<ProvisioningPolicyDto> pslDtos = mapSslToPslDto(provisioningPoliciesDtos);
      final List<Resource<ProvisioningPolicyDto>> selfLinkedResources = pslDtos.stream()
          .map(dto-> {
            final Resource<ProvisioningPolicyDto> resource = new Resource<>(dto);
            // Each item's self link appends that item's uuid to the request URL.
            HateOASUtils.addSelfLink(request, resource, dto.getUuid());
            return resource;
          })
          .collect(Collectors.toList());

      final InventoryResources<Resource<ProvisioningPolicyDto>> resources = new InventoryResources<>(
          selfLinkedResources, numOfRecords);

      // The paged self link and the next link both come from the current request; the next link
      // uses the effective limit and the total across all pages.
      HateOASUtils.addPagedSelfLink(request, resources);
      HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, numOfRecords);

      return new ResponseEntity<>(resources, HttpStatus.OK);
    }

  /**
   * Gets a single policy record for provisioning. This URI will be
   * invoked through GET request.
   *
   * @param provisioningPolicyUuid
   * @param request
   * @return Policy record
   */
  @RequestMapping(value = {
      "/storage-provider/storage-efficiency-policies/{key}",
      "/v2/storage-provider/storage-efficiency-policies/{key}"
  }, method = RequestMethod.GET, produces = {"application/json"})
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  public ResponseEntity<Resource<ProvisioningPolicyDto>> getProvisioningPolicy(@PathVariable("key") String provisioningPolicyUuid, HttpServletRequest request)
      throws InvalidInputException, ResourceUnavailableException {
    // isBlank rejects null, empty and whitespace-only keys before the service is called.
    if (StringUtils.isBlank(provisioningPolicyUuid)) {
      throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("key"), "key");
    }
    // Unlike the list path, the service returns a DTO directly here, so no mapping step is needed.
    final ProvisioningPolicyDto provisioningPolicyDto = provisioningPolicySProvisionService.getProvisioningPolicyByUuid(provisioningPolicyUuid);
    // An unknown key becomes a ResourceUnavailableException naming the key, not an empty 200
    // response.
    if (null == provisioningPolicyDto) {
      throw new ResourceUnavailableException(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(provisioningPolicyUuid), "key");
    }
    final Resource<ProvisioningPolicyDto> resource = new Resource<>(provisioningPolicyDto);
    // A null id is passed because the request URL already addresses this one policy.
    HateOASUtils.addSelfLink(request, resource, null);

    return new ResponseEntity<>(resource, HttpStatus.OK);
  }

    /**
     * Create a new Provisioning Policy. This URI will be invoked through POST request.
     *
     * @param provisioningPolicyObject
     * @param request
     * @return New Provisioning Policy record
     */
    @RequestMapping(value = {"/storage-provider/storage-efficiency-policies", "/v2/storage-provider/storage-efficiency-policies"},
            method = RequestMethod.POST, produces = {"application/json"}, consumes = {"application/json"})
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Resource<ProvisioningPolicyDto>> createProvisioningPolicy(
            @Valid @RequestBody ProvisioningPolicyCreateDto provisioningPolicyObject, HttpServletRequest request)
            throws InvalidInputException, BaseException {

        // By this point @Valid has already checked the body; the DTO returned by the service
        // supplies the uuid used for the self link and the name used for the audit line.
        final ProvisioningPolicyDto provisioningPolicyDto = provisioningPolicySProvisionService.createProvisioningPolicy(provisioningPolicyObject);
        final Resource<ProvisioningPolicyDto> resource = new Resource<ProvisioningPolicyDto>(
                provisioningPolicyDto);
        HateOASUtils.addSelfLink(request, resource, provisioningPolicyDto.getUuid());
        final HttpHeaders headers = new HttpHeaders();
        // The Location header reuses the self link's href; URI.create throws
        // IllegalArgumentException if that href is not a valid URI.
        headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));
        final ResponseEntity<Resource<ProvisioningPolicyDto>> response = new ResponseEntity<Resource<ProvisioningPolicyDto>>(resource, headers,
                HttpStatus.CREATED);

        // The audit entry is written only after the service call succeeds, so a failing create
        // leaves no success entry.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("POST : Successfully created new Storage Efficiency Policy : %s", provisioningPolicyDto.getName()));

        return response;
    }

    /**
     * Update the existing Provisioning Policy record. This URI
     * will be invoked through PATCH request.
     *
     * @param provisioningPolicyUuid, provisioningPolicyObject, request
     * @return Updated provisioningPolicy record
     * @throws ResourceUnavailableException, OperationInvalidException,
     * BaseException
     */
    @RequestMapping(value = {
            "/storage-provider/storage-efficiency-policies/{key}",
            "/v2/storage-provider/storage-efficiency-policies/{key}"},
            produces = {"application/json"}, consumes = {"application/json"},
            method = RequestMethod.PATCH)
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Resource<ProvisioningPolicyDto>> updateProvisioningPolicy(
            @PathVariable("key") String provisioningPolicyUuid, @Valid @RequestBody ProvisioningPolicyUpdateDto provisioningPolicyObject,
            HttpServletRequest request)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // A blank key writes an ERROR audit entry, using the name from the request body, before
        // the request is rejected.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PATCH : Fail to update Storage Efficiency Policy %s.",
                    provisioningPolicyObject.getName()));
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("key"), "key");
        }
        // The key from the path overwrites any uuid in the body, so the path alone decides which
        // policy is changed.
        provisioningPolicyObject.setUuid(provisioningPolicyUuid);

        final ProvisioningPolicyDto provisioningPolicyDto = provisioningPolicySProvisionService.updateProvisioningPolicy(provisioningPolicyUuid,
                provisioningPolicyObject);
        final Resource<ProvisioningPolicyDto> resource = new Resource<ProvisioningPolicyDto>(
                provisioningPolicyDto);
        // A null id is passed because the request URL already ends in the policy key.
        HateOASUtils.addSelfLink(request, resource, null);
        final HttpHeaders headers = new HttpHeaders();
        // The Location header therefore points back at the same URL that was patched.
        headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));
        final ResponseEntity<Resource<ProvisioningPolicyDto>> response = new ResponseEntity<Resource<ProvisioningPolicyDto>>(resource, headers,
                HttpStatus.OK);

        // The logged name comes from the request body, not from the DTO the service returned.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("PATCH : Successfully updated Storage Efficiency Policy %s.", provisioningPolicyObject.getName()));
        return response;
    }

    /**
     * Delete a Provisioning Policy. This URI
     * will be invoked through DELETE request.
     *
     * @param provisioningPolicyUuid
     * @throws ResourceUnavailableException, BaseException,
     * OperationInvalidException
     */
    @RequestMapping(value = {
            "/storage-provider/storage-efficiency-policies/{key}",
            "/v2/storage-provider/storage-efficiency-policies/{key}"},
            produces = {"application/json"}, method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void deleteProvisioningPolicy(@PathVariable("key") String provisioningPolicyUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {

        // Same blank-key guard as in update; the failure entry carries no policy name because
        // delete takes no body.
        if (StringUtils.isBlank(provisioningPolicyUuid)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, "Failed to delete Storage Efficiency Policy.");
            throw new InvalidInputException(MsgKey.PROVISIONING_POLICY_BLANK_PARAMETER_VALUE.localize("key"), "key");
        }
        // Any exception from the service propagates out, so the success entry below is written
        // only once the delete completes.
        provisioningPolicySProvisionService.deleteProvisioningPolicy(provisioningPolicyUuid);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, "Successfully delete Storage Efficiency Policy.");
    }

    // Returns the allowed methods for the Storage Efficiency Policy URIs.
    @RequestMapping(value = {"/storage-provider/storage-efficiency-policies", "/v2/storage-provider/storage-efficiency-policies", "/storage-provider/storage-efficiency-policies/{uuid}", "/v2/storage-provider/storage-efficiency-policies/{uuid}"}, produces = {"application/json"}, method = {
            RequestMethod.OPTIONS})
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity <?> getOptionsForStorageEfficiencyPolicys(
    ) {
        // HEAD is listed because Spring MVC answers HEAD through the GET mappings; the empty map
        // serializes as an empty JSON object.
        return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST, HttpMethod.PATCH,
                HttpMethod.DELETE, HttpMethod.OPTIONS).body(Collections.<String, Object>emptyMap());
    }

    /**
     * Builds one DTO per entity on the current page, keeping page order; dates become ISO 8601
     * strings and the stored deduplication and compression values become enums.
     */
    public List<ProvisioningPolicyDto> mapSslToPslDto(PaginatedGridData<ProvisioningPolicy> provisioningPolicyicies) {
      final List<ProvisioningPolicyDto> provisioningPolicyDtos = new ArrayList<>();

      // forEach on a sequential stream adds the DTOs in the page's element order.
      provisioningPolicyicies.getPaginatedElementData().stream()
          .forEach(provisioningPolicy -> {
            final ProvisioningPolicyDto provisioningPolicyDto = new ProvisioningPolicyDto();
            provisioningPolicyDto.setName(provisioningPolicy.getName());
            provisioningPolicyDto.setDescription(provisioningPolicy.getDescription());
            // Both timestamps go through the same ISO 8601 conversion, so create and update times
            // share one format in the response.
            provisioningPolicyDto.setCreateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getCreateTime()));
            provisioningPolicyDto.setUpdateTime(DateUtil.convertDateToISO8601(provisioningPolicy.getUpdateTime()));
            provisioningPolicyDto.setUuid(provisioningPolicy.getUuid());
            provisioningPolicyDto.setSystemDefined(provisioningPolicy.getSystemDefined());
            provisioningPolicyDto.setWorkloadCount(provisioningPolicy.getWorkloadCount());
            // dbToEnum turns the stored deduplication and compression values into the enum forms
            // the DTO carries.
            provisioningPolicyDto.setDeduplication(DeduplicationProvision.dbToEnum(provisioningPolicy.getDeduplication()));
            provisioningPolicyDto.setCompression(CompressionProvision.dbToEnum(provisioningPolicy.getCompression()));
            provisioningPolicyDto.setSpaceThinProvisioned(provisioningPolicy.getSpaceThinProvisioned());
            provisioningPolicyDtos.add(provisioningPolicyDto);
          });
      return provisioningPolicyDtos;
    }

}
