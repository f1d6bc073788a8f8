/*
 * Serves read-only REST requests for IP interfaces on both the unversioned and the /v2 paths, and
 * each handler requires the Storage_Operate privilege. Both handlers get DTOs from the injected
 * IPInterfaceService and add self links to the nested cluster, SVM, node and port objects. They
 * then wrap each DTO in a Resource that gets its own self link. The list handler first works out
 * an effective page size and parses filters from the raw query string, then builds a paged
 * collection with self and next links; the key handler turns a missing DTO into a not-found error.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.ipinterface.IPInterfaceDTO;
import com.soltevo.datacenter.api.services.IPInterfaceService;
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
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * Controller which deals with IP Interface related API requests.
 * 
 * 
 */
@ResourcePath("/datacenter/network/ip/interfaces")
@Controller("DatacenterIPInterfaceController")
public class IPInterfaceController {

    private static final Logger LOG = LoggerFactory
            .getLogger(IPInterfaceController.class);

    /**
     * Source of every IP interface DTO returned here; it is field-injected, so it is only set when
     * the container builds this controller.
     */
    @Inject
    private IPInterfaceService ipInterfaceService;

    /**
     * Gets the IP interfaces based on criteria.
     * 
     * @param sort
     * @param search
     * @param offset
     * @param limit
     * @param request
     *            Get IP interfaces based on criteria
     * @return
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/network/ip/interfaces",
            "/v2/datacenter/network/ip/interfaces" }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<IPInterfaceDTO>>> getIPInterface(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) {

        LOG.info("Start of getIPInterface()");

        // validate and update max limit
        int effectiveLimit = DatacenterValidationUtil
                .validateAndupdateMaxRecords(limit, offset);

        // Logs the raw query string, which is also the input the filter parameters are parsed
        // from, so one debug line shows exactly what was filtered.
        LOG.debug(MessageFormat.format(
                "Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, effectiveLimit));

        // get filter parameters by query parameter.
        List<FilterParameter> filterParameters = FilterParameterUtils
                .getFilterParamsByQueryParams(request.getQueryString(), null);

        // Filters, free-text search, sort, offset and the effective limit go to the service in one
        // call, which returns one page of DTOs plus pagination metadata.
        PaginatedGridData<IPInterfaceDTO> paginatedGridData = ipInterfaceService
                .getResources(filterParameters, sort, search, offset,
                        effectiveLimit);
        List<IPInterfaceDTO> ipInterfaceDTOList = paginatedGridData
                .getPaginatedElementData();
        // Total across all pages, not the page size: with offset 0, limit 20 and 45 matching
        // records, the page holds 20 DTOs while recordCount is 45.
        int recordCount = paginatedGridData.getPaginationMetaData()
                .getTotalNumberOfRecordsAcrossAllPages();

        // A null or empty page is answered with 200 and an empty collection whose count is set to
        // 0 whatever recordCount says, as with offset 60 against 45 records; only a self link is
        // added, no next link.
        if (null == ipInterfaceDTOList || ipInterfaceDTOList.isEmpty()) {
            LOG.info("Empty result set.");
            InventoryResources<Resource<IPInterfaceDTO>> resources = new InventoryResources<Resource<IPInterfaceDTO>>(
                    Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }

        LOG.debug(MessageFormat.format("Received response: {0} records.",
                ipInterfaceDTOList.size()));

        // Each DTO is wrapped in its own Resource, and its nested objects are linked in place on
        // the DTO, so those links travel inside the wrapped payload.
        List<Resource<IPInterfaceDTO>> selfLinkedResources = ipInterfaceDTOList
                .stream().map(dto -> {
                    Resource<IPInterfaceDTO> resource = new Resource<IPInterfaceDTO>(
                            dto);

                    // Cluster and SVM are linked to ClusterController and SVMController through
                    // each nested object's own key; they are dereferenced without a null check, so
                    // every DTO must carry them.
                    NestedObjectDTO cluster = dto.getCluster();
                    HateOASUtils.addSelfLink(request, cluster,
                            ClusterController.class, cluster.getKey());
                    NestedObjectDTO svm = dto.getSvm();
                    HateOASUtils.addSelfLink(request, svm,
                            SVMController.class, svm.getKey());
                    // Location holds a home and a current node and a home and a current port;
                    // nodes link to NodeController and ports to EthernetPortController in the same
                    // way.
                    NestedObjectDTO homeNode = dto.getLocation().getHomeNode();
                    HateOASUtils.addSelfLink(request, homeNode,
                            NodeController.class, homeNode.getKey());
                    NestedObjectDTO node = dto.getLocation().getNode();
                    HateOASUtils.addSelfLink(request, node,
                            NodeController.class, node.getKey());
                    HateOASUtils.addSelfLink(request,
                            dto.getLocation().getHomePort(),
                            EthernetPortController.class,
                            dto.getLocation().getHomePort().getKey());
                    HateOASUtils.addSelfLink(request,
                            dto.getLocation().getPort(),
                            EthernetPortController.class,
                            dto.getLocation().getPort().getKey());

                    // The item's own link is built from the DTO key, whereas the by-key handler
                    // passes null for this argument.
                    HateOASUtils.addSelfLink(request, resource, dto.getKey());
                    return resource;
                }).collect(Collectors.toList());

        // recordCount, not the page size, becomes the collection's total, which is what clients
        // page against.
        InventoryResources<Resource<IPInterfaceDTO>> resources = new InventoryResources<Resource<IPInterfaceDTO>>(
                selfLinkedResources, recordCount);

        HateOASUtils.addPagedSelfLink(request, resources);
        // The next link is built from offset, effectiveLimit and recordCount; for example, offset
        // 0 and limit 20 against 45 records leave 25 more to fetch.
        HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);

        LOG.info("End of getIPInterface().");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Gets the IP interface by its key.
     * 
     * @param ipInterfaceKey
     * @param request
     * @return
     * @throws ResourceUnavailableException 
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/network/ip/interfaces/{key}",
            "/v2/datacenter/network/ip/interfaces/{key}" }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<IPInterfaceDTO>> getIpInterfaceByKey(
            @PathVariable("key") String ipInterfaceKey,
            HttpServletRequest request) throws ResourceUnavailableException {

        LOG.info("Start of getIpInterfaceByKey().");
        LOG.debug(MessageFormat.format("Request for IP Interface key: {0}",
                ipInterfaceKey));

        // The lookup goes straight to the service with no separate key validation, and a null
        // result is the only not-found signal checked.
        IPInterfaceDTO ipInterfaceDTO = ipInterfaceService
                .getResourceByKey(ipInterfaceKey);

        // A null DTO becomes ResourceUnavailableException with the localized not-found message and
        // "key" as the offending field.
        if (Objects.isNull(ipInterfaceDTO)) {
            LOG.error("Failed to find resource key :" + ipInterfaceKey);
            throw new ResourceUnavailableException(
                    MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // The same six nested links as in the list handler are added before wrapping, so a single
        // fetch and a list entry carry the same link set.
        HateOASUtils.addSelfLink(request, ipInterfaceDTO.getCluster(),
                ClusterController.class, ipInterfaceDTO.getCluster().getKey());
        HateOASUtils.addSelfLink(request, ipInterfaceDTO.getSvm(),
                SVMController.class, ipInterfaceDTO.getSvm().getKey());
        HateOASUtils.addSelfLink(request,
                ipInterfaceDTO.getLocation().getHomeNode(),
                NodeController.class, ipInterfaceDTO.getLocation().getHomeNode()
                        .getKey());
        HateOASUtils.addSelfLink(request, ipInterfaceDTO.getLocation()
                .getNode(), NodeController.class, ipInterfaceDTO.getLocation()
                .getNode().getKey());
        HateOASUtils
                .addSelfLink(request, ipInterfaceDTO.getLocation().getHomePort(),
                        EthernetPortController.class, ipInterfaceDTO
                                .getLocation().getHomePort().getKey());
        HateOASUtils.addSelfLink(request, ipInterfaceDTO.getLocation()
                .getPort(), EthernetPortController.class, ipInterfaceDTO
                .getLocation().getPort().getKey());
        Resource<IPInterfaceDTO> ipInterfaceResource = new Resource<>(ipInterfaceDTO);
        // The key argument is null here, unlike the list path, because the request already targets
        // the item URL.
        HateOASUtils.addSelfLink(request,ipInterfaceResource,null);
        LOG.info("End of getIpInterfaceByKey()");

        return new ResponseEntity<>(ipInterfaceResource, HttpStatus.OK);
    }

}
