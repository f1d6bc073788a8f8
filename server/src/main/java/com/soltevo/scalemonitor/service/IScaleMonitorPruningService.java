/*
 * Contract for a pruning service with a single prune operation.
 */
package com.soltevo.scalemonitor.service;

public interface IScaleMonitorPruningService {
    void prune();
}
