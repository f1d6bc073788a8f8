/*
 * Declares the single management start operation, which may fail with any checked exception.
 */
package com.soltevo.ipc.context;

public interface TaskServicesContextInitMBean {
	
	void start() throws Exception;
	
}
