package com.soltevo.transition.apihandler.cft.util;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftUtils;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;

/**
 * What the copy-free project calls share with the GUI: the project's state as its cluster reports
 * it.
 */
public final class TransitionApihandlerCftProjectUtil {

    private TransitionApihandlerCftProjectUtil() {
    }

    /**
     * Reads the transition status of the project's volumes from the project's cluster into the
     * project; a project with no cluster yet has none to read.
     */
    public static void fetchUpdatedVolStatusFromCluster(final TransitionCFTProject cftProject)
            throws TransitionException {
        final ClusterInformation cluster = cftProject.getClusterInfo();
        if (cluster != null) {
            TransitionCftUtils.fetchVolTransitionStatusAndUpdateInProject(
                    new OnTapGenericCModeOps(new ZapiRunnerCMode(cluster.getHostName())), cftProject.getProjectName());
        }
    }
}
