/*
 * Holds an event-source resource key and an optional storage-service key together with a task name
 * and description. The two shorter constructors delegate to the four-argument one, passing a null
 * description. The name-and-key form also passes a null storage-service key. Both keys are only
 * stored and returned, never checked.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.job.EmptyTask;

/**
 * A task to hold information pertaining to a protection relationship.
 *
 * This class does not do anything when executed.
 */
public class ProtectionInfoTask extends EmptyTask {

    private ResourceKey eventSourceResourceKey;
    private ResourceKey storageServiceResourceKey;

    public ProtectionInfoTask(String name, ResourceKey sourceResourceKey) {
        this(name, null, sourceResourceKey, null);
    }

    public ProtectionInfoTask(String name, ResourceKey sourceResourceKey, ResourceKey storageServiceKey) {
        this(name, null, sourceResourceKey, storageServiceKey);
    }

    public ProtectionInfoTask(String name, String description, ResourceKey sourceResourceKey,
                              ResourceKey storageServiceKey) {
        super(name, description);
        eventSourceResourceKey = sourceResourceKey;
        storageServiceResourceKey = storageServiceKey;
    }

    public ResourceKey getEventSourceResourceKey() {
        return eventSourceResourceKey;
    }

    public ResourceKey getStorageServiceResourceKey() {
        return storageServiceResourceKey;
    }
}
