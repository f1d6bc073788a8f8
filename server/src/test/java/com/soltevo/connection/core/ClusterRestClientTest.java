/*
 * Runs the REST model classes (Volume, Node, Svm, Cluster, Igroup, Account, ClusterPeer) through
 * HostConnection against a ClusterStandIn on a free loopback port, loaded from a JSON inventory.
 * The cluster is started once before all tests and closed after them. Results of writes are
 * checked by reading the cluster's inventory directly through records, not through the client.
 * Read tests use the model's get and getCollection; write tests use post and patch. Failed reads,
 * failed jobs and refused logins are expected as OntapRestException.
 */
package com.soltevo.connection.core;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.soltevo.resource.Account;
import com.soltevo.resource.AccountApplication;
import com.soltevo.resource.Cluster;
import com.soltevo.resource.ClusterPeer;
import com.soltevo.resource.Igroup;
import com.soltevo.resource.Node;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The cluster REST client (connection.core) and the REST model classes against the cluster stand-in's
 * REST API (HTTP on a free port of 127.0.0.1, answering from cluster-rest-inventory.json). The tests
 * share the stand-in: each writes records or fields that no other test reads.
 */
class ClusterRestClientTest {

    /**
     * The tests expect this password to be accepted; connection("wrong") is refused with 401.
     */
    private static final String PASSWORD = "rest-test";
    private static final String IGROUPS = "/api/protocols/san/igroups";

    private static ClusterStandIn cluster;
    private static int port;

    @BeforeAll
    static void startCluster() throws Exception {
        // The probe socket is closed at once so the cluster can bind the same port number.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        File inventory = new File(ClusterRestClientTest.class.getResource("/cluster-rest-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, port, 0);
    }

    @AfterAll
    static void stopCluster() {
        cluster.close();
    }

    /**
     * Each call builds a fresh HostConnection over plain http to the chosen port.
     */
    private HostConnection connection(String password) {
        HostConnection connection = new HostConnection("127.0.0.1", "admin", password);
        connection.setProtocol("http");
        connection.setPortNumber(port);
        return connection;
    }

    /**
     * Reads cluster1's stored records of a table and keeps those whose field text equals value.
     * For example, records(IGROUPS, "name", "esx") returns the igroups named esx.
     */
    private List<ObjectNode> records(String table, String field, String value) {
        return cluster.inventory().records(table, "cluster1").stream()
                .filter(record -> value.equals(record.path(field).asText())).collect(Collectors.toList());
    }

    @Test
    void readsVolumesAndNodesPageByPageIntoTheModel() throws Exception {
        HostConnection connection = connection(PASSWORD);

        // two records a page: the third of each comes from the page the first page's next link names
        List<Volume> volumes = Volume.getCollection(connection, (HashMap<String, String>) null, 2);
        // Three nodes at two a page also need the second page for node-03.
        List<Node> nodes = Node.getCollection(connection, (HashMap<String, String>) null, 2);

        assertEquals(List.of("vol1", "vol2", "vol3"), volumes.stream().map(Volume::getName).collect(Collectors.toList()));
        // The nested svm and the type enum of the third volume must be parsed from that second
        // page.
        assertEquals("vs2", volumes.get(2).getSvm().getName());
        assertEquals(Volume.TypeEnum.DP, volumes.get(2).getType());
        assertEquals(List.of("node-01", "node-02", "node-03"), nodes.stream().map(Node::getName).collect(Collectors.toList()));
    }

    @Test
    void readsOneRecordByItsKey() throws Exception {
        // Built with its key; get fills in the other fields from the cluster.
        Svm svm = new Svm("11111111-0000-0000-0000-000000000002");
        svm.setConnection(connection(PASSWORD));
        // Built without a key, yet get still fills in the cluster's name.
        Cluster identity = new Cluster();
        identity.setConnection(connection(PASSWORD));

        svm.get();
        identity.get();

        assertEquals("vs2", svm.getName());
        assertEquals(Svm.StateEnum.STOPPED, svm.getState());
        assertEquals("cluster1", identity.getName());
    }

    @Test
    void aMissingRecordAndARefusedLoginEndInOntapRestException() {
        Svm missing = new Svm("11111111-0000-0000-0000-00000000dead");
        missing.setConnection(connection(PASSWORD));
        // The 404 status and the error code parsed from the error body are both exposed.
        OntapRestException notFound = assertThrows(OntapRestException.class, missing::get);
        assertEquals(404, notFound.getHttpStatusCode());
        assertEquals(4, notFound.getErrorCodeFromOntap());

        Svm refused = new Svm("11111111-0000-0000-0000-000000000001");
        refused.setConnection(connection("wrong"));
        OntapRestException unauthorized = assertThrows(OntapRestException.class, refused::get);
        assertEquals(401, unauthorized.getHttpStatusCode());
        // The failed get leaves the object's fields unset.
        assertNull(refused.getName());
    }

    @Test
    void aPostedIgroupReachesTheClusterThroughItsJob() throws Exception {
        // The svm is given by name only.
        Igroup igroup = new Igroup().withName("linux-hosts").withSvm(new Svm().withName("vs1"))
                .withOsType(Igroup.OsTypeEnum.LINUX).withProtocol(Igroup.ProtocolEnum.ISCSI);
        igroup.setConnection(connection(PASSWORD));

        // The records are read right after post returns, so the igroup must already be stored by
        // then.
        igroup.post();

        List<ObjectNode> stored = records(IGROUPS, "name", "linux-hosts");
        assertEquals(1, stored.size());
        assertEquals("vs1", stored.get(0).path("svm").path("name").asText());
        assertEquals("linux", stored.get(0).path("os_type").asText());
        assertEquals("iscsi", stored.get(0).path("protocol").asText());
        // The uuid is assigned by the cluster, not sent by the client.
        assertFalse(stored.get(0).path("uuid").asText().isEmpty());
    }

    @Test
    void aPatchSendsOnlyThePatchableFields() throws Exception {
        Volume volume = new Volume("vvvvvvvv-0000-0000-0000-000000000001");
        volume.setConnection(connection(PASSWORD));
        // get first, so the volume holds the cluster's current values before the patch.
        volume.get();

        // the type is set on POST only: the cluster keeps its own
        volume.withComment("archive").withType(Volume.TypeEnum.DP).patch();

        ObjectNode stored = records("/api/storage/volumes", "name", "vol1").get(0);
        assertEquals("archive", stored.path("comment").asText());
        // The stored type stays rw although DP was set locally before the patch.
        assertEquals("rw", stored.path("type").asText());
    }

    @Test
    void aPatchedAccountSendsItsChangedApplications() throws Exception {
        Account account = new Account("cccccccc-0000-0000-0000-000000000001", "cert-user");
        account.setConnection(connection(PASSWORD));
        account.get();

        // Changes the fetched list in place rather than through a setter, and patch must still
        // send the changed applications.
        account.getApplications().get(0).getAuthenticationMethods().add(AccountApplication.AuthenticationMethodsEnum.CERTIFICATE);
        account.patch();

        ObjectNode stored = records("/api/security/accounts", "name", "cert-user").get(0);
        // The method added on the client is stored after the existing password method.
        assertEquals("[\"password\",\"certificate\"]", stored.path("applications").path(0).path("authentication_methods").toString());
    }

    @Test
    void aClusterPeerIsReadByItsUuid() throws Exception {
        // The key is set through withUuid rather than a constructor.
        ClusterPeer peer = new ClusterPeer().withUuid("eeeeeeee-0000-0000-0000-000000000001");
        peer.setConnection(connection(PASSWORD));

        peer.get();

        assertEquals("cluster2", peer.getName());
    }

    @Test
    void aFailedJobEndsInOntapRestException() {
        // vs1 has an igroup of that name already: the cluster's job fails
        Igroup igroup = new Igroup().withName("esx").withSvm(new Svm().withName("vs1"))
                .withOsType(Igroup.OsTypeEnum.LINUX);
        igroup.setConnection(connection(PASSWORD));

        OntapRestException failed = assertThrows(OntapRestException.class, igroup::post);

        // The job's error code reaches the exception.
        assertEquals(1, failed.getErrorCodeFromOntap());
        // Still exactly one igroup named esx, so the failed job stored nothing.
        assertEquals(1, records(IGROUPS, "name", "esx").size());
    }
}
