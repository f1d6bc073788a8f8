package com.soltevo.dfm.provision.rest.model;

/**
 * Constant names are lower case because they match the wire values; renaming one changes the
 * accepted input.
 */
public enum BulkAssignPolicyCommand
{
    /**
     * Assigns a user-specified policy to the objects specified by the given object filters.
     */
    manual,

    /**
     * Determines the most suitable policy for each matching object. Use this option if you want Unified Manager to
     * intelligently determine which policy to assign to each object based on the workloads on that object.
     */
    recommended;

}
