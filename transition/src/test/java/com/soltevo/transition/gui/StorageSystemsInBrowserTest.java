package com.soltevo.transition.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.inject.servlet.GuiceFilter;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.transition.TransitionTestInstall;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.bo.apt.TransitionBrocadeSwitchSystemImpl;
import com.soltevo.transition.gui.server.servlet.TransitionDependencyInjectListener;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Map;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.DefaultServlet;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Storage Systems page in Debian's chromium (headless), the GUI served as in TransitionGuiInBrowserTest. The
 * systems are stand-ins reached by their addresses alone, as the page takes them: the cluster on 127.0.0.1 (its XML
 * API on HTTPS port 443, its SSH side on port 22 for the login), the 7-Mode system on 127.0.0.2 (port 443).
 */
class StorageSystemsInBrowserTest {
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
    /** the input of the form field of the label */
    private static final String FIELD = "(label => Array.from(document.querySelectorAll('.x-form-item'))"
            + ".filter(item => item.offsetParent !== null).find(item => item.querySelector('label')"
            + ".textContent.startsWith(label)).querySelector('input'))";
    /** the row of a grid that shows the text */
    private static final String ROW = "(text => Array.from(document.querySelectorAll('.x-grid3-row'))"
            + ".find(row => row.offsetParent !== null && row.textContent.includes(text)))";
    /** the shown GXT button of the text */
    private static final String SHOWN_BUTTON = "(text => Array.from(document.querySelectorAll('.x-btn'))"
            + ".find(button => button.offsetParent !== null && button.textContent.trim() === text))";
    /** the cell of the FC zoning dialog's column that shows the text */
    private static final String ZONING_CELL = "((column, text) => Array.from(document.querySelectorAll("
            + "'.x-window .x-grid3-col-' + column)).find(cell => cell.offsetParent !== null && cell.textContent.includes(text)))";
    /** the button of the FC zoning dialog at that place (Skip, Next, Cancel) */
    private static final String DIALOG_BUTTON = "(i => Array.from(document.querySelectorAll('.x-window'))"
            + ".find(w => w.offsetParent !== null && w.querySelector('.x-grid3-col-fabric')).querySelectorAll('.x-window-footer .x-btn')[i])";
    /** the page's Loading mask (while it loads its systems) is gone */
    private static final String SETTLED = "document.querySelector('.ext-el-mask') === null";
    /** the link of the header to a page */
    private static final String HEADER = "(text => Array.from(document.querySelectorAll('.migration-button'))"
            + ".find(link => link.textContent.trim() === text))";

    private static ClusterStandIn cluster;
    private static ClusterStandIn sevenMode;
    private static Server jetty;
    private static HeadlessChromium browser;

    @BeforeAll
    static void serveAndLogIn() throws Exception {
        TransitionTestInstall.get();
        cluster = new ClusterStandIn(new Inventory(resource("/zapi/cluster-inventory.json"))).start(443, 0, 22);
        final Inventory sevenModeTables = new Inventory(resource("/zapi/seven-mode-inventory.json"));
        sevenModeTables.update("access", null, null, null, "address", "127.0.0.2");
        sevenMode = new ClusterStandIn(sevenModeTables).start(443, 0, 0);
        jetty = new Server();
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
        browser = HeadlessChromium.start();
        browser.open(URI.create("http://127.0.0.1:" + connector.getLocalPort() + "/TransitionGui.html"));
        browser.waitFor(BUTTON + "('Log In') !== undefined", Duration.ofSeconds(60));
        browser.eval(TYPE + "(document.querySelector('input:not([type=password])'), 'admin')");
        browser.eval(TYPE + "(document.querySelector('input[type=password]'), 'cluster-pw')");
        browser.eval(PRESS + "(" + BUTTON + "('Log In'))");
        browser.waitFor(HEADER + "('Storage Systems') !== undefined", Duration.ofSeconds(60));
    }

    @AfterAll
    static void stop() throws Exception {
        browser.close();
        jetty.stop();
        sevenMode.close();
        cluster.close();
    }

    private static File resource(final String name) throws Exception {
        return new File(StorageSystemsInBrowserTest.class.getResource(name).toURI());
    }

    /** Job 2: a 7-Mode system and a cluster added on the Storage Systems page show in its two grids. */
    @Test
    void aSourceSystemAndAClusterAreAdded() throws Exception {
        browser.eval(HEADER + "('Storage Systems').dispatchEvent(new MouseEvent('click', {bubbles: true}))");
        browser.waitFor(FIELD + "('Host name') !== undefined", Duration.ofSeconds(30));

        addSystem("127.0.0.2", "root", "seven-pw");
        browser.waitFor("document.body.innerText.includes('fas1')", Duration.ofSeconds(60));
        addSystem("127.0.0.1", "admin", "cluster-pw");
        browser.waitFor("document.body.innerText.includes('cluster1')", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-storage-systems.png"));
    }

    /** Job 6 (its part): the tool's logs collected on the Logs page are downloaded as a zip file. */
    @Test
    void theToolLogsAreDownloaded() throws Exception {
        browser.eval(HEADER + "('Logs').dispatchEvent(new MouseEvent('click', {bubbles: true}))");
        browser.waitFor(BUTTON + "('Collect Tool Logs') !== undefined", Duration.ofSeconds(30));
        browser.eval(PRESS + "(" + BUTTON + "('Collect Tool Logs'))");
        browser.waitFor("document.body.innerText.includes('Download them now?')", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-logs.png"));

        // the download opens in a new window: its address is kept and fetched in the page's session
        browser.eval("window.open = address => { window.downloaded = address; return null; }");
        browser.eval(PRESS + "(" + BUTTON + "('Yes'))");
        browser.waitFor("window.downloaded", Duration.ofSeconds(10));
        final String download = browser.eval("fetch(window.downloaded).then(answer => answer.arrayBuffer()"
                + ".then(zip => answer.status + ' ' + answer.headers.get('Content-Type') + ' '"
                + " + String.fromCharCode(...new Uint8Array(zip).slice(0, 2))))");

        assertEquals("200 application/zip PK", download);
    }

    /**
     * Job 3: a Linux host of the tool's systems, selected on the Collect &amp; Assess page, has its inventory collected
     * over SSH (the stand-in host on 127.0.0.41, port 22) and the report shows what it found.
     */
    @Test
    void theInventoryOfALinuxHostIsCollectedAndReported() throws Exception {
        final SystemDetails known = new SystemDetails();
        known.setSystemAddress("127.0.0.41");
        known.setSystemType(SystemType.LINUX);
        CredentialBankFactory.getCredentialBank().addNonOntapSystem("127.0.0.41", "root", "host-pw", SystemType.LINUX,
                known);
        try (ClusterStandIn host = new ClusterStandIn(new Inventory(resource("/gui/linux-host-inventory.json")))
                .start(0, 0, 22)) {
            browser.eval(HEADER + "('Collect & Assess').dispatchEvent(new MouseEvent('click', {bubbles: true}))");
            browser.waitFor(ROW + "('127.0.0.41') !== undefined", Duration.ofSeconds(30));
            browser.eval("['mousedown', 'click'].forEach(e => " + ROW + "('127.0.0.41').querySelector("
                    + "'.x-grid3-row-checker').dispatchEvent(new MouseEvent(e, {bubbles: true})))");
            browser.eval(PRESS + "(" + BUTTON + "('Collect and assess'))");
            browser.waitFor("document.body.innerText.includes('Red Hat Enterprise Linux Server release 7.9 (Maipo)')",
                    Duration.ofSeconds(120));
            browser.screenshot(Paths.get("target", "transition-gui-collect-and-assess.png"));

            assertTrue(browser.eval("document.body.innerText").contains("linuxhost1"));
        } finally {
            CredentialBankFactory.getCredentialBank().removeCredentials("127.0.0.41");
        }
    }

    /**
     * Job 3 (FC zoning): the 7-Mode system, the cluster and a Brocade switch (the stand-in on 127.0.0.42, port 22)
     * selected on the Collect &amp; Assess page open the FC zoning dialog with the switch's fabric; a plan whose cluster
     * runs a version the tool does not know shows the page's error, one on a version it supports starts the collection
     * and the report lists the systems; Skip starts the collection at once.
     */
    @Test
    void anFcZoningPlanStartsTheCollectionOnASupportedClusterVersionOrWhenSkipped() throws Exception {
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("127.0.0.2", "root", "seven-pw");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation("127.0.0.1", "admin", "cluster-pw");
        try (ClusterStandIn devices = new ClusterStandIn(new Inventory(resource("/gui/device-inventory.json")))
                .start(0, 0, 22)) {
            new TransitionBrocadeSwitchSystemImpl(null).addSystemInfo("127.0.0.42", "admin", "switch-pw");
            mouseClick(HEADER + "('Collect & Assess')");
            browser.waitFor(SHOWN_BUTTON + "('Refresh') !== undefined && " + SETTLED, Duration.ofSeconds(30));

            setClusterVersion("9", "1", "0");
            mouseClick(SHOWN_BUTTON + "('Refresh')");
            browser.waitFor(ROW + "('9.1.0') !== undefined && " + ROW + "('fcsw-b1') !== undefined", Duration.ofSeconds(60));
            planZoning();
            mouseClick(DIALOG_BUTTON + "(1)");
            browser.waitFor("document.body.innerText.includes('is not one of')", Duration.ofSeconds(30));
            browser.screenshot(Paths.get("target", "transition-gui-fc-zoning-unknown-version.png"));
            mouseClick(SHOWN_BUTTON + "('OK')");

            setClusterVersion("8", "3", "2");
            mouseClick(SHOWN_BUTTON + "('Refresh')");
            browser.waitFor(ROW + "('8.3.2') !== undefined", Duration.ofSeconds(60));
            planZoning();
            mouseClick(DIALOG_BUTTON + "(1)");
            final String planned = report();

            planZoning();
            mouseClick(DIALOG_BUTTON + "(0)");
            final String skipped = report();

            for (final String shown : new String[] { planned, skipped }) {
                assertTrue(shown.contains("fcsw-b1") && shown.contains("v7.4.1d") && shown.contains("fas1")
                        && shown.contains("cluster1"), shown);
            }
        } finally {
            setClusterVersion("8", "3", "2");
            CredentialBankFactory.getCredentialBank().removeCredentials("127.0.0.42");
        }
    }

    /** The cluster stand-in's release. */
    private static void setClusterVersion(final String generation, final String major, final String minor) {
        cluster.inventory().change("system-version", "cluster1", version -> true, version -> {
            version.put("version", "Release " + generation + "." + major + "." + minor + ": Wed Feb 24 03:25:57 UTC 2016");
            ((ObjectNode) version.path("version-tuple").path("system-version-tuple")).put("generation", generation)
                    .put("major", major).put("minor", minor);
        });
    }

    /**
     * Selects the 7-Mode system, the cluster and the switch with the mouse, presses Collect and assess and, in the FC
     * zoning dialog (which shows the switch's fabric), chooses the 7-Mode system, the fabric and the cluster's SVM.
     */
    private static void planZoning() throws Exception {
        for (final String system : new String[] { "fas1", "cluster1", "fcsw-b1" }) {
            if (!Boolean.parseBoolean(browser.eval(ROW + "('" + system + "').classList.contains('x-grid3-row-selected')"))) {
                mouseClick(ROW + "('" + system + "').querySelector('.x-grid3-row-checker')");
            }
        }
        mouseClick(SHOWN_BUTTON + "('Collect and assess')");
        browser.waitFor(ZONING_CELL + "('fabric', 'fabric_a') !== undefined", Duration.ofSeconds(30));
        mouseClick(ZONING_CELL + "('sevenModeIp', 'fas1').querySelector('input')");
        mouseClick(ZONING_CELL + "('fabric', 'fabric_a').querySelector('input')");
        mouseClick(ZONING_CELL + "('clusterModeIp', 'vs1').querySelector('input')");
    }

    /**
     * Waits for the collection to run and end, and for the page to load its systems again (their selection cleared);
     * the text of the report the page then shows.
     */
    private static String report() throws Exception {
        browser.waitFor("document.body.innerText.includes('Collect and assess: running')", Duration.ofSeconds(30));
        browser.waitFor("document.body.innerText.includes('Collect and assess: completed') && " + SETTLED,
                Duration.ofSeconds(120));
        browser.screenshot(Paths.get("target", "transition-gui-fc-zoning-report.png"));
        return browser.eval("Array.from(document.querySelectorAll('p + table')).find(t => t.offsetParent !== null"
                + " && t.parentElement.innerText.startsWith('Collect and assess: completed')).innerText");
    }

    /** Clicks the middle of the element as a user does with the mouse (DevTools' mouse input at that point). */
    private static void mouseClick(final String element) throws Exception {
        browser.waitFor("(" + element + ") != null", Duration.ofSeconds(30));
        final String[] point = browser.eval("(e => { const r = e.getBoundingClientRect(); return (r.left + r.width / 2)"
                + " + ' ' + (r.top + r.height / 2); })(" + element + ")").split(" ");
        for (final String type : new String[] { "mouseMoved", "mousePressed", "mouseReleased" }) {
            browser.call("Input.dispatchMouseEvent", Map.of("type", type, "x", Double.valueOf(point[0]), "y",
                    Double.valueOf(point[1]), "button", type.equals("mouseMoved") ? "none" : "left", "clickCount", 1));
        }
    }

    /** Fills in the form of the page and presses its Add button. */
    private static void addSystem(final String address, final String user, final String password) throws Exception {
        browser.eval(TYPE + "(" + FIELD + "('Host name'), '" + address + "')");
        browser.eval(TYPE + "(" + FIELD + "('User Name'), '" + user + "')");
        browser.eval(TYPE + "(" + FIELD + "('Password'), '" + password + "')");
        browser.eval(PRESS + "(" + BUTTON + "('Add'))");
    }
}
