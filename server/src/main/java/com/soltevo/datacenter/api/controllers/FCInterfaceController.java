package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.fcinterface.FCInterfaceDTO;
import com.soltevo.datacenter.api.services.FCInterfaceService;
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
 * The {@code FCInterfaceController} class provides the web layer API for
 * the FC Interface object.
 */
@ResourcePath("/datacenter/network/fc/interfaces")
@Controller("DatacenterFCInterfaceController")
public class FCInterfaceController {

	/**
	 * The Logger.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(FCInterfaceController.class);

	/**
	 * The service class that provides the FC Interface information.
	 */
	@Inject
	FCInterfaceService dcFCInterfaceService;

	/**
	 * This API retrieves all FC Interfaces based on query parameters.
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
	 * @return the {@link ResponseEntity} containing the list of FC Interfaces
	 *         and the paging links.
	 *
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/interfaces",
			"/v2/datacenter/network/fc/interfaces" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<FCInterfaceDTO>>> getFCInterfaces(
			@RequestParam(value = "order_by", required = false) SortParameter sortParam,
			@RequestParam(value = "query", defaultValue = "") String searchText,
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> maxRecords,
			HttpServletRequest httpRequest) throws BaseException {
		LOG.info("Start of getFCInterfcaces()");
		// The returned page size, not the raw max_records, is what the service query and the next
		// link use, so both stay consistent; offset is passed in so the page size can be checked
		// against it.
		int validateMaxRecords = DatacenterValidationUtil.validateAndupdateMaxRecords(maxRecords, offset);

		/* Logging request */
		LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
				httpRequest.getQueryString(), offset, validateMaxRecords));

		// Filters come from the raw query string, so the same string that carries order_by, query,
		// offset and max_records is parsed here; the second argument is passed as null.
		List<FilterParameter> filterParams = FilterParameterUtils.getFilterParamsByQueryParams(httpRequest.getQueryString(),
			null);
		// FCInterface Data with all details.
		PaginatedGridData<FCInterfaceDTO> paginatedGridData = dcFCInterfaceService.getResources(filterParams, sortParam,
				searchText, offset, validateMaxRecords);
                
		// The page holds at most the validated page size, while the count below is the total
		// across all pages and drives the next link.
		List<FCInterfaceDTO> fcInterfaceDTOList = paginatedGridData.getPaginatedElementData();
		int numberOfRecords = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
		// Create Response object with data and links.
		if (null != fcInterfaceDTOList && !fcInterfaceDTOList.isEmpty()) {
			// Every nested reference is dereferenced without a null check, so an interface whose
			// cluster, SVM, location or any node or port in it is null makes this mapping throw
			// and fails the whole page, not just that element.
			List<Resource<FCInterfaceDTO>> fcIntfResourceList = fcInterfaceDTOList.stream().map(data -> {
				Resource<FCInterfaceDTO> resource = new Resource<>(data);
				// HATEOAS - link FCInterfaceDTO with Cluster using 'self' link
				NestedObjectDTO cluster = data.getCluster();
				// Each nested object gets its own self link to the controller that serves it, so a
				// client can follow cluster, SVM, node and port by key.
				HateOASUtils.addSelfLink(httpRequest, cluster, ClusterController.class, cluster.getKey());

				// HATEOAS - SVM
				NestedObjectDTO svm = data.getSvm();
				HateOASUtils.addSelfLink(httpRequest, svm, SVMController.class, svm.getKey());

				// HATEOAS - LIF HomeNode
				NestedObjectDTO homeNode = data.getLocation().getHomeNode();
				// Home node and current node both point at the node endpoint; they are linked
				// separately because an interface can sit on a node other than its home.
				HateOASUtils.addSelfLink(httpRequest, homeNode , NodeController.class, homeNode.getKey());
                               
                               	// HATEOAS - LIF CurrentNode
				NestedObjectDTO currentNode = data.getLocation().getNode();
				HateOASUtils.addSelfLink(httpRequest, currentNode , NodeController.class, currentNode.getKey());

				// HATEOAS - LIF HomePort
				HateOASUtils.addSelfLink(httpRequest, data.getLocation().getHomePort() , FCPortController.class, data.getLocation().getHomePort().getKey());

				// HATEOAS - LIF CurrentPort
				HateOASUtils.addSelfLink(httpRequest, data.getLocation().getPort() , FCPortController.class, data.getLocation().getPort().getKey());

                // The element's own self link is built from its key, while the page-level links
                // are added later to the wrapping collection.
                HateOASUtils.addSelfLink(httpRequest, resource, data.getKey());
				return resource;
			}).collect(Collectors.toList());
			// The total count is carried through so the client sees how many records exist beyond
			// this page.
			InventoryResources<Resource<FCInterfaceDTO>> resources = new InventoryResources<>(fcIntfResourceList,
					numberOfRecords);

			// HATEOAS - link FCInterfaces with query self
			HateOASUtils.addPagedSelfLink(httpRequest, resources);

			// HATEOAS - Calculate and set 'next' link
			HateOASUtils.addPagedNextLink(httpRequest, resources, offset,
					validateMaxRecords, numberOfRecords);
			// The next link is computed from offset, page size and total; for example offset 0,
			// size 20 and total 45 leaves records from 20 onward still to fetch.
			LOG.info("End of getFCInterfaces().");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		} else {
			// A null list and an empty list take the same path: a total of 0, a self link and no
			// next link, still with status 200 rather than 404.
			LOG.info("Empty result set.");
			InventoryResources<Resource<FCInterfaceDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(httpRequest, resources);
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
	}

	/**
	 * This API returns the details of a single FC Interface by its key.
	 *
	 * @param fcInterfaceKey represents the identifier for the FC Interface resource.
	 * @param httpRequest    the HTTP request
	 * @return the {@link ResponseEntity} containing the FC Interface details and
	 * 		   links.
	 */
        @RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/network/fc/interfaces/{key}",
			"/v2/datacenter/network/fc/interfaces/{key}" }, method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<Resource<FCInterfaceDTO>> getFCInterfaceByKey(
			@PathVariable(value = "key") String fcInterfaceKey,
                        HttpServletRequest httpRequest) throws ResourceUnavailableException {
		LOG.info("Start of getFCInterfaceByKey().");
		/* Logging request */
		LOG.debug("Request for FC Interface key: {}", fcInterfaceKey);
                // A missing key comes back as null here and is turned into a not-found error
                // before any nested object is touched.
                FCInterfaceDTO fcInterface = dcFCInterfaceService.getResourceByKey(fcInterfaceKey);
                if(Objects.isNull(fcInterface)){
                    LOG.error("Failed to find resource key :"+ fcInterfaceKey);
                    // The second argument names the request field that failed, which is the path
                    // variable key.
                    throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
                }
                // HATEOAS - link FCInterfaceDTO with Cluster using 'self' link
                NestedObjectDTO cluster = fcInterface.getCluster();
                // As in the list call, none of the nested objects is null-checked, so a missing
                // cluster, SVM or location part causes an exception instead of a partial response.
                HateOASUtils.addSelfLink(httpRequest, cluster, ClusterController.class, cluster.getKey());
		// HATEOAS - SVM
		NestedObjectDTO svm = fcInterface.getSvm();
                HateOASUtils.addSelfLink(httpRequest, svm, SVMController.class, svm.getKey());
		// HATEOAS - LIF HomeNode
		HateOASUtils.addSelfLink(httpRequest, fcInterface.getLocation().getHomeNode() , NodeController.class, fcInterface.getLocation().getHomeNode().getKey());
		// HATEOAS - LIF CurrentNode
		HateOASUtils.addSelfLink(httpRequest, fcInterface.getLocation().getNode() , NodeController.class, fcInterface.getLocation().getNode().getKey());
		// HATEOAS - LIF HomePort
		HateOASUtils.addSelfLink(httpRequest, fcInterface.getLocation().getHomePort() , FCPortController.class, fcInterface.getLocation().getHomePort().getKey());
		// HATEOAS - LIF CurrentPort
		HateOASUtils.addSelfLink(httpRequest, fcInterface.getLocation().getPort() , FCPortController.class, fcInterface.getLocation().getPort().getKey());

                // The self link is added with a null key, unlike the list call, which passes the
                // element key.
                Resource<FCInterfaceDTO> fcInterfaceResource = new Resource<>(fcInterface);                
                HateOASUtils.addSelfLink(httpRequest, fcInterfaceResource, null);
		LOG.info("End of getFCInterfaceByKey().");
		return new ResponseEntity<>(fcInterfaceResource, HttpStatus.OK);
	}

	/**
	 * 
	 * This API returns the supported HTTP methods for fc interface
	 * resources.
	 * 
	 * */
	@RequestMapping(value = {"/datacenter/network/fc/interfaces", "/v2/datacenter/network/fc/interfaces",
            "/datacenter/network/fc/interfaces/{key}",
            "/v2/datacenter/network/fc/interfaces/{key}"}, method = RequestMethod.OPTIONS,
            produces = "application/json")
    public ResponseEntity<?> getOptionsFCInterfaces() {
        // OPTIONS needs no privilege check, so callers can discover methods without access to the
        // data; only HEAD, GET and OPTIONS are advertised because these resources are read-only
        // here.
        LOG.info("Request for supported HTTP methods for FC interface API");
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

}
