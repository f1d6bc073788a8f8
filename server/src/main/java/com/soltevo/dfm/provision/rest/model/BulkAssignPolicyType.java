package com.soltevo.dfm.provision.rest.model;

/**
 * Lower-case constants double as request values, so the names must not be changed.
 */
public enum BulkAssignPolicyType
{
    /**
     * If performance_service_level is specified, all performance objects selected by object_filter will be assigned
     * with the service level specified by policy_name.
     */
    performance_service_level,

    /**
     * If storage_efficiency_policy is specified, all performance objects selected by object_filter will be assigned
     * with the storage efficiency policy specified by policy_name.
     */
    storage_efficiency_policy,

}
