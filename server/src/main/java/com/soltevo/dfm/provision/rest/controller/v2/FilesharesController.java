/*
 * Serves the REST endpoints that list, fetch, create, modify and delete file shares, and answers
 * OPTIONS, each under two path prefixes: one with a /v2 segment and one without. Reads are
 * delegated to the workload data access service, which returns a paginated list or a single
 * resource. Create and modify first validate the request body through several lookup services.
 * They then hand off to the fileshare provision service, which returns a job descriptor, so writes
 * answer 202. Every endpoint that takes a key first resolves it to a coherence element and then
 * maps that element to the name of its storage VM.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.google.common.base.Strings;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.san.AllSanArrayOptionProvider;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.enums.FileshareType;
import com.soltevo.dfm.provision.rest.dto.v2.CifsShareAclDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareExportPolicyDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareListDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.ProvisionUtils.Strategy;
import com.soltevo.dfm.provision.service.v2.AllSanArrayValidationService;
import com.soltevo.dfm.provision.service.v2.FileshareProvisionService;
import com.soltevo.dfm.provision.service.v2.ITenantProvisionService;
import com.soltevo.dfm.provision.service.v2.WorkloadDataAccesService;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.ActiveDirectoryService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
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

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.MediaType;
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
 * The explicit bean name keeps this controller from taking the default name derived from its
 * simple class name, which another FilesharesController class in a different package would also
 * get.
 */
@Controller("FilesharesControllerV2")
@ResourcePath("/storage-provider/file-shares")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class FilesharesController {

  /**
   * Every write endpoint ends with one call to this service: createFileshare, modifyFileshare or
   * deleteFileshare.
   */
  @Inject
  private FileshareProvisionService fileshareProvisionService;

  /**
   * Consulted only under the TENANT strategy. It checks that the tenant exists and is enabled, and
   * it supplies the tenant's numeric id for the active directory check.
   */
  @Inject
  private ITenantProvisionService tenantProvisionService;

  /**
   * Maps resource keys to stored elements, which carry the cluster id and name, and to the name of
   * the owning storage VM. Every key-addressed endpoint and the create validation rely on it.
   */
  @Inject
  private ICoherenceService coherenceService;

  @Inject
  private ActiveDirectoryService activeDirectoryProvisionService;

  @Inject
  private IStorageServiceLevelService storageServiceLevelService;

  @Inject
  private IProvisioningPolicyService provisioningPolicyService;

  @Inject
  private IAggregateService aggregateService;

  /**
   * Source of all read data: the paginated list rows and the single file share resource.
   */
  @Inject
  private WorkloadDataAccesService workloadDataAccessService;

  /**
   * Works together with the option provider below. A NAS write is refused only when this service
   * reports an all-SAN cluster and the provider's option is on.
   */
  @Inject
  private AllSanArrayValidationService allSanArrayValidationService;

  @Inject
  private AllSanArrayOptionProvider allSanArrayOptionProvider;

  /**
   * Lists file shares one page at a time. Besides the named paging, search and sort parameters,
   * the raw query string is also handed to the filter parser. Each row gets self links on its
   * nested references, and the whole page gets self and next links.
   */
  @RequestMapping(
      value = {
          "/storage-provider/file-shares", "/v2/storage-provider/file-shares"
      },
      produces = "application/json",
      method = RequestMethod.GET
  )
  public ResponseEntity<InventoryResources<Resource<FileshareListDto>>> getAllFileshares(
      @RequestParam(
          value = "offset",
          defaultValue = "0"
      ) int offset,
      @RequestParam(
          value = "max_records",
          defaultValue = "200"
      ) int limit,
      @RequestParam(
          value = "query",
          defaultValue = ""
      ) String search,
      @RequestParam(
          value = "order_by",
          required = false
      ) SortParameter sort,
      HttpServletRequest request
  ) throws InvalidInputException, OperationInvalidException {

    // The page size is normalised against the offset before it is used. The returned value
    // replaces the requested one for the query and for the next link.
    limit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
    List<FilterParameter> filters =
        FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
    final PaginatedGridData<FileshareListDto> paginatedFileShareView =
        workloadDataAccessService.getFileshares(offset, limit, search, sort, filters);
    // A null result from the data service is answered as an empty page with a total of 0 rather
    // than as an error. That page still carries a self link, but no next link is added.
    if ( null == paginatedFileShareView ) {
      InventoryResources<Resource<FileshareListDto>> resources =
          new InventoryResources<>( Collections.emptyList(), 0 );
      HateOASUtils.addPagedSelfLink( request, resources );
      return new ResponseEntity<>( resources, HttpStatus.OK );
    }
    List<FileshareListDto> fileshareListDto = paginatedFileShareView.getPaginatedElementData();
    // This is the total across all pages, not the size of this page. It becomes the collection
    // count and is passed with offset and limit to the next-link builder.
    int recordCount =
        paginatedFileShareView.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
    List<Resource<FileshareListDto>> fileshareListResources =
        fileshareListDto.stream().map(fileshareDto -> {
          // Each nested reference is linked only when both it and its key are present. Rows with
          // missing associations are still returned, just without those links.
          if ( fileshareDto.getCluster() != null
              && fileshareDto.getCluster().getKey() != null ) {
            HateOASUtils.addSelfLink( request, fileshareDto.getCluster(), ClusterController.class,
                fileshareDto.getCluster().getKey() );
          }
          if ( fileshareDto.getSvm() != null && fileshareDto.getSvm().getKey() != null ) {
            HateOASUtils.addSelfLink(request, fileshareDto.getSvm(), SVMController.class,
                fileshareDto.getSvm().getKey());
          }
          if ( fileshareDto.getAssignedSsl() != null &&
              fileshareDto.getAssignedSsl().getKey() != null) {
            // The assigned and recommended service levels both link to the performance service
            // level controller. The provisioning policy below links to the storage efficiency
            // policy controller.
            HateOASUtils.addSelfLink( request, fileshareDto.getAssignedSsl(),
                PerformanceServiceLevelController.class,
                fileshareDto.getAssignedSsl().getKey() );
          }
          if ( fileshareDto.getRecommendedSsl() != null &&
              fileshareDto.getRecommendedSsl().getKey() != null) {
            HateOASUtils.addSelfLink( request, fileshareDto.getRecommendedSsl(),
                PerformanceServiceLevelController.class,
                fileshareDto.getRecommendedSsl().getKey() );
          }
          if ( fileshareDto.getAssignedProvisioningPolicy() != null &&
              fileshareDto.getAssignedProvisioningPolicy().getKey() != null) {
            HateOASUtils.addSelfLink( request, fileshareDto.getAssignedProvisioningPolicy(),
                StorageEfficiencyPolicyController.class,
                fileshareDto.getAssignedProvisioningPolicy().getKey() );
          }
          // The row is wrapped so that its own self link, built from the share key, sits on the
          // wrapper rather than on the DTO.
          Resource<FileshareListDto> resource = new Resource<>(fileshareDto);
          HateOASUtils.addSelfLink( request, resource, fileshareDto.getKey() );
          return resource;
        }).collect(Collectors.toList());
    InventoryResources<Resource<FileshareListDto>> resources =
        new InventoryResources<>(fileshareListResources, recordCount);
    HateOASUtils.addPagedSelfLink( request, resources );
    HateOASUtils.addPagedNextLink( request, resources, offset, limit, recordCount );
    return new ResponseEntity<>( resources, HttpStatus.OK );
  }


  /**
   * Creates a file share asynchronously. Cheap structural checks on the body run first, then the
   * provisioning strategy is chosen from the SVM and tenant keys, then the lookup-based checks
   * run. The job is submitted only after all of them pass, and the response is 202 with the job
   * descriptor.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Administer)
  @RequestMapping(
      value = {
          "/storage-provider/file-shares", "/v2/storage-provider/file-shares"
      },
      method = RequestMethod.POST,
      produces = MediaType.APPLICATION_JSON_VALUE,
      consumes = MediaType.APPLICATION_JSON_VALUE
  )
  @ResponseStatus(HttpStatus.ACCEPTED)
  @ResponseBody
  public ResponseEntity<JobCreateDto> createFileshare(
      @Valid @RequestBody FileshareCreateDto fileshareObject, HttpServletRequest request
  ) throws BaseException {

    // Any non-blank tenant key is refused outright, so every request that gets past this point
    // carries a null or blank tenant key.
    if (StringUtils.isNotBlank( fileshareObject.getTenantKey() )) {
      throw new OperationInvalidException( MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(),
          "tenant_key" );
    }
    // The SVM object and its key are checked here before anything dereferences them. Both the
    // strategy lookup and the validation helper read svm.key directly.
    if(fileshareObject.getSvmDto() == null) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("svm"),
              "svm");
    }
    if(StringUtils.isBlank(fileshareObject.getSvmDto().getKey())) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("svm.key"),
              "svm.key");
    }
    // Same two-step check for the service level: a missing object and a blank key each get their
    // own field name in the error.
    if(fileshareObject.getPerformanceServiceLevelKeyDto() == null) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level"),
              "performance_service_level");
    }
    if(StringUtils.isBlank(fileshareObject.getPerformanceServiceLevelKeyDto().getKey())) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level.key"),
              "performance_service_level.key");
    }
    // The space object may be omitted. When it is present it must carry a size, so a space object
    // without a size is rejected here.
    if ( Objects.nonNull( fileshareObject.getSpace() ) &&
        Objects.isNull( fileshareObject.getSpace().getSize() ) ) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("space.size"),
              "space.size");
    }

    // The strategy decides, inside the validation below, whether the tenant or the storage VM key
    // is checked. Any exception from identifying it propagates unchanged.
    ProvisionUtils.Strategy provisioningStrategy = null;
    try {
      provisioningStrategy = ProvisionUtils.identifyStrategy( fileshareObject.getSvmDto().getKey(),
          fileshareObject.getTenantKey() );
    } catch (Exception ex) {
      throw ex;
    }

    // All remaining checks, including lookups of every referenced object, must pass before a job
    // is created. The first failure throws, and nothing is submitted.
    fileShareCreateValidation(fileshareObject, provisioningStrategy);

    // Optional references are passed as their keys, or as null when absent. The SVM and service
    // level checks above guarantee that those two keys are non-blank here.
    final JobCreateDto jobCreateDto =
        fileshareProvisionService.createFileshare(request, fileshareObject.getTenantKey(),
            fileshareObject.getProvisioningPolicyDto() != null ?
            		fileshareObject.getProvisioningPolicyDto().getKey() : null,
            fileshareObject.getSvmDto() != null ?
                    fileshareObject.getSvmDto().getKey() : null, fileshareObject.getAggregateDto
                    () != null ? fileshareObject.getAggregateDto().getKey() : null,
            fileshareObject.getPerformanceServiceLevelKeyDto() != null ? fileshareObject
                    .getPerformanceServiceLevelKeyDto().getKey() : null,
            fileshareObject.getName(), fileshareObject.getSpace().getSize(), getMountPoint(fileshareObject.getMountpoint(), fileshareObject.getName()),
            fileshareObject.retrieveExportPolicyFromAccessControl(), fileshareObject
                    .retrieveAclListFromAccessControl(),
            fileshareObject.retrieveADKeyFromAccessControl() != null ? fileshareObject
                    .retrieveADKeyFromAccessControl().getKey() : null, provisioningStrategy, fileshareObject.getType());

    return new ResponseEntity<>( jobCreateDto, HttpStatus.ACCEPTED );
  }

  /**
   * Only null triggers the default; an empty string is passed through as given. For a share named
   * vol1 with no mount point, the result is /vol1.
   */
  private String getMountPoint( String mountPoint, String fileShareName) {
    return mountPoint == null ? "/"+fileShareName : mountPoint;
  }

  /**
   * Runs the lookup-based create checks in a fixed order: parameter count, tenant or SVM, all-SAN
   * block, service level, provisioning policy, aggregate, type, mount point, then access control.
   * Each failure throws with the name of the offending field.
   */
  private void fileShareCreateValidation(FileshareCreateDto fileshareObject,
      Strategy provisioningStrategy) throws BaseException {
    // The number of supplied parameters is taken over the whole DTO and judged by the shared
    // utility. A rejected count fails with a generic invalid-input error and an empty field name.
    int inputParamSize = ParameterValidationUtil.getInputParamSize( fileshareObject );

    if ( ParameterValidationUtil.invalidInputParamsGiven( inputParamSize ) ) {
      throw new InvalidInputException( MsgKey.INVALID_INPUT_PARAMETER.localize(), "" );
    }

    final String storageVMKey = fileshareObject.getSvmDto().getKey();

    // Validate tenant if tenant key is given
    if ( provisioningStrategy == Strategy.TENANT ) {
      final TenantDto tenantListDto =
          tenantProvisionService.getTenantByKey( fileshareObject.getTenantKey() );
      if ( Objects.isNull( tenantListDto ) ||
          Tenant.Status.DISABLED == tenantListDto.getStatus() ) {
        throw new ResourceUnavailableException(
            MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(
                fileshareObject.getTenantKey() ), "tenant_key" );
      }
    } else {
      // Without a tenant, the storage VM key itself is validated against the coherence store
      // before its element is read below.
      ProvisionUtils.validateResourceKeyForVServer( coherenceService,
          storageVMKey );
    }
    // The storage VM's element provides the cluster id needed for the all-SAN check.
    final CoherenceElement coherenceElement =
        coherenceService.getObject( storageVMKey );
    // NAS provisioning is blocked only when the cluster is all-SAN and the option to block NAS on
    // such clusters is on. Either condition alone lets the request through.
    if(allSanArrayValidationService.isAllSanArray(coherenceElement.getClusterId())
        && allSanArrayOptionProvider.isNasBlockedForAllSanArrayClusters()){
      throw new BlockedOperationException( MsgKey.ASA_NOT_SUPPORTED.localize(),
              "resource_key" );
    }

    // The caller has already ensured this key is non-blank. An unknown key fails as resource
    // unavailable.
    final StorageServiceLevel storageServiceLevel = storageServiceLevelService
        .getStorageServiceLevelByUuid( fileshareObject.getPerformanceServiceLevelKeyDto().getKey() );
    if ( Objects.isNull( storageServiceLevel ) ) {
      throw new ResourceUnavailableException(
          MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND
              .localize( fileshareObject.getPerformanceServiceLevelKeyDto().getKey() ),
          "performance_service_level.key" );
    }
    // A provisioning policy is optional and is looked up only when a non-empty key is given. An
    // unknown one is reported under the storage_efficiency_policy.key field name.
    if (fileshareObject.getProvisioningPolicyDto() != null && !Strings
            .isNullOrEmpty( fileshareObject.getProvisioningPolicyDto().getKey() ) ) {
      final ProvisioningPolicy provisioningPolicy =
          provisioningPolicyService
        .getProvisioningPolicyByUuid( fileshareObject.getProvisioningPolicyDto().getKey() );
      if ( Objects.isNull( provisioningPolicy ) ) {
        throw new ResourceUnavailableException(
              MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND
                          .localize( fileshareObject.getProvisioningPolicyDto().getKey() ),
                  "storage_efficiency_policy.key" );
      }
    }

    // Validate aggregate if aggregate key is provided.
    if ( fileshareObject.getAggregateDto() != null &&
        !Strings.isNullOrEmpty( fileshareObject.getAggregateDto().getKey() ) ) {
      // An aggregate is checked only when a non-empty key is supplied. An unknown aggregate fails
      // as unavailable, and a root aggregate fails as an invalid operation.
      final Aggregate aggregate =
          aggregateService.getAggregateByResourceKey( fileshareObject.getAggregateDto().getKey() );
      if ( Objects.isNull( aggregate ) ) {
        throw new ResourceUnavailableException(
            MsgKey.AGGREGATE_KEY_NOT_FOUND.localize( fileshareObject.getAggregateDto().getKey() ),
            "aggregate.key" );
      } else if ( aggregate.isRootAggregate() ) {
        throw new OperationInvalidException(
            MsgKey.ROOT_AGGRAGATE_PROVISIONING_NOT_ALLOWED
                .localize( fileshareObject.getAggregateDto().getKey() ),
            "aggregate.key" );
      }
    }
    // A missing type is allowed. A given type must be rw or dp; any other value is refused, with
    // its string value in the message.
    if ( fileshareObject.getType() != null && fileshareObject.getType() != FileshareType.rw
        && fileshareObject.getType() != FileshareType.dp ) { 
      throw new OperationInvalidException( 
          MsgKey.CANNOT_PROVISION_UNSUPPORTED_TYPE.localize( 
        	  fileshareObject.getType().getValue() ),
          "type" );
    }
    
    // A dp share may not be given a mount point. Null and empty both count as not given, so the
    // default mount point is still derived later.
    if ( fileshareObject.getType() == FileshareType.dp && !Strings.isNullOrEmpty(fileshareObject.getMountpoint())) { 
      throw new OperationInvalidException( 
              MsgKey.DP_FILESHARE_CREATE_MOUNTPOINT_NOT_ALLOWED.localize(),
              "mountpoint" );
    }

    // The mixed-access check runs before the export policy details, and the active directory check
    // comes last. The first conflict found decides the error reported.
    validateRequestForMixedAccess(fileshareObject.retrieveExportPolicyFromAccessControl(),
            fileshareObject.retrieveAclListFromAccessControl());
    validateExportPolicyForCreateOrUpdate(fileshareObject.retrieveExportPolicyFromAccessControl());
    //validate active directory attribute
    validateActiveDirectory(fileshareObject, provisioningStrategy);
  }

  /**
   * An absent export policy is allowed. A present one must carry either a key or rules. Its name
   * tag, when not blank after trimming, must pass the utility's format check, and any rules are
   * then checked one by one.
   */
  private void validateExportPolicyForCreateOrUpdate(FileshareExportPolicyDto exportPolicy)
          throws BaseException {

    if (exportPolicy != null) {
      validateExportPolicyHasEitherKeyOrRules(exportPolicy);

      // Trimming first means a tag made only of spaces is treated as absent rather than invalid.
      final String trimmedNameTag = StringUtils.trim(exportPolicy.getNameTag());
      if (StringUtils.isNotBlank(trimmedNameTag) &&
              !ParameterValidationUtil.isValidExportPolicyNameTag(trimmedNameTag)) {
        throw new InvalidInputException(MsgKey.EXPORT_POLICY_NAME_TAG_INVALID.localize(),
                "export_policy.name_tag");
      }

      // Reached only with a non-empty rule list. After the check above, that means a policy
      // defined by rules rather than by key.
      if (!CollectionUtils.isEmpty(exportPolicy.getRules())) {
        validateExportRule(exportPolicy);
      }
    }
  }

  /**
   * A key excludes both a name tag and a rules field. Even an empty rules list counts as given,
   * because the test is non-null rather than non-empty. Without a key, at least one rule is
   * required. Example: key plus an empty list fails, and no key with an empty list fails too.
   */
  private void validateExportPolicyHasEitherKeyOrRules(FileshareExportPolicyDto exportPolicy)
          throws BaseException {
    if (StringUtils.isNotBlank(exportPolicy.getKey())) {
      if (StringUtils.isNotBlank(exportPolicy.getNameTag())
              || Objects.nonNull(exportPolicy.getRules())) {
        throw new InvalidInputException(
              MsgKey.NO_OTHER_PARAMETER_ALLOWED_WITH_EXPORT_POLICY_KEY.localize(),
                "export_policy");
      }
    } else if (CollectionUtils.isEmpty(exportPolicy.getRules())) {
      throw new InvalidInputException(
                MsgKey.EXPORT_POLICY_KEY_OR_RULES_MUST_BE_PROVIDED.localize(),
                "export_policy");
    }
  }

  private void validateActiveDirectory(FileshareCreateDto fileshareObject,
      final Strategy provisioningStrategy) throws InvalidInputException {
    // True only when a mapping object is present but its key is null or empty. No mapping at all
    // yields false, so the tenant CIFS check below does not fire.
    boolean activeDirectoryKeyNull = (fileshareObject.retrieveADKeyFromAccessControl() != null)
        ? Strings.isNullOrEmpty(fileshareObject.retrieveADKeyFromAccessControl().getKey())
        : false;
    boolean isCifsRequest = fileshareObject.isCifsEnabled();

    // For a CIFS request under the tenant strategy, a mapping without a key is refused.
    if (activeDirectoryKeyNull && isCifsRequest
        && provisioningStrategy.equals(ProvisionUtils.Strategy.TENANT)) {
      throw new InvalidInputException(
          MsgKey.ACTIVE_DIRECTORY_MANDATORY_CIFS_TENANT.localize(),
          "active_directory_mapping.key");
    }

    final String activeDirectoryKey = fileshareObject.retrieveADKeyFromAccessControl() != null
        ? fileshareObject.retrieveADKeyFromAccessControl().getKey()
        : null;
    final FileshareExportPolicyDto exportPolicy = fileshareObject.retrieveExportPolicyFromAccessControl();
    final Collection<CifsShareAclDto> cifsShareAclList = fileshareObject.retrieveAclListFromAccessControl();

    // With neither ACLs nor export rules, an AD key has nothing to pair with and is refused. When
    // export rules are present, an AD key conflicts with them and is refused. An AD key together
    // with ACLs and no rules passes both branches.
    if(CollectionUtils.isEmpty(cifsShareAclList) && (exportPolicy ==  null || exportPolicy.isRulesEmpty())) {
      if(StringUtils.isNotEmpty(activeDirectoryKey)) {
        throw new InvalidInputException(MsgKey.CANNOT_PROVIDE_ONLY_ONE_ATTRIBUTE.localize(
                                            "active_directory_mapping.key","acl")
                                        ,"access_control");
      }
    } else {
      if(StringUtils.isNotEmpty(activeDirectoryKey) &&
          exportPolicy != null && !exportPolicy.isRulesEmpty()) {
        throw new InvalidInputException(MsgKey.CANNOT_PROVIDE_BOTH_ATTRIBUTES.localize(
                                            "export_policy","active_directory_mapping.key")
                                        ,"access_control");
      }
    }

    // The AD key is resolved only for CIFS requests. For other requests a supplied key is not
    // looked up here.
    if (StringUtils.isNotEmpty( activeDirectoryKey ) && isCifsRequest) {
      if (activeDirectoryProvisionService.getActiveDirectoryByUuid(activeDirectoryKey) == null) {
        throw new InvalidInputException(MsgKey.ACTIVE_DIRECTORY_KEY_NOT_FOUND.localize(
                activeDirectoryKey),"active_directory_mapping.key");
      }
    }

    // Under the tenant strategy, the AD key, which may be null, must exist for the tenant's
    // numeric id. The tenant is fetched again by key for this.
    if (provisioningStrategy.equals(ProvisionUtils.Strategy.TENANT)) {
      long tenantId = tenantProvisionService.getTenantByKey(fileshareObject.getTenantKey()).getId();
      if (!activeDirectoryProvisionService.doesActiveDirectoryExist(activeDirectoryKey, tenantId)) {
        throw new InvalidInputException(MsgKey.UNABLE_TO_FIND_ACTIVE_DIRECTORY_TENANT
            .localize(fileshareObject.getTenantKey()),
            "active_directory_mapping.key");
      }
    }
  }

  /**
   * Each check scans all rules and fails as soon as any rule breaks it. The checks run in a fixed
   * order: incomplete rule, protocol, index, read-only list, read-write list. A rule breaking
   * several of them is therefore reported for the earliest.
   */
  private void validateExportRule(FileshareExportPolicyDto exportPolicy) throws BaseException {

    if (exportPolicy.getRules().stream().anyMatch(rule -> rule.isInvalidRule())) {
      throw new InvalidInputException(
              MsgKey.EXPORT_RULES_ATTRIBUTES_CANNOT_BE_NULL.localize(),
              "rules");
    }

    if (exportPolicy.getRules().stream().anyMatch(rule -> !rule.isValidProtocol())) {
      throw new InvalidInputException(
              MsgKey.EXPORT_RULES_INVALID_PROTOCOL.localize(),
              "rules");
    }

    // An index of zero or below is refused, so 1 is the smallest accepted index.
    if (exportPolicy.getRules().stream().anyMatch(rule -> rule.getIndex().shortValue() <= 0)) {
      throw new InvalidInputException(
              MsgKey.EXPORT_RULE_INDEX_CANNOT_BE_ZERO.localize(),
              "index");
    }

    // Every rule needs non-empty read-only and read-write rule lists, and null is treated the same
    // as empty.
    if (exportPolicy.getRules().stream()
            .anyMatch(rule -> CollectionUtils.isEmpty(rule.getReadOnlyRule()))) {
      throw new InvalidInputException(
              MsgKey.EXPORT_RULES_INVALID_RORULE.localize(),
              "ro_rule");
    }

    if (exportPolicy.getRules().stream()
            .anyMatch(rule -> CollectionUtils.isEmpty(rule.getReadWriteRule()))) {
      throw new InvalidInputException(
              MsgKey.EXPORT_RULES_INVALID_RWRULE.localize(),
              "rw_rule");
    }
  }

  /**
   * Resolves the key to its element, maps that element to its storage VM name, and builds the
   * response resource from both. An unknown or non-volume key, or a missing VM name, gives
   * resource unavailable.
   */
  @RequestMapping(
      value = {"/storage-provider/file-shares/{key}", "/v2/storage-provider/file-shares/{key}"},
      produces = "application/json",
      method = RequestMethod.GET
  )
  public ResponseEntity<Resource<FileshareDto>> getFileshare(
          @PathVariable("key") String fileshareKey, HttpServletRequest request )
      throws BaseException {
    CoherenceElement coherenceShare = getCoherenceElementFromFileshareKey( fileshareKey );
    // The VM name is mapped from the element's own resource key here. The error for a missing name
    // reports the element's cluster id.
    final String vserverName = coherenceService.getMappedObjectName(coherenceShare.getResourceKey(),
            ElementType.VSERVER);
    if(vserverName == null) {
      throw new ResourceUnavailableException(MsgKey.VSERVER_NAME_NULL.localize(coherenceShare.getClusterId()),
              "key");
    }
    final Resource<FileshareDto> fileshareDto =
        workloadDataAccessService.getFileshareByResourceKey(request, coherenceShare, vserverName);
    return new ResponseEntity<>( fileshareDto, HttpStatus.OK );
  }


  /**
   * Modifies a share asynchronously. Every optional part of the body is passed to the job as null
   * when absent, and the response is 202 with the job descriptor.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Administer)
  @RequestMapping(
      value = {"/storage-provider/file-shares/{key}", "/v2/storage-provider/file-shares/{key}"},
      produces = APPLICATION_JSON_VALUE,
      consumes = APPLICATION_JSON_VALUE,
      method = RequestMethod.PATCH
  )
  @ResponseStatus(HttpStatus.ACCEPTED)
  public ResponseEntity<JobCreateDto> updateFileshare(
          @PathVariable("key") String fileshareKey,
          @Valid @RequestBody FileshareUpdateDto fileshareObject,
          HttpServletRequest request) throws BaseException {

    // Resolving the key first rejects keys that are not volume keys, and unknown keys, before any
    // other lookup.
    CoherenceElement coherenceShare = getCoherenceElementFromFileshareKey( fileshareKey );
    final String vserverName = coherenceService.getMappedObjectName(fileshareKey,
        ElementType.VSERVER);
    // A null or empty VM name fails with the base exception type rather than a
    // resource-unavailable one.
    if(vserverName == null || vserverName.isEmpty()){
    	 throw new BaseException(MsgKey.UNABLE_TO_FIND_SVM.localize(fileshareKey),"key");
    }
    // Validation runs after the share is resolved because the all-SAN check needs the share's
    // cluster id.
    fileSharesUpdateValidation(fileshareObject, coherenceShare);

    // The cluster id and the current share name come from the stored element, not from the request
    // body.
    final long clusterId = coherenceShare.getClusterId();
    final String fileshareName = coherenceShare.getName();

    final JobCreateDto jobCreateDto =
        fileshareProvisionService.modifyFileshare( request, clusterId, vserverName, fileshareName,
            fileshareKey, fileshareObject.getPerformanceServiceLevelDto() != null ?
                            fileshareObject.getPerformanceServiceLevelDto().getKey() : null,
                fileshareObject.retrieveExportPolicyFromAccessControl(),
                fileshareObject.retrieveAclListFromAccessControl(),
                fileshareObject.getSpace() == null ? null : fileshareObject.getSpace().getSize(),
                fileshareObject.getOperationalState(),
                fileshareObject.getStorageEfficiencyPolicyDto() != null ?
                        fileshareObject.getStorageEfficiencyPolicyDto().getKey() : null);

    return new ResponseEntity<>( jobCreateDto, HttpStatus.ACCEPTED );
  }

  private void fileSharesUpdateValidation(FileshareUpdateDto fileshareObject,
      CoherenceElement coherenceShare) throws BaseException {
    // As in create, a space object must carry a size. Here, though, an absent space reaches the
    // job as a null size.
    if ( Objects.nonNull( fileshareObject.getSpace() ) &&
        Objects.isNull( fileshareObject.getSpace().getSize() ) ) {
      throw new InvalidInputException(
              MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("space.size"),
              "space.size");
    }
    if(allSanArrayValidationService.isAllSanArray(coherenceShare.getClusterId())
        && allSanArrayOptionProvider.isNasBlockedForAllSanArrayClusters()){
      throw new BlockedOperationException( MsgKey.ASA_NOT_SUPPORTED.localize(),
              "resource_key" );
    }
    // The same field-count rule from the utility is applied at the top level and again to the
    // nested access control object.
    ParameterValidationUtil.restrictMultipleFieldUpdate( fileshareObject );

    if ( null != fileshareObject.getAccessControl() ) {
      ParameterValidationUtil.restrictMultipleFieldUpdate( fileshareObject.getAccessControl() );
    }

    // The state string is upper-cased before being matched against the volume state constant
    // names, so any casing of a constant's name is accepted.
    if ( null != fileshareObject.getOperationalState() &&
        !EnumUtils.isValidEnum( VolumeState.class,
            fileshareObject.getOperationalState().toUpperCase() ) ) {
      throw new InvalidInputException( MsgKey.INVALID_OPERATIONAL_STATE.localize(),
          "operational_state" );
    }

    final FileshareExportPolicyDto exportPolicy = fileshareObject.retrieveExportPolicyFromAccessControl();
    // An export policy object with no supplied parameters is skipped. An empty export_policy in an
    // update therefore avoids the key-or-rules rule that create always enforces.
    if (exportPolicy != null && ParameterValidationUtil.getInputParamSize(exportPolicy) > 0) {
      validateExportPolicyForCreateOrUpdate( exportPolicy );
    }
  }

  /**
   * Rejects only a non-empty ACL list combined with an export policy that has rules and reports
   * itself CIFS-enabled. If any one of these conditions is missing, the request passes.
   */
  private void validateRequestForMixedAccess(final FileshareExportPolicyDto exportPolicy,
                                             final Collection<CifsShareAclDto>
                                                     cifsShareAclList)
          throws InvalidInputException {

    if (CollectionUtils.isNotEmpty(cifsShareAclList) && exportPolicy != null
            && !exportPolicy.isRulesEmpty() && exportPolicy.isCifsEnabled()) {
      throw new InvalidInputException(MsgKey.CIFS_NOT_SUPPORTED_USING_EXPORTPOLICY_AND_ACLS.localize("acl", "export_policy"),
              "access_control");
    }
  }

  /**
   * Deletes a share asynchronously. The service returns only a job key here, so the controller
   * builds the descriptor and its link to the jobs controller itself.
   */
  @RequiresPrivilege(RbacPrivilege.Storage_Administer)
  @RequestMapping(
          value = {"/storage-provider/file-shares/{key}", "/v2/storage-provider/file-shares/{key}"},
          produces = APPLICATION_JSON_VALUE,
          method = RequestMethod.DELETE
  )
  @ResponseStatus(HttpStatus.ACCEPTED)
  public ResponseEntity<JobCreateDto> deleteFileshare(@PathVariable("key") String fileshareKey, HttpServletRequest request)
      throws BaseException {
    CoherenceElement coherenceShare = getCoherenceElementFromFileshareKey( fileshareKey );
    final String vserverName = coherenceService.getMappedObjectName( fileshareKey,
        ElementType.VSERVER );
    // A null or empty VM name stops the delete before any job is created.
    if ( null == vserverName || vserverName.isEmpty() ) {
      throw new BaseException( MsgKey.VSERVER_NAME_NULL.localize( fileshareKey ), "key" );
    }

    final long clusterId = coherenceShare.getClusterId();
    final String fileshareName = coherenceShare.getName();
    final String jobKey = fileshareProvisionService
        .deleteFileshare( clusterId, vserverName, fileshareName, fileshareKey );
    final JobCreateDto jobCreateDto = new JobCreateDto().withJobKey( jobKey );
    HateOASUtils.addSelfLink( request, jobCreateDto.getJob(), JobsController.class, jobKey );
    return new ResponseEntity<>( jobCreateDto, HttpStatus.ACCEPTED );
  }

  /**
   * One handler answers OPTIONS for both the collection and item paths. It advertises the same
   * method set for each, with an empty JSON object as body.
   */
  @RequestMapping(
      value = {
          "/storage-provider/file-shares", "/v2/storage-provider/file-shares",
          "/storage-provider/file-shares/{key}", "/v2/storage-provider/file-shares/{key}"
      },
      produces = APPLICATION_JSON_VALUE,
      method = RequestMethod.OPTIONS
  )
  @ResponseStatus(HttpStatus.OK)
  public ResponseEntity<?> getOptionsForFileshares() {
    return ResponseEntity.ok().allow( HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST,
        HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS ).body( Collections.emptyMap() );
  }

  /**
   * Any runtime failure inside, including one from parsing a malformed key, becomes the same
   * not-found error. Callers therefore see one message for malformed, non-volume and unknown keys.
   */
  private CoherenceElement getCoherenceElementFromFileshareKey(String fileshareKey)
      throws ResourceUnavailableException {
    CoherenceElement coherenceShare = null;
    try {
      // Only volume keys name file shares here. A well-formed key of any other resource type is
      // treated as not found.
      final ResourceType resourceType = ResourceKey.fromCanonicalForm(fileshareKey).getResourceType();
      if (resourceType != ResourceType.VOLUME) {
        throw new ResourceUnavailableException(
                MsgKey.FILE_SHARE_KEY_NOT_FOUND_ERROR.localize(fileshareKey),
                "key");
      }
      // A null element means the key parsed but is not stored, which is reported like the other
      // cases.
      coherenceShare = coherenceService.getObject(fileshareKey);
      if (null == coherenceShare) {
        throw new ResourceUnavailableException(
                MsgKey.FILE_SHARE_KEY_NOT_FOUND_ERROR.localize(fileshareKey),
                "key");
      }
      return coherenceShare;
    } catch (RuntimeException e) {
      throw new ResourceUnavailableException(
              MsgKey.FILE_SHARE_KEY_NOT_FOUND_ERROR.localize(fileshareKey),
              "key");
    }
  }

}
