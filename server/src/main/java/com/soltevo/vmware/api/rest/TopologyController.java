/*
 * Serves the topology of one virtual machine over REST as a HAL JSON resource. A request first
 * builds a map of perf-counter availability from the registered vCenter datasources and uses it to
 * look up the VM through the VM service. It then asks the topology service for that VM's topology
 * within the VM's own vCenter. A missing VM ends the request with an error audit entry and a
 * ResourceUnavailableException. Otherwise the first topology entry, or an empty one, is wrapped
 * with a self link and returned with status OK.
 */
package com.soltevo.vmware.api.rest;

import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.vmware.VCenterDataSourceManager;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.vmware.api.dto.TopologyDto;
import com.soltevo.vmware.api.dto.VMListDto;
import com.soltevo.vmware.api.services.TopologyService;
import com.soltevo.vmware.api.services.VMsService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class TopologyController {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private TopologyService service;

    @Inject
    private VMsService vmService;

    @Inject
    private VCenterDataSourceManager vCenterDataSourceManager;

    @RequestMapping(value = "/vmware/vms/{uuid}/topology", produces = "application/hal+json", method = RequestMethod.GET)
    public ResponseEntity<Resource<TopologyDto>> getVMByKey(@PathVariable("uuid") String vmUUID, HttpServletRequest request)
            throws ResourceUnavailableException, InvalidInputException {

        // Rebuilt on every request from the current datasource states and handed to the VM lookup.
        Map<String, Boolean> vcPerfMap = getAllVcenterPerfInfo();

        VMListDto vm = vmService.getVM(vmUUID, vcPerfMap);
        // A null result is treated as an unknown UUID, and the audit entry is written before the
        // exception is thrown.
        if(vm == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET: Error fetching topology of virtual machine with UUID:%s", vmUUID));
            throw new ResourceUnavailableException(MsgKey.VMWARE_VM_INVALID_UUID.localize(vmUUID), "uuid");
        }

        // The vCenter UUID comes from the looked-up VM, so the topology query is scoped to the
        // vCenter that holds it.
        List<TopologyDto> topologyList = service.getTopologyForVM(vmUUID, vm.getVcenter().getUuid());
        // Starts as an empty TopologyDto so the response still has a body when the service returns
        // an empty list; when the list has several entries, only the first is used.
        Resource<TopologyDto> resource = new Resource<TopologyDto>(new TopologyDto(), new Link[0]);

        if (!topologyList.isEmpty()) {
            resource = new Resource<TopologyDto>(topologyList.get(0), new Link[0]);
        }
        HateOASUtils.addSelfLink(request, resource, vmUUID);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET: successfully retrieved topology of virtual machine with UUID:%s", vmUUID));
        return new ResponseEntity<Resource<TopologyDto>>(resource, HttpStatus.OK);
    }

    /*  Function to get the perfcounters information for each virtual center.
     */
    @SuppressWarnings("deprecation")
    private Map<String, Boolean> getAllVcenterPerfInfo() {

        Iterable<DataSourceInfo> dsiInfos = vCenterDataSourceManager.findAll(DataSourceType.VCENTER);
        Map<String, Boolean> vcPerfMap = new HashMap<String, Boolean>();
        for (DataSourceInfo dsiInfo : dsiInfos) {
            // Keyed by cluster UUID. Only a WARNING acquisition status maps to false, and any
            // other status, including null, maps to true. Datasources sharing a cluster UUID
            // overwrite each other in iteration order, and no datasources gives an empty map.
            vcPerfMap.put(dsiInfo.getClusterUuid(), dsiInfo.getAcquisitionStatus() == DataSource.AcquisitionStatus.WARNING ? false : true);
        }

        return vcPerfMap;
    }
}
