/*
 * Runs a command-line shell that sends each command to a local server over a Unix domain socket
 * and prints the replies. main checks who owns the socket file, connects, opens data streams on
 * the socket and builds a console reader. Given arguments, it joins them into one command, sends
 * it, prints the single reply and sends quit. Otherwise it sets up tab completion and loops
 * reading lines, handling some of them locally first: clear redraws the screen, wizards build a
 * full command from prompts, and monitor removal or observer-mode changes ask for a Y/N answer.
 * Each message in both directions is one writeUTF/readUTF string, with one reply read per sent
 * command except quit and exit.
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
 *
 *  Command Client of MCCTB software.
 *
 *      This class communicates with MCCTB Command Server over UDS socket
 *      to provide the CLI shell of MCCTB .
 *
 *
 */
public class MCCTBCommandClient
{
    private static final Logger logger = LoggerFactory.getLogger("MCCTBCommandClient");
    /**
     * Candidates for completing the first word only; a line starting with any other word is still
     * sent to the server exactly as typed.
     */
    private static final String COMMAND_LIST[] =
        {"help", "quit", "exit", "monitor", "autosupport", "clear", "configuration", "version", "snmp"};

    /**
     * Options offered as the third word after "monitor show".
     */
    private static final String MONITOR_SHOW_OPTIONS[] =
        {"-status", "-operation-history", "-stats"};


    /**
     * Private, so the class is used only through its static main.
     */
    private MCCTBCommandClient()
    {
    }

    /**
     *
     * @param args - Command args
     * @throws IOException
     *
     *  Invoke a CLI prompt and send all user input to the CommandServerConnection server.
     *  It also provide command line completion.
     */
    public static void main(String[] args)
        throws IOException
    {
        // Names the thread after its id, for example MCCTBCommandClient-1 when the id is 1, so log
        // lines from this client can be told apart.
        Thread.currentThread().setName("MCCTBCommandClient-" + Thread.currentThread().getId());

        // Must resolve to the same path the connection server binds: both build
        // junixsocket-mcctbcmd.sock under the java.io.tmpdir property, so client and daemon need
        // the same tmpdir setting to meet.
        File socketFile = new File(new File(System.getProperty("java.io.tmpdir")), "junixsocket-mcctbcmd.sock");

        AFUNIXSocket sock;
        try {
            sock = AFUNIXSocket.newInstance();
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_SOCKET_CREATE_FAILED.localize(e.toString()));
            return;

        }

        // A missing socket file makes getOwner throw NoSuchFileException, which is an IOException,
        // so the second catch reports it as a connect failure. NOFOLLOW_LINKS makes a symbolic
        // link be judged by its own owner rather than by its target's.
        try {
            // The socket's folder is shared: a socket that another user made there (other than root)
            // is not the server's, and gets no commands.
            String owner = Files.getOwner(socketFile.toPath(), LinkOption.NOFOLLOW_LINKS).getName();
            // Proceeds only when the owner is the running user or root; for example, user svc may
            // connect to a file owned by svc or by root, while a file owned by any other account
            // is logged and main returns.
            if (!owner.equals(System.getProperty("user.name")) && !owner.equals("root")) {
                logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(socketFile + " is owned by " + owner));
                return;
            }
            sock.connect(new AFUNIXSocketAddress(socketFile));
        } catch (AFUNIXSocketException e) {
            // Both failure paths log the same connect-failed message and end main before any shell
            // is started.
            logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(e.toString()));
            return;
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONNECT_FAILED.localize(e.toString()));
            return;
        }

        // Connected.
        DataInputStream din;
        try {
            // The data streams frame every message as writeUTF does: a two-byte length followed by
            // modified UTF-8. The server must therefore read and write each command and reply as
            // exactly one such string.
            din = new DataInputStream(sock.getInputStream());
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_INPUT_STREAM_CREATE_FAILED.localize(e.toString()));
            return;
        }

        DataOutputStream dout;
        String line,input;
        line = input = null;
        ConsoleReader reader=null;
        try {
            dout = new DataOutputStream(sock.getOutputStream());
        } catch (IOException e) {
            logger.error(MsgKey.MCCTB_OUTPUT_STREAM_CREATE_FAILED.localize(e.toString()));
            return;
        }

        try {
            // The reader is built before the mode is chosen, because single-line mode also prints
            // its reply through it.
            reader = new ConsoleReader();
        }
        catch (IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONSOLE_READER_CREATE_FAILED.localize(e.toString()));
            return;
        }

        // Single line manner
        if (args.length > 0) {
            try {
                // Joins the arguments with single spaces, so args {"monitor","show","-stats"}
                // become "monitor show -stats". None of the shell's local handling (clear,
                // wizards, confirmations) applies in this mode.
                StringBuffer buf = new StringBuffer(args[0]);
                for (int i = 1; i < args.length; i++) {
                    buf.append(" " + args[i]);
                }

                dout.writeUTF(buf.toString());

                // Receive output from MCC Tiebreaker Server and print it on console console.
                line = din.readUTF();
                reader.printString(line); // echo on the console
                reader.printNewline();

                // Ends the exchange with quit after exactly one reply has been read, as the
                // interactive loop also sends quit before it stops.
                dout.writeUTF("quit");

            } catch (IOException e) {
                // A failure while sending or reading is only logged; the streams and socket are
                // still closed below.
                logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
            }

            try {
                din.close();
                dout.close();
                sock.close();
            } catch(IOException e) {
                logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
            }
            return;
        }

        // For interactive manner
        reader.setBellEnabled(false);
        // Each ArgumentCompletor completes word by word. Its first SimpleCompletor offers the
        // first word, the next one the second word, and the trailing NullCompletor offers nothing
        // for any later word.
        Completor[] completor = new Completor[] {
            new SimpleCompletor(COMMAND_LIST),
            new NullCompletor()
        };

        Completor[] completorMonitor = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"add", "remove", "modify", "show", "dump"}),
            new NullCompletor()
        };

        Completor[] completorMonitorAdd = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"add"}),
            new SimpleCompletor(new String[] {"wizard"}),
            new NullCompletor()
        };

        // Completes "snmp config" followed by delete, show or wizard.
        Completor[] completorSnmpAdd = new Completor[] {
                new SimpleCompletor(new String[] {"snmp"}),
                new SimpleCompletor(new String[] {"config"}),
                new SimpleCompletor(new String[] { "delete" ,"show", "wizard" }),
                new NullCompletor()
            };

        Completor[] completorMonitorModify = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"modify"}),
            new SimpleCompletor(new String[] {"-monitor-name", "-enable-monitor", "-override-vetoes", "-silent-period"}),
            new NullCompletor()
        };

        Completor[] completorMonitorShow = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"show"}),
            new SimpleCompletor(MONITOR_SHOW_OPTIONS),
            new SimpleCompletor(new String[] {"-monitor-name"}),
            new NullCompletor()
        };

        Completor[] completorMonitorRemove = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"remove"}),
            new SimpleCompletor(new String[] {"-monitor-name"}),
            new NullCompletor()
        };

        Completor[] completorMonitorDump = new Completor[] {
            new SimpleCompletor(new String[] {"monitor"}),
            new SimpleCompletor(new String[] {"dump"}),
            new SimpleCompletor(new String[] {"-status"}),
            new NullCompletor()
        };

        Completor[] completorAutosupport = new Completor[] {
            new SimpleCompletor(new String[] {"autosupport"}),
            new SimpleCompletor(new String[] {"disable", "enable", "invoke", "show"}),
            new NullCompletor()
        };

        Completor[] completorVersion = new Completor[] {
            new SimpleCompletor(new String[] {"version"}),
            new SimpleCompletor(new String[] {"show"}),
            new NullCompletor()
        };

        Completor[] completorConfiguration = new Completor[] {
                new SimpleCompletor(new String[] {"configuration"}),
                new SimpleCompletor(new String[] {"show"}),
                new NullCompletor()
            };

        // A chain completes a word only when the earlier words of the line match its earlier
        // entries. For example, after "autosupport " only this autosupport chain offers disable,
        // enable, invoke and show.
        reader.addCompletor(new ArgumentCompletor(completor));
        reader.addCompletor(new ArgumentCompletor(completorMonitor));
        reader.addCompletor(new ArgumentCompletor(completorMonitorAdd));
        reader.addCompletor(new ArgumentCompletor(completorMonitorModify));
        reader.addCompletor(new ArgumentCompletor(completorMonitorShow));
        reader.addCompletor(new ArgumentCompletor(completorMonitorRemove));
        reader.addCompletor(new ArgumentCompletor(completorAutosupport));
        reader.addCompletor(new ArgumentCompletor(completorMonitorDump));
        reader.addCompletor(new ArgumentCompletor(completorVersion));
        reader.addCompletor(new ArgumentCompletor(completorConfiguration));
        reader.addCompletor(new ArgumentCompletor(completorSnmpAdd));

        // Gives prevHistory a non-null start; each wizard or confirmation overwrites it with the
        // live history before swapping in an empty one.
        History prevHistory = new History();

        while (true) {
            try {
                // readLine returns null at end of input, which leaves the loop and closes the
                // connection through the normal path below.
                if ((line = reader.readLine("NetApp MetroCluster Tiebreaker :> ")) == null) {
                    break;
                }
                // Trimming means the patterns and the quit/exit test see no outer blanks; a blank
                // line is never sent.
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }

                // Insert here for case command special
                // (i.e. clear command)
                if (line.equalsIgnoreCase("clear")) {

                    // clear, in any letter case, is handled only on the client and is never sent
                    // to the server.
                    reader.clearScreen();
                    reader.printString(Character.toString ('\r'));
                    reader.flushConsole();
                    continue;
                }

                //Wizard Support for monitor:
                if (line.matches("^\\s*monitor\\s+add\\s+wizard\\s*")) {
                    // Saves the live history, then reads the answers with an empty, disabled
                    // history so that none of them, passwords included, are kept for recall. The
                    // saved history is restored after the last prompt.
                    prevHistory = reader.getHistory();
                    reader.setHistory(new History());
                    reader.setUseHistory(false);
                    reader.printString("Enter monitor Name:");
                    input = reader.readLine(" ");
                    // Replaces the typed line rather than extending it. Answers m1, host1, admin
                    // and so on give "monitor add -monitor-name m1 -cluster-ip-address host1
                    // -cluster-username admin ...". Answers are appended untrimmed, so an empty
                    // answer leaves its option without a value.
                    line = "monitor add -monitor-name " +input;

                    reader.printString("Enter Cluster IP Address:");
                    input = reader.readLine(" ");
                    line += " -cluster-ip-address " +input;

                    reader.printString("Enter Cluster Username:");
                    input = reader.readLine(" ");
                    line += " -cluster-username " +input;

                    reader.printString("Enter Cluster Password:");
                    // The mask argument keeps the typed password from being shown on the console.
                    input = reader.readLine(" " ,Character.valueOf ((char) 0));
                    line += " -cluster-password " +input;

                    reader.printString("Enter Peer Cluster IP Address:");
                    input = reader.readLine(" ");
                    line += " -peer-cluster-ip-address " +input;

                    reader.printString("Enter Peer Cluster Username:");
                    input = reader.readLine(" ");
                    line += " -peer-cluster-username " +input;

                    reader.printString("Enter Peer Cluster Password:");
                    input = reader.readLine(" " ,Character.valueOf ((char) 0));
                    line += " -peer-cluster-password " +input;

                    reader.setHistory(prevHistory);
                    reader.setUseHistory(true);
                }

                // Deleting a monitor : Asking user the confirmation
                if (line.matches("^^\\s*monitor\\s+remove\\s+-monitor-name\\s+([\\S]+)\\s*")) {
                    // Compiles the pattern again to extract group 1, the monitor name, for the
                    // prompt; "monitor remove -monitor-name m1" asks about "m1".
                    Pattern pattern = Pattern.compile("^\\s*monitor\\s+remove\\s+-monitor-name\\s+([\\S]+)\\s*");
                    Matcher matcher = pattern.matcher(line);
                    if(matcher.find()) {
                        prevHistory = reader.getHistory();
                        reader.setHistory(new History());
                        reader.setUseHistory(false);
                        // Prompts again until the answer is exactly Y or N, with optional spaces
                        // around it. The test is case sensitive, so "y" or "yes" repeats the
                        // question.
                        do {
                            reader.printString("Warning: Are you sure you want to remove monitor \""+matcher.group(1)+"\"? [Y/N]:");
                            input = reader.readLine(" ");
                        }
                            while(!input.matches("^\\s*[YN]\\s*"));
                        reader.setHistory(prevHistory);
                        reader.setUseHistory(true);
                        // N drops the command unsent; Y falls through, so the original remove line
                        // is sent below.
                        if(input.trim().equals("N"))
                            continue;
                    }
                }

                //Wizard Support for snmp:
                if (line.matches("^\\s*snmp\\s+config\\s+wizard\\s*")) {
                    prevHistory = reader.getHistory();
                    reader.setHistory(new History());
                    reader.setUseHistory(false);
                    reader.printString("Enter SNMP Version[V1/V3]:");
                    input = reader.readLine(" ");
                    // Normalises the answer, so " v3" becomes "V3"; only V1 and V3 go on to build
                    // a command.
                    String version = input.trim().toUpperCase();
                    line = "snmp config -snmp-version "+version;

                    reader.printString("Enter SNMP Host:");
                    input = reader.readLine(" ");
                    line += " -snmp-host " +input;

                    reader.printString("Enter SNMP Port:");
                    input = reader.readLine(" ");
                    line += " -snmp-port " +input;

                    // V1 asks only for a community string, while V3 asks for a security name plus
                    // authentication and privacy settings.
                    if(version.equals("V1")) {
                        reader.printString("Enter SNMP V1 Community:");
                        input = reader.readLine(" ");
                        line += " -snmpv1-community " +input;
                    }
                    else if(version.equals("V3")) {
                        reader.printString("Enter SNMP V3 Security Name:");
                        input = reader.readLine(" ");
                        line += " -snmpv3-security-name " +input;

                        reader.printString("Enter SNMP V3 Authentication protocol[MD5/SHA]:");
                        input = reader.readLine(" ");
                        line += " -snmpv3-authentication-protocol " +input;

                        reader.printString("Enter SNMP V3 Authentication password:");
                        input = reader.readLine(" " ,Character.valueOf ((char) 0));
                        line += " -snmpv3-authentication-password " +input;

                        reader.printString("Enter SNMP V3 Privacy protocol[AES/DES]:");
                        input = reader.readLine(" ");
                        line += " -snmpv3-privacy-protocol " +input;

                        reader.printString("Enter SNMP V3 Privacy password:");
                        input = reader.readLine(" " ,Character.valueOf ((char) 0));
                        line += " -snmpv3-privacy-password " +input;

                        // The engine id is taken locally from SnmpTransport and only shown to the
                        // user; it is not added to the command.
                        reader.printString("Engine ID : "+SnmpTransport.getLocalEngineId());
                        reader.printNewline();
                    }
                    else {
                        // Restores history here because continue skips the restore at the end of
                        // the block; nothing is sent for an unsupported version.
                        reader.setHistory(prevHistory);
                        reader.setUseHistory(true);
                        reader.printString("Failed to add SNMP properties. Reason: Unsupported SNMP version.\n");
                        continue;
                    }

                    reader.setHistory(prevHistory);
                    reader.setUseHistory(true);
                }



                // Asking Confirmation from user for enabling\ Disabling Automatic Switchover Capability
                if (line.matches("^\\s*monitor\\s+modify\\s+-monitor-name\\s+[\\S]+\\s+.*-observer-mode\\s+(true|false).*")) {
                    // Group 1 is the monitor name and group 2 the requested mode. "monitor modify
                    // -monitor-name m1 -observer-mode false" asks to confirm enabling automatic
                    // switchover for m1, and true asks about disabling it.
                    Pattern pattern = Pattern.compile("^\\s*monitor\\s+modify\\s+-monitor-name\\s+([\\S]+)\\s+.*-observer-mode\\s+(true|false).*");
                    Matcher matcher = pattern.matcher(line);
                    String warning = null;
                    if (matcher.find()) {
                            String observerMode = matcher.group(2);
                            if(observerMode.equals("false"))
                                warning ="Warning: Are you sure you want to enable automatic switchover capability for monitor \""+matcher.group(1)+"\"? [Y/N]:";
                            else if(observerMode.equals("true"))
                                warning ="Warning: Are you sure you want to disable automatic switchover capability for monitor \""+matcher.group(1)+"\"? [Y/N]:";
                            prevHistory = reader.getHistory();
                            reader.setHistory(new History());
                            reader.setUseHistory(false);
                            // Same exact Y/N loop as for removal; N skips sending the modify
                            // command.
                            do {
                                reader.printString(warning);
                                input = reader.readLine(" ");
                            }
                            while(!input.matches("^\\s*[YN]\\s*"));
                            reader.setHistory(prevHistory);
                            reader.setUseHistory(true);
                            if(input.trim().equals("N"))
                                continue;
                    }
                }


                // Send input to MCC Tiebreaker Server.
                    dout.writeUTF(line);
                    // quit and exit, in any letter case, are still sent to the server; the loop
                    // then stops without reading a reply.
                    if (line.equalsIgnoreCase("quit") || line.equalsIgnoreCase("exit")) {
                            break;
                    }
                // Receive output from MCC Tiebreaker Server and print it on console console.
                line = din.readUTF();
                // Printed as received; unlike single-line mode, no newline is added after the
                // reply.
                reader.printString(line);
            }
            catch(IOException e) {
                    // Any I/O failure in the loop, from the console or the socket, closes the
                    // socket, prints that the daemon is not running and exits the JVM with status
                    // 1, so the closing code below is not reached.
                    sock.close();
                    System.out.println("Error: NetApp MetroCluster Tiebreaker software daemon is not running. Exiting command line");
                    System.exit(1);
            }
        }
        // Reached after quit, exit or end of input.
        try {
            din.close();
            dout.close();
            sock.close();
        } catch(IOException e) {
            logger.error(MsgKey.MCCTB_CLIENT_CONNECTION_CLOSE_FAILED.localize(e.toString()));
        }
        logger.trace(MsgKey.MCCTB_CLIENT_TERMINATED.localize());
    }
}
