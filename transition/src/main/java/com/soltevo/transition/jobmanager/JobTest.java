/*
 * A standalone main method that drives the start operation by hand. It registers a set of storage
 * systems with user names and passwords in the credential bank. It then creates a standalone
 * session with source filer details and six volume pairs, runs a TransitionStartOp, and prints the
 * results held by an in-memory job.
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
 * The class is final and its constructor is private, so it cannot be instantiated and is used only
 * through main.
 */
public final class JobTest
{

    private JobTest()
    {
    }

    public static void main(String[] args) throws TransitionException
    {
        // The install-directory property is set before the credential bank is first obtained, so
        // it is already in place when the bank is accessed.
        System.setProperty("coordinator.install.dir", "/u/user/p4/transition/cbt_dev_usability");
        // Each call registers one host, user name and password with validation. A
        // TransitionException from any call leaves main, since main declares it, so the entries
        // after it are not added and no session is created.
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.100", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.190", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.250", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.103", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-a1.example", "admin", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.34.74", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-b1.example", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-b2.example", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-c1.example", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.55.28", "root", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-c1.lab.example", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.65.246", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.252", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.136.90", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.73.182", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-d4.example", "admin", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-d3.example", "admin", "<password1>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("sim-d2.example", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.3.121", "root", "<password3>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.33", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.33", "admin", "<password3>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.196", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.112", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.202.145", "root", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.111", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.226.119.40", "admin", "<password2>");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.251", "admin", "<password2>");
        
        // The session is created only after every credential has been registered; it is
        // standalone, placed in the default group, and marked as created by the GUI.
        TransitionSession session = TransitionSession.createTransitionSession("example2", TransitionSessionType.STANDALONE, "Default_Group", ProjectCreatedBy.GUI);
        // Sets the source filer and vfiler0, leaving the last two arguments null.
        session.setFilerInfo("sim-c1.example", "vfiler0", null, null);
        
        // Each pair uses the same source and destination volume name on aggregate aggr2, with the
        // last two arguments null; six pairs are added, vol1 through vol6.
        session.addVolumePair("vol1", "vol1", "aggr2", null, null);
        session.addVolumePair("vol2", "vol2", "aggr2", null, null);
        session.addVolumePair("vol3", "vol3", "aggr2", null, null);
        session.addVolumePair("vol4", "vol4", "aggr2", null, null);
        session.addVolumePair("vol5", "vol5", "aggr2", null, null);
        session.addVolumePair("vol6", "vol6", "aggr2", null, null);
        
        // This in-memory job is the source of the result list printed at the end of main.
        InMemoryJob job = new InMemoryJob();
        TransitionStartOp starOp = new TransitionStartOp(null);
        starOp.execute();
        // Prints the result list taken from the in-memory job after the start operation has
        // returned.
        CommonUtil.pritJobResults(job.getJobResultList());
    }

}
