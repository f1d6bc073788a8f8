package com.soltevo.ipc.services.provision.dao;

import java.util.List;

/**
* Vm OS Type Data Access Object interface.
*/
public interface IOsTypeDao<T> {

    /**
     * Get all VM OS Types based on the vCenter Id.
     * @param vcenterId ID of the vCenter.
     * @return All the configured OS Types within the associated vCenter.
     */
    List<T> getOsTypes(long vcenterId);
}
