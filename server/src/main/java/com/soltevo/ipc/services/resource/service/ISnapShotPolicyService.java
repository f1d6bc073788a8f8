/*
 * Declares two lookups by snapshot policy id: its name and an enabled flag.
 */
package com.soltevo.ipc.services.resource.service;

public interface ISnapShotPolicyService {

	public String getSnapShotPolicyName(long snapShotPolicyId);

	public boolean isEnabled(long snapShotPolicyId);
}
