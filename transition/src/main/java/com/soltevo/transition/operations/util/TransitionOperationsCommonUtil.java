package com.soltevo.transition.operations.util;

import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.option.TransitionOptionValueStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers the jobs and operations share.
 */
public final class TransitionOperationsCommonUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionOperationsCommonUtil.class);

    private TransitionOperationsCommonUtil() {
    }

    /**
     * Waits the time the option operation.step.sleep.ms gives (none by default), so that each step of
     * a job can be watched as it runs. An interrupt ends the wait and is kept on the thread.
     */
    public static void sleepTransitionOperation() {
        final long millis = TransitionEnvironmentProperties.OPERATION_STEP_SLEEP_MS
                .get(TransitionOptionValueStore.getOptionValueStore());
        if (millis <= 0) {
            return;
        }
        try {
            LOGGER.debug("Waiting " + millis + " ms before the next step");
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
