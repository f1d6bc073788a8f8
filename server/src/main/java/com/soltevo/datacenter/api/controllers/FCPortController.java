package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.fcport.FCPortDTO;
import com.soltevo.datacenter.api.services.FCPortService;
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
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * The {@code FCPortController} class provides the web layer API for
 * the FC Port object.
 */
@ResourcePath("/datacenter/network/fc/ports")
@Controller("DatacenterFCPortController")
public class FCPortController {

	/**
	 * The Logger.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(FCPortController.class);

	/**
	 * The service class that provides the FC Port information.
	 */
	@Inject
	FCPortService dcFCPortService;

	/**
	 * This API retrieves all FC Ports based on query parameters.
	 *
	 * @param sortParam     represents the field or list of fields to sort the
	 *                      data.
	 * @param searchText    represents the global search text, used for search
	 *                      the data.
	 * @param offset        represents the array offset where the first element in
	 *                      the response will be located.
	 * @param maxRecords    represents the number of elements to fetch.
	 * @param httpRequest   the HTTP request
	 *
	 * @return the {@link ResponseEntity} containing the list of FC Ports
	 *         and the paging links.
	 *
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/ports",
			"/v2/datacenter/network/fc/ports" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<FCPortDTO>>> getFCPorts(
			@RequestParam(value = "order_by", required = false) SortParameter sortParam,
			@RequestParam(value = "query", defaultValue = "") String searchText,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> maxRecords,
			HttpServletRequest httpRequest) throws BaseException {
		LOG.info("Start of getFCPorts()");
		// The validated page size feeds both the service query and the next link, so the data
		// returned and the paging offered stay in step.
		int validateMaxRecords = DatacenterValidationUtil.validateAndupdateMaxRecords(maxRecords, offset);

		/* Logging request */
		LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				httpRequest.getQueryString(), offset, validateMaxRecords));

		// Filters are parsed straight from the raw query string, which also holds order_by, query,
		// offset and max_records.
		List<FilterParameter> filterParams = FilterParameterUtils.getFilterParamsByQueryParams(httpRequest.getQueryString(),
			null);
		// FCPort Data with all details.
		PaginatedGridData<FCPortDTO> paginatedGridData = dcFCPortService.getResources(filterParams, sortParam,
				searchText, offset, validateMaxRecords);
                
		// This list is one page only; the record count below covers all pages and is what the next
		// link relies on.
		List<FCPortDTO> fCPortDTOList = paginatedGridData.getPaginatedElementData();
		int numberOfRecords = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
		// Create Response object with data and links.
		if (null != fCPortDTOList && !fCPortDTOList.isEmpty()) {
			// Cluster and node are dereferenced without null checks, so one port missing either
			// makes this mapping throw and fails the whole page.
			List<Resource<FCPortDTO>> fcIntfResourceList = fCPortDTOList.stream().map(data -> {
				Resource<FCPortDTO> resource = new Resource<>(data);
				// HATEOAS - link FCPortDTO with Cluster using 'self' link
				NestedObjectDTO cluster = data.getCluster();
				// A port links to its cluster and node only; there is no SVM or location here,
				// unlike the interface controller.
				HateOASUtils.addSelfLink(httpRequest, cluster, ClusterController.class, cluster.getKey());

				// HATEOAS - link FCPortDTO with Node using 'self' link
				NestedObjectDTO node = data.getNode();
				HateOASUtils.addSelfLink(httpRequest, node, NodeController.class, node.getKey());

                                // The element self link uses the port key; page-level self and
                                // next links are added to the collection afterwards.
                                HateOASUtils.addSelfLink(httpRequest, resource, data.getKey());
				return resource;
			}).collect(Collectors.toList());
			InventoryResources<Resource<FCPortDTO>> resources = new InventoryResources<>(fcIntfResourceList,
					numberOfRecords);

			// HATEOAS - link FCPorts with query self
			HateOASUtils.addPagedSelfLink(httpRequest, resources);

			// HATEOAS - Calculate and set 'next' link
			HateOASUtils.addPagedNextLink(httpRequest, resources, offset,
					validateMaxRecords, numberOfRecords);
			// The next link comes from offset, page size and total; for example offset 40, size 20
			// and total 45 leaves no next page.
			LOG.info("End of getFCPorts().");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		} else {
			// A null list and an empty list are handled alike: a total of 0, a self link only, and
			// status 200, not 404.
			LOG.info("Empty result set.");
			InventoryResources<Resource<FCPortDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(httpRequest, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
	}

	/**
	 * This API returns the details of a single FC Port by its key.
	 *
	 * @param fcPortKey   represents the identifier for the FC Port resource.
	 * @param httpRequest the HTTP request
	 * @return the {@link ResponseEntity} containing the FC Port details and
	 * 		   links.
	 */
        @RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/ports/{key}",
			"/v2/datacenter/network/fc/ports/{key}" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Resource<FCPortDTO>> getFCPortByKey(
			@PathVariable(value = "key") String fcPortKey,
                        HttpServletRequest httpRequest) throws ResourceUnavailableException {
		LOG.info("Start of getFCPortByKey().");
		/* Logging request */
		LOG.debug("Request for FC port key: {}", fcPortKey);
                // An unknown key comes back as null and is turned into a not-found error before
                // cluster or node is read.
                FCPortDTO fcPort = dcFCPortService.getResourceByKey(fcPortKey);
                if(Objects.isNull(fcPort)){
                    LOG.error("Failed to find resource key :"+ fcPortKey);
                    throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
                }
                // HATEOAS - link FCPortDTO with Cluster using 'self' link
                NestedObjectDTO cluster = fcPort.getCluster();
                // Cluster and node are read without null checks, so a port lacking either throws
                // here instead of returning.
                HateOASUtils.addSelfLink(httpRequest, cluster, ClusterController.class, cluster.getKey());
		// HATEOAS - link FCPortDTO with Node using 'self' link
		NestedObjectDTO node = fcPort.getNode();
                HateOASUtils.addSelfLink(httpRequest, node, NodeController.class, node.getKey());
                Resource<FCPortDTO> fcPortResource = new Resource<>(fcPort);                
                // A null key is passed for the self link, in contrast to the list call, which
                // passes the element key.
                HateOASUtils.addSelfLink(httpRequest, fcPortResource, null);
		LOG.info("End of getFCPortByKey().");
		return new ResponseEntity<>(fcPortResource, HttpStatus.OK);
	}

	/**
	 * 
	 * This API returns the supported HTTP methods for fc port resources.
	 * 
	 * */
	@RequestMapping(value = {"/datacenter/network/fc/ports", "/v2/datacenter/network/fc/ports",
            "/datacenter/network/fc/ports/{key}",
            "/v2/datacenter/network/fc/ports/{key}"}, method = RequestMethod.OPTIONS,
            produces = "application/json")
    public ResponseEntity<?> getOptionsForFCPorts() {
        // This handler carries no privilege annotation, so the allowed methods can be discovered
        // without access to the data; only read methods and OPTIONS are listed.
        LOG.info("Request for supported HTTP methods for FC port API");
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

}
