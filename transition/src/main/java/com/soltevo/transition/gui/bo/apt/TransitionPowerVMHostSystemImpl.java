/*
 * Registers a PowerVM host. addSystemInfo gets the host's details from the inherited
 * fetchHostSpecificSystemDetails, marks them READY and POWERVM, and stores them with the login in
 * the credential bank. fillHostSpecificSystemDetails reads the output of one command from
 * getHostSpecificCommandList and writes it to the name, model or version field, chosen by matching
 * the command string against that list. Removing a system only deletes its stored credential
 * through the ZAPI adapter.
 */
package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

public class TransitionPowerVMHostSystemImpl extends TransitionAbstractSshServiceProvider {

    /**
     * Order matters here: fillHostSpecificSystemDetails compares requests with index 0 and index
     * 1, and any other command goes to the version branch.
     */
    private static final String[] powervmCommandList = {"hostname", "uname -M", "ioslevel"};

    private TransitionZapiAdapter transitionZapiAdapter = null;

    @Inject
    public TransitionPowerVMHostSystemImpl(TransitionZapiAdapter transitionZapiAdapter) {
	this.transitionZapiAdapter = transitionZapiAdapter;
    }

    @Override
    public void addSystemInfo(String systemAddress, String userName, String password) throws TransitionGUIException {
	SystemDetails systemDetails = fetchHostSpecificSystemDetails(systemAddress, SystemType.POWERVM, userName, password);
	systemDetails.setSystemStatus(SystemStatus.READY);
	systemDetails.setSystemType(SystemType.POWERVM);
	try {
	    // The credential is keyed by the address held in systemDetails, not by the systemAddress
	    // argument.
	    CredentialBankFactory.getCredentialBank().addNonOntapSystem(systemDetails.getSystemAddress(), userName,
		    password, systemDetails.getSystemType(), systemDetails);
	} catch (CredentialBankException exception) {
	    TransitionGUIExceptionHandler.handleException(exception);
	}
    }

    @Override
    public void removeSystemInfo(String systemAddress) throws TransitionGUIException {
	transitionZapiAdapter.removeCredential(systemAddress);
    }

    @Override
    public String[] getHostSpecificCommandList() {
	return powervmCommandList;
    }

    @Override
    public void fillHostSpecificSystemDetails(SystemDetails systemDetails, String request, String message) {
	String[] msg = message.split("\n");
	// Single-line output is ignored and the details stay unchanged. For example, "lpar7\n$ "
	// splits into two lines, so "lpar7" is used. split drops trailing empty strings, so "a\nb\n"
	// also yields "a".
	if(msg.length > 1){
	    // the command result is taken from the second to last output line
	    message=msg[msg.length-2];
	    if (request.equals(powervmCommandList[0])) {
		systemDetails.setSystemName(trim(message));
	    }
	    else if (request.equals(powervmCommandList[1])) {
		systemDetails.setSystemModel(trim(message));
	    }
	    else{
		systemDetails.setSystemVersion(trim(message));
	    }
	}
    }

}
