/*
 * Declares a single register hook that takes no arguments and returns nothing.
 */
package com.soltevo.ipc.services.statistics.service.listener;

public interface PerformanceStatRegistry {
	
    void register();
}
