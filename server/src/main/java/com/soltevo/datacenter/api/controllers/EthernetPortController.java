/*
 * Serves read-only REST access to datacenter Ethernet ports on plain and /v2 paths, as a paged
 * list, a lookup by key and an OPTIONS answer. Each port from EthernetPortService refers to a
 * cluster and a node as nested objects. Both GET handlers give those nested objects self links
 * built against ClusterController and NodeController, then wrap the port in a Resource with its
 * own self link. The list handler derives a page size from max_records and offset, fetches one
 * slice plus a total count, and pages the response against that total.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.ethernetport.EthernetPortDTO;
import com.soltevo.datacenter.api.services.EthernetPortService;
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
 * Controller class for Datacenter EthernetPort inventory
 *
 */
@ResourcePath("/datacenter/network/ethernet/ports")
@Controller("DatacenterEthernetPortController")
public class EthernetPortController {

    /**
     * Used by every handler here, for info-level start and end markers and debug-level request
     * details.
     */
    private static final Logger LOG = LoggerFactory.getLogger(EthernetPortController.class);

    /**
     * Package-private injected service that answers both the paged query and the single-port
     * lookup.
     */
    @Inject
    EthernetPortService dcEthernetPortService;

    /**
     * getEthernetPorts is a controller method for getting all the list of Ethernet ports. 
     * 
     * @param sort
     * @param search
     * @param offset
     * @param limit
     * @param request
     * @return ResponseEntity
     * @throws BaseException
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {
            "/datacenter/network/ethernet/ports",
            "/v2/datacenter/network/ethernet/ports"
    }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<EthernetPortDTO>>> getEthernetPorts(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) throws BaseException {

        LOG.info("Start of getEthernetPorts()");
        // The page size from here, not the raw max_records value, is what reaches both the service
        // call and addPagedNextLink.
        int maxRecords = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(),
                offset, maxRecords));

        // Parses the full raw query string into filter parameters. The query request parameter is
        // passed on separately as the free-text search.
        List<FilterParameter> query = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        PaginatedGridData<EthernetPortDTO> dtoFromService = dcEthernetPortService.getResources(query, sort, search, offset, maxRecords);
        List<EthernetPortDTO> dtos = dtoFromService.getPaginatedElementData();
        // The total across all pages comes from the metadata, not from the slice. For example,
        // offset 40, a page size of 20 and 50 ports gives a slice of up to 20 ports and a reported
        // total of 50.
        int totalRecordCount = dtoFromService.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // An empty or null slice still returns 200. The body holds an empty list with the total
        // forced to 0, plus a self link but no next link.
        if (null == dtos || dtos.isEmpty()) {
            LOG.info("Empty result set.");
            InventoryResources<Resource<EthernetPortDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        // For each port, the cluster and node it refers to are linked to their own controllers by
        // their own keys. The port itself is then linked under this controller's path with its
        // key.
        List<Resource<EthernetPortDTO>> selflinkedResource = dtos.stream().map(dto -> {

            Resource<EthernetPortDTO> etherentPort = new Resource<>(dto);

            //Append self link to cluster
            NestedObjectDTO cluster = dto.getCluster();
            HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

            NestedObjectDTO node = dto.getNode();
            HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());

            //Append self link to ethernet ports
            HateOASUtils.addSelfLink(request, etherentPort, dto.getKey());
            return etherentPort;
        }).collect(Collectors.toList());

        // Built with the service total, so clients see the full record count and not only this
        // page's size.
        InventoryResources<Resource<EthernetPortDTO>> resources = new InventoryResources<>(selflinkedResource, totalRecordCount);

        HateOASUtils.addPagedSelfLink(request, resources);
        // Receives offset, page size and total, the inputs a next-page link is computed from. It
        // is reached only when the slice is non-empty.
        HateOASUtils.addPagedNextLink(request, resources, offset, maxRecords, totalRecordCount);

        LOG.info("End of getEthernetPorts().");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * getEthernetPortByKey is controller method for getting Ethernet port by unique key.
     * 
     * @param ethernetPortKey The request parameter containing 'key'
     * @return ResponseEntity
     * @throws ResourceUnavailableException
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {
            "/datacenter/network/ethernet/ports/{key}",
            "/v2/datacenter/network/ethernet/ports/{key}"
    }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<EthernetPortDTO>> getEthernetPortByKey(
            @PathVariable("key") String ethernetPortKey,
            HttpServletRequest request) throws ResourceUnavailableException {
        LOG.info("Start of getEthernetPortByKey().");
        // Uses the SLF4J placeholder form, so the message is formatted only when debug logging is
        // enabled.
        LOG.debug("Request for Ethernet port key: {}", ethernetPortKey);

        EthernetPortDTO ethernetPortFromService = dcEthernetPortService.getResourceByKey(ethernetPortKey);

        // A missing port is reported as a ResourceUnavailableException carrying the localized
        // key-not-found message and key as the field name, after the error log records the
        // requested key.
        if (Objects.isNull(ethernetPortFromService)) {
            LOG.error("Failed to find resource key :" + ethernetPortKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // The nested cluster and node get the same cross-controller self links as in the list
        // path, each keyed by its own key.
        NestedObjectDTO cluster = ethernetPortFromService.getCluster();
        HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

        NestedObjectDTO node = ethernetPortFromService.getNode();
        HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());

        Resource<EthernetPortDTO> etherentPortResource = new Resource<EthernetPortDTO>(ethernetPortFromService);
        // No key is passed here because the request URL already ends with the port key, whereas
        // the list handler appends each record's key.
        HateOASUtils.addSelfLink(request, etherentPortResource, null);

        LOG.info("End of getEthernetPortByKey().");
        return new ResponseEntity<Resource<EthernetPortDTO>>(etherentPortResource, HttpStatus.OK);
    }

    /**
     * Method returns supported HTTP methods for Ethernet port API
     */
    @RequestMapping(value = {
            "/datacenter/network/ethernet/ports",
            "/v2/datacenter/network/ethernet/ports",
            "/datacenter/network/ethernet/ports/{key}",
            "/v2/datacenter/network/ethernet/ports/{key}"}, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForEthernetPorts() {
        LOG.info("Request for supported HTTP methods for Ethernet port API");
        // Replies to OPTIONS on both the collection and single-key paths. It sends 200 with an
        // Allow header of HEAD, GET and OPTIONS and an empty JSON object as the body.
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

}
