package com.soltevo.transition.operations.domian.scon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The precutover of a copy-based project creates the project's new LIFs on its SVM of the stand-in
 * cluster: a LIF on a port the cluster has is created and up; one on a port it lacks is reported as
 * not created, and the job fails.
 */
class TransitionPrecutoverLIFCreateHandlerTest extends WithStandInCredentials {

    @Test
    void newLifsAreCreatedOnTheSvmAndAMissingPortFailsTheJob() throws Exception {
        final TransitionSession session = newProject("LIF_CREATE");
        session.addLif(new LifInfo("10.0.0.21", "255.255.255.0", null, "cluster1-01", "e0c", false, "vs1"));
        session.addLif(new LifInfo("10.0.0.22", "255.255.255.0", null, "cluster1-02", "e0z", false, "vs1"));

        final InMemoryJob job = new InMemoryJob();
        final CompleteResourcesResultContainer rc = new CompleteResourcesResultContainer(MigrationType.CBT);
        new TransitionPrecutoverLIFCreateHandler(new TransitionOperationsInfoCache(session, job), rc).execute();
        rc.print(job);

        assertEquals("COMPLETE_RESOURCES_LIF_CREATE_SUCCESS_LIST,COMPLETE_RESOURCES_LIF_CREATE_FAILURE_LIST",
                job.getJobResultList().stream().map(e -> e.getResult().getCode()).collect(Collectors.joining(",")));
        assertFalse(job.isJobSuccessSoFar());
        assertEquals("vs1/lif_10_0_0_21/up", cluster.inventory().records("net-interface-info", "cluster1").stream()
                .filter(l -> l.path("address").asText().startsWith("10.0.0.2"))
                .map(l -> l.path("vserver").asText() + "/" + l.path("interface-name").asText() + "/"
                        + l.path("operational-status").asText())
                .collect(Collectors.joining(",")));
    }
}
