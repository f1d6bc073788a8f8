package com.soltevo.ipc.services.resource.dao;

/**
 * Looks up a snapshot policy's name and enabled state by id.
 */
public interface ISnapShotPolicyDao {

    public String getSnapShotPolicyName(long policyId);
    public boolean isEnabled(long policyId);
}
