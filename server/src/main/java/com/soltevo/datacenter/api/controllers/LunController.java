/*
 * Serves read-only LUN data for the datacenter storage API: a paged, filtered list and a lookup by
 * key, both requiring Storage_Operate, plus an OPTIONS handler. Each GET handler takes LunDTOs
 * from the injected LunService and adds self links to the nested objects it finds: cluster, SVM,
 * the qtree and volume inside the location, the QoS policy and the igroup of each LUN map entry,
 * each pointing at that object's own controller. The LUN gets its own self link, and the list also
 * gets paging links built from offset, effective page size and total record count.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.lun.LunDTO;
import com.soltevo.datacenter.api.dtos.lun.LunIgroupDTO;
import com.soltevo.datacenter.api.dtos.lun.LunLocationDTO;
import com.soltevo.datacenter.api.dtos.lun.LunMapDTO;
import com.soltevo.datacenter.api.services.LunService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@ResourcePath("/datacenter/storage/luns")
@Controller("DatacenterLunController")
public class LunController {

	private static final Logger LOG = LoggerFactory.getLogger(LunController.class);
	
	/**
	 * Package-private injection point and the only data source; the key handler also uses it to
	 * check the key before the lookup.
	 */
	@Inject
	LunService dcLunService;
	

	/**
	 * Query is passed as free-text search and order_by as sort, while filters are parsed from the
	 * raw query string. If the service returns a null or empty page, the response is an empty
	 * collection with total 0 and only a self link.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/storage/luns", "/v2/datacenter/storage/luns" }, method = { RequestMethod.GET }, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<InventoryResources<Resource<LunDTO>>> getLUNs(
			@RequestParam(value = "order_by", required = false) final SortParameter sort, 
			@RequestParam(value = "query", defaultValue = "") final String search, 
			@RequestParam(value = "offset", defaultValue = "0") final int offset,
			@RequestParam(value = "max_records", required = false) final Optional<Integer> limit, 
			final HttpServletRequest request) throws BaseException {

		LOG.info("Start of getLUNs()");
		
		// Combines the optional max_records with the offset into the page size used for the query,
		// the log line and the next link.
		int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        // MessageFormat groups digits by locale, so under an English locale an offset of 1500
        // appears as 1,500 in this line.
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(), offset, effectiveLimit));
        List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),null);
        
		PaginatedGridData<LunDTO> paginatedGridData = dcLunService.getResources(filterParameters, sort, search, offset, effectiveLimit);

		List<LunDTO> lunDTOList = paginatedGridData.getPaginatedElementData();
		// Counts matches across all pages: with 45 matching LUNs and a page size of 20, the first
		// page holds 20 DTOs but recordCount is 45.
		int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

		if (null != lunDTOList && !lunDTOList.isEmpty()) {

			LOG.debug(MessageFormat.format("Received response: {0} records.", lunDTOList.size()));
				
			// Each nested object that is present is handed to HateOASUtils with its own controller
			// class and key; absent ones are skipped, so a LUN without a QoS policy carries no QoS
			// link.
			List<Resource<LunDTO>> selfLinkedResources = lunDTOList.stream().map(dto -> {
				Resource<LunDTO> res = new Resource<LunDTO>(dto);
				NestedObjectDTO cluster = dto.getCluster();
				if (Objects.nonNull(cluster))
					HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

				NestedObjectDTO svm = dto.getSvm();
				if (Objects.nonNull(svm))
					HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
				
				LunLocationDTO lunLocationDTO = dto.getLocaton();
				
				// The qtree and volume are reached through the location object and linked to
				// QTreeController and VolumeController respectively.
				LunIgroupDTO  qtree = lunLocationDTO.getQtree();
				if (Objects.nonNull(qtree))
					HateOASUtils.addSelfLink(request, qtree, QTreeController.class, qtree.getKey());
				
				NestedObjectDTO volume = lunLocationDTO.getVolume();			
				if (Objects.nonNull(volume))
					HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());

				NestedObjectDTO qos = dto.getQos();
				if (Objects.nonNull(qos))					
					HateOASUtils.addSelfLink(request, qos, QOSPolicyController.class, qos.getKey());
				
				// Each LUN map entry contributes one igroup link, so a LUN mapped to three igroups
				// gets three IgroupsController links; a null or empty map list adds none.
				List<LunMapDTO> lunMapDTOList = dto.getLunMap();
				if(Objects.nonNull(lunMapDTOList) && !lunMapDTOList.isEmpty()) {
					lunMapDTOList.forEach(lunMapDTO ->{
						NestedObjectDTO igroup = lunMapDTO.getIGroup();					
						HateOASUtils.addSelfLink(request, igroup, IgroupsController.class, igroup.getKey());	
					});				
				}				
				
				// The item link uses the LUN key; the single-item handler passes null here
				// instead.
				HateOASUtils.addSelfLink(request, res, dto.getKey());
				return res;
			}).collect(Collectors.toList());
			
			InventoryResources<Resource<LunDTO>> resources = new InventoryResources<Resource<LunDTO>>(selfLinkedResources, recordCount);
			
			HateOASUtils.addPagedSelfLink(request, resources);
			
			HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
			
			LOG.info("End of getLUNs()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		
		LOG.info("Empty result set.");
		// The service total is replaced by 0, and no next link is added on this path.
		InventoryResources<Resource<LunDTO>> resources = new InventoryResources<Resource<LunDTO>>(Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}
	

	/**
	 * Returns one LUN with the same nested links as a list item. The key goes to the service's
	 * validateKey first and is then looked up; a null result becomes ResourceUnavailableException
	 * with a localized not-found message and "key" as the second argument.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/storage/luns/{key}", "/v2/datacenter/storage/luns/{key}" }, method = {
			RequestMethod.GET }, produces = { MediaType.APPLICATION_JSON_VALUE })
	public ResponseEntity<Resource<LunDTO>> getLUNByKey(
			@PathVariable("key") String lunKey, final HttpServletRequest request) throws ResourceUnavailableException {

		LOG.info("Start of getLUNByKey().");
				
		LOG.debug(MessageFormat.format("Request for lun key: {0}", lunKey));
		
		dcLunService.validateKey(lunKey);
		LunDTO dto  = dcLunService.getResourceByKey(lunKey);		
		if (Objects.isNull(dto)) {
			LOG.error("Failed to find resource key :" + lunKey);
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key" );
		}	
		
		Resource<LunDTO> resource = new Resource<LunDTO>(dto);
		NestedObjectDTO cluster = dto.getCluster();
		if (Objects.nonNull(cluster))
			HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

		NestedObjectDTO svm = dto.getSvm();
		if (Objects.nonNull(svm))
			HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
		
		LunLocationDTO lunLocationDTO = dto.getLocaton();
		
		LunIgroupDTO  qtree = lunLocationDTO.getQtree();
		if (Objects.nonNull(qtree))
			HateOASUtils.addSelfLink(request, qtree, QTreeController.class, qtree.getKey());
		
		NestedObjectDTO volume = lunLocationDTO.getVolume();			
		if (Objects.nonNull(volume))
			HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());

		NestedObjectDTO qos = dto.getQos();
		if (Objects.nonNull(qos))					
			HateOASUtils.addSelfLink(request, qos, QOSPolicyController.class, qos.getKey());
		
		// Same per-igroup linking as in the list handler, one link per map entry.
		List<LunMapDTO> lunMapDTOList = dto.getLunMap();
		if(Objects.nonNull(lunMapDTOList) && !lunMapDTOList.isEmpty()) {
			lunMapDTOList.forEach(lunMapDTO ->{
				NestedObjectDTO igroup = lunMapDTO.getIGroup();					
				HateOASUtils.addSelfLink(request, igroup, IgroupsController.class, igroup.getKey());	
			});				
		}			
			
		HateOASUtils.addSelfLink(request, resource, null);
		LOG.info("End of getLUNByKey()");
		return new ResponseEntity<Resource<LunDTO>>(resource, HttpStatus.OK);
	}
	
	/**
	 * OPTIONS on the collection and item paths, with and without /v2, returns an Allow header of
	 * HEAD, GET and OPTIONS and an empty JSON object; it carries no privilege annotation.
	 */
	@RequestMapping(value = { "/datacenter/storage/luns", "/v2/datacenter/storage/luns", "/datacenter/storage/luns/{key}", "/v2/datacenter/storage/luns/{key}" }, method = {
			RequestMethod.OPTIONS }, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> getOptionsForLuns() {

		LOG.info("Request for supported HTTP methods for lun API");

		return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
				.body(Collections.EMPTY_MAP);
	}
}
