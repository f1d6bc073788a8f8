/*
 * Registers a Windows host. addSystemInfo gets the host's details from the WMI adapter, marks them
 * READY and WINDOWS, and stores them with the login in the credential bank. removeSystemInfo
 * deletes the credential through the ZAPI adapter. readSystemInfo returns the systems held by
 * TransitionCache.
 */
package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.TransitionCache;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.server.adapter.TransitionWMIAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

public class TransitionWindowHostSystemImpl implements ITransitionSystemInfo {

    private TransitionWMIAdapter transitionWMIAdapter = null;
    private TransitionZapiAdapter transitionZapiAdapter = null;

    @Inject
    public TransitionWindowHostSystemImpl(TransitionWMIAdapter transitionWMIAdapter,
	    TransitionZapiAdapter transitionZapiAdapter) {
	this.transitionWMIAdapter = transitionWMIAdapter;
	this.transitionZapiAdapter = transitionZapiAdapter;
    }

    @Override
    public void addSystemInfo(String systemAddress, String userName, String password) throws TransitionGUIException {
	// The address used as the credential key comes from these returned details, not from the
	// systemAddress argument.
	SystemDetails systemDetails = transitionWMIAdapter.getWindowsSystemDetails(systemAddress, userName, password);
	systemDetails.setSystemStatus(SystemStatus.READY);
	systemDetails.setSystemType(SystemType.WINDOWS);
	try {
	    CredentialBankFactory.getCredentialBank().addNonOntapSystem(systemDetails.getSystemAddress(), userName,
		    password, systemDetails.getSystemType(),systemDetails);
	} catch (CredentialBankException exception) {
	    TransitionGUIExceptionHandler.handleException(exception);
	}
    }

    @Override
    public void removeSystemInfo(String systemAddress) throws TransitionGUIException {
	transitionZapiAdapter.removeCredential(systemAddress);
    }

    @Override
    public List<SystemDetails> readSystemInfo() throws TransitionGUIException {
	return TransitionCache.getAllSystems(false);
    }
}
