/*
 * Abstract base for the prepare-stage handlers: it passes the operations cache, the job handle and
 * either a maintenance-mode cache or a pair of 7-Mode and C-Mode info caches up to the prepare
 * parent class. It also adds one helper that records a boolean progress flag for the current
 * project. Subclasses choose a constructor by which caches they need.
 */
package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeMaintenanceModeCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

public abstract class TransitionCftPrepareAbstractHandler extends TransitionCftPrepareAbstractOp
{

    /**
     * Used by handlers that work with the 7-Mode maintenance-mode cache; the arguments are handed
     * to the parent unchanged.
     */
    public TransitionCftPrepareAbstractHandler(
            TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
            TransitionCft7ModeMaintenanceModeCache transitionCft7ModeMaintenanceModeCache,
            TransitionJobHandle job)
    {
        super(transitionCftOperationsInfoCache, transitionCft7ModeMaintenanceModeCache, job);
    }

    /**
     * Used by handlers that need both the 7-Mode and C-Mode info caches instead of the
     * maintenance-mode cache.
     */
    public TransitionCftPrepareAbstractHandler(
            TransitionCftOperationsInfoCache transitionCftOperationsInfoCache,
            TransitionCft7ModeInfoCache transitionCft7ModeInfoCache,
            TransitionCftCModeInfoCache transitionCftCModeInfoCache,
            TransitionJobHandle job)
    {
        super(transitionCftOperationsInfoCache, transitionCft7ModeInfoCache,
                transitionCftCModeInfoCache, job);
    }

    /**
     * Stores a boolean progress value under the given key for the current project.
     * 
     * @param keyName
     * @param value
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     */
    public void setProgressInfoAsBooleanValue(String keyName, boolean value)
            throws TransitionSessionException, TransitionOperationException
    {
        // The flag is stored against the project name read from the project cache, so every call
        // goes to the same project.
        ProgressCftUtils.setProgressInfo(getProjectCache().getProjectName(), keyName, value);
    }
}
