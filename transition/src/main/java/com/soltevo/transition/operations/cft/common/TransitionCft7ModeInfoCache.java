/*
 * Resolves and holds the system names of the project's two 7-Mode controllers, paired with their
 * host names. Later code can then turn a host name into a controller name without another query.
 * Names come from the controllers themselves through the 7-Mode ops in the operations cache. When
 * the caller reports the controllers as down, they come from the stored controller info instead.
 * The project cache passed in must already hold its 7-Mode ops before either constructor that
 * queries runs.
 */
package com.soltevo.transition.operations.cft.common;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.apache.commons.lang.StringUtils;

public class TransitionCft7ModeInfoCache {
    private final transient TransitionCftOperationsInfoCache projectCache;
    private transient String controllerIP1 = null;
    private transient String controllerIP2 = null;
    private transient String controllerName1 = null;
    private transient String controllerName2 = null;

    public TransitionCft7ModeInfoCache(TransitionCFTProject cftProject,
            TransitionCftOperationsInfoCache projectCache)
            throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
        this.projectCache = projectCache;
        this.controllerIP1 = cftProject.getController7Mode1Info().getHostName();
        this.controllerIP2 = cftProject.getController7Mode2Info().getHostName();
        this.controllerName1 = fetchControllerName(controllerIP1);
        this.controllerName2 = fetchControllerName(controllerIP2);
    }

    public TransitionCft7ModeInfoCache(TransitionCFTProject cftProject,
            TransitionCftOperationsInfoCache projectCache,
            ControllerStatus controller7ModeStatus)
            throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
        this.projectCache = projectCache;
        this.controllerIP1 = cftProject.getController7Mode1Info().getHostName();
        this.controllerIP2 = cftProject.getController7Mode2Info().getHostName();

        // Any status other than DOWN or UP, including null, leaves both names null, so
        // getControllerName then returns null.
        if (controller7ModeStatus == ControllerStatus.DOWN) {
            // No controller query here; the names come from the controller info already stored in
            // the project cache.
            this.controllerName1 = projectCache.getControllerInfo1().getControllerName();
            this.controllerName2 = projectCache.getControllerInfo2().getControllerName();
        } else if (controller7ModeStatus == ControllerStatus.UP) {
            this.controllerName1 = fetchControllerName(controllerIP1);
            this.controllerName2 = fetchControllerName(controllerIP2);
        }
    }

    /**
     * The lookup works because CftOnTap7ModeOps registers its objects under the same project host
     * names used as controllerIp here.
     */
    private String fetchControllerName(String controllerIp)
            throws CredentialBankException, ZapiExecutionException {
        return this.projectCache.getCftOnTap7ModeOps().getOntapOps7Mode(controllerIp).getOnTapGeneric7ModeOps()
                .get7ModeSystemName();
    }

    public String getControllerName(String controllerIP) {
        // StringUtils.equals is null-safe. Any value not equal to controllerIP1, for example an
        // unknown host, returns controllerName2.
        if (StringUtils.equals(controllerIP, controllerIP1)) {
            return controllerName1;
        } else {
            // Assumption : pass on controllerIP is valid
            return controllerName2;
        }
    }
}
