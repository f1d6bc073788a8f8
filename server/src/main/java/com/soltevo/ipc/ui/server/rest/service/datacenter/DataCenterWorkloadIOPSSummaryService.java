/*
 * Returns a collection holding at most one WorkloadIOPSSummary, built from a String-keyed map that
 * the injected service fills for one cluster over the given time window. With a null clusterId no
 * service call is made. A summary over an empty map is still built but never added, and the
 * collection gets no collection link in either case.
 */
package com.soltevo.ipc.ui.server.rest.service.datacenter;

import com.soltevo.ipc.domain.datacenter.WorkloadIOPSRangeData;
import com.soltevo.ipc.services.datacenter.service.IWorkloadIOPSSummaryService;
import com.soltevo.ipc.ui.server.rest.datacenter.data.WorkloadIOPSSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.hateoas.Link;
import org.springframework.stereotype.Service;

/**
 * Builds the Workload IOPS Summary resource for a cluster. Without a cluster id the
 * returned collection is empty.
 */
@Service
public class DataCenterWorkloadIOPSSummaryService implements IDataCenterWorkloadIOPSSummaryService {
    
    @Inject
    private IWorkloadIOPSSummaryService workloadIOPSSummaryService;
    
    @Override
    public InventoryResources<ContentEntityModel<WorkloadIOPSSummary>> getWorkloadIOPSSummary(HttpServletRequest request, String clusterId, 
                                                       Date fromTime, Date toTime)
            throws ParseException, BadRequestCoreException, OperationInvalidException {

        // Starts empty so the summary below always gets a map when no cluster id is passed. With
        // an id, the service's map replaces it by assignment.
        Map<String, WorkloadIOPSRangeData> workloadIOPSDataMap = new HashMap<>();
        
        //Get Cluster Obj Id
        Long clusterObjId = (clusterId != null) ? Long.valueOf(clusterId) : null;
        
        if (clusterObjId != null) {
            workloadIOPSDataMap = workloadIOPSSummaryService.getWorkloadIOPSSummaryForCluster(clusterObjId, fromTime, toTime);
        }
        
        List<ContentEntityModel<WorkloadIOPSSummary>> selfLinkedResources = new ArrayList<>();
        // Built even without a cluster id, although it is only added under the check below.
        WorkloadIOPSSummary workloadIOPSSummary = new WorkloadIOPSSummary(workloadIOPSDataMap);
        ContentEntityModel<WorkloadIOPSSummary> resource = ContentEntityModel.of(workloadIOPSSummary);
        if (clusterObjId != null) {
            // The two rewrites run in sequence, each at its first match only. "management-server"
            // becomes "ontap", then a "workloads-summary" segment becomes "clusters", so the link
            // points at the cluster resource.
            String link = RestApiUtils.makeSelfLinkWithUUID(request, String.valueOf(clusterObjId)).getHref()
                    .replaceFirst("management-server", "ontap")
                    .replaceFirst("workloads-summary", "clusters");
            resource.add(Link.of(link));
            selfLinkedResources.add(resource);
        }
        
        // Uses the two-argument constructor, so unlike the capacity summary no collection link is
        // attached; the count is always 0 or 1.
        final InventoryResources<ContentEntityModel<WorkloadIOPSSummary>> resources =
                new InventoryResources<>(selfLinkedResources, selfLinkedResources.size());
        
        return resources;
    }
}
