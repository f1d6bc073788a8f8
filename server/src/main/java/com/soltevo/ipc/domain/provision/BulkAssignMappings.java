/*
 * Holds the spawn states of a bulk-assign child job.
 */
package com.soltevo.ipc.domain.provision;

public class BulkAssignMappings {

    public enum BulkAssignChildJobStatus {

        not_spawned, spawned, completed;

        public static BulkAssignChildJobStatus getByName(String name) {
            if (null == name) {
                return null;
            }
            // Exact-case lookup: "spawned" works but "SPAWNED" throws IllegalArgumentException.
            return BulkAssignChildJobStatus.valueOf(name);
        }
    }
}
