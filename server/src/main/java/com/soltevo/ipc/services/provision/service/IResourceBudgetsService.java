/*
 * Declares a single operation that computes daily budgeted IOPS.
 */
package com.soltevo.ipc.services.provision.service;

public interface IResourceBudgetsService {
    public void computeDailyBudgetedIops();
}
