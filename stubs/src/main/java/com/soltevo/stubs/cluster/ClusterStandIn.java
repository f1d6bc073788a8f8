package com.soltevo.stubs.cluster;

import com.soltevo.stubs.tls.SelfSignedTls;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the storage clusters that the tiebreaker and the server talk to: one small program
 * that answers the XML API over HTTPS and HTTP ({@link ZapiHandler}), the REST API under /api/ on the
 * same ports ({@link RestHandler}) and the SSH command line ({@link SshSide}) for every cluster of an
 * inventory file (see {@link Inventory}). It listens
 * on every address of the inventory (the clusters' and their interfaces', loopback addresses such
 * as 127.0.0.1 and 127.0.0.2) and tells the clusters and nodes apart by the address connected to.
 *
 * Usage: {@code ClusterStandIn -inventory FILE [-https-port 443] [-http-port 80] [-ssh-port 22] [-syslog-port 514]}
 * (a port of 0 is not opened). The HTTPS certificate is a self-signed one made at start.
 */
public class ClusterStandIn implements AutoCloseable {
    private final Inventory inventory;
    private final ZapiHandler zapi;
    private final RestHandler rest;
    private final SshSide ssh;
    private final List<HttpServer> servers = new ArrayList<HttpServer>();
    private boolean sshStarted;

    public ClusterStandIn(Inventory inventory) {
        this.inventory = inventory;
        this.zapi = new ZapiHandler(inventory);
        this.rest = new RestHandler(inventory);
        this.ssh = new SshSide(inventory);
    }

    public Inventory inventory() {
        return inventory;
    }

    /** Sets the UDP port of the syslog hosts the clusters send their EMS messages to (514 by default). */
    public ClusterStandIn syslogPort(int port) {
        zapi.syslogPort(port);
        return this;
    }

    /**
     * Opens the XML API (with the REST API) and the SSH command line on the given ports of every
     * address of the inventory (0: that side stays shut).
     */
    public ClusterStandIn start(int httpsPort, int httpPort, int sshPort) throws IOException {
        SSLContext context = httpsPort > 0 ? SelfSignedTls.create("cluster").context() : null;
        for (String address : inventory.addresses()) {
            InetAddress bind = InetAddress.getByName(address);
            if (httpsPort > 0) {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(bind, httpsPort), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(context));
                serve(https);
            }
            if (httpPort > 0) {
                serve(HttpServer.create(new InetSocketAddress(bind, httpPort), 50));
            }
        }
        if (sshPort > 0) {
            ssh.start(inventory.addresses(), sshPort);
            sshStarted = true;
        }
        return this;
    }

    private void serve(HttpServer server) {
        server.createContext("/", zapi);
        server.createContext("/api/", rest);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.add(server);
    }

    @Override
    public void close() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        zapi.stop();
        if (sshStarted) {
            try {
                ssh.stop();
            } catch (IOException e) {
                // the listeners are closed all the same
            }
        }
    }

    public static void main(String[] args) throws Exception {
        String inventoryFile = null;
        int httpsPort = 443;
        int httpPort = 80;
        int sshPort = 22;
        int syslogPort = 514;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
            case "-inventory": inventoryFile = args[i + 1]; break;
            case "-https-port": httpsPort = Integer.parseInt(args[i + 1]); break;
            case "-http-port": httpPort = Integer.parseInt(args[i + 1]); break;
            case "-ssh-port": sshPort = Integer.parseInt(args[i + 1]); break;
            case "-syslog-port": syslogPort = Integer.parseInt(args[i + 1]); break;
            default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (inventoryFile == null) {
            System.err.println("usage: ClusterStandIn -inventory FILE [-https-port N] [-http-port N] [-ssh-port N] [-syslog-port N]");
            System.exit(2);
        }
        Inventory inventory = new Inventory(new File(inventoryFile));
        ClusterStandIn standIn = new ClusterStandIn(inventory).syslogPort(syslogPort).start(httpsPort, httpPort, sshPort);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::close));
        System.out.println("cluster stand-in answering on " + inventory.addresses() + " (https " + httpsPort + ", http "
                + httpPort + ", ssh " + sshPort + ")");
        Thread.currentThread().join();
    }
}
