package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gwt.user.server.rpc.impl.SerializabilityUtil;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.servlet.GuiceFilter;
import com.google.inject.servlet.GuiceServletContextListener;
import com.google.inject.servlet.ServletModule;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.gui.client.service.TransitionToolLoginService;
import com.soltevo.transition.gui.shared.UserLoginStatus;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The GUI's login, called as the browser calls it: a GWT RPC POST to the login service served by
 * GuiceFilter in a javax-servlet Jetty on a free port. On Linux the login is an SSH log-in to
 * 127.0.0.1 port 22 (a port the code fixes): here the cluster stand-in's SSH side answers there,
 * with the access record of /zapi/cluster-inventory.json (admin / cluster-pw).
 */
class TransitionToolLoginRpcTest {

    /** The strong name of the serialization policy of the compiled client. */
    private static final String POLICY = "0123456789ABCDEF0123456789ABCDEF";

    private static ClusterStandIn sshSide;
    private static Server jetty;
    private static String serviceUrl;

    @BeforeAll
    static void start() throws Exception {
        TransitionTestInstall.get();
        sshSide = new ClusterStandIn(new Inventory(
                new File(TransitionToolLoginRpcTest.class.getResource("/zapi/cluster-inventory.json").toURI())))
                .start(0, 0, 22);

        jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(0);
        jetty.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(jetty, "/", ServletContextHandler.SESSIONS);
        context.setBaseResourceAsPath(writeSerializationPolicy());
        // the filter and the service path of the GUI's web.xml and TransitionDependencyInjectListener
        context.addEventListener(new GuiceServletContextListener() {
            @Override
            protected Injector getInjector() {
                return Guice.createInjector(new ServletModule() {
                    @Override
                    protected void configureServlets() {
                        serve("/sample/AntonovLoginService").with(TransitionToolLoginServiceImpl.class);
                    }
                });
            }
        });
        context.addFilter(GuiceFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        jetty.start();
        serviceUrl = "http://127.0.0.1:" + connector.getLocalPort() + "/sample/";
    }

    /**
     * The web folder with the serialization policy file that the GWT compile of the client writes
     * for the login service, named by the strong name the browser sends.
     */
    private static Path writeSerializationPolicy() throws Exception {
        Path web = Files.createTempDirectory("transition-gui-web");
        Files.createDirectories(web.resolve("sample"));
        Files.write(web.resolve("sample/" + POLICY + ".gwt.rpc"), List.of(
                policyLine(String.class, true, true), policyLine(UserLoginStatus.class, true, false)));
        return web;
    }

    private static String policyLine(Class<?> type, boolean toClient, boolean fromClient) {
        String signature = SerializabilityUtil.getSerializationSignature(type, null);
        return type.getName() + ", " + toClient + ", " + toClient + ", " + fromClient + ", " + fromClient + ", "
                + type.getName() + "/" + signature + ", " + signature;
    }

    @AfterAll
    static void stop() throws Exception {
        jetty.stop();
        sshSide.close();
    }

    @Test
    void wrongPasswordIsRefusedAndTheRightOneLetsIn() throws Exception {
        assertEquals(UserLoginStatus.INVALID_CREDENTIALS, login("admin", "wrong-pw"));
        assertEquals(UserLoginStatus.ADMINISTRATOR, login("admin", "cluster-pw"));
    }

    /** Posts the GWT RPC request of the client's TransitionToolLoginService.login and reads the enum answered. */
    private static UserLoginStatus login(String username, String password) throws Exception {
        String payload = "7|0|7|" + serviceUrl + "|" + POLICY + "|"
                + TransitionToolLoginService.class.getName() + "|login|java.lang.String/2004016611|" + username + "|"
                + password + "|1|2|3|4|2|5|5|6|7|";
        HttpRequest request = HttpRequest.newBuilder(URI.create(serviceUrl + "AntonovLoginService"))
                .header("Content-Type", "text/x-gwt-rpc; charset=utf-8")
                .header("X-GWT-Permutation", "5E8B2F1C0D3A4B69A7C1E2D3F4051627")
                .header("X-GWT-Module-Base", serviceUrl)
                .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0.0.0 Safari/537.36")
                .POST(HttpRequest.BodyPublishers.ofString(payload)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());

        assertEquals(200, response.statusCode(), response.body());
        String body = response.body();
        assertTrue(body.startsWith("//OK[") && body.contains(UserLoginStatus.class.getName()), body);
        // an enum is written as its ordinal; the answer lists the values last-written first
        int ordinal = Integer.parseInt(body.substring("//OK[".length(), body.indexOf(',')));
        return UserLoginStatus.values()[ordinal];
    }
}
