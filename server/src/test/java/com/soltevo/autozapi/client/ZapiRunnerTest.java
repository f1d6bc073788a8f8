/*
 * Exercises the runner end to end against an in-process HTTP listener on a port the system picks.
 * The answer method checks basic authentication and records each accepted request body. It then
 * parses that body and replies with one page cut from the fixed three-name table. The tests check
 * the XML sent, the parsed response bean, a failed status surfacing as an exception, iteration
 * across pages, raw XML invocation and rejection of a wrong password.
 */
package com.soltevo.autozapi.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.autozapi.testapi.NodeGetIterRequest;
import com.soltevo.autozapi.testapi.NodeGetIterResponse;
import com.soltevo.autozapi.testapi.NodeInfo;
import com.soltevo.common.xml.JaxpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.events.XMLEvent;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Calls a loopback HTTP listener that answers node-get-iter from a table of node names, paged by next-tag and
 * filtered by the node name of the query.
 */
class ZapiRunnerTest {
    private static final String USER = "admin";
    private static final String PASSWORD = "secret";
    private static final List<String> NODES = Arrays.asList("node-1", "node-2", "node-3");

    /**
     * Synchronized because the listener's handler thread adds to it while the test thread reads
     * it; only requests that pass the authentication check are recorded.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    private ZapiRunner runner;

    @BeforeEach
    void startListener() throws IOException {
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // the target is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Registers the handler only under the request path of the filer target type, so requests
        // must arrive there to be answered.
        server.createContext(ZapiTarget.TargetType.FILER.getXmlRequestURI(), this::answer);
        server.start();
        ZapiTarget target = ZapiTarget.builder().useHttp().withTargetType(ZapiTarget.TargetType.FILER)
                .withHost("127.0.0.1").withPort(server.getAddress().getPort()).withUserName(USER)
                .withPassword(PASSWORD).withApiFamily(ApiFamily.ONTAP_CLUSTER).build();
        runner = new ZapiRunnerFactory().createZapiRunner(target);
    }

    @AfterEach
    void stopListener() {
        server.stop(0);
    }

    @Test
    void runSendsBeanAndReadsAnswerIntoResponseBean() {
        // With max-records 2 over three nodes, the page holds node-1 and node-2, and next-tag is
        // 2, the end index of that page.
        NodeGetIterResponse response = runner.run(new NodeGetIterRequest().withMaxRecords(2));

        assertEquals(Arrays.asList("node-1", "node-2"), names(response.getAttributesList()));
        assertEquals("2", response.getNextTag());
        assertEquals(1, requests.size());
        // The request body is matched as text, so element order and the absence of whitespace are
        // part of what is checked.
        assertTrue(requests.get(0).contains("<node-get-iter><max-records>2</max-records></node-get-iter>"),
                requests.get(0));
    }

    @Test
    void failedStatusBecomesApiExecutionException() {
        // max-records 0 hits the listener's failed branch; its errno and reason attributes come
        // back as the exception's code and message.
        ApiExecutionException e = assertThrows(ApiExecutionException.class,
                () -> runner.run(new NodeGetIterRequest().withMaxRecords(0)));
        assertEquals(13115, e.getErrorCode());
        assertEquals("max-records must be positive", e.getMessage());
    }

    @Test
    void iteratorPagesByNextTag() {
        // Page one holds node-1 and node-2 with next-tag 2. Page two starts at index 2, holds
        // node-3 and has no next-tag, so iteration ends after two requests.
        List<NodeInfo> nodes = Lists.newArrayList(runner.iterate(new NodeGetIterRequest().withMaxRecords(2)));

        assertEquals(NODES, names(nodes));
        assertEquals(2, requests.size());
        // The second request carries the previous page's next-tag as its tag.
        assertTrue(requests.get(1).contains("<tag>2</tag>"), requests.get(1));
    }

    @Test
    void iteratorGoesOnPastAPageWithNoMatches() {
        // With query node-3, the first page (indexes 0 and 1) matches nothing but still returns
        // next-tag 2. The iterator must therefore request again rather than stop on an empty page.
        List<NodeInfo> nodes = Lists.newArrayList(runner.iterate(
                new NodeGetIterRequest().withMaxRecords(2).withQuery(new NodeInfo().withNodeName("node-3"))));

        assertEquals(Arrays.asList("node-3"), names(nodes));
        assertEquals(2, requests.size());
    }

    @Test
    void rawXmlIsSentAsIs() throws Exception {
        RawXmlZapiResponse response = runner.invoke(
                new StreamSource(new StringReader("<node-get-iter><max-records>1</max-records></node-get-iter>")));
        List<String> texts = new ArrayList<String>();
        try {
            XMLEventReader results = response.getResults();
            while (results.hasNext()) {
                XMLEvent event = results.nextEvent();
                if (event.isCharacters()) {
                    texts.add(event.asCharacters().getData());
                }
            }
        } finally {
            response.close();
        }
        // The text events are node-1, then next-tag 1 (the end index of a one-record page), then
        // num-records 1.
        assertEquals(Arrays.asList("node-1", "1", "1"), texts);
    }

    @Test
    void wrongPasswordIsAnAuthenticationFailure() {
        ZapiTarget target = ZapiTarget.builder().useHttp().withTargetType(ZapiTarget.TargetType.FILER)
                .withHost("127.0.0.1").withPort(server.getAddress().getPort()).withUserName(USER)
                .withPassword("wrong").withApiFamily(ApiFamily.ONTAP_CLUSTER).build();
        // The listener answers 401 with no body, and the runner must raise
        // ApiAuthenticationException; no request is recorded.
        assertThrows(ApiAuthenticationException.class,
                () -> new ZapiRunnerFactory().createZapiRunner(target).run(new NodeGetIterRequest()));
    }

    private static List<String> names(List<NodeInfo> nodes) {
        List<String> names = new ArrayList<String>();
        for (NodeInfo node : nodes) {
            names.add(node.getNodeName());
        }
        return names;
    }

    private void answer(HttpExchange exchange) throws IOException {
        // Read before the authentication check, so even a rejected request's body is consumed.
        byte[] body = exchange.getRequestBody().readAllBytes();
        // Compares the header with "Basic " plus the Base64 of user, colon and password in UTF-8;
        // any other value, or none, gets 401.
        String expectedAuth = "Basic " + Base64.getEncoder()
                .encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        if (!expectedAuth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        String request = new String(body, StandardCharsets.UTF_8);
        requests.add(request);
        String results;
        try {
            Document document = JaxpContext.dom().documentBuilder()
                    .parse(new org.xml.sax.InputSource(new StringReader(request.replaceAll("<!DOCTYPE[^>]*>", ""))));
            // The document element is the request envelope; its first child element is the API
            // call itself.
            Element api = firstElement(document.getDocumentElement());
            // childText of query returns all the text inside it, so a query holding one node-name
            // yields just that name, e.g. node-3.
            results = answerNodeGetIter(childText(api, "tag"), childText(api, "max-records"), childText(api, "query"));
        } catch (Exception e) {
            // Any parse or number error becomes a failed result with errno 13001 rather than an
            // HTTP error status.
            results = "<results status=\"failed\" errno=\"13001\" reason=\"" + e + "\"/>";
        }
        byte[] answer = ("<?xml version='1.0' encoding='UTF-8'?><!DOCTYPE netapp SYSTEM 'file:/etc/netapp_filer.dtd'>"
                + "<netapp version='1.0' xmlns='http://www.soltevo.com/filer/admin'>" + results + "</netapp>")
                .getBytes(StandardCharsets.UTF_8);
        // Every authenticated request gets HTTP 200; success or failure is carried by the results
        // status attribute.
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String answerNodeGetIter(String tag, String maxRecords, String queryNodeName) {
        // Without max-records, pages hold 100 records, which covers the whole table in one answer.
        int max = maxRecords == null ? 100 : Integer.parseInt(maxRecords);
        if (max <= 0) {
            return "<results status=\"failed\" errno=\"13115\" reason=\"max-records must be positive\"/>";
        }
        // The tag is a start index into the table, and next-tag is the end index, so consecutive
        // pages join without overlap or gap.
        int start = tag == null ? 0 : Integer.parseInt(tag);
        // Clamped so a page never runs past the table, e.g. start 2 with max 2 gives end 3.
        int end = Math.min(NODES.size(), start + max);
        StringBuilder results = new StringBuilder("<results status=\"passed\"><attributes-list>");
        int records = 0;
        for (String node : NODES.subList(start, end)) {
            // Filtering happens after the page is cut, so a page may hold fewer than max records,
            // or none, while next-tag still advances.
            if (queryNodeName != null && !queryNodeName.equals(node)) {
                continue;
            }
            results.append("<node-info><node-name>").append(node).append("</node-name></node-info>");
            records++;
        }
        results.append("</attributes-list>");
        // Only the page that reaches the end of the table omits next-tag.
        if (end < NODES.size()) {
            results.append("<next-tag>").append(end).append("</next-tag>");
        }
        // num-records counts the matches on this page, not the whole table.
        return results.append("<num-records>").append(records).append("</num-records></results>").toString();
    }

    private static Element firstElement(Node parent) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    private static String childText(Element parent, String localName) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only direct children are searched, and the first match wins; null is returned when
            // there is none.
            if (child instanceof Element && localName.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return null;
    }
}
