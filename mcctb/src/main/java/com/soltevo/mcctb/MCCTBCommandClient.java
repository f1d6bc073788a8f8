/*
 * Runs a command-line client that connects to a command server over a Unix domain socket in the
 * JVM temp directory and relays text commands to it. Each request is one writeUTF string and each
 * reply is one readUTF string. Given arguments, it joins them into a single command, prints the
 * reply, sends "quit" and closes. Without arguments it runs an interactive jline prompt with tab
 * completion, where some commands are expanded by local wizards or gated by Y/N confirmations
 * before being sent. After each answered command it asks the server for "monitor name list" and
 * calls updateCompletor, which shares the static reader and completor fields with main, to rebuild
 * the completors that offer monitor names.
 */
package com.soltevo.mcctb;

import com.soltevo.mcctb.snmp.SnmpTransport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jline.ArgumentCompletor;
import jline.Completor;
import jline.ConsoleReader;
import jline.History;
import jline.NullCompletor;
import jline.SimpleCompletor;

import org.newsclub.net.unix.AFUNIXSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;
import org.newsclub.net.unix.AFUNIXSocketException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MetroCluster Tiebreaker Daemon Command Line Client. It connects to the MetroCluster Tiebreaker Command Server and
 * forward the user's command to the server.
 * 
 */
public class MCCTBCommandClient {
    private static final Logger logger = LoggerFactory.getLogger("MCCTBCommandClient");
    /**
     * Candidates for the first word of a line; the interactive loop handles "clear" locally, and
     * the rest are sent to the server as typed.
     */
    private static final String[] COMMAND_LIST = new String[] {
            "help",
            "quit",
            "exit",
            "monitor",
            "autosupport",
            "clear",
            "configuration",
            "version",
            "snmp" };
    /**
     * Options completed after "monitor show", before "-monitor-name".
     */
    private final static String[] MONITOR_SHOW_OPTIONS = new String[] { "-status",
            "-operation-history",
            "-stats" };
    private static Completor[] completor;
    private static Completor[] completorMonitor;
    /**
     * The three name-bearing completors are kept in fields so updateCompletor can remove the old
     * instances before registering rebuilt ones.
     */
    private static ArgumentCompletor completorMonitorModify;
    private static ArgumentCompletor completorMonitorShow;
    private static ArgumentCompletor completorMonitorRemove;
    /**
     * Shared by main and updateCompletor; main assigns it before the first updateCompletor call,
     * which dereferences it.
     */
    private static ConsoleReader reader;

    private MCCTBCommandClient() {
    }

    /*
     * Checks snmpv3-authentication-password and snmpv3-privacy-password, which must be at least
     * 8 characters long. Used by the "snmp config wizard" prompts.
     */
    private static boolean isAcceptablePassPhrase(String passPhrase) {
        // Length counts Java chars, so "1234567" (7) is rejected and "12345678" (8) is accepted.
        if (passPhrase.length() < 8) {
            return false;
        }
        return true;
    }

    public static void main(String[] args) throws IOException {
        // Thread id is appended, e.g. "MCCTBCommandClient-1".
        Thread.currentThread().setName("MCCTBCommandClient-" + Thread.currentThread().getId());
        // The server must already be running; otherwise log the error and exit
        final File socketFile =
                new File(new File(System.getProperty("java.io.tmpdir")), "junixsocket-mcctbcmd.sock");
        AFUNIXSocket sock = null;
        try {
            // Creates an unconnected socket; if this fails, main logs and returns without touching
            // the socket file.
            sock = AFUNIXSocket.newInstance();
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_SOCKET_CREATE_FAILED.localize(e.toString()));
            return;
        }
        try {
            // The socket's folder is shared: a socket that another user made there (other than root)
            // is not the server's, and gets no commands.
            final String owner = Files.getOwner(socketFile.toPath(), LinkOption.NOFOLLOW_LINKS).getName();
            // Only sockets owned by the current user or root are connected to. NOFOLLOW_LINKS
            // reads the owner of a symlink itself, not its target, and a missing socket file makes
            // getOwner throw an IOException, which is logged at the second catch.
            if (!owner.equals(System.getProperty("user.name")) && !owner.equals("root")) {
                logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(socketFile + " is owned by " + owner));
                return;
            }
            sock.connect(new AFUNIXSocketAddress(socketFile));
        }
        catch (AFUNIXSocketException e) {
            // Both catch paths log the same key and end main before any stream is opened.
            logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(e.toString()));
            return;
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(e.toString()));
            return;
        }
        final DataInputStream din;
        try {
            din = new DataInputStream(sock.getInputStream());
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_INPUT_STREAM_CREATE_FAILED.localize(e.toString()));
            return;
        }
        final DataOutputStream dout;
        // Holds the outgoing command and then the server's reply to it.
        String line = null;
        try {
            dout = new DataOutputStream(sock.getOutputStream());
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_OUTPUT_STREAM_CREATE_FAILED.localize(e.toString()));
            return;
        }
        try {
            // The console is created before the one-shot branch because that branch prints through
            // it too.
            reader = new ConsoleReader();
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONSOLE_READER_CREATE_FAILED.localize(e.toString()));
            return;
        }
        // One-shot mode: arguments {"monitor","show","-status"} become the single command "monitor
        // show -status".
        if (args.length > 0) {
            try {
                final StringBuffer buf = new StringBuffer(args[0]);
                for (int i = 1; i < args.length; i++) {
                    buf.append(" " + args[i]);
                }
                dout.writeUTF(buf.toString());
                line = din.readUTF();
                reader.printString(line);
                reader.printNewline();
                // Tells the server the session is ending; no reply is read for it, matching the
                // interactive quit path.
                dout.writeUTF("quit");
            }
            catch (IOException e) {
                logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
            }
            try {
                // Closed in order inside one try, so a failure closing din skips closing dout and
                // sock.
                din.close();
                dout.close();
                sock.close();
            }
            catch (IOException e) {
                logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
            }
            return;
        }
        reader.setBellEnabled(false);
        // NullCompletor after the first word stops completion past position one for plain
        // commands.
        completor = new Completor[] { new SimpleCompletor(COMMAND_LIST), new NullCompletor() };
        completorMonitor =
                new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "add", "remove", "modify", "show", "dump" }),
                        new NullCompletor() };
        final Completor[] completorMonitorAdd =
                new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "add" }),
                        new SimpleCompletor(new String[] { "wizard" }), new NullCompletor() };
        final Completor[] completorSnmpAdd =
                new Completor[] { new SimpleCompletor(new String[] { "snmp" }),
                        new SimpleCompletor(new String[] { "config" }),
                        new SimpleCompletor(new String[] { "delete", "show", "wizard", "test" }),
                        new NullCompletor() };
        final Completor[] completorMonitorDump =
                new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "dump" }),
                        new SimpleCompletor(new String[] { "-status" }),
                        new NullCompletor() };
        final Completor[] completorAutosupport =
                new Completor[] { new SimpleCompletor(new String[] { "autosupport" }),
                        new SimpleCompletor(new String[] { "disable", "enable", "invoke", "show" }),
                        new NullCompletor() };
        final Completor[] completorVersion =
                new Completor[] { new SimpleCompletor(new String[] { "version" }),
                        new SimpleCompletor(new String[] { "show" }),
                        new NullCompletor() };
        final Completor[] completorConfiguration =
                new Completor[] { new SimpleCompletor(new String[] { "configuration" }),
                        new SimpleCompletor(new String[] { "show" }),
                        new NullCompletor() };
        // Each word sequence is registered as its own ArgumentCompletor; the name-aware ones are
        // added later by updateCompletor.
        reader.addCompletor(new ArgumentCompletor(completor));
        reader.addCompletor(new ArgumentCompletor(completorMonitor));
        reader.addCompletor(new ArgumentCompletor(completorMonitorAdd));
        reader.addCompletor(new ArgumentCompletor(completorAutosupport));
        reader.addCompletor(new ArgumentCompletor(completorMonitorDump));
        reader.addCompletor(new ArgumentCompletor(completorVersion));
        reader.addCompletor(new ArgumentCompletor(completorConfiguration));
        reader.addCompletor(new ArgumentCompletor(completorSnmpAdd));
        // Fetched before the first prompt so monitor names can be completed immediately; the reply
        // is '#'-separated, e.g. "m1#m2".
        dout.writeUTF("monitor name list");
        String monitorNameList = din.readUTF();
        updateCompletor(monitorNameList);
        String input;
        History prevHistory = new History();
        // Every way out of the try either reaches the break after the inner loop or exits the
        // process, so this loop body runs once.
        while (true) {
            try {
                // readLine returns null at end of console input, which ends the session without
                // sending "quit".
                while ((line = reader.readLine("NetApp MetroCluster Tiebreaker :> ")) != null) {
                    line = line.trim();
                    // Blank lines are never sent, so the server is never asked to answer an empty
                    // command.
                    if (line.isEmpty()) {
                        continue;
                    }
                    // process lines for clear before you write out stream
                    if (line.equalsIgnoreCase("clear")) {
                        // Matched case-insensitively and handled only on the console; nothing is
                        // written to the socket.
                        reader.clearScreen();
                        reader.printString(Character.toString('\r')); // clear staring characters ":>"
                        reader.flushConsole();
                        continue;
                    }
                    else if (line.matches("^\\s*monitor\\s+add\\s+wizard\\s*")) {
                        // The session history is swapped for an empty one and disabled while
                        // prompting, so wizard answers (including passwords) are not recorded and
                        // arrow keys do not recall earlier commands; it is restored afterwards.
                        prevHistory = reader.getHistory();
                        reader.setHistory(new History());
                        reader.setUseHistory(false);
                        reader.printString("Enter monitor Name:");
                        input = reader.readLine(" ");
                        line = "monitor add -monitor-name " + input;
                        reader.printString("Enter Cluster IP Address:");
                        input = reader.readLine(" ");
                        line += " -cluster-ip-address " + input;
                        reader.printString("Enter Cluster Username:");
                        input = reader.readLine(" ");
                        line += " -cluster-username " + input;
                        reader.printString("Enter Cluster Password:");
                        // jline echoes nothing for a mask character of 0, so the password is not
                        // shown while typed.
                        input = reader.readLine(" ", new Character('\0'));
                        line += " -cluster-password " + input;
                        reader.printString("Enter Peer Cluster IP Address:");
                        input = reader.readLine(" ");
                        line += " -peer-cluster-ip-address " + input;
                        reader.printString("Enter Peer Cluster Username:");
                        input = reader.readLine(" ");
                        line += " -peer-cluster-username " + input;
                        reader.printString("Enter Peer Cluster Password:");
                        input = reader.readLine(" ", new Character('\0'));
                        line += " -peer-cluster-password " + input;
                        reader.setHistory(prevHistory);
                        reader.setUseHistory(true);
                    }
                    if (line.matches("^^\\s*monitor\\s+remove\\s+-monitor-name\\s+([\\S]+)\\s*")) {
                        Pattern pattern = Pattern.compile("^\\s*monitor\\s+remove\\s+-monitor-name\\s+([\\S]+)\\s*");
                        Matcher matcher = pattern.matcher(line);
                        if (matcher.find()) {
                            // group(1) is the monitor name, e.g. "m1" from "monitor remove
                            // -monitor-name m1".
                            prevHistory = reader.getHistory();
                            reader.setHistory(new History());
                            reader.setUseHistory(false);
                            while (true) {
                                reader.printString("Warning: Are you sure you want to remove monitor \"" + matcher.group(1)
                                        + "\"? [Y/N]:");
                                input = reader.readLine(" ");
                                // Only an uppercase Y or N, optionally padded with spaces, ends
                                // the loop; "y" or "yes" asks again.
                                if (input.matches("^\\s*[YN]\\s*")) {
                                    break;
                                }
                            }
                            reader.setHistory(prevHistory);
                            reader.setUseHistory(true);
                            // Answering N skips the send, so no reply is read and the name list is
                            // not refreshed for this line.
                            if (input.trim().equals("N")) {
                                continue;
                            }
                        }
                    }
                    // Read passwords before you write out stream
                    if (line.matches("^\\s*snmp\\s+config\\s+wizard\\s*")) {
                        // Like the other wizards, history is suspended, and it is restored on
                        // every exit from this block, including the unsupported-version path.
                        prevHistory = reader.getHistory();
                        reader.setHistory(new History());
                        reader.setUseHistory(false);
                        reader.printString("Enter SNMP Version[V1/V3]:");
                        input = reader.readLine(" ");
                        // Normalized so "v3 " is treated as "V3"; only V1 and V3 build a command.
                        final String version = input.trim().toUpperCase();
                        line = "snmp config -snmp-version " + version;
                        reader.printString("Enter SNMP Host:");
                        input = reader.readLine(" ");
                        line += " -snmp-host " + input;
                        reader.printString("Enter SNMP Port:");
                        input = reader.readLine(" ");
                        line += " -snmp-port " + input;
                        // V1 asks only for a community string; V3 asks for a security name, two
                        // protocols and two passwords.
                        if (version.equals("V1")) {
                            reader.printString("Enter SNMP V1 Community:");
                            input = reader.readLine(" ");
                            line += " -snmpv1-community " + input;
                        }
                        else if (version.equals("V3")) {
                            reader.printString("Enter SNMP V3 Security Name:");
                            input = reader.readLine(" ");
                            line += " -snmpv3-security-name " + input;
                            reader.printString("Enter SNMP V3 Authentication protocol[MD5/SHA]:");
                            input = reader.readLine(" ");
                            line += " -snmpv3-authentication-protocol " + input;
                            // Repeats the masked prompt until the password passes
                            // isAcceptablePassPhrase, printing the localized error on each
                            // rejection.
                            while (true) {
                                reader.printString("Enter SNMP V3 Authentication password:");
                                input = reader.readLine(" ", new Character('\0'));
                                if (isAcceptablePassPhrase(input) == true) {
                                    break;
                                }
                                reader.printString("Error:"
                                        + MsgKey.MCCTB_UNACCEPTABLE_SNMP_PASSPHRASE.localize("Authentication")
                                        + "\n");
                            }
                            line += " -snmpv3-authentication-password " + input;
                            reader.printString("Enter SNMP V3 Privacy protocol[AES/DES]:");
                            input = reader.readLine(" ");
                            line += " -snmpv3-privacy-protocol " + input;
                            while (true) {
                                reader.printString("Enter SNMP V3 Privacy password:");
                                input = reader.readLine(" ", new Character('\0'));
                                if (isAcceptablePassPhrase(input) == true) {
                                    break;
                                }
                                reader.printString("Error:"
                                        + MsgKey.MCCTB_UNACCEPTABLE_SNMP_PASSPHRASE.localize("Privacy")
                                        + "\n");
                            }
                            line += " -snmpv3-privacy-password " + input;
                            // The local engine ID is only displayed to the user; it is not added
                            // to the command sent.
                            reader.printString("Engine ID : " + SnmpTransport.getLocalEngineId());
                            reader.printNewline();
                        }
                        else {
                            // History must be restored before continuing, or it would stay
                            // disabled for the rest of the session.
                            reader.setHistory(prevHistory);
                            reader.setUseHistory(true);
                            reader.printString("Failed to add SNMP properties. Reason: Unsupported SNMP version.\n");
                            continue;
                        }
                        reader.setHistory(prevHistory);
                        reader.setUseHistory(true);
                    }
                    // group(1) is the monitor name and group(2) the requested mode;
                    // "-observer-mode false" asks to confirm enabling automatic switchover and
                    // "true" asks to confirm disabling it.
                    if (line.matches("^\\s*monitor\\s+modify\\s+-monitor-name\\s+[\\S]+\\s+.*-observer-mode\\s+(true|false).*")) {
                        Pattern pattern = Pattern.compile("^\\s*monitor\\s+modify\\s+-monitor-name\\s+([\\S]+)\\s+.*-observer-mode\\s+(true|false).*");
                        Matcher matcher = pattern.matcher(line);
                        if (matcher.find()) {
                            String observerMode = matcher.group(2);
                            // The pattern allows only true or false, so one of the two branches
                            // always sets warning.
                            String warning = null;
                            if (observerMode.equals("false")) {
                                warning = "Warning: Are you sure you want to enable automatic switchover capability for monitor \""
                                        + matcher.group(1) + "\"? [Y/N]:";
                            }
                            else if (observerMode.equals("true")) {
                                warning = "Warning: Are you sure you want to disable automatic switchover capability for monitor \""
                                        + matcher.group(1) + "\"? [Y/N]:";
                            }
                            prevHistory = reader.getHistory();
                            reader.setHistory(new History());
                            reader.setUseHistory(false);
                            while (true) {
                                reader.printString(warning);
                                input = reader.readLine(" ");
                                if (input.matches("^\\s*[YN]\\s*")) {
                                    break;
                                }
                            }
                            reader.setHistory(prevHistory);
                            reader.setUseHistory(true);
                            // As with remove, N drops the command without contacting the server.
                            if (input.trim().equals("N")) {
                                continue;
                            }
                        }
                    }
                    // quit and exit are written first so the server sees them, then the loop ends
                    // without reading a reply.
                    dout.writeUTF(line);
                    if (line.equalsIgnoreCase("quit") || line.equalsIgnoreCase("exit")) {
                        break;
                    }
                    // Exactly one reply per command, printed as received with no newline added.
                    line = din.readUTF();
                    reader.printString(line);
                    // Re-queried after every answered command so added, removed or renamed
                    // monitors appear in completion.
                    dout.writeUTF("monitor name list");
                    monitorNameList = din.readUTF();
                    updateCompletor(monitorNameList);
                }
                break;
            }
            catch (IOException e) {
                // Any IOException from the console or socket during the session closes the socket,
                // prints the message and exits with status 1, skipping the normal close below.
                sock.close();
                System.out.println("Error: NetApp MetroCluster Tiebreaker software daemon is not running. Exiting command line");
                System.exit(1);
            }
        }
        try {
            // Reached after quit, exit or end of console input.
            din.close();
            dout.close();
            sock.close();
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
        }
        logger.trace(MsgKey.MCCTB_CLIENT_TERMINATED.localize());
    }

    /**
     * 
     * @param monitorlist - String seperated by # containing monitor names.
     */
    static void updateCompletor(String monitorlist) {
        // A null list yields no names; "m1#m2" splits to {"m1","m2"}, and an empty string splits
        // to a single empty name.
        String[] nameList = new String[0];
        if (monitorlist != null) {
            nameList = monitorlist.split("#");
        }
        // The old instances must be removed before the new ones are added, or completions would
        // accumulate across refreshes; on the first call these fields are still null.
        reader.removeCompletor(completorMonitorModify);
        reader.removeCompletor(completorMonitorRemove);
        reader.removeCompletor(completorMonitorShow);
        // Completes "monitor modify -monitor-name <name> <option>", with the name taken from the
        // latest list.
        completorMonitorModify =
                new ArgumentCompletor(new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "modify" }),
                        new SimpleCompletor(new String[] { "-monitor-name" }),
                        new SimpleCompletor(nameList),
                        new SimpleCompletor(new String[] { "-enable-monitor", "-silent-period", "-new-monitor-name" }),
                        new NullCompletor() });
        // Completes "monitor show <option> -monitor-name <name>".
        completorMonitorShow =
                new ArgumentCompletor(new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "show" }),
                        new SimpleCompletor(MONITOR_SHOW_OPTIONS),
                        new SimpleCompletor(new String[] { "-monitor-name" }),
                        new SimpleCompletor(nameList),
                        new NullCompletor() });
        // Completes "monitor remove -monitor-name <name>".
        completorMonitorRemove =
                new ArgumentCompletor(new Completor[] { new SimpleCompletor(new String[] { "monitor" }),
                        new SimpleCompletor(new String[] { "remove" }),
                        new SimpleCompletor(new String[] { "-monitor-name" }),
                        new SimpleCompletor(nameList),
                        new NullCompletor() });
        reader.addCompletor(completorMonitorModify);
        reader.addCompletor(completorMonitorShow);
        reader.addCompletor(completorMonitorRemove);
    }
}
