package com.soltevo.dfm.webui.server.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.security.Unsecured;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Set;
import java.util.stream.Stream;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The web UI's GWT RPC endpoint, called over HTTP the way the browser calls it: a GWT RPC request
 * names the service interface and method, the dispatcher finds the service that implements it.
 */
class GwtRpcDispatcherTest {

    /** A service of the secured dispatcher. */
    public interface VolumeNameService extends RemoteService {
        String rename(String name) throws ObjectNotFoundException;
    }

    /** A service that only an unsecured dispatcher serves (as the login page's services). */
    @Unsecured
    public interface PingService extends RemoteService {
        String ping(String text);
    }

    static class VolumeNameServiceImpl implements VolumeNameService {
        @Override
        public String rename(String name) throws ObjectNotFoundException {
            if (name.isEmpty()) {
                throw new ObjectNotFoundException("no volume");
            }
            if (name.startsWith("-")) {
                throw new IllegalStateException("bad name");
            }
            return "vol_" + name;
        }
    }

    static class PingServiceImpl implements PingService {
        @Override
        public String ping(String text) {
            return text;
        }
    }

    private static final String STRONG_NAME = "0123456789ABCDEF0123456789ABCDEF";

    /**
     * The serialization policy the GWT compiler writes next to the compiled module: the types the
     * browser may be sent.
     */
    private static final String POLICY = String.join("\n",
            "java.lang.String, true",
            "com.google.gwt.safehtml.shared.SafeHtmlString, true",
            "com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails, false",
            "com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException, true",
            "com.soltevo.dfm.webui.shared.rpc.RemoteServiceException, true");

    private static Path webRoot;
    private static Server server;
    private static URI rpc;
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        GwtRpcDispatcher dispatcher = new GwtRpcDispatcher();
        dispatcher.setRemoteServices(Set.of(new VolumeNameServiceImpl(), new PingServiceImpl()));
        webRoot = Files.createTempDirectory("gwt-rpc");
        Files.createDirectories(webRoot.resolve("ui"));
        Files.write(webRoot.resolve("ui/" + STRONG_NAME + ".gwt.rpc"), POLICY.getBytes(StandardCharsets.UTF_8));
        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.setBaseResourceAsPath(webRoot);
        context.addServlet(new ServletHolder(dispatcher), "/rpc");
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        server.setHandler(context);
        server.start();
        rpc = URI.create("http://127.0.0.1:" + ((NetworkConnector) server.getConnectors()[0]).getLocalPort() + "/rpc");
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
        try (Stream<Path> files = Files.walk(webRoot)) {
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
    }

    /** A GWT RPC (version 7) request for a method with one String parameter. */
    private static String call(Class<?> service, String method, String argument) throws Exception {
        String payload = "7|0|6|http://127.0.0.1/ui/|" + STRONG_NAME + "|" + service.getName() + "|"
                + method + "|java.lang.String/2004016611|" + argument + "|1|2|3|4|1|5|6|";
        HttpRequest request = HttpRequest.newBuilder(rpc)
                .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                .header("X-GWT-Permutation", STRONG_NAME)
                .POST(HttpRequest.BodyPublishers.ofString(payload))
                .build();
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    @Test
    void callsTheServiceThatImplementsTheRequestedInterface() throws Exception {
        String response = call(VolumeNameService.class, "rename", "data1");

        assertTrue(response.startsWith("//OK"), response);
        assertTrue(response.contains("\"vol_data1\""), response);
    }

    @Test
    void declaredExceptionReachesTheBrowserAsItIs() throws Exception {
        String response = call(VolumeNameService.class, "rename", "");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains(ObjectNotFoundException.class.getName()), response);
    }

    @Test
    void undeclaredExceptionIsWrappedAsRemoteServiceException() throws Exception {
        String response = call(VolumeNameService.class, "rename", "-x");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains("com.soltevo.dfm.webui.shared.rpc.RemoteServiceException"), response);
        assertTrue(response.contains("bad name"), response);
    }

    /**
     * The service is looked up before the request is decoded, so the error goes out under GWT's
     * default policy, which writes Throwable's fields by reflection: the JVM must open java.lang
     * (--add-opens java.base/java.lang=ALL-UNNAMED), as the server's must.
     */
    @Test
    void securedDispatcherDoesNotServeUnsecuredServices() throws Exception {
        assumeTrue(Object.class.getModule().isOpen("java.lang", GwtRpcDispatcherTest.class.getModule()));
        String response = call(PingService.class, "ping", "hi");

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains("No remote service found"), response);
    }
}
