package com.soltevo.vmware.dao;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.vmware.model.Host;
import com.soltevo.vmware.model.VcenterModel;
import com.soltevo.vmware.model.VirtualMachine;

import java.util.List;

/**
 * DAO of the virtual machines of the vCenters, with their hosts and vCenters.
 */
public interface IVMsDao {

    /**
     * Returns all the VMs.
     */
    List<VirtualMachine> getAllVms();

    /**
     * Returns the VM of the uuid, null if there is none.
     */
    VirtualMachine getVM(String uuid);

    /**
     * Returns the host of the id, null if there is none.
     */
    Host getHost(String id);

    /**
     * Returns the vCenter of the id, null if there is none.
     */
    VcenterModel getVcenter(String id);

    /**
     * Returns one page of the VMs that match the filters and the search, in the order of the sorts.
     */
    PaginatedGridData<VirtualMachine> getVMs(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset);
}
