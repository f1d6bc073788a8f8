package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

/**
 * An abstraction to handle corresponding event data for both on demand updates and
 * scheduled update operations.
 *
 * NOTE: We use 3 as the default retry count for all protection event tasks.
 *
 * Each protections task that wants to override this for a custom number of retries
 * should implement its own getter.
 */
public interface ProtectionEventTask extends ProtectionTask {
    /**
     * Implicitly public static final, so implementers share it unless they define their own retry
     * count.
     */
    int DEFAULT_MAX_RETRY_COUNT = 3;

    ResourceKey getEventSourceResourceKey();

    List<Pair<EventParameter<String>, String>> getEventArguments();
}
