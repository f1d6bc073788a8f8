package com.soltevo.transition.gui;

import com.google.inject.servlet.GuiceFilter;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.gui.server.servlet.TransitionDependencyInjectListener;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.DefaultServlet;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/**
 * The GUI in Debian's chromium (headless): the GUI web application (target/gui, with web.xml's filter and listener)
 * over the test install; its login is an SSH log-in to this machine, which the SSH side of the cluster stand-in
 * answers on port 22 (admin / cluster-pw, the access record of /zapi/cluster-inventory.json).
 */
class TransitionGuiInBrowserTest {
    /** the GXT button of the text */
    private static final String BUTTON = "(text => Array.from(document.querySelectorAll('.x-btn'))"
            + ".find(button => button.textContent.trim() === text))";
    /** a button pressed with the mouse */
    private static final String PRESS = "(button => { const target = button.querySelector('button') || button;"
            + " ['mousedown', 'mouseup', 'click'].forEach(e => target.dispatchEvent(new MouseEvent(e, {bubbles: true})));"
            + " return true; })";
    /** a text field typed in as a user does (GXT validates on key up and blur) */
    private static final String TYPE = "((field, text) => { field.focus(); field.value = text;"
            + " ['keydown', 'keyup', 'change'].forEach(e => field.dispatchEvent(new Event(e, {bubbles: true}))); field.blur(); })";

    /** Job 1: a wrong password is refused on the login page; the right one opens the application on its Home tab. */
    @Test
    void wrongPasswordIsRefusedAndTheRightOneShowsHome() throws Exception {
        TransitionTestInstall.get();
        final ClusterStandIn sshSide = new ClusterStandIn(new Inventory(new File(
                TransitionGuiInBrowserTest.class.getResource("/zapi/cluster-inventory.json").toURI()))).start(0, 0, 22);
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
        try (HeadlessChromium browser = HeadlessChromium.start()) {
            browser.open(URI.create("http://127.0.0.1:" + connector.getLocalPort() + "/TransitionGui.html"));
            browser.waitFor(BUTTON + "('Log In') !== undefined", Duration.ofSeconds(60));

            logIn(browser, "wrong-pw");
            browser.waitFor("document.body.innerText.includes('The user name or the password is not correct.')",
                    Duration.ofSeconds(30));

            logIn(browser, "cluster-pw");
            // the header greets the user; the Home tab shows the three ways on: collect, plan, migrate
            browser.waitFor("document.body.innerText.includes('Welcome admin')"
                    + " && Array.from(document.querySelectorAll('.x-tab-strip-text')).some(tab => tab.textContent === 'Home')"
                    + " && " + BUTTON + "('Collect & Assess') !== undefined"
                    + " && " + BUTTON + "('Migration Dashboard') !== undefined", Duration.ofSeconds(60));
            browser.screenshot(Paths.get("target", "transition-gui-home.png"));
        } finally {
            jetty.stop();
            sshSide.close();
        }
    }

    /** Types admin and the password into the login form and presses Log In. */
    private static void logIn(final HeadlessChromium browser, final String password) throws Exception {
        browser.eval(TYPE + "(document.querySelector('input:not([type=password])'), 'admin')");
        browser.eval(TYPE + "(document.querySelector('input[type=password]'), '" + password + "')");
        browser.eval(PRESS + "(" + BUTTON + "('Log In'))");
    }
}
