/*
 * Serves REST endpoints for mappings between Active Directory settings and storage VMs, on both
 * unversioned and /v2 paths. The paged list and single-item GET delegate to the provisioning
 * service and wrap each result in a Resource with hypermedia self links, plus a link from the
 * embedded SVM to the SVM controller. Creation runs a fixed chain of checks before writing
 * anything: binding errors, SVM presence in the coherence service, the all-SAN-array block, tenant
 * rejection, SVM validity, and at most one existing mapping per SVM. After the write, the new
 * record is read back by its key to build the response. An OPTIONS handler advertises the methods
 * these paths accept.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.datacenter.api.dtos.svm.SvmDto;
import com.soltevo.datacenter.api.services.SVMService;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.san.AllSanArrayOptionProvider;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.ActiveDirectoryCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.ActiveDirectoryDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.service.v2.AllSanArrayValidationService;
import com.soltevo.dfm.provision.service.v2.IActiveDirectoryProvisionService;
import com.soltevo.dfm.provision.service.v2.ITenantProvisionService;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BlockedOperationException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * The bean name keeps this controller apart from other Active Directories controllers, and the
 * class-level option annotation ties every endpoint here to the policy-based storage management
 * option.
 */
@Controller("ActiveDirectoriesControllerV2")
@ResourcePath("/storage-provider/active-directories-mappings")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ActiveDirectoriesController {

    /**
     * The qualifier selects the V2 provisioning service bean, which backs listing, creation and
     * key lookup.
     */
    @Inject
    @Qualifier("ActiveDirectoryProvisionServiceV2")
    private IActiveDirectoryProvisionService activeDirectoryProvisionService;

    @Inject
    private ITenantProvisionService tenantProvisionService;

    /**
     * Used only by getValidSvm, to resolve an SVM key into its DTO during creation.
     */
    @Inject
    private SVMService svmService;

    /**
     * Used in creation to check that the SVM key exists and to learn its cluster id.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Works with allSanArrayValidationService: creation is refused only when both of them agree,
     * one on the cluster and one on the option.
     */
    @Inject
    private AllSanArrayOptionProvider allSanArrayOptionProvider;

    @Inject
    private AllSanArrayValidationService allSanArrayValidationService;

    /**
     * Get AD Mappings.
     *
     * @param offset the offset
     * @param limit the max_records
     * @param sort the order_by
     * @param request the http server request
     * @return the response entity as InventoryResources
     * @throws InvalidInputException
     */
    @RequestMapping(value = {"/storage-provider/active-directories-mappings", "/v2/storage-provider/active-directories-mappings"}, method = RequestMethod.GET, produces = "application/json")
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<InventoryResources<Resource<ActiveDirectoryDto>>> getActiveDirectories(
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", defaultValue = "200") int limit,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            HttpServletRequest request)
            throws InvalidInputException {

        // The value returned here, not the raw max_records, is used both for the service query and
        // for the next-page link, so the two stay consistent.
        int maxRecords = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
        // Filters come from the whole raw query string, with null as the second argument, so any
        // query parameter besides the named ones can act as a filter.
        List<FilterParameter> filterParams = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

        // The last argument is passed as null; a null result is treated below as an empty listing
        // rather than an error.
        PaginatedGridData<ActiveDirectoryDto> paginatedView = activeDirectoryProvisionService.getActiveDirectories(filterParams, sort, offset, maxRecords, null);
        // With no data, the response is an empty page with a total of zero and only a self link,
        // because no next-page link is added.
        if (null == paginatedView) {
            InventoryResources<Resource<ActiveDirectoryDto>> paginatedResources = new InventoryResources(Collections.emptyList(),
                    0);
            HateOASUtils.addPagedSelfLink(request, paginatedResources);
            return new ResponseEntity<>(paginatedResources, HttpStatus.OK);
        } else {
            List<ActiveDirectoryDto> activeDirectoryLists = paginatedView.getPaginatedElementData();
            // This is the total across all pages, not the size of this page; together with offset
            // and maxRecords it lets the helper decide whether a next-page link applies.
            int recordCount = paginatedView.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
            List<Resource<ActiveDirectoryDto>> selfLinkedResources = activeDirectoryLists.stream()
                    .map(toConvert -> {
                        // The SVM link is added only when the SVM is present and its key is
                        // non-empty, so no link is ever built from a missing or blank key.
                        if (Objects.nonNull(toConvert.getSvm()) && StringUtils.isNotEmpty(toConvert.getSvm().getKey())) {
                            HateOASUtils.addSelfLink(request, toConvert.getSvm(), SVMController.class, toConvert.getSvm().getKey());
                        }
                        Resource<ActiveDirectoryDto> activeDirectoryResource = new Resource<>(toConvert);
                        // Each item gets its own self link built from its Active Directory key.
                        HateOASUtils.addSelfLink(request, activeDirectoryResource, toConvert.getActiveDirectoryKey());
                        return activeDirectoryResource;
                    }).collect(Collectors.toList());
            InventoryResources<Resource<ActiveDirectoryDto>> paginatedResources = new InventoryResources(selfLinkedResources,
                    recordCount);
            HateOASUtils.addPagedSelfLink(request, paginatedResources);
            HateOASUtils.addPagedNextLink(request, paginatedResources, offset, maxRecords, recordCount);
            return new ResponseEntity<>(paginatedResources, HttpStatus.OK);
        }
    }

    /**
     * Create AD Mapping
     *
     * @param activeDirectoryObject the json request
     * @param result the binding result
     * @return the response entity as Resource
     * @throws ResourceUnavailableException
     * @throws InvalidInputException
     * @throws OperationInvalidException
     * @throws BlockedOperationException
     */
    @RequestMapping(value = {"/storage-provider/active-directories-mappings", "/v2/storage-provider/active-directories-mappings"}, method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
    @ResponseStatus(HttpStatus.CREATED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Resource<ActiveDirectoryDto>> createActiveDirectory(HttpServletRequest request,
                                                                                    @Valid @RequestBody(required = true) ActiveDirectoryCreateDto activeDirectoryObject,
                                                                                    BindingResult result)
            throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BlockedOperationException {
        // Bean-validation errors are reported before any lookup, so an invalid body never reaches
        // the coherence or provisioning services.
        if (result.hasErrors()) {
            ProtocolUtil.throwCreateInputParameterError(result);
        }

        // The SVM key from the body is looked up directly; an unknown key is reported against the
        // field svm.key.
        final String svmResourceKey = activeDirectoryObject.getSvm().getKey();
        CoherenceElement coherenceElement = coherenceService.getObject(svmResourceKey);
        if (null == coherenceElement) {
            throw new ResourceUnavailableException(MsgKey.RESOURCE_KEY_NOT_FOUND.localize(svmResourceKey), "svm.key");
        }
        // Both conditions must hold: a cluster that is an all-SAN array is still accepted when the
        // option provider does not block NAS on such clusters.
        if (allSanArrayValidationService.isAllSanArray(coherenceElement.getClusterId()) && allSanArrayOptionProvider.isNasBlockedForAllSanArrayClusters()) {
            throw new BlockedOperationException(MsgKey.ASA_NOT_SUPPORTED.localize(), "svm.key");
        }

        // Any non-blank tenant key is rejected, so a request can only succeed by naming an SVM.
        if (StringUtils.isNotBlank(activeDirectoryObject.getTenantKey())) {
            throw new OperationInvalidException(MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(), "tenant_key");
        }

        String activeDirectoryKey = null;

        // The SVM branch is taken only when the body carries an SVM with a non-empty key;
        // otherwise the tenant key is used.
        if (Objects.nonNull(activeDirectoryObject.getSvm()) && StringUtils.isNotEmpty(activeDirectoryObject.getSvm().getKey())) {
            // Validates svm key
            SvmDto svmDto = getValidSvm(activeDirectoryObject.getSvm().getKey());

            // Validate AD config is not already available on SVM.
            List<ActiveDirectoryDto> activeDirectoryDtos = activeDirectoryProvisionService.getAllActiveDirectoriesForSvm(activeDirectoryObject.getSvm().getKey());
            // Only one Active Directory configuration is allowed per SVM; the error message names
            // the key of the first existing mapping returned.
            if (!activeDirectoryDtos.isEmpty()) {
                ActiveDirectoryDto add = activeDirectoryDtos.get(0);
                throw new InvalidInputException(
                        MsgKey.ACTIVE_DIRECTORY_SVM_ALREADY_HAS_ACTIVE_DIRECTORY_CONFIGURED.localize(add.getActiveDirectoryKey()),
                        "svm.key");
            }
            // Credentials, domain and DNS are passed through together with the validated SVM key,
            // and the call returns the key of the new mapping.
            activeDirectoryKey = activeDirectoryProvisionService.createActiveDirectory(activeDirectoryObject.getUsername(),
                    activeDirectoryObject.getPassword(), activeDirectoryObject.getDomain(),
                    activeDirectoryObject.getDns(), svmDto.getKey());

        } else {
            // Validates tenant key
            TenantDto tenantDto = getValidTenant(activeDirectoryObject.getTenantKey());
            // In the tenant branch, the mapping is created against the tenant's numeric id, taken
            // as a long, instead of an SVM key.
            activeDirectoryKey = activeDirectoryProvisionService.createActiveDirectory(activeDirectoryObject.getUsername(),
                    activeDirectoryObject.getPassword(), activeDirectoryObject.getDomain(),
                    activeDirectoryObject.getDns(), tenantDto.getId().longValue());
        }

        // The new record is read back by the returned key, so the response reflects what the
        // service stored rather than echoing the request body.
        ActiveDirectoryDto activeDirectoryDto = activeDirectoryProvisionService
                .getActiveDirectoryByKey(activeDirectoryKey);
        if (Objects.nonNull(activeDirectoryDto.getSvm())) {
            HateOASUtils.addSelfLink(request, activeDirectoryDto.getSvm(), SVMController.class,
                    activeDirectoryDto.getSvm().getKey());
        }

        Resource<ActiveDirectoryDto> resource = new Resource<>(activeDirectoryDto);
        // The self link uses the stored mapping's key, so the client gets the address of the new
        // item.
        HateOASUtils.addSelfLink(request, resource, activeDirectoryDto.getActiveDirectoryKey());
        return new ResponseEntity<>(resource, HttpStatus.CREATED);
    }

    /**
     * Get activeDirectory by Id.
     *
     * @param activeDirectoryKey key
     * @param request
     * @return the Resource of ActiveDirectoryDto
     * @throws ResourceUnavailableException
     */
    @RequestMapping(value = {"/storage-provider/active-directories-mappings/{key}", "/v2/storage-provider/active-directories-mappings/{key}"}, method = RequestMethod.GET, produces = "application/json")
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<Resource<ActiveDirectoryDto>> getActiveDirectory(@PathVariable("key") final String activeDirectoryKey,
                                                                         HttpServletRequest request)
            throws ResourceUnavailableException {

        // An unknown key raises ResourceUnavailableException against the path field key, before
        // any link is built.
        ActiveDirectoryDto activeDirectoryDto = getValidActiveDirectory(activeDirectoryKey);
        if (Objects.nonNull(activeDirectoryDto.getSvm())) {
            HateOASUtils.addSelfLink(request, activeDirectoryDto.getSvm(), SVMController.class,
                    activeDirectoryDto.getSvm().getKey());
        }

        Resource<ActiveDirectoryDto> resource = new Resource<>(activeDirectoryDto);
        // No key is passed here, unlike the list and create responses.
        HateOASUtils.addSelfLink(request, resource, null);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Validates provided tenant key and retrieves tenantDto.
     *
     * @param tenantKey the tenant key
     * @return TenantDto
     * @throws ResourceUnavailableException the resource unavailable exception
     */
    private TenantDto getValidTenant(String tenantKey) throws ResourceUnavailableException {
        // Null and disabled tenants raise the same error, so a caller cannot tell a missing tenant
        // from a disabled one.
        TenantDto tenantDto = tenantProvisionService.getTenantByKey(tenantKey);

        if (tenantDto == null || Tenant.Status.DISABLED == tenantDto.getStatus()) {
            throw new ResourceUnavailableException(MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(tenantKey),
                    "tenant_key");
        }

        return tenantDto;
    }

    /**
     * Validates provided svm key and retrieves svmDto.
     *
     * @param svmKey the svm key
     * @return svmDto databased on svmkey
     * @throws ResourceUnavailableException the resource unavailable exception
     */
    private SvmDto getValidSvm(String svmKey) throws ResourceUnavailableException {
        SvmDto svmDto = null;
        // Any exception from the SVM service becomes a not-found error against svm.key, and the
        // original exception is not attached to it.
        try {
            svmDto = svmService.getResourceByKey(svmKey);
        } catch (Exception ex) {
            throw new ResourceUnavailableException(MsgKey.STORAGE_VIRTUAL_MACHINE_NOT_FOUND.localize(svmKey),
                    "svm.key");
        }
        return svmDto;
    }

    /**
     * Validates provided activeDirectory key and retrieves activeDirectoryDto.
     *
     * @param activeDirectoryKey the activeDirectory key
     * @return activeDirectoryDto databased on ActiveDirectory key
     * @throws ResourceUnavailableException the resource unavailable exception
     */
    private ActiveDirectoryDto getValidActiveDirectory(String activeDirectoryKey) throws ResourceUnavailableException {
        // A null result from the service is the only case treated as not found.
        ActiveDirectoryDto activeDirectoryDto = activeDirectoryProvisionService.getActiveDirectoryByKey(activeDirectoryKey);
        if (activeDirectoryDto == null) {
            throw new ResourceUnavailableException(MsgKey.ACTIVE_DIRECTORY_KEY_NOT_FOUND.localize(activeDirectoryKey),
                    "key");
        }
        return activeDirectoryDto;
    }

    /**
     * Gets the options for active directories.
     *
     * @return the options for active directories
     */
    @RequestMapping(value = {"/storage-provider/active-directories-mappings",
            "/v2/storage-provider/active-directories-mappings", "/storage-provider/active-directories-mappings/{key}",
            "/v2/storage-provider/active-directories-mappings/{key}"}, produces = "application/json", method = {RequestMethod.OPTIONS})
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> getOptionsForActiveDirectories() {
        // Both the collection and item paths advertise GET, HEAD, POST and OPTIONS, and the body
        // is always an empty map.
        return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }

}
