package com.soltevo.transition;

import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.TransitionSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Tests that talk to the stand-in 7-Mode system and cluster with their credentials in the tool's
 * credential bank, put there before each test and taken out after it.
 */
public abstract class WithStandInCredentials extends WithStandInSystems {

    @BeforeEach
    void addCredentials() throws Exception {
        CredentialBankFactory.getCredentialBank().addOntapSystemWithNoValidation(sevenMode.hostName(),
                new Credentials("root", "seven-pw"));
        CredentialBankFactory.getCredentialBank().addOntapSystemWithNoValidation(cluster.hostName(),
                new Credentials("admin", "cluster-pw"));
    }

    @AfterEach
    void removeCredentials() throws Exception {
        CredentialBankFactory.getCredentialBank().removeCredentials(sevenMode.hostName());
        CredentialBankFactory.getCredentialBank().removeCredentials(cluster.hostName());
    }

    /**
     * @return a new copy-based project from vfiler0 of the stand-in 7-Mode system to SVM vs1 of the
     *         stand-in cluster
     */
    protected static TransitionSession newProject(final String name) throws Exception {
        return newProject(name, null);
    }

    /**
     * @return the same, its mirrors copying over the given data copy address of the 7-Mode system
     */
    protected static TransitionSession newProject(final String name, final String dataCopyAddress) throws Exception {
        final TransitionSession session = TransitionSession.createTransitionSession(name, TransitionSessionType.STANDALONE,
                TransitionProjectGroupUtil.DEFAULT_GROUP, ProjectCreatedBy.GUI);
        session.setFilerInfo(sevenMode.hostName(), "vfiler0", dataCopyAddress, null);
        session.setClusterInfo(cluster.hostName(), "vs1");
        return session;
    }
}
