package com.soltevo.transition.common.util.ontap;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.util.ControllerBootMode;
import com.soltevo.transition.common.util.cft.exception.CftMaintenanceModeTimeOutException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The console of a 7-Mode controller, reached through its service processor (SP/RLM) over SSH: one interactive
 * shell whose output is read in the background; the state of the controller is told from the prompt at the end of
 * that output, and each step sends the line the console expects at that prompt.
 */
public class OntapMaintenanceMode7ModeOps {

    private static final Logger LOGGER = LoggerFactory.getLogger(OntapMaintenanceMode7ModeOps.class);

    private static final String CR = "\r";

    private static final int SSH_PORT = 22;

    private static final int CONNECT_TIMEOUT_MS = 30000;

    /** How long the console may take to answer a line it is sent, and how long it stays quiet once it has. */
    private static final long ANSWER_TIMEOUT_MS = 5000L;
    private static final long QUIET_MS = 200L;

    /** How long a maintenance-mode command may take before it gives back the "*>" prompt. */
    private static final long COMMAND_TIMEOUT_MS = 300000L;

    private static final Pattern LOADER = Pattern.compile("LOADER(-[AB])?>\\s*$");
    private static final Pattern BOOT_MENU = Pattern.compile("Selection \\(\\d+-\\d+\\)\\?\\s*$");
    private static final Pattern MAINTENANCE_CONFIRMATION = Pattern.compile("Continue with boot\\?.*$");
    private static final Pattern MAINTENANCE = Pattern.compile("\\*>\\s*$");
    private static final Pattern USERNAME = Pattern.compile("login:\\s*$");
    private static final Pattern PASSWORD = Pattern.compile("[Pp]assword:\\s*$");
    private static final Pattern SP = Pattern.compile("^(SP|RLM) \\S+>\\s*$");
    private static final Pattern SP_FORCE_CONNECT = Pattern.compile("already connected.*\\(y/n\\)\\??\\s*$", Pattern.CASE_INSENSITIVE);
    private static final Pattern NORMAL_FORCE_CONNECT = Pattern.compile("console is (currently )?in use.*\\(y/n\\)\\??\\s*$",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern VFILER = Pattern.compile("^\\S+@\\S+>\\s*$");
    private static final Pattern NORMAL = Pattern.compile("^\\S+>\\s*$");
    private static final Pattern CONFIRMATION = Pattern.compile("\\(y/n\\)\\??\\s*$|\\?\\s*$");

    private final String controllerName;

    private final StringBuffer output = new StringBuffer();

    private transient Session session;

    private transient ChannelShell channel;

    private transient OutputStream console;

    /** The controller's credentials, taken from the credential bank when the SP is connected to. */
    private transient Credentials credentials;

    public OntapMaintenanceMode7ModeOps(final String controllerName) {
        this.controllerName = controllerName;
    }

    public String getControllerName() {
        return this.controllerName;
    }

    /**
     * Opens the SSH shell on the service processor, with the controller's credentials of the credential bank.
     *
     * @return true when a shell was open already (and nothing was done)
     */
    public boolean connectToSp() throws JSchException, IOException, CredentialBankException {
        if (this.channel != null && this.channel.isConnected()) {
            return true;
        }
        this.credentials = CredentialBankFactory.getCredentialBank().getCredentials(this.controllerName);
        final Properties config = new Properties();
        config.put("StrictHostKeyChecking", "no");
        this.session = new JSch().getSession(this.credentials.getUserName(), spHost(), SSH_PORT);
        this.session.setPassword(this.credentials.getPasswd());
        this.session.setConfig(config);
        this.session.connect(CONNECT_TIMEOUT_MS);
        this.channel = (ChannelShell) this.session.openChannel("shell");
        this.channel.setPty(true);
        final InputStream in = this.channel.getInputStream();
        this.console = this.channel.getOutputStream();
        this.output.setLength(0);
        this.channel.connect(CONNECT_TIMEOUT_MS);
        final Thread reader = new Thread(() -> readConsole(in), "sp-console-" + this.controllerName);
        reader.setDaemon(true);
        reader.start();
        return false;
    }

    /** The host of the SP: the controller's, without the port of its API that a "host:port" name carries. */
    private String spHost() {
        final int colon = this.controllerName.indexOf(':');
        return colon > 0 && colon == this.controllerName.lastIndexOf(':') ? this.controllerName.substring(0, colon)
                : this.controllerName;
    }

    public void disconnectSp() throws IOException, InterruptedException {
        if (this.channel != null && this.channel.isConnected()) {
            // Ctrl-D leaves the system console for the SP prompt; "exit" closes the SP session.
            send("\u0004");
            send("exit" + CR);
        }
        if (this.channel != null) {
            this.channel.disconnect();
        }
        if (this.session != null) {
            this.session.disconnect();
        }
        this.channel = null;
        this.session = null;
    }

    /**
     * The state of the controller, told from the prompt at the end of the console's output; null if no known prompt
     * is shown.
     */
    public ControllerBootMode getCurrentControllerState() {
        final String line = lastLine();
        if (line == null) {
            return null;
        }
        if (SP_FORCE_CONNECT.matcher(line).find()) {
            return ControllerBootMode.SERVICE_PROCESSOR_FORCE_CONNECT_PROMPT;
        }
        if (NORMAL_FORCE_CONNECT.matcher(line).find()) {
            return ControllerBootMode.NORMAL_FORCE_CONNECT_PROMPT;
        }
        if (SP.matcher(line).find()) {
            return ControllerBootMode.SERVICE_PROCESSOR;
        }
        if (LOADER.matcher(line).find()) {
            return ControllerBootMode.LOADER_PROMPT;
        }
        if (BOOT_MENU.matcher(line).find()) {
            return ControllerBootMode.BOOT_MENU_OPTIONS_SELECTION_PROMPT;
        }
        if (MAINTENANCE_CONFIRMATION.matcher(line).find()) {
            return ControllerBootMode.MAINTENANCE_CONFIRMATION_PROMPT;
        }
        if (MAINTENANCE.matcher(line).find()) {
            return ControllerBootMode.MAINTENANCE;
        }
        if (USERNAME.matcher(line).find()) {
            return ControllerBootMode.NORMAL_USERNAME_PROMPT;
        }
        if (PASSWORD.matcher(line).find()) {
            return ControllerBootMode.NORMAL_PASSWORD_PROMPT;
        }
        if (VFILER.matcher(line).find()) {
            return ControllerBootMode.NORMAL_NON_DEFAULT_VFILER_CONTEXT;
        }
        if (NORMAL.matcher(line).find()) {
            return ControllerBootMode.NORMAL;
        }
        return null;
    }

    /** Asks the SP for its prompt. */
    public void getSpPrompt() throws IOException {
        send(CR);
    }

    /** Asks the console for its prompt. */
    public void getPrompt() throws IOException {
        send(CR);
    }

    /** Answers yes to the question the console shows (the SP's force-connect question). */
    public void sendConfirmation() throws IOException {
        send("y" + CR);
    }

    /** From the SP prompt, to the controller's system console. */
    public void connectToOntapShell() throws IOException {
        send("system console" + CR);
    }

    /** Takes the system console over from the session that holds it. */
    public void forceConnectToOntapShell() throws IOException {
        send("y" + CR);
    }

    public void sendOntapUserName() throws IOException {
        send(this.credentials.getUserName() + CR);
    }

    public void sendOntapPassword() throws IOException {
        if (this.console == null) {
            throw new IOException("Not connected to the console of " + this.controllerName);
        }
        LOGGER.debug("Console of {}: sending the password", this.controllerName);
        final int before = this.output.length();
        this.console.write((this.credentials.getPasswd() + CR).getBytes(StandardCharsets.UTF_8));
        this.console.flush();
        awaitAnswer(before);
    }

    public void switchToDefaultVfiler() throws IOException {
        send("vfiler context vfiler0" + CR);
    }

    public void maintenanceModeBootConfirmation() throws IOException {
        send("y" + CR);
    }

    public void haltController() throws IOException, InterruptedException {
        send("halt" + CR);
    }

    /**
     * Halts the controller after the given delay in minutes, which leaves its partner the time to take over.
     */
    public void haltControllerWithDelay(final int delayMinutes) throws IOException, InterruptedException {
        send("halt -t " + delayMinutes + CR);
    }

    /** At the LOADER prompt: boots ONTAP, which stops at the boot menu as bootarg.init.bootmenu asks. */
    public void sendBootOntapCommand() throws IOException {
        send("boot_ontap" + CR);
    }

    /** At the boot menu: the maintenance mode boot. */
    public void chooseMaintenanceModeBootOption() throws IOException {
        send("5" + CR);
    }

    public String fetchBootargInitConsoleLevel() throws IOException, InterruptedException {
        return runLoaderCommand("printenv bootarg.init.console_level");
    }

    public String fetchBootargInitConsoleMuted() throws IOException, InterruptedException {
        return runLoaderCommand("printenv bootarg.init.console_muted");
    }

    public void setBootargInitBootMenu() throws IOException, InterruptedException {
        runLoaderCommand("setenv bootarg.init.bootmenu true");
    }

    public void unsetBootargInitBootMenu() throws IOException, InterruptedException {
        runLoaderCommand("unsetenv bootarg.init.bootmenu");
    }

    public void setBootargInitConsoleLevel(final String level) throws IOException, InterruptedException {
        runLoaderCommand("setenv bootarg.init.console_level " + level);
    }

    public void unsetBootargInitConsoleLevel() throws IOException, InterruptedException {
        runLoaderCommand("unsetenv bootarg.init.console_level");
    }

    public void setBootargInitConsoleMuted(final String muted) throws IOException, InterruptedException {
        runLoaderCommand("setenv bootarg.init.console_muted " + muted);
    }

    public void unsetBootargInitConsoleMuted() throws IOException, InterruptedException {
        runLoaderCommand("unsetenv bootarg.init.console_muted");
    }

    /** In maintenance mode: releases the reservations the controller holds on its disks. */
    public void releaseDiskReservations() throws IOException, InterruptedException, CftMaintenanceModeTimeOutException {
        runMaintenanceCommand("disk release");
    }

    /** In maintenance mode: destroys the local and the partner mailboxes. */
    public void destroyMailBoxes() throws IOException, InterruptedException, CftMaintenanceModeTimeOutException {
        runMaintenanceCommand("mailbox destroy local");
        runMaintenanceCommand("mailbox destroy partner");
    }

    /** In maintenance mode: removes the ownership of the disks owned by the system of the given id. */
    public void removeDiskOwnerships(final String systemId) throws IOException, InterruptedException,
            CftMaintenanceModeTimeOutException {
        runMaintenanceCommand("disk remove_ownership all -s " + systemId);
    }

    private void send(final String text) throws IOException {
        if (this.console == null) {
            throw new IOException("Not connected to the console of " + this.controllerName);
        }
        LOGGER.debug("Console of {}: sending {}", this.controllerName, text.trim());
        final int before = this.output.length();
        this.console.write(text.getBytes(StandardCharsets.UTF_8));
        this.console.flush();
        awaitAnswer(before);
    }

    /**
     * Waits until the console has answered what was sent (its output grew and ends in a prompt or a question, or
     * stayed quiet for a moment), at most {@link #ANSWER_TIMEOUT_MS}, so that the state read next is the one the line
     * led to.
     */
    private void awaitAnswer(final int before) throws IOException {
        final long deadline = System.currentTimeMillis() + ANSWER_TIMEOUT_MS;
        int seen = before;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while waiting for the console of " + this.controllerName, e);
            }
            final int now = this.output.length();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
                final String line = lastLine();
                if (getCurrentControllerState() != null || line != null && CONFIRMATION.matcher(line).find()) {
                    return;
                }
            } else if (now > before && System.currentTimeMillis() - quietSince >= QUIET_MS) {
                return;
            }
        }
    }

    /**
     * Runs one command at the LOADER prompt and gives back what it printed (the lines after the echoed command),
     * once a prompt shows again.
     */
    private String runLoaderCommand(final String command) throws IOException, InterruptedException {
        final int mark = this.output.length();
        send(command + CR);
        final long deadline = System.currentTimeMillis()
                + TransitionEnvironmentProperties.getInstance().getCftPreparePromptWaitingTimeout() * 1000L;
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            final String printed = this.output.substring(Math.min(mark, this.output.length()));
            final int echo = printed.indexOf('\n');
            if (echo >= 0 && printed.substring(echo + 1).trim().length() > 0 && getCurrentControllerState() != null) {
                final String answer = printed.substring(echo + 1);
                final int prompt = answer.lastIndexOf('\n');
                return prompt >= 0 ? answer.substring(0, prompt).trim() : "";
            }
        }
        return "";
    }

    /**
     * Runs one command at the maintenance mode prompt, answers yes to each question it asks, and waits for the
     * prompt to show again.
     */
    private void runMaintenanceCommand(final String command) throws IOException, InterruptedException,
            CftMaintenanceModeTimeOutException {
        int mark = this.output.length();
        send(command + CR);
        final long deadline = System.currentTimeMillis() + COMMAND_TIMEOUT_MS;
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            final String printed = this.output.substring(Math.min(mark, this.output.length()));
            final int echo = printed.indexOf('\n');
            if (echo < 0) {
                continue;
            }
            final String line = lastLine();
            if (getCurrentControllerState() == ControllerBootMode.MAINTENANCE) {
                return;
            }
            if (line != null && CONFIRMATION.matcher(line).find()) {
                mark = this.output.length();
                send("y" + CR);
            }
        }
        throw new CftMaintenanceModeTimeOutException("The command '" + command + "' did not complete on the console of "
                + this.controllerName + " within " + COMMAND_TIMEOUT_MS / 1000 + " seconds");
    }

    /** The last line the console printed that is not empty, or null. */
    private String lastLine() {
        final String text = this.output.toString().replace(CR, "");
        final String[] lines = text.split("\n");
        for (int i = lines.length - 1; i >= 0; i--) {
            if (!lines[i].trim().isEmpty()) {
                return lines[i].trim();
            }
        }
        return null;
    }

    private void readConsole(final InputStream in) {
        final byte[] buffer = new byte[4096];
        try {
            int read;
            while ((read = in.read(buffer)) >= 0) {
                this.output.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
            }
        } catch (final IOException e) {
            LOGGER.debug("Console of {} closed: {}", this.controllerName, e.getMessage());
        }
    }
}
