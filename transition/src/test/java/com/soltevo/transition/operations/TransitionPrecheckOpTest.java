package com.soltevo.transition.operations;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;

import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The 7-Mode precheck of a copy-based project (the checks a start runs before its baseline) on the
 * stand-in 7-Mode system: it passes for the project's online volume and fails when a volume of the
 * project is not online.
 */
class TransitionPrecheckOpTest extends WithStandInSystems {

    private final CredentialBank bank = CredentialBankFactory.getCredentialBank();

    @BeforeEach
    void addCredentials() throws Exception {
        bank.addOntapSystemWithNoValidation(sevenMode.hostName(), new Credentials("root", "seven-pw"));
        bank.addOntapSystemWithNoValidation(cluster.hostName(), new Credentials("admin", "cluster-pw"));
    }

    @AfterEach
    void removeCredentials() throws Exception {
        bank.removeCredentials(sevenMode.hostName());
        bank.removeCredentials(cluster.hostName());
    }

    private InMemoryJob precheck(final String projectName, final String volume) throws Exception {
        final TransitionSession session = TransitionSession.createTransitionSession(projectName,
                TransitionSessionType.STANDALONE, TransitionProjectGroupUtil.DEFAULT_GROUP, ProjectCreatedBy.GUI);
        session.setFilerInfo(sevenMode.hostName(), "vfiler0", null, null);
        session.addVolumePair(volume, volume, "aggr1", null);
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);
        final InMemoryJob job = new InMemoryJob();
        new TransitionPrecheckOp(new TransitionOperationsInfoCache(session, job), true).execute();
        return job;
    }

    private static String blocking(final InMemoryJob job) {
        return job.getJobResultList().stream().filter(e -> e.getResult().getType() == ResultEntry.Type.BLOCKING_ERROR)
                .map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
    }

    @Test
    void sevenModePrecheckOfAnOnlineVolumePasses() throws Exception {
        final InMemoryJob job = precheck("PRE_OK", "vol_nfs");
        assertTrue(job.isJobSuccessSoFar(), blocking(job));
    }

    @Test
    void sevenModePrecheckFailsOnAVolumeThatIsNotOnline() throws Exception {
        final InMemoryJob job = precheck("PRE_FAIL", "vol_lost");
        assertFalse(job.isJobSuccessSoFar());
        assertTrue(blocking(job).contains("WAFL_PRECHECK_7MODE_VOLUME_STATE_OFFLINE"), blocking(job));
    }
}
