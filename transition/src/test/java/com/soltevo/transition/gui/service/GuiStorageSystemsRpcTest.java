package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.client.service.ControllerDetailsService;
import com.soltevo.transition.gui.client.service.LifConfigurationService;
import com.soltevo.transition.gui.client.service.StorageDeviceLoginService;
import com.soltevo.transition.gui.client.service.VolumeAggregateMappingSevice;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.UserLoginStatus;
import com.soltevo.transition.session.TransitionSession;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The GUI's services of the storage systems (added, their volumes chosen for a project, the LIFs of
 * a project) over GWT RPC,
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
