/*
 * Declares the lookup of a single policy by its id.
 */
package com.soltevo.ipc.services.protection.service;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicy;

public interface ISnapMirrorPolicyService {

	public SnapMirrorPolicy getSnapMirrorPolicyById(Long id);

}
