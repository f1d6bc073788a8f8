package com.soltevo.ipc.domain.provision;

/**
 *
 * Marker interface to implement for each type of workload policy.
 */
public interface IWorkloadPolicy {
	// no methods as this is just a marker interface. 
}
