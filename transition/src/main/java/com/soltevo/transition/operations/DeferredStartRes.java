/*
 * Standalone entry point that registers a fixed list of storage systems, each with its user name,
 * in the credential bank from CredentialBankFactory, then creates an InMemoryJob and prints every
 * result entry that job holds. Each entry is printed as its result type, description, message,
 * corrective action and affected objects, one item per line. All state is static and the
 * constructor is private, so the class cannot be instantiated from outside and is used only
 * through main.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.InMemoryJob;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

public final class DeferredStartRes {

    public static TransitionZapiRunners zapiRunners;
    public static OptionsPrecheck optionsPrecheck;
    /**
     * Assigned in main right before the result loop reads it.
     */
    public static TransitionJobHandle job;

    private DeferredStartRes() {
    }

    /**
     * None of the calls below are caught, so the first registration that throws ends main: later
     * systems are not registered and nothing is printed.
     */
    public static void main(final String[] args) throws CredentialBankException, TransitionSessionException,
            TransitionOperationException, ZapiExecutionException {

        // Set before the first credential bank call, so the property is already in place when
        // CredentialBankFactory is first used.
        System.setProperty("coordinator.install.dir", "/u/user-d/p4/transition/cbt_dev_usability");

        // Each line fetches the bank from CredentialBankFactory again instead of keeping it in a
        // local; systems are registered one per call, in the order listed.
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.100", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.190", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.36.250", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.40.103", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-a-vsim1", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.34.74", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-b-vsim1", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-b-vsim2", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-c-vsim1", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.55.28", "root", "<password>");

        CredentialBankFactory.getCredentialBank()
                .addOntapSystemWithValidation("host-c-vsim1.sim.example", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.65.246", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.252", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.136.90", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.73.182", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim4", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim3", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("host-d-vsim2", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.3.121", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.4.33", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.33", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.238.2.196", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.112", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.202.145", "root", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.72.213.111", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.226.119.40", "admin", "<password>");

        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("10.227.71.251", "admin", "<password>");


        // A fresh job, and main adds nothing to it before reading, so the loop prints only the
        // entries that InMemoryJob holds from its creation.
        job = new InMemoryJob();



        // For each entry, prints a blank separator line, then labelled lines for type,
        // description, message and corrective action, then the affected-object heading.
        for (final ResultEntry resultEntry : job.getJobResultList()) {

            System.out.println();
            // Each field uses print with an explicit newline, giving the same one-field-per-line
            // layout as println.
            System.out.print("Type: " + resultEntry.getResult().getType().toString() + "\n");
            System.out.print("Description: " + resultEntry.getDescription() + "\n");
            System.out.print("Message: " + resultEntry.getResult().getMessage() + "\n");
            System.out.print("CorrectiveAction: " + resultEntry.getResult().getCorrectiveAction() + "\n");

            System.out.print("Affected Objects: " + "\n");
            // The affected-object list is checked for null, so an entry without one prints only
            // the heading and nothing under it.
            if (resultEntry.getResult().getAffectedObjects() != null) {

                for (final AffectedObject affectObject : resultEntry.getResult().getAffectedObjects()) {
                    // One line per affected object, formatted as its type, a colon, then its name.
                    System.out.print(affectObject.getObjectType().toString() + " : " + affectObject.getObjectName()
                            + "\n");
                }
            }
        }

    }
}
