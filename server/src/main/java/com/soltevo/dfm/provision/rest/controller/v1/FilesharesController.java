/*
 * Exposes the REST endpoints under /v1/storage-provider/file-shares that list, read, create,
 * update and delete file shares, and is active only when the policy-based storage management
 * option is on. Reads go to the workload data access service. Create, update and delete validate
 * the request here and then hand it to the fileshare provision service, whose job key is answered
 * with HTTP 202. Existing shares are looked up by key in the coherence service: the stored element
 * supplies the cluster id and name, and its mapping supplies the SVM name passed on to
 * provisioning. In each writing endpoint the checks run before the provision service is called, so
 * a rejected request starts no job.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.google.common.base.Strings;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.CifsShareAclDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareListDto;
import com.soltevo.dfm.provision.rest.dto.v1.FileshareUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.ProvisionUtils.Strategy;
import com.soltevo.dfm.provision.service.v1.FileshareProvisionService;
import com.soltevo.dfm.provision.service.v1.ITenantProvisionService;
import com.soltevo.dfm.provision.service.v1.WorkloadDataAccesService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.ActiveDirectoryService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.validation.Valid;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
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
 * The class for all fileshare REST handling.
 * This Service is responsible for provisioning, data access and list of CIFS
 * and NFS file shares
 */
@Controller("FilesharesControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class FilesharesController {

    /**
     * Starts the asynchronous create, modify and delete work; each call made to it here returns
     * the job key that is sent back to the client.
     */
    @Inject
    private FileshareProvisionService fileshareProvisionService;

    /**
     * Qualified by bean name so that the V1 tenant service is injected; it is used only on the
     * tenant strategy path, to load a tenant by key and read its id.
     */
    @Inject
    @Qualifier("TenantProvisionServiceV1")
    private ITenantProvisionService tenantProvisionService;

    /**
     * Resolves resource keys to stored elements and maps a share key to its SVM name; it is also
     * handed to ProvisionUtils.validateResourceKey to check the SVM key on the non-tenant path.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Looks up an active directory by uuid and checks whether a given one exists for a tenant id;
     * used only by validateActiveDirectory.
     */
    @Inject
    private ActiveDirectoryService activeDirectoryProvisionService;

    /**
     * Resolves the performance service level uuid during create; a null result rejects the
     * request.
     */
    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    /**
     * Resolves the optional storage efficiency policy uuid during create; it is consulted only
     * when that uuid is non-empty.
     */
    @Inject
    private IProvisioningPolicyService provisioningPolicyService;

    /**
     * Loads the optional aggregate during create, so the code can check that it exists and is not
     * a root aggregate.
     */
    @Inject
    private IAggregateService aggregateService;

    /**
     * Backs both read endpoints: the paged list and the single-share DTO.
     */
    @Inject
    private WorkloadDataAccesService workloadDataAccessService;

    /**
     * Lists file shares one page at a time. offset and max_records are checked first. Only when
     * filters are given are the capacity_total values validated and that attribute restricted to
     * the gt and lt operators. The search string, sort and filters are then passed to the workload
     * data access service as received. A request with no paging parameters asks for offset 0 and
     * 20 records, and a missing query becomes an empty search string.
     */
    @ApiOperation(value = "Get all the file shares", tags={"Storage Provider"}, notes = "Get the list of all Files shares (CIFS and NFS) " +
            "with the details like Capacity of the file share in MB, SVM on which the workload is hosted along with " +
            "storage efficiency policy and performance service level used to provision. Users can " +
            "search, sort, limit and filter the data based on fileshare attributes. <br><br> <b>Search or " +
            "'query'</b><br>A search or 'query' is issued on attributes using a 'contains' relationship. The list below " +
            "contains the set of file share attributes that are eligible to be searched.<br>&nbsp;&nbsp;&nbsp;o - name " +
            "<br>&nbsp;&nbsp;&nbsp;o - cluster <br>&nbsp;&nbsp;&nbsp;o - svm " +
            "<br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level " +
            "<br>&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level " +
            "<br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy <br><br>Example: " +
            "<br>&nbsp;&nbsp;&nbsp; query=NetApp<br>Return any file share with \"NetApp\" in the file share name, " +
            "cluster name, svm name, service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b>" +
            "<br>Filtering is accomplished using the file share attributes and their types which define the operators that can " +
            "be utilized. Ordering is accomplished by selecting a particular file share attribute and " +
            "the order direction (asc - ascending, desc - descending).  Below are the attributes which " +
            "can be filtered/ordered and their corresponding types with examples: <table class=\"fullwidth\">" +
            "<tr> " +
            "<td><b>File share Attribute</b></td> " +
            "<td><b>Type</b></td> " +
            "<td><b>Supported Operator(s)</b></td> " +
            "<td><b>Example</b></td> " +
            "</tr>" +
            "<tr> " +
            "<td>name</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=name eq Test</td> " +
            "</tr>" +
            "<tr> " +
            "<td>cluster</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=cluster eq cluster1</td> " +
            "</tr>" +
            "<tr> " +
            "<td>svm</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=svm eq svm101</td> " +
            "</tr>" +
            "<tr> " +
            "<td>capacity_total</td> " +
            "<td>number</td> " +
            "<td>gt, lt</td> " +
            "<td>filter=capacity_total gt 1000</td> " +
            "</tr>" +
            "<tr> " +
            "<td>assigned_performance_service_level</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=assigned_performance_service_level eq Performance</td> " +
            "</tr>" +
            "<tr> " +
            "<td>recommended_performance_service_level</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=recommended_performance_service_level eq Performance</td> " +
            "</tr>" +
            "<tr> " +
            "<td>assigned_storage_efficiency_policy</td> " +
            "<td>string</td> " +
            "<td>sw, ct, eq, ne</td> " +
            "<td>filter=assigned_storage_efficiency_policy eq Prime</td> " +
            "</tr>" +
            "</table>" +
            "<br><br>" +
            "Ordering Example:" +
            "<br>" +
            "&nbsp;&nbsp;&nbsp; order_by=svm asc<br>" +
            "Order the file shares returned by the svm ascending.<br><br><br><br>" +
            "<h4>Supported filters for this API:</h4><br>" +
            "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any integer</td></tr></tbody></table><br>" +
            "<h4>Example:</h4> " +
            "The following API returns a list of fileshares whose name contains js_fileshare and sort by svm<br>" +
            "/api/storage-provider/file-shares?filter=name ct js_fileshare&order_by=svm desc <br>",
            response = FileshareListDto.class, responseContainer = "List")
    @RequestMapping(value = "/v1/storage-provider/file-shares", produces = "application/hal+json", method = RequestMethod.GET)
    public ResponseEntity<InventoryResources<FileshareListDto>> getAllFileshares(
            @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @ApiParam(value = "Number of entries in the response", defaultValue = "20")
            @RequestParam(value = "max_records", defaultValue = "20") final int limit,
            @ApiParam(value = "Search string", defaultValue = "")
            @RequestParam(value = "query", defaultValue = "") String search,
            @ApiParam(value = "Sort string") final
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @ApiParam(value = "List of applicable filters") final
            @RequestParam(value = "filter", required = false) List<FilterParameter> filters) throws InvalidInputException, OperationInvalidException {
        // Runs before any filter check, so a bad offset or limit is reported even when the filters
        // are also wrong.
        ParameterValidationUtil.validateOffsetAndLimit(offset, limit);
        // Null and empty filter lists both skip the checks, because CollectionUtils.isNotEmpty
        // returns false for either.
        if (CollectionUtils.isNotEmpty(filters)) {
            // Checks the values given for capacity_total filters; how a value is judged is decided
            // inside ProvisionUtils.
            ProvisionUtils.validateCapacityTotalValue(filters);
            // capacity_total is the only attribute restricted to gt and lt here, which matches the
            // number row of the documented filter table; operators on string attributes are not
            // checked at this point.
            Stream<AttributeType> attributeStream = Stream.of(AttributeType.CAPACITY_TOTAL);
            ProvisionUtils.validateAllowedOperatorsAreGtOrLt(filters, attributeStream.collect(Collectors.toList()));
        }
        // sort and filters may be null and search may be empty; the service receives them
        // unchanged along with the validated paging values.
        InventoryResources<FileshareListDto> fileshareListDtos = workloadDataAccessService.getFileshares(offset, limit, search, sort, filters);
        return new ResponseEntity<>(fileshareListDtos, HttpStatus.OK);
    }

    //Provisioning API to create file share.
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Create a new file share", tags={"Storage Provider"}, notes = "Create a new file share on specified SVM/Aggregate. " +
            "It handles both CIFS and NFS file share creation. Mandatory parameters for creating a File share are Name (name), " +
            "Capacity of the file share in MB (capacity_in_mb), Mount point of the file share (mountpoint), Unique identifier " +
            "of the performance service level (performance_service_level_uuid) and Unique identifier the Storage VM (svm_key). " +
            "access_control and storage_efficiency_policy_uuid are the optional parameters for advanced usage. " +
            "It is an Asynchronous API and returns Job Key. There are some special cases for a File share creation as below:" +
            "<br> <br>&nbsp;&nbsp;&nbsp;&nbsp; - If no CIFS or NFS data LIFs are available for the specified " +
            "SVM, then CIFS share cannot be created. User needs to create an access endpoint to set up the " +
            "CIFS server on the SVM in this case. " +
            "<br>&nbsp;&nbsp;&nbsp;&nbsp; - Users can create CIFS in 2 ways; 1. through Access Control List (acl), 2. through export policy " +
            "with CIFS protocol as true.<br>For acl, active directory should be configured on svm. " +
            "<br>&nbsp;&nbsp;&nbsp;&nbsp; - User can create an NFS using export policy with NFS3/NFS4 set to true. " +
            "<br>&nbsp;&nbsp;&nbsp;&nbsp; - The default ACL created on ONTAP for 'everyone' is deleted after a CIFS share is created. " +
            "To retain it, you must provide the ACL parameter in the input.", response = JobCreateDto.class)
    @RequestMapping(value = "/v1/storage-provider/file-shares", method = RequestMethod.POST, produces = "application/hal+json", consumes = "application/hal+json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createFileshare(
            @ApiParam(value = "File share object that needs to be created", required = true) @Valid @RequestBody FileshareCreateDto fileshareObject)
            throws BaseException {

        // A non-blank tenant key is refused outright, so this endpoint provisions against an SVM.
        // The check runs before the svm_key check, so a request that has a tenant key and no
        // svm_key gets the tenant error.
        if (StringUtils.isNotBlank(fileshareObject.getTenantKey())) {
            throw new OperationInvalidException(MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(), "tenant_key");
        }

        // svm_key and performance_service_level_uuid are required to be non-blank here, so the
        // strategy lookup and the later validation always receive non-blank values for both.
        if (StringUtils.isBlank(fileshareObject.getStorageVMKey())) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("svm_key"), "svm_key");
        }

        if (StringUtils.isBlank(fileshareObject.getStorageServiceLevelUuid())) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level_uuid"), "performance_service_level_uuid");
        }

        Strategy provisioningStrategy = null;

        try {
            // The strategy is chosen by ProvisionUtils from the SVM and tenant keys. It decides
            // below whether a tenant or an SVM key is validated and whether the tenant active
            // directory rules apply.
            provisioningStrategy = ProvisionUtils.identifyStrategy(fileshareObject.getStorageVMKey(), fileshareObject.getTenantKey());
        } catch (Exception ex) {
            throw ex;
        }

        // Every lookup and access-control rule runs before the job is created; the first failure
        // throws, and then no job key is produced.
        fileShareCreateValidation(fileshareObject, provisioningStrategy);

        // The arguments are positional, so their order must match the service signature. The mount
        // point falls back to one derived from the name, and the export policy, ACL list and AD
        // key are all taken from the access_control block of the request.
        String jobKey = fileshareProvisionService.createFileshare(
                fileshareObject.getTenantKey(),
                fileshareObject.getProvisioningPolicyUuid(),
                fileshareObject.getStorageVMKey(),
                fileshareObject.getAggregateKey(),
                fileshareObject.getStorageServiceLevelUuid(),
                fileshareObject.getName(),
                fileshareObject.getCapacityInMb(),
                getMountPoint(fileshareObject.getMountpoint(), fileshareObject.getName()),
                fileshareObject.retrieveExportPolicyFromAccessControl(),
                fileshareObject.retrieveAclListFromAccessControl(),
                fileshareObject.retrieveADKeyFromAccessControl(),
                provisioningStrategy);

        // The response body carries only the job key, not the created share.
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));

        // Both this ResponseEntity and the @ResponseStatus annotation give 202, so the two agree.
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Supplies a mount point under the root named after the share when none was given. For
     * example, a null mount point with the name fs01 yields /fs01. Only null triggers this
     * default; an empty string is passed through unchanged.
     */
    private String getMountPoint(String mountPoint, String fileShareName) {
        return mountPoint == null ? "/" + fileShareName : mountPoint;
    }

    /**
     * Runs the create checks in a fixed order: the request is non-empty, the tenant or SVM key is
     * valid, the service level exists, the optional provisioning policy exists, the optional
     * aggregate exists, and finally the access-control rules hold. The first failing check throws,
     * so the client sees one error at a time, and the service lookups for later checks never run.
     */
    private void fileShareCreateValidation(FileshareCreateDto fileShare, Strategy provisioningStrategy) throws BaseException {
        //The request should not be empty for create.
        int inputParamSize = ParameterValidationUtil.getInputParamSize(fileShare);
        // The size computed from the DTO is judged by invalidInputParamsGiven. The error carries
        // an empty field name because no single field is at fault.
        if (ParameterValidationUtil.invalidInputParamsGiven(inputParamSize)) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }

        // On the tenant path the tenant must exist and be enabled, and a null result and a
        // DISABLED status give the same error. Otherwise the SVM key is checked in the coherence
        // service as a vserver resource.
        if (provisioningStrategy == Strategy.TENANT) {
            TenantDto tenantListDto = tenantProvisionService.getTenantByKey(fileShare.getTenantKey());
            if (Objects.isNull(tenantListDto) || Tenant.Status.DISABLED == tenantListDto.getStatus()) {
                throw new ResourceUnavailableException(
                        MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(fileShare.getTenantKey()), "tenant_key");
            }
        } else {
            ProvisionUtils.validateResourceKey(coherenceService, fileShare.getStorageVMKey(), "vserver");
        }

        // The uuid was already checked to be non-blank in createFileshare, so a null result here
        // means no service level has that uuid.
        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(fileShare.getStorageServiceLevelUuid());
        if (Objects.isNull(storageServiceLevel)) {
            throw new ResourceUnavailableException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(fileShare.getStorageServiceLevelUuid()),
                    "performance_service_level_uuid");
        }

        // The provisioning policy is optional, and null or empty skips the lookup. The error names
        // storage_efficiency_policy_uuid because that is the field name clients send.
        if (!Strings.isNullOrEmpty(fileShare.getProvisioningPolicyUuid())) {
            ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(fileShare.getProvisioningPolicyUuid());
            if (Objects.isNull(provisioningPolicy)) {
                throw new ResourceUnavailableException(
                        MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(fileShare.getProvisioningPolicyUuid()),
                        "storage_efficiency_policy_uuid");
            }
        }

        // The aggregate is optional as well. When given, it must exist and must not be a root
        // aggregate: a missing one raises ResourceUnavailableException and a root one raises
        // OperationInvalidException, both against aggregate_key.
        if (!Strings.isNullOrEmpty(fileShare.getAggregateKey())) {
            Aggregate aggregate = aggregateService.getAggregateByResourceKey(
                    fileShare.getAggregateKey());
            if (Objects.isNull(aggregate)) {
                throw new ResourceUnavailableException(
                        MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(fileShare.getAggregateKey()), "aggregate_key");
            } else if (aggregate.isRootAggregate()) {
                throw new OperationInvalidException(MsgKey.ROOT_AGGRAGATE_PROVISIONING_NOT_ALLOWED.localize(fileShare.getAggregateKey()), "aggregate_key");
            }
        }

        // The conflict between ACL and export rules is checked before the export policy details,
        // so a request that has both is reported as a conflict rather than as a rule error.
        validateRequestForMixedAccess(fileShare.retrieveExportPolicyFromAccessControl(), fileShare.retrieveAclListFromAccessControl());

        // Has an effect only when an export policy is present; ACL-only requests and requests
        // without access control pass through.
        validateExportPolicyForCreate(fileShare.retrieveExportPolicyFromAccessControl());

        //AD will be mandatory for only for CIFS share (through export policy or acl) for tenant.
        validateActiveDirectory(fileShare, provisioningStrategy);
    }

    /**
     * Create-time export policy rules. When a policy is given it needs at least one rule, each
     * rule must pass validateExportRule, and the policy may not enable CIFS and NFS access
     * together. A null policy passes untouched.
     */
    private void validateExportPolicyForCreate(FileshareExportPolicyDto exportPolicyDto) throws BaseException {
        if (exportPolicyDto != null) {
            if (CollectionUtils.isEmpty(exportPolicyDto.getRules())) {
                throw new InvalidInputException(MsgKey.EXPORT_RULES_CANNOT_BE_NULL_FOR_CREATE.localize(), "");
            }
            validateExportRule(exportPolicyDto);

            // Checked after the per-rule checks, so a malformed rule is reported before the
            // protocol mix. Policies that are CIFS-only or NFS-only pass.
            if (exportPolicyDto.isCifsEnabled() && exportPolicyDto.isNfsAccessEnabled()) {
                throw new InvalidInputException(MsgKey.EXPORT_RULES_INVALID_PROTOCOL.localize(), "rules");
            }
        }
    }

    /**
     * Enforces how the active directory key combines with the rest of access_control. Under the
     * tenant strategy, a CIFS request must carry an AD key. Any AD key needs ACL entries beside it
     * and may not come with export rules. For CIFS requests the key must resolve to a known
     * directory. On the tenant path the directory must also exist for the tenant's id.
     */
    private void validateActiveDirectory(FileshareCreateDto fileShare,
            Strategy provisioningStrategy) throws InvalidInputException {
        boolean activeDirectoryKeyNull = Strings.isNullOrEmpty(fileShare.retrieveADKeyFromAccessControl());
        boolean isCifsRequest = fileShare.isCifsEnabled();
        // provisioningStrategy is dereferenced here and again below, so the caller must pass a
        // non-null strategy.
        if (activeDirectoryKeyNull && isCifsRequest && provisioningStrategy.equals(Strategy.TENANT)) {
            throw new InvalidInputException(
                    MsgKey.ACTIVE_DIRECTORY_MANDATORY_CIFS_TENANT.localize(), "active_directory_key");
        }
        // Read into locals once for the combination checks that follow; the later lookups read the
        // same value from the DTO again.
        String activeDirectoryKey = fileShare.retrieveADKeyFromAccessControl();
        FileshareExportPolicyDto exportPolicy = fileShare.retrieveExportPolicyFromAccessControl();
        Collection<CifsShareAclDto> cifsShareAclList = fileShare.retrieveAclListFromAccessControl();

        //If AD key is provided, export_policy/acl details must be given too.
        if (CollectionUtils.isEmpty(cifsShareAclList)
                && (exportPolicy == null || exportPolicy.isRulesEmpty())
                && StringUtils.isNotEmpty(activeDirectoryKey)) {
            // Reached when the AD key is non-empty, the ACL list is null or empty, and there is no
            // export policy or it has no rules. For example, an AD key set with an empty acl and a
            // null export_policy gives this error.
            throw new InvalidInputException(
                    MsgKey.CANNOT_PROVIDE_ONLY_ONE_ATTRIBUTE.localize("active_directory_key", "acl"), "access_control");
        }

        //If export policy is provided, AD key should not be given.
        if (StringUtils.isNotEmpty(activeDirectoryKey) && exportPolicy != null && !exportPolicy.isRulesEmpty()) {
            // Export rules together with an AD key are refused whether or not ACLs are present.
            // For example, an AD key with one export rule and no ACL passes the previous check but
            // fails here.
            throw new InvalidInputException(
                    MsgKey.CANNOT_PROVIDE_BOTH_ATTRIBUTES.localize("export_policy", "active_directory_key"),
                    "access_control");
        }

        //AD Key is checked only if cifs share.
        if (StringUtils.isNotEmpty(activeDirectoryKey) && isCifsRequest && activeDirectoryProvisionService.getActiveDirectoryByUuid(
                fileShare.retrieveADKeyFromAccessControl()) == null) {
            // The directory lookup is done only for CIFS requests that carry a key; a key on a
            // non-CIFS request skips this lookup.
            throw new InvalidInputException(
                    MsgKey.ACTIVE_DIRECTORY_KEY_NOT_FOUND.localize(fileShare.retrieveADKeyFromAccessControl()),
                    "active_directory_key");
        }

        // On the tenant path the tenant is loaded by key again to get its id. The existence call
        // is made even when no AD key was given, and its result for a null key is decided by the
        // active directory service.
        if (provisioningStrategy.equals(Strategy.TENANT)) {
            //The active directory should be present for the tenant.
            long tenantId = tenantProvisionService.getTenantByKey(fileShare.getTenantKey()).getId();
            if (!activeDirectoryProvisionService.doesActiveDirectoryExist(fileShare.retrieveADKeyFromAccessControl(), tenantId)) {
                throw new InvalidInputException(
                        MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_TENANT.localize(fileShare.getTenantKey()),
                        "active_directory_key");
            }
        }
    }

    /**
     * Applies three checks across all rules, each as a separate pass: every rule must have a valid
     * protocol, no rule may be invalid, and every index must be 1 or more. The first failing pass
     * throws, so a rule with both a bad protocol and index 0 reports the protocol error. Shared by
     * create and update; the rule list must not be null, which both callers ensure before calling.
     */
    private void validateExportRule(FileshareExportPolicyDto exportPolicyDto) throws BaseException {
        if(exportPolicyDto.getRules().stream().anyMatch(exportRuleDto -> !exportRuleDto.isValidProtocol())){
            throw new InvalidInputException(MsgKey.EXPORT_RULES_INVALID_PROTOCOL.localize(), "rules");
        }
        if(exportPolicyDto.getRules().stream().anyMatch(exportRuleDto -> exportRuleDto.isInvalidRule())){
            throw new InvalidInputException(MsgKey.EXPORT_RULES_ATTRIBUTES_CANNOT_BE_NULL.localize(), "rules");
        }
        // Index 0 and negative indexes are both rejected; 1 is the lowest index accepted.
        if(exportPolicyDto.getRules().stream().anyMatch(exportRuleDto -> exportRuleDto.getIndex() <= 0)){
            throw new InvalidInputException(MsgKey.EXPORT_RULE_INDEX_CANNOT_BE_ZERO.localize(), "index");
        }
    }

    /**
     * Reads one share by key. The key must parse as a canonical resource key of type VOLUME and
     * must exist in the coherence service. Its SVM name is then mapped from the stored element,
     * and the element and name together are given to the workload data access service to build the
     * DTO.
     */
    @ApiOperation(value = "Get configurations of a single file share", tags={"Storage Provider"}, notes = "Get configurations of a single file share specified " +
            "by the fileshare key. If there are multiple CIFS shares associated with the file share, no ACL information is provided.", response = FileshareDto.class)
    @RequestMapping(value = "/v1/storage-provider/file-shares/{key}", produces = "application/hal+json", method = RequestMethod.GET)
    public ResponseEntity<ContentEntityModel<FileshareDto>> getFileshare(
            @ApiParam(value = "Unique identifier of the file share", required = true) @PathVariable("key") String fileshareKey) throws BaseException {

        // Declared outside the try block so it stays in scope for the SVM lookup and DTO build
        // after it.
        CoherenceElement coherenceShare = null;
        // Any RuntimeException thrown in this block is replaced by the not-found error for the
        // key, so every failure here reaches the caller as the same ResourceUnavailableException
        // on field key.
        try {
            final ResourceType resourceType = ResourceKey.fromCanonicalForm(fileshareKey).getResourceType();

            // Only volume keys name file shares here; a well-formed key of any other type is
            // reported as not found.
            if (resourceType != ResourceType.VOLUME) {
                throw new ResourceUnavailableException(
                        MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
            }

            coherenceShare = coherenceService.getObject(fileshareKey);
            if (null == coherenceShare) {
                throw new ResourceUnavailableException(
                        MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
            }
        } catch (RuntimeException e) {
            throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
        }

        // The SVM name is mapped from the element's own resource key. A null name gives an error
        // that carries the cluster id rather than the share key.
        String vserverName = coherenceService.getMappedObjectName(coherenceShare.getResourceKey(), ElementType.VSERVER);
        if (vserverName == null) {
            throw new ResourceUnavailableException(MsgKey.VSERVER_NAME_NULL.localize(coherenceShare.getClusterId()), "key");
        }

        FileshareDto fileshareDto = workloadDataAccessService.getFileshareByResourceKey(coherenceShare, vserverName);

        return new ResponseEntity<>(ContentEntityModel.of(fileshareDto), HttpStatus.OK);
    }

    /**
     * Modify the properties of an existing file share.
     *
     * @param fileshareKey        the Key of fileshare, a unique identifier needed for modify
     *                            file share
     * @param fileshareObject      the input parameter to modify the file
     *                            share record
     * @return the job key of the modify job
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Update attributes of a file share", tags={"Storage Provider"}, notes = "Update attributes of a file share specified by the " +
            "fileshare key. It allows to update only one attribute at a time. The attributes that can be updated are capacity_in_mb, " +
            "operational_state, storage_efficiency_policy_uuid, performance_service_level_uuid, acl & export_policy. Capacity of a file share " +
            "cannot be updated to lower value than the current size. The export policies and the ACLs on the file share are replaced with the input " +
            "specified during each operation", response = JobCreateDto.class)
    @RequestMapping(value = "/v1/storage-provider/file-shares/{key}", produces = "application/hal+json",
            consumes = "application/hal+json", method = RequestMethod.PATCH)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> updateFileshare(
            @ApiParam(value = "Unique identifier of the file share", required = true)
            @PathVariable("key") String fileshareKey,
            @ApiParam(value = "File share object with new properties", required = true)
            @Valid @RequestBody FileshareUpdateDto fileshareObject)
            throws BaseException {

        // Unlike getFileshare, the key is not parsed or type-checked here; it only has to resolve
        // in the coherence service.
        CoherenceElement coherenceShare = coherenceService.getObject(fileshareKey);

        if (null == coherenceShare) {
            throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
        }

        // Fetch the SVM name.
        String vserverName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);

        // Null and empty SVM names both fail, with a plain BaseException and an empty field name.
        if (null == vserverName || vserverName.isEmpty()) {
            throw new BaseException(MsgKey.UNABLE_TO_FIND_SVM.localize(fileshareKey), "");
        }

        // The body is checked only after the share and its SVM are found, so an unknown key is
        // reported before a bad body.
        fileSharesUpdateValidation(fileshareObject);

        // The cluster id and the share name come from the stored element, not from the request.
        long clusterId = coherenceShare.getClusterId();
        String fileshareName = coherenceShare.getName();

        // Every update attribute is passed, whether set or not, in the service's positional order;
        // the returned job key is wrapped the same way as in the create response.
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(
                new JobCreateDto().withJobKey(fileshareProvisionService.modifyFileshare(clusterId, vserverName,
                        fileshareName, fileshareKey,
                        fileshareObject.getStorageServiceLevelUuid(),
                        fileshareObject.retrieveExportPolicyFromAccessControl(),
                        fileshareObject.retrieveAclListFromAccessControl(),
                        fileshareObject.getCapacityInMB(),
                        fileshareObject.getOperationalState(),
                        fileshareObject.getProvisioningPolicyUuid())));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }

    /**
     * Checks an update body. restrictMultipleFieldUpdate is applied at up to three levels: the
     * body, the access_control block when present, and the export policy with an extra true flag.
     * The operational state, if given, is upper-cased and must name a VolumeState constant, so a
     * lower-case name matches the same constant as its upper-case form. Unlike create, an export
     * policy with an empty rule list passes and skips the rule checks, and no CIFS and NFS
     * combination check is made.
     */
    private void fileSharesUpdateValidation(FileshareUpdateDto fileshareDto) throws BaseException {

        //Only one can be provided at once.
        ParameterValidationUtil.restrictMultipleFieldUpdate(fileshareDto);

        //Only one access control attribute can be provided at once.
        if (null != fileshareDto.getAccessControl()) {
            ParameterValidationUtil.restrictMultipleFieldUpdate(fileshareDto.getAccessControl());
        }

        if (null != fileshareDto.getOperationalState() && !EnumUtils.isValidEnum(VolumeState.class,
                fileshareDto.getOperationalState().toUpperCase())) {
            throw new InvalidInputException(MsgKey.INVALID_OPERATIONAL_STATE.localize(), "operational_state");
        }

        FileshareExportPolicyDto exportPolicyDto = fileshareDto.retrieveExportPolicyFromAccessControl();

        if (exportPolicyDto != null) {
            ParameterValidationUtil.restrictMultipleFieldUpdate(exportPolicyDto, true);
            if (!CollectionUtils.isEmpty(exportPolicyDto.getRules())) {
                validateExportRule(exportPolicyDto);
            }
        }
    }

    /**
     * Refuses ACL entries together with a non-empty export policy. Either one alone passes, and so
     * do ACLs next to an export policy that has no rules.
     */
    private void validateRequestForMixedAccess(FileshareExportPolicyDto exportPolicyDto,
            Collection<CifsShareAclDto> cifsShareAclList) throws InvalidInputException {
        //If ACL is provided, export_policy attribute should not be given.
        if (CollectionUtils.isNotEmpty(cifsShareAclList) && exportPolicyDto != null && !exportPolicyDto.isRulesEmpty()) {
            throw new InvalidInputException(
                    MsgKey.CANNOT_PROVIDE_BOTH_ATTRIBUTES.localize("export_policy", "acl"), "access_control");
        }
    }

    // Deleting the fileshare as well as deleting the policies and acl if it exists
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Remove a file share", tags={"Storage Provider"}, notes = "Remove the file share specified by a fileshare key. If  a fileshare " +
            "is deleted, all the resources like export policy, access control list, cifs share etc. associated with that perticular fileshare " +
            "will be deleted.", response = JobCreateDto.class)
    @RequestMapping(value = "/v1/storage-provider/file-shares/{key}", produces = "application/hal+json", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteFileshare(
            @ApiParam(value = "Unique identifier of the file share", required = true)
            @PathVariable("key") String fileshareKey) throws BaseException {

        // Same lookup as update: the key must resolve in the coherence service and map to a
        // non-empty SVM name before the delete job is started. There is no other validation, since
        // the request has no body.
        CoherenceElement coherenceShare = coherenceService.getObject(fileshareKey);

        if (null == coherenceShare) {
            throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
        }
        // Fetch the SVM name.
        String vserverName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);

        if (null == vserverName || vserverName.isEmpty()) {
            // This path uses VSERVER_NAME_NULL with field key, while update reports the same
            // condition as UNABLE_TO_FIND_SVM with an empty field.
            throw new BaseException(MsgKey.VSERVER_NAME_NULL.localize(fileshareKey), "key");
        }

        // The delete job names its target by cluster id, SVM name, share name and key together,
        // all taken from the stored element and its mapping.
        long clusterId = coherenceShare.getClusterId();
        String fileshareName = coherenceShare.getName();

        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto()
                .withJobKey(fileshareProvisionService.deleteFileshare(clusterId, vserverName, fileshareName, fileshareKey)));

        return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
    }
}
