/*
 * Serves read-only REST endpoints for qtrees under both the unversioned and /v2 path prefixes,
 * delegating lookups to the injected QTreeService and wrapping each returned QTreeDTO in a
 * Resource. Before a response goes out, each qtree's nested cluster, SVM, export policy and volume
 * references get links to their own controllers, and the qtree itself gets a self link. The list
 * endpoint adds paging links computed from the offset, the effective limit and the service's total
 * record count. The OPTIONS handler advertises which HTTP methods the qtree paths accept.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.qtree.QTreeDTO;
import com.soltevo.datacenter.api.dtos.util.ExportPolicyDTO;
import com.soltevo.datacenter.api.services.QTreeService;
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

@Controller("DatacenterQTreeController")
@ResourcePath("/datacenter/storage/qtrees")

public class QTreeController {

	private static final Logger LOG = LoggerFactory.getLogger(QTreeController.class);	

	/**
	 * Service supplying both the paged qtree lists and the single lookups; the container injects
	 * it, and it is the only per-instance state this controller holds.
	 */
	@Inject
	QTreeService dcQTreeService;

	/**
	 * Requires Storage_Operate. It resolves the limit, parses filters from the raw query string,
	 * and passes them to the service together with the sort, search text, offset and limit. It
	 * then links each returned qtree and adds paged links to the collection wrapper.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/storage/qtrees",
	"/v2/datacenter/storage/qtrees" }, method = RequestMethod.GET,
	produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<InventoryResources<Resource<QTreeDTO>>> getQTrees(
			@RequestParam(value = "order_by", required = false) final SortParameter sort,			
			@RequestParam(value = "query", defaultValue = "") final String search,
			@RequestParam(value = "offset", defaultValue = "0") final int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit,
			HttpServletRequest request) throws BaseException {
		LOG.info("Start of getQTrees()");
		// The limit comes from the optional max_records together with offset. From here on, only
		// effectiveLimit is used, both for the service call and for the next-link calculation,
		// never the raw parameter.
		final int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit,
				offset);
		LOG.debug(MessageFormat.format(
				"Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));
		// Filters are parsed from the whole query string, so the same string that carries offset,
		// max_records and query is handed to the filter parser, with null as the second argument.
		final List<FilterParameter> filterParameters = FilterParameterUtils
					.getFilterParamsByQueryParams(request.getQueryString(), null);
			
		PaginatedGridData<QTreeDTO> paginatedGridData = dcQTreeService.getResources(filterParameters, sort, search, offset, effectiveLimit);
		final List<QTreeDTO> qTreeDTOList = paginatedGridData
				.getPaginatedElementData();
		// The total across all pages is read before the emptiness check. This means
		// getPaginationMetaData is dereferenced on every call, including calls that return no
		// rows.
		final int recordCount = paginatedGridData.getPaginationMetaData()
				.getTotalNumberOfRecordsAcrossAllPages();
		if (null != qTreeDTOList && !qTreeDTOList.isEmpty()) {
			LOG.debug(MessageFormat.format("Received response: {0} records.",
					qTreeDTOList.size()));
			final List<Resource<QTreeDTO>> selfLinkedResources = qTreeDTOList
					.stream().map(dto -> {
						final Resource<QTreeDTO> resource = new Resource<>(dto);
						
						// Each nested reference is linked only when present. A qtree without, for
						// example, an export policy simply gets no link for it instead of failing.
						final NestedObjectDTO cluster = dto.getCluster();
						if (Objects.nonNull(cluster)) {
							HateOASUtils.addSelfLink(request, cluster,
									ClusterController.class,
									cluster.getKey());
							
						}
						final NestedObjectDTO svm = dto.getSvm();
						if (Objects.nonNull(svm)) {
							HateOASUtils.addSelfLink(request, svm,
									SVMController.class,
									svm.getKey());
							
						}
						final ExportPolicyDTO exportPolicy = dto.getExportPolicy();
						if (Objects.nonNull(exportPolicy)) {
							HateOASUtils.addSelfLink(request, exportPolicy,
									ExportPolicyController.class,
									exportPolicy.getKey());
							
						}
						final NestedObjectDTO volume = dto.getVolume();
						if (Objects.nonNull(volume)) {
							HateOASUtils.addSelfLink(request, volume,
									VolumeController.class,
									volume.getKey());
							
						}
						// The qtree's own self link is built from its key, whereas the single-item
						// endpoint passes null.
						HateOASUtils.addSelfLink(request,
								resource, dto.getKey());
						return resource;
					}).collect(Collectors.toList());
			InventoryResources<Resource<QTreeDTO>> resources = new InventoryResources<Resource<QTreeDTO>>(
					selfLinkedResources, recordCount);			
			HateOASUtils.addPagedSelfLink(request, resources);
			// Only the non-empty branch adds a next link, built from offset, effectiveLimit and
			// the total recordCount.
			HateOASUtils.addPagedNextLink(request, resources, offset,
					effectiveLimit, recordCount);
			LOG.info("End of getQTrees()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		// A null or empty page still returns 200, with a total of 0 and only a self link. This
		// holds even when the service's recordCount was larger, for example when the offset lies
		// beyond the last record.
		LOG.info("Empty result set.");
		InventoryResources<Resource<QTreeDTO>> resources = new InventoryResources<Resource<QTreeDTO>>(
				Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/storage/qtrees/{key}",
	"/v2/datacenter/storage/qtrees/{key}" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<Resource<QTreeDTO>> getQtreeByKey(@PathVariable("key") String qtreeKey,	
			HttpServletRequest request) throws ResourceUnavailableException {
		LOG.info("Start of getQtreeByKey().");
		LOG.debug("Request for qtree key: {}", qtreeKey);
		// A null result from the service becomes a ResourceUnavailableException naming the "key"
		// field, so the caller never receives an empty 200 body.
		QTreeDTO dto = dcQTreeService.getResourceByKey(qtreeKey);

		if (Objects.isNull(dto)) {
			LOG.error("Failed to find resource key :" + qtreeKey);
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		Resource<QTreeDTO> resource = new Resource<>(dto);
		final NestedObjectDTO cluster = dto.getCluster();
		if (Objects.nonNull(cluster)) {
			HateOASUtils.addSelfLink(request, cluster,
					ClusterController.class,
					cluster.getKey());
			
		}
		final NestedObjectDTO svm = dto.getSvm();
		if (Objects.nonNull(svm)) {
			HateOASUtils.addSelfLink(request, svm,
					SVMController.class,
					svm.getKey());
			
		}
		final ExportPolicyDTO exportPolicy = dto.getExportPolicy();
		if (Objects.nonNull(exportPolicy)) {
			HateOASUtils.addSelfLink(request, exportPolicy,
					ExportPolicyController.class,
					exportPolicy.getKey());
			
		}
		final NestedObjectDTO volume = dto.getVolume();
		if (Objects.nonNull(volume)) {
			HateOASUtils.addSelfLink(request, volume,
					VolumeController.class,
					volume.getKey());
			
		}
		// Passes null as the key here, where the list endpoint passes dto.getKey(). The request
		// path already ends in this qtree's key.
		HateOASUtils.addSelfLink(request, resource, null);
		LOG.info("End of getQtreeByKey()");
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}
	
	/**
	 * OPTIONS on the collection or item paths carries no privilege annotation. It replies 200 with
	 * an Allow header of HEAD, GET and OPTIONS and an empty map as the body.
	 */
	@RequestMapping(value = { "/datacenter/storage/qtrees", "/v2/datacenter/storage/qtrees",
			"/datacenter/storage/qtrees/{key}",
			"/v2/datacenter/storage/qtrees/{key}" }, method = RequestMethod.OPTIONS, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> getOptionsForQtrees() {
		LOG.info("Request for supported HTTP methods for Qtree API");
		return ResponseEntity.ok()
				.allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
	}
}
