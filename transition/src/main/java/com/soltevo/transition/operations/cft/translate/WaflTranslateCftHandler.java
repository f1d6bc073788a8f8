/*
 * Translates WAFL volume configuration for the eligible vfilers of the project's two controllers,
 * writing every result into one WaflResultContainer. That container is printed to the job once
 * both controllers are done. execute reads the two controller IPs from the project cache, and
 * translateConfiguration looks up the vfiler-name-to-cache map for each IP. translateVolumeConfig
 * then runs one WaflTranslateHandler for each vfiler in that map. The controller at IP1 is
 * processed before the one at IP2.
 */
package com.soltevo.transition.operations.cft.translate;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.operations.translate.WaflTranslateHandler;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public final class WaflTranslateCftHandler extends TransitionCFTTranslateAbstractOp {

    public WaflTranslateCftHandler(TransitionCftOperationsInfoCache operationsInfoCache, TransitionCft7ModeInfoCache seveModeInfoCache,
            TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) throws CredentialBankException {
        super(operationsInfoCache, seveModeInfoCache, cModeInfoCache, job);
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException,
            TransitionSessionException {

        String controllerIP1 = getProjectCache().getControllerIP1();
        String controllerIP2 = getProjectCache().getControllerIP2();

        // Both controllers share a single container, so the printed file holds results for both.
        // If the first controller throws, the second is never translated, but the finally block
        // still prints the partial results.
        WaflResultContainer waflResultContainer = new WaflResultContainer(MigrationType.CFT);
        try {
            translateConfiguration(controllerIP1, waflResultContainer);
            translateConfiguration(controllerIP2, waflResultContainer);
        }
        finally{
            //the result file is written even in case of failure
            waflResultContainer.print(getJob());
        }

    }

    private void translateConfiguration(String controllerIP, WaflResultContainer waflResultContainer) throws TransitionOperationException,
            JobManagerException, CredentialBankException, TransitionSessionException, TransitionMessagesException {

        // The outer lookup gives null when the controller IP has no entry. That null is passed on
        // and handled by the emptiness check in translateVolumeConfig.
        Map<String, TransitionOperationsInfoCache> vfilerNameToOperationInfoCache = getProjectCache()
                .getMapControllerToEligibleVFilerToOperationInfoCache().get(controllerIP);

        translateVolumeConfig(vfilerNameToOperationInfoCache, waflResultContainer);
    }

    private void translateVolumeConfig(Map<String, TransitionOperationsInfoCache> vfilerNameToOperationInfoCache,
            WaflResultContainer waflResultContainer) throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException, TransitionMessagesException {

        // MapUtils.isNotEmpty is false for both null and empty maps, so a controller with no
        // eligible vfilers adds nothing to the container.
        if (MapUtils.isNotEmpty(vfilerNameToOperationInfoCache)) {

            // Iteration follows the order of the map's values, which depends on the map
            // implementation the project cache supplies; every handler shares the one container.
            for (TransitionOperationsInfoCache operationsInfoCache : vfilerNameToOperationInfoCache.values()) {

                WaflTranslateHandler waflTranslateHandler = new WaflTranslateHandler(operationsInfoCache, waflResultContainer);
                waflTranslateHandler.execute();
            }
        }
    }

}
