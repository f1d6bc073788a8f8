/*
 * Exposes REST endpoints for igroups on unversioned and /v2 paths: listing and fetching by key
 * need Storage_Operate, while create, PATCH update and delete need Storage_Administer. Reads go
 * through IgroupService and writes through IGroupProvisionService. ICoherenceService checks that a
 * key names a known element and, for create and update, supplies the cluster id against which the
 * requested OS type is checked. Each returned DTO is wrapped in a Resource with self links on
 * itself and on its nested cluster and SVM, and an OPTIONS handler reports the allowed methods.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.igroup.IgroupCreateDto;
import com.soltevo.datacenter.api.dtos.igroup.IgroupDTO;
import com.soltevo.datacenter.api.dtos.igroup.IgroupUpdateDto;
import com.soltevo.datacenter.api.services.IgroupService;
import com.soltevo.datacenter.api.services.provision.igroup.IGroupProvisionService;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * Controller class to Deal with igroup related REST APIs.
 * 
 * 
 */
@ResourcePath("/datacenter/protocols/san/igroups")
@Controller("DatacenterIgroupsController")
public class IgroupsController {

	private static final Logger LOG = LoggerFactory
			.getLogger(IgroupsController.class);

	/**
	 * Read side: paged queries, key validation and lookup by key.
	 */
	@Inject
	private IgroupService iGroupService;

	/**
	 * Resolves keys to CoherenceElements, whose element type and cluster id drive validation in
	 * create and update.
	 */
	@Inject
	private ICoherenceService coherenceService;

	/**
	 * Write side: create, modify and delete, plus the per-cluster OS type check that runs before
	 * create and update.
	 */
	@Inject
	private IGroupProvisionService iGroupProvisionService;

	/**
	 * Get Igroups based on filters.
	 * 
	 * @param sort
	 * @param search
	 * @param offset
	 * @param limit
	 * @param request
	 * @return
	 * @throws BaseException
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/protocols/san/igroups", "/v2/datacenter/protocols/san/igroups" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<IgroupDTO>>> getIgroups(
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			@RequestParam(value = "query", defaultValue = "") String search,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit,
			HttpServletRequest request) throws BaseException {

		LOG.info("Start of getIgroups()");

		// validate and update max limit
		int effectiveLimit = DatacenterValidationUtil
				.validateAndupdateMaxRecords(limit, offset);

		// SLF4J placeholders defer formatting until debug is enabled, though the query string is
		// still read each time.
		LOG.debug("Request with filter params: {}, offset : {}, limit: {}",
				request.getQueryString(), offset, effectiveLimit);

		// get filter parameters by query parameter.
		List<FilterParameter> filterParameters = FilterParameterUtils
				.getFilterParamsByQueryParams(request.getQueryString(), null);

		// One call returns both the page and the metadata holding the total across all pages,
		// which is read separately below.
		PaginatedGridData<IgroupDTO> paginatedGridData = iGroupService
				.getResources(filterParameters, sort, search, offset,
						effectiveLimit);
		List<IgroupDTO> iGroupDTOList = paginatedGridData
				.getPaginatedElementData();

		int recordCount = paginatedGridData.getPaginationMetaData()
				.getTotalNumberOfRecordsAcrossAllPages();

		// A null or empty page gives 200 with an empty collection, a count of 0 whatever
		// recordCount is, and only a self link.
		if (null == iGroupDTOList || iGroupDTOList.isEmpty()) {
			LOG.info("Empty result set.");
			InventoryResources<Resource<IgroupDTO>> resources = new InventoryResources<Resource<IgroupDTO>>(
					Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}

		LOG.debug("Received response: {} records.", iGroupDTOList.size());

		// Nested cluster and SVM are linked in place before wrapping; both are dereferenced, so
		// each DTO must have them set.
		List<Resource<IgroupDTO>> selfLinkedResources = iGroupDTOList.stream()
				.map(dto -> {
					HateOASUtils.addSelfLink(request, dto.getCluster(),
							ClusterController.class, dto.getCluster().getKey());
					HateOASUtils.addSelfLink(request, dto.getSvm(),
							SVMController.class, dto.getSvm().getKey());
					Resource<IgroupDTO> resource = new Resource<IgroupDTO>(dto);

					// The per-item self link is built from the DTO key.
					HateOASUtils.addSelfLink(request, resource, dto.getKey());
					return resource;
				}).collect(Collectors.toList());

		InventoryResources<Resource<IgroupDTO>> resources = new InventoryResources<Resource<IgroupDTO>>(
				selfLinkedResources, recordCount);

		HateOASUtils.addPagedSelfLink(request, resources);
		// The next link is derived from offset, effectiveLimit and the overall total, as in the IP
		// interface listing.
		HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit,
				recordCount);

		LOG.info("End of getIgroups().");
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}

	/**
	 * Create Igroup with given details.
	 * 
	 * @param iGroupDto
	 * @param request
	 * @return
	 * @throws BaseException
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/protocols/san/igroups",
			"/v2/datacenter/protocols/san/igroups" }, method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
	@ResponseStatus(HttpStatus.CREATED)
	@ResponseBody
	public  ResponseEntity<Resource<IgroupDTO>> createIgroup(
			@Valid @RequestBody IgroupCreateDto iGroupDto,
			HttpServletRequest request) throws BaseException {

		LOG.info("Start of createIgroup()");

		// getSvm() is dereferenced directly, and a null or whitespace-only key inside it is
		// rejected as invalid input.
		String storageVMkey = iGroupDto.getSvm().getKey();

		// Validate SVM key value fetched from dto.
		if (StringUtils.isBlank(storageVMkey)) {
			LOG.error("SVM Key should not be blank.");
			throw new InvalidInputException(
					MsgKey.VSERVER_KEY_BLANK.localize("key"), "key");
		}

		// Runs before getObject, so the lookup only happens for a key that passed this "vserver"
		// check.
		DataCenterUtil.validateResourceKey(coherenceService, storageVMkey,
				"vserver");

		// The SVM's element supplies the cluster id, because OS type support is decided per
		// cluster rather than globally.
		CoherenceElement coherenceElement = coherenceService
				.getObject(storageVMkey);

		// An OS type that the SVM's cluster does not support is rejected before anything is
		// provisioned.
		if (!iGroupProvisionService.isIgroupSupportedOsType(
				coherenceElement.getClusterId(), iGroupDto.getOsType())) {
			LOG.error("OS Type not supported for Igroup.");
			throw new InvalidInputException(
					MsgKey.INVALID_INPUT_IGROUP_UNSUPPORTED_OS_TYPE
							.localize(),
					"igroup");

		}

		// create returns a general type that is cast to IgroupDTO; the links below read its key,
		// cluster and SVM.
		IgroupDTO igroupDto = (IgroupDTO) iGroupProvisionService.create(iGroupDto);

		Resource<IgroupDTO> igroupResource = new Resource<IgroupDTO>(igroupDto);

		HateOASUtils.addSelfLink(request, igroupResource, igroupDto.getKey());
		HateOASUtils.addSelfLink(request, igroupDto.getCluster(),
				ClusterController.class, igroupDto.getCluster().getKey());
		HateOASUtils.addSelfLink(request, igroupDto.getSvm(),
				SVMController.class, igroupDto.getSvm().getKey());

		LOG.info("End of createIgroup()");
		// 201 is set both by the annotation and by the ResponseEntity status.
		return new ResponseEntity<>(igroupResource, HttpStatus.CREATED);
	}

	/**
	 * Delete Igroup by key.
	 * 
	 * @param key
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/protocols/san/igroups/{key}",
			"/v2/datacenter/protocols/san/igroups/{key}" }, method = RequestMethod.DELETE)
	@ResponseStatus(HttpStatus.OK)
	public void deleteIgroup(@PathVariable(value = "key") String key)
			throws BaseException {

		LOG.info("Start of deleteIgroup().");
		LOG.debug("Request to delete igroup key: {}", key);

		// The blank-key check comes first, so a null or whitespace-only key never reaches the
		// coherence lookup.
		if (StringUtils.isBlank(key)) {
			LOG.error(MsgKey.IGROUP_KEY_BLANK.localize("key"));
			throw new InvalidInputException(MsgKey.IGROUP_KEY_BLANK
					.localize("key"), "key");
		}

		// Any exception from the key check is reported as a not-found
		// ResourceUnavailableException, so callers see the same error whatever the cause.
		try {
			DataCenterUtil.validateResourceKey(coherenceService, key,
					"igroup");
		} catch (Exception ex) {
			LOG.error("Invalid resource key :" + key);
			throw new ResourceUnavailableException(
					MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		// Provisioning performs the delete; no body is returned and the annotated status is 200.
		iGroupProvisionService.delete(key, false);

		LOG.info("End of deleteIgroup().");
	}

	/**
	 * Get Igroup details by key.
	 * 
	 * @param key
	 * @param request
	 * @return
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/protocols/san/igroups/{key}",
			"/v2/datacenter/protocols/san/igroups/{key}" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Resource<IgroupDTO>> getIgroupByKey(
			@PathVariable(value = "key") String key,
			HttpServletRequest request) throws BaseException {

		LOG.info("Start of getIgroupByKey().");
		LOG.debug("Request to get igroup key: {}", key);

		// validateKey runs before the lookup, so a key it rejects fails with its own exception
		// rather than with the not-found error below.
		iGroupService.validateKey(key);
		IgroupDTO igroupDto = iGroupService.getResourceByKey(key);

		// A key that passes validation but yields no DTO still gives the not-found error.
		if (Objects.isNull(igroupDto)) {
			LOG.error("Failed to find resource key :" + key);
			throw new ResourceUnavailableException(
                    MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
                Resource<IgroupDTO> igroupResource = new Resource<IgroupDTO>(
                                igroupDto);

                // The self link uses a null key because the request already targets the item URL;
                // cluster and SVM links follow as in the list handler.
                HateOASUtils.addSelfLink(request, igroupResource, null);
                HateOASUtils.addSelfLink(request, igroupDto.getCluster(),
                                ClusterController.class, igroupDto.getCluster().getKey());
                HateOASUtils.addSelfLink(request, igroupDto.getSvm(),
                                SVMController.class, igroupDto.getSvm().getKey());


		LOG.info("End of getIgroupByKey().");
                return new ResponseEntity<>(igroupResource, HttpStatus.OK);
	}

	/**
	 * Update the Igroup by key with the provided attributes.
	 * 
	 * @param key
	 * @param igroupUpdateDto
	 * @param request
	 * @return
	 * @throws ResourceUnavailableException
	 * @throws InvalidInputException
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/protocols/san/igroups/{key}",
			"/v2/datacenter/protocols/san/igroups/{key}" }, produces = "application/json", consumes = "application/json", method = RequestMethod.PATCH)
	public  ResponseEntity<Resource<IgroupDTO>> updateIgroup(
			@PathVariable(value = "key") String key,
			@Valid @RequestBody IgroupUpdateDto igroupUpdateDto,
			HttpServletRequest request)
			throws ResourceUnavailableException, InvalidInputException {

		LOG.info("Start of updateIgroup().");
		LOG.debug(MessageFormat.format("Request to update igroup key: {0}", key));

		// The element is fetched first because both the type check and the OS type check need it;
		// a lookup exception and a null result give the same not-found error.
		CoherenceElement igroupCoherence = null;
		try {
			igroupCoherence = coherenceService.getObject(key);
		} catch (Exception e) {
			LOG.error(MsgKey.ERROR_KEY_NOT_FOUND.localize());
			throw new ResourceUnavailableException(
					MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		if (igroupCoherence == null) {
			LOG.error(MsgKey.ERROR_KEY_NOT_FOUND.localize());
			throw new ResourceUnavailableException(
					MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		// A key that names any non-igroup element is reported as not found rather than as a type
		// mismatch.
		if (igroupCoherence.getElementType() != ElementType.IGROUP) {
			LOG.error("Key is not of Igroup Type");
			throw new ResourceUnavailableException(
					MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		// This blank-key check is reached only after the lookup and the type check have succeeded.
		if (StringUtils.isBlank(key)) {
			LOG.error(MsgKey.IGROUP_KEY_BLANK.localize("key"));
			throw new InvalidInputException(MsgKey.IGROUP_KEY_BLANK
					.localize("key"), "key");
		}

		// The OS type in the update body is checked against the cluster of the existing igroup,
		// taken from its coherence element.
		if (!iGroupProvisionService.isIgroupSupportedOsType(
				igroupCoherence.getClusterId(), igroupUpdateDto.getOsType())) {
			LOG.error(MessageFormat.format("Unsupported OS Type : {0}",
					igroupUpdateDto.getOsType()));

			throw new InvalidInputException(
					MsgKey.INVALID_INPUT_IGROUP_UNSUPPORTED_OS_TYPE
							.localize(),
					"igroup");
		}

		// modify takes the body and the path key; its result is cast to IgroupDTO and linked in
		// the same way as a created igroup.
		IgroupDTO igroupDto = (IgroupDTO) iGroupProvisionService.modify(igroupUpdateDto,
				key);
		Resource<IgroupDTO> igroupResource = new Resource<IgroupDTO>(igroupDto);

		HateOASUtils.addSelfLink(request, igroupResource, igroupDto.getKey());
		HateOASUtils.addSelfLink(request, igroupDto.getCluster(),
				ClusterController.class, igroupDto.getCluster().getKey());
		HateOASUtils.addSelfLink(request, igroupDto.getSvm(),
				SVMController.class, igroupDto.getSvm().getKey());

		LOG.info("End of updateIgroup().");
		return new ResponseEntity<>(igroupResource, HttpStatus.OK);
	}

	/**
	 * Returns response with info related to supported HTTP methods for Igroup
	 * API.
	 * 
	 * @return response entity with supported HTTP methods.
	 */

	@RequestMapping(value = { "/datacenter/protocols/san/igroups",
			"/v2/datacenter/protocols/san/igroups",
			"/datacenter/protocols/san/igroups/{key}",
			"/v2/datacenter/protocols/san/igroups/{key}" }, method = RequestMethod.OPTIONS, produces = "application/json")
	public ResponseEntity<?> getOptionsForIgroups() {
		// The same Allow set is returned for the collection and item paths, the body is an empty
		// map, and no privilege annotation sits on this handler.
		LOG.info("Request for supported HTTP methods for Igroup API.");
		return ResponseEntity
				.ok()
				.allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.POST,
						HttpMethod.PATCH, HttpMethod.DELETE,
						HttpMethod.OPTIONS)
				.body(Collections.EMPTY_MAP);
	}
}
