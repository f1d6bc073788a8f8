/*
 * Gathers a snapshot of the host into public fields: server name, CPU count, memory, gateway,
 * uptime, boot history, last boot time, the latest resource-monitor message, network interfaces
 * and the OS name and version. The constructor sets isWindows first, because every collector
 * branches on it to choose a Windows or Linux shell command. Each collector runs its command
 * through ExecuteShellCommand and parses the text output with splits or regexes into its own
 * field. A field stays null when its parse finds nothing. The inner MyNetworkInterface runs
 * further commands per interface to find its subnet mask and, on Linux, its IPv6 address.
 */
package com.soltevo.ipc.reportutils;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.reportutils.utils.ExecuteShellCommand;
import com.soltevo.ipc.reportutils.utils.FindMessages;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemInfo {
	private static final Logger LOG = LoggerFactory.getLogger(SystemInfo.class);
	
	private static final String LINUX_SERVER_NAME = "uname -n";
	private static final String WIN_SERVER_NAME = "hostname";

	private static final String LINUX_CPU_NUMBER = "lscpu | grep -i 'CPU(s)'";
	private static final String WIN_CPU_NUMBER = "wmic cpu get description";
	
	private static final String LINUX_TOTAL_MEMORY = "cat /proc/meminfo | grep -i MemTotal";
	private static final String WIN_TOTAL_MEMORY = "wmic ComputerSystem get TotalPhysicalMemory";
	
	private static final String LINUX_FREE_MEMORY = "cat /proc/meminfo | grep -i MemFree";
	private static final String WIN_FREE_MEMORY = "wmic OS get FreePhysicalMemory";
	
	private static final String LINUX_HOST_SUBNET_MASK = "/sbin/ifconfig | grep -i mask";
	private static final String WIN_HOST_SUBNET_MASK = "ipconfig /All";
	
	private static final String LINUX_IPV6_NETWORK_INTERFACE = "/sbin/ifconfig {0} | grep -i inet6 | xargs -n 1";
	
	private static final String LINUX_GATEWAY = "/sbin/route";
	private static final String WIN_GATEWAY = "ipconfig | findstr /i \"Gateway\"";
	
	private static final String LINUX_UPTIME = "uptime";
	private static final String WIN_UPTIME = "systeminfo | find \"Time:\"";
	
	/**
	 * Matches a line holding only digits and spaces, so the header line of wmic output is passed
	 * over and only the value line is taken.
	 */
	private static final String PURE_NUMBER_REXEXP = "^\\s*(\\d+)\\s*$";
	private static final Pattern PURE_NUMBER_PATTERN = Pattern.compile(PURE_NUMBER_REXEXP);
	
	/**
	 * Captures month/day/four-digit-year, a comma, h:m:s, one whitespace and an optional AM/PM,
	 * wherever it appears in the line.
	 */
	private static final String UPTIME_REGEXP = ".*?(\\d+/\\d+/\\d{4},\\s*\\d+:\\d+:\\d+\\s((A|P)M)*).*";
	private static final Pattern UPTIME_PATTERN = Pattern.compile(UPTIME_REGEXP);
	
	/**
	 * Requires exactly seven colons with up to four lowercase hex digits between them, at the end
	 * of the string, so compressed forms containing "::" do not match.
	 */
	private static final String IPV6_REGEXP = "(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}:(\\d|[a-f]){0,4}\\s*$";
    private static final Pattern IPV6_PATTERN = Pattern.compile(IPV6_REGEXP);
	
	/**
	 * /proc/meminfo reports kB, so dividing by 1024*1024 gives gigabytes; 16384000 kB / 1048576 =
	 * 15.625, printed as "15.63G".
	 */
	private static final int GB = 1024*1024;
	
	public String serverName;
	public String osName; 
	public String osVersion; 
	
	public String cpuCnt; 
	public String totalMem;
	public String freeMem;
	public String sysUptime;
	public String lastReboottime;
	public String[] historyOfReboots;
	public String latestResourceMonitorReport;
	public MyNetworkInterface[] nis;
	public String gateway;
	
	
	
	private boolean isWindows = false;
	
	/**
	 * When runAsJboss is true the boot-log scan is skipped and historyOfReboots stays null.
	 */
	SystemInfo(boolean runAsJboss) {
		this.isWindows = DfmEnvironmentProperties.isWindowsOS();
		getServerName();
		getCpuNum();
		getMemTotal();
		getMemFree();
		getGateway();
		getSysUptime();     
		if (!runAsJboss){
            getHistoryOfSysReboots();
		}
		getLastSysRebootTime();
		getLatestResourceMonitorStatus();
		getNetworkInterfaces();
		osName = System.getProperty("os.name");
		osVersion = System.getProperty("os.version");
	}
	
	private void getServerName() {
		if (isWindows) {
			serverName = ExecuteShellCommand.execute(WIN_SERVER_NAME);
		} else {
			serverName = ExecuteShellCommand.execute(LINUX_SERVER_NAME);
		}
	}
	
	private void getCpuNum() {
		if (isWindows) {
			String output = ExecuteShellCommand.execute(WIN_CPU_NUMBER);
			String[] lines = output.split("\n");
			int cpuCount = 0;
			for (String line : lines) {
				if (!line.isEmpty()) {
					cpuCount ++;
				}
			}
			// Subtracts one for the "Description" header line; a header plus four CPU lines gives
			// "4".
			cpuCnt = Integer.toString(cpuCount - 1);
		} else {
			String lscpu = ExecuteShellCommand.execute(LINUX_CPU_NUMBER);
			String[] lines = lscpu.split("\n");
			// Only a two-word line is kept, so "CPU(s): 8" yields "8" while lines such as "On-line
			// CPU(s) list: 0-7" are passed over; the last two-word line wins.
			for (String line : lines) {
				String[] words = line.split("\\s+");
				if (words.length == 2) {
					cpuCnt = words[1];
				} 
			}
		}
	}
	
	/**
	 * Returns the digits of the first all-digit line, or null when no line qualifies. Windows
	 * memory values are stored unformatted, while Linux values get a label and a G unit.
	 */
	private String findNumberFromLines(String[] lines){
		for(String line : lines){
			Matcher matcher = PURE_NUMBER_PATTERN.matcher(line);
			if(matcher.find()){
				return matcher.group(1);
			}
		}
		return null;
	}
	
	private void getMemTotal() {
		if (isWindows) {
			String output = ExecuteShellCommand.execute(WIN_TOTAL_MEMORY);
			String[] lines = output.split("\n");
			totalMem = this.findNumberFromLines(lines);
		} else {
			String total = ExecuteShellCommand.execute(LINUX_TOTAL_MEMORY);
			// Takes the first integer in a line such as "MemTotal: 16384000 kB".
			Pattern p = Pattern.compile("-?\\d+"); 
			Matcher m = p.matcher(total);
			if (m.find()) {
				totalMem = String.format("MemTotal: %.2fG", Float.parseFloat(m.group())/GB);
			}	
		}
	}
	
	private void getMemFree() {
		if (isWindows) {
			String output = ExecuteShellCommand.execute(WIN_FREE_MEMORY);
			String[] lines = output.split("\n");
			freeMem = this.findNumberFromLines(lines);
		} else {
			String free = ExecuteShellCommand.execute(LINUX_FREE_MEMORY);
			Pattern p = Pattern.compile("-?\\d+"); 
			Matcher m = p.matcher(free);
			if (m.find()) {
				freeMem = String.format("MemFree: %.2fG", Float.parseFloat(m.group())/GB);
			}
		}
	}
	
	  
	/**
	 * Non-static, so it reads the outer isWindows; all work is done from the constructor.
	 */
	public class MyNetworkInterface {
		private NetworkInterface ni;
		String interfaceName;
		String ipv6;
		String ipv4;
		String subnetmask;
		
		// which takes as parameter a NetworkInterface instance.
		MyNetworkInterface(NetworkInterface networkInterface) {
			ni  = networkInterface;
			getHostIpWithSubnetMask();
		}
		
		/**
		 * Each IPv4 address overwrites ipv4 and subnetmask, so the last one listed wins. On Linux,
		 * ipv6 comes from ifconfig after the loop rather than from this enumeration.
		 */
		private void getHostIpWithSubnetMask() {
			interfaceName = ni.getName();
			Enumeration<InetAddress> nas;
	        nas = ni.getInetAddresses();
	        
	        while (nas.hasMoreElements()) {
	            InetAddress ip = nas.nextElement();
	            String ipst = ip.getHostAddress();
	            if (this.isIPv4Address(ip)) {
	            	ipv4 = ipst;
	            	subnetmask = printHostSubnetMask(ipst);
	            }
	            if (isWindows && IPV6_PATTERN.matcher(ipst).find()) {
                    ipv6 = ipst;
                }
	        }
	        
	        if (!isWindows) { // if Linux
	            ipv6 = getIPv6AddressForNetworkInterface(interfaceName);
	        }
		}
		
		private boolean isIPv4Address(InetAddress ip){			
			// InetAddress.toString() has the form "host/address", and a dot is taken to mark a
			// dotted IPv4 address.
			return ip.toString().contains(".");
		}
		
		private String printHostSubnetMask(String ip) {		
			String result = null;
			// On Windows, once a line containing the IP is seen, the next line containing "Subnet
			// Mask" supplies the text after its first colon.
			if (isWindows) {
				// TODO: should check whether we can change string output to "Subnet Mask"
				String output = ExecuteShellCommand.execute(WIN_HOST_SUBNET_MASK);
				String[] lines = output.split("\n");
				boolean found = false;
				for (String line : lines) {
					if (found && line.indexOf("Subnet Mask") != -1) {
						result = line.substring(line.indexOf(':') + 1).trim();
						break;
					}
					if (line.indexOf(ip) != -1) {
						found = true;
					}
				}
			} else {
				String ifconfig = ExecuteShellCommand.execute(LINUX_HOST_SUBNET_MASK);
				String[] ss = ifconfig.split("\n");
				for (String s : ss) {
					if (s.contains(ip) && s.toLowerCase().contains("mask")) {
						result = s.substring(s.toLowerCase().indexOf("mask") + 5, s.length());
					}		
				}
			}
			
			return result;
		}
		
		private String getIPv6AddressForNetworkInterface(String ni){
		    if(isWindows){
		        return "";
            }
			// MessageFormat puts the interface name into {0}, and xargs -n 1 prints one token per
			// line, so lines[0] is "inet6". The token index used for the address depends on
			// OPMSystemReportHTML.isRHEL(). If there are fewer than three tokens, the method
			// returns "".
			String cmd = new MessageFormat(LINUX_IPV6_NETWORK_INTERFACE).format(new Object[] { ni });
            String st = ExecuteShellCommand.execute(cmd);
            if (st != null) {
                String[] lines = st.split("\n");
                if (lines.length > 2) {
                    boolean isRHEL = OPMSystemReportHTML.isRHEL();
                    LOG.debug("Server is an RHEL: {}", isRHEL);
                    return isRHEL ? lines[1] : lines[2];
                }
            }

            return "";
        }		
	}
		
	
	private void getNetworkInterfaces() {
		Enumeration<NetworkInterface> e;
		try {
			// The interfaces are enumerated twice: once to size the array and once to fill it.
			e = NetworkInterface.getNetworkInterfaces();
			int size = 0;
			while(e.hasMoreElements()) {
				e.nextElement();
				size++;	
			}

			nis = new MyNetworkInterface[size];
			
			e = NetworkInterface.getNetworkInterfaces();
			int i = 0;
			while(e.hasMoreElements()) {
				NetworkInterface ni = e.nextElement();
				nis[i++] = new MyNetworkInterface(ni);
			}
		} catch (SocketException e2) {
			// If the first enumeration throws, nis stays null.
			LOG.error("Could not make socket connection", e2);
		}	
	}
	

	private void getGateway() {
		if (isWindows) {
			String output = ExecuteShellCommand.execute(WIN_GATEWAY);
			// Keeps everything after the first colon of the whole output, trimmed.
			int start = output.indexOf(':') + 1;
			gateway = output.substring(start).trim();
		} else {
			String route = ExecuteShellCommand.execute(LINUX_GATEWAY);
			String[] ss;
			int index = -1;

			ss = route.split("\n");

			// The "Gateway" header fixes the column index, which is then read from each "default"
			// row. With header "Destination Gateway Genmask" the index is 1, so the second column
			// of the default row is used. A default row seen before the header is skipped because
			// the index is still -1.
			for (String s : ss) {
				if (s.contains("Gateway")) {
					
					String[] words = s.split("\\s+");
					for (int i = 0; i < words.length; i++) {		
						if (words[i].equals("Gateway")) {
							index = i;
						}
						
						
					}
				}
				
				if (s.contains("default") || s.contains("Default")) {
					String[] words = s.split("\\s+");
					if (index >= 0) {
						gateway = words[index];
					}	
				} 
			}
		}
	}
	
	private void getSysUptime() {
		
		// On Windows only the boot date and time is kept; on Linux the whole uptime output is
		// stored.
		if (isWindows) {
			String output = ExecuteShellCommand.execute(WIN_UPTIME);
			Matcher matcher = UPTIME_PATTERN.matcher(output);
			if(matcher.find()){
				sysUptime = matcher.group(1);
			}
		} else {
			sysUptime = ExecuteShellCommand.execute(LINUX_UPTIME);	
		}
	}
	
	private void getLastSysRebootTime() {
		if (isWindows) {
			// TODO: Need to get equivalent of "who -b" for Windows
			return;
		}
		// Drops the words "system" and "boot" from "who -b" output and joins the rest with single
		// spaces, leaving a trailing space. On Windows lastReboottime stays null.
		StringBuilder sb = new StringBuilder();
		String lastRebootTime = ExecuteShellCommand.execute("who -b");
		String[] words = lastRebootTime.split("\\s+");
		int i = 0;
		for (String word : words) {
			if (word.contains("ystem") || (word.contains("oot"))) {
				words[i] = "";
			}
			i++;
		}
		
		for (String word : words) {
			if (word.length() != 0) {
				sb.append(word + " ");
			}	
		}
		
		lastReboottime = sb.toString();
	}
	
	private void getHistoryOfSysReboots() {
		if (isWindows) {
			// TODO: Need to get equivalent of 'zcat' or 'head' for Windows to get all the files with matching names under /var/log/
			return;
		}
		
		// Boot logs are listed newest-numbered first by the reverse sort. A "Permission denied"
		// result is only logged, and processing continues.
		String rs = ExecuteShellCommand.execute("find /var/log/ -iname \"boot.[[:digit:]]*\" -o -iname \"boot\" | sort -r");
		String firstMsg;
		if (rs.contains("Permission denied")) {
			LOG.error("You do not have the appropriate permission to " 
					+ "access the files/command  to get the result.");
		}
		
		String[] files = rs.split("\n");
		// The array is sized to the file count, but skipped or unreadable files do not advance i,
		// so the unused slots at the end stay null.
		historyOfReboots = new String[files.length];
		int i = 0;
		for (String file : files) {
			if (file.contains(".gz")) {
				// Compressed logs are read through zcat, so only the first line of each file is
				// taken.
				firstMsg = ExecuteShellCommand.execute("zcat " + file + " | head -1");
			} else {
				firstMsg = ExecuteShellCommand.execute("head -1 " + file);
			}
			
			if (firstMsg == null) {
				LOG.error("You do not have the appropriate permission to access the files/command" 
						+ "  to get the result.\nPlease run as root");
			} else {
				if (!firstMsg.contains("Nothing has been logged yet")) {
					// Keeps at most the first 24 characters of the first log line.
					historyOfReboots[i] = firstMsg.substring(0, Math.min(24, firstMsg.length()));
					i++;
				}
			}
		}
	}
	
	/**
	 * Stores the last message FindMessages gathered for "ResourceMonitor", or a fixed placeholder
	 * when the list is empty.
	 */
	private void getLatestResourceMonitorStatus(){
		FindMessages fm = new FindMessages("ResourceMonitor");
		List<String> messages = fm.messages;
		
		int size = messages.size();
		if(size > 0){
			latestResourceMonitorReport = messages.get(size - 1);
		} else {
			latestResourceMonitorReport = "HEALTH INFO NOT EXIST";
		}
	}

}
