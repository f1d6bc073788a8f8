/*
 * Contract for counting export policies that belong to a vserver.
 */
package com.soltevo.ipc.services.resource.dao;

public interface IExportPolicyDao {

    long getExportPolicyCountByVserverId(long vserverId);

}
