/*
 * Serves read-only REST access to datacenter QoS policies: a paged, filterable list, a single
 * policy by key, and an OPTIONS answer naming the allowed methods. Both GET handlers load DTOs
 * from the injected QOSPolicyService. They add hypermedia self links to each policy's cluster
 * (through ClusterController) and to its SVM (through SVMController), then wrap the policy in a
 * Resource with its own link. The list handler puts the page into an InventoryResources envelope
 * that holds the total count plus self and next paging links.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.qos.QOSPolicyDTO;
import com.soltevo.datacenter.api.services.QOSPolicyService;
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

@ResourcePath("/datacenter/storage/qos/policies")
@Controller("DatacenterQOSPolicyController")
public class QOSPolicyController{
    private static final Logger LOG = LoggerFactory.getLogger(QOSPolicyController.class);

    /**
     * The service supplies all policy data; this controller only attaches links and builds the
     * responses.
     */
    @Inject
    QOSPolicyService dcQOSPolicyService;

    /**
     * Both the unversioned and the /v2 list paths require Storage_Operate.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/storage/qos/policies", "/v2/datacenter/storage/qos/policies"}, method = RequestMethod.GET, produces = { "application/json" })
    public ResponseEntity<InventoryResources<Resource<QOSPolicyDTO>>> getQOSPolicies(@RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                                @RequestParam(value = "query", defaultValue = "" ) String search,
                                                                                @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                                @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
                                                                                HttpServletRequest request) throws BaseException {
        LOG.info("Start of getQOSPolicies()");
        // The returned effective limit drives both the service query and the next link, so the two
        // always agree on page size.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        // MessageFormat groups digits by locale, so an offset of 1000 is logged as "1,000" under
        // an English locale.
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(), offset, effectiveLimit));

        // The raw query string, including paging and sort parameters, is what the filter parser
        // receives.
        List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        PaginatedGridData<QOSPolicyDTO> paginatedGridData = dcQOSPolicyService.getResources(filterParameters, sort, search, offset, effectiveLimit);
        List<QOSPolicyDTO> qosPolicyDTOList = paginatedGridData.getPaginatedElementData();
        // The total counts all matching policies across every page; it is not the size of the
        // returned list.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // A null list and an empty list both fall through to the empty response.
        if(null != qosPolicyDTOList && !qosPolicyDTOList.isEmpty()) {
            LOG.debug(MessageFormat.format("Received response: {0} records.", qosPolicyDTOList.size()));
            List<Resource<QOSPolicyDTO>> selfLinkedResources = qosPolicyDTOList.stream().map(dto -> {
                Resource<QOSPolicyDTO> resource = new Resource<>(dto);
                NestedObjectDTO cluster = dto.getCluster();
                // Each policy must carry a cluster object here, because its key is read to build
                // the link through ClusterController.
                HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
                NestedObjectDTO svm = dto.getSvm();
                // The SVM gets its link from SVMController and its own key in the same way; a
                // policy without an SVM object would fail at this call.
                HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
                // The policy's own link is built from its key, so each list element points at its
                // single-item URL.
                HateOASUtils.addSelfLink(request, resource, dto.getKey());
                return resource;
            }).collect(Collectors.toList());

            // The envelope pairs this page's items with the total across all pages, for example 10
            // items with a total of 45.
            InventoryResources<Resource<QOSPolicyDTO>> resources = new InventoryResources<>(selfLinkedResources, recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link is computed from the same offset, limit and total as the query,
            // keeping paging consistent.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);
            LOG.info("End of getQOSPolicies()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            LOG.info("Empty result set.");
            // The empty branch reports a total of 0 and adds only a self link, with no next link.
            InventoryResources<Resource<QOSPolicyDTO>> resources = new InventoryResources<>(Collections.emptyList(),0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/storage/qos/policies/{key}", "/v2/datacenter/storage/qos/policies/{key}" }, method = RequestMethod.GET, produces = { "application/json" })
    public ResponseEntity<Resource<QOSPolicyDTO>> getQOSPolicyByKey(@PathVariable("key") String qosPolicyKey, HttpServletRequest request) throws ResourceUnavailableException {
        LOG.info("Start of getQOSPolicyByKey().");
        LOG.debug(MessageFormat.format("Request for Qos-policy key: {0}", qosPolicyKey));

        // A null return means no policy has this key; it is turned into
        // ResourceUnavailableException below.
        QOSPolicyDTO qosPolicy = dcQOSPolicyService.getResourceByKey(qosPolicyKey);
        if (Objects.isNull(qosPolicy)) {
            LOG.error("Failed to find resource key :" + qosPolicyKey);
            // The localized not-found message names "key" as the rejected parameter.
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }
        NestedObjectDTO cluster = qosPolicy.getCluster();
        // The cluster and SVM links mirror the list handler, so a single policy is shaped like a
        // list element.
        HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
        NestedObjectDTO svm = qosPolicy.getSvm();
        HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
        Resource<QOSPolicyDTO> qosPolicyDTOResource = new Resource<>(qosPolicy);
        // Null is passed here where the list handler passes the policy key.
        HateOASUtils.addSelfLink(request, qosPolicyDTOResource, null);
        LOG.info("End of getQOSPolicyByKey()");
        return new ResponseEntity<>(qosPolicyDTOResource, HttpStatus.OK);
    }

    /**
     * One OPTIONS handler covers collection and item paths in both versions, and it carries no
     * privilege annotation.
     */
    @RequestMapping(value = { "/datacenter/storage/qos/policies", "/v2/datacenter/storage/qos/policies",
            "/datacenter/storage/qos/policies/{key}", "/v2/datacenter/storage/qos/policies/{key}" }, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForQoSPolicies() {
        LOG.info("Request for supported HTTP methods for QoS-Policy API");
        // The Allow header advertises HEAD, GET and OPTIONS only, and the body is an empty map.
        return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }
}
