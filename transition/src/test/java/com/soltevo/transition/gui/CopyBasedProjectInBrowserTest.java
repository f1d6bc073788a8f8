package com.soltevo.transition.gui;

import static com.soltevo.transition.gui.ProjectWizardInBrowserTest.BUTTON;
import static com.soltevo.transition.gui.ProjectWizardInBrowserTest.PRESS;
import static com.soltevo.transition.gui.ProjectWizardInBrowserTest.ROWS;
import static com.soltevo.transition.gui.ProjectWizardInBrowserTest.TYPE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.soltevo.testing.HeadlessChromium;
import com.soltevo.transition.WithStandInHaPair;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.server.RunningTransitionServer;
import com.soltevo.transition.session.TransitionSession;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The copy-based project wizard in Debian's chromium (headless), the GUI started as in ProjectWizardInBrowserTest, with
 * the tool's server (which the wizard's cluster step and the operations go through) on the stand-ins.
 */
class CopyBasedProjectInBrowserTest extends WithStandInHaPair {

    private static HeadlessChromium browser;

    @BeforeAll
    static void startGui() throws Exception {
        RunningTransitionServer.client();
        ProjectWizardInBrowserTest.startGui();
        browser = ProjectWizardInBrowserTest.browser;
    }

    @AfterAll
    static void stopGui() throws Exception {
        ProjectWizardInBrowserTest.stopGui();
    }

    /**
     * Job 4 (copy-based): a volume of vfiler0 of the 7-Mode system chosen in the wizard's first step is saved as a
     * project once it has a name (an empty one is refused); its data copy address, its cluster and SVM, its volume's
     * aggregate, a new LIF and a data copy schedule given in the next five steps, the last one saves it and the project's
     * dashboard shows it, as the tool keeps it. A volume's name in the first step opens its details and qtrees.
     */
    @Test
    void theCopyBasedWizardSavesTheProjectWithItsAddressSvmAndVolume() throws Exception {
        sevenMode.inventory().add("vfiler-status", "fas1",
                JsonNodeFactory.instance.objectNode().put("vfiler", "vfiler0").put("status", "running"));
        for (final String qtree : new String[] { "", "qt_a" }) {
            sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol0")
                    .put("qtree", qtree).put("security-style", "unix").put("status", "normal").put("owning-vfiler", "vfiler0"));
        }
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(sevenMode.hostName(), "root", "seven-pw");
        CredentialBankFactory.getCredentialBank().addOntapSystemWithValidation(cluster.hostName(), "admin", "cluster-pw");
        home();
        browser.eval("document.querySelectorAll('input[name=migrationMethod]')[0].click()");
        press("Start Planning");
        press("Next");

        // step 1: the volumes of the 7-Mode system, vol0 ticked for transition
        final String node = "Array.from(document.querySelectorAll('.x-tree3-node-text')).find(n => n.textContent.includes('"
                + sevenMode.hostName() + "'))";
        browser.waitFor(node + " !== undefined && !document.body.innerText.includes('Loading volumes')", Duration.ofSeconds(60));
        browser.eval("(n => ['mousedown', 'mouseup', 'click'].forEach(e => n.dispatchEvent(new MouseEvent(e, {bubbles: true}))))(" + node + ")");
        final String volume = ROWS + ".find(r => r.textContent.includes('vol0'))";
        browser.waitFor(volume + " !== undefined", Duration.ofSeconds(60));
        // the volume's details and its qtrees, opened from its name
        browser.eval("(n => ['mousedown', 'mouseup', 'click'].forEach(e => n.dispatchEvent(new MouseEvent(e, {bubbles: true}))))("
                + volume + ".querySelector('[id=vol0]'))");
        final String qtrees = "Array.from(document.querySelectorAll('.x-window')).find(w => w.offsetParent !== null && w.innerText.includes('qt_a'))";
        browser.waitFor(qtrees + " !== undefined", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-volume-qtrees.png"));
        assertTrue(browser.eval(qtrees + ".innerText").matches("(?s).*flex.*online.*qt_a.*unix.*"));
        press("Close");
        browser.eval(volume + ".querySelector('input[type=checkbox]').click()");
        press("Create Project");
        press("Save Project");
        browser.waitFor("document.querySelector('.x-window .x-form-invalid') !== null", Duration.ofSeconds(10));
        browser.eval(TYPE + "(Array.from(document.querySelectorAll('.x-window input[type=text]')).filter(f => f.offsetParent !== null)[0], 'guiCopyBased')");
        press("Save Project");

        // step 2: the data copy address; step 3: the cluster and its SVM
        browser.waitFor("document.body.innerText.includes('Step: Select Data Copy IP')", Duration.ofSeconds(60));
        browser.eval(TYPE + "(Array.from(document.querySelectorAll('input[type=text]')).filter(f => f.offsetParent !== null)[0], '127.0.0.1')");
        press("Next");
        browser.waitFor("document.body.innerText.includes('Step: Select SVM')", Duration.ofSeconds(60));
        choose(0, cluster.hostName());
        choose(1, "vs1");
        press("Next");
        // step 4: the volume on the SVM's aggregate; step 5: a LIF; step 6: a schedule
        browser.waitFor(ROWS + ".some(r => Array.from(r.querySelectorAll('input')).some(i => i.value === 'aggr1'))", Duration.ofSeconds(60));
        press("Next");
        browser.waitFor("document.body.innerText.includes('No Lifs added to project')", Duration.ofSeconds(60));
        // a new LIF on a data port of the SVM's node, in the dialog
        final String window = "Array.from(document.querySelectorAll('.x-window')).find(w => w.offsetParent !== null)";
        cluster.inventory().change("net-port-info", "cluster1", r -> true, r -> r.put("link-status", "up")
                .put("role", "data").put("ipspace", "Default").put("broadcast-domain", "Default"));
        press("New Lif");
        browser.waitFor(window + " !== undefined && " + window + ".innerText.includes('Add New LIF')", Duration.ofSeconds(60));
        final String fields = "Array.from(" + window + ".querySelectorAll('input[type=text]'))";
        browser.eval(TYPE + "(" + fields + "[0], '10.1.1.50')");
        browser.eval(TYPE + "(" + fields + "[1], '255.255.255.0')");
        browser.eval(TYPE + "(" + fields + "[2], '10.1.1.1')");
        choose(0, "vs1");
        choose(1, "cluster1-01");
        choose(2, "e0c");
        browser.eval(PRESS + "(Array.from(" + window + ".querySelectorAll('.x-btn')).find(b => b.textContent.trim() === 'Save'))");
        browser.waitFor(ROWS + ".some(r => r.textContent.includes('10.1.1.50'))", Duration.ofSeconds(60));
        press("Next");
        browser.waitFor("document.body.innerText.includes('Step: Configure Schedule')", Duration.ofSeconds(60));
        // a data copy schedule: Monday from 22:00 for 6 hours, an update every hour
        press("Add");
        browser.waitFor(window + " !== undefined", Duration.ofSeconds(60));
        browser.eval(TYPE + "(" + fields + "[0], 'nightly')");
        browser.eval("Array.from(" + window + ".querySelectorAll('input[type=checkbox]'))[1].click()");
        browser.eval(TYPE + "(" + fields + "[1], '22:00')");
        browser.eval(TYPE + "(" + fields + "[2], '6:00')");
        browser.eval(TYPE + "(" + fields + "[3], '1:00')");
        browser.eval(PRESS + "(Array.from(" + window + ".querySelectorAll('.x-btn')).find(b => b.textContent.trim() === 'Save session button text'))");
        browser.waitFor(ROWS + ".some(r => r.textContent.includes('nightly') && r.textContent.includes('Mon'))", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-copy-based-schedule.png"));
        press("Next");
        // step 7 saves the project and opens its dashboard
        browser.waitFor("document.body.innerText.includes('Step: Plan Configuration')", Duration.ofSeconds(60));
        press("Save and Open Dashboard");
        browser.waitFor("document.body.innerText.includes('guiCopyBased (Default_Group)')"
                + " && document.body.innerText.includes('PRECHECKS_NOTRUNYET')", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-copy-based-wizard.png"));

        final TransitionSession project = TransitionSession.getTransitionSession("guiCopyBased");
        assertEquals(sevenMode.hostName() + " vfiler0 127.0.0.1", project.getFilerInfo().getHostName() + " "
                + project.getFilerInfo().getVFilerName() + " " + project.getFilerInfo().getDataCopyIpAddress());
        assertEquals(cluster.hostName() + " vs1", project.getClusterInfo().getHostName() + " " + project.getVserverName());
        assertEquals(Set.of("vol0"), project.get7ModeVolumes());
        assertEquals("aggr1", project.getVolumeMap().get("vol0").getAggregate());
        assertEquals("cluster1-01 e0c", project.getCModeLifList().get("10.1.1.50").getHomeNode() + " "
                + project.getCModeLifList().get("10.1.1.50").getHomePort());
        assertEquals(Set.of("nightly"), project.getScheduleInfoMap().keySet());
    }

    /**
     * Job 5 (copy-based): the precheck started on the operations screen of a project is the tool's job on the
     * stand-ins; the screen follows it to its end and shows the job and the project's status it left.
     */
    @Test
    void aPrecheckStartedOnTheOperationsScreenRunsAndItsResultShows() throws Exception {
        final TransitionSession project = newProject("guiPrecheck", "127.0.0.1");
        project.addVolumePair("vol_nfs", "vol_nfs", "aggr1", VolumeTransitionType.STANDALONE);
        home();
        press("Migration Dashboard");
        // the project opened from the list of its group
        final String row = ROWS + ".find(r => r.textContent.includes('guiPrecheck'))";
        browser.waitFor(row + " !== undefined", Duration.ofSeconds(60));
        browser.eval(row + ".querySelector('.x-grid3-cell-inner').dispatchEvent(new MouseEvent('dblclick', {bubbles: true}))");
        browser.waitFor("document.body.innerText.includes('guiPrecheck (Default_Group)')"
                + " && document.body.innerText.includes('PRECHECKS_NOTRUNYET')", Duration.ofSeconds(60));

        // pressed with the mouse at its place: a mask left over the page would take the click
        browser.waitFor(BUTTON + "('Precheck') !== undefined", Duration.ofSeconds(60));
        mouseClick(BUTTON + "('Precheck')");
        browser.waitFor("Array.from(document.querySelectorAll('.x-window')).some(w => w.offsetParent !== null"
                + " && w.innerText.includes('Precheck') && w.innerText.includes('Completed'))", Duration.ofSeconds(180));
        press("Close button");
        final String status = project.getStatus().name();
        browser.waitFor("document.body.innerText.includes('" + status + "') && " + ROWS
                + ".some(r => r.textContent.includes('Precheck') && r.textContent.includes('Completed'))", Duration.ofSeconds(60));
        browser.screenshot(Paths.get("target", "transition-gui-copy-based-precheck.png"));
        assertNotEquals("PRECHECKS_NOTRUNYET", status);
    }

    /** Selects the Home tab. */
    private static void home() throws Exception {
        browser.eval("(t => ['mousedown', 'mouseup', 'click'].forEach(e => t.dispatchEvent(new MouseEvent(e, {bubbles: true}))))"
                + "(Array.from(document.querySelectorAll('.x-tab-strip-text')).find(t => t.textContent === 'Home'))");
    }

    /** Picks the item of the text in the list of the visible combo box of that index. */
    private static void choose(final int combo, final String text) throws Exception {
        Thread.sleep(1500);
        browser.eval("Array.from(document.querySelectorAll('.x-form-trigger')).filter(t => t.offsetParent !== null)["
                + combo + "].dispatchEvent(new MouseEvent('click', {bubbles: true}))");
        final String item = "Array.from(document.querySelectorAll('.x-combo-list-item')).find(i => i.offsetParent !== null && i.textContent === '" + text + "')";
        browser.waitFor(item + " !== undefined", Duration.ofSeconds(10));
        browser.eval("(i => ['mousedown', 'mouseup', 'click'].forEach(e => i.dispatchEvent(new MouseEvent(e, {bubbles: true}))))(" + item + ")");
    }

    /** Clicks the middle of the element as a user does with the mouse (DevTools' mouse input at that point of the page). */
    private static void mouseClick(final String element) throws Exception {
        final String[] point = browser.eval("(e => { const r = e.getBoundingClientRect(); return (r.left + r.width / 2)"
                + " + ' ' + (r.top + r.height / 2); })(" + element + ")").split(" ");
        for (final String type : new String[] { "mouseMoved", "mousePressed", "mouseReleased" }) {
            browser.call("Input.dispatchMouseEvent", Map.of("type", type, "x", Double.valueOf(point[0]), "y",
                    Double.valueOf(point[1]), "button", type.equals("mouseMoved") ? "none" : "left", "clickCount", 1));
        }
        Thread.sleep(1500);
    }

    private static void press(final String button) throws Exception {
        browser.waitFor(BUTTON + "('" + button + "') !== undefined && !" + BUTTON + "('" + button + "').classList.contains('x-item-disabled')", Duration.ofSeconds(60));
        browser.eval(PRESS + "(" + BUTTON + "('" + button + "'))");
        Thread.sleep(1500);
    }
}
