/*
 * Exercises the ONTAP API request and response classes from end to end. A request is written to
 * XML by the marshaller factory and sent through a ZapiRunner to a ClusterStandIn that answers
 * from a JSON inventory on the class path. The XML is also read back into a request. The cluster
 * and the runner are static: they are created once on a free loopback port before all tests and
 * closed after them. The first test checks the exact wire form of vserver-get-iter and pages
 * through the answers by next tag. The second reads the cluster identity, and the third checks
 * that a request with nested members survives writing and reading.
 */
package com.soltevo.ontap.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetResponse;
import com.soltevo.ontap.api.vserver.VserverAggrInfo;
import com.soltevo.ontap.api.vserver.VserverGetIterRequest;
import com.soltevo.ontap.api.vserver.VserverGetIterResponse;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The API bindings through the marshaller and the XML API client, against the cluster stand-in
 * (HTTP on a free port of 127.0.0.1, answering from ontap-api-inventory.json).
 */
class OntapApiBindingsTest {
    /**
     * Shared by every test. Set in startCluster and closed in stopCluster.
     */
    private static ClusterStandIn cluster;
    private static ZapiRunner runner;

    /**
     * JUnit creates a new test instance for each method by default, so a type registered on this
     * factory in one test does not carry over to another.
     */
    private final ApiMarshallerFactory factory = new ApiMarshallerFactory();

    @BeforeAll
    static void startCluster() throws Exception {
        int port;
        // Port 0 lets the operating system choose a free port. The socket is closed at the end of
        // the try, which frees the port for the cluster to bind.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        // new File requires a file: URI, so the inventory has to be a plain file on the class
        // path, not an entry inside a jar.
        File inventory = new File(OntapApiBindingsTest.class.getResource("/ontap-api-inventory.json").toURI());
        cluster = new ClusterStandIn(new Inventory(inventory)).start(0, port, 0);
        // The runner uses plain HTTP to the loopback address on the same port the cluster was
        // started on, with the cluster API family.
        ZapiTarget target = ZapiTarget.builder().useHttp().withTargetType(ZapiTarget.TargetType.FILER)
                .withHost("127.0.0.1").withPort(port).withUserName("admin").withPassword("api-test")
                .withApiFamily(ApiFamily.ONTAP_CLUSTER).build();
        runner = new ZapiRunnerFactory().createZapiRunner(target);
    }

    @AfterAll
    static void stopCluster() {
        cluster.close();
    }

    @Test
    void vserverGetIterIsSentAsTheClusterExpectsAndPagedByNextTag() throws Exception {
        VserverGetIterRequest request = new VserverGetIterRequest().withMaxRecords(2)
                .withQuery(new VserverInfo().withVserverType("data"));
        // Members that are not set, such as the tag, produce no element at all.
        assertEquals("<vserver-get-iter><max-records>2</max-records><query><vserver-info>"
                + "<vserver-type>data</vserver-type></vserver-info></query></vserver-get-iter>", write(request));

        // With max-records 2, the first page holds two of the three data vservers and a next tag
        // of 2, which the following asserts check.
        VserverGetIterResponse first = runner.run(request);
        assertEquals(Arrays.asList("vs1", "vs2"), names(first.getAttributesList()));
        assertEquals(Arrays.asList("nfs", "cifs"), first.getAttributesList().get(0).getAllowedProtocols());
        assertEquals("11111111-0000-0000-0000-000000000002", first.getAttributesList().get(1).getUuid());
        assertEquals("2", first.getNextTag());
        assertEquals(Integer.valueOf(2), first.getNumRecords());

        // Sending the next tag back asks for the following page. Here that page holds the last
        // vserver and a null next tag, which ends the paging.
        VserverGetIterResponse last = runner.run(request.withTag(first.getNextTag()));
        assertEquals(Arrays.asList("vs3"), names(last.getAttributesList()));
        assertNull(last.getNextTag());
    }

    @Test
    void clusterIdentityGetReadsTheRecordFromAttributes() {
        ClusterIdentityGetResponse response = runner.run(new ClusterIdentityGetRequest());

        assertEquals("cluster1", response.getAttributes().getClusterName());
        assertEquals("cccccccc-0000-0000-0000-000000000001", response.getAttributes().getClusterUuid());
    }

    @Test
    void requestWithNestedQueryAndDesiredAttributesRoundTrips() throws Exception {
        VserverGetIterRequest request = new VserverGetIterRequest().withMaxRecords(10).withTag("4")
                .withQuery(new VserverInfo().withVserverName("vs*")
                        .withVserverAggrInfoList(new VserverAggrInfo().withAggrName("aggr1")))
                .withDesiredAttributes(new VserverInfo().withAllowedProtocols(Arrays.asList("nfs")));
        String xml = write(request);

        // Registering the request type lets the reader map the vserver-get-iter element back to
        // this class.
        factory.registerType(VserverGetIterRequest.class);
        XMLEventReader reader = JaxpContext.stax().xmlInputFactory().createXMLEventReader(new StringReader(xml));
        reader.nextEvent(); // the start of the document; the reader then stands before the API element
        // The check relies on the request's equals comparing every nested member, including the
        // lists.
        assertEquals(request, factory.createZAPIReader().readRequest(reader));
    }

    /**
     * Writes a single request into an in-memory string with no XML declaration, as the expected
     * text in the first test shows. The flush is what moves the written events into the string.
     */
    private String write(APIRequest<?> request) throws Exception {
        StringWriter out = new StringWriter();
        XMLEventWriter writer = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(out);
        factory.createZAPIWriter().writeRequest(writer, JaxpContext.stax().xmlEventFactory(), request);
        writer.flush();
        return out.toString();
    }

    /**
     * Keeps the vserver names in list order, so the assertions also check the order the server
     * returned them in.
     */
    private static List<String> names(List<VserverInfo> vservers) {
        List<String> names = new ArrayList<String>();
        for (VserverInfo vserver : vservers) {
            names.add(vserver.getVserverName());
        }
        return names;
    }
}
