/*
 * Contract for listing EMS configurations that have been added.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;

import java.util.Set;

public interface IEmsConfigDao {

    Set<NetAppEmsConfig> getAddedEmsConfigs();

}
