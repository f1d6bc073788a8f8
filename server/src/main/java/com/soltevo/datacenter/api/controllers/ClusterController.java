/*
 * Serves read-only REST access to datacenter clusters on both the plain and /v2 paths: a paged
 * list, a single cluster by key, and an OPTIONS answer. Both GET handlers get their data from the
 * injected ClusterService and add HATEOAS links before returning 200 OK. Each node nested in a
 * cluster gets a self link built against NodeController, and each cluster is wrapped in a Resource
 * with its own self link. The list handler first turns max_records and offset into a page size,
 * then builds the response from the service's slice and its total count.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.cluster.ClusterDTO;
import com.soltevo.datacenter.api.services.ClusterService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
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
 * Controllers of API for Datacenter cluster
 *
 */
@ResourcePath("/datacenter/cluster/clusters")
@Controller("DatacenterClusterController")
public class ClusterController {

    /**
     * Used by every handler here: start and end markers go out at info level, request details at
     * debug level.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ClusterController.class);

    /**
     * Supplies both the paged slice and the single-cluster lookup. It is filled by injection, so
     * no handler here creates or checks it.
     */
    @Inject
    private ClusterService dcClusterService;

    /**
     * Get list of all clusters.
     *
     * @param sort    rule used for sorting records
     * @param search  filter string used for filtering records
     * @param offset  A page-related offset used for paging
     * @param limit   A page-related limit used for paging
     * @param request HTTP Servlet request object
     * @return Response entity containing paginated set of cluster records
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/clusters",
            "/v2/datacenter/cluster/clusters"
    },
            method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<ClusterDTO>>> getClusters(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) {
        LOG.info("Start of getClusters()");

        // The optional max_records value is checked against offset and turned into the page size.
        // This page size, not the raw parameter, is what reaches the service and the next-link
        // builder.
        int maxRecords = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(),
                offset, maxRecords));

        // The whole raw query string is handed over, including order_by, offset and max_records
        // when present. The separate query parameter goes to the service as search, next to these
        // filter parameters.
        List<FilterParameter> query = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        PaginatedGridData<ClusterDTO> dtoFromService = dcClusterService.getResources(query, sort, search, offset, maxRecords);
        List<ClusterDTO> dtos = dtoFromService.getPaginatedElementData();
        // The total across all pages comes from the service metadata, not from dtos.size(). With
        // offset 20, a page size of 10 and 45 matching clusters, dtos holds at most 10 entries
        // while 45 is the total the response carries.
        int totalRecordCount = dtoFromService.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // A null or empty slice ends the request early with status 200. The response has an empty
        // list, a total of 0 whatever the metadata reported, and only a self link, with no next
        // link.
        if (null == dtos || dtos.isEmpty()) {
            LOG.info("Empty result set.");
            InventoryResources<Resource<ClusterDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        LOG.debug(MessageFormat.format("Received response: {0} records.", dtos.size()));
        List<Resource<ClusterDTO>> selfLinkedResources = dtos.stream().map(dto ->  {

            // Each nested node gets a self link under NodeController's path, keyed by the node's
            // own key. The cluster is then linked under this controller's path with dto.getKey().
            dto.getNodeList().forEach(node -> {
                //Append self link to node
                HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());
            });

            //Append self link to cluster
            Resource<ClusterDTO> clusterResource = new Resource<>(dto);
            HateOASUtils.addSelfLink(request, clusterResource, dto.getKey());
            return clusterResource;
        }).collect(Collectors.toList());

        // The collection carries the service total rather than the slice size, so a client can see
        // how many records lie beyond this page.
        InventoryResources<Resource<ClusterDTO>> resources = new InventoryResources<>(selfLinkedResources, totalRecordCount);

        HateOASUtils.addPagedSelfLink(request, resources);
        // Gets the offset, the validated page size and the overall total. This link is added only
        // on the non-empty path.
        HateOASUtils.addPagedNextLink(request, resources, offset , maxRecords, totalRecordCount);

        LOG.info("End of getClusters().");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Get cluster with specified key.
     *
     * @param clusterKey
     * @return Response entity holding cluster object
     * @throws ResourceUnavailableException
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/clusters/{key}",
            "/v2/datacenter/cluster/clusters/{key}"
    }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<ClusterDTO>> getClusterByKey(
            @PathVariable("key") String clusterKey,
            HttpServletRequest request) throws ResourceUnavailableException {
        LOG.info("Start of getClusterByKey().");
        LOG.debug(MessageFormat.format("Request for cluster key: {0}", clusterKey));
        ClusterDTO clusterFromService = dcClusterService.getResourceByKey(clusterKey);


        // A null lookup result becomes a ResourceUnavailableException with the localized
        // key-not-found message, naming key as the field at fault. The error log records the
        // requested key first.
        if (Objects.isNull(clusterFromService)) {
            LOG.error("Failed to find resource key :" + clusterKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        clusterFromService.getNodeList().forEach(node -> {
            //Append self link to node
            HateOASUtils.addSelfLink(request, node, NodeController.class, node.getKey());

        });

        Resource<ClusterDTO> clusterResource = new Resource<ClusterDTO>(clusterFromService);
        // Null is passed where the list handler passes the record key, because this request URL
        // already ends with the cluster key.
        HateOASUtils.addSelfLink(request, clusterResource, null);

        LOG.info("End of getClusterByKey().");
        return new ResponseEntity<Resource<ClusterDTO>>(clusterResource, HttpStatus.OK);
    }

    /**
     * Method returns supported HTTP methods for  Cluster API
     */
    @RequestMapping(value = {
            "/datacenter/cluster/clusters", "/v2/datacenter/cluster/clusters",
            "/datacenter/cluster/clusters/{key}", "/v2/datacenter/cluster/clusters/{key}"
    }, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForClusters() {
        LOG.info("Request for supported HTTP methods for Cluster API.");
        // Answers for both the collection and the single-key paths. It sets an Allow header of
        // HEAD, GET and OPTIONS and sends an empty JSON object as the body. Unlike the GET
        // handlers, it carries no RequiresPrivilege annotation.
        return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

}
