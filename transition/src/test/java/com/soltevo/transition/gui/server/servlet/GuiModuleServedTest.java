package com.soltevo.transition.gui.server.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.servlet.GuiceFilter;
import com.soltevo.transition.TransitionTestInstall;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.DefaultServlet;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/**
 * The build's GWT compile of the GUI's client (module com.soltevo.transition.gui.TransitionGui, renamed "sample") is
 * served by the GUI web application (target/gui, with web.xml's filter and listener) next to its host page.
 */
class GuiModuleServedTest {

    @Test
    void hostPageAndCompiledModuleAreServed() throws Exception {
        TransitionTestInstall.get();
        final Server jetty = new Server();
        final ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(0);
        jetty.addConnector(connector);
        final ServletContextHandler context = new ServletContextHandler(jetty, "/", ServletContextHandler.SESSIONS);
        context.setBaseResourceAsPath(Paths.get("target", "gui").toAbsolutePath());
        context.addEventListener(new TransitionDependencyInjectListener());
        context.addFilter(GuiceFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(DefaultServlet.class, "/");
        jetty.start();
        try {
            final String base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
            final HttpClient client = HttpClient.newHttpClient();
            final HttpResponse<String> page = client.send(
                    HttpRequest.newBuilder(URI.create(base + "TransitionGui.html")).build(),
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
        } finally {
            jetty.stop();
        }
    }
}
