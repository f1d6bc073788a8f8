/*
 * Declares one operation asserting default policy for a cluster's volumes, by cluster id.
 */
package com.soltevo.ipc.services.config.service;

public interface IVolumePolicyGroupConfigService {

    public void assertClusterVolumesDefaultPolicy(long clusterId);

}
