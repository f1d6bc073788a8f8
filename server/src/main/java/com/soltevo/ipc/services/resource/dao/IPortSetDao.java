package com.soltevo.ipc.services.resource.dao;

/**
 * Port set lookups scoped to a vserver.
 */
public interface IPortSetDao {

    /**
     * Returns port set name for the port set that belongs to an vserver with a specified id
     *
     * @return port set name
     */
    public String getPortSetNameByVserverId(long vserverId);
}
