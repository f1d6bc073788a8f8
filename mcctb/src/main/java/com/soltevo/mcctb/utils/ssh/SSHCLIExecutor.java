/*
 * Runs one CLI request over an SSH exec channel and parses the text output into a typed response
 * chosen by the request type; when the MCCTB_TEST_MODE system property is true, the output comes
 * from system properties instead of SSH. A terminate flag, set from another thread through
 * setTerminate, is checked before each stage (run, connect, read, parse), and once it is set the
 * later stages are skipped and execute returns null. Channel open, connect and read failures are
 * logged and thrown as MCCTBCLIException, while an interrupted read is rethrown unchanged after
 * the channel is disconnected.
 */
package com.soltevo.mcctb.utils.ssh;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBCLIException;
import com.soltevo.mcctb.exception.MCCTBCLIException.MCCTBCLIExceptionType;
import com.soltevo.mcctb.utils.clibindingclasses.CLIRequest;
import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.DebugSmdbTableMccNodeLinkStatusShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.MetroclusterInterconnectShowResponse;
import com.soltevo.mcctb.utils.clibindingclasses.StorageFailoverShowResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SSHCLIExecutor {

    /**
     * Replaced on every execute call so log lines carry the caller's prefix and the current
     * request type.
     */
    private Logger logger;

    /**
     * Read once when the class loads; parseBoolean gives false for a missing property, so SSH is
     * used unless the property is set to "true".
     */
    static final boolean MCCTB_TEST_MODE = Boolean.parseBoolean(System.getProperty("MCCTB_TEST_MODE"));

    private SSHConnection sshConnection;
    /**
     * Written by the scheduler's timer or destroy path while execute runs on the scheduler thread.
     */
    private boolean terminate;

    public SSHCLIExecutor(SSHConnection sshConnection) {
        this.sshConnection = sshConnection;
    }

    public CLIResponse execute(CLIRequest request,
                               String uniqueLoggerPrefix)
            throws MCCTBCLIException,
                   InterruptedIOException {

        // Reuses the scheduler's prefix so executor and scheduler logs for one request can be
        // matched.
        logger = LoggerFactory.getLogger("SSHCLIExecutor:" + uniqueLoggerPrefix + ":(" + request.getType() + ")");

        StringBuilder outputBuffer = new StringBuilder();
        ChannelExec channel = null;

        // If terminate is already set, nothing runs, the parse step below is skipped too and null
        // is returned.
        if (terminate == false) {
            if (MCCTB_TEST_MODE == true) {
                outputBuffer = testGetOutputFromFile(request);
            } else {
                // MCCTB TEST MODE is not true. Read output from SSH
                Session session = sshConnection.getSession();

                if (session == null) {
                    // This should never occur. If it does, throw an exception
                    MCCTBCLIException mce =
                        new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                              " Session is null for sshConnection - " + sshConnection.getRemoteHost());

                    throw mce;
                }

                try {
                    channel = (ChannelExec)session.openChannel("exec");
                } catch (JSchException jschX) {
                    logger.error(MsgKey.MCCTB_CHANNEL_OPEN_ERROR.localize(jschX.toString()));

                    MCCTBCLIException mce =
                        new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                              "Channel creation failed. Reason :" + jschX.getMessage());
                    throw mce;
                }

                // The command must be set before connect, because connecting an exec channel
                // starts the remote command.
                channel.setCommand(request.getCommand());

                // If terminated after the channel was opened, connect is skipped; the read below
                // is skipped as well because terminate is checked again.
                if (terminate == false) {
                    try {
                        channel.connect();
                    } catch (JSchException jschX) {
                        logger.error(MsgKey.MCCTB_CHANNEL_CONNECT_ERROR.localize(jschX.toString()));

                        MCCTBCLIException mce =
                            new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                                  "Failed to connect to the channel" + jschX.getMessage());
                        throw mce;
                    }
                }

                BufferedReader br = null;
                String line = null;

                if (terminate == false) {
                    try {
                        InputStream inputStream = channel.getInputStream();
                        br = new BufferedReader(new InputStreamReader(inputStream));

                        // readLine strips line terminators, so each line is re-appended with "\n";
                        // for example "a\r\nb" becomes "a\nb\n".
                        while ((line = br.readLine()) != null) {
                            outputBuffer.append(line + "\n");
                        }
                        br.close();
                    } catch (InterruptedIOException ioe) {
                        // Disconnect before rethrowing so an interrupted read does not leave the
                        // channel open; the scheduler counts this as a failed attempt.
                        if (channel.isConnected()) {
                            channel.disconnect();
                        }

                        logger.error(MsgKey.MCCTB_CHANNEL_READ_ERROR.localize(ioe.toString()));

                        throw ioe;
                    } catch (IOException ioX) {
                        if (channel.isConnected()) {
                            channel.disconnect();
                        }

                        logger.error(MsgKey.MCCTB_CHANNEL_READ_ERROR.localize(ioX.toString()));

                        MCCTBCLIException mce = new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.MCCTB_CLI_EXECUTION_EXCEPTION,
                                                                      "Read from the channel failed" + ioX.getMessage());
                        throw mce;
                    }

                }
                // The normal path disconnects here, which also covers a channel that was connected
                // but whose read was skipped by terminate.
                if (channel.isConnected()) {
                    channel.disconnect();
                }
            }
        }

        CLIResponse response = null;

        // Checked again after reading, so output collected before a terminate is discarded and
        // null is returned.
        if (terminate == false) {
            String commandOutput = outputBuffer.toString();

            switch (request.getType()) {
            case STORAGE_FAILOVER_SHOW:
                response = new StorageFailoverShowResponse(commandOutput, request.getSeparator());
                break;

            case METROCLUSTER_INTERCONNECT_SHOW:
                response = new MetroclusterInterconnectShowResponse(commandOutput, request.getSeparator());
                break;

            case DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_SHOW:
                response = new DebugSmdbTableMccNodeLinkStatusShowResponse(commandOutput, request.getSeparator());
                break;

                
			case DEBUG_SMDB_TABLE_MCC_NODE_LINK_STATUS_CLUSTER_VIEW_SHOW:
				response = new DebugSmdbTableMccNodeLinkStatusClusterViewShowResponse(commandOutput,
						request.getSeparator());
				break;

            // An unknown request type is not thrown; the exception goes into the CLIResponse, so
            // the scheduler sees a normal return and does not try the next connection.
            default:
                MCCTBCLIException mce =
                        new MCCTBCLIException(MCCTBCLIExceptionType.MCCTB_CLI_UNEXCEPTED_REQUEST_EXCEPTION, " Unexpected Request type");
                response = new CLIResponse(null, mce);
                break;
            }
        }
        return response;
    }

    /**
     * Builds test output through two property lookups keyed by the connection's remote host and
     * the request type's string form. The first key, ending in _OUTPUT_STATE, selects a state; the
     * second appends that state, so for host h1 and state 2 it reads MCCTB_h1_<type>_OUTPUT_2. A
     * missing property at either step throws TEST_MODE_EXCEPTION.
     */
    private StringBuilder testGetOutputFromFile(CLIRequest request) throws MCCTBCLIException {
        if (sshConnection.isConnected() == false) {
            // This should never occur at this point. If it does, throw an exception
            MCCTBCLIException mce =
                new MCCTBCLIException(MCCTBCLIExceptionType.TEST_MODE_EXCEPTION,
                                      "In MCCTB TEST MODE : SSH Connection is not connected ");
            throw mce;
        }

        StringBuilder outputBuffer = new StringBuilder();
        String propName = null;

        // Get output state first
        propName = "MCCTB_" + sshConnection.getRemoteHost() + "_" + request.getType() + "_OUTPUT_STATE";

        String outputState = System.getProperty(propName);

        if (outputState == null) {
            MCCTBCLIException mce = new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.TEST_MODE_EXCEPTION,
                                                           propName + " not found");
            throw mce;
        }

        propName = "MCCTB_" + sshConnection.getRemoteHost() + "_" + request.getType() + "_OUTPUT_" + outputState;
        String propValue = System.getProperty(propName);

        if (propValue == null) {
            MCCTBCLIException mce =
                new MCCTBCLIException(MCCTBCLIException.MCCTBCLIExceptionType.TEST_MODE_EXCEPTION, propName + " not found ");
            throw mce;
        }
        // Each comma-separated value becomes one output line: "a,b" gives "a\nb\n", and trailing
        // empty values are dropped by split, so "a,b,," gives the same result.
        String[] output = propValue.split(",");
        for (int i = 0; i < output.length; i++) {
            outputBuffer.append(output[i] + "\n");
        }
        return outputBuffer;
    }

    /**
     * Called from other threads by the scheduler on timeout or destroy; it only affects checks
     * that execute has not yet passed.
     */
    public void setTerminate(boolean terminate) {
        this.terminate = terminate;
    }

    /**
     * Nests the connection's own toString inside the session tag.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n<SSHCLIExecutor>\n<session>");
        builder.append(sshConnection);
        builder.append("</session>\n<terminate>");
        builder.append(terminate);
        builder.append("</terminate>\n</SSHCLIExecutor>\n");
        return builder.toString();
    }
}
