package com.soltevo.stubs.cluster;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.common.io.IoAcceptor;
import org.apache.sshd.common.io.IoServiceEventListener;
import org.apache.sshd.common.session.Session;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;

/**
 * Stand-in for the clusters' SSH command line (part of the cluster stand-in host), on Apache MINA
 * sshd: the cluster (and node) is the one reached at the address connected to; passwords are the
 * access records'; "exec" channels run one line through {@link CommandLine}; a "shell" channel
 * shows a prompt and runs each line it reads (a host's or switch's echoes the line; a 7-Mode controller's: its
 * console through the service processor, {@link ControllerConsole}). A cut-off cluster refuses connections, and its open
 * sessions are dropped within half a second.
 */
class SshSide {
    private final Inventory inventory;
    private final CommandLine commandLine;
    private final SshServer server = SshServer.setUpDefaultServer();
    private final ScheduledExecutorService watchdog = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cluster-stand-in-ssh-watchdog");
        t.setDaemon(true);
        return t;
    });

    SshSide(Inventory inventory) {
        this.inventory = inventory;
        this.commandLine = new CommandLine(inventory);
    }

    void start(Collection<String> addresses, int port) throws IOException {
        server.setHost(String.join(",", addresses));
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((username, password, session) -> {
            ObjectNode access = inventory.clusterAt(localAddress(session));
            return access != null && username.equals(access.path("username").asText())
                    && password.equals(access.path("password").asText());
        });
        server.setIoServiceEventListener(new IoServiceEventListener() {
            @Override
            public void connectionAccepted(IoAcceptor acceptor, SocketAddress local, SocketAddress remote, SocketAddress service)
                    throws IOException {
                ObjectNode access = inventory.clusterAt(((InetSocketAddress) local).getAddress().getHostAddress());
                if (access == null || !inventory.isReachable(access.path(Inventory.OWNER).asText())) {
                    throw new IOException("cut off");
                }
            }
        });
        server.setCommandFactory((channel, command) -> new CliCommand(command));
        server.setShellFactory(channel -> new CliCommand(null));
        server.start();
        watchdog.scheduleWithFixedDelay(this::dropCutOffSessions, 500, 500, TimeUnit.MILLISECONDS);
    }

    void stop() throws IOException {
        watchdog.shutdownNow();
        server.stop(true);
    }

    private void dropCutOffSessions() {
        for (Session session : server.getActiveSessions()) {
            ObjectNode access = inventory.clusterAt(localAddress(session));
            if (access == null || !inventory.isReachable(access.path(Inventory.OWNER).asText())) {
                session.close(true);
            }
        }
    }

    private static String localAddress(Session session) {
        return ((InetSocketAddress) session.getIoSession().getLocalAddress()).getAddress().getHostAddress();
    }

    /** One exec command (line given) or one shell (line null). */
    private class CliCommand implements Command {
        private final String line;
        private InputStream in;
        private OutputStream out;
        private OutputStream err;
        private ExitCallback exit;
        private Thread shell;

        CliCommand(String line) {
            this.line = line;
        }

        @Override
        public void setInputStream(InputStream in) {
            this.in = in;
        }

        @Override
        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        @Override
        public void setErrorStream(OutputStream err) {
            this.err = err;
        }

        @Override
        public void setExitCallback(ExitCallback exit) {
            this.exit = exit;
        }

        @Override
        public void start(ChannelSession channel, Environment env) throws IOException {
            String address = localAddress(channel.getSession());
            ObjectNode access = inventory.clusterAt(address);
            String cluster = access.path(Inventory.OWNER).asText();
            String node = inventory.nodeAt(address);
            if (line != null) {
                CommandLine.Result result = commandLine.run(cluster, node, line);
                out.write(result.out.getBytes(StandardCharsets.UTF_8));
                out.flush();
                err.write(result.err.getBytes(StandardCharsets.UTF_8));
                err.flush();
                exit.onExit(result.status);
                return;
            }
            shell = ControllerConsole.hasConsole(inventory, cluster)
                    ? new Thread(() -> runConsole(new ControllerConsole(inventory, cluster, access)), "controller-console")
                    : new Thread(() -> runShell(cluster, node), "cluster-stand-in-shell");
            shell.setDaemon(true);
            shell.start();
        }

        private void runConsole(ControllerConsole console) {
            try {
                console.run(in, out);
                exit.onExit(0);
            } catch (IOException e) {
                exit.onExit(1, e.toString());
            }
        }

        private void runShell(String cluster, String node) {
            // a host's or switch's shell: its prompt, and the line typed echoed as its terminal does
            boolean device = commandLine.isDevice(cluster);
            String prompt = device ? "$ " : cluster + "::> ";
            try {
                out.write(("\n" + prompt).getBytes(StandardCharsets.UTF_8));
                out.flush();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String input; (input = reader.readLine()) != null;) {
                    if (input.trim().equals("exit")) {
                        break;
                    }
                    CommandLine.Result result = commandLine.run(cluster, node, input);
                    out.write(((device ? input + "\n" : "") + result.out + result.err + prompt).getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                exit.onExit(0);
            } catch (IOException e) {
                exit.onExit(1, e.toString());
            }
        }

        @Override
        public void destroy(ChannelSession channel) {
            if (shell != null) {
                shell.interrupt();
            }
        }
    }
}
