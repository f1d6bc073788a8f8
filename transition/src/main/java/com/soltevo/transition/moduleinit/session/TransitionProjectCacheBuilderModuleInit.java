/*
 * Makes sure the CBT and CFT data directories exist, then loads CBT project information into
 * memory, followed by CFT project information. Directory setup always runs before either loader.
 */
package com.soltevo.transition.moduleinit.session;

import com.soltevo.transition.cache.TransitionCBTProjectCacheUtils;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class initializes the caches with listed CBT and CFT projects.
 *
 */

public class TransitionProjectCacheBuilderModuleInit {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionProjectCacheBuilderModuleInit.class);

    public void init() throws TransitionMessagesException, TransitionSessionException {
        LOGGER.info("Populating CFT & CBT project cache.");
        checkAndCreateDefaultDataDirs();
        // Exceptions from either loader propagate to the caller; a failure in the CBT load means
        // the CFT load does not run.
        TransitionCBTProjectCacheUtils.populateProjectInMemoryInformation();
        TransitionCFTProjectCacheUtils.populateProjectInMemoryInformation();
    }

    private void checkAndCreateDefaultDataDirs() {
        final File cbtDataDir = TransitionEnvironmentProperties.CBT_DIR
                .get(TransitionOptionValueStore.getOptionValueStore());
        // mkdirs also creates any missing parent directories; its boolean result is not checked,
        // so init carries on whether or not creation succeeded.
        if (!cbtDataDir.exists()) {
            cbtDataDir.mkdirs();
        }

        final File cftDataDir = TransitionEnvironmentProperties.CFT_DIR
                .get(TransitionOptionValueStore.getOptionValueStore());
        if (!cftDataDir.exists()) {
            cftDataDir.mkdirs();
        }
    }
}
