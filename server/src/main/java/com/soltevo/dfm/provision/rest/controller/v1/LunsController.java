/*
 * Serves the version 1 REST endpoints under /v1/storage-provider/luns, which list, read, create,
 * update and delete LUNs. The two read endpoints resolve keys through coherenceService and build
 * their responses through workloadDataAccessService. The three write endpoints first validate the
 * request body against the storage service level, provisioning policy, aggregate, tenant, volume
 * and SVM services. They then resolve the owning volume and SVM and hand the work to
 * lunProvisionService. That service returns a job key, which goes back in a 202 ACCEPTED response,
 * so each write ends once its job is created. The class holds only injected service references and
 * keeps no per-request state.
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
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunListDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunMapDto;
import com.soltevo.dfm.provision.rest.dto.v1.LunUpdateDto;
import com.soltevo.dfm.provision.rest.dto.v1.TenantDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.v1.ITenantProvisionService;
import com.soltevo.dfm.provision.service.v1.LunProvisionService;
import com.soltevo.dfm.provision.service.v1.WorkloadDataAccesService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.Tenant;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.LunState;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Qualifier;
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
 * Registered under the bean name LunsControllerV1 and gated by the RequiresOption annotation for
 * policy-based storage management; the three write endpoints also carry a Storage_Administer
 * privilege requirement.
 */
@Controller("LunsControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class LunsController {

	/**
	 * Does the actual create, modify and delete work; each call returns a job key string that the
	 * endpoints pass back to the client.
	 */
	@Inject
	private LunProvisionService lunProvisionService;

	/**
	 * The qualifier picks the V1 tenant service implementation; it is only consulted in
	 * lunCreateValidations when the provisioning strategy is TENANT.
	 */
	@Inject
	@Qualifier("TenantProvisionServiceV1")
	private ITenantProvisionService tenantProvisionService;

	/**
	 * Used on create to confirm that the performance service level UUID names an existing
	 * StorageServiceLevel.
	 */
	@Inject
	private IStorageServiceLevelService storageServiceLevelService;

	/**
	 * Used on create only when the optional storage efficiency policy UUID is supplied.
	 */
	@Inject
	private IProvisioningPolicyService provisioningPolicyService;

	/**
	 * Looks up elements by resource key and resolves mapped volume and SVM names and keys for the
	 * get, update and delete endpoints.
	 */
	@Inject
	private ICoherenceService coherenceService;

	/**
	 * Consulted only on create, when no volume key is given but an aggregate key is.
	 */
	@Inject
	private IAggregateService aggregateService;

	/**
	 * Builds the list and single-LUN DTOs returned by the two GET endpoints.
	 */
	@Inject
	private WorkloadDataAccesService workloadDataAccessService;

	/**
	 * Checks paging first, then filter values, and forwards all query inputs to
	 * workloadDataAccessService.getLuns. With no parameters, offset 0 and max_records 20 are used,
	 * so the first twenty LUNs come back with an empty search string and no sort or filters.
	 */
	@ApiOperation(value = "Get all the LUNs", notes = "Get the list of all LUNs with the details like Name, Capacity of the LUN in MB,"
			+ " Cluster on which the lun is hosted, details of storage efficiency policy assigned, details of performance service level policy assigned etc."
			+ " Users can search, sort, limit and filter the data based on LUN attributes. <br><br> <b>Search or 'query'</b><br>A"
			+ " search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the set of lun"
			+ " attributes that are eligible to be searched.<br>&nbsp;&nbsp;&nbsp;o - path <br>&nbsp;&nbsp;&nbsp;o - cluster <br>&nbsp;&nbsp;&nbsp;o - svm <br>&nbsp;&nbsp;&nbsp;o - volume <br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy <br><br>Example: <br>&nbsp;&nbsp;&nbsp; query=NetApp<br>Return any lun with \"NetApp\" in the lun path, cluster"
			+ " name, svm name, volume name, service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b><br>Filtering"
			+ " is accomplished using the lun attributes and their types which define the operators that can"
			+ " be utilized. Ordering is accomplished by selecting a particular lun attribute and the order direction (asc - ascending, desc - descending). "
			+ " Below are the attributes which can be filtered/ordered and thier corresponding types with examples:"
			+ "<table class=\"fullwidth\">" + "<tr>" + " <td><b>LUN Attribute</b></td>" + " <td><b>Type</b></td>"
			+ " <td><b>Supported Operator(s)</b></td>" + " <td><b>Example</b></td>" + " </tr>" + "<tr>" + " <td>path</td>"
			+ " <td>string</td>" + " <td>sw, ct, eq, ne</td>" + " <td>filter=path eq /vol/oracle_vol/ora_lun</td>" + " </tr>"
			+ "<tr>" + " <td>cluster</td>" + " <td>string</td>" + " <td>sw, ct, eq, ne</td>" + " <td>filter=cluster eq cluster1</td>"
			+ " </tr>" + "<tr>" + " <td>svm</td>" + " <td>string</td>" + " <td>sw, ct, eq, ne</td>"
			+ " <td>filter=svm eq svm101</td>" + " </tr>" + "<tr>" + " <td>volume</td>" + " <td>string</td>"
			+ " <td>sw, ct, eq, ne</td>" + " <td>filter=volume eq marketingVol</td>" + " </tr>" + "<tr>"
			+ " <td>capacity_total</td>" + " <td>number</td>" + " <td>gt, lt</td>" + " <td>filter=capacity_total gt 1000</td>"
			+ " </tr>" + "<tr>" + " <td>assigned_performance_service_level</td>" + " <td>string</td>"
			+ " <td>sw, ct, eq, ne</td>" + " <td>filter=assigned_performance_service_level eq Performance</td>" + " </tr>"
			+ "<tr>" + " <td>recommended_performance_service_level</td>" + " <td>string</td>" + " <td>sw, ct, eq, ne</td>"
			+ " <td>filter=recommended_performance_service_level eq Performance</td>" + " </tr>" + "<tr>"
			+ " <td>assigned_storage_efficiency_policy</td>" + " <td>string</td>" + " <td>sw, ct, eq, ne</td>"
			+ " <td>filter=assigned_storage_efficiency_policy eq Prime</td>" + " </tr>" + "</table>"
			+ "<br><br>Ordering Example:<br>&nbsp;&nbsp;&nbsp; order_by=svm asc<br>Order the luns returned by the svm ascending.<br><br><br><br>"
			+ "<h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any integer</td></tr></tbody></table><br>"
			+ "<h4>Example:</h4> The following API returns a list of luns whose path contains js_lun and sort by svm. <br><br>"
			+ "/api/storage-provider/luns?filter=path ct js_lun&order_by=svm desc <br>", response = LunListDto.class, responseContainer = "List", tags = {
					"Storage Provider" })
	@RequestMapping(value = "/v1/storage-provider/luns", //
			produces = { "application/hal+json" }, //
			method = RequestMethod.GET)
	public ResponseEntity<InventoryResources<LunListDto>> getAllLuns(
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") @RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20") @RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Search string", defaultValue = "") @RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") @RequestParam(value = "order_by", required = false) SortParameter sort,
			@ApiParam("List of applicable filters") @RequestParam(value = "filter", required = false) List<FilterParameter> filters)
			throws InvalidInputException, OperationInvalidException {
		// To check the validity of offset and limit parameters.
		ParameterValidationUtil.validateOffsetAndLimit(offset, limit);
		// Filter checks run only for a non-empty list; a null or empty filter list is passed to
		// getLuns unchanged.
		if (CollectionUtils.isNotEmpty(filters)) {
			// capacity_total values are checked first, so a malformed number is reported before an
			// operator problem on the same filter.
			ProvisionUtils.validateCapacityTotalValue(filters);
			// The attribute list holds only CAPACITY_TOTAL, so only that numeric attribute is
			// limited to gt and lt here; string attributes keep their other operators.
			Stream<AttributeType> attributeStream = Stream.of(AttributeType.CAPACITY_TOTAL);
			ProvisionUtils.validateAllowedOperatorsAreGtOrLt(filters, attributeStream.collect(Collectors.toList()));
		}

		// The search string, sort and filters are forwarded as received; the service applies the
		// search and filters and builds the HAL page.
		InventoryResources<LunListDto> lunListDtos = workloadDataAccessService.getLuns(offset, limit, search, sort, filters);
		return new ResponseEntity<>(lunListDtos, HttpStatus.OK);
	}

	/**
	 * Confirms that the key parses and names a LUN, loads the element, resolves its SVM name and
	 * builds the detail DTO from both.
	 */
	@ApiOperation(value = "Get all details about a LUN", notes = "Get all details like Name, Capacity of the LUN in MB,"
			+ " Cluster on which the lun is hosted, details of storage efficiency policy assigned, details of performance service level policy assigned etc."
			+ " about a LUN specified by a lun key", response = LunDto.class, tags = { "Storage Provider" })
	@RequestMapping(value = "/v1/storage-provider/luns/{key}", produces = { "application/hal+json" }, method = RequestMethod.GET)
	public ResponseEntity<ContentEntityModel<LunDto>> getLun(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("key") String lunKey)
			throws BaseException {
		// Declared outside the try block so that the element found inside it is still in scope for
		// the SVM lookup that follows.
		CoherenceElement lunElement = null;
		// The try block turns any RuntimeException from key parsing or lookup into the same
		// not-found error. A malformed key and an unknown key therefore both produce
		// LUN_KEY_NOT_FOUND on field "key".
		try {
			ResourceType resourceType = ResourceKey.fromCanonicalForm(lunKey).getResourceType(); 

			// A well-formed key of another resource type, such as a volume key, is reported as not
			// found rather than being looked up.
			if(resourceType != ResourceType.LUN) 
				throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(lunKey), "key");

			lunElement = coherenceService.getObject(lunKey);
			// A valid LUN key with no stored element gives the same not-found error as a malformed
			// key.
			if (null == lunElement) {
				throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(lunKey), "key");
			}

		} catch (RuntimeException e) { 
			throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(lunKey), "key");
		}

		// The SVM name comes from the mapping on the element's own resource key; both a null name
		// and an empty name lead to the VSERVER_NAME_NULL error below.
		String vserverName = coherenceService.getMappedObjectName(lunElement.getResourceKey(), ElementType.VSERVER);
		if (null != vserverName && !vserverName.isEmpty()) {
			// The SVM name is passed along with the element so the DTO can be built without a
			// second SVM lookup.
			LunDto lunDto = workloadDataAccessService.getLunByResourceKey(lunElement, vserverName);
			return new ResponseEntity<>(ContentEntityModel.of(lunDto), HttpStatus.OK);
		} else {
			throw new BaseException(MsgKey.VSERVER_NAME_NULL.localize(lunKey), "key");
		}
	}

	/**
	 * Runs cheap field checks first, then decides the strategy, then runs service-backed
	 * validations, and finally starts the create job. The response carries only the job key, so
	 * success here means the job was accepted, not that the LUN exists yet.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@ApiOperation(value = "Create a new LUN",
	notes = "Create a new LUN on a specified SVM/volume. Mandatory parameters for creating a LUN are Name (name), Capacity of "
			+ "the LUN in MB (capacity_in_mb), Unique identifier of the performance service level (performance_service_level_uuid), Operating system (os_type) and either unique identifier of the Storage VM "
			+ "(svm_key) or unique identifier of the volume (volume_key). This will create a volume to hold the LUN automatically. A LUN can also be created on an existing volume by providing the volume_key in the request, as long as "
			+ "the volume is not a File share. If volume is given, any of the svm_key, aggregate_key mentioned in the request will be ignored "
			+ "and volume will be resized automatically as per requirement. Lun mapping also can be done in the same request if the iGroups are given as a part of lun_maps. "
			+ "Optional parameters for advanced usage are Aggregate key (aggregate_key) "
			+ "and unique identifier of storage efficiency policy (storage_efficiency_policy_uuid).",
			response = JobCreateDto.class, tags = { "Storage Provider" })
	@RequestMapping(value = "/v1/storage-provider/luns", method = RequestMethod.POST, produces = { "application/hal+json" }, consumes = { "application/hal+json" })
	@ResponseStatus(HttpStatus.ACCEPTED)
	@ResponseBody
	public ResponseEntity<ContentEntityModel<JobCreateDto>> createLun(@ApiParam(value = "LUN object that needs to be created", required = true) @Valid @RequestBody LunCreateDto lunCreateObject) throws BaseException {
		// Any non-blank tenant key is refused outright, so every request that passes this point
		// has a blank or null tenant key.
		if (StringUtils.isNotBlank(lunCreateObject.getTenantKey())) {
			throw new OperationInvalidException(MsgKey.CANNOT_PROVISION_REASON_TENANT_NOT_SUPPORTED.localize(), "tenant_key");
		}
		// At least one placement target is required. Both keys blank, including whitespace-only
		// strings, fails with an empty field name.
		if (StringUtils.isBlank(lunCreateObject.getStorageVmKey())
				&& StringUtils.isBlank(lunCreateObject.getVolumeKey())) {
			throw new InvalidInputException(MsgKey.VSERVER_AND_VOLUME_CANNOT_BE_NULL.localize(), "");
		}
		// The service level UUID is mandatory; the error names the JSON field
		// performance_service_level_uuid rather than the getter.
		if (StringUtils.isBlank(lunCreateObject.getStorageServiceLevelUuid())) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER_EMPTY_VALUE.localize("performance_service_level_uuid"), "performance_service_level_uuid");
		}
		// The strategy stays null when a volume key is given, because the LUN then goes onto that
		// existing volume. The null value is passed to both lunCreateValidations and createLun.
		ProvisionUtils.Strategy provisioningStrategy = null;
		// isNullOrEmpty does not trim, unlike the isBlank checks above. For example, volume key "
		// " with a set SVM key counts as present here, leaves the strategy null, and is looked up
		// as a volume.
		if (Strings.isNullOrEmpty(lunCreateObject.getVolumeKey())) {
			provisioningStrategy = ProvisionUtils.identifyStrategy(lunCreateObject.getStorageVmKey(),
					lunCreateObject.getTenantKey());
		}
		// These validations call several services to confirm that the referenced objects exist, so
		// they run only after the cheap field checks have passed.
		lunCreateValidations(lunCreateObject, provisioningStrategy);
		// A missing lun_maps list becomes an empty list, so createLun never receives null for the
		// mappings.
		List<LunMapDto> lunMapList = (lunCreateObject.getLunMaps() == null) ? new ArrayList<LunMapDto>()
				: lunCreateObject.getLunMaps();
		// Invoke the provisioning service to create the LUN.
		String jobKey = lunProvisionService.createLun(lunCreateObject.getTenantKey(),
					lunCreateObject.getStorageVmKey(), lunCreateObject.getStorageServiceLevelUuid(),
					lunCreateObject.getProvisioningPolicyUuid(), lunCreateObject.getAggregateKey(),
					lunCreateObject.getVolumeKey(), lunCreateObject.getName(), lunCreateObject.getCapacityInMB(),
					lunCreateObject.getOsType(), provisioningStrategy, lunMapList, lunCreateObject.getVolumeTag());

		// The job key is wrapped in a HAL content model to match the application/hal+json response
		// type.
		ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel
					.of(new JobCreateDto().withJobKey(jobKey));

		// The 202 status is set both by the annotation and by the ResponseEntity; the returned
		// entity's status is what the response uses.
		return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
	}

	/**
	 * Validates the body, confirms the LUN element, then resolves its volume and the volume's
	 * parent SVM before starting a modify job. Every update field is forwarded to modifyLun
	 * together, whichever of them the client set.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@ApiOperation(value = "Update properties of a LUN", notes = "Update properties of a LUN specified by the lunKey. Lun PATCH allows to "
			+ "update only one parameter at a time. Capacity is not allowed to lower than the existing value. "
			+ "In case of multiple LUNs if storage_efficiency_policy_uuid is getting updated, then the space settings will be applicable to the container volume as well."
			+ " For lun_maps, since it's a list, what's given as part of lun_maps list will have the mapping on ONTAP i.e. if user wants to append another iGroup to the LUN, "
			+ "then user needs to send the existing mappings as well otherwise existing iGroup(s) will be unmapped.", response = JobCreateDto.class, tags = { "Storage Provider" })
	@RequestMapping(value = "/v1/storage-provider/luns/{key}", produces = { "application/hal+json" }, consumes = { "application/hal+json" }, method = RequestMethod.PATCH)
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<ContentEntityModel<JobCreateDto>> updateLun(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("key") String lunKey,
			@ApiParam(value = "LUN object with new properties", required = true) @Valid @RequestBody LunUpdateDto lunUpdateObject)
			throws BaseException {
		// Input is validated before any lookup, so a bad body is rejected without touching
		// coherenceService.
		lunUpdateValidations(lunUpdateObject);

		// Look up the LUN element to be modified.
		CoherenceElement coherenceLun = coherenceService.getObject(lunKey);

		// validating CoherenceElement is valid or not
		ProvisionUtils.validateCoherenceElement(coherenceLun, lunKey, ElementType.LUN);

		// The volume name check decides whether a volume mapping exists; the volume key is fetched
		// separately only after the name is found.
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if (null != volumeName && !volumeName.isEmpty()) {
			String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
			// get svm
			CoherenceElement coherenceVolume = coherenceService.getObjectWithParent(volumeKey);
			// The SVM name is taken as the parent name of the volume element loaded with its
			// parent, not from the LUN itself.
			String vserverName = coherenceVolume.getParentName();
			if (null != vserverName && !vserverName.isEmpty()) {
				// The cluster id and the LUN path both come from the LUN element; its name is used
				// as the path passed to modifyLun.
				long clusterId = coherenceLun.getClusterId();
				String lunPath = coherenceLun.getName();
				ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto()
						.withJobKey(lunProvisionService.modifyLun(clusterId, vserverName, volumeKey, volumeName, lunKey,
								lunPath, lunUpdateObject.getName(), lunUpdateObject.getLunState(),
								lunUpdateObject.getStorageServiceLevelUuid(),
								lunUpdateObject.getProvisioningPolicyUuid(), lunUpdateObject.getCapacityInMB(),
								lunUpdateObject.getLunMaps())));
				return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
			} else {
				// A missing SVM is reported under field lun_key with the LUN key, even though the
				// lookup went through the volume.
				throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_FOR_LUN.localize(lunKey), "lun_key");
			}
		} else {
			// A LUN with no mapped volume name cannot be modified, because modifyLun needs both
			// the volume key and the volume name.
			throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunKey), "lun_key");
		}

	}

	/**
	 * Follows the same volume and SVM resolution as updateLun, then starts a delete job. The
	 * endpoint's own note states that the volume is not shrunk afterwards.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@ApiOperation(value = "Remove a LUN", notes = "Remove a LUN specified by the lunKey. This operation deletes the LUN in a volume, however the volume is not shrinked."
			, response = JobCreateDto.class, tags = { "Storage Provider" })
	@RequestMapping(value = "/v1/storage-provider/luns/{key}", produces = { "application/hal+json" }, method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteLun(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("key") String lunKey)
			throws BaseException {
		// Look up the LUN element to be deleted.
		CoherenceElement coherenceLun = coherenceService.getObject(lunKey);
		// Only a null element is rejected here; unlike getLun, the key's resource type is not
		// checked before the lookup.
		if (null == coherenceLun) {
			throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(lunKey), "lun_key");
		}

		// The volume name and key are resolved from the LUN key in the same order as in updateLun.
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if (null != volumeName && !volumeName.isEmpty()) {
			String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
			// get svm
			CoherenceElement coherenceVolume = coherenceService.getObjectWithParent(volumeKey);
			// The SVM name is the parent name of the volume, as in updateLun.
			String vserverName = coherenceVolume.getParentName();
			if (null != vserverName && !vserverName.isEmpty()) {
				// The cluster id and the LUN element's name serve as cluster and path for the
				// delete call.
				long clusterId = coherenceLun.getClusterId();
				String lunPath = coherenceLun.getName();
				ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto()
						.withJobKey(lunProvisionService.deleteLun(clusterId, vserverName, volumeKey, volumeName, lunKey, lunPath)));
				return new ResponseEntity<>(jobCreateDto, HttpStatus.ACCEPTED);
			} else {
				// Unlike updateLun, a missing SVM here is reported against the volume key, on
				// field volume_key.
				throw new ResourceUnavailableException(MsgKey.VSERVER_NAME_NULL.localize(volumeKey), "volume_key");
			}
		} else {
			// A missing volume mapping is reported on field "name", whereas updateLun reports it
			// on lun_key.
			throw new ResourceUnavailableException(MsgKey.VOLUME_NAME_NULL.localize(lunKey), "name");
		}

	}

	/**
	 * LUN create validation
	 * 
	 * @param lunObject
	 * @param provisioningStrategy - Provisioning Strategy USER/TENANT or vserver
	 * @throws BaseException
	 */
	private void lunCreateValidations(LunCreateDto lunObject, ProvisionUtils.Strategy provisioningStrategy)
			throws BaseException {
		// The number of supplied fields is counted on the DTO, and ParameterValidationUtil decides
		// whether that count is acceptable.
		int inputParamSize = ParameterValidationUtil.getInputParamSize(lunObject);
		if (ParameterValidationUtil.invalidInputParamsGiven(inputParamSize)) {
			throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
		}
		// Verify the volume existence
		if (!Strings.isNullOrEmpty(lunObject.getVolumeKey())) {
			// Existence is checked only through coherenceService; the volume's type is not
			// inspected here.
			if (coherenceService.getObject(lunObject.getVolumeKey()) == null) {
				throw new ResourceUnavailableException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(lunObject.getVolumeKey()),
						"volume_key");
			}
		} else if (provisioningStrategy == ProvisionUtils.Strategy.TENANT) {
			// The tenant must exist and must not have the DISABLED status; both failures share one
			// error on field tenant_key.
			TenantDto tenantListDto = tenantProvisionService.getTenantByKey(lunObject.getTenantKey());
			if (Objects.isNull(tenantListDto) || Tenant.Status.DISABLED == tenantListDto.getStatus()) {
				throw new ResourceUnavailableException(
						MsgKey.TENANT_KEY_NOT_FOUND_OR_DISABLED.localize(lunObject.getTenantKey()), "tenant_key");
			}
		} else {
			// Verify the vserver key
			ProvisionUtils.validateResourceKey(coherenceService, lunObject.getStorageVmKey(), "vserver");
		} 
		// Verify the service level existence
		StorageServiceLevel storageServiceLevel = storageServiceLevelService
				.getStorageServiceLevelByUuid(lunObject.getStorageServiceLevelUuid());
		// The service level is checked after placement, so an unknown volume or SVM is reported
		// before an unknown service level.
		if (Objects.isNull(storageServiceLevel)) {
			throw new ResourceUnavailableException(
					MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(lunObject.getStorageServiceLevelUuid()),
					"performance_service_level_uuid");
		}

		// If Storage efficiency policy is given, verify the valid policy
		if (!Strings.isNullOrEmpty(lunObject.getProvisioningPolicyUuid())) {
			// The efficiency policy is optional; a null or empty UUID skips this lookup entirely.
			ProvisioningPolicy provisioningPolicy = provisioningPolicyService
					.getProvisioningPolicyByUuid(lunObject.getProvisioningPolicyUuid());
			if (Objects.isNull(provisioningPolicy)) {
				throw new ResourceUnavailableException(
						MsgKey.PROVISIONING_POLICY_NOT_FOUND.localize(lunObject.getProvisioningPolicyUuid()),
						"storage_efficiency_policy_uuid");
			}
		}
		// The aggregate is checked only when no volume key is given, consistent with the aggregate
		// being ignored for an existing volume.
		if (Strings.isNullOrEmpty(lunObject.getVolumeKey())
				&& !Strings.isNullOrEmpty(lunObject.getAggregateKey())) {
			Aggregate aggregate = aggregateService.getAggregateByResourceKey(lunObject.getAggregateKey());
			// An unknown aggregate key gives a not-found error before the root check is reached.
			if (Objects.isNull(aggregate)) {
				throw new ResourceUnavailableException(
						MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(lunObject.getAggregateKey()), "aggregate_key");
			}
			// A root aggregate exists but is refused, so this raises OperationInvalidException
			// rather than a not-found error.
			if (aggregate.isRootAggregate()) {
				throw new OperationInvalidException(
						MsgKey.ROOT_AGGRAGATE_PROVISIONING_NOT_ALLOWED.localize(lunObject.getAggregateKey()),
						"aggregate_key");
			}
		}
	}

	/**
	 * lun update validation
	 * 
	 * @param lunUpdateDto
	 * @throws InvalidInputException
	 */
	private void lunUpdateValidations(LunUpdateDto lunUpdateDto) throws InvalidInputException {
		// Runs first, so a body that sets several fields is rejected before the state value is
		// examined.
		ParameterValidationUtil.restrictMultipleFieldUpdate(lunUpdateDto);
		// The state is optional; a null value skips the enum check and is forwarded to modifyLun
		// as null.
		if (null != lunUpdateDto.getLunState()) {
			// The value is upper-cased before matching LunState constant names, so "offline" is
			// tested as "OFFLINE". The error names field operational_state, not the getter.
			if (!EnumUtils.isValidEnum(LunState.class, lunUpdateDto.getLunState().toUpperCase())) {
				throw new InvalidInputException(MsgKey.INVALID_OPERATIONAL_STATE.localize(), "operational_state");
			}
		}
	}
}
