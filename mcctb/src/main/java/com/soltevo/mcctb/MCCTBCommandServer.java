/*
 * Serves one client connection as a thread: it reads length-prefixed UTF commands from the socket,
 * matches each against a chain of regular expressions, runs the action of the first match and
 * writes one UTF reply per command. Some actions change settings through the configuration held by
 * the ConfigurationMonitor (monitor add, modify and remove, autosupport, snmp). Others render text
 * reports by walking the monitor tree from each MCCMonitor down through its cluster, HA and node
 * monitors. The session ends on quit or exit, on a read or write failure, or when another thread
 * calls destroyMCCTBCommandServer, which sets the shared volatile flag, closes the socket and
 * joins. The static dumpMCCTBStatus reuses the same report builders to write a status file and a
 * stack-trace file.
 */
package com.soltevo.mcctb;

import com.google.common.io.Files;
import com.soltevo.mcctb.config.ClusterConfig;
import com.soltevo.mcctb.config.ConfigFile;
import com.soltevo.mcctb.config.ConfigurationMonitor;
import com.soltevo.mcctb.config.MCCConfig;
import com.soltevo.mcctb.monitor.BackhoeStatus;
import com.soltevo.mcctb.monitor.ClusterMonitor;
import com.soltevo.mcctb.monitor.HAMonitor;
import com.soltevo.mcctb.monitor.MCCMonitor;
import com.soltevo.mcctb.monitor.MonitorOperation;
import com.soltevo.mcctb.monitor.NodeMonitor;
import com.soltevo.mcctb.snmp.SNMPProperties;
import com.soltevo.mcctb.utils.ssh.SSHConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;
import java.sql.Timestamp;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A socket-backed instance runs its whole session in run(); the instance built without a socket
 * only serves dumpMCCTBStatus as a holder for the private report helpers.
 */
public class MCCTBCommandServer extends Thread{

	/**
	 * A named logger rather than one keyed by class; the static dump path logs through the
	 * throwaway instance's logger.
	 */
	private final Logger logger = LoggerFactory.getLogger("MCCTBCommandServer");

	/**
	 * Stays null for the configuration-only constructor, which is why destroyMCCTBCommandServer
	 * checks it before closing.
	 */
	private Socket sock;
	/**
	 * din and dout are rebuilt on each pass of the outer loop in run() and closed once the inner
	 * command loop ends.
	 */
	private DataInputStream din;
	private DataOutputStream dout;
	/**
	 * Volatile because destroyMCCTBCommandServer sets it from another thread while run() polls it
	 * in both loops; run() also sets it to end the session on quit or on an I/O error.
	 */
	volatile boolean terminate;
	/**
	 * Source of the monitor map used by the report commands and of the configuration object that
	 * add, modify, remove, autosupport and snmp commands change.
	 */
	ConfigurationMonitor configFileMonitor;

	/**
	 * The thread name carries getId(), so concurrent sessions can be told apart in logs and thread
	 * dumps.
	 */
	MCCTBCommandServer(Socket sock, ConfigurationMonitor configFileMonitor) throws IOException{
		this.sock = sock;
		this.configFileMonitor = configFileMonitor;
		terminate = false;
		setName("MCCTBCommandServer-"+getId());
		logger.trace(MsgKey.MCCTB_COMMAND_SERVER_CREATED.localize());
	}

	/**
	 * Leaves sock, the streams and the thread name unset; only the formatting helpers are meant to
	 * be used on such an instance.
	 */
	MCCTBCommandServer (ConfigurationMonitor configFileMonitor){
		this.configFileMonitor = configFileMonitor;
	}

	/**
	 * Stops the session from outside: the flag ends both loops, closing the socket unblocks a
	 * pending readUTF with an IOException, and join() waits until run() has returned. Calling it
	 * from the session thread itself would wait forever, since a thread cannot finish while
	 * joining itself.
	 */
	public void destroyMCCTBCommandServer() throws InterruptedException{
		terminate = true;
		if (sock != null) {
			try {
				// A close failure is only logged, so the interrupt and join below still run.
				sock.close();
			} catch (IOException e) {
				logger.error(MsgKey.MCCTB_SOCKET_CLOSE_FAILED.localize(e.toString()));
			}
		}
		// Wakes the thread if it is blocked in something interruptible; a blocked socket read is
		// released by the close above instead.
		interrupt();
		// Blocks the caller until run() has closed the socket and logged termination.
		join();
	}

	/**
	 * Renders each frame on its own line, prefixed by tablevel tabs so the output nests under the
	 * monitor it belongs to. For example, two frames with tablevel 1 give "\tframe1\n\tframe2\n";
	 * an empty array gives "".
	 */
	private String getPrintableStackTrace(StackTraceElement[] st, int tablevel){
		StringBuilder sb = new StringBuilder();
		for(StackTraceElement s : st){
			for(int i = 0; i < tablevel; i++){
				sb.append("\t");
			}
			sb.append(s.toString()+"\n");
		}
		return sb.toString();
	}

	@Override
	public void run() {
		// result is declared outside the loop and reassigned by every branch that matches; it is
		// what gets written back after each command.
		String command=null,result=" ";

		logger.trace(MsgKey.MCCTB_COMMAND_SERVER_STARTED.localize());
		// The outer loop rebuilds the streams after a stream-creation failure. Socket.isConnected
		// stays true once the socket has connected, even after it is closed, so in practice the
		// terminate flag is what ends this loop.
		while(terminate== false && sock.isConnected() == true){
			/*
			 * Read commands from the network socket and send back each result
			 */

			Map<String, MCCMonitor> monitorMap= configFileMonitor.getMccMonitorMap();
			// The monitor map is fetched once per pass of the outer loop, so every command in the
			// session uses that same map reference.
			try {
				din= new DataInputStream(sock.getInputStream());
			} catch (IOException e1) {
				logger.error(MsgKey.MCCTB_INPUT_STREAM_CREATE_FAILED.localize(e1.toString()));
				// Skipping to the next pass retries stream creation; if the socket stays broken,
				// only the terminate flag stops the retries.
				continue;
			}
			try{ 
				dout=new DataOutputStream(sock.getOutputStream());

			}catch (IOException e){
				logger.error(MsgKey.MCCTB_OUTPUT_STREAM_CREATE_FAILED.localize(e.toString()));
				continue;
			}
			// Processes one request per iteration: read, dispatch, reply. Branch order matters,
			// because the catch-all usage patterns such as "autosupport.*" and "monitor.*" sit
			// after the exact subcommands they would otherwise swallow.
			while(terminate==false){
				try {
					// readUTF expects a two-byte length prefix followed by modified UTF-8 bytes,
					// so the client must send with writeUTF or an equivalent framing. End of
					// stream arrives here as an IOException.
					command = din.readUTF();
				} catch (IOException e) {
					logger.error(MsgKey.MCCTB_SOCKET_READ_ERROR.localize(e.toString()));
					// A closed or broken connection ends the session rather than spinning on
					// failed reads.
					terminate = true;
					break;
				}

				if(command== null){
					continue;
				}

				// String.matches must cover the whole command, so surrounding whitespace is
				// allowed but no extra words; "quit now" falls through to the unrecognized-command
				// branch.
				if(command.matches("^\\s*quit\\s*$") || command.matches("^\\s*exit\\s*$")){
					terminate = true;
					break;

				}else if(command.matches("^\\s*help\\s*$") || command.matches("^\\s*--help\\s*$")){
					// A static help text; the listed top-level words are the ones handled by the
					// branches below.
					result = "   autosupport      Sends an AutoSupport message\n"+
							"   clear            Clears the screen\n"+
							"   configuration    Displays MetroCluster configuration information\n"+
							"   exit/quit        Terminates the current session\n"+
							"   help             Displays help\n"+
							"   monitor          Displays monitor information\n"+
							"   version          Displays NetApp MetroCluster Tiebreaker software version\n"+
							"   snmp             Configures SNMP information to send SNMP traps\n";

				}else if(command.matches("\\s*monitor\\s+dump\\s+-status\\s*$")){
					// Writes dump files on the server side and replies only with their location or
					// an error message.
					result = dumpMCCTBStatus();
				}else if(command.matches("^\\s*monitor\\s+show\\s+-status(\\s+-monitor-name\\s+[\\S]+)?(\\s+-instance)?\\s*")){
					// Options are pulled out of the command one at a time. For example, "monitor
					// show -status -monitor-name m1 -instance" gives inDetail true and monitor
					// "m1", and with no -cluster-uuid present it leads to
					// getMonitorStatusShowResult(true, "m1", monitorMap).
					Pattern pattern = Pattern.compile("-instance");
					Matcher matcher = pattern.matcher(command);
					boolean inDetail=false;
					if(matcher.find()){
						inDetail = true;
					}

					// "none" is the sentinel that the report builders read as "every monitor".
					String monitor = "none";
					pattern = Pattern.compile("-monitor-name\\s+([\\S]+)");
					matcher = pattern.matcher(command);
					if(matcher.find()){
						monitor = matcher.group(1);
					}

					String cluster = "none";
					// When a -cluster-uuid value is present, the per-cluster summary replaces the
					// per-monitor report and the -monitor-name and -instance values are not used.
					pattern = Pattern.compile("-cluster-uuid\\s+([\\S]+)");
					matcher = pattern.matcher(command);
					if(matcher.find()){
						cluster= matcher.group(1);
						result = getMonitorClusterStatus(cluster, monitorMap);
					}else{
						// The monitor name is passed as found; the report builder itself checks it
						// against the map keys.
						result = getMonitorStatusShowResult(inDetail, monitor, monitorMap);
					}
				}else if(command.matches("^\\s*monitor\\s+show\\s+-stats(\\s+-monitor-name\\s+[\\S]+)?(\\s+-instance)?\\s*")){
					Pattern pattern = Pattern.compile("-instance");
					Matcher matcher = pattern.matcher(command);

					String monitor = "none";
					pattern = Pattern.compile("-monitor-name\\s+([\\S]+)");
					matcher = pattern.matcher(command);
					if(matcher.find()){
						monitor = matcher.group(1);
					}
					// Only the monitor name is passed; stats output has no detail level.
					result = getMonitorStatsShowResult(monitor, monitorMap);
				}else if(command.matches("^\\s*monitor\\s+show\\s+-stacktrace(\\s+-monitor-name\\s+[\\S]+)?(\\s+-instance)?\\s*")){
					String monitor = "none";
					Pattern pattern = Pattern.compile("-monitor-name\\s+([\\S]*)");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						monitor = matcher.group(1);
					}
					// Stack traces of the monitor threads, filtered the same way as the other
					// monitor reports.
					result = getMonitorStacktraceShowResult(monitor, monitorMap);
				}
				else if(command.matches("^\\s*monitor\\s+show\\s+-operation-history(\\s+-monitor-name\\s+[\\S]+)?(\\s+-instance)?\\s*")){
					String monitor = "none";
					Pattern pattern = Pattern.compile("-monitor-name\\s+([\\S]+)");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						monitor = matcher.group(1);
					}
					// Renders each selected monitor's queued operations.
					result =getMonitorOperationHistoryShowResult(monitor, monitorMap);
				
				}else if(command.matches("^\\s*monitor\\s+name\\s+list")){
					// Keys are framed by "#" on both sides. For example, keys m1 and m2 give
					// "#m1#m2#", and an empty map gives "#".
					result = "#";
					for(String key : monitorMap.keySet()){
						result=result.concat(key+"#");
					}
				}else if(command.matches("^\\s*autosupport\\s*enable$")) {
					try { 
						// Checks the current state first, so enabling twice replies "already
						// enabled" instead of rewriting the configuration. Any exception,
						// including one from the configuration write, becomes part of the reply
						// text.
						if (configFileMonitor.isAutoSupportEnabled()) { 
							result = "AutoSupport already enabled.\n";  
						} else {
							configFileMonitor.getConfiguration().modifyAutosupportInConfiguration(true);
							result="Successfully enabled AutoSupport.\n";
						}
					} catch (Exception e) {
						result="Failed to enable AutoSupport. Reason "+e.getMessage()+"\n";
					}
				}else if(command.matches("^\\s*autosupport\\s*disable$")) {
					try {   	
						if (configFileMonitor.isAutoSupportEnabled()) {
							configFileMonitor.getConfiguration().modifyAutosupportInConfiguration(false);
							result = "Successfully disabled AutoSupport.\n"; 
						} else {
							result = "AutoSupport already disabled.\n"; 	
						}	                               
					} catch (Exception e) {
						result="Failed to disable AutoSupport.  Reason "+e.getMessage()+"\n";
					}
				}else if(command.matches("^\\s*autosupport\\s*invoke$")) {
					// Invoking is refused while autosupport is disabled.
					if (configFileMonitor.isAutoSupportEnabled()) {
						// The failure text is preset, so both a zero return and an IOException
						// leave it as the reply; the IOException is also logged.
						result="Failed to send AutoSupport data to NetApp.  Please see log for more details.\n";
						try {
							// A nonzero return from mcctbNotify is taken as success.
							if (MCCTBMain.mcctbNotify(MCCTBMain.MCCTBCallhomeReason.USER_TRIGGERED) != 0) {
								result="Successfully sent AutoSupport data to NetApp.\n";    
							}    
						} catch (IOException e) {
							logger.error(MsgKey.MCCTB_ASUP_SEND_FAILED.localize(e.getMessage())); 
						} 
					} else {
						result = "AutoSupport is not enabled.\n";
					}
				}else if(command.matches("^\\s*autosupport\\s*show$")) {	 
					if (configFileMonitor.isAutoSupportEnabled()) {
						result="AutoSupport is enabled.\n";
					} else { 
						result="AutoSupport is not enabled.\n";
					}
				}else if(command.matches("^\\s*autosupport.*")){
					// Catches "autosupport" with no subcommand or an unknown one; the four exact
					// forms above have already been tested.
					result = "Usage : autosupport invoke/enable/disable/show\n"+
							"   invoke          Sends an AutoSupport message\n"+
							"   enable          Enables AutoSupport\n"+
							"   disable         Disables AutoSupport\n"+
							"   show            Displays AutoSupport status\n";
				}else if(command.matches("^\\s*monitor\\s+add\\s+-monitor-name\\s+[\\S]+\\s+-cluster-ip-address"
						+ "\\s+[\\S]+\\s+-cluster-username\\s+[\\S]+\\s+-cluster-password\\s+[\\S]+"
						+ "\\s+-peer-cluster-ip-address\\s+[\\S]+\\s+-peer-cluster-username"
						+ "\\s+[\\S]+\\s+-peer-cluster-password\\s+[\\S]+\\s*")){

					// Capture groups follow the argument order: 1 is the monitor name, 2 to 4 are
					// the local cluster address, user and password, and 5 to 7 are the peer
					// cluster's. The outer matches() already fixed that order, so this find() is
					// expected to succeed.
					Pattern pattern = Pattern.compile("^\\s*monitor\\s+add\\s+-monitor-name\\s+([\\S]+)"
							+ "\\s+-cluster-ip-address\\s+([\\S]+)\\s+-cluster-username\\s+([\\S]+)"
							+ "\\s+-cluster-password\\s+([\\S]+)\\s+-peer-cluster-ip-address\\s+([\\S]+)"
							+ "\\s+-peer-cluster-username\\s+([\\S]+)\\s+-peer-cluster-password\\s+([\\S]+)\\s*");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						// The name is checked against a character class before any configuration
						// object is built, so an invalid name changes nothing.
						if (!matcher.group(1).matches("[a-zA-Z0-9-_]*")) {
							result= "Unable to add monitor to NetApp MetroCluster Tiebreaker software."+
									" Reason : Invalid monitor name. Monitor name can contain only alphanumerical,"
									+ " underscore or hyphen\n";
						} else {
							try {
								ClusterConfig clusterConfigA = new ClusterConfig( 
										matcher.group(2),matcher.group(3),matcher.group(4));
								ClusterConfig clusterConfigB = new ClusterConfig( 
										matcher.group(5),matcher.group(6),matcher.group(7));
								MCCConfig mccConfig = new MCCConfig(
										matcher.group(1),clusterConfigA,clusterConfigB);
								// A newly added monitor is always created in observer mode;
								// changing that takes a later "monitor modify ... -observer-mode
								// false".
								mccConfig.setObserverMode(true);
								configFileMonitor.getConfiguration().addMonitorToConfiguration(mccConfig);
								result="Successfully added monitor to NetApp MetroCluster Tiebreaker software.\n";
							} catch (Exception e) {
								result="Unable to add monitor to NetApp MetroCluster Tiebreaker software."+
										" Reason : "+e.getMessage()+"\n";
							}
						}
						
					}

				}else if(command.matches("^\\s*monitor\\s+modify\\s+-monitor-name\\s+[\\S]+"
						+ "(\\s+(-observer-mode|-enable-monitor|-override-vetoes|-silent-period|-new-monitor-name)\\s+(true|false|[\\d]+|[\\S]+))+\\s*")){
					// Each option is searched for separately; finding any option a second time
					// sets error and answers with the usage text instead of changing anything.
					// Options that are absent stay null when passed to
					// modifyMonitorInConfiguration.
					boolean error=false;
					String monitorName= null;
					Boolean observerMode = null, enableMonitor=null, overrideVetoes=null;
					Integer silentPeriod = null;
					String newMonitorName = null;
					Pattern pattern = Pattern.compile("^\\s*monitor\\s+modify\\s+-monitor-name\\s+([\\S]+)");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						monitorName= matcher.group(1);
					}
					// These inner patterns accept only true or false, while the outer match allows
					// any token. A value such as "-observer-mode yes" passes the outer test but
					// leaves observerMode null.
					pattern = Pattern.compile("\\s*-observer-mode\\s+(true|false)");
					matcher = pattern.matcher(command);
					int count = 0;
					while(matcher.find()){
						count ++;
						observerMode = Boolean.parseBoolean(matcher.group(1));
						// The check runs after the assignment, so the second value is stored
						// before the loop breaks; error then prevents it from being used.
						if(count > 1) {
							error = true;
							break;
						}
					}

					pattern = Pattern.compile("\\s*-enable-monitor\\s+(true|false)");
					matcher = pattern.matcher(command);
					count = 0;
					while(matcher.find()){
						count ++;
						enableMonitor = Boolean.parseBoolean(matcher.group(1));
						if(count > 1) {
							error = true;
							break;
						}
					}

					pattern = Pattern.compile("\\s*-override-vetoes\\s+(true|false)");
					matcher = pattern.matcher(command);
					count = 0;
					while(matcher.find()){
						count ++;
						overrideVetoes = Boolean.parseBoolean(matcher.group(1));	
						if(count > 1) {
							error = true;
							break;
						}
					}

					// For example, "-silent-period 30 -silent-period 60" finds two matches, count
					// reaches 2, error becomes true and the usage text is returned.
					pattern = Pattern.compile("\\s*-silent-period\\s+([\\d]+)");
					matcher = pattern.matcher(command);
					count = 0;
					while(matcher.find()){
						count ++;
						silentPeriod = Integer.parseInt(matcher.group(1));
						if(count > 1) {
							error = true;
							break;
						}
					}

					pattern = Pattern.compile("\\s*-new-monitor-name\\s+([\\S]+)");
					matcher = pattern.matcher(command);
					count = 0;
					while(matcher.find()){
						count ++;
						newMonitorName = matcher.group(1);
						if(count > 1) {
							error = true;
							break;
						}
					}
					logger.debug(command);
					// Exceptions from the configuration layer become the reply's "Reason" text
					// rather than ending the session.
					if(!error) {
						try {
							configFileMonitor.getConfiguration().modifyMonitorInConfiguration(monitorName, observerMode, enableMonitor, overrideVetoes, silentPeriod, newMonitorName);
							result="Successfully modified monitor in NetApp MetroCluster Tiebreaker software.\n";
						} catch (Exception e) {
							result="Unable to modify monitor in NetApp MetroCluster Tiebreaker software. Reason : "+e.getMessage()+"\n";
						}
					} else {
						// Duplicate options lead here, the same text a malformed "monitor modify"
						// command gets.
						result = printMonitorModifyUsage();
					}
				}
				else if(command.matches("^\\s*monitor\\s+remove\\s+-monitor-name\\s+[\\S]+\\s*")){
					// Capture group 1 is the monitor name; any exception from the removal is
					// turned into the reply text.
					Pattern pattern = Pattern.compile("^\\s*monitor\\s+remove\\s+-monitor-name\\s+([\\S]+)\\s*");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						try {
							configFileMonitor.getConfiguration().removeMonitorFromConfiguration(matcher.group(1));
							result="Successfully removed monitor from NetApp MetroCluster Tiebreaker software.\n";
						} catch (Exception e) {
							result="Unable to remove monitor from NetApp MetroCluster Tiebreaker software. Reason : "+e.getMessage()+"\n";
						}
					}
				}
				else if(command.matches("^monitor\\s+show.*")){
					// These fallback usage patterns start with "monitor" and have no leading \s*,
					// unlike the command patterns above.
					result = "Usage : monitor show -operation-history/-stats/-status [-monitor-name <monitor name>]\n"+
							"Displays details of each monitor\n\n"+
							"   -operation-history         dumps last 10 operations performed by each monitor\n"+
							"   -stats                     prints statistics related to each monitor\n"+
							"   -status                    prints status of each monitor\n";
				}
				else if(command.matches("^monitor\\s+add.*")){
					result = "Usage : monitor add wizard (or) monitor add -monitor-name <monitor_name> -cluster-ip-address <ip_address>"+
							" -cluster-username <username> -cluster-password <password> -peer-cluster-ip-address <ip_address> -peer-cluster-username"+
							" <username> -peer-cluster-password <password>\n"+
							"Adds a MetroCluster Configuration to be monitored by NetApp MetroCluster Tiebreaker software\n";
				}
				else if(command.matches("^monitor\\s+remove.*")){
					result = "Usage : monitor remove -monitor-name <monitor name>\n"+
							"Removes a MetroCluster Configuration from being monitored by NetApp MetroCluster Tiebreaker software\n";
				}
				else if(command.matches("^monitor\\s+modify.*")){
					result = printMonitorModifyUsage();
				}

				else if(command.matches("^monitor\\s+dump.*")){
					result = "Usage : monitor dump -status\n"+
							"Takes a snapshopt of NetApp MetroCluster Tiebreaker software status"+
							" and dumps it into an xml file\n";
				}
				else if(command.matches("^monitor.*")){
					// The final monitor catch-all; it sits after show, add, remove, modify and
					// dump so that their own usage texts win.
					result = "Usage : monitor add/remove/modify/show/dump {options}\n"+
							"   add         Adds a MetroCluster Configuration to be monitored by NetApp MetroCluster Tiebreaker\n"+
							"   remove      Removes a MetroCluster Configuration from being monitored by NetApp MetroCluster Tiebreaker\n"+
							"   modify      Modifies a MetroCluster Configuration being monitored by NetApp MetroCluster Tiebreaker\n"+
							"   show        Displays details of each MetroCluster Configuration being monitored by NetApp MetroCluster Tiebreaker\n"+
							"   dump        Takes a snapshot of NetApp MetroCluster Tiebreaker status and dumps it into an xml file\n";
				}
				else if(command.matches("^\\s*configuration\\s+show\\s*$")){
					// Reports the configured monitors, whether or not they are currently running.
					result = getConfigurationStats();
				}
				else if(command.matches("^\\s*configuration.*")){
					result = "Usage : configuration show\n"+
							"Displays MetroCluster configuration information\n";
				}
				else if(command.matches("^\\s*version\\s+show\\s*$")){
					// The reply appends the install timestamp from MCCTBProperties to a fixed
					// product label.
					result = "NetApp MetroCluster Tiebreaker 1.1: " + MCCTBProperties.INSTALL_TIMESTAMP + "\n";
				}else if(command.matches("^\\s*version.*")) {
					result = "Usage : version show\n"+
							"Displays NetApp MetroCluster Tiebreaker software version\n";
				}else if(command.matches("^\\s*snmp\\s+config\\s+-snmp-version\\s+[\\S]+\\s+-snmp-host\\s+[\\S]+\\s+"
						+ "-snmp-port\\s+[\\S]+(\\s+-snmpv1-community\\s+[\\S]+)?(\\s+-snmpv3-security-name\\s+[\\S]+\\s+"
						+ "-snmpv3-authentication-protocol\\s+[\\S]+\\s+-snmpv3-authentication-password\\s+[\\S]+\\s+"
						+ "-snmpv3-privacy-protocol\\s+[\\S]+\\s+-snmpv3-privacy-password\\s+[\\S]+)?\\s*")){
					// Takes only version, host and port; the optional v1 or v3 parts are matched
					// separately below, depending on the version string.
					Pattern pattern = Pattern.compile("^\\s*snmp\\s+config\\s+-snmp-version\\s+([\\S]+)\\s+-snmp-host\\s+([\\S]+)"
							+ "\\s+-snmp-port\\s+([\\S]+)\\s*");
					Matcher matcher = pattern.matcher(command);
					if(matcher.find()){
						try{
							SNMPProperties snmpProp = SNMPProperties.getSnmpProperties();
							snmpProp.setSnmpEnable(true);
							snmpProp.setSnmpVersion(matcher.group(1));
							snmpProp.setSnmpHost(matcher.group(2));
							// Integer.parseInt throws NumberFormatException for a non-numeric
							// port; that exception has its own catch below, which reports
							// toString() so the reply shows the bad input.
							snmpProp.setSnmpPort(Integer.parseInt(matcher.group(3)));
							boolean authError= false, privError= false;
							// A version string other than exactly "V1" is handled as v3, so the v3
							// arguments are then looked for.
							if (matcher.group(1).equals("V1")) {
								pattern = Pattern.compile("\\s*-snmpv1-community\\s+([\\S]+)");
								matcher = pattern.matcher(command);
								if(matcher.find()){
									snmpProp.setSnmpV1Community(matcher.group(1));	
								}
							} else {	
								// The five v3 values must appear together and in this order; if
								// they are missing, no v3 field is set but the configuration is
								// still saved.
								pattern = Pattern.compile("\\s+-snmpv3-security-name\\s+([\\S]+)\\s+"
										+ "-snmpv3-authentication-protocol\\s+([\\S]+)\\s+-snmpv3-authentication-password\\s+([\\S]+)\\s+"
										+ "-snmpv3-privacy-protocol\\s+([\\S]+)\\s+-snmpv3-privacy-password\\s+([\\S]+)");
								matcher = pattern.matcher(command);
								if(matcher.find()) {
									snmpProp.setSnmpV3SecurityName(matcher.group(1));
									// A true return from these protocol setters is treated as an
									// invalid protocol name.
									authError = snmpProp.setSnmpV3AuthenticationProtocol(matcher.group(2));
									snmpProp.setSnmpV3AuthenticationPassword(matcher.group(3));
									privError = snmpProp.setSnmpV3PrivacyProtocol(matcher.group(4));
									snmpProp.setSnmpV3PrivacyPassword(matcher.group(5));
								}
							}
							// The authentication error is reported first; only when both protocols
							// are accepted is the configuration written.
							if (authError) {
								result = "Failed to add SNMP properties. Invalid Authentication protocol. \n";
							} else if (privError) {
								result = "Failed to add SNMP properties. Invalid Privacy protocol. \n";
							} else {
								configFileMonitor.getConfiguration().addSnmpConfiguration(snmpProp);
								result="Successfully added SNMP properties to NetApp MetroCluster Tiebreaker software.\n";
							} 
							
						} catch (NumberFormatException ne) {
							// toString() rather than getMessage(), so the reply names the
							// exception type as well as the bad value.
							result="Failed to add SNMP properties to NetApp MetroCluster Tiebreaker software. Reason : "+ne.toString()+"\n";
						} catch (Exception e) {
							result="Failed to add SNMP properties to NetApp MetroCluster Tiebreaker software. Reason : "+e.getMessage()+"\n";
						}
					}
				}else if(command.matches("^\\s*snmp\\s+config\\s+delete\\s*")){
					// Deleting is refused unless SNMP is currently enabled; a failure reply
					// carries no reason.
					if(SNMPProperties.getSnmpProperties().isSnmpEnabled()){
						try{
							configFileMonitor.getConfiguration().deleteSnmpConfiguration();
							result="Successfully deleted SNMP properties from NetApp MetroCluster Tiebreaker software.\n";
						} catch (Exception e) {
							result="Failed to delete SNMP properties from NetApp MetroCluster Tiebreaker software.\n";
						}
					}else {
						result ="SNMP not configured\n";
					}
				}else if(command.matches("^\\s*snmp\\s+config\\s+show\\s*")){
					result = getSnmpConfig();
				}else if(command.matches("^\\s*snmp.*")){
					result = "Usage : snmp config wizard/delete/show\n"+
							"   wizard      Configures SNMP information to send SNMP traps from NetApp MetroCluster Tiebreaker software\n" +
							"   delete      Delete SNMP information from NetApp MetroCluster Tiebreaker software\n"+
							"   show        Displays SNMP configuration information\n";
				}else if(command.length() != 0){
					// A non-empty command with no matching pattern is echoed back with the
					// unrecognized-command text.
					result = command + " is unrecognized command\n";
				}

				try {
					// Exactly one writeUTF per command read; the client can therefore pair replies
					// with requests.
					dout.writeUTF(result);
				} catch (IOException e) {
					logger.error(MsgKey.MCCTB_COMMAND_RESULT_SEND_FAILED.localize(e.toString()));
					terminate = true;
					break;
				}
			}

			try {
				// Closing a socket's stream also closes the socket itself, so after this point the
				// outer loop cannot read again.
				din.close();
				dout.close();
			} catch (IOException e) {
				logger.error(MsgKey.MCCTB_IO_STREAM_CLOSE_FAILED.localize(e.toString()));
			}
		}

		try {
			// Runs even when the streams were closed above; closing an already closed socket has
			// no effect.
			sock.close();
		} catch (IOException e) {
			logger.error(MsgKey.MCCTB_SOCKET_CLOSE_FAILED.localize(e.toString()));
		}
		logger.trace(MsgKey.MCCTB_COMMAND_SERVER_TERMINATED.localize());
	}

	private String printMonitorModifyUsage() {
		return "Usage : monitor modify -monitor-name <monitor name> -enable-monitor <true/false> -override-vetoes"
				+ " <true/false> -silent-period <value in seconds>\n"+
				"Modifies a MetroCluster Configuration being monitored by NetApp MetroCluster Tiebreaker\n";
	}

	/**
	 * Builds a short disaster and reachability summary for each monitor that has a cluster with
	 * the given UUID. The summary lists every cluster of that monitor, not only the matching one.
	 * A UUID that no monitor contains leaves just the header lines, which may be empty.
	 */
	private String getMonitorClusterStatus(String cluster,
			Map<String, MCCMonitor> monitorMap) {
		StringBuilder sb= new StringBuilder();
		// " - " is the error value read as "no configuration error"; any other value adds the
		// configuration-error note. The monitor-map note is added only when there is no such
		// error.
		if(!this.configFileMonitor.getStatsConfigurationMonitor().getError().equals(" - ")){
			sb.append("Error in configuration file. Use \"configuration\" command for more details.");
			if(monitorMap.size() > 0){
				sb.append(" MCCTB will continue to use the last valid configuration.\n");
			}
		}else if(monitorMap.size() == 0 ){
			sb.append("NetApp MetroCluster Tiebreaker is not monitoring any MetroCluster Configuration.\n");
		}
		for(MCCMonitor mm : monitorMap.values()){
			if(mm.getClusterMonitorList() == null){
				continue;
			}
			// found stays true once any cluster of this monitor matches, so the full monitor is
			// printed once even if more than one cluster matches.
			boolean found = false;
			for(ClusterMonitor cm : mm.getClusterMonitorList()){
				if(cm.getClusterInfo().getUuid().equals(cluster)){
					found = true;
				}
			}

			if(!found){
				continue;
			}

			// Several monitors are printed in turn if each contains a cluster with this UUID.
			sb.append("\nSite Disaster: "+mm.isRequireDRSwitchover()+"\n");
			for(ClusterMonitor cm : mm.getClusterMonitorList()){
				sb.append("ClusterUUID: "+cm.getClusterInfo().getUuid()+"\n");
				sb.append("\t\tReachable: "+cm.isReachable()+"\n");
				sb.append("\t\tIntersite Connectivity Available: "+getInterSiteConnectivity(cm.getBackhoe())+"\n");
			}
		}
		return sb.toString();
	}

	/**
	 * Writes two files under MCCTBProperties.LOG_DIR: the configuration monitor's toString() as
	 * the status dump, then the stack-trace report for all monitors. Each failure is rethrown as
	 * an Exception with a readable message, and the final catch returns that message as the result
	 * instead of throwing.
	 */
	public static String dumpMCCTBStatus(){
		// A socket-less instance is created only to reach the private report helpers and the
		// configuration monitor.
		MCCTBCommandServer mcctbCommandServer = new MCCTBCommandServer(ConfigurationMonitor.getConfigurationMonitor());
		String result;
		// The same fixed file name is reused on every call, so each dump overwrites the previous
		// one.
		String statusDumpFileName = MCCTBProperties.LOG_DIR + "/metrocluster-tiebreaker-status.xml";
		File statusDumpFile = new File(statusDumpFileName);
		FileWriter fw = null;
		try{
			try {
				fw = new FileWriter(statusDumpFile);	    	
			} catch (IOException e) {
				throw new Exception("Failed to create status dump file (" + statusDumpFileName + ") - " + e.getMessage());
			}
			if(fw !=null){
				try {
					// On a write failure the file is closed before the write error is reported; if
					// that close fails too, the close error is the one thrown.
					fw.write(mcctbCommandServer.configFileMonitor.toString());	    		
				} catch (IOException e) {
					try {
						fw.close();
					} catch (IOException ioe) {
						throw new Exception("Failed to close the status dump file (" + statusDumpFileName + ") - " + e.getMessage());
					}
					throw new Exception("Failed to write to the status dump file (" + statusDumpFileName + ") - " + e.getMessage());
				}
			}
			try {
				fw.close();
			} catch (IOException e) {
				throw new Exception("Failed to close the status dump file (" + statusDumpFileName + ") - " + e.getMessage());
			}
			// The stack-trace file is written only after the status file has been closed
			// successfully.
			File commandResult= new File(MCCTBProperties.LOG_DIR, "metrocluster-tiebreaker-stacktrace.txt");
			String cmdResult = mcctbCommandServer.getMonitorStacktraceShowResult("none", mcctbCommandServer.configFileMonitor.getMccMonitorMap());
			try {
				Files.write(cmdResult.getBytes(), commandResult);
			} catch (IOException e) {
				throw new Exception(MsgKey.MCCTB_STATUS_DUMP_FAILED.localize(e.toString()));
			}
			result = "MCCTB status successfully dumped in file "+statusDumpFileName+"\n";
		} catch (Exception e) {
			mcctbCommandServer.logger.error(e.getMessage());
			// The returned text is the failure message alone, without a trailing newline.
			result = e.getMessage();
		}
		return result;
	}

	/**
	 * Lists each selected monitor's operation queue as "[ time ] state data", with data present
	 * only when non-null. A named monitor that is not a map key yields a single "not monitored"
	 * line; with an empty map the loop never runs and that line is not produced.
	 */
	private String getMonitorOperationHistoryShowResult(String monitor, Map<String, MCCMonitor> monitorMap) {
		StringBuilder sb= new StringBuilder();
		if(!this.configFileMonitor.getStatsConfigurationMonitor().getError().equals(" - ")){
			sb.append("Error in configuration file. Use \"configuration\" command for more details.");
			if(monitorMap.size() > 0){
				sb.append(" MCCTB will continue to use the last valid configuration.\n");
			}
		}else if(monitorMap.size() == 0){
			sb.append("NetApp MetroCluster Tiebreaker is not monitoring any MetroCluster Configuration.\n");
		}
		for(MCCMonitor mm : monitorMap.values()){
			MCCConfig mcfg= mm.getMccConfig();

			// With a name, the first pass through the loop already decides between "not monitored"
			// plus break and skipping every entry whose configuration name differs. This relies on
			// the map key matching the configuration's name.
			if(!monitor.equals("none")){
				if(!monitorMap.containsKey(monitor)){
					sb.append(monitor +" is not monitored\n");
					break;
				}else if(!monitor.equals(mcfg.getName())){
					continue;
				}
			}

			sb.append("MetroCluster: "+mcfg.getName()+"\n");

			// toArray() takes a snapshot of the queue, so the report is built from a fixed copy.
			for(Object obj: mm.getMonitorStateQueue().toArray()){
				MonitorOperation monOper= (MonitorOperation)obj;
				sb.append(" [ "+monOper.getOperationTime()+" ] ");
				sb.append(monOper.getMonState());
				if(monOper.getData() != null){
					sb.append(" "+monOper.getData());
				}
				sb.append("\n");
			}

		}
		return sb.toString();
	}

	/**
	 * Prints timestamps of the last recorded events at each level: monitor, then cluster, HA group
	 * and node, one extra tab per level. Null lists at any level are skipped, and the HA header is
	 * printed before its node list is checked.
	 */
	private String getMonitorStatsShowResult(String monitorName,
			Map<String, MCCMonitor> monitorMap) {
		StringBuilder sb= new StringBuilder();
		if(!this.configFileMonitor.getStatsConfigurationMonitor().getError().equals(" - ")){
			sb.append("Error in configuration file. Use \"configuration\" command for more details.");
			if(monitorMap.size() > 0){
				sb.append(" MCCTB will continue to use the last valid configuration.\n");
			}
		}else if(monitorMap.size() == 0 ){
			sb.append("NetApp MetroCluster Tiebreaker is not monitoring any MetroCluster Configuration.\n");
		}
		for(MCCMonitor mm : monitorMap.values()){
			MCCConfig mcfg= mm.getMccConfig();
			if(!monitorName.equals("none")){
				if(!monitorMap.containsKey(monitorName)){
					sb.append(monitorName +" is not monitored\n");
					break;
				}else if(!monitorName.equals(mcfg.getName())){
					continue;
				}
			}

			sb.append("MetroCluster: "+mcfg.getName()+"\n");
			sb.append(getMonitorStats(mm));
			if(mm.getClusterMonitorList() == null){
				continue;
			}
			for(ClusterMonitor cm : mm.getClusterMonitorList()){
				sb.append("\tCluster: "+cm.getClusterInfo().getName()+"(UUID:"+cm.getClusterInfo().getUuid()+")\n");
				sb.append(getClusterStats(cm));
				if(cm.getHaMonitorList() == null){
					continue;
				}
				// An HA group with a null node list still shows its header line but no statistics.
				for(HAMonitor hm:cm.getHaMonitorList()){
					sb.append("\t\tHA Group: \n");
					if(hm.getNodeMonitors() == null){
						continue;
					}
					sb.append(getHAStats(hm));

					for(NodeMonitor nm:hm.getNodeMonitors()){
						sb.append("\t\t\tNode: "+nm.getNodeName()
								+"(UUID:"+nm.getNodeUuid()+")\n");
						sb.append(getNodeStats(nm));
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Each timestamp goes through getTimeStamp, so an event that never happened prints "-".
	 */
	private String getMonitorStats(MCCMonitor mm) {
		StringBuilder sb= new StringBuilder();
		sb.append("\tLast Disaster Detection Time : "+getTimeStamp(mm.getStatsMCCMonitor().getDisasterDetectedTime())+"\n");
		sb.append("\tLast Disaster Confirmation Time : "+getTimeStamp(mm.getStatsMCCMonitor().getDisasterConfirmedTime())+"\n");
		sb.append("\tLast Switchover Start Time : "+getTimeStamp(mm.getStatsMCCMonitor().getSwitchoverStartTime())+"\n");
		sb.append("\tLast Switchover Success Time : "+getTimeStamp(mm.getStatsMCCMonitor().getSwitchoverSucceededTime())+"\n");
		sb.append("\tLast Switchover Failed Time : "+getTimeStamp(mm.getStatsMCCMonitor().getSwitchoverFailedTime())+"\n");
		return sb.toString();
	}

	private String getClusterStats(ClusterMonitor cm) {
		StringBuilder sb= new StringBuilder();
		sb.append("\t\tLast Cluster Unreachable Time : "+getTimeStamp(cm.getStatsClusterMonitor().getUnreachableTime())+"\n");
		sb.append("\t\tLast Cluster Intersite Connectivity Down Time : "+getTimeStamp(cm.getStatsClusterMonitor().getBackhoeTime())+"\n");
		return sb.toString();
	}

	private String getHAStats(HAMonitor hm){
		StringBuilder sb= new StringBuilder();
		sb.append("\t\t\tLast HA Unreachable Time : "+getTimeStamp(hm.getStatsHAMonitor().getUnreachableTime())+"\n");
		sb.append("\t\t\tLast HA Intersite Connectivity Down Time : "+getTimeStamp(hm.getStatsHAMonitor().getBackhoeTime())+"\n");
		return sb.toString();
	}

	private String getNodeStats(NodeMonitor nm){
		StringBuilder sb= new StringBuilder();
		sb.append("\t\t\t\tLast Node Unreachable Time : "+getTimeStamp(nm.getStatsNodeMonitor().getUnreachableTime())+"\n");
		sb.append("\t\t\t\tLast Node Intersite Connectivity Down Time : "+getTimeStamp(nm.getStatsNodeMonitor().getBackhoeTime())+"\n");
		return sb.toString();
	}

	/**
	 * Dumps stack traces of the monitor objects and their SSH manager and connection threads, with
	 * tab depth following the nesting. Thread.getStackTrace returns an empty array for a thread
	 * that is not alive, which prints nothing for that entry.
	 */
	private String getMonitorStacktraceShowResult(String monitorName, Map<String, MCCMonitor> monitorMap) {
		StringBuilder sb= new StringBuilder();
		if(!this.configFileMonitor.getStatsConfigurationMonitor().getError().equals(" - ")){
			sb.append("Error in configuration file. Use \"configuration\" command for more details.");
			if(monitorMap.size() > 0){
				sb.append(" MCCTB will continue to use the last valid configuration.\n");
			}
		}else if(monitorMap.size() == 0){
			sb.append("NetApp MetroCluster Tiebreaker is not monitoring any MetroCluster Configuration.\n");
		}

		for(MCCMonitor mm : monitorMap.values()){
			MCCConfig mcfg= mm.getMccConfig();
			if(!monitorName.equals("none")){
				if(!monitorMap.containsKey(monitorName)){
					sb.append(monitorName +" is not monitored\n");
					break;
				}else if(!monitorName.equals(mcfg.getName())){
					continue;
				}
			}

			sb.append("MetroCluster: "+mcfg.getName()+"\n");
			// Depth 0 for the monitor itself; clusters use 1, SSH managers 2 or 4, and connections
			// 3 or 5.
			sb.append(getPrintableStackTrace(mm.getStackTrace(),0));
			if(mm.getClusterMonitorList() == null){
				continue;
			}
			for(ClusterMonitor cm : mm.getClusterMonitorList()){
				sb.append(getPrintableStackTrace(cm.getStackTrace(),1));
				sb.append("\t\tsshConnectionManager: \n");
				// The SSH manager and its connection list are read here without a null check,
				// unlike the node level below.
				sb.append(getPrintableStackTrace(cm.getSshConnectionsManager().getSshConnectionsManagerThread().getStackTrace(),2));
				for(SSHConnection sshConn: cm.getSshConnectionsManager().getSshConnections()){
					sb.append("\t\t\tSSHConnection: \n");
					sb.append(getPrintableStackTrace(sshConn.getSshConnectionThread().getStackTrace(),3));
				}

				if(cm.getHaMonitorList() == null){
					continue;
				}
				for(HAMonitor hm:cm.getHaMonitorList()){
					sb.append("\t\tHA Group: \n");
					sb.append(getPrintableStackTrace(hm.getStackTrace(),2));
					if(hm.getNodeMonitors() == null){
						continue;
					}
					for(NodeMonitor nm:hm.getNodeMonitors()){
						sb.append(getPrintableStackTrace(nm.getStackTrace(),4));
						sb.append("\t\t\t\tsshConnectionManager: \n");
						sb.append(getPrintableStackTrace(nm.getSshConnectionsManager().getSshConnectionsManagerThread().getStackTrace(),4));

						if(nm.getSshConnectionsManager()!=null && nm.getSshConnectionsManager().getSshConnections() != null) {  
							for (SSHConnection sshConn: nm.getSshConnectionsManager().getSshConnections()) {     
								sb.append("\t\t\t\t\tSSHConnection: \n");  
								sb.append(getPrintableStackTrace(sshConn.getSshConnectionThread().getStackTrace(),5));
							}
						}
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Walks the same hierarchy as the stats report but prints current state. With inDetail false,
	 * HA groups print nothing of their own, while nodes still show reachability, connectivity and
	 * state.
	 */
	public String getMonitorStatusShowResult(boolean inDetail,
			String monitorName, Map<String, MCCMonitor> monitorMap) {
		StringBuilder sb= new StringBuilder();
		if(!this.configFileMonitor.getStatsConfigurationMonitor().getError().equals(" - ")){
			sb.append("Error in configuration file. Use \"configuration\" command for more details.");
			if(monitorMap.size() > 0){
				sb.append(" MCCTB will continue to use the last valid configuration.\n");
			}
		}else if(monitorMap.size() == 0 ){
			sb.append("NetApp MetroCluster Tiebreaker is not monitoring any MetroCluster Configuration.\n");
		}
		for(MCCMonitor mm : monitorMap.values()){
			MCCConfig mcfg= mm.getMccConfig();

			if(!monitorName.equals("none")){
				if(!monitorMap.containsKey(monitorName)){
					sb.append(monitorName +" is not monitored\n");
					break;
				}else if(!monitorName.equals(mcfg.getName())){
					continue;
				}
			}

			sb.append("MetroCluster: "+mcfg.getName()+"\n");
			sb.append(getMonitorStatus(mm, inDetail));

			if(mm.getClusterMonitorList() == null){
				continue;
			}
			for(ClusterMonitor cm : mm.getClusterMonitorList()){
				sb.append("\tCluster: "+cm.getClusterInfo().getName()+"(UUID:"+cm.getClusterInfo().getUuid()+")\n");
				sb.append(getClusterStatus(cm, inDetail));
				if(cm.getHaMonitorList() == null){
					continue;
				}
				for(HAMonitor hm:cm.getHaMonitorList()){
					if(inDetail){
						sb.append("\t\tHA Group: \n");
						sb.append(getHAStatus(hm, inDetail));
					}
					if(hm.getNodeMonitors() == null){
						continue;
					}
					for(NodeMonitor nm:hm.getNodeMonitors()){
						sb.append("\t\t\tNode: "+nm.getNodeName()+"(UUID:"+nm.getNodeUuid()+")\n");

						sb.append(getNodeStatus(nm, inDetail));
						// The node's state comes from the cluster's map keyed by node UUID; a
						// missing key prints "null".
						sb.append("\t\t\t\tState: "+cm.getClusterInfo().getDrOperationStateMap().get(nm.getNodeUuid())+"\n");
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Configuration values come from the monitor's MCCConfig; -instance also appends the monitor's
	 * event timestamps.
	 */
	public String getMonitorStatus(MCCMonitor mm, boolean inDetail) {
		StringBuilder sb= new StringBuilder();
		sb.append("\tDisaster: "+mm.isRequireDRSwitchover()+"\n");
		sb.append("\tMonitor State: "+mm.getMccState()+"\n");
		sb.append("\tObserver Mode: "+mm.getMccConfig().getObserverMode()+"\n");
		sb.append("\tSilent Period: "+mm.getMccConfig().getSilentPeriod()+"\n");
		sb.append("\tOverride Vetoes: "+mm.getMccConfig().getOverrideVetoes()+"\n");

		if(inDetail){
			sb.append(getMonitorStats(mm));
		}
		return sb.toString();	
	}

	/**
	 * The base lines show reachability and combined connectivity. Detail adds the separate HA and
	 * cluster connectivity values, the SSH manager's hosts and connections, the raw node maps and
	 * the cluster timestamps.
	 */
	public String getClusterStatus(ClusterMonitor cm, boolean inDetail) {
		StringBuilder sb= new StringBuilder();
		sb.append("\t\tReachable: "+cm.isReachable()+"\n");
		sb.append("\t\tIntersite Connectivity Available: "+getInterSiteConnectivity(cm.getBackhoe())+"\n");
		if(inDetail){
			// Each BackhoeStatus goes through getInterSiteConnectivity, so these lines show the
			// inverted reading, not the raw enum.
			sb.append("\t\t\tHA - Intersite Connectivity Available: "+getInterSiteConnectivity(cm.getHaBackhoeStatus())+"\n");
			sb.append("\t\t\tCluster - Intersite Connectivity Available: "+getInterSiteConnectivity(cm.getClusterBackhoeStatus())+"\n");
			sb.append("\t\tsshConnectionManager: \n");
			sb.append("\t\t\tconnected: "+cm.getSshConnectionsManager().isConnected()+"\n");
			sb.append("\t\t\tRemoteHosts: ");
			for(String hosts:cm.getSshConnectionsManager().getSshInfo().getRemoteHosts()){
				sb.append(hosts +", ");
			}
			sb.append("\n");
			for(SSHConnection sshConn: cm.getSshConnectionsManager().getSshConnections()){
				sb.append("\t\t\tSSHConnection: \n");
				sb.append("\t\t\t\tLocal Address: "+sshConn.getLocalAddr().getHostAddress()+"\n");
				sb.append("\t\t\t\tRemote Host: "+sshConn.getRemoteHost()+"\n");
				sb.append("\t\t\t\tConnected: "+sshConn.isConnected()+"\n");
			}
			sb.append("\t\tNodeStateMap: "+cm.getNodeStateMap().toString()+"\n");
			sb.append("\t\tNodeLinkStatusMap: "+cm.getNodeBackhoeMap().toString()+"\n");
			sb.append(getClusterStats(cm));
		}
		return sb.toString();
	}

	/**
	 * Returns an empty string unless inDetail is true; the caller only calls it in detail mode.
	 */
	public String getHAStatus(HAMonitor hm, boolean inDetail) {
		StringBuilder sb= new StringBuilder();
		if(inDetail){
			sb.append("\t\t\tReachable: "+hm.isReachable()+"\n");
			sb.append("\t\t\tIntersite Connectivity Available: "+getInterSiteConnectivity(hm.getBackhoe())+"\n");
			sb.append("\t\t\tNodeStateMap: "+hm.getNodeStateHashMap()+"\n");
			sb.append(getHAStats(hm));
		}
		return sb.toString();
	}

	/**
	 * The remote host list ends with a trailing ", " after the last host.
	 */
	public String getNodeStatus(NodeMonitor nm, boolean inDetail) {
		StringBuilder sb= new StringBuilder();
		sb.append("\t\t\t\tReachable: "+nm.isReachable()+"\n");
		sb.append("\t\t\t\tIntersite Connectivity Available: "+getInterSiteConnectivity(nm.getBackhoe())+"\n");
		if(inDetail){
			sb.append(getNodeStats(nm));

			sb.append("\t\t\t\tsshConnectionManager: \n");
			sb.append("\t\t\t\t\tconnected: "+nm.getSshConnectionsManager().isConnected()+"\n");
			sb.append("\t\t\t\t\tRemoteHosts: ");
			for(String hosts:nm.getSshConnectionsManager().getSshInfo().getRemoteHosts()){
				sb.append(hosts +", ");
			}
			sb.append("\n");
			if(nm.getSshConnectionsManager()!=null && nm.getSshConnectionsManager().getSshConnections() != null) {
				for(SSHConnection sshConn: nm.getSshConnectionsManager().getSshConnections()){
					sb.append("\t\t\t\t\tSSHConnection: \n");
					sb.append("\t\t\t\t\t\tLocal Address: "+sshConn.getLocalAddr().getHostAddress()+"\n");
					sb.append("\t\t\t\t\t\tRemote Host: "+sshConn.getRemoteHost()+"\n");
					sb.append("\t\t\t\t\t\tConnected: "+sshConn.isConnected()+"\n");
				}
			}
		}
		return sb.toString();
	}

	/**
	 * The validity and error lines appear only when the configuration is a ConfigFile and the file
	 * is present. The per-monitor lines come from the monitor configuration map, so they list what
	 * is configured, not what is running.
	 */
	public String getConfigurationStats(){
		StringBuilder sb= new StringBuilder();
		// Any other configuration type skips the file-status lines entirely.
		if(configFileMonitor.getConfiguration() instanceof ConfigFile){
			if(configFileMonitor.getStatsConfigurationMonitor().isConfigFilePresent()){
				sb.append( "\n\tCurrent Configuration File Valid  : "+configFileMonitor.getStatsConfigurationMonitor().isInSync()+"\n");
				sb.append("\tError : "+configFileMonitor.getStatsConfigurationMonitor().getError()+"\n");
			}
		}
		// An empty map gives the "does not contain any" line and no monitor entries.
		if(configFileMonitor.getMonitorConfigMap().size() == 0){
			sb.append("NetApp MetroCluster Tiebreaker does not contain any MetroCluster Configuration.\n");
		}
		for(MCCConfig mccConfig: configFileMonitor.getMonitorConfigMap().values()){
			sb.append( "MetroCluster: "+mccConfig.getName()+"\n");
			sb.append( "Monitor Enabled: "+mccConfig.getEnableMonitor()+"\n");
			sb.append( "\tClusterA name: "+mccConfig.getClusterConfigA().getName()+"\n");
			sb.append( "\tClusterA IpAddress: "+mccConfig.getClusterConfigA().getClusterIpAddr()+"\n");
			sb.append( "\tClusterB name: "+mccConfig.getClusterConfigB().getName()+"\n");
			sb.append( "\tClusterB IpAddress: "+mccConfig.getClusterConfigB().getClusterIpAddr()+"\n");
		}
		return sb.toString();
	}

	/**
	 * Returns "-" for an event that has never been recorded; otherwise Timestamp.toString formats
	 * it as yyyy-mm-dd hh:mm:ss.fffffffff.
	 */
	private String getTimeStamp(Timestamp time){
		if(time == null){
			return "-";
		}
		return time.toString();
	}

	/**
	 * The reply is the negation of the status: FALSE gives "true", TRUE gives "false", UNKNOWN
	 * gives "unknown". A null status throws NullPointerException from the switch.
	 */
	private String getInterSiteConnectivity(BackhoeStatus backhoe){
		switch(backhoe){

		case FALSE:
			return "true";
		case TRUE:
			return "false";
		case UNKNOWN:
			return "unknown";
		default:
			return null;
		}
	}

	/**
	 * Only version, host, port, community or security name and protocol names are printed; the v3
	 * passwords never appear in the reply.
	 */
	private String getSnmpConfig(){
		StringBuilder sb = new StringBuilder();
		SNMPProperties snmpProperties= SNMPProperties.getSnmpProperties();
		if(snmpProperties.isSnmpEnabled()){
			sb.append("SNMP Version: "+snmpProperties.getSnmpVersion()+"\n");
			sb.append("SNMP Host: "+snmpProperties.getSnmpHost()+"\n");
			sb.append("SNMP Port: "+snmpProperties.getSnmpPort()+"\n");
			// Compares the version's string value with "V1"; every other version prints the v3
			// fields.
			if (snmpProperties.getSnmpVersion().getValue().equals("V1")) {
				sb.append("SNMP V1 Community: "+snmpProperties.getSnmpV1Community()+"\n");											
			} else {
				sb.append("SNMP V3 Security Name: "+snmpProperties.getSnmpV3SecurityName()+"\n");
				sb.append("SNMP V3 Authentication protocol: "+snmpProperties.getSnmpV3AuthenticationProtocol()+"\n");				
				sb.append("SNMP V3 Privacy protocol: "+snmpProperties.getSnmpV3PrivacyProtocol()+"\n");
			}

		}else{
			sb.append("SNMP not configured\n");
		}
		return sb.toString();
	}
}
