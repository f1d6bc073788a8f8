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

/**
 * 
 *         This class provides the set of commands to be executed on AIX
 *         hosts and sets the captured data into a SystemDetails object.
 */
public class TransitionAixHostSystemImpl extends
        TransitionAbstractSshServiceProvider {

    private static final String[] aixHostCommandList = { "hostname",
            "uname -M", "oslevel" };
    
    private TransitionZapiAdapter transitionZapiAdapter;
    
    @Inject
    public TransitionAixHostSystemImpl(TransitionZapiAdapter transitionZapiAdapter) {
		this.transitionZapiAdapter = transitionZapiAdapter;
	}
    
	/**
	 * Constructs a JSCH Session based on inputs and Connects to the Session and
	 * retrieves output for each set of commands from the output stream.Parsing
	 * is as per the expected output for each of the command for AIX Hosts. Sets
	 * the data to the SystemDetails object.
	 * 
	 * @param systemAddress
	 * @param userName
	 * @param password
	 * @throws TransitionGUIException
	 */
	@Override
	public void addSystemInfo(String systemAddress, String userName,
			String password) throws TransitionGUIException {
		SystemDetails systemDetails = fetchHostSpecificSystemDetails(
				systemAddress, SystemType.AIX, userName, password);
		systemDetails.setSystemStatus(SystemStatus.READY);
		systemDetails.setSystemType(SystemType.AIX);
		try {
			CredentialBankFactory.getCredentialBank().addNonOntapSystem(
					systemDetails.getSystemAddress(), userName, password, systemDetails.getSystemType(), systemDetails);
		} catch (CredentialBankException exception) {
			TransitionGUIExceptionHandler.handleException(exception);
		}
	}

	@Override
	public void removeSystemInfo(String systemAddress)
			throws TransitionGUIException {
		transitionZapiAdapter.removeCredential(systemAddress);
	}

	/**
	 * 
	 * @return List of commands related to AIX systems.
	 */
	@Override
	public String[] getHostSpecificCommandList() {
		return aixHostCommandList;
	}

	/**
	 * 
	 * Sets systemDetails object with the parsed data for the respective filled
	 * parameters.
	 * 
	 * @param systemDetails
	 * @param command
	 * @param output
	 */
	@Override
	public void fillHostSpecificSystemDetails(SystemDetails systemDetails,
			String command, String output) {
		if (command.equals(aixHostCommandList[0])) {
			systemDetails.setSystemName(trim(output));
		} else if (command.equals(aixHostCommandList[1])) {
			systemDetails.setSystemModel(trim(output));
		} else {
			systemDetails.setSystemVersion(trim(output));
		}
	}
}
