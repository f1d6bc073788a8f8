/*
 * Exposes REST endpoints to list, read, create, modify and delete LUNs under both the unversioned
 * and the v2 storage-provider path, plus an OPTIONS response. Reads go to the workload data access
 * service, and the returned DTOs and their nested cluster, SVM, volume, service level, policy and
 * igroup references are decorated with HATEOAS self links. Writes first validate the request body,
 * then resolve keys through the coherence service into a cluster id, SVM name, volume and LUN
 * path. They hand those to the LUN provisioning service and answer 202 Accepted with only a job
 * key and a link to the jobs resource. The shared key-to-LUN lookup turns every bad or unknown key
 * into one not-found error.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.google.common.base.Strings;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.IgroupsController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.datacenter.api.controllers.VolumeController;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunListDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunMapDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v2.TenantDto;
import com.soltevo.dfm.provision.rest.model.LunState;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.ProvisionUtils.Strategy;
import com.soltevo.dfm.provision.service.v2.ITenantProvisionService;
import com.soltevo.dfm.provision.service.v2.LunProvisionService;
import com.soltevo.dfm.provision.service.v2.WorkloadDataAccesService;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.provision.service.IProvisioningPolicyService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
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

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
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
 * Lun controller API
 *
 */

@Controller("LunsControllerV2")
@ResourcePath("/storage-provider/luns")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)

public class LunsController {

    /**
     * Performs the LUN create, modify and delete operations, each returning a job key, and answers
     * whether an OS type is supported on a cluster.
     */
    @Inject
    private LunProvisionService lunProvisionService;
    
	/**
	 * Used only during create validation, and only when the identified strategy is the tenant
	 * strategy.
	 */
	@Inject
    private ITenantProvisionService tenantProvisionService;
    
    /**
     * Resolves the performance service level key during create validation.
     */
    @Inject
    private IStorageServiceLevelService storageServiceLevelService;
    
    /**
     * Resolves an optional storage efficiency policy key during create validation.
     */
    @Inject
    private IProvisioningPolicyService provisioningPolicyService;
    
    /**
     * Resolves resource keys to coherence elements and maps a LUN or volume key to its related
     * volume or SVM name and key; used by every endpoint except the list and OPTIONS endpoints.
     */
    @Inject
    private ICoherenceService coherenceService;
    
    /**
     * Resolves an aggregate key during create validation, and only when no volume key is given.
     */
    @Inject
    private IAggregateService aggregateService;
    
    /**
     * Backs both read endpoints: the paged list query and the single LUN lookup.
     */
    @Inject
	private WorkloadDataAccesService workloadDataAccessService;

    /**
     * GET Method for retrieving all Luns.
     *
     * @param request HttpServletRequest (Implicitly supplied by Spring)
     * @return ResponseEntity of InventoryResources of <LunListDto>
     * @throws InvalidInputException
     * @throws OperationInvalidException
     */
    @RequestMapping(value = {"/storage-provider/luns", "/v2/storage-provider/luns"}, produces = "application/json", method = RequestMethod.GET)
	public ResponseEntity<InventoryResources<Resource<LunListDto>>> getAllLuns(
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", defaultValue = "200") int limit,
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "order_by", required = false) SortParameter sort, final HttpServletRequest request)
			throws InvalidInputException, OperationInvalidException {

		// The requested limit is replaced by whatever the validation utility returns for this
		// offset, so the paging links below use the adjusted value and not the raw max_records.
		limit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
		// Filters are taken from the raw query string, so any extra query parameters beyond the
		// named ones can act as filters for the data access query.
		List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),
				null);
		PaginatedGridData<LunListDto> paginatedLunView = workloadDataAccessService.getLuns(offset, limit, search, sort,
				filters);
		// A null result is not an error: the response is an empty list with a total of 0 and only
		// a paged self link, with no next link.
		if (null == paginatedLunView) {
			final InventoryResources<Resource<LunListDto>> resources = new InventoryResources<>(Collections.emptyList(),
					0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		// The page holds at most the requested slice, while the total below counts records across
		// all pages and drives the next link.
		List<LunListDto> lunListDto = paginatedLunView.getPaginatedElementData();
		int recordCount = paginatedLunView.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		// Each nested reference gets a self link only when both the reference and its key are
		// present, so partially filled rows still serialize without a link. The row itself is
		// wrapped and linked by its own key.
		List<Resource<LunListDto>> selfLinkedResources = lunListDto.stream().map(dto -> {
			if (dto.getCluster() != null && dto.getCluster().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());
			}
			if (dto.getSvm() != null && dto.getSvm().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getSvm(), SVMController.class, dto.getSvm().getKey());
			}
			if (dto.getVolume() != null && dto.getVolume().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getVolume(), VolumeController.class, dto.getVolume().getKey());
			}
			if (dto.getAssignedSsl() != null && dto.getAssignedSsl().getKey() != null) {
				// Assigned and recommended service levels both link to the performance service
				// level controller, and the provisioning policy links to the storage efficiency
				// policy controller.
				HateOASUtils.addSelfLink(request, dto.getAssignedSsl(), PerformanceServiceLevelController.class,
						dto.getAssignedSsl().getKey());
			}
			if (dto.getRecommendedSsl() != null && dto.getRecommendedSsl().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getRecommendedSsl(), PerformanceServiceLevelController.class,
						dto.getRecommendedSsl().getKey());
			}
			if (dto.getAssignedProvisioningPolicy() != null && dto.getAssignedProvisioningPolicy().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getAssignedProvisioningPolicy(),
						StorageEfficiencyPolicyController.class, dto.getAssignedProvisioningPolicy().getKey());
			}
			Resource<LunListDto> resource = new Resource<>(dto);
			HateOASUtils.addSelfLink(request, resource, dto.getKey());
			return resource;
		}).collect(Collectors.toList());

		// The resource list is paired with the cross-page total rather than the size of this page;
		// for example, 200 rows with a total of 450 reports 450.
		final InventoryResources<Resource<LunListDto>> resources = new InventoryResources<>(selfLinkedResources,
				recordCount);
		HateOASUtils.addPagedSelfLink(request, resources);
		// Receives the offset, the adjusted limit and the total as its paging inputs.
		HateOASUtils.addPagedNextLink(request, resources, offset, limit, recordCount);

		return new ResponseEntity<>(resources, HttpStatus.OK);

	}

    /**
     * GET Method for retrieving a Lun by  key.
     *
     * @param request HttpServletRequest (Implicitly supplied by Spring)
     * @param lunKey String
     * @return ResponseEntity of Resource of LunDto
     * @throws BaseException
     */
	@RequestMapping(value = {"/storage-provider/luns/{key}", "/v2/storage-provider/luns/{key}"}, produces = "application/json", method = RequestMethod.GET)
	public ResponseEntity<Resource<LunDto>> getLun(@PathVariable("key") String lunKey, final HttpServletRequest request)
			throws BaseException {
		// Throws the shared not-found error when the key is not a LUN key or is unknown, before
		// any other lookup runs.
		CoherenceElement lunElement = getCoherenceElementFromLunKey(lunKey);
		// The detail query needs the owning SVM name as well as the element, so a LUN with no
		// mapped SVM name is rejected here with the key in the message.
		String vserverName = coherenceService.getMappedObjectName(lunElement.getResourceKey(),ElementType.VSERVER);
		if( null == vserverName || vserverName.isEmpty() ) {
			throw new BaseException(MsgKey.VSERVER_NAME_NULL.localize(lunKey), "key");
		}
		// A null DTO means the element resolved but the detail query found nothing, which is
		// reported as not found.
		LunDto lunDto = workloadDataAccessService.getLunByResourceKey(lunElement,vserverName);
		if (Objects.isNull(lunDto)) {
			throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND_ERROR.localize(), "key");
		}

		// Unlike the list endpoint, these references are checked only for presence and not for a
		// key, except the volume, which also needs a key.
		if (lunDto.getCluster() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getCluster(), ClusterController.class,
					lunDto.getCluster().getKey());
		}
		if (lunDto.getSvm() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getSvm(), SVMController.class, lunDto.getSvm().getKey());
		}
		if (lunDto.getVolume() != null && lunDto.getVolume().getKey() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getVolume(), VolumeController.class,
					lunDto.getVolume().getKey());
		}
		if (lunDto.getAssignedSsl() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getAssignedSsl(), PerformanceServiceLevelController.class,
					lunDto.getAssignedSsl().getKey());
		}
		if (lunDto.getRecommendedSsl() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getRecommendedSsl(), PerformanceServiceLevelController.class,
					lunDto.getRecommendedSsl().getKey());
		}
		if (lunDto.getAssignedProvisioningPolicy() != null) {
			HateOASUtils.addSelfLink(request, lunDto.getAssignedProvisioningPolicy(),
					StorageEfficiencyPolicyController.class, lunDto.getAssignedProvisioningPolicy().getKey());
		}
		// Each LUN map entry links its igroup to the igroup controller; the entry's igroup is
		// dereferenced without a null check.
		if (!CollectionUtils.isEmpty(lunDto.getLunMapDto())) {
			lunDto.getLunMapDto().stream().forEach(igroup -> HateOASUtils.addSelfLink(request, igroup.getIgroup(),
					IgroupsController.class, igroup.getIgroup().getKey()));
		}
		Resource<LunDto> resource = new Resource<>(lunDto);
		// No key is passed for the top-level self link here, unlike the list endpoint, which
		// passes each DTO's key.
		HateOASUtils.addSelfLink(request, resource, null);
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}
    

	/**
	 * POST Method for create lun
	 * 
	 * @param lunCreateObject
	 * @param request
	 * @return ResponseEntity<JobCreateDto>
	 * @throws BaseException
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/storage-provider/luns", "/v2/storage-provider/luns" }, method = RequestMethod.POST, produces = {
			"application/json" }, consumes = { "application/json" })
	@ResponseStatus(value = HttpStatus.ACCEPTED)
	@ResponseBody
	public ResponseEntity<JobCreateDto> createLun(@Valid @RequestBody LunCreateDto lunCreateObject,
			final HttpServletRequest request) throws BaseException {
		
		//Tenant restricting Lun operation
		if (StringUtils.isNotBlank(lunCreateObject.getTenantKey())) {
			 // Any non-blank tenant key rejects the request before other validation, naming
			 // tenant_key as the offending field.
			 throw new OperationInvalidException(MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(), "tenant_key");
		}
		// After this check, at least one of SVM and volume is present. If only a volume is present
		// its key is non-empty, and a present SVM always has a non-empty key.
		validateMandatoryParameters(lunCreateObject);
		
		//The provisioning strategy is only identified when no volume key is given
		Strategy provisioningStrategy = null;
		// An empty volume key is treated the same as an absent volume.
		String volumeKey = (lunCreateObject.getVolumeDto() == null) ? null : Strings.emptyToNull(lunCreateObject.getVolumeDto().getKey());

		if (volumeKey == null) {
			// Reaching here means the volume key is null, and the mandatory checks then guarantee
			// an SVM with a non-empty key, so this dereference cannot hit a missing SVM.
			provisioningStrategy = ProvisionUtils.identifyStrategy(lunCreateObject.getSvmDto().getKey(), lunCreateObject.getTenantKey());
		}
		// The element whose cluster id is used for the OS type check comes from the SVM key when
		// an SVM is given, otherwise from the volume key, which is non-empty in that case.
		CoherenceElement coherenceElement= Objects.isNull(lunCreateObject.getSvmDto()) ? (coherenceService.getObject(lunCreateObject.getVolumeDto().getKey())):(coherenceService.getObject(lunCreateObject.getSvmDto().getKey()));
		// All key lookups and the OS type check run before any provisioning call, so a failed
		// check creates no job.
		lunCreateValidations(lunCreateObject, provisioningStrategy,coherenceElement );
		
		// A missing lun_maps list is passed on as an empty list, never null.
		List<LunMapDto> lunMapList= lunCreateObject.getLunMaps() ==null ? new ArrayList<>() : lunCreateObject.getLunMaps();
		
		//Create LUN
		String jobKey = lunProvisionService.createLun(lunCreateObject.getTenantKey(), 
				(Objects.isNull(lunCreateObject.getSvmDto())) ? null:lunCreateObject.getSvmDto().getKey(), 
				(lunCreateObject.getPerformanceServiceLevelDto().getKey()),
				(lunCreateObject.getProvisioningPolicyDto() == null) ? null : lunCreateObject.getProvisioningPolicyDto().getKey(),
				(lunCreateObject.getAggregateDto() == null) ? null : lunCreateObject.getAggregateDto().getKey(), 
				volumeKey,
				lunCreateObject.getName(), lunCreateObject.getSpace().getSize(), lunCreateObject.getOsType(),
				provisioningStrategy, 
				lunMapList, (lunCreateObject.getVolumeDto() == null? null : lunCreateObject.getVolumeDto().getTag()));

		// The response carries only the job key; the job resource link is built from the request
		// and the jobs controller.
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);
		return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
	}

	/**
	 * Method to validate mandatory parameters for lun create
	 * 
	 * @param lunCreateObject
	 * @throws InvalidInputException
	 */
	private void validateMandatoryParameters(LunCreateDto lunCreateObject) throws InvalidInputException {
		// Check if svm and volume both are null
		if (Objects.isNull(lunCreateObject.getSvmDto()) && Objects.isNull(lunCreateObject.getVolumeDto())) {
			// First case: neither SVM nor volume is supplied; no single field is named.
			throw new InvalidInputException(MsgKey.SVM_AND_VOLUME_CANNOT_BE_NULL.localize(), StringUtils.EMPTY);
		}
		// Second case: both objects are supplied but both keys are empty, for example svm {key:""}
		// with volume {key:""}.
		if (Objects.nonNull(lunCreateObject.getSvmDto()) && Objects.nonNull(lunCreateObject.getVolumeDto())
				&& StringUtils.isEmpty(lunCreateObject.getSvmDto().getKey())
				&& StringUtils.isEmpty(lunCreateObject.getVolumeDto().getKey()) ) {
			throw new InvalidInputException(MsgKey.SVM_KEY_AND_VOLUME_KEY_CANNOT_BE_NULL.localize(),
					StringUtils.EMPTY);
		}
		// Third case: an SVM object with an empty key is rejected even when the volume key is
		// valid, for example svm {key:""} with volume {key:"v1"}.
		if (Objects.nonNull(lunCreateObject.getSvmDto()) && StringUtils.isEmpty(lunCreateObject.getSvmDto().getKey())) {
			throw new InvalidInputException(MsgKey.SVM_KEY_CANNOT_BE_NULL.localize(), "svm");
		}
		// Fourth case: only a volume object is supplied and its key is empty, which is reported
		// with the same combined message as the second case.
		if (Objects.nonNull(lunCreateObject.getVolumeDto()) && StringUtils.isEmpty(lunCreateObject.getVolumeDto().getKey()) && 
				Objects.isNull(lunCreateObject.getSvmDto())) {
			throw new InvalidInputException(MsgKey.SVM_KEY_AND_VOLUME_KEY_CANNOT_BE_NULL.localize(),
					StringUtils.EMPTY);
		}
		// The performance service level is required both as an object and as a non-blank key; a
		// whitespace-only key fails the second check.
		if (lunCreateObject.getPerformanceServiceLevelDto() == null) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level"), "performance_service_level");
		}
		if (StringUtils.isBlank(lunCreateObject.getPerformanceServiceLevelDto().getKey())) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level.key"), "performance_service_level.key");
		}
		// Size is required, and a missing space object and a space without size give the same
		// error.
		if (Objects.isNull(lunCreateObject.getSpace()) || Objects.isNull(lunCreateObject.getSpace().getSize())) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("space.size"), "space.size");
		}
	}

	/**
	 * PATCH API to update properties of Lun
	 * 
	 * @param lunKey
	 * @param lunUpdateObject
	 * @param request
	 * @return ResponseEntity<JobCreateDto>
	 * @throws BaseException
	 */

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/storage-provider/luns/{key}", "/v2/storage-provider/luns/{key}" }, produces = {
			"application/json" }, consumes = { "application/json" }, method = RequestMethod.PATCH)
	@ResponseStatus(value = HttpStatus.ACCEPTED)
	public ResponseEntity<JobCreateDto> updateLun(@PathVariable("key") String lunKey,
			@Valid @RequestBody LunUpdateDto lunUpdateObject, final HttpServletRequest request) throws BaseException {

		// The body is validated before the key is resolved, so a malformed body is rejected
		// without any lookups.
		lunUpdateValidations(lunUpdateObject);
		// This already throws not found for a non-LUN or unknown key; the utility call below
		// applies its own checks against the LUN element type.
		CoherenceElement coherenceLun = getCoherenceElementFromLunKey(lunKey);

		//Lun key validation errors 
		ProvisionUtils.validateCoherenceElement(coherenceLun, lunKey, ElementType.LUN);
		
		// Volume name and volume key are looked up separately from the LUN key, and only the name
		// is checked for null or empty.
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if( null == volumeName || volumeName.isEmpty() ) {
			throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunKey), "key");
		}
		String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
		// The SVM name is taken as the parent name of the volume element, not from a direct LUN
		// mapping.
		CoherenceElement coherenceVolume = coherenceService.getObjectWithParent(volumeKey);
		String vserverName = coherenceVolume.getParentName();
		if( null == vserverName || vserverName.isEmpty() ) {
			throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_FOR_LUN.localize(lunKey), "key");
		}
		// The cluster id and the element name, used as the LUN path, both come from the LUN
		// element resolved above.
		long clusterId = coherenceLun.getClusterId();
		String lunPath = coherenceLun.getName();

		//Modify LUN
		String jobKey = lunProvisionService.modifyLun(clusterId, vserverName, volumeKey, volumeName, lunKey, lunPath,
				lunUpdateObject.getName(), lunUpdateObject.getLunState(),
				(lunUpdateObject.getPerformanceServiceLevelDto() == null) ? null
						: (lunUpdateObject.getPerformanceServiceLevelDto().getKey()),
				(lunUpdateObject.getStorageEfficiencyDto() == null) ? null
						: lunUpdateObject.getStorageEfficiencyDto().getKey(),
				(lunUpdateObject.getSpace() == null) ? null : lunUpdateObject.getSpace().getSize(),
				lunUpdateObject.getLunMaps());

		// Omitted nested fields in the body are passed on as null, so the modify call receives
		// only the changes that were given.
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);
		return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
	}
	
	/**
	 * DELETE Method for Lun Delete
	 * 
	 * @param lunKey,
	 * @param request
	 * @return ResponseEntity<JobCreateDto>
	 * @throws BaseException
	 */
	
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/storage-provider/luns/{key}", "/v2/storage-provider/luns/{key}" }, produces = "application/json", method = RequestMethod.DELETE)
	@ResponseStatus(value = HttpStatus.ACCEPTED)
	public ResponseEntity<JobCreateDto> deleteLun(@PathVariable("key") String lunKey, final HttpServletRequest request)
			throws BaseException {
		// Resolves and validates the key; unlike update, there is no body validation before it.
		CoherenceElement coherenceLun = getCoherenceElementFromLunKey(lunKey);
		
		// Deletion needs the same volume name, volume key and SVM name as modify, resolved in the
		// same order.
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if( null == volumeName || volumeName.isEmpty() ) {
			throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunKey), "key");
		}
		String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
		// Fetches the volume together with its parent so the SVM name can be read from it.
		CoherenceElement coherenceVolume = coherenceService.getObjectWithParent(volumeKey);
		String vserverName = coherenceVolume.getParentName();
		if( null == vserverName || vserverName.isEmpty() ) {
			// Unlike update, this error message is built with the volume key rather than the LUN
			// key.
			throw new ResourceUnavailableException(MsgKey.VSERVER_NAME_NULL.localize(volumeKey), "key");
		}
		// Cluster id and LUN path come from the LUN element, as in update.
		long clusterId = coherenceLun.getClusterId();
		String lunPath = coherenceLun.getName();
		
		//delete LUN
		String jobKey = lunProvisionService.deleteLun(clusterId, vserverName, volumeKey, volumeName, lunKey, lunPath);
		// Answers 202 with the job key; the response does not report whether the deletion has
		// finished.
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		HateOASUtils.addSelfLink(request, jobCreateDto.getJob(), JobsController.class, jobKey);
		return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
	}

    /**
     * Validation for create Lun request.
     * 
     * @param lunObject
	 * @param provisioningStrategy
	 * @param coherenceElement
     * @throws BaseException
     */
    private void lunCreateValidations(LunCreateDto lunObject, Strategy provisioningStrategy,CoherenceElement coherenceElement)
            throws BaseException {
        // Counts the parameters set on the create body; the utility decides whether that count is
        // invalid, and if so the whole request is rejected with no field named.
        int inputParamSize =  ParameterValidationUtil.getInputParamSize(lunObject);
        if(ParameterValidationUtil.invalidInputParamsGiven(inputParamSize)) {
        	throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
		}
        //Volume key validation
        if (lunObject.getVolumeDto() == null || Strings.isNullOrEmpty(lunObject.getVolumeDto().getKey())) {
    		//Assigned tenant validation
        	if(provisioningStrategy == Strategy.TENANT) {
                // Under the tenant strategy, the tenant must exist and must not be disabled.
                TenantDto tenantListDto = tenantProvisionService.getTenantByKey(lunObject.getTenantKey());
        		if(Objects.isNull(tenantListDto) || Tenant.Status.DISABLED == tenantListDto.getStatus()) {
        			throw new ResourceUnavailableException(MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(lunObject.getTenantKey()), "tenant_key");
                }
            }else {
            	// Without a volume key and without the tenant strategy, the SVM key must resolve
            	// to an SVM; the mandatory checks ensure the SVM and its key are present here.
            	ProvisionUtils.validateResourceKeyForVServer(coherenceService, lunObject.getSvmDto().getKey());
            }
        }
        else if (coherenceService.getObject(lunObject.getVolumeDto().getKey()) == null) {
            // With a volume key, the volume must resolve in the coherence service; this is a
            // second lookup of the same key when no SVM was given.
            throw new ResourceUnavailableException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(lunObject
                    .getVolumeDto().getKey()), "volume.key");
        }
        else if (lunObject.getSvmDto() != null) {
            // A given SVM key must resolve to a known SVM even when a volume key is named.
            ProvisionUtils.validateResourceKeyForVServer(coherenceService, lunObject.getSvmDto().getKey());
        }
		//Performance service level key validation
        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(lunObject
                .getPerformanceServiceLevelDto().getKey());
        // The service level key is always checked, whichever of SVM or volume was supplied.
        if (Objects.isNull(storageServiceLevel)) {
            throw new ResourceUnavailableException(MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND
                    .localize(lunObject.getPerformanceServiceLevelDto().getKey()),
                    "performance_service_level.key");
        }
        
        //Storage efficiency policy key validation
        if (lunObject.getProvisioningPolicyDto() != null
                && !Strings.isNullOrEmpty(lunObject.getProvisioningPolicyDto().getKey())) {
            // The policy is optional; only a non-empty key is looked up, and an absent or empty
            // key skips the check.
            ProvisioningPolicy provisioningPolicy = provisioningPolicyService.getProvisioningPolicyByUuid(lunObject
                    .getProvisioningPolicyDto().getKey());
            if (Objects.isNull(provisioningPolicy)) {
                throw new ResourceUnavailableException(MsgKey.PROVISIONING_POLICY_KEY_NOT_FOUND.localize(lunObject
                        .getProvisioningPolicyDto().getKey()), "storage_efficiency_policy.key");
            }
        }
        
		//Aggregate key validation
		if ((lunObject.getVolumeDto() == null || Strings.isNullOrEmpty(lunObject.getVolumeDto().getKey()))
				&& lunObject.getAggregateDto() != null
				&& !Strings.isNullOrEmpty(lunObject.getAggregateDto().getKey())) {
            // The aggregate is only checked when no volume key is given. With a volume, the
            // aggregate is implied and any supplied aggregate key is not checked here.
            Aggregate aggregate = aggregateService.getAggregateByResourceKey(lunObject.getAggregateDto().getKey());
            // Reached only without a volume key and with a non-empty aggregate key; an unknown key
            // fails with the aggregate.key field.
            if (Objects.isNull(aggregate)) {
                throw new ResourceUnavailableException(MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(lunObject
                        .getAggregateDto().getKey()), "aggregate.key");
            }
            
			//Root aggregate restricting create Lun 
            if ((aggregate.isRootAggregate())) {
				// A known root aggregate is refused for provisioning.
				throw new OperationInvalidException(MsgKey.ROOT_AGGRAGATE_PROVISIONING_NOT_ALLOWED.localize(
						lunObject.getAggregateDto().getKey()), "aggregate.key");
            }
        }
		//Validating os type support on the target cluster.
		if (!(lunProvisionService.isLunSupportedOsType(coherenceElement.getClusterId(), lunObject.getOsType()))) {
			// Support is checked on the cluster of the SVM or volume element chosen in createLun,
			// so the same OS type can pass on one cluster and fail on another.
			throw new InvalidInputException(MsgKey.INVALID_INPUT_LUN_UNSUPPORTED_OS_TYPE.localize(), "os_type");
		}
    }
    
    /**
     * Validation for Update Lun request.
     * 
	 * @param lunUpdateDto
     * @throws InvalidInputException
     */
    private void lunUpdateValidations(LunUpdateDto lunUpdateDto) throws InvalidInputException {
    	// Applies the utility's rule on how many fields one PATCH body may change.
    	ParameterValidationUtil.restrictMultipleFieldUpdate(lunUpdateDto);
		// A space object without a size is rejected; omitting space entirely leaves the size
		// unchanged.
		if (Objects.nonNull(lunUpdateDto.getSpace()) && Objects.isNull(lunUpdateDto.getSpace().getSize())) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("space.size"),
					"space.size");
		}
		// Validating Lun state
		if (null != lunUpdateDto.getLunState() && (!EnumUtils.isValidEnum(LunState.class, lunUpdateDto.getLunState()))) {
			// The state must exactly match a LunState constant name, because EnumUtils.isValidEnum
			// is case-sensitive; a null state skips the check.
			throw new InvalidInputException(MsgKey.INVALID_OPERATIONAL_STATE.localize(), "operational_state");
		}
    }

    /**
     * OPTIONS Method available operations for Luns
     * 
     * @return http status 200 with Allow: GET, HEAD, POST, PATCH, DELETE, OPTIONS
     */
	@RequestMapping(value = { "/storage-provider/luns", "/v2/storage-provider/luns", "/storage-provider/luns/{key}",
			"/v2/storage-provider/luns/{key}" }, produces = "application/json", method = RequestMethod.OPTIONS)
	@ResponseStatus(value = HttpStatus.OK)
	public ResponseEntity<?> getOptionsForLuns() {
		// One handler serves both the collection and the item paths, with an empty JSON object as
		// the body and the Allow header listing the six methods.
		return ResponseEntity.ok().allow(new HttpMethod[] { HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST,
				HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS }).body(Collections.EMPTY_MAP);
	}
    
	/**
	 * Method search for the lunKey , fetch coherence element of luns.
	 * 
	 * @param lunKey
	 * @return lun coherenceElement.
	 * @throws ResourceUnavailableException  key is not a valid lun key or the lun is not found
	 */
	private CoherenceElement getCoherenceElementFromLunKey(String lunKey) throws ResourceUnavailableException {
		// Every failure path in this method ends in the same not-found error with the key field,
		// so callers cannot tell a malformed key from an unknown one.
		CoherenceElement lunElement = null;
		try {
			// Parsing the canonical key form must yield the LUN resource type; a key of any other
			// type, such as a volume key, is refused.
			ResourceType resourceType = ResourceKey.fromCanonicalForm(lunKey).getResourceType();

			if (resourceType != ResourceType.LUN) {
				throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND_ERROR.localize(lunKey), "key");
			}
			// A well-formed LUN key that the coherence service does not know is also reported as
			// not found.
			lunElement = coherenceService.getObject(lunKey);
			if(null == lunElement) {
				throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND_ERROR.localize(lunKey), "key");
			}
			return lunElement;
		}
		catch(RuntimeException e) {
			// Any runtime exception raised while parsing the key or looking it up is turned into
			// the same not-found error.
			throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND_ERROR.localize(lunKey), "key");
		}
		
	}

}
