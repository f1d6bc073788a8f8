/*
 * Registers a VMware host. addSystemInfo gets the host's details from the inherited
 * fetchHostSpecificSystemDetails, marks them READY and VMWARE, and stores them with the login in
 * the credential bank. Removing a system deletes its credential through the ZAPI adapter.
 * fillHostSpecificSystemDetails treats the output of the first listed command as the system name.
 * It splits the output of any other command into model and version.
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

public class TransitionVMWareHostSystemImpl extends TransitionAbstractSshServiceProvider implements
	ITransitionSystemInfo {
    /**
     * Index 0 is the only command treated as the name query, and everything else is parsed as
     * model and version.
     */
    private static final String[] vmwareCommandList = {"uname -n", "vmware -v" };

    private TransitionZapiAdapter transitionZapiAdapter = null;

    @Inject
    public TransitionVMWareHostSystemImpl(TransitionZapiAdapter transitionZapiAdapter) {
	this.transitionZapiAdapter = transitionZapiAdapter;
    }

    @Override
    public void addSystemInfo(String systemAddress, String userName, String password) throws TransitionGUIException {
	SystemDetails systemDetails = fetchHostSpecificSystemDetails(
		systemAddress, SystemType.VMWARE, userName, password);
	systemDetails.setSystemStatus(SystemStatus.READY);
	systemDetails.setSystemType(SystemType.VMWARE);
	try {
	    // The credential is keyed by the address inside systemDetails, and a
	    // CredentialBankException is handed to TransitionGUIExceptionHandler.
	    CredentialBankFactory.getCredentialBank().addNonOntapSystem(
		    systemDetails.getSystemAddress(), userName, password,
		    systemDetails.getSystemType(),systemDetails);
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
	return vmwareCommandList;
    }

    @Override
    public void fillHostSpecificSystemDetails(SystemDetails systemDetails,
	    String request, String message) {
	if (request.equals(vmwareCommandList[0])) {
	    systemDetails.setSystemName(trim(message));
	} else {
	    // The regex splits on runs of spaces. A leading space gives an empty first token. Output
	    // made only of spaces gives no tokens, so nothing is set.
	    String delims = "[ ]+";
	    String[] tokens = message.split(delims);
	    if (tokens != null && tokens.length == 1) {
		systemDetails.setSystemModel(trim(tokens[0]));
	    } else if (tokens != null && tokens.length == 2) {
		systemDetails.setSystemModel(trim(tokens[0] + tokens[1]));
	    } else if (tokens != null && tokens.length > 2) {
		systemDetails.setSystemModel(trim(tokens[0] + " " + tokens[1]));
		systemDetails.setSystemVersion(trim(tokens[2]));
	    }
	}
    }
}
