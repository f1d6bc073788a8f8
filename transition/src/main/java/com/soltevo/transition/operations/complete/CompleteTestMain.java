/*
 * Sets up a command-line run for the complete operation. It sets the install-directory system
 * property, takes the credential bank from its factory, and stores that same instance back in the
 * factory. It then registers a series of storage systems, each with a host, a user name and a
 * password. Every exception that main declares is passed straight out.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Main class for complete operation testing
 */
public final class CompleteTestMain {

	/**
	 * The private constructor means the class is used only through its static main.
	 */
	private CompleteTestMain() {

	}

	public static void main(final String[] args) throws CredentialBankException, TransitionSessionException,
			TransitionOperationException, ZapiExecutionException, JobManagerException, TransitionMessagesException {
		// This is set before the credential bank is fetched, so code reached through the factory
		// can read the property.
		System.setProperty("tool.install.dir", "/u/user1/p4/transition/v2.0Dev");

		// Credentials
		final CredentialBank credentialBank = CredentialBankFactory.getCredentialBank();
		// Stores the fetched instance back in the factory, so later lookups through the factory
		// work on the bank filled in below.
		CredentialBankFactory.setCredentialBank(credentialBank);
		// Each call can throw CredentialBankException, which main rethrows, so the first failing
		// registration ends the run and the systems after it are never added.
		credentialBank.addOntapSystemWithValidation("10.238.42.151", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("host-a-vsim2.example", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.55.32", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("host-a-vsim1.example", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.42.149", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.34.74", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.72.34.109", "admin", "<password-2>");
		credentialBank.addOntapSystemWithValidation("host-b-vsim2.example", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("host-b-vsim1.example", "root", "<password-2>");
		credentialBank.addOntapSystemWithValidation("10.72.40.100", "root", "<password-2>");
		credentialBank.addOntapSystemWithValidation("host-c-vsim1.example", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.26.19", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.26.18", "root", "<password-2>");
		credentialBank.addOntapSystemWithValidation("10.238.27.5", "admin", "<password-2>");
		credentialBank.addOntapSystemWithValidation("10.238.26.22", "admin", "<password-2>");
		credentialBank.addOntapSystemWithValidation("host-d-vsim1.example", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.34.73", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.34.74", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.34.75", "admin", "<password-1>");
		credentialBank.addOntapSystemWithValidation("host-d-vsim5.example", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.238.4.139", "root", "<password-1>");
		credentialBank.addOntapSystemWithValidation("10.228.194.145", "root", "<password-1>");
		// After the last registration main returns without starting any operation.
		credentialBank.addOntapSystemWithValidation("10.228.135.145", "root", "<password-1>");
	}

}
