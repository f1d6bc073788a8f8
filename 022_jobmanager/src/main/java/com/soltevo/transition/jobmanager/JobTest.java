/*
 * Registers login details for a set of storage systems in the shared credential bank, builds a
 * standalone transition session for one filer with six volume pairs, then runs a transition start
 * operation and prints a job's result list. Each step uses state set up by the steps before it, so
 * the calls run in a fixed order inside main.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.operations.TransitionStartOp;
import com.soltevo.transition.session.TransitionSession;

/**
 * A command-line entry point only; all of its work happens in the static main method.
 */
public final class JobTest {

    /**
     * The private constructor stops anyone from creating an instance, since the class holds no
     * state.
     */
    private JobTest() {
    }

    /**
     * Any TransitionException thrown by the credential bank, the session or the start operation is
     * not caught, so it ends the program.
     */
    public static void main(String[] args) throws TransitionException {

        // The install directory property is set before any other call, so code that runs later can
        // already read it.
        System.setProperty("coordinator.install.dir", "/u/devuser/p4/transition/cbt_dev_usability");

        // Each call adds one system, named by host name or address, with its user name and
        // password to the bank that the factory returns; a TransitionException from any call stops
        // the rest of the run.
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.100", "root", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.190", "root", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.250", "root", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.103", "root", "<PASSWORD_1>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-a1", "admin", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.34.74", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-b1", "root", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-b2", "root", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-c1", "root", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.55.28", "root", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-c1.sim.example", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.65.246", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.252", "root", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.136.90", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.73.182", "root", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-d4", "admin", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-d3", "admin", "<PASSWORD_1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("lab-vsim-d2", "root", "<PASSWORD_2>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.3.121", "root", "<PASSWORD_3>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.33", "root", "<PASSWORD_2>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.33", "admin", "<PASSWORD_3>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.196", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.112", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.202.145", "root", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.111", "admin", "<PASSWORD_2>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.226.119.40", "admin", "<PASSWORD_2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.251", "admin", "<PASSWORD_2>");

        // Creates a session named example2 of the STANDALONE type in Default_Group, marked as
        // created by the GUI.
        TransitionSession session = TransitionSession.createTransitionSession("example2",
                TransitionSessionType.STANDALONE, "Default_Group", ProjectCreatedBy.GUI);

        // The filer is set on the session before any volume pairs are added to it.
        session.setFilerInfo("lab-vsim-c1", "vfiler0", null, null);

        // Each pair uses the same volume name on both sides and aggr2 as the aggregate; vol1
        // through vol6 give six pairs in total.
        session.addVolumePair("vol1", "vol1", "aggr2", null);
        session.addVolumePair("vol2", "vol2", "aggr2", null);
        session.addVolumePair("vol3", "vol3", "aggr2", null);
        session.addVolumePair("vol4", "vol4", "aggr2", null);
        session.addVolumePair("vol5", "vol5", "aggr2", null);
        session.addVolumePair("vol6", "vol6", "aggr2", null);

        InMemoryJob job;
        job = new InMemoryJob();

        // The start operation runs only after the credentials, the filer and the volume pairs are
        // all in place.
        TransitionStartOp starOp = new TransitionStartOp(null);
        starOp.execute();

        // Prints the result list of the job created above.
        CommonUtil.pritJobResults(job.getJobResultList());

    }

}
