package com.soltevo.dfm.provision.rest.model;

/**
 * Wire values for selecting workloads in a bulk assignment; the last constant applies only with
 * the recommended command.
 */
public enum BulkAssignWorkloadFilter
{
    /**
     * Selects all workloads in the specified volumes or file shares, including workloads that already have a policy
     * assigned.
     */
    all_workloads,

    /**
     * Selects all unassigned workloads in the specified volumes or file shares.
     */
    unassigned_workloads,

    /**
     * <strong>Only applicable when "recommended" policy is specified.</strong> For FlexVol volumes, selects workloads
     * if the system recommended policy does not match an assigned policy. For composite file shares volumes, selects
     * all of the workloads under all of the specified file shares.
     */
    workloads_not_matching_system_recommended,

}
