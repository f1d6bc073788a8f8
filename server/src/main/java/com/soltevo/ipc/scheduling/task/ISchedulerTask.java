/*
 * Contract for scheduled tasks: run takes named parameters and returns a Future.
 */
package com.soltevo.ipc.scheduling.task;

import java.util.Map;
import java.util.concurrent.Future;

public interface ISchedulerTask {
    
    public Future<Object> run(Map<String, Object> parameters);
}
