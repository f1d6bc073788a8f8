package com.soltevo.transition;

import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Tests of copy-free projects: a second stand-in 7-Mode system (from the same inventory, its credentials in the
 * credential bank) beside the stand-in 7-Mode system and cluster, the two controllers of a project.
 */
public abstract class WithStandInPartner extends WithStandInCredentials {

    protected static StandInSystem partner;

    @BeforeAll
    static void startPartner() throws Exception {
        partner = new StandInSystem("/zapi/seven-mode-inventory.json");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithNoValidation(partner.hostName(),
                new Credentials("root", "seven-pw"));
    }

    @AfterAll
    static void stopPartner() throws Exception {
        CredentialBankFactory.getCredentialBank().removeCredentials(partner.hostName());
        partner.close();
    }

    /**
     * @return a new copy-free project of the two systems (as an HA pair) to the stand-in cluster
     */
    protected static TransitionCFTProject newCftProject(final String name) throws Exception {
        TransitionCFTProjectUtil.createTransitionProject(name, TransitionCFTProjectType.HA_STANDALONE, sevenMode.hostName(),
                partner.hostName(), null, ProjectCreatedBy.CLI);
        final TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject(name);
        project.setClusterInfo(cluster.hostName());
        return project;
    }
}
