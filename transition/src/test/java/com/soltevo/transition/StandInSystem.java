package com.soltevo.transition;

import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * A storage system for the tests: the cluster stand-in answering the XML API over HTTPS on a free
 * port of 127.0.0.1, from an inventory file of the test resources (a fresh copy of its tables for
 * each instance). The tool reaches it as "127.0.0.1:port".
 */
public final class StandInSystem implements AutoCloseable {

    private final ClusterStandIn standIn;
    private final int port;
    private String hostName;

    public StandInSystem(final String inventoryResource) throws Exception {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            this.port = free.getLocalPort();
        }
        final File inventory = new File(StandInSystem.class.getResource(inventoryResource).toURI());
        this.standIn = new ClusterStandIn(new Inventory(inventory)).start(port, 0, 0);
        this.hostName = "127.0.0.1:" + port;
    }

    /**
     * Moves the system to a loopback address of its own (its XML API on the same port), where its SSH side is opened
     * on port 22, the port the tool fixes for a controller's service processor.
     */
    public void moveTo(final String address) throws Exception {
        standIn.inventory().update("access", null, null, null, "address", address);
        standIn.start(port, 0, 22);
        this.hostName = address + ":" + port;
    }

    public String hostName() {
        return hostName;
    }

    public Inventory inventory() {
        return standIn.inventory();
    }

    @Override
    public void close() {
        standIn.close();
    }
}
