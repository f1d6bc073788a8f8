package com.soltevo.transition.gui.bo.apt;

import com.google.inject.Inject;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.server.parser.TransitionBrocadeParser;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *         This class provides the set of commands to be executed on Brocade
 *         switches and sets the captured data into a SystemDetails object.
 */
public class TransitionBrocadeSwitchSystemImpl extends
        TransitionAbstractSshServiceProvider implements ITransitionSystemInfo {

    private static final String[] brocadeCommandList = { "version",
            "switchshow" };

    private TransitionZapiAdapter transitionZapiAdapter;

    @Inject
    public TransitionBrocadeSwitchSystemImpl(TransitionZapiAdapter transitionZapiAdapter) {
		this.transitionZapiAdapter = transitionZapiAdapter;
	}

	/**
	 * Constructs a JSCH Session based on inputs and Connects to the Session and
	 * retrieves output for each set of commands from the output stream. Parsing
	 * is as per the expected output for each of the command for Brocade
	 * Switches. Sets the data to the SystemDetails object.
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
				systemAddress, SystemType.BROCADE, userName, password);
		systemDetails.setSystemStatus(SystemStatus.READY);
		systemDetails.setSystemType(SystemType.BROCADE);

		try {
			CredentialBankFactory.getCredentialBank().addNonOntapSystem(
					systemDetails.getSystemAddress(), userName, password,
					systemDetails.getSystemType(), systemDetails);
		} catch (CredentialBankException exception) {
			TransitionGUIExceptionHandler.handleException(exception);
		}
	}

	/* Runs the command through an rbash login shell */
	@Override
	protected Channel getChannel(Session session, String command)
			throws JSchException {
		Channel channel = session.openChannel(EXEC);
		((ChannelExec) channel).setCommand("rbash --login -c " + command);
		channel.setInputStream(null);
		((ChannelExec) channel).setErrStream(System.err);
		return channel;
	}

	@Override
	public void removeSystemInfo(String systemAddress)
			throws TransitionGUIException {
		transitionZapiAdapter.removeCredential(systemAddress);
	}

	/**
	 * 
	 * @return List of commands related to Brocade systems.
	 */
	@Override
	public String[] getHostSpecificCommandList() {
		return brocadeCommandList;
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
		if (command.equals(getHostSpecificCommandList()[0])) {
			List<String> brocadeParsedOutputDetails = TransitionBrocadeParser
					.parse(command, output);
			if (brocadeParsedOutputDetails != null
					&& brocadeParsedOutputDetails.size() > 0) {
				systemDetails.setSystemVersion(brocadeParsedOutputDetails
						.get(0));
			}
		} else if (command.equals(getHostSpecificCommandList()[1])) {
			List<String> brocadeParsedOutputDetails = TransitionBrocadeParser
					.parse(command, output);
			List<String> fabricNames = new ArrayList<String>();
			if (brocadeParsedOutputDetails != null
					&& brocadeParsedOutputDetails.size() > 0) {
				systemDetails.setSystemName(brocadeParsedOutputDetails.get(0));
				fabricNames.add(brocadeParsedOutputDetails.get(1));
				systemDetails.setFabricNames(fabricNames);
				systemDetails.setSystemModel(brocadeParsedOutputDetails.get(2));
			}
		}
	}
}
