package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.server.parser.TransitionCiscoParser;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
 * This class provides the set of commands to be executed on Cisco switches and
 * sets the captured data into a SystemDetails object.
 */
public class TransitionCiscoSwitchSystemImpl extends
		TransitionAbstractSshServiceProvider implements ITransitionSystemInfo {

	private static final String[] ciscoCommandList = { "show version",
			"show switchname", "show vsan" };

	private TransitionZapiAdapter transitionZapiAdapter;

	@Inject
	public TransitionCiscoSwitchSystemImpl(
			TransitionZapiAdapter transitionZapiAdapter) {
		this.transitionZapiAdapter = transitionZapiAdapter;
	}

	/**
	 * Constructs a JSCH Session based on inputs and Connects to the Session and
	 * retrieves output for each set of commands from the output stream. Parsing
	 * is as per the expected output for each of the command for Cisco Switches.
	 * Sets the data to the SystemDetails object.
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
				systemAddress, SystemType.CISCO, userName, password);
		systemDetails.setSystemType(SystemType.CISCO);
		systemDetails.setSystemStatus(SystemStatus.READY);
		try {
			CredentialBankFactory.getCredentialBank().addNonOntapSystem(
					systemDetails.getSystemAddress(), userName, password,
					systemDetails.getSystemType(), systemDetails);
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
	 * @return List of commands related to Cisco systems.
	 */
	@Override
	public String[] getHostSpecificCommandList() {
		return ciscoCommandList;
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
		if (command.equals(ciscoCommandList[0])) {
			List<String> ciscoParsedOutputDetails = TransitionCiscoParser
					.parse(command, output);
			if (CollectionUtils.isNotEmpty(ciscoParsedOutputDetails)) {
				systemDetails.setSystemModel(ciscoParsedOutputDetails.get(0));
				systemDetails.setSystemVersion(ciscoParsedOutputDetails.get(1));
			}
		} else if (command.equals(ciscoCommandList[1])) {
			systemDetails.setSystemName(trim(output));
		} else {
			List<String> ciscoParsedOutputDetails = TransitionCiscoParser
					.parse(command, output);
			systemDetails.setFabricNames(ciscoParsedOutputDetails);
		}
	}
}
