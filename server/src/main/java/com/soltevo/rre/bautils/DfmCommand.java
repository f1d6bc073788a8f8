/*
 * Runs the "dfm" command-line tool and parses its tabular text output into IDs, groups and
 * members. Every query goes through execProc, which merges stderr into stdout, captures the lines,
 * kills the process on a timeout and logs any non-zero exit. Each parser ignores lines until one
 * starts with "ID" or "-", then treats every later line as a data row split on whitespace.
 * createGroup and clearGroup build on getDfmGroupMembers to reuse an existing group instead of
 * recreating it.
 */
package com.soltevo.rre.bautils;

import com.soltevo.autozapi.ApiException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class DfmCommand {
	private static final Logger logger = Logger.getLogger(DfmCommand.class);
	private static final String TEST_GROUP = "test_group";
	private static final String SUB_GROUP = "sub_group";

	// Send DFM event
	public static void sendEvent(String eventClass, String event, String source, String msg) {
		// The event class becomes "class:event". Failures are not propagated, and execProc has
		// already logged start or read errors.
		eventClass += ":" + event;
		logger.warn("DFM_EVENT " + eventClass + ", source: " + source + ": " + msg);
		try {
			execProc(new String[] {"dfm", "event", "generate", eventClass, source, msg});
		} catch (IOException ioe) {
		}
	}


	// Get a map of configured dfm Filer Ids keyed by Filer name
	public static Map<String, String> getDfmFilerIdMap(final Map<String, ?> target) throws IOException {
		// The ID is the first column and the filer name is the fourth column from the end. Each
		// data row must have at least four fields, or the indexing throws.
		final Map<String, String> map = new CaselessHashMap<String>();
		final MyProcess dfmProc = execProc(new String[] {"dfm", "controller", "list"});

		boolean foundHeader = false;
		for (String line : dfmProc.getOutput()) {
			line = line.trim();

			if (line.startsWith("ID") || line.startsWith("-"))
				foundHeader = true;

			else if (foundHeader) {
				String[] parts = line.split("\\s+");

				final String id = parts[0];
				final String filer = parts[parts.length - 4];
				// The result is keyed by the name as found in target, not as DFM printed it.
				final String host = containsHost(filer, target);

				logger.debug("Id: " + id + ", Filer: " + filer + ", Host: " + host);

				if (host != null)
					map.put(host, id);
			}
		}
		return map;
	}

	/**
	 * Tries the full name, then the part before the first dot. For "filer1.dom" not in target,
	 * "filer1" is tried next, and null means neither name matched.
	 */
	private static String containsHost(final String filer, final Map<String, ?> target) {
		if (target.containsKey(filer))
			return filer;
		final String[] parts = filer.split("\\.");
		if (target.containsKey(parts[0]))
			return parts[0];
		return null;
	}
	
	// Get a map of configured dfm vFiler Ids keyed by Filer name + vFiler name
	public static Map<String, String> getDfmVFilerIdMap(final Collection<String> target) throws IOException {
		logger.debug("vFiler List: " + Arrays.toString(target.toArray()));
		final Map<String, String> map = new HashMap<String, String>();
		final MyProcess dfmProc = execProc(new String[] {"dfm", "vfiler", "list"});

		boolean foundHeader = false;
		for (String line : dfmProc.getOutput()) {
			line = line.trim();

			if (line.startsWith("ID") || line.startsWith("-"))
				foundHeader = true;

			else if (foundHeader) {
				// For a row "45 vf1 filer1.dom ...", the key is "filer1:vf1" and the ID is "45".
				// Filtering uses only the vFiler name, so the same vFiler on two filers yields two
				// keys.
				String[] parts = line.split("\\s+");

				final String id = parts[0];
				final String vFiler = parts[1];
				final String pFiler = parts[2].split("\\.")[0];
				final String key = pFiler + ":" + vFiler;
				if (target.contains(vFiler)) {
					logger.debug("Found vFiler: " + key + " (" + id + ")");
					map.put(key, id);
				}
			}
		}
		return map;
	}

	public static Map<String, DfmGroup> getDfmGroups() throws IOException {
		final Map<String, DfmGroup> map = new HashMap<String, DfmGroup>();
		final MyProcess dfmProc = execProc(new String[] {"dfm", "group", "list", "-r"});

		boolean foundHeader = false;
		for (String line : dfmProc.getOutput()) {
			line = line.trim();

			if (line.startsWith("ID") || line.startsWith("-"))
				foundHeader = true;

			else if (foundHeader) {
				// Columns 1 through length-3 are joined with spaces to form the name, so names
				// containing spaces survive. For "7 top/my group x y", fullName is "top/my group"
				// and name is "my group".
				String[] parts = line.split("\\s+");

				final DfmGroup group = new DfmGroup(parts[0]);
				StringBuilder fullName = new StringBuilder();
				for (int i = 1; i < parts.length - 2; ++i) {
					fullName.append(parts[i]).append(" ");
				}
				group.setFullName(fullName.toString().trim());

				parts = group.getFullName().split("/");
				group.setName(parts[parts.length - 1]);

				logger.debug("Found group: " + group + ", name: " + group.getName());
				map.put(group.getFullName(), group);
			}
		}
		return map;
	}

	public static List<String> getDfmGroupMembers(final String groupName) throws IOException {
		final List<String> list = new ArrayList<String>();
		final MyProcess dfmProc = execProc(new String[] {"dfm", "group", "list", "-m", groupName});

		boolean foundHeader = false;
		for (String line : dfmProc.getOutput()) {
			line = line.trim();

			if (line.startsWith("ID") || line.startsWith("-"))
				foundHeader = true;

			else if (foundHeader) {
				String[] parts = line.split("\\s+");

				logger.debug("Found member: " + parts[1] + " (" + parts[0] + ")");
				// Members are returned by ID (first column), while the second column is only
				// logged.
				list.add(parts[0]);
			}
		}
		return list;
	}

	/**
	 * If "parent/name" already exists, its members are removed instead of creating the group
	 * again. groupNames is not updated, and the full name is returned either way.
	 */
	public static String createGroup(final String groupName, final String parent, final Set<String> groupNames) throws IOException {
		final String fullGroupName = (parent != null ? parent + "/" + groupName : groupName);
		if (groupNames.contains(fullGroupName)) {
			clearGroup(fullGroupName);
			return fullGroupName;
		}

		final String[] cmd;
		if (parent != null)
			cmd = new String[] {"dfm", "group", "create", "-p", parent, groupName};
		else
			cmd = new String[] {"dfm", "group", "create", groupName};
		execProc(cmd);
		return fullGroupName;
	}

	private static MyProcess execProc(final String[] cmd) throws IOException {
		StringBuffer logCmd = new StringBuffer();
		for (final String c : cmd)
			logCmd.append(c + " ");

		final ProcessBuilder pb = new ProcessBuilder(cmd);
		// Merging the streams means one reader drains all output, and error text appears in the
		// captured lines.
		pb.redirectErrorStream(true);
		if (logger.isDebugEnabled())
			logger.debug("Executing: " + logCmd);

		final List<String> lines = new ArrayList<String>();
		BufferedReader br = null;
		final Process proc;
		// This daemon timer destroys the process after 10 seconds, which ends a readLine loop that
		// would otherwise block on a hung command.
		final Timer timer = new Timer(logCmd.toString(), true);

		try {
			proc = pb.start();
			timer.schedule(new TimerTask() {
				public void run() {
					proc.destroy();
				}
			}, 10 * 1000);
			br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			String line;
			while ((line = br.readLine()) != null) {
				lines.add(line);
			}
		} catch (IOException ioe) {
			logger.error("Failed to process command '" + logCmd + "': " + ioe.getMessage());
			throw ioe;
		} finally {
			timer.cancel();
			if (br != null)
				br.close();
		}

		// Reading can finish before the process exits, so there is a second bounded wait before
		// exitValue is queried.
		waitForProcess(logCmd.toString(), proc);

		try {
			// exitValue throws IllegalThreadStateException if the process is still running. A
			// non-zero exit is only logged, and the captured output is still returned to the
			// caller.
			if (proc.exitValue() != 0) {
				logger.error(logCmd + ": Non-zero exit status: " + proc.exitValue());
				if (lines.size() > 0) {
					final StringBuffer sb = new StringBuffer();
					for (final String line : lines) {
						// Lines are joined without separators in this log message.
						sb.append(line);
					}
					logger.error(logCmd + " output:\n" + sb);
				}
			}
		} catch (IllegalThreadStateException e) {
			logger.error(logCmd + " failed to terminate", e);
		}

		return new MyProcess(proc, logCmd, lines);
	}

	// Waits up to 10 seconds for the process, destroying it on timeout
	private static void waitForProcess(final String cmd, final Process proc) {
		Timer timer = null;
		try {
			timer = new Timer(cmd, true);
			final Thread t = Thread.currentThread();
			timer.schedule(new TimerTask() {
				public void run() {
					// Interrupts the waiting caller after 10 seconds, and the resulting
					// InterruptedException triggers destroy.
					t.interrupt();
				}
			}, 10 * 1000);
			proc.waitFor();
		} catch (InterruptedException e) {
			proc.destroy();
		} finally {
			if (timer != null)
				timer.cancel();
			// Clears the interrupt flag so that a caught or late timer interrupt does not carry
			// over into the caller.
			Thread.interrupted();
		}
	}

	// Adds members to a group by DFM id, falling back to the name
	public static void addGroupMembers(final String groupName, final Collection<? extends Filer> members) throws IOException {
		if (members.size() <= 0)
			return;

		// Four fixed words precede the members, so the array is members.size() + 4 long. With no
		// members, no command is run.
		final String[] args = new String[members.size() + 4];
		args[0] = "dfm";
		args[1] = "group";
		args[2] = "add";
		args[3] = groupName;
		int i = 4;
		for (final Filer member : members) {
			String id = member.getDfmId();
			if (id == null) {
				id = member.getName();
			}
			args[i++] = id;
		}
		execProc(args);
	}

	private static void clearGroup(final String groupName) throws IOException {
		final List<String> members = getDfmGroupMembers(groupName);
		if (members.size() <= 0)
			return;

		// Removes every current member by ID in a single "dfm group delete" call.
		final String[] args = new String[members.size() + 4];
		args[0] = "dfm";
		args[1] = "group";
		args[2] = "delete";
		args[3] = groupName;
		int i = 4;
		for (final String member : members) {
			args[i++] = member;
		}
		execProc(args);
	}
	
	
	/**
	 * Fixtures for main: only the keys are read by containsHost, and the values are unused.
	 */
	private static final Map<String, String> FILERS = new CaselessHashMap<String>();
	private static final List<String> vFILERS;
	static {
		FILERS.put("FAS2040RRE3", "");
		FILERS.put("FAS2040RRE4", "");
		FILERS.put("FAS2040RRE5", "");
		FILERS.put("FAS2040RRE6", "");
		
		vFILERS = Arrays.asList("vf1", "vf2");
	}
	
	/**
	 * Exercises every call against a live DFM install. It creates test_group and
	 * test_group/sub_group, then adds a stub filer whose fixed ID is used instead of its name.
	 */
	public static void main(final String[] args) throws Exception {
		PropertyConfigurator.configure("log4j.properties");
		
		Map<String, String> idMap = getDfmFilerIdMap(FILERS);
		System.out.println("\n\nGetting Filer ID Map:");
		for (final Map.Entry<String, String> entry : idMap.entrySet()) {
			System.out.println("  " + entry.getKey() + " => " + entry.getValue());
		}
		
		System.out.println("\n\nGetting vFiler ID Map:");
		idMap = getDfmVFilerIdMap(vFILERS);
		System.out.println("vFiler ID Map:");
		for (final Map.Entry<String, String> entry : idMap.entrySet()) {
			System.out.println("  " + entry.getKey() + " => " + entry.getValue());
		}
		
		System.out.println("\n\nGetting DFM Groups:");
		final Map<String, DfmGroup> groups = getDfmGroups();
		for (final DfmGroup group : groups.values()) {
			System.out.println("  Group: " + group);
			final List<String> members = getDfmGroupMembers(group.getFullName());
			for (final String member : members) {
				System.out.println("    Member: " + member);
			}
		}

		System.out.println("\n\nCreating group: " + TEST_GROUP);
		createGroup(TEST_GROUP, null, groups.keySet());
		System.out.println("\n\nCreating group: " + SUB_GROUP);
		final String fullGroup = createGroup(SUB_GROUP, TEST_GROUP, groups.keySet());
		
		System.out.println("\n\nAdding member to group: " + fullGroup);
		addGroupMembers(fullGroup, Arrays.asList(new Filer() {
			
			@Override
			public boolean isSsl() {
				return false;
			}
			
			@Override
			public InetAddress getInetAddr() {
				return null;
			}
			
			@Override
			public String getEncryptedPassword() {
				return null;
			}
			
			@Override
			public String getUsername() {
				return null;
			}
			
			@Override
			public String getName() {
				return "fas2040rre4";
			}
			
			@Override
			public String getDfmId() {
				return "2250";
			}
			
			@Override
			public <S extends APIRequest<T>, T extends APIResponse<S>> void handleApiException(
					S req, ApiException ae) throws Exception {
				;
				
			}
			
			@Override
			public void clearApiException() {
				;
				
			}
		}));
	}
}
