/*
 * Starts one ClusterStandIn for the class on a free loopback port and calls
 * checkIfClusterIsASANext of OntapClusterRestService against it. The service gets a connection
 * provider factory, set by reflection, that opens a REST connection from the connection info's
 * host, user, password and port with the protocol the test names. Each test first sets both
 * cluster type flags on the collect1 records, so neither depends on what the other left in the
 * shared inventory.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The cluster type check of the REST cluster service against the cluster stand-in (cluster collect1 of
 * collection-inventory.json on 127.0.0.1, HTTP on a free port).
 */
class OntapClusterRestServiceTest {

    private static ClusterStandIn cluster;
    private static int httpPort;

    @BeforeAll
    static void startCluster() throws Exception {
        httpPort = freePort();
        File inventory = new File(OntapClusterRestServiceTest.class
                .getResource("/com/soltevo/dfm/collector/collection-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, httpPort, 0);
    }

    @AfterAll
    static void stopCluster() {
        cluster.close();
    }

    /**
     * Binds to port 0 on loopback so the system picks a free port, closes the socket, and returns
     * the number for the ClusterStandIn to bind.
     */
    private static int freePort() throws Exception {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return free.getLocalPort();
        }
    }

    /** The service, reaching the cluster over the given protocol at the address, port and credentials of the data source. */
    private static OntapClusterRestService service(String protocol) {
        OntapClusterRestService service = new OntapClusterRestService();
        ReflectionTestUtils.setField(service, "ontapConnectionProviderFactory", new OntapConnectionProviderFactory() {
            @Override
            public OntapConnectionProvider getOntapConnectionProvider(OntapConnectionInfo info) {
                return new OntapConnectionProvider() {
                    @Override
                    public OntapRestConnection getRESTConnection() {
                        // Only the protocol is fixed here; the rest comes from the connection info
                        // the service passes in.
                        return new OntapRestConnection(info.getPrimaryHostName(), info.getUsername(),
                                info.getPassword(), info.getPort(), protocol);
                    }
                };
            }
        });
        return service;
    }

    /**
     * Loopback host and credentials every test connects with; port and protocol vary per call.
     */
    private static DataSourceInfo dataSource(int port, String protocol) {
        return new DataSourceInfo().withHostNameOrIP("127.0.0.1").withUserName("admin").withPassword("collect-test")
                .withPort(port).withProtocol(protocol);
    }

    @Test
    void anAsaR2ClusterOnThePortOfItsDataSourceIsRefused() {
        // The always-true filter marks every collect1 record as both SAN-optimized and
        // disaggregated, the combination the service refuses.
        cluster.inventory().change("na_admin", "collect1", r -> true,
                r -> r.put("san-optimized", "true").put("disaggregated", "true"));

        BaseRuntimeException refused = assertThrows(BaseRuntimeException.class,
                () -> service("http").checkIfClusterIsASANext(dataSource(httpPort, "HTTP")));
        // The message is compared word for word, so rewording it in the service breaks this test.
        assertEquals("Cluster Monitoring of ASA r2 is not supported.", refused.getMessage());
    }

    @Test
    void theTypeCheckLeavesTheSocketFactoryOfOtherHttpsConnectionsAsItWas() {
        // Both flags false, so the check returns normally; what matters is its effect on the
        // JVM-wide default.
        cluster.inventory().change("na_admin", "collect1", r -> true,
                r -> r.put("san-optimized", "false").put("disaggregated", "false"));
        // HttpsURLConnection's default socket factory is shared by the whole JVM; capturing it
        // first lets the test catch a check that replaces it and leaves it replaced.
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

        service("http").checkIfClusterIsASANext(dataSource(httpPort, "HTTP"));

        assertSame(defaultFactory, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
