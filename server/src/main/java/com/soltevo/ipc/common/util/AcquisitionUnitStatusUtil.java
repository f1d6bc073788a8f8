package com.soltevo.ipc.common.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility related to acquisition unit status, e.g. whether or not it is
 * running, the last time the process was started, etc.
 */
public class AcquisitionUnitStatusUtil {
	public final static Logger LOG = LoggerFactory.getLogger(AcquisitionUnitStatusUtil.class);

	/** Indicates acquisition unit is not running */
	public static final long NOT_RUNNING = -1L;

	private static final String EMPTY_STRING = "";

	private AcquisitionUnitStatusUtil() {}

	/**
	 * Returns true if the acquisition unit is running and false otherwise.
	 */
	public static boolean isAcquisitionUnitRunning() {
		// Makes sure the au is starting and didn't crash during startup
	    return AcquisitionUnitStatusUtil.getAcquisitionUnitStartTime() != AcquisitionUnitStatusUtil.NOT_RUNNING;
	}

	/**
	 * Returns the time (in milliseconds since Jan 1, 1970) when the acquisition
	 * unit was started. If not running, returns AcquisitionUnitStatusUtil.NOT_RUNNING.
	 */
	public static long getAcquisitionUnitStartTime() {
		final String startTimeAttr = "StartTime";
		long acquisitionUnitStartTime = AcquisitionUnitStatusUtil.NOT_RUNNING;
		try {
			String auCmdOutput = getAuMBeanData("java.lang:type=Runtime",
				Arrays.asList(startTimeAttr));
			String startTimeStr = getMBeanOutputValue(auCmdOutput, startTimeAttr);
			// Trims a value that runs to the end of the output and so still carries trailing line
			// breaks, for example "1700000000000\n"; the tabs and newlines become spaces, which
			// are then trimmed before parseLong.
			String normalizedStartTimeStr = startTimeStr.replaceAll("[\\t\\n\\r]", " ").trim();
			acquisitionUnitStartTime = Long.parseLong(normalizedStartTimeStr);
        } catch (ConnectException ce){
            // Do not log, AU is not running
            return AcquisitionUnitStatusUtil.NOT_RUNNING;
        } catch(Exception e) {
			LOG.error("Unexpected exception: ", e);
		}
		return acquisitionUnitStartTime;
	}

	/**
	 * Returns string output result
	 * @param strToParse AUCmd output string
	 * @param attrName attribute name to get value
	 * @return attribute value or empty string in case of there is no attributeName of value in strToParse string
	 */
	public static String getMBeanOutputValue(String strToParse, String attrName) {
		// Prefixing a space lets an attribute at the very start match the same " name=" pattern as
		// the later ones, and keeps "XStartTime=" from matching "StartTime".
		String normalizedStrToParse = String.format(" %s", strToParse);
		String normalizedAttrName = String.format(" %s=", attrName);
		int attrNamePos = normalizedStrToParse.indexOf(normalizedAttrName);
		if (attrNamePos >= 0) {
			int valuePos = attrNamePos + normalizedAttrName.length();
			// A value ends at the next space. With " StartTime=42 Uptime=7", valuePos points at
			// "4" and the value is "42".
			int endValuePos = normalizedStrToParse.indexOf(' ', valuePos);
			String valueStr;
			if (-1 != endValuePos) {
				valueStr = normalizedStrToParse.substring(valuePos, endValuePos);
			}
			else {
				valueStr = normalizedStrToParse.substring(valuePos);
			}
			return valueStr;
		}
		// An empty result here makes Long.parseLong throw in the caller, which is then logged and
		// read as NOT_RUNNING.
		LOG.error("Error: extracting '{}' value from '{}'.", attrName, strToParse);
		return EMPTY_STRING;
	}

	/**
	 * Send a command to the AU to get an MBean result
	 *
	 * @return Returns command output in case of success.
	 *         If the response cannot be parsed, returns empty string.
	 */
	public static String getAuMBeanData(String mBeanName, List<String> paramsList)
			throws Exception {
        final String localhostStr = "localhost";
        final int socketReadTimeout = 5000;
        final int socketConnectTimeout = 2000;
        final String encoding = "UTF-8";
		// Queries go to the port read from the sanscreen.acq.stop.port system property, or 12123
		// when it is unset.
		final int cmdPort = Integer.getInteger("sanscreen.acq.stop.port", 12123);
		String result = EMPTY_STRING;
		Socket socket = new Socket();
		OutputStreamWriter writer = null;
		InputStreamReader is = null;
		try {
			String auCmdJson = getAuIntputCmdString(mBeanName, paramsList);
			LOG.info("AU> sending '{}' to {}, {}", auCmdJson, localhostStr, cmdPort);
			InetAddress inetAddress = InetAddress.getByName(localhostStr);
			SocketAddress sockAddr = new InetSocketAddress(inetAddress, cmdPort);
			// The connect timeout is 2 s and each read may block for up to 5 s, so a hung unit
			// makes this call throw instead of waiting forever.
			socket.connect(sockAddr, socketConnectTimeout);
			socket.setSoTimeout(socketReadTimeout);
			writer = new OutputStreamWriter(socket.getOutputStream(), encoding);
			is = new InputStreamReader(socket.getInputStream(), encoding);
			// write
			writer.write(auCmdJson, 0, auCmdJson.length());
			// Flushing and then half-closing the output is what marks the end of the request;
			// without it the unit may keep waiting and the read loop would only end on timeout.
			writer.flush();
			// Signal the AU that we are done sending it data
			socket.shutdownOutput();

			// For json parsing, we need the entire data at once, so read it in a loop
			StringBuilder strBuilder = new StringBuilder();
			final int bufferSize = 1024;
			char[] buffer = new char[bufferSize];
			int read = 0;
			// Reads until end of stream, because the JSON can only be parsed once the whole reply
			// has arrived.
			while( (read = is.read(buffer, 0, bufferSize)) != -1) {
				String str = new String(buffer, 0, read);
				strBuilder.append(str);
			}

			// Close both streams
			writer.close();
			is.close();

			String finalIntputStr = strBuilder.toString();
			AuCommandOutput auCmdOutput = getAuCmdOutput(finalIntputStr);
			// A reply that does not parse yields null and leaves the result as an empty string
			// rather than throwing.
			if(null != auCmdOutput) {
				result = auCmdOutput.getOutput();
				LOG.info("AU> response status: {}, output: {}", auCmdOutput.getStatus(), result);
			}
		} catch(Exception e) {
		    LOG.warn("Cannot dispatch AU command {}, exception: {}. Possible reason is AU gets " +
                    "restarted while UM is running.", mBeanName, e.toString());
		    // Rethrown unchanged so callers can still tell a ConnectException apart from other
		    // failures.
		    throw e;
		}
		finally {
			if(null != writer) {
				try {
					writer.close();
				} catch (Exception e) {
					LOG.error("Error on closing stream writer", e);
				}
			}
			if(null != is) {
				try {
					is.close();
				} catch (Exception e) {
					LOG.error("Error on closing input stream", e);
				}
			}
			try {
				socket.close();
			} catch (Exception e) {
				LOG.error("Error on closing socket", e);
			}
		}
		return result;
	}

	private static String getAuIntputCmdString(String mBeanName, List<String> paramsList) {
		AuCommand auCmd = new AuCommand();
		auCmd.setCommand(mBeanName);
		auCmd.setParams(paramsList);
		try {
			ObjectMapper objectMapper = new ObjectMapper();
			StringWriter strWriter = new StringWriter();
			objectMapper.writeValue(strWriter, auCmd);
			return strWriter.toString();
		} catch (IOException e) {
			LOG.error("json serialization error: {}", e.toString());
		}
		// On a serialization failure an empty command is sent.
		return EMPTY_STRING;
	}

	private static AuCommandOutput getAuCmdOutput(String auCmdOutputJsonStr) {
		AuCommandOutput cmd = null;
		try {
			ObjectMapper mapper = new ObjectMapper();
			cmd =  mapper.readValue(auCmdOutputJsonStr, AuCommandOutput.class);
		} catch (JsonMappingException e) {
			LOG.error("json mapping exception {}, input '{}'", e.toString(),
					auCmdOutputJsonStr);
		} catch (JsonParseException e) {
			LOG.error("json parse exception {}, input '{}'", e.toString(),
					auCmdOutputJsonStr);
		} catch (IOException e) {
			LOG.error("json io exception: {}", e.toString());
		}
		return cmd;
    }

	/**
	 * Serialized by Jackson through its getters into the request JSON, with fields command and
	 * params.
	 */
	private static class AuCommand {

		private String command;
		private List<String> params;

		public String getCommand() {
			return command;
		}

		public void setCommand(String command) {
			this.command = command;
		}

		public List<String> getParams() {
			return params;
		}

		public void setParams(List<String> params) {
			this.params = params;
		}

		@Override
		public String toString() {
			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("command: '").append(command).append("'");
			strBuilder.append(", params: [");
			boolean firstTime = true;
			for (String param : params) {
				if( firstTime ) {
					strBuilder.append("'").append(param).append("'");
					firstTime = false;
				}
				else {
					strBuilder.append(", '").append(param).append("'");
				}
			}
			strBuilder.append("]");
			return strBuilder.toString();
		}
	 }

	/**
	 * Filled by Jackson from the reply, which needs the no-argument constructor and setters.
	 */
	private static class AuCommandOutput {

		private String output;
		private Integer status;

		 AuCommandOutput(String output, Integer status) {
			this.output = output;
			this.status = status;
		}

		AuCommandOutput() {
			this.output = EMPTY_STRING;
			this.status = 0;
		}

		public String getOutput() {
			return output;
		}

		public void setOutput(String output) {
			this.output = output;
		}

		public Integer getStatus() {
			return status;
		}

		public void setStatus(Integer status) {
			this.status = status;
		}

	}

}
