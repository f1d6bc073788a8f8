/*
 * Serves read-only REST access to datacenter cluster nodes: a paged, filterable list, a single
 * node looked up by key, and an OPTIONS answer naming the allowed methods. Both GET handlers fetch
 * DTOs from the injected NodeService and wrap each one in a Resource. They also add hypermedia
 * self links to the node, to its cluster (through ClusterController) and to its first HA partner
 * (through this controller). The list handler then puts the page into an InventoryResources
 * envelope that also holds the total count and paging links.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.node.HaDTO;
import com.soltevo.datacenter.api.dtos.node.NodeDTO;
import com.soltevo.datacenter.api.services.NodeService;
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

@ResourcePath("/datacenter/cluster/nodes")
@Controller("DatacenterNodeController")
public class NodeController{
    private static final Logger LOG = LoggerFactory.getLogger(NodeController.class);

    /**
     * All node data comes from this service; the controller only shapes the results into linked
     * responses.
     */
    @Inject
    private NodeService dcNodeService;

    /**
     * Each route answers on both the unversioned path and its /v2 form, and the caller needs the
     * Storage_Operate privilege.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/nodes", "/v2/datacenter/cluster/nodes" }, method = RequestMethod.GET, produces = { "application/json" })
    public ResponseEntity<InventoryResources<Resource<NodeDTO>>> getNodes(@RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                           @RequestParam(value = "query", defaultValue = "" ) String search,
                                                                           @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                           @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
                                                                           HttpServletRequest request) throws BaseException {
        LOG.info("Start of getNodes()");
        // The limit passed to the service is the value returned here, not the raw optional
        // parameter, and the next-link calculation below uses that same value.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        // MessageFormat formats the integer arguments by locale, so an offset of 1000 is logged as
        // "1,000" under an English locale.
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(), offset, effectiveLimit));

        // Filters are parsed from the whole raw query string, so order_by, query, offset and
        // max_records are in the text handed to the parser as well.
        List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        PaginatedGridData<NodeDTO> paginatedGridData = dcNodeService.getResources(filterParameters, sort, search, offset, effectiveLimit);
        List<NodeDTO> nodeDTOList = paginatedGridData.getPaginatedElementData();
        // This total covers every matching record, not just this page; a page of 10 at offset 20
        // can report 45.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // A null element list and an empty one take the same branch, and both produce an empty
        // envelope.
        if(null != nodeDTOList && !nodeDTOList.isEmpty()) {
            LOG.debug(MessageFormat.format("Received response: {0} records.", nodeDTOList.size()));
            List<Resource<NodeDTO>> selfLinkedResources = nodeDTOList.stream().map(dto -> {
                // The nested cluster object gets a link built from ClusterController and the
                // cluster's own key; the DTO must carry a cluster here.
                HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());
                HaDTO haDTO = dto.getHa();
                // Only the first HA partner gets a link, and only when the partner list exists and
                // is non-empty; any further partners are left without links.
                if(Objects.nonNull(haDTO) && Objects.nonNull(haDTO.getPartners()) && haDTO.getPartners().size() > 0) {
                    NestedObjectDTO partnerDTO = haDTO.getPartners().get(0);
                    HateOASUtils.addSelfLink(request, partnerDTO, NodeController.class, partnerDTO.getKey());
                }
                Resource<NodeDTO> resource = new Resource<>(dto);
                // The item link is built from the node's key, so every element in the list
                // addresses its own node.
                HateOASUtils.addSelfLink(request, resource, dto.getKey());
                return resource;
            }).collect(Collectors.toList());

            // The envelope holds this page's resources but reports recordCount, the total across
            // all pages.
            InventoryResources<Resource<NodeDTO>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link comes from the same offset, effective limit and total, so paging stays
            // consistent with what the service returned.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
            LOG.info("End of getNodes()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            LOG.info("Empty result set.");
            // The count is forced to 0 and no next link is added, whatever total the service
            // reported.
            InventoryResources<Resource<NodeDTO>> resources = new InventoryResources<>(Collections.emptyList(),0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/nodes/{key}", "/v2/datacenter/cluster/nodes/{key}"}, method = RequestMethod.GET, produces = { "application/json" })
    public ResponseEntity<Resource<NodeDTO>> getNodeByKey(@PathVariable("key") String nodeKey, HttpServletRequest request) throws ResourceUnavailableException {
        LOG.info("Start of getNodeByKey().");
        LOG.debug(MessageFormat.format("Request for node key: {0}", nodeKey));

        // A null result from the service means the key matched no node.
        NodeDTO nodeDTO = dcNodeService.getResourceByKey(nodeKey);
        if (Objects.isNull(nodeDTO)) {
            LOG.error("Failed to find resource key :" + nodeKey);
            // The localized not-found message names "key" as the offending parameter.
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }
        // The cluster and partner links are added the same way as in the list handler, so a single
        // node looks the same as a list element.
        HateOASUtils.addSelfLink(request, nodeDTO.getCluster(), ClusterController.class, nodeDTO.getCluster().getKey());
        HaDTO haDTO = nodeDTO.getHa();
        if(Objects.nonNull(haDTO) && Objects.nonNull(haDTO.getPartners()) && haDTO.getPartners().size() > 0) {
            NestedObjectDTO partnerDTO = haDTO.getPartners().get(0);
            HateOASUtils.addSelfLink(request, partnerDTO, NodeController.class, partnerDTO.getKey());
        }
        Resource<NodeDTO> nodeResource = new Resource<>(nodeDTO);
        // Null is passed where the list handler passes the node's key.
        HateOASUtils.addSelfLink(request, nodeResource, null);
        LOG.info("End of getNodeByKey()");
        return new ResponseEntity<>(nodeResource, HttpStatus.OK);
    }

    /**
     * One OPTIONS handler covers both the collection and item paths in both path versions. Unlike
     * the GET handlers, it has no privilege annotation.
     */
    @RequestMapping(value = { "/datacenter/cluster/nodes", "/v2/datacenter/cluster/nodes",
            "/datacenter/cluster/nodes/{key}", "/v2/datacenter/cluster/nodes/{key}" }, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForNodes() {
        LOG.info("Request for supported HTTP methods for node API");
        // The Allow header lists HEAD, GET and OPTIONS, and the body is an empty JSON object.
        return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }
}
