/*
 * Starts a ClusterStandIn on a free loopback HTTP port and builds one ZAPIConnection over a runner
 * for that target with batch size 2, both shared by all tests. The tests call run for one typed
 * answer and list for a query that pages through three data vservers, checking the records
 * returned and the request's page size afterwards.
 */
package com.soltevo.dfm.ontap.outbound.zapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The outbound ZAPI connection against the cluster stand-in (HTTP on a free port of 127.0.0.1,
 * answering from ontap-api-inventory.json).
 */
class ZAPIConnectionTest {
    private static ClusterStandIn cluster;
    private static ZAPIConnection connection;

    @BeforeAll
    static void startCluster() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        File inventory = new File(ZAPIConnectionTest.class.getResource("/ontap-api-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, port, 0);
        ZapiTarget target = ZapiTarget.builder().useHttp().withTargetType(ZapiTarget.TargetType.FILER)
                .withHost("127.0.0.1").withPort(port).withUserName("admin").withPassword("api-test")
                .withApiFamily(ApiFamily.ONTAP_CLUSTER).build();
        // The second argument, 2, is the batch size list applies to a request with no maxRecords
        // of its own.
        connection = new ZAPIConnection(new ZapiRunnerFactory().createZapiRunner(target), 2);
    }

    @AfterAll
    static void stopCluster() {
        cluster.close();
    }

    @Test
    void runReturnsTheTypedAnswer() {
        assertEquals("cluster1", connection.run(new ClusterIdentityGetRequest()).getAttributes().getClusterName());
    }

    @Test
    void listPagesWithTheConnectionsBatchSizeThroughAllRecords() {
        VserverGetIterRequest request = new VserverGetIterRequest().withQuery(new VserverInfo().withVserverType("data"));

        List<VserverInfo> vservers = connection.list(request);

        assertEquals(List.of("vs1", "vs2", "vs3"), names(vservers));
        // With three matching vservers and pages of two, list must fetch a further page to return
        // all three; afterwards the request carries the batch size list set on it.
        assertEquals(Integer.valueOf(2), request.getMaxRecords());
    }

    @Test
    void listKeepsThePageSizeARequestNames() {
        // A page size of one set by the caller stays as it is, and all three records still come
        // back.
        VserverGetIterRequest request = new VserverGetIterRequest().withMaxRecords(1)
                .withQuery(new VserverInfo().withVserverType("data"));

        assertEquals(List.of("vs1", "vs2", "vs3"), names(connection.list(request)));
        assertEquals(Integer.valueOf(1), request.getMaxRecords());
    }

    private static List<String> names(List<VserverInfo> vservers) {
        return vservers.stream().map(VserverInfo::getVserverName).collect(Collectors.toList());
    }
}
