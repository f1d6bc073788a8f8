package com.soltevo.transition.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.inject.servlet.GuiceFilter;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.gui.server.servlet.TransitionDependencyInjectListener;

import java.io.File;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.ee8.servlet.DefaultServlet;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The copy-free project wizard in Debian's chromium (headless), the GUI served as in TransitionGuiInBrowserTest: the
 * stand-in HA pair of 7-Mode systems and the stand-in cluster in the tool's credential bank, the cluster's SSH side on
 * port 22 for the login.
 */
class ProjectWizardInBrowserTest extends WithStandInHaPair {
    /** the GXT button of the text */
    static final String BUTTON = "(text => Array.from(document.querySelectorAll('.x-btn'))"
            + ".filter(button => button.offsetParent !== null).find(button => button.textContent.trim() === text))";
    /** a button pressed with the mouse */
    static final String PRESS = "(button => { const target = button.querySelector('button') || button;"
            + " ['mousedown', 'mouseup', 'click'].forEach(e => target.dispatchEvent(new MouseEvent(e, {bubbles: true})));"
            + " return true; })";
    /** a text field typed in as a user does (GXT validates on key up and blur) */
    static final String TYPE = "((field, text) => { field.focus(); field.value = text;"
            + " ['keydown', 'keyup', 'change'].forEach(e => field.dispatchEvent(new Event(e, {bubbles: true}))); field.blur(); })";
    /** the visible rows of the grids */
    static final String ROWS = "Array.from(document.querySelectorAll('.x-grid3-row')).filter(row => row.offsetParent !== null)";

    private static ClusterStandIn sshSide;
    private static Server jetty;
    static HeadlessChromium browser;

    @BeforeAll
    static void startGui() throws Exception {
        partner.inventory().change("system-info", "fas1", r -> true,
                r -> r.put("system-name", "fas2").put("partner-system-name", "fas1"));
        sshSide = new ClusterStandIn(new Inventory(new File(
                ProjectWizardInBrowserTest.class.getResource("/zapi/cluster-inventory.json").toURI()))).start(0, 0, 22);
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
        browser.waitFor(BUTTON + "('Migration Dashboard') !== undefined", Duration.ofSeconds(60));
    }

    @AfterAll
    static void stopGui() throws Exception {
        browser.close();
        jetty.stop();
        sshSide.close();
    }

    /**
     * Job 4 (copy-free): the HA pair chosen in the wizard's first step is saved as a project once it has a name (an empty
     * one is refused), and the cluster and the node of each controller chosen in its second step are saved with it; in
     * its third step each vFiler is mapped to an SVM of the cluster and saved with its volumes, its fourth step (no LIF
     * added) is passed, and its fifth lists the SVMs mapped for their configuration.
     */
    @Test
    void theCopyFreeWizardSavesTheProjectWithItsClusterAndNodes() throws Exception {
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            system.inventory().add("vfiler-status", "fas1",
                    JsonNodeFactory.instance.objectNode().put("vfiler", "vfiler0").put("status", "running"));
            CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(system.hostName(), "root", "seven-pw");
        }
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(cluster.hostName(), "admin", "cluster-pw");
        browser.eval("document.querySelectorAll('input[name=migrationMethod]')[1].click()");
        step("Start Planning");
        // the prerequisites: assessment done, host remediation prepared, FC zoning prepared
        for (final int box : new int[] { 0, 1, 3 }) {
            browser.eval("Array.from(document.querySelectorAll('.x-window input[type=checkbox]'))[" + box + "].click()");
        }
        step("Continue");
        step("Next");
        browser.waitFor("document.body.innerText.includes('fas1')", Duration.ofSeconds(30));
        browser.eval(ROWS + "[0].querySelector('.x-grid3-row-checker').dispatchEvent(new MouseEvent('mousedown', {bubbles: true}))");
        step("Next");
        step("Save Project");
        browser.waitFor("document.querySelector('.x-window .x-form-invalid') !== null", Duration.ofSeconds(10));
        browser.eval(TYPE + "(Array.from(document.querySelectorAll('.x-window input[type=text]')).filter(f => f.offsetParent !== null)[0], 'guiCopyFree')");
        step("Save Project");

        // step 2: the cluster, then the node of each controller
        browser.waitFor("document.body.innerText.includes('cluster1')", Duration.ofSeconds(30));
        browser.eval("(r => ['mousedown', 'mouseup', 'click'].forEach(e => r.dispatchEvent(new MouseEvent(e, {bubbles: true}))))"
                + "(" + ROWS + ".find(r => r.textContent.includes('cluster1')).querySelector('.x-grid3-cell-inner'))");
        for (final String node : new String[] { "cluster1-01", "cluster1-02" }) {
            browser.waitFor("Array.from(document.querySelectorAll('.x-form-trigger')).filter(t => t.offsetParent !== null).length === 2", Duration.ofSeconds(10));
            Thread.sleep(1500);
            browser.eval("Array.from(document.querySelectorAll('.x-form-trigger')).filter(t => t.offsetParent !== null)["
                    + (node.endsWith("1") ? 0 : 1) + "].dispatchEvent(new MouseEvent('click', {bubbles: true}))");
            final String item = "Array.from(document.querySelectorAll('.x-combo-list-item')).find(i => i.offsetParent !== null && i.textContent === '" + node + "')";
            browser.waitFor(item + " !== undefined", Duration.ofSeconds(10));
            browser.eval("(i => ['mousedown', 'mouseup', 'click'].forEach(e => i.dispatchEvent(new MouseEvent(e, {bubbles: true}))))(" + item + ")");
        }
        step("Next");
        // the project as the server keeps it, in the wizard's header
        browser.waitFor("document.body.innerText.includes('cluster1-01/cluster1-02')", Duration.ofSeconds(30));
        assertTrue(browser.eval("document.body.innerText").contains("guiCopyFree"));

        // step 3: vfiler0 of each controller, its SVM chosen, its row opened (its volumes) and saved
        final String vfilerRows = ROWS + ".filter(r => !r.parentElement.closest('.x-grid3-row'))";
        browser.waitFor(vfilerRows + ".filter(r => r.textContent.includes('vfiler0')).length === 2", Duration.ofSeconds(30));
        for (final String svm : new String[] { "vs1", "vs2" }) {
            final String row = vfilerRows + "[" + (svm.equals("vs1") ? 0 : 1) + "]";
            browser.eval(row + ".querySelector('.x-form-trigger').dispatchEvent(new MouseEvent('click', {bubbles: true}))");
            final String item = "Array.from(document.querySelectorAll('.x-combo-list-item')).find(i => i.offsetParent !== null && i.textContent === '" + svm + "')";
            browser.waitFor(item + " !== undefined", Duration.ofSeconds(10));
            browser.eval("(i => ['mousedown', 'mouseup', 'click'].forEach(e => i.dispatchEvent(new MouseEvent(e, {bubbles: true}))))(" + item + ")");
            browser.eval("(e => ['mousedown', 'mouseup', 'click'].forEach(t => e.dispatchEvent(new MouseEvent(t, {bubbles: true}))))(" + row + ".querySelector('.x-grid3-row-expander'))");
            // its volumes, with their names on the cluster
            browser.waitFor(row + ".textContent.includes('vol_nfs')", Duration.ofSeconds(30));
            browser.eval(PRESS + "(Array.from(" + row + ".querySelectorAll('.x-btn')).find(b => b.textContent.trim() === 'Save'))");
            // a saved mapping can be removed
            browser.waitFor("Array.from(" + row + ".querySelectorAll('.x-btn')).some(b => b.offsetParent !== null && b.textContent.trim() === 'Remove')", Duration.ofSeconds(30));
        }
        final Map<String, Map<String, String>> mapping = TransitionCftSVMMappingUtil.getSVMMappingMap("guiCopyFree");
        assertEquals(Set.of(sevenMode.hostName(), partner.hostName()), mapping.keySet());
        assertEquals(Set.of(Map.of("vfiler0", "vs1"), Map.of("vfiler0", "vs2")), Set.copyOf(mapping.values()));
        assertEquals(Set.of("uuid-1-vol0", "uuid-1-vol_nfs", "uuid-2-vol0", "uuid-2-vol_nfs"),
                TransitionCftVolumeMappingUtil.getVolumeUUIDtoInfoMap("guiCopyFree").keySet());
        step("Next");
        // step 4: no LIF added; going on is confirmed
        browser.waitFor("document.body.innerText.includes('No Lifs added to project')", Duration.ofSeconds(30));
        step("Next");
        step("Yes");
        // step 5: the configuration of the SVMs mapped, the items of the first SVM's in their groups
        browser.waitFor("document.body.innerText.includes('SVM Configuration') && document.body.innerText.includes('vs2')", Duration.ofSeconds(30));
        final String svmConfiguration = "Array.from(document.querySelectorAll('.x-portlet')).find(p => p.textContent.startsWith('SVM Configuration'))";
        browser.waitFor(svmConfiguration + ".querySelectorAll('.x-grid3-row').length === 10", Duration.ofSeconds(60));
        assertTrue(browser.eval(svmConfiguration + ".innerText").contains("NFS exports"));
        browser.screenshot(Paths.get("target", "transition-gui-copy-free-wizard.png"));
        // its end: the project saved, on its operations screen
        step("Save and Open Dashboard");
        browser.waitFor("document.body.innerText.includes('Copy-Free Transition') && document.body.innerText.includes('PLANNING')"
                + " && " + BUTTON + "('Precheck') !== undefined", Duration.ofSeconds(60));
    }

    /**
     * Job 5 (copy-free): the precheck started on the operations screen of a copy-free project (its vFilers mapped to
     * SVMs) is the tool's job on the stand-ins; the screen follows it to its end and shows the job and the project's
     * precheck status.
     */
    @Test
    void aPrecheckStartedOnTheCopyFreeOperationsScreenRunsAndItsResultShows() throws Exception {
        // controllers of their own for this project (other system ids than the wizard's project takes), given back once
        // it is made
        sevenMode.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000031"));
        partner.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000032"));
        final com.soltevo.transition.cft.project.TransitionCFTProject project;
        try {
            project = newCftProject("guiCftPrecheck");
        } finally {
            sevenMode.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000021"));
            partner.inventory().change("system-info", "fas1", r -> true, r -> r.put("system-id", "0159000022"));
        }
        // and SVMs of its own (an SVM is the target of one project), vfiler0 of each controller mapped to one
        for (final StandInSystem system : new StandInSystem[] { sevenMode, partner }) {
            final String svm = system == sevenMode ? "vs3" : "vs4";
            cluster.inventory().add("vserver-info", "cluster1", JsonNodeFactory.instance.objectNode().put("vserver-name", svm)
                    .put("vserver-type", "data").put("state", "running").put("root-volume", svm + "_root")
                    .put("root-volume-aggregate", "aggr1"));
            final com.fasterxml.jackson.databind.node.ObjectNode root = JsonNodeFactory.instance.objectNode();
            root.putObject("volume-id-attributes").put("name", svm + "_root").put("owning-vserver-name", svm).put("type", "rw");
            root.putObject("volume-state-attributes").put("state", "online");
            cluster.inventory().add("volume-attributes", "cluster1", root);
            project.setSVMMapping(system.hostName(), "vfiler0", svm, com.soltevo.transition.common.shared.utils.ResourceStatusEnum.EXISTING);
        }
        browser.eval("Array.from(document.querySelectorAll('.migration-button')).find(b => b.textContent.trim() === 'Migration Dashboard')"
                + ".dispatchEvent(new MouseEvent('click', {bubbles: true}))");
        // the project opened from its group in the tree
        final String node = "Array.from(document.querySelectorAll('.x-tree3-node-text')).find(n => n.textContent === '[CFT] guiCftPrecheck')";
        final String group = "Array.from(document.querySelectorAll('.x-tree3-node')).find(n => n.textContent.includes('Default_Group'))";
        browser.waitFor(group + " !== undefined", Duration.ofSeconds(60));
        browser.eval("(j => " + node + " === undefined && ['mousedown', 'mouseup', 'click'].forEach(e => j.dispatchEvent(new MouseEvent(e, {bubbles: true}))))"
                + "(" + group + ".querySelector('.x-tree3-node-joint'))");
        browser.waitFor(node + " !== undefined", Duration.ofSeconds(60));
        browser.eval("(n => ['mousedown', 'mouseup', 'click'].forEach(e => n.dispatchEvent(new MouseEvent(e, {bubbles: true}))))(" + node + ")");
        browser.waitFor("Array.from(document.querySelectorAll('.x-portlet')).some(p => p.offsetParent !== null"
                + " && p.innerText.includes('guiCftPrecheck') && p.innerText.includes('Copy-Free Transition'))"
                + " && document.body.innerText.includes('PLANNING')", Duration.ofSeconds(60));

        step("Precheck");
        browser.waitFor("Array.from(document.querySelectorAll('.x-window')).some(w => w.offsetParent !== null"
                + " && w.innerText.includes('Precheck') && w.innerText.includes('Completed'))", Duration.ofSeconds(180));
        step("Close button");
        final String status = project.getProjectStatus().name();
        browser.eval("(e => ['mousedown', 'mouseup', 'click'].forEach(t => e.dispatchEvent(new MouseEvent(t, {bubbles: true}))))"
                + "(Array.from(document.querySelectorAll('.x-tab-strip-text')).find(t => t.textContent === 'Operation History'))");
        browser.waitFor("document.body.innerText.includes('" + status + "') && " + ROWS
                + ".some(r => r.textContent.includes('Precheck') && r.textContent.includes('Completed'))", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-copy-free-precheck.png"));
        assertTrue(status.startsWith("PRECHECK_"), status);
        // back on Home, where the wizard starts
        browser.eval("(t => ['mousedown', 'mouseup', 'click'].forEach(e => t.dispatchEvent(new MouseEvent(e, {bubbles: true}))))"
                + "(Array.from(document.querySelectorAll('.x-tab-strip-text')).find(t => t.textContent === 'Home'))");
    }

    private static void step(final String button) throws Exception {
        browser.waitFor(BUTTON + "('" + button + "') !== undefined && !" + BUTTON + "('" + button + "').classList.contains('x-item-disabled')", Duration.ofSeconds(30));
        browser.eval(PRESS + "(" + BUTTON + "('" + button + "'))");
        Thread.sleep(1500);
    }
}
