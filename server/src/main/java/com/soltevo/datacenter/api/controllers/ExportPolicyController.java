/*
 * Serves read-only REST access to datacenter NFS export policies on plain and /v2 paths, as a
 * paged list, a lookup by key and an OPTIONS answer. Each policy from ExportPolicyService refers
 * to a cluster and an SVM as nested objects. Both GET handlers link those objects to
 * ClusterController and SVMController and wrap the policy in a Resource with its own self link.
 * The list handler pages against the service total, and the by-key handler passes the key to
 * validateKey before the lookup.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.exportpolicy.ExportPolicyDTO;
import com.soltevo.datacenter.api.services.ExportPolicyService;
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
 * Controller for Datacenter Export-Policy Inventory
 *
 */
@ResourcePath("/datacenter/protocols/nfs/export-policies")
@Controller("DatacenterExportPolicyController")
public class ExportPolicyController {
    /**
     * Used by every handler for info-level start and end markers and debug-level request details.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ExportPolicyController.class);

    /**
     * Package-private injected service that validates keys, answers the paged query and looks up
     * single policies.
     */
    @Inject
    ExportPolicyService dcExportPolicyService;

    /**
     * getExportPolicies is controller method for getting all the export-policy records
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
            "/datacenter/protocols/nfs/export-policies",
            "/v2/datacenter/protocols/nfs/export-policies"
    }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<ExportPolicyDTO>>> getExportPolicies(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) throws BaseException {

        LOG.info("Start of getExportPolicies()");
        // Turns the optional max_records into the page size, checked against offset. That size is
        // then passed to both the service and the next-link builder.
        int maxRecords = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(),
                offset, maxRecords));

        // The raw query string, with every request parameter in it, is parsed into filter
        // parameters. The query parameter travels separately as the search text.
        List<FilterParameter> query = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        PaginatedGridData<ExportPolicyDTO> dtoFromService = dcExportPolicyService.getResources(query, sort, search, offset, maxRecords);
        List<ExportPolicyDTO> dtos = dtoFromService.getPaginatedElementData();
        // The overall total comes from the metadata, so with offset 0, page size 25 and 60
        // policies, the page holds up to 25 entries and the total passed on is 60.
        int totalRecordCount = dtoFromService.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // A null or empty slice returns 200 at once, with an empty list, a total of 0 and a self
        // link only.
        if (null == dtos || dtos.isEmpty()) {
            LOG.info("Empty result set.");
            InventoryResources<Resource<ExportPolicyDTO>> resources = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        // Logged only when there is data, since the empty case has already returned.
        LOG.debug(MessageFormat.format("Received response: {0} records.", dtos.size()));
        List<Resource<ExportPolicyDTO>> selflinkedResource = dtos.stream().map(dto -> {

            Resource<ExportPolicyDTO> exportPolicy = new Resource<>(dto);

            // Links the nested cluster to ClusterController's path under the cluster's own key.
            NestedObjectDTO cluster = dto.getCluster();
            HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

            // Links the nested SVM to SVMController's path under the SVM's own key, the same way
            // as the cluster above.
            NestedObjectDTO svm = dto.getSvm();
            HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
            
            //Append self link to export-policy
            HateOASUtils.addSelfLink(request, exportPolicy, dto.getKey());
            return exportPolicy;
        }).collect(Collectors.toList());

        // Carries the service total rather than the slice length, so clients can page through
        // every policy.
        InventoryResources<Resource<ExportPolicyDTO>> resources = new InventoryResources<>(selflinkedResource, totalRecordCount);

        HateOASUtils.addPagedSelfLink(request, resources);
        // Given the offset, validated page size and overall total, the inputs for building the
        // next-page link. It is added only when this page has entries.
        HateOASUtils.addPagedNextLink(request, resources, offset, maxRecords, totalRecordCount);

        LOG.info("End of getExportPolicies().");
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * getExportPolicyByKey is a controller method for getting the export-policy details by unique key.
     * 
     * @param exportPolicyKey
     * @param request
     * @return ResponseEntity
     * @throws ResourceUnavailableException
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {
            "/datacenter/protocols/nfs/export-policies/{key}",
            "/v2/datacenter/protocols/nfs/export-policies/{key}"
    }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<ExportPolicyDTO>> getExportPolicyByKey(
            @PathVariable("key") String exportPolicyKey,
            HttpServletRequest request) throws ResourceUnavailableException {
        LOG.info("Start of getExportPolicyByKey().");
        LOG.debug(MessageFormat.format("Request for export-policy key: {0}", exportPolicyKey));

        // Runs on the raw path key before the lookup. Of the handlers shown, this is the only
        // by-key handler that calls a validation step first.
        dcExportPolicyService.validateKey(exportPolicyKey);
        ExportPolicyDTO exportPolicyDto = dcExportPolicyService.getResourceByKey(exportPolicyKey);

        // A null result is turned into a ResourceUnavailableException with the localized
        // key-not-found message and key as the field name.
        if (Objects.isNull(exportPolicyDto)) {
            LOG.error("Failed to find resource key :" + exportPolicyKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // Cluster and SVM links are built as in the list handler, each under its own controller
        // and key.
        NestedObjectDTO cluster = exportPolicyDto.getCluster();
        HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

        NestedObjectDTO svm = exportPolicyDto.getSvm();
        HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());

        Resource<ExportPolicyDTO> exportPolicyResource = new Resource<ExportPolicyDTO>(exportPolicyDto);
        // Null replaces the record key because the request URL already ends with this policy's
        // key.
        HateOASUtils.addSelfLink(request, exportPolicyResource, null);

        LOG.info("End of getExportPolicyByKey().");
        return new ResponseEntity<Resource<ExportPolicyDTO>>(exportPolicyResource, HttpStatus.OK);
    }

    /**
     * Method returns supported HTTP methods for Export-policy API
     */
    @RequestMapping(value = {
            "/datacenter/protocols/nfs/export-policies",
            "/v2/datacenter/protocols/nfs/export-policies",
            "/datacenter/protocols/nfs/export-policies/{key}",
            "/v2/datacenter/protocols/nfs/export-policies/{key}"},
            produces = "application/json", method = RequestMethod.OPTIONS)
    public ResponseEntity<?> getOptionsForExportPolicies() {
        LOG.info("Request for supported HTTP methods for Export-policy API.");
        // Answers OPTIONS on both the collection and single-key paths. It returns 200 with an
        // Allow header of HEAD, GET and OPTIONS and an empty JSON object as the body.
        return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }
}
