package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.soltevo.stubs.cluster.ClusterStandIn;
import com.soltevo.stubs.cluster.Inventory;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.client.service.ControllerDetailsService;
import com.soltevo.transition.gui.client.service.LifConfigurationService;
import com.soltevo.transition.gui.client.service.StorageDeviceLoginService;
import com.soltevo.transition.gui.client.service.SystemDetailsService;
import com.soltevo.transition.gui.client.service.VolumeDetailsService;
import com.soltevo.transition.gui.client.service.VolumeAggregateMappingSevice;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.UserLoginStatus;
import com.soltevo.transition.session.TransitionSession;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The GUI's services of the storage systems (added, their volumes chosen for a project, the LIFs of
 * a project, the LUNs of a volume, the inventory collect of a host) over GWT RPC,
 * as the browser calls them, with the stand-in 7-Mode system behind them. They are served by
 * their own Jetty here (at the paths of TransitionDependencyInjectListener), each built by Guice.
 */
class GuiStorageSystemsRpcTest extends WithStandInCredentials {

    private static RunningGui.Browser browser;

    @BeforeAll
    static void serveAndLogIn() throws Exception {
        // the GUI of RunningGui brings up the SSH side that the login checks the password with
        RunningGui.serviceUrl();
        final Injector injector = Guice.createInjector();
        final Server jetty = new Server();
        final ServletContextHandler context = RunningGui.newContext(jetty);
        serve(context, "AntonovLoginService", injector.getInstance(TransitionToolLoginServiceImpl.class));
        serve(context, "controllerService", injector.getInstance(ControllerDetailsServiceImpl.class));
        serve(context, "deviceLoginService", injector.getInstance(StorageDeviceLoginServiceImpl.class));
        serve(context, "LifConfiguration", injector.getInstance(LifConfigurationServiceImpl.class));
        serve(context, "VolumeMapping", injector.getInstance(VolumeAggregateMappingSeviceImpl.class));
        serve(context, "systemDetailsService", injector.getInstance(SystemDetailsServiceImpl.class));
        serve(context, "VolumeDetailsService", injector.getInstance(VolumeDetailsServiceImpl.class));
        jetty.start();
        browser = new RunningGui.Browser(RunningGui.moduleUrl(jetty));
        assertEquals(UserLoginStatus.ADMINISTRATOR, TransitionToolLoginRpcTest.login(browser, "admin", "cluster-pw"));
    }

    private static void serve(final ServletContextHandler context, final String service, final HttpServlet servlet) {
        context.addServlet(new ServletHolder(servlet), "/sample/" + service);
    }

    @Test
    void theVolumesOfAControllerShowThoseOfAnotherOpenProjectTaken() throws Exception {
        final TransitionSession other = newProject("guiOtherVolumes");
        other.addVolumePair("vol_nfs", null);

        final String body = browser.call("controllerService", ControllerDetailsService.class, "getControllerVolumes",
                "guiVolumes", sevenMode.hostName(), "vfiler0");

        assertTrue(body.startsWith("//OK[") && body.contains("\"vol0\"") && body.contains("\"vol_nfs\""), body);
        assertTrue(body.contains(MsgKey.GUI_VOLUME_PART_OF_ANOTHER_ACTIVE_SUBPROJECT.localize()), body);
    }

    @Test
    void aVolumeIsAddedToTheStandaloneSubprojectOfItsVfilerOnly() throws Exception {
        final CbtProject subproject = new CbtProject();
        subproject.setName("guiChosen");
        subproject.setType("STANDALONE");
        subproject.setControllerHostName7Mode(sevenMode.hostName());
        subproject.setvFilerName("vfiler0");
        final CbtProjectGroupInfo project = new CbtProjectGroupInfo("guiChosen");
        project.addProject(subproject);
        final CbtProjectVolume7ModeInfo volume = new CbtProjectVolume7ModeInfo();
        volume.setName("vol0");
        volume.setVolumeProtocolType("NAS");

        final String added = browser.call("controllerService", ControllerDetailsService.class, "addStandaloneVolume",
                project, sevenMode.hostName(), "vfiler0", volume, false);
        final String otherVfiler = browser.call("controllerService", ControllerDetailsService.class,
                "addStandaloneVolume", project, sevenMode.hostName(), "vf1", volume, false);

        assertTrue(added.startsWith("//OK[") && added.contains("\"vol0\"") && added.contains("\"STANDALONE\""), added);
        assertTrue(otherVfiler.startsWith("//EX[")
                && otherVfiler.contains(MsgKey.GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER.localize()), otherVfiler);
    }

    @Test
    void aSystemIsAddedByItsNameOrAddressOnly() throws Exception {
        // (the stand-ins answer on ports of their own, which a name or address cannot give)
        final String refused = browser.call("deviceLoginService", StorageDeviceLoginService.class, "login",
                "fas 1", "root", "seven-pw", null, null);

        assertTrue(refused.startsWith("//EX[") && refused.contains(MsgKey.GUI_HOST_INVALID.localize()), refused);
    }

    @Test
    void theLifsOfAProjectAreSavedAndOneOfAnAddressOutsideItsSubnetIsRefused() throws Exception {
        newProject("guiLifs");
        final LifConfigurationGridModel lif = new LifConfigurationGridModel();
        lif.setIpv4Address("10.1.1.20");
        lif.setNetmask("255.255.255.0");
        lif.setDefaultGateway("10.1.1.1");
        lif.setTargetNode("cluster1-01");
        lif.setTargetPort("e0c");
        final LifConfigurationGridModel outside = new LifConfigurationGridModel();
        outside.setIpv4Address("10.1.1.21");
        outside.setNetmask("255.255.255.0");
        outside.setDefaultGateway("10.2.1.1");

        final String saved = browser.call("LifConfiguration", LifConfigurationService.class, "saveLif", "guiLifs",
                SystemAction.ADD, new ArrayList<>(List.of(lif)), MigrationType.CBT);
        final String refused = browser.call("LifConfiguration", LifConfigurationService.class, "saveLif", "guiLifs",
                SystemAction.ADD, new ArrayList<>(List.of(outside)), MigrationType.CBT);
        final String listed = browser.call("LifConfiguration", LifConfigurationService.class,
                "fetchProjectLifConfiguration", "guiLifs");

        assertTrue(saved.startsWith("//OK["), saved);
        assertTrue(refused.startsWith("//EX[") && refused.contains("10.2.1.1"), refused);
        assertTrue(listed.startsWith("//OK[") && listed.contains("\"10.1.1.20\"") && listed.contains("\"e0c\"")
                && listed.contains("\"vs1\"") && !listed.contains("10.1.1.21"), listed);
    }

    @Test
    void theInventoryOfALinuxHostIsCollectedOverSshIntoAReportTheToolImports(@TempDir final Path dir)
            throws Exception {
        // the host: a system of the stand-in answering uname and lsb_release on SSH port 22 (the code's)
        try (ClusterStandIn host = new ClusterStandIn(new Inventory(new File(
                getClass().getResource("/gui/linux-host-inventory.json").toURI()))).start(0, 0, 22)) {
            final String report = importAndCollect(dir, "127.0.0.41", SystemType.LINUX,
                    "linux://root:host-pw@127.0.0.41");
            final Matcher path = Pattern.compile("\"(/[^\"]*\\.xml)\"").matcher(report);
            assertTrue(path.find(), report);
            final String imported = browser.call("systemDetailsService", SystemDetailsService.class,
                    "importSystemFromCollectorToolXML", path.group(1));

            for (final String answer : List.of(report, imported)) {
                assertTrue(answer.startsWith("//OK[") && answer.contains("\"linuxhost1\"") && answer.contains("\"7.9\"")
                        && answer.contains("\"Red Hat Enterprise Linux Server release 7.9 (Maipo)\""), answer);
            }
        } finally {
            CredentialBankFactory.getCredentialBank().removeCredentials("127.0.0.41");
        }
    }

    @Test
    void aBrocadeSwitchIsAddedAndCollectedWithItsFabricAndRefusedAsAnotherType(@TempDir final Path dir)
            throws Exception {
        // the switch: a system of the stand-in answering version and switchshow (in its login shell) on SSH port 22
        try (ClusterStandIn devices = new ClusterStandIn(new Inventory(new File(
                getClass().getResource("/gui/device-inventory.json").toURI()))).start(0, 0, 22)) {
            final String report = importAndCollect(dir, "127.0.0.42", SystemType.BROCADE,
                    "brocade://admin:switch-pw@127.0.0.42");
            final String asCisco = importSystems(dir, "cisco://admin:switch-pw@127.0.0.42");

            assertTrue(report.contains("\"fcsw-b1\"") && report.contains("\"71.2\"") && report.contains("\"v7.4.1d\"")
                    && report.contains("\"fabric_a\""), report);
            assertTrue(asCisco.startsWith("//OK[") && asCisco.contains("System type selected is incorrect for \\u0027127.0.0.42"),
                    asCisco);
        } finally {
            CredentialBankFactory.getCredentialBank().removeCredentials("127.0.0.42");
        }
    }

    @Test
    void aCiscoSwitchIsAddedAndCollectedWithItsVsans(@TempDir final Path dir) throws Exception {
        try (ClusterStandIn devices = new ClusterStandIn(new Inventory(new File(
                getClass().getResource("/gui/device-inventory.json").toURI()))).start(0, 0, 22)) {
            final String report = importAndCollect(dir, "127.0.0.43", SystemType.CISCO,
                    "cisco://admin:switch-pw@127.0.0.43");

            assertTrue(report.contains("\"fcsw-c1\"") && report.contains("\"MDS 9148 FC (1 Slot)\"")
                    && report.contains("\"6.2(13)\"") && report.contains("\"vsan_fabric_b\"")
                    && report.contains("\"vsan_fabric_c\""), report);
        } finally {
            CredentialBankFactory.getCredentialBank().removeCredentials("127.0.0.43");
        }
    }

    /** The systems of the lines added through the import of a file; the answer lists those that failed. */
    private static String importSystems(final Path dir, final String... lines) throws Exception {
        final Path systems = Files.write(dir.resolve("systems.txt"), List.of(lines));
        return browser.call("systemDetailsService", SystemDetailsService.class, "importSystemsFromTextFile",
                systems.toString());
    }

    /** The system of the line added through the import of a file, then collected anew; the report's answer. */
    private static String importAndCollect(final Path dir, final String address, final SystemType type,
            final String line) throws Exception {
        final String failed = importSystems(dir, line);
        final SystemDetails selected = new SystemDetails();
        selected.setSystemAddress(address);
        selected.setSystemType(type);

        final String started = browser.call("systemDetailsService", SystemDetailsService.class,
                "startInventoryCollectReportOperation", null, null, new ArrayList<>(List.of(selected)), null);
        String running = "";
        for (int i = 0; i < 60 && !running.startsWith("//OK[0,"); i++) {
            Thread.sleep(2000);
            running = browser.call("systemDetailsService", SystemDetailsService.class,
                    "isInventoryCollectProcessRunning");
        }
        final String report = browser.call("systemDetailsService", SystemDetailsService.class,
                "getInventoryCollectReportURL");

        assertTrue(failed.startsWith("//OK[0,"), failed);
        assertTrue(started.startsWith("//OK["), started);
        assertTrue(running.startsWith("//OK[0,"), running);
        assertTrue(report.startsWith("//OK[") && report.contains(address), report);
        return report;
    }

    @Test
    void aZoningPlansClusterVersionIsCheckedAgainstTheVersionsTheToolSupports() throws Exception {
        final String versions = browser.call("systemDetailsService", SystemDetailsService.class, "getcDOTVersion");

        // the FC zoning dialog names a plan's cluster by one of the tool's versions; the page refuses another
        assertTrue(versions.startsWith("//OK[") && versions.contains("\"8.2.0\"") && versions.contains("\"9.0.0\"")
                && !versions.contains("\"8.1.4\""), versions);
    }

    @Test
    void theLunsOfAVolumeAreListedWithTheirSizeTypeAndState() throws Exception {
        sevenMode.inventory().add("lun-info", "fas1", JsonNodeFactory.instance.objectNode().put("path", "/vol/vol_san/lun1")
                .put("volume-name", "vol_san").put("size", "1073741824").put("size-used", "536870912")
                .put("multiprotocol-type", "linux").put("mapped", "false").put("online", "true"));
        sevenMode.inventory().add("lun-info", "fas1", JsonNodeFactory.instance.objectNode().put("path", "/vol/vol_other/lun2")
                .put("volume-name", "vol_other"));

        final String body = browser.call("VolumeDetailsService", VolumeDetailsService.class, "getAllLunDetails",
                new CustomPagingLoadConfig(), sevenMode.hostName(), "vfiler0", "vol_san", true);

        assertTrue(body.startsWith("//OK[") && body.contains("\"/vol/vol_san/lun1\"") && body.contains("\"linux\"")
                && body.contains("\"online\"") && !body.contains("lun2"), body);
    }

    @Test
    void theJunctionPathPoliciesOfAProjectShowTheOneItHasChosen() throws Exception {
        newProject("guiPolicies").setProperty(SessionPropertyNameEnums.TARGET_VOLUME_MOUNT_POLICY.getPropertyName(),
                VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES.getPolicyValue());

        final String body = browser.call("VolumeMapping", VolumeAggregateMappingSevice.class, "getAllMountPolicyValues",
                "guiPolicies");

        // the answer lists the values last-written first: of each policy (the last first) its value, its
        // tooltip (none: 0), its summary, whether it is selected (1) and its description, by their
        // places in the string table; only the one of the cluster volume names (the last) is selected
        assertTrue(body.startsWith("//OK[12,0,11,1,10,3,9,0,8,0,7,3,6,0,5,0,4,3,3,2,1,"), body);
        for (final VolumeMountPolicy policy : VolumeMountPolicy.values()) {
            assertTrue(body.contains("\"" + policy.getPolicyValue() + "\""), body);
        }
    }
}
