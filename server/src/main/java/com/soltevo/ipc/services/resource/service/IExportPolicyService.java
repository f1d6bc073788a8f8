/*
 * Contract for counting export policies of one vserver.
 */
package com.soltevo.ipc.services.resource.service;

public interface IExportPolicyService {

	long getExportPolicyCountByVserverId(long vserverId);
}
