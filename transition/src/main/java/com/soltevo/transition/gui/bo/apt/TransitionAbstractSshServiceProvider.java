package com.soltevo.transition.gui.bo.apt;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.soltevo.transition.common.credbank.TransitionCache;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * 
 *         Base class for systems that are queried over SSH. It runs the set of
 *         commands provided by the system specific subclass and sets the
 *         captured data into a SystemDetails object.
 */
public abstract class TransitionAbstractSshServiceProvider implements
        ITransitionSystemInfo {

    protected static final String NOT_RECOGNIZED_COMMAND = "not a recognized command";
    protected static final String SYNTAX_ERROR = "syntax error";
    protected static final String AMBIGUOUS_COMMAND="error: ambiguous command";
    protected static final String SEVEN_MODE = "7-Mode";
    protected static final String CLUSTER_MODE = "Cluster-Mode";
	protected static final String AUTH_FAIL = "auth";
	protected static final String SESSION_IS_DOWN = "session is down";
	protected static final String NETWORK_UNREACHABLE = "No route to host";
	protected static final String CONNECTION_TIMEOUT = "timed out";
	protected static final String PROTOCOL_UNREACHABLE = "Connection refused";
	protected static final String STRICT_HOST_KEY_CHECKING = "StrictHostKeyChecking";
	protected static final String EXEC = "exec";

	private static final String NO = "no";
	protected static final String RELEASE = "Release";
	protected static final String DESCRIPTION = "Description";
	protected static final String FIELD_SEPARATOR = ":";
	protected static final String INVALID_SYSTEM_TYPE = "System type selected is incorrect for ";
	protected static final String NOT_FOUND = "not found";
	protected static final String INVALID_OPTION="invalid option";
	protected static final String INVALID_COMMAND="invalid command";
	protected static final String INCORRECT_MODEL_OR_VERSION = "last login: ";

	/**
	 * Creates Session instance.
	 * 
	 * @param ip
	 * @param userName
	 * @param password
	 * @return
	 * @throws JSchException
	 */
	protected Session getSSHSession(String ip, String userName, String password)
			throws JSchException {
		Properties config = new Properties();
		config.put(STRICT_HOST_KEY_CHECKING, NO);
		JSch jsch = new JSch();
		Session session = jsch.getSession(userName, ip, Integer.valueOf("22"));
		session.setPassword(password);
		session.setConfig(config);
		return session;
	}

	protected Channel getChannel(Session session, String command)
			throws JSchException {
		Channel channel = session.openChannel(EXEC);
		((ChannelExec) channel).setCommand(command);
		channel.setInputStream(null);
		((ChannelExec) channel).setErrStream(System.err);
		return channel;
	}

	private Channel getPowerVMChannel(Session session)
			throws JSchException {
		return session.openChannel("shell");
	}

	/*
	 * Trims the passed String
	 */
	protected String trim(String str) {
		if (str != null) {
			return str.trim();
		}
		return null;
	}

	/**
	 * Retrieves all the systems from the transition cache.
	 * 
	 * @return list of SystemDetails.
	 */
	@Override
	public List<SystemDetails> readSystemInfo() throws TransitionGUIException {
		return TransitionCache.getAllSystems(false);
	}

	/**
	 * Constructs a JSCH Session based on inputs and Connects to the Session and
	 * retrieves output for each set of commands from the output stream.Based on
	 * the systemType, system information is retrieved for each admin host.
	 * 
	 * @param systemAddress
	 * @param systemType
	 * @param userName
	 * @param password
	 * @return system details object constructed based on the inputs and the
	 *         retrieved system details information.
	 * @throws TransitionGUIException
	 */

	protected SystemDetails fetchHostSpecificSystemDetails(String systemAddress, SystemType systemType, String userName, String password) throws TransitionGUIException {
		SystemDetails systemDetails = new SystemDetails();
		systemDetails.setSystemAddress(systemAddress);
		try {
			Session session = getSSHSession(systemAddress, userName, password);
			session.connect();
			for (String command : getHostSpecificCommandList()) {

				Channel channel = null;
				BufferedInputStream bufin = null;

				if (SystemType.POWERVM == systemType) {
                    channel = getPowerVMChannel(session);
                    OutputStream ops = channel.getOutputStream();
                    PrintStream ps = new PrintStream(ops, true);
                    channel.setOutputStream(System.out, true);
                    channel.connect();
                    bufin = new BufferedInputStream(channel.getInputStream());
                    ps.println(command);
                } else {
                    channel = getChannel(session, command);
                    bufin = new BufferedInputStream(channel.getInputStream());
                    channel.connect();
                }
				
				byte[] tmp = new byte[4096];

				while (true) {
					Thread.sleep(5000);
					
					/* Brocade switch gave no output: run the command again through an rbash login shell */
					if(SystemType.BROCADE == systemType && bufin.available() <= 0) {
						channel.disconnect();
						channel = session.openChannel(EXEC);
						((ChannelExec) channel).setCommand("rbash --login -c " + command);
						channel.setInputStream(null);
						((ChannelExec) channel).setErrStream(System.err);
						bufin = new BufferedInputStream(channel.getInputStream());
						channel.connect();
						Thread.sleep(5000);
					}
					while (bufin.available() > 0) {
						int i = bufin.read(tmp, 0, 4096);
						if (i < 0) {
							break;
						}
						String output = new String(tmp, 0, i);	
						if (output != null
								&& (output.toLowerCase().contains(
										NOT_RECOGNIZED_COMMAND)
										|| output.toLowerCase()
												.contains(AMBIGUOUS_COMMAND)
												|| output.toLowerCase().contains(SYNTAX_ERROR)
										|| output.toLowerCase().contains(NOT_FOUND)
										|| output.toLowerCase().contains(INVALID_OPTION)
										|| output.toLowerCase().contains(INVALID_COMMAND)
										|| output.contains(SEVEN_MODE) || output
										.contains(CLUSTER_MODE))) {
							break;
						}
						fillHostSpecificSystemDetails(systemDetails, command,
								output);
						Thread.sleep(5000);
					}

					if (channel.isClosed()) {
						break;
					}

					channel.disconnect();
				}
			}
			
			session.disconnect();
			
			String systemModel = systemDetails.getSystemModel();
			String systemVersion = systemDetails.getSystemVersion();
			if (StringUtils.isBlank(systemModel) || StringUtils.isBlank(systemVersion) || systemModel.toLowerCase().contains(INCORRECT_MODEL_OR_VERSION) || systemVersion.toLowerCase().contains(INCORRECT_MODEL_OR_VERSION)) {
				handleWrongSystemType(systemAddress);
			}
		} catch (Exception je) {
			TransitionGUIExceptionHandler.handleException(je);
		}

		return systemDetails;
	}

	private void handleWrongSystemType(String systemAddress)
			throws TransitionGUIException {
		throw new TransitionGUIException(INVALID_SYSTEM_TYPE + "'"
				+ systemAddress + "'");
	}
	

	/**
	 * 
	 * @param systemDetails
	 * @param command
	 * @param output
	 */
	public abstract void fillHostSpecificSystemDetails(
			SystemDetails systemDetails, String command, String output);

	/**
	 * 
	 * @return List of commands related to host specific system.
	 */
	public abstract String[] getHostSpecificCommandList();

}
