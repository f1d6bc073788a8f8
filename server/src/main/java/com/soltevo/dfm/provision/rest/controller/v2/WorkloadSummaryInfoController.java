/*
 * Serves management-server workload data on one path, and the requested media type picks one of
 * two GET handlers: performance summary or IOPS summary. The performance variant can turn a
 * cluster_id into a cluster resource key through ValidationUtils and IClusterService. It then
 * fetches the summary, repoints each storage service level link at performance-service-levels, and
 * adds a self link that keeps the request parameters. The IOPS variant requires cluster_id and
 * validates it. It passes the id, with the start and end of the parsed time range, to the IOPS
 * summary service and returns that inventory unchanged.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.rest.dto.v2.StorageServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryInfoDto;
import com.soltevo.dfm.provision.service.v2.IWorkloadSummaryInfoProvisionService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.datacenter.data.WorkloadIOPSSummary;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.datacenter.IDataCenterWorkloadIOPSSummaryService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import io.swagger.annotations.ApiOperation;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <br>
 * Controller for the workload summary of the management server.
 */
@SuppressWarnings("squid:S1192")
@Controller("WorkloadSummaryInfoControllerV2")
public class WorkloadSummaryInfoController {

    /**
     * Is workload summary provision service.
     */
    @Autowired
    @Qualifier("WorkloadSummaryInfoProvisionServiceV2")
    private IWorkloadSummaryInfoProvisionService workloadSummaryProvisionService;

    /**
     * Checks a cluster_id string and yields the object id that the cluster lookup needs.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Maps the validated object id to the cluster's resource key, which is what the summary
     * service takes.
     */
    @Autowired
    private IClusterService clusterService;

    /**
     * Receives the raw request together with the id and times, and its inventory is returned as
     * is.
     */
    @Inject
    private IDataCenterWorkloadIOPSSummaryService dataCenterWorkloadIOPSSummaryService;

    /**
     * Bound to TimeRangeParameter whenever the client omits dateTimeRange, so start and end times
     * are always available to the IOPS call.
     */
    private static final String DEFAULT_TIME_RANGE = "LAST_1h";

    /**
     * Gets workloads conformance summaries and detail of workload summary
     *
     * @param request
     *            the request
     * @param id
     *            the id
     * @return the workloads conformance summaries
     *
     */
    @ApiOperation(value = "Gets workloads, capacity, and performance summary details.", notes = "The "
            + "API provides a summary of the workloads provisioned through SLM, the "
            + "brownfield workloads and capacity and performance(IOPS) statistics. "
            + "This provides cumulative at-a-glance information about the workloads "
            + "that conform to the performance service level, and the non-conforming "
            + "workloads. This allows you to assess the used capacity, available-capacity, "
            + "used-IOPS, available IOPS, and the number of workloads managed by each "
            + "performance service level. The API is available to all the users of "
            + "SLM, and the workloads displayed can be for any LUN, file share, or "
            + "CIFS share. This API has the following two areas:"
            + "      <br>Workloads overview: Provides an overview of the workloads provisioned by SLM. "
            + "    <br>Datacenter overview: Provides an overview of the total, used, and "
            + "available space and IOPS "
            + "                           in the datacenter and also in terms of the "
            + "assigned performance service levels.", response = WorkloadSummaryInfoDto.class, responseContainer = "List",
            tags = "Management Server")

    @RequestMapping(value = "/management-server/workloads-summary",
            method = RequestMethod.GET, produces = "application/vnd.netapp.workload.performance.summary.hal+json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<ContentEntityModel<WorkloadSummaryInfoDto>> getWorkloadsConformanceSummaries(
            HttpServletRequest request,
            @RequestParam(value = "cluster_id", required = false) String id)
            throws BadRequestCoreException {
        // Stays null when cluster_id is absent, so the service is asked with a null key in that
        // case.
        String clusterKey = null;
        if (id != null) {
            // Validation runs before the lookup, so getCluster only receives an object id derived
            // from a checked string.
            long clusterId = validationUtils.validateClusterId(id).getObjId();
            clusterKey = clusterService.getCluster(clusterId).getResourceKey();
        }

        // Passes false here, where the storage-provider summary controller passes true. The key is
        // either null or the resolved cluster resource key.
        WorkloadSummaryInfoDto workloadSummaryDto = workloadSummaryProvisionService.getWorkloadsSummary(
                false,
                clusterKey);

        // Construct Self Link for WorkloadSummaryInfoDto Object
        StorageServiceLevelSummaryDto storageServiceLevelSummaryDto = workloadSummaryDto
                .getStorageServiceLevelSummaryDto();
        // Construct Self Link for StorageServiceLevelInfoDto Object
        if (null != storageServiceLevelSummaryDto &&
                null != storageServiceLevelSummaryDto.getStorageServiceLevelInfoDtos()) {
            // Each level entry is changed in place, so its link appears inside the summary wrapped
            // below. A null summary or a null list skips this step.
            storageServiceLevelSummaryDto.getStorageServiceLevelInfoDtos().stream().forEach(sslInfo -> {
                // The link is built from the current request and the level's UUID, so it starts
                // out under the workloads-summary path.
                String link = RestApiUtils.makeSelfLinkWithUUID(request, sslInfo.getUuid()).getHref();
                // Only the first occurrence is swapped. For example, a href of
                // /management-server/workloads-summary/abc would become
                // /management-server/performance-service-levels/abc, which points the entry at its
                // service level resource.
                sslInfo.add(Link.of(link.replaceFirst("/workloads-summary",
                        "/performance-service-levels")));
            });
        }

        // Construct Self Link for WorkloadSummaryDto Object
        ContentEntityModel<WorkloadSummaryInfoDto> resource = ContentEntityModel.of(workloadSummaryDto);
        // The self link keeps the query parameters, so a request filtered by cluster_id links back
        // to the same filtered summary.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // On success the response is always 200; a failed validation or lookup leaves the method
        // before this point.
        return new ResponseEntity<ContentEntityModel<WorkloadSummaryInfoDto>>(resource, HttpStatus.OK);
    }

    @ApiOperation(value = "Get the Workload IOPS information.",
            notes = "Get the Workload IOPS information for a data center",
            response = WorkloadIOPSSummary.class, responseContainer = "List", tags = "Management Server")
    @RequestMapping(value = "/management-server/workloads-summary",
            method = RequestMethod.GET, produces = "application/vnd.netapp.workload.iops.summary.hal+json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<ContentEntityModel<WorkloadIOPSSummary>>> getWorkloadIOPSSummaryForCluster(
            HttpServletRequest request,
            @RequestParam(value = "cluster_id") String clusterId,
            @RequestParam(required = false, defaultValue = DEFAULT_TIME_RANGE, value = "dateTimeRange")
            TimeRangeParameter timeParameter) throws BadRequestCoreException, ParseException,
            OperationInvalidException {
        if (clusterId != null) {
            validationUtils.validateClusterId(clusterId).getObjId();
        }
        // The original clusterId string is passed on, not the validated object id. The start and
        // end times come from the time range parameter, which defaults to LAST_1h.
        InventoryResources<ContentEntityModel<WorkloadIOPSSummary>> inventory =
                dataCenterWorkloadIOPSSummaryService.getWorkloadIOPSSummary(request, clusterId,
                        timeParameter.getStartTime(), timeParameter.getEndTime());
        // The service's inventory is returned with status 200 without further linking here.
        return new ResponseEntity<InventoryResources<ContentEntityModel<WorkloadIOPSSummary>>>(inventory,
                HttpStatus.OK);
    }
}
