/*
 * Reads VirtualMachine records through the DAO and maps each to a VMListDto, nesting the vCenter
 * and host name and uuid. Performance fields are blanked when dsPerfMap reports no metrics for the
 * VM's vCenter. Network latency is then derived from the host and datastore latencies that survive
 * that step. The single-VM and paged paths fill network latency, and the paged path also wraps
 * each DTO with a self link. The unpaged list leaves network latency unset.
 */
package com.soltevo.vmware.api.services;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.vmware.api.dto.HostVMDto;
import com.soltevo.vmware.api.dto.VMListDto;
import com.soltevo.vmware.api.dto.VcenterDto;
import com.soltevo.vmware.api.utils.MetricsUtils;
import com.soltevo.vmware.dao.IVMsDao;
import com.soltevo.vmware.model.VirtualMachine;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VMsServiceImpl implements VMsService {
    @Autowired
    private IVMsDao vmsDao;

    @Override
    public List<VMListDto> getVMs(Map<String, Boolean> dsPerfMap) {
        // Unlike the other two lookups, this path never calls populateNetworkLatency, so every
        // returned DTO keeps networkLatency at its default.
        List<VirtualMachine> virtualMachinesList = vmsDao.getAllVms();
        return convertToVMListDtos(virtualMachinesList, dsPerfMap);
    }

    private List<VMListDto> convertToVMListDtos(List<VirtualMachine> virtualMachinesList, Map<String, Boolean> dsPerfMap) {
        List<VMListDto> vmDtoList = new ArrayList<VMListDto>();
        for (VirtualMachine vm : virtualMachinesList) {
            vmDtoList.add(convertToVMDto(vm, dsPerfMap));
        }
        return vmDtoList;
    }

    private VMListDto convertToVMDto(VirtualMachine vm, Map<String, Boolean> dsPerfMap) {
        VMListDto vmDto = new VMListDto();
        // Precondition: dsPerfMap must be non-null and hold an entry for every VM's vCenter uuid,
        // since a missing key returns null and unboxing it into the primitive boolean throws
        // NullPointerException.
        boolean isPerfMetricsCollected = dsPerfMap.get(vm.getVcenter().getUuid());

        vmDto.setName(vm.getName());

        VcenterDto vcm = new VcenterDto();
        vcm.setName(vm.getVcenter().getName());
        vcm.setUuid(vm.getVcenter().getUuid());
        vmDto.setVcenter(vcm);

        HostVMDto hm = new HostVMDto();
        hm.setName(vm.getHost().getName());
        hm.setUuid(vm.getHost().getUuid());
        vmDto.setHost(hm);

        vmDto.setConnectionState(vm.getConnectionState());
        vmDto.setMoId(vm.getMoId());
        // The DTO uuid is filled from the instance MoId, and the paged path builds each self link
        // from this value.
        vmDto.setUuid(vm.getInstanceMoid());
        vmDto.setCpuLimit(vm.getCpuLimit());
        vmDto.setCpuReservation(vm.getCpuReservation());
        vmDto.setGuestAddress(vm.getGuestAddress());
        vmDto.setGuestFamily(vm.getGuestFamily());
        vmDto.setGuestState(vm.getGuestState());
        vmDto.setTemplate(vm.isTemplate());
        vmDto.setMemoryLimit(vm.getMemoryLimit());
        vmDto.setMemoryInMb(vm.getMemoryInMb());
        vmDto.setMemoryReservation(vm.getMemoryReservation());
        vmDto.setCpuNumber(vm.getCpuNumber());
        vmDto.setPowerState(vm.getPowerState());
        vmDto.setCapacity(vm.getCapacity());
        vmDto.setUsedSize(vm.getUsedSize());
        // All six performance fields become null when metrics are off for the vCenter, which in
        // turn makes populateNetworkLatency yield null.
        vmDto.setIops(isPerfMetricsCollected ? vm.getIops() : null);
        vmDto.setLatency(isPerfMetricsCollected ? vm.getLatency() : null);
        vmDto.setProtocols(vm.getProtocol());
        vmDto.setManagementStatus(vm.getManagementStatus());
        vmDto.setMaxDsIops(isPerfMetricsCollected ? vm.getMaxDsIops() : null);
        vmDto.setMaxDsLatency(isPerfMetricsCollected ? vm.getMaxDsLatency() : null);
        vmDto.setHostIops(isPerfMetricsCollected ? vm.getHostIops() : null);
        vmDto.setHostLatency(isPerfMetricsCollected ? vm.getHostLatency() : null);
        // A null datastore id list gives a null count rather than 0, while an empty list gives 0.
        vmDto.setDatastoreCount(vm.getDsIdList() == null ? null : (long) vm.getDsIdList().size());
        vmDto.setDatastoreUuid(vm.getDsUuid());
        return vmDto;
    }

    @Override
    public VMListDto getVM(String uuid, Map<String, Boolean> dsPerfMap) {
        VirtualMachine vm = vmsDao.getVM(uuid);
        // An unknown key returns null instead of throwing, so callers must check before use.
        if (vm == null) {
            return null;
        }
        VMListDto vmListDto = convertToVMDto(vm, dsPerfMap);
        populateNetworkLatency(vmListDto);
        return vmListDto;
    }

    @Override
    public InventoryResources<Resource<VMListDto>> getVMs(HttpServletRequest request, int offset, int limit, String search, SortParameter sort, List<FilterParameter> filters, Map<String, Boolean> dsPerfMap) {
        // Filters pass through VMManagementStatusUnitConverter, and the requested sort is combined
        // with a NAME/DESC default. The DAO takes limit before offset, the reverse of this
        // method's parameters.
        PaginatedGridData<VirtualMachine> paginatedElementData = vmsDao.getVMs(FilterParameterUtils.convertFilterParamToFilterCriterion(filters, VMManagementStatusUnitConverter.INSTANCE), search,
                FilterParameterUtils.addDefaultSortToDatabaseSorting(AttributeType.NAME, SortOrder.DESC, FilterParameterUtils.convertSortToDatabaseSorting(sort)), limit, offset);

        List<VirtualMachine> vmViews = paginatedElementData.getPaginatedElementData();
        List<Resource<VMListDto>> vmsListDto = vmViews.stream().map(vmView -> {
            VMListDto vmListDto = convertToVMDto(vmView, dsPerfMap);
            populateNetworkLatency(vmListDto);
            // Each resource starts with no links; its self link is then added from the DTO uuid,
            // the instance MoId.
            Resource<VMListDto> resource = new Resource<VMListDto>(vmListDto, new Link[0]);
            HateOASUtils.addSelfLink(request, resource, vmListDto.getUuid());
            return resource;
        }).collect(Collectors.toList());

        // The total across all pages, not the size of this page, is stored on the resources and
        // drives whether a next link is computed.
        int numOfRecords = paginatedElementData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        InventoryResources<Resource<VMListDto>> resources = new InventoryResources<Resource<VMListDto>>(vmsListDto, numOfRecords, new Link[0]);
        HateOASUtils.addPagedSelfLink(request, resources);
        HateOASUtils.addPagedNextLink(request, resources, offset, limit, numOfRecords);
        return resources;
    }

    /**
     * Network latency is host latency minus the slowest datastore latency, floored at zero and
     * rounded to one decimal; null if either input is null. Example: host 5.27, datastore 2.0
     * gives 3.27, rounded to 3.3; host 1.0, datastore 4.0 gives a negative difference, so 0.0.
     */
    private void populateNetworkLatency(VMListDto vmListDto) {
        if (vmListDto.getHostLatency() == null || vmListDto.getMaxDsLatency() == null)
            vmListDto.setNetworkLatency(null);
        else {
            // The int literal 0 is promoted to double by the conditional, so the result boxes as
            // 0.0.
            Double latency = (vmListDto.getHostLatency() - vmListDto.getMaxDsLatency()) < 0 ? 0 : (vmListDto.getHostLatency() - vmListDto.getMaxDsLatency());
            vmListDto.setNetworkLatency(MetricsUtils.roundLatency(latency, 1));
        }
    }
}
