/*
 * Exposes the virtual machine inventory over REST as HAL JSON, both as a paged, searchable,
 * sortable and filterable list and as a lookup of one VM by UUID. Both paths first build a map
 * from each vCenter datasource's cluster UUID to a perf flag that is false only for a WARNING
 * acquisition status. They pass that map to the VM service, which runs the actual query. The list
 * path validates the search text and paging values first. The single lookup turns a null result
 * into a ResourceUnavailableException, and each outcome is written to the audit log.
 */
package com.soltevo.vmware.api.rest;

import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.vmware.VCenterDataSourceManager;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.vmware.api.dto.VMListDto;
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
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VMController {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private VMsService vmService;

    @Inject
    private VCenterDataSourceManager vCenterDataSourceManager;
    /**
     * API to retrieve the list of vm based on the filter criteria passed <URL>:
     * /vmware/vms <PARAMETERS>: offset, max_records, query, order_by,
     * filters
     */
    @RequestMapping(value = "/vmware/vms", produces = "application/hal+json", method = RequestMethod.GET)
    public ResponseEntity<InventoryResources<Resource<VMListDto>>> getAllVMs(
            @RequestParam(value="offset", defaultValue="0") int offset,
            @RequestParam(value="max_records", defaultValue="20") final int limit,
            @RequestParam(value="query", defaultValue="") String search,
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            HttpServletRequest request) throws InvalidInputException, OperationInvalidException {

        // Filter parameters come from the whole raw query string rather than from a bound request
        // parameter, and the second argument is passed as null.
        final List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

        // Rejects the search text if it contains any character in the class, such as quotes,
        // backtick, semicolon, brackets, parentheses, braces, asterisk, angle brackets or question
        // mark. For example, "vm01" passes, while "vm*01" or "a;b" is rejected. The default empty
        // string contains none of them and passes.
        if(search.matches(".*[\"'`;@\\[\\]\\(\\)\\*\\{\\}<>?$%^&].*")){
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,"GET: Error fetching virtual machines. Search value contains invalid characters");
            throw new InvalidInputException(MsgKey.SEARCH_CONTAINS_INVALID_CHARACTERS.localize(), "search");
        }

        // Runs only after the search check, so a request that fails both checks reports the search
        // error; the defaults of 0 and 20 apply when the parameters are absent.
        ParameterValidationUtil.validateOffsetAndLimit(offset, limit);


        InventoryResources<Resource<VMListDto>> vmsListDto = getVMs(request, offset, limit, search,sort, filterParameters);

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET: Successfully fetched virtual machines");
        return new ResponseEntity<InventoryResources<Resource<VMListDto>>>(vmsListDto, HttpStatus.OK);
    }

    /**
     * Builds a fresh perf map for each call and leaves paging, search, sort and filtering to the
     * VM service; sort is null when order_by is absent.
     */
    private InventoryResources<Resource<VMListDto>> getVMs(HttpServletRequest request, int offset, int limit, String search, SortParameter sort, List<FilterParameter> filters) {
        /*
         *  The VC Performance map gives us the Ids of vCenters and their corresponding perfstats information
         */
        Map<String,Boolean> vcPerfMap = getAllVcenterPerfInfo();
        return vmService.getVMs(request, offset, limit, search, sort, filters, vcPerfMap);
    }


    @RequestMapping(value = "/vmware/vms/{uuid}", produces = "application/hal+json", method = RequestMethod.GET)
    public ResponseEntity<Resource<VMListDto>> getVMByUUID(@PathVariable("uuid") String vmUUID,
            HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException {

        // getVM throws before the resource is built when the UUID is unknown, so in that case no
        // self link is added and no success entry is audited.
        Resource<VMListDto> resource = new Resource<VMListDto>(getVM(vmUUID), new Link[0]);
        HateOASUtils.addSelfLink(request, resource, null);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,String.format("GET: successfully fetched virtual machine with UUID:%s", vmUUID));
        return new ResponseEntity<Resource<VMListDto>>(resource, HttpStatus.OK);
    }

    /**
     * Lookup used by the single-VM endpoint. When the service returns null, it writes an audit
     * entry and raises ResourceUnavailableException naming "uuid" as the field, so callers never
     * receive null.
     */
    private VMListDto getVM(String uuid) throws ResourceUnavailableException {
        Map<String,Boolean> vcPerfMap = getAllVcenterPerfInfo();
        VMListDto vm = vmService.getVM(uuid, vcPerfMap);

        if(vm == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,String.format("GET: Error fetching virtual machine with UUID:%s", uuid));
            throw new ResourceUnavailableException(MsgKey.VMWARE_VM_INVALID_UUID.localize(uuid), "uuid");
        }

        return vm;
    }

    /*  Function to get the perfcounters information for each virtual center.
     */
    @SuppressWarnings("deprecation")
    private Map<String, Boolean> getAllVcenterPerfInfo() {

        Iterable<DataSourceInfo> dsiInfos = vCenterDataSourceManager.findAll(DataSourceType.VCENTER);
        Map<String, Boolean> vcPerfMap = new HashMap<String, Boolean>();
        for (DataSourceInfo dsiInfo : dsiInfos) {
            // A vCenter whose datasource reports WARNING gets false, and every other status, null
            // included, gets true. Entries are keyed by cluster UUID, so datasources that share
            // one overwrite each other in iteration order.
            vcPerfMap.put(dsiInfo.getClusterUuid(), dsiInfo.getAcquisitionStatus() == DataSource.AcquisitionStatus.WARNING ? false : true);
        }

        return vcPerfMap;
    }
}
