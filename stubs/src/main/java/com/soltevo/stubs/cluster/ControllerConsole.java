/*
 * Drives one SSH session through a service processor prompt and a controller console whose mode is
 * kept in the system's record of table controller-console in the inventory, so every state read
 * and write goes through the inventory rather than through a field here. run echoes each line read
 * and hands it to sp or, after "system console", to console, which picks a handler by the record's
 * state. Ctrl-D is handled inside readLine, so it leaves the console at once, even in the middle
 * of a line. Delayed halts run later on one shared daemon thread, which is why print locks the
 * output stream.
 */
package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the console of a 7-Mode controller reached through its service processor (part of the cluster
 * stand-in host): the shell of the SSH side of a system that has a record in table {@value #TABLE}. The shell is
 * the SP's ("SP name> "); "system console" leads to the controller's console, Ctrl-D back, "exit" closes.
 *
 * The controller's state is that record's: "state" is normal (ONTAP up: "login:" then "name> "), loader
 * ("LOADER-A> "), boot-menu, maintenance-confirmation or maintenance ("*> "); "loader-env" holds the boot
 * variables; "disk-reservations", "local-mailbox", "partner-mailbox" and "disk-owner-id" the disks' state that the
 * maintenance-mode commands change. While the controller is not in normal mode its XML API does not answer
 * ({@link Inventory#isRunning}).
 */
class ControllerConsole {
    static final String TABLE = "controller-console";

    private static final String CRLF = "\r\n";

    private static final ScheduledExecutorService DELAYED_HALTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "controller-console-halt");
        t.setDaemon(true);
        return t;
    });

    private final Inventory inventory;
    private final String system;
    private final String name;
    private final ObjectNode access;
    private OutputStream out;
    private InputStreamReader in;
    private boolean skipLf;
    private boolean onConsole;
    private boolean loggedIn;
    private String userName;

    ControllerConsole(Inventory inventory, String system, ObjectNode access) {
        this.inventory = inventory;
        this.system = system;
        this.access = access;
        List<ObjectNode> info = inventory.records("system-info", system);
        this.name = info.isEmpty() ? system : info.get(0).path("system-name").asText(system);
    }

    static boolean hasConsole(Inventory inventory, String system) {
        return !inventory.records(TABLE, system).isEmpty();
    }

    /** Runs the session until "exit" at the SP prompt or the end of the input. */
    void run(InputStream in, OutputStream out) throws IOException {
        this.out = out;
        this.in = new InputStreamReader(in, StandardCharsets.UTF_8);
        print(CRLF + spPrompt());
        for (String line; (line = readLine()) != null;) {
            boolean password = onConsole && !loggedIn && userName != null && state().equals("normal");
            print((password ? "" : line) + CRLF);
            if (!onConsole) {
                if (line.trim().equals("exit")) {
                    return;
                }
                sp(line.trim());
            } else {
                console(line.trim());
            }
        }
    }

    /**
     * @return the next line typed (ended by CR, LF or CR LF), or null at the end of the input; Ctrl-D, typed on the
     *         controller's console, goes back to the SP prompt at once
     */
    private String readLine() throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) >= 0;) {
            if (c == '\n' && skipLf) {
                skipLf = false;
                continue;
            }
            skipLf = c == '\r';
            if (c == '\r' || c == '\n') {
                return line.toString();
            }
            if (c == 4) {
                if (onConsole) {
                    onConsole = false;
                    print(CRLF + spPrompt());
                }
                continue;
            }
            line.append((char) c);
        }
        return line.length() > 0 ? line.toString() : null;
    }

    private void sp(String line) throws IOException {
        if (line.equals("system console")) {
            onConsole = true;
            print("Type Ctrl-D to exit." + CRLF + CRLF + consolePrompt());
        } else if (line.isEmpty()) {
            print(spPrompt());
        } else {
            print("Unknown command: " + line + CRLF + spPrompt());
        }
    }

    private void console(String line) throws IOException {
        switch (state()) {
        case "normal":
            normal(line);
            break;
        case "loader":
            loader(line);
            break;
        case "boot-menu":
            // Only selections 1 and 5 change anything here; any other answer, including the other
            // numbers the prompt offers, just shows the menu again, whereas the real boot menu
            // acts on each of its choices.
            if (line.equals("5")) {
                set("state", "maintenance-confirmation");
                print("In a High Availability configuration, you MUST ensure that the partner node is (and remains) down,"
                        + CRLF + "or that takeover is manually disabled on the partner node." + CRLF);
            } else if (line.equals("1")) {
                set("state", "normal");
                loggedIn = false;
            }
            print(consolePrompt());
            break;
        case "maintenance-confirmation":
            if (line.equalsIgnoreCase("y")) {
                set("state", "maintenance");
            } else if (line.equalsIgnoreCase("n")) {
                set("state", "loader");
            }
            print(consolePrompt());
            break;
        default:
            maintenance(line);
        }
    }

    private void normal(String line) throws IOException {
        if (!loggedIn) {
            if (userName == null) {
                userName = line.isEmpty() ? null : line;
            } else {
                loggedIn = userName.equals(access.path("username").asText()) && line.equals(access.path("password").asText());
                if (!loggedIn) {
                    print("Login incorrect" + CRLF);
                }
                userName = null;
            }
            print(consolePrompt());
            return;
        }
        String[] words = line.split("\\s+");
        if (words[0].equals("halt")) {
            int delay = words.length == 3 && words[1].equals("-t") ? Integer.parseInt(words[2]) : 0;
            if (delay > 0) {
                print("The system will halt in " + delay + " minute(s)." + CRLF + consolePrompt());
                DELAYED_HALTS.schedule(this::halt, delay, TimeUnit.MINUTES);
            } else {
                halt();
            }
        } else if (line.equals("vfiler context vfiler0") || line.isEmpty()) {
            print(consolePrompt());
        } else {
            // Apart from halt and the switch to vfiler0, this console runs no ONTAP command and
            // prints an error instead, unlike a real controller's console.
            print(words[0] + ": command not found in this console" + CRLF + consolePrompt());
        }
    }

    private void halt() {
        set("state", "loader");
        try {
            print("System halting..." + CRLF + CRLF + consolePrompt());
        } catch (IOException e) {
            // the session is gone; the controller is halted all the same
        }
    }

    private void loader(String line) throws IOException {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
        case "printenv":
            // A printenv with no variable name prints nothing here, while the real loader lists
            // every variable.
            if (words.length > 1) {
                String value = env().path(words[1]).asText(null);
                print(words[1] + " " + (value == null ? "Undefined" : value) + CRLF);
            }
            break;
        case "setenv":
            if (words.length == 3) {
                inventory.change(TABLE, system, r -> true, r -> env(r).put(words[1], words[2]));
            }
            break;
        case "unsetenv":
            if (words.length > 1) {
                inventory.change(TABLE, system, r -> true, r -> env(r).remove(words[1]));
            }
            break;
        case "boot_ontap":
            if ("true".equals(env().path("bootarg.init.bootmenu").asText())) {
                set("state", "boot-menu");
            } else {
                set("state", "normal");
                loggedIn = false;
            }
            print("Loading X86_64/freebsd/image1/kernel..." + CRLF);
            break;
        default:
            if (!words[0].isEmpty()) {
                print("Unknown command: " + words[0] + CRLF);
            }
        }
        print(consolePrompt());
    }

    private void maintenance(String line) throws IOException {
        if (line.equals("disk release")) {
            set("disk-reservations", "released");
        } else if (line.startsWith("mailbox destroy ")) {
            String which = line.substring("mailbox destroy ".length());
            if ((which.equals("local") || which.equals("partner")) && confirm("Destroy " + which + " mailboxes?")) {
                set(which + "-mailbox", "destroyed");
                print("Mailbox disks destroyed." + CRLF);
            }
        } else if (line.startsWith("disk remove_ownership all -s ")) {
            String id = line.substring("disk remove_ownership all -s ".length()).trim();
            if (!id.equals(records().path("disk-owner-id").asText())) {
                print("No disks are owned by system " + id + "." + CRLF);
            } else if (confirm("All disks owned by the system with ID " + id + " will have their ownership removed."
                    + CRLF + "Do you want to continue (y/n)?")) {
                set("disk-owner-id", "");
                print("Disk ownership removed." + CRLF);
            }
        } else if (line.equals("halt")) {
            halt();
            return;
        } else if (!line.isEmpty()) {
            print(line.split("\\s+")[0] + ": not a maintenance mode command" + CRLF);
        }
        print(consolePrompt());
    }

    /** Asks the question and reads the answer (the next line) from the session. */
    private boolean confirm(String question) throws IOException {
        print(question + " ");
        String answer = readLine();
        print((answer == null ? "" : answer) + CRLF);
        return answer != null && answer.trim().equalsIgnoreCase("y");
    }

    private String state() {
        return records().path("state").asText("normal");
    }

    private ObjectNode records() {
        return inventory.records(TABLE, system).get(0);
    }

    private ObjectNode env() {
        return env(records());
    }

    private static ObjectNode env(ObjectNode record) {
        return record.has("loader-env") ? (ObjectNode) record.get("loader-env") : record.putObject("loader-env");
    }

    private void set(String field, String value) {
        inventory.update(TABLE, system, null, null, field, value);
    }

    private String spPrompt() {
        return "SP " + name + "> ";
    }

    private String consolePrompt() {
        switch (state()) {
        case "normal":
            return loggedIn ? name + "> " : userName == null ? name + " login: " : "Password: ";
        case "loader":
            return "LOADER-A> ";
        case "boot-menu":
            return "Please choose one of the following:" + CRLF + "(1) Normal Boot." + CRLF
                    + "(5) Maintenance mode boot." + CRLF + "Selection (1-8)? ";
        case "maintenance-confirmation":
            return "Continue with boot? ";
        default:
            return "*> ";
        }
    }

    private void print(String text) throws IOException {
        synchronized (out) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }
}
