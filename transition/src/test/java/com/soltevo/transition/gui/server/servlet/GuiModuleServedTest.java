package com.soltevo.transition.gui.server.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.server.TransitionServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/**
 * The tool's start serves the GUI web application in its own process (TransitionServer.startGui: target/gui with its
 * web.xml): its host page as the welcome page, next to it the build's GWT compile of the GUI's client (module
 * com.soltevo.transition.gui.TransitionGui, renamed "sample"), and the services of web.xml's Guice listener.
 */
class GuiModuleServedTest {

    @Test
    void hostPageAndCompiledModuleAreServed() throws Exception {
        TransitionTestInstall.get();
        System.setProperty("tool.gui.port", "0");
        final Server jetty = TransitionServer.startGui();
        try {
            final String base = "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/";
            final HttpClient client = HttpClient.newHttpClient();
            final HttpResponse<String> page = client.send(HttpRequest.newBuilder(URI.create(base)).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, page.statusCode());
            assertTrue(page.body().contains("sample/sample.nocache.js"), page.body());

            final HttpResponse<String> module = client.send(
                    HttpRequest.newBuilder(URI.create(base + "sample/sample.nocache.js")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, module.statusCode(), module.body());
            // the bootstrap script names its module and the compiled permutation it loads
            assertTrue(module.body().contains("'sample'"), module.body());
            assertTrue(module.body().contains(".cache.js"), module.body());

            // a GWT RPC service of the listener takes POST only
            assertEquals(405, client.send(HttpRequest.newBuilder(URI.create(base + "sample/VersionService")).build(),
                    HttpResponse.BodyHandlers.ofString()).statusCode());
        } finally {
            jetty.stop();
        }
    }
}
