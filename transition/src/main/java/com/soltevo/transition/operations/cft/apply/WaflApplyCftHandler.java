package com.soltevo.transition.operations.cft.apply;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.apply.WaflApplyHandler;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * Handler class to carry out WAFL Apply.
 *
 */
public final class WaflApplyCftHandler extends TransitionCftApplyAbstractOp {

    /**
     * Initializes job cache and operation info cache.
     *
     * @param operationsInfoCache
     *            operation info cache that controls migration.
     * @param cModeInfoCache
     *            Transition Cft C-Mode information cache.
     * @param job
     *            job handle used for logging progress.
     * @throws CredentialBankException
     *             In case credential banks throws any exception.
     */
    public WaflApplyCftHandler(final TransitionCftOperationsInfoCache operationsInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
            final TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, cModeInfoCache, job);
    }

    /**
     * Apply WAFL configuration for the eligible vFilers of both controllers.
     * Print state of migration.
     *
     * @throws TransitionOperationException
     *             In case of any exception.
     * @throws CredentialBankException
     *             If credential provider throws exception.
     * @throws TransitionMessagesException
     *             In case of any exception.
     * @throws JobManagerException
     *             In case of any exception.
     * @throws TransitionSessionException
     *             in case there are session exceptions.
     */
    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException, TransitionSessionException {
        // Controller IP.
        final String controllerIP1 = getProjectCache().getControllerIP1();
        // Both controllers are always processed, the first IP before the second.
        final String controllerIP2 = getProjectCache().getControllerIP2();
        // One container for both controllers, giving a single combined printout.
        final WaflResultContainer waflResultContainer = new WaflResultContainer(MigrationType.CFT);
        try {
            // If the first controller throws, the second controller is never processed; the
            // finally block still prints the first controller's results.
            applyWaflConfigurations(controllerIP1, waflResultContainer);
            applyWaflConfigurations(controllerIP2, waflResultContainer);
        } finally {
            // Always runs, so partial results reach the job log.
            waflResultContainer.print(getJob());
        }
    }

    /**
     * Method to initiate to the WAFL Apply related configuration.
     *
     * @param controllerIP
     *            String, value for Controller IP Address.
     * @param waflResultContainer
     *            <code>WaflResultContainer</code>, object for
     *            <code>WaflResultContainer</code>.
     * @throws TransitionSessionException
     *             in case there are session exceptions.
     * @throws TransitionOperationException
     *             in case there are operation exceptions.
     * @throws CredentialBankException
     *             in case there are credential exceptions.
     * @throws JobManagerException
     *             in case there are job manager exceptions.
     * @throws TransitionMessagesException
     *             in case there are message exceptions.
     */
    private void applyWaflConfigurations(final String controllerIP, final WaflResultContainer waflResultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
        // Eligible vFiler name to operation info cache for the controller IP.
        final Map<String, TransitionOperationsInfoCache> vfilerNameToOperationInfoCache = getProjectCache().getMapControllerToEligibleVFilerToOperationInfoCache()
                .get(controllerIP);

        // A controller IP with no map entry gives null, and an empty map is also skipped. In both
        // cases nothing is applied or recorded for that controller.
        if (MapUtils.isNotEmpty(vfilerNameToOperationInfoCache)) {
            // Only vFilers in this eligible map are processed. The map's values are iterated in
            // the map's own order.
            final Collection<TransitionOperationsInfoCache> operationsInfoCacheList = vfilerNameToOperationInfoCache.values();

            for (final TransitionOperationsInfoCache operationsInfoCache : operationsInfoCacheList) {
                // One handler per eligible vFiler, all writing into the container shared across
                // both controllers.
                final WaflApplyHandler waflApplyHandler = new WaflApplyHandler(operationsInfoCache, waflResultContainer);

                // Execute WAFL Apply handler.
                waflApplyHandler.execute();
            }
        }
    }

}
