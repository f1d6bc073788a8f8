/*
 * Serves REST endpoints for performance service levels, each registered under both a bare and a
 * "/v2" path: a paged and filtered list, a fetch by key, create, patch and delete, a list and bulk
 * add of the PGP predefined levels, and two OPTIONS responses. Every non-OPTIONS handler calls the
 * injected provision service, wraps the result in a HATEOAS Resource with self links, and writes
 * an audit entry on success or failure; service exceptions are logged and then rethrown unchanged.
 * Only the list endpoint gets domain StorageServiceLevel objects back, and it turns them into DTOs
 * through mapSslToPslDto, which uses upperToLower for the IOPS allocation policy enum. Read
 * handlers require Storage_Operate and write handlers require Storage_Administer, while the
 * class-level option annotation covers the whole controller.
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
import com.soltevo.dfm.provision.enums.PeakIopsAllocationPolicyProvision;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelModifyDto;
import com.soltevo.dfm.provision.service.v2.IPerformanceServiceLevelProvisionService;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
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
 * The bean is given an explicit name, and ResourcePath sets the collection path that link-building
 * helpers can resolve from this class.
 */
@Controller("PerformanceServiceLevelController2")
@ResourcePath("/storage-provider/performance-service-levels")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class PerformanceServiceLevelController {

	/**
	 * A single static audit logger is shared by all requests, and each message is prefixed with
	 * the HTTP verb so entries from different handlers can be told apart.
	 */
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	/**
	 * The qualifier picks the bean named PerformanceLevelProvisionServiceV2 from among the
	 * implementations of this interface.
	 */
	@Autowired
	@Qualifier("PerformanceLevelProvisionServiceV2")
	private IPerformanceServiceLevelProvisionService performanceServiceLevelProvisionService;

	// Maps the domain enum onto the provision enum by ordinal position.
	static PeakIopsAllocationPolicyProvision upperToLower(PeakIopsAllocationPolicy value) {
		// This only works while both enums declare their constants in the same order and the
		// provision enum has at least as many; for example, the domain constant at ordinal 1
		// becomes the provision constant at index 1. A reordered enum silently maps to the wrong
		// policy, a shorter provision enum throws ArrayIndexOutOfBoundsException, and a null
		// argument throws NullPointerException.
		return PeakIopsAllocationPolicyProvision.values()[value.ordinal()];
	}
	
	/**
	 * Retrieves the Storage Service Levels.
	 * Resource URL:
	 * <ul>
	 * <li>'v2/storage-provider/performance-service-levels'</li>
	 * </ul>
	 * 	 
	 * @return Returns the 'List' of available Storage Service Levels. Return empty list if not available.
	 * @throws InvalidInputException 
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels", "/v2/storage-provider/performance-service-levels" }, method = RequestMethod.GET, produces = "application/json")
	@RequiresPrivilege({ RbacPrivilege.Storage_Operate })
	public ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>> getStorageServiceLevels(HttpServletRequest request, @RequestParam(value = "offset", defaultValue = "0") int offset,
	       @RequestParam(value = "max_records", defaultValue = "200") int limit,
	       @RequestParam(value ="order_by", required = false) SortParameter sort) throws InvalidInputException {
		// The validated limit, rather than the raw max_records value (default 200, with offset
		// defaulting to 0), is used for both the service query and the next-page link, so the
		// returned page and the links agree.
		int effectiveLimit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
		// Filters are parsed from the raw query string, not from the bound parameters, so any
		// query key can act as a filter without being declared on this method.
		List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
		// The service returns one page of domain objects together with pagination metadata, and
		// mapSslToPslDto turns them into DTOs below.
		PaginatedGridData<StorageServiceLevel> storageServiceLevelsDtos = this.performanceServiceLevelProvisionService.getAllStorageServiceLevels(true, offset, effectiveLimit, sort, filters);
		
		// A null page is not an error: the client gets 200 with an empty list and a total of 0,
		// and no paging links are added.
		if (null == storageServiceLevelsDtos) { 
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					"GET : Fetched List of Performance Service Levels : List is empty.");
			return new ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>>(
					new InventoryResources<Resource<PerformanceServiceLevelDto>>(Collections.emptyList(), 0), HttpStatus.OK);
		}

		// This is the total across all pages, not the size of the current page; it becomes the
		// collection total and drives the next-link calculation, while pslDtos holds only the
		// records for this offset and limit.
		int numOfRecords = storageServiceLevelsDtos.getPaginationMetaData()
				.getTotalNumberOfRecordsAcrossAllPages();
		List<PerformanceServiceLevelDto> pslDtos = mapSslToPslDto(storageServiceLevelsDtos); 
		
		// Each item's self link is built from the collection request URL plus the item's uuid, so
		// it points at the single-item GET endpoint.
		List<Resource<PerformanceServiceLevelDto>> selfLinkedResources = pslDtos.stream()
				.map(dto -> {
					Resource<PerformanceServiceLevelDto> resource = new Resource<PerformanceServiceLevelDto>(dto);
					HateOASUtils.addSelfLink(request, resource,	dto.getUuid());
					return resource;
				}).collect(Collectors.toList());
		
		InventoryResources<Resource<PerformanceServiceLevelDto>> resources = new InventoryResources<Resource<PerformanceServiceLevelDto>>(selfLinkedResources, numOfRecords);
		// The self link is added before the next link, and both take the same offset, effective
		// limit and total so they describe the same page.
		HateOASUtils.addPagedSelfLink(request, resources);
		HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, numOfRecords);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				"GET : Fetched List of Performance Service Levels.");
		return new ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>>(resources, HttpStatus.OK);
	}
	
	/**
	 * Retrieves the Performance Service Level with provided 'key'.
	 * Resource URL:
	 * <ul>
	 * <li><code><b>'v2/storage-provider/performance-service-levels/{key}'</b></code></li>
	 * </ul>
	 * 
	 * @param storageServiceLevelUuid
	 *            uuid of the specific {@link StorageServiceLevel Service Level}
	 * @return single available {@link PerformanceServiceLevelDto} with given 'key'
	 * @throws InvalidInputException
	 * @throws ResourceUnavailableException
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/{key}", "/v2/storage-provider/performance-service-levels/{key}" }, method = RequestMethod.GET, produces = "application/json")
	@RequiresPrivilege({ RbacPrivilege.Storage_Operate })
	public ResponseEntity<Resource<PerformanceServiceLevelDto>> getStorageServiceLevel(@PathVariable(value = "key") String storageServiceLevelUuid,
			HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException {
		// isBlank rejects null, empty and whitespace-only keys, so a key such as "   " never
		// reaches the service.
		if (StringUtils.isBlank(storageServiceLevelUuid)) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "GET : Failed to fetch Performance Service"
					+ " Level : UUID parameter value cannot be blank.");
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("key"), 
					"key");
		}
		
		// Unlike the list endpoint, this service call returns a ready-made DTO, so no mapping step
		// is needed here.
		PerformanceServiceLevelDto performanceServiceLevelDto = performanceServiceLevelProvisionService
				.getStorageServiceLevelByUuid(storageServiceLevelUuid, true);

		// A missing level is reported as ResourceUnavailableException naming the "key" parameter,
		// after an error-level audit entry that records the requested uuid.
		if (null == performanceServiceLevelDto) {
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("GET : Unable to find the Performance Service Level for the UUID %s",
							storageServiceLevelUuid));
			throw new ResourceUnavailableException(
					MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(storageServiceLevelUuid),
					"key");
		}

		Resource<PerformanceServiceLevelDto> resource = new Resource<PerformanceServiceLevelDto>(performanceServiceLevelDto);
		// The id is null because the request URL already ends in the item key, so the self link is
		// the request URL itself.
		HateOASUtils.addSelfLink(request, resource, null);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				String.format("GET : Fetched Performance Service Level [UUID: %s, NAME: %s]", storageServiceLevelUuid,
						performanceServiceLevelDto.getName()));
		return new ResponseEntity<Resource<PerformanceServiceLevelDto>>(resource, HttpStatus.OK);
	}
	
	/**
	 * Creates one Storage Service Level object.
	 * Resource URL:
	 * <ul>
	 * <li><code><b>'v2/storage-provider/performance-service-levels'</b></code></li>
	 * </ul>
	 * 
	 * @param storageServiceLevelObject
	 *            {@link PerformanceServiceLevelCreateDto Storage Service Level Create Body} object as payload
	 * @return {@link Resource HATEOS resource} of {@link PerformanceServiceLevelDto Storage Service Level}
	 * @throws InvalidInputException
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels", "/v2/storage-provider/performance-service-levels" }, method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	@RequiresPrivilege({ RbacPrivilege.Storage_Administer })
	public ResponseEntity<Resource<PerformanceServiceLevelDto>> createStorageServiceLevel(@Valid @RequestBody PerformanceServiceLevelCreateDto storageServiceLevelObject, HttpServletRequest request) 
			throws InvalidInputException, BaseException {
		// The DTO stays null if the service throws, but that path always rethrows, so the code
		// after the try block only runs with a service result.
		PerformanceServiceLevelDto storageServiceLevelDto = null;
		try {
			storageServiceLevelDto = performanceServiceLevelProvisionService.createPerformanceServiceLevel(storageServiceLevelObject);
		} catch (Exception exception) {
			// The audit entry uses the name from the request body because no uuid exists yet when
			// creation fails.
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
					"POST : Failed to created Performance Service Level [NAME: %s]. ERROR: %s",
					storageServiceLevelObject.getName(), exception.getMessage()));
			
			// Rethrowing a variable caught as Exception compiles because the catch parameter is
			// effectively final, so Java's precise rethrow narrows it to the exceptions the try
			// body can throw.
			throw exception;
		}

		Resource<PerformanceServiceLevelDto> resource = new Resource<PerformanceServiceLevelDto>(storageServiceLevelDto);
		// The new uuid is appended to the collection URL of the POST, and the Location header is
		// then read back from that same link, so the header points at the created item.
		HateOASUtils.addSelfLink(request, resource, storageServiceLevelDto.getUuid());
		HttpHeaders headers = new HttpHeaders();
		headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));
		// The status is set explicitly on the entity as CREATED, which agrees with the
		// ResponseStatus annotation on the method.
		ResponseEntity<Resource<PerformanceServiceLevelDto>> response = new ResponseEntity<Resource<PerformanceServiceLevelDto>>(resource, headers, HttpStatus.CREATED);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
				String.format("POST : Successfully created Performance Service Level [UUID: %s, NAME: %s]", storageServiceLevelDto.getUuid(), storageServiceLevelDto.getName()));
		return response;
	}
	
	/**
	 * 'Modifies' the Storage Service Level.<br>
	 * Resource URL:
	 * <ul>
	 * <li><code><b>'v2/storage-provider/performance-service-levels/{key}'</b>
	 * </code></li>
	 * </ul>
	 * 
	 * @param storageServiceLevelUuid
	 *            uuid of the {@link StorageServiceLevel Storage Service Level}
	 * @param storageServiceLevelObject
	 *            of the {@link PerformanceServiceLevelModifyDto Storage Service Level} object.
	 * @return Return the modified storage service level as {@link Resource HATEOS resource} of {@link PerformanceServiceLevelDto Storage Service Level}.
	 * @throws ResourceUnavailableException
	 * @throws OperationInvalidException 
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/{key}", "/v2/storage-provider/performance-service-levels/{key}" }, produces = "application/json", consumes = "application/json", method = RequestMethod.PATCH)
	@ResponseStatus(HttpStatus.OK)
	@RequiresPrivilege({ RbacPrivilege.Storage_Administer })
	public ResponseEntity<Resource<PerformanceServiceLevelDto>> updateStorageServiceLevel(@PathVariable(value = "key") String storageServiceLevelUuid,
			@Valid @RequestBody PerformanceServiceLevelModifyDto storageServiceLevelObject, HttpServletRequest request) throws ResourceUnavailableException, OperationInvalidException, BaseException {
		PerformanceServiceLevelDto storageServiceLevelDto = null;
		// The blank-key check runs before the path value is copied into the body, so a blank key
		// is rejected before anything reaches the service.
		if (StringUtils.isBlank(storageServiceLevelUuid)) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
					"PATCH : Failed to update Performance Service Level : UUID parameter value cannot be blank"));
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("key"), 
					"key");
		}
		
		// The path key overwrites whatever uuid the body carried, which makes the URL the only
		// source of the identity being modified.
		storageServiceLevelObject.setUuid(storageServiceLevelUuid);
		try {
			storageServiceLevelDto = performanceServiceLevelProvisionService.updateStorageServiceLevel(storageServiceLevelUuid, storageServiceLevelObject);
		} catch (Exception exception) {
			// A failure is logged with the path uuid and the exception message, then rethrown
			// as-is so the caller sees the service's own exception type.
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
					"PATCH : Failed to update Performance Service Level [UUID: %s]. ERROR: %s ", storageServiceLevelUuid,
					exception.getMessage()));
			
			throw exception;
		}
		
		Resource<PerformanceServiceLevelDto> resource = new Resource<PerformanceServiceLevelDto>(storageServiceLevelDto);
		// As in the single GET, the PATCH request URL already addresses the item, so no id is
		// appended to the self link.
		HateOASUtils.addSelfLink(request, resource, null);
		HttpHeaders headers = new HttpHeaders();
		// The Location header of the update response repeats the item's self link, and the status
		// stays 200 rather than 201.
		headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));
		ResponseEntity<Resource<PerformanceServiceLevelDto>> response = new ResponseEntity<Resource<PerformanceServiceLevelDto>>(resource, headers, HttpStatus.OK);
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
				String.format("PATCH : Successfully updated Performance Service Level [UUID: %s, NAME: %s]", storageServiceLevelDto.getUuid(), storageServiceLevelDto.getName()));
		return response;
	}
	
	/**
	 * Deletes the Storage Service Level with provided storageServiceLevelUuid.<br>
	 * Resource URL:
	 * <ul>
	 * <li><code><b>'v2/storage-provider/performance-service-levels/{key}'</b>
	 * </code></li>
	 * </ul>
	 * 
	 * @param storageServiceLevelUuid
	 *            uuid of the Storage Service Level to be deleted.
	 * @throws ResourceUnavailableException
	 * @throws OperationInvalidException 
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/{key}", "/v2/storage-provider/performance-service-levels/{key}" }, produces = "application/json", method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.OK)
	@RequiresPrivilege({ RbacPrivilege.Storage_Administer })
	public void deleteStorageServiceLevel(@PathVariable(value = "key") String storageServiceLevelUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {
		// The same blank-key guard as GET and PATCH, so deletion is never attempted with an empty
		// identifier.
		if (StringUtils.isBlank(storageServiceLevelUuid)) {
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
					"DELETE : Failed to delete Performance Service Level : UUID parameter value cannot be blank"));
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("key"), 
					"key");
		}
		
		try {
			// Nothing is returned, so the client only sees the 200 from ResponseStatus when the
			// service completes without throwing.
			performanceServiceLevelProvisionService.deletePerformanceServiceLevel(storageServiceLevelUuid);
		} catch (Exception exception) {	
			auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format(
					"DELETE : Failed to delete Performance Service Level [UUID: %s]. ERROR: %s ",
					storageServiceLevelUuid, exception.getMessage()));
			
			throw exception;
		}
		
		// The success entry is written only after the service call returns normally, because every
		// failure path rethrows first.
		auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
				"DELETE : Successfully deleted Performance Service Level [UUID: %s]", storageServiceLevelUuid));
	}
	
	/**
	 * Fetches Predefined Storage Service Levels (PGP).
	 * Resource URL:
	 * <ul>
	 * <li>'v2/storage-provider/performance-service-levels/pgp-policies'</li>
	 * </ul>
	 * 	 
	 * @return Returns the 'List' of available PGP. Returns empty list if not available.
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/pgp-policies", "/v2/storage-provider/performance-service-levels/pgp-policies" }, method = RequestMethod.GET, produces = "application/json")
	@RequiresPrivilege({ RbacPrivilege.Storage_Operate })
	public ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>> getPGPStorageServiceLevels(HttpServletRequest request) {
		// The PGP list is fetched as DTOs directly and is not paged, so this endpoint takes no
		// offset, limit, sort or filter parameters.
		List<PerformanceServiceLevelDto> storageServiceLevelsDtos = null;
		try {
			storageServiceLevelsDtos = performanceServiceLevelProvisionService.getAllPGPStorageServiceLevels(true);
		} catch (Exception exception) {	
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format(
					"GET : Failed to fetch PGP Performance Service Level. ERROR: %s", exception.getMessage()));
			
			throw exception;
		}
		
		// Both a null and an empty result produce 200 with an empty list and a total of 0, and no
		// self or next links are attached in that case.
		if (null == storageServiceLevelsDtos || storageServiceLevelsDtos.isEmpty()) { 
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					"GET : Fetched List of PGP Performance Service Level : list is empty");
			return new ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>>(
					new InventoryResources<Resource<PerformanceServiceLevelDto>>(Collections.emptyList(), 0), HttpStatus.OK);
		}
		
		List<Resource<PerformanceServiceLevelDto>> selfLinkedResources = storageServiceLevelsDtos.stream()
				.map(dto -> {
					Resource<PerformanceServiceLevelDto> resource = new Resource<PerformanceServiceLevelDto>(dto);
					// This overload also gets the controller class, because the request URL here
					// is the pgp-policies path and not the collection path that item links belong
					// under.
					HateOASUtils.addSelfLink(request, resource, PerformanceServiceLevelController.class,	dto.getUuid());
					return resource;
				}
				).collect(Collectors.toList());
		
		// The total equals the list size because the full set is returned in one response.
		InventoryResources<Resource<PerformanceServiceLevelDto>> resources = new InventoryResources<Resource<PerformanceServiceLevelDto>>(selfLinkedResources, selfLinkedResources.size());
		HateOASUtils.addPagedSelfLink(request, resources);
		// The offset and limit are passed as -1 because this endpoint has no paging parameters;
		// the total is the list size.
		HateOASUtils.addPagedNextLink(request, resources, -1, -1, selfLinkedResources.size());
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				"GET : Fetched List of PGP Performance Service Level.");
		return new ResponseEntity<InventoryResources<Resource<PerformanceServiceLevelDto>>>(resources, HttpStatus.OK);
	}
	
	/**
	 * Adds Predefined Storage Service Levels (PGP).<br>
	 * Resource URL:
	 * <ul>
	 * <li>'v2/storage-provider/performance-service-levels/pgp-policies'</li>
	 * </ul>
	 * 
	 * @return empty {@code ResponseEntity} with status CREATED
	 * @throws InvalidInputException 
	 * @throws BaseException
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/pgp-policies", "/v2/storage-provider/performance-service-levels/pgp-policies" }, method = RequestMethod.POST, produces = "application/json")
	@ResponseStatus(HttpStatus.CREATED)
	@RequiresPrivilege({ RbacPrivilege.Storage_Administer })
	public ResponseEntity<Void> addPGPStorageServiceLevels() throws InvalidInputException, BaseException {
		try {
			// The bulk add returns nothing, and the response carries no body or Location header
			// because no single created item is identified.
			performanceServiceLevelProvisionService.addAllPGPStorageServiceLevels();
		} catch (Exception exception) {
			// The failure is logged with the exception message and rethrown unchanged, just like
			// the other write handlers.
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
					String.format("POST : Failed to create PGP Performance Service Level. ERROR: %s ", exception.getMessage()));
			throw exception;
		}
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
				"POST : Successfully created PGP Performance Service Level.");
		// An empty entity with 201 is returned, which agrees with the ResponseStatus annotation.
		return new ResponseEntity<Void>(HttpStatus.CREATED);
	}
		
	/**
	 * One OPTIONS handler covers both the collection and the item paths, so the Allow list is the
	 * union of the methods offered by either, and the body is an empty map. No privilege
	 * annotation is declared on this handler.
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels", "/v2/storage-provider/performance-service-levels" ,
			"/storage-provider/performance-service-levels/{uuid}", "/v2/storage-provider/performance-service-levels/{uuid}" }, method = RequestMethod.OPTIONS, produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	public ResponseEntity<?> getOptionsForPerformanceServiceLevels() {
		// HEAD is advertised here even though no handler in this class declares it explicitly.
		return ResponseEntity.ok().allow(new HttpMethod[] { HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST,
				HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS }).body(Collections.EMPTY_MAP);
	}
		
	/**
	 * Copies each element of the page into a new DTO in the same order, which keeps the
	 * client-visible order equal to the service's sort order. The page data must be non-null,
	 * since it is streamed without a check.
	 */
	public List<PerformanceServiceLevelDto> mapSslToPslDto(PaginatedGridData<StorageServiceLevel> storageServiceLevelies) {
		List<PerformanceServiceLevelDto> performanceServiceLevelDtos = new ArrayList<>();
		storageServiceLevelies.getPaginatedElementData().stream().forEach(
				storageServiceLevel -> {
					PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();
					performanceServiceLevelDto.setName(storageServiceLevel.getName());
					// Peak, expected and absolute-minimum IOPS are grouped with the allocation
					// policy, which is converted through upperToLower and so inherits its
					// ordinal-order precondition.
					performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
							storageServiceLevel.getPeakIopsPerTb(), storageServiceLevel.getExpectedIopsPerTb(),
							storageServiceLevel.getAbsoluteMinIops(), upperToLower(storageServiceLevel.getPeakIopsAllocationPolicy())));
					
					performanceServiceLevelDto.setDescription(storageServiceLevel.getDescription());
					// Create and update times are turned into ISO-8601 strings here, so the DTO
					// carries text rather than date objects.
					performanceServiceLevelDto.setCreateTime(
							DateUtil.convertDateToISO8601(storageServiceLevel.getCreateTime()));
					performanceServiceLevelDto
							.setUpdateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getUpdateTime()));
					performanceServiceLevelDto.setUuid(storageServiceLevel.getUuid());
					performanceServiceLevelDto.setSystemDefined(storageServiceLevel.isSystemDefined());
					performanceServiceLevelDto.setWorkloadCount(storageServiceLevel.getWorkloadCount());
					// Used and available capacity are combined into one space-details object, and
					// the expected latency alone forms the latency details below.
					performanceServiceLevelDto.setSpaceDetails(new PerformanceServiceLevelDto.SpaceDetails(storageServiceLevel.getUsedCapacity(),
							storageServiceLevel.getAvailableCapacity()));
					performanceServiceLevelDto.setLatencyDetails(new PerformanceServiceLevelDto.LatencyDetails(storageServiceLevel.getExpectedLatency()));
					// DTOs are collected into a local list from forEach on a sequential stream, so
					// appending to a plain ArrayList preserves order.
					performanceServiceLevelDtos.add(performanceServiceLevelDto);
				});
		return performanceServiceLevelDtos;
	}
		
	/**
	 * The PGP path advertises only GET, HEAD, POST and OPTIONS, because this collection has no
	 * single-item PATCH or DELETE; its body is also an empty map.
	 */
	@RequestMapping(value = { "/storage-provider/performance-service-levels/pgp-policies", "/v2/storage-provider/performance-service-levels/pgp-policies" }, method = RequestMethod.OPTIONS, produces = "application/json")
	@ResponseStatus(HttpStatus.OK)
	public ResponseEntity<?> getOptionsForPGPPolicies() {
		return ResponseEntity.ok()
				.allow(new HttpMethod[] { HttpMethod.GET, HttpMethod.HEAD, HttpMethod.POST, HttpMethod.OPTIONS }).body(Collections.EMPTY_MAP);
	}
}
