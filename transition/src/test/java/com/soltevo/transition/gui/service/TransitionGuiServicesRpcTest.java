package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.extjs.gxt.ui.client.Style.SortDir;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.gwt.user.server.Base64Utils;
import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.containers.TransitionCftAggregateCommonInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.gui.client.service.LogBundleService;
import com.soltevo.transition.gui.client.service.ProjectCreationService;
import com.soltevo.transition.gui.client.service.QtreeDetailsService;
import com.soltevo.transition.gui.client.service.SchedulerService;
import com.soltevo.transition.gui.client.service.SessionService;
import com.soltevo.transition.gui.client.service.TransitionCbtOperations;
import com.soltevo.transition.gui.client.service.TransitionDashboardService;
import com.soltevo.transition.gui.client.service.cft.SvmMappingService;
import com.soltevo.transition.gui.client.service.cft.TransitionCftOperationsService;
import com.soltevo.transition.gui.client.service.configurationpalnning.ConfigurationPlanningService;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.CbtProjectGroupInfo;
import com.soltevo.transition.gui.shared.CbtProjectVolume7ModeInfo;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.ProjectGroupTreeModel;
import com.soltevo.transition.gui.shared.ProjectTreeModel;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.UserLoginStatus;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.dal.TransitionSessionScheduleInfo;

import java.io.File;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One service of each family of the GUI, called over GWT RPC by a logged-in browser (see
 * {@link RunningGui}), with the stand-in 7-Mode system and cluster behind it.
 */
class TransitionGuiServicesRpcTest extends WithStandInCredentials {

    private static RunningGui.Browser browser;

    @BeforeAll
    static void logIn() throws Exception {
        browser = new RunningGui.Browser();
        assertEquals(UserLoginStatus.ADMINISTRATOR, TransitionToolLoginRpcTest.login(browser, "admin", "cluster-pw"));
    }

    @Test
    void volumeDetailsGiveTheSpaceOfDataAndSnapshotCopiesInGb() throws Exception {
        sevenMode.inventory().add("volume-info", "fas1", JsonNodeFactory.instance.objectNode().put("name", "vol_gui")
                .put("state", "online").put("type", "flex").put("size-total", "10737418240")
                .put("size-used", "2684354560"));
        // the oldest copy's cumulative total counts the blocks of all copies (1 GB in 1024-byte blocks)
        sevenMode.inventory().add("snapshot-info", "fas1", JsonNodeFactory.instance.objectNode()
                .put("name", "hourly.0").put("cumulative-total", "524288"));
        sevenMode.inventory().add("snapshot-info", "fas1", JsonNodeFactory.instance.objectNode()
                .put("name", "nightly.0").put("cumulative-total", "1048576"));

        final String body = browser.call("QtreeService", QtreeDetailsService.class, "getVolumeDetailedUsedSize",
                "vol_gui", sevenMode.hostName(), "vfiler0");

        assertTrue(body.startsWith("//OK["), body);
        assertTrue(body.contains("\"2.500\"") && body.contains("\"1.000\"") && body.contains("\"3.500\""), body);
    }

    @Test
    void aVolumeTheSystemDoesNotHaveIsAnErrorForTheBrowser() throws Exception {
        final String body = browser.call("QtreeService", QtreeDetailsService.class, "getVolumeDetailedUsedSize",
                "no_such_volume", sevenMode.hostName(), "vfiler0");

        assertTrue(body.startsWith("//EX[") && body.contains(TransitionGUIException.class.getName()), body);
        assertTrue(body.contains("no_such_volume"), body);
    }

    @Test
    void theQtreesOfAVolumeArePagedInTheOrderTheGridAsks() throws Exception {
        for (final String name : new String[] { "", "qt_a", "qt_b", "qt_c" }) {
            sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol_qtd")
                    .put("qtree", name).put("security-style", "unix").put("status", "normal").put("owning-vfiler", "vfiler0"));
        }
        final CustomPagingLoadConfig page = new CustomPagingLoadConfig();
        page.setSortField("qtreeName");
        page.setSortDir(SortDir.DESC);
        page.setOffset(1);
        page.setLimit(1);

        final String body = browser.call("QtreeService", QtreeDetailsService.class, "getAllQtrees", page,
                sevenMode.hostName(), "vol_qtd", "vfiler0", true);

        // the second page of one of the three qtrees, the last name first
        assertTrue(body.startsWith("//OK[") && body.contains("\"/vol/vol_qtd/qt_b\"") && !body.contains("qt_a")
                && !body.contains("qt_c"), body);
    }

    @Test
    void theNextPageOfAVolumesQtreesStaysOnThatVolumeAfterAnotherVolumesQtreesWereFetched() throws Exception {
        sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol_qt1")
                .put("qtree", "qt_one").put("security-style", "unix").put("status", "normal").put("owning-vfiler", "vfiler0"));
        sevenMode.inventory().add("qtree-info", "fas1", JsonNodeFactory.instance.objectNode().put("volume", "vol_qt2")
                .put("qtree", "qt_two").put("security-style", "unix").put("status", "normal").put("owning-vfiler", "vfiler0"));
        final CustomPagingLoadConfig page = new CustomPagingLoadConfig();
        page.setOffset(0);
        page.setLimit(10);
        browser.call("QtreeService", QtreeDetailsService.class, "getAllQtrees", page, sevenMode.hostName(), "vol_qt1",
                "vfiler0", true);
        // another dialog, e.g. another user's, opens the qtrees of the other volume
        browser.call("QtreeService", QtreeDetailsService.class, "getAllQtrees", page, sevenMode.hostName(), "vol_qt2",
                "vfiler0", true);

        final String body = browser.call("QtreeService", QtreeDetailsService.class, "getAllQtrees", page,
                sevenMode.hostName(), "vol_qt1", "vfiler0", false);

        assertTrue(body.startsWith("//OK[") && body.contains("\"/vol/vol_qt1/qt_one\"") && !body.contains("qt_two"),
                body);
    }

    @Test
    void aProjectMadeInTheGuiIsSavedWithItsSystemsAndVolumesInItsNewGroup() throws Exception {
        final String body = browser.call("ProjectCreationService", ProjectCreationService.class,
                "createCbtProjectAndGroup", standaloneProject("guiProject1"), true, "guiGroup", "made in the GUI");

        assertEquals("//OK[1,[\"guiProject1\"],0,7]", body);
        final TransitionSession session = TransitionSession.getTransitionSession("guiProject1");
        assertEquals(sevenMode.hostName(), session.getFilerInfo().getHostName());
        assertEquals(cluster.hostName(), session.getClusterInfo().getHostName());
        assertEquals("vs1", session.getVserverName());
        assertEquals(Set.of("vol_nfs"), session.get7ModeVolumes());
        assertEquals("guiGroup", TransitionProjectGroupUtil.getProjectGroupNameByProjectName("guiProject1"));
    }

    @Test
    void theDataCopyAndMultipathAddressesOfAProjectAreStored() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiAddresses"), TransitionProjectGroupUtil.DEFAULT_GROUP);

        final String body = browser.call("ProjectCreationService", ProjectCreationService.class,
                "modifySessionWithDataCopyAndMultiPathIP", "guiAddresses", "127.0.0.1", "127.0.0.2");

        assertTrue(body.startsWith("//OK["), body);
        final FilerInfo filer = TransitionSession.getTransitionSession("guiAddresses").getFilerInfo();
        assertEquals(sevenMode.hostName(), filer.getHostName());
        assertEquals("127.0.0.1", filer.getDataCopyIpAddress());
        assertEquals("127.0.0.2", filer.getAltIpAddress());
    }

    @Test
    void anEditedProjectKeepsTheVolumesAddedAndLosesThoseRemoved() throws Exception {
        final CbtProjectGroupInfo project = standaloneProject("guiEdited");
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject", project,
                TransitionProjectGroupUtil.DEFAULT_GROUP);
        final CbtProject subproject = project.getProject("guiEdited");
        final CbtProjectVolume7ModeInfo added = new CbtProjectVolume7ModeInfo();
        added.setName("vol0");
        added.setVolumeProtocolType("NAS");
        subproject.addVolume(added, "STANDALONE");
        subproject.getAddedVolumes().add(added);
        subproject.getRemovedVolumes().add(subproject.getAllVolumes("STANDALONE").get(0));
        project.setCurrentConfiguredProjectName("guiEdited");

        final String body = browser.call("ProjectCreationService", ProjectCreationService.class, "updateSession",
                project);

        assertEquals("//OK[1,[\"guiEdited\"],0,7]", body);
        assertEquals(Set.of("vol0"), TransitionSession.getTransitionSession("guiEdited").get7ModeVolumes());
    }

    @Test
    void aProjectOfAnExistingNameIsRefused() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiProject2"), TransitionProjectGroupUtil.DEFAULT_GROUP);

        final String body = browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiProject2"), TransitionProjectGroupUtil.DEFAULT_GROUP);

        assertTrue(body.startsWith("//EX[") && body.contains(TransitionGUIException.class.getName()), body);
    }

    /** A project of one stand-alone subproject: vol_nfs of the 7-Mode system to SVM vs1 of the cluster. */
    private static CbtProjectGroupInfo standaloneProject(final String name) {
        final CbtProject subproject = new CbtProject();
        subproject.setName(name);
        subproject.setType("STANDALONE");
        subproject.setControllerHostName7Mode(sevenMode.hostName());
        subproject.setvFilerName("vfiler0");
        subproject.setClusterHostName(cluster.hostName());
        subproject.setvServer("vs1");
        final CbtProjectVolume7ModeInfo volume = new CbtProjectVolume7ModeInfo();
        volume.setName("vol_nfs");
        volume.setVolumeProtocolType("NAS");
        subproject.addVolume(volume, "STANDALONE");
        final CbtProjectGroupInfo project = new CbtProjectGroupInfo(name);
        project.addProject(subproject);
        return project;
    }

    @Test
    void configurationPlanningListsTheProjectsSettingsAndStoresTheChangedOnes() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiPlanning"), TransitionProjectGroupUtil.DEFAULT_GROUP);
        final TransitionSession session = TransitionSession.getTransitionSession("guiPlanning");
        session.setProperty(SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION.getPropertyName(), "false");
        session.setProperty(SessionPropertyNameEnums.CLUSTER_AUDIT_SAVEAS_PATH.getPropertyName(), "/audit");

        final String list = browser.call("configurationplanningservice", ConfigurationPlanningService.class,
                "getSVMConfigurationList", "guiPlanning", "vs1");

        // the exports are transitioned (the property ignores them); the audit path is not listed
        assertTrue(list.startsWith("//OK[") && list.contains("\"NFS exports\"") && list.contains("\"NFS\""), list);
        assertFalse(list.contains("/audit"), list);

        final StoragePropertyConfiguration exports = new StoragePropertyConfiguration();
        exports.setPropertyName(SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION.getPropertyName());
        exports.setPropertyStoredValue(true);
        exports.setPropertyCurrentValue(false);
        final String update = browser.call("configurationplanningservice", ConfigurationPlanningService.class,
                "updateConfigurations", "guiPlanning", "vs1", new ArrayList<>(List.of(exports)));

        assertTrue(update.startsWith("//OK["), update);
        assertEquals("true", session.getProperty(SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION.getPropertyName()));
    }

    @Test
    void logBundleIsWrittenForDownload() throws Exception {
        final String body = browser.call("logBundleService", LogBundleService.class, "collectLogs");

        assertTrue(body.startsWith("//OK["), body);
        final String path = body.substring(body.indexOf("[\"") + 2, body.indexOf("\"]"));
        assertTrue(new File(path).isFile(), body);

        // the client opens it at getLogFile of the module folder
        final HttpResponse<byte[]> download = browser.get("getLogFile?logFilePath="
                + URLEncoder.encode(path, StandardCharsets.UTF_8));
        assertEquals(200, download.statusCode());
        assertArrayEquals(Files.readAllBytes(new File(path).toPath()), download.body());
    }

    @Test
    void noFileButALogBundleIsSent() throws Exception {
        final File notABundle = new File(TransitionEnvironmentProperties.getInstance().getAsupDir().getParentFile(),
                "not-a-bundle.txt");
        Files.writeString(notABundle.toPath(), "secret");

        final HttpResponse<byte[]> download = browser.get("getLogFile?logFilePath="
                + URLEncoder.encode(notABundle.getAbsolutePath(), StandardCharsets.UTF_8));

        assertEquals(404, download.statusCode());
        // nor anything to a browser that has not logged in
        assertEquals(401, new RunningGui.Browser().get("getLogFile?logFilePath="
                + URLEncoder.encode(notABundle.getAbsolutePath(), StandardCharsets.UTF_8)).statusCode());
    }

    @Test
    void theVfilersOfACopyFreeProjectAreListedWithTheSvmsOfTheClusterTheyCanBeMappedTo() throws Exception {
        // two 7-Mode systems of their own: a system is in one copy-free project at a time
        final StandInSystem first = sevenModeNamed("fasgui1", "0151234999");
        final StandInSystem second = sevenModeNamed("fasgui2", "0151234999");
        try {
            TransitionCFTProjectUtil.createTransitionProject("guiCft", TransitionCFTProjectType.HA_STANDALONE,
                    first.hostName(), second.hostName(), null, ProjectCreatedBy.GUI);
            TransitionCFTProject.getTransitionCFTProject("guiCft").setClusterInfo(cluster.hostName());

            final String body = browser.call("SvmMappingService", SvmMappingService.class, "getAllVfilers", "guiCft");

            // vfiler0 of each controller, unmapped, with the data SVM vs1 of the cluster to choose from
            assertTrue(body.startsWith("//OK[") && body.contains("\"" + first.hostName() + "\"")
                    && body.contains("\"" + second.hostName() + "\"") && body.contains("\"vfiler0\"")
                    && body.contains("\"vs1\""), body);
        } finally {
            for (final StandInSystem system : new StandInSystem[] { first, second }) {
                CredentialBankFactory.getCredentialBank().removeCredentials(system.hostName());
                system.close();
            }
        }
    }

    @Test
    void aCopyFreePrecheckStartedInTheGuiRunsToItsEnd() throws Exception {
        final StandInSystem first = sevenModeNamed("fasgui3", "0151234003");
        final StandInSystem second = sevenModeNamed("fasgui4", "0151234004");
        try {
            TransitionCFTProjectUtil.createTransitionProject("guiCftPrecheck", TransitionCFTProjectType.HA_STANDALONE,
                    first.hostName(), second.hostName(), null, ProjectCreatedBy.GUI);
            final TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject("guiCftPrecheck");
            project.setClusterInfo(cluster.hostName());

            final String body = browser.call("TransitionCftDashboardOperationsService",
                    TransitionCftOperationsService.class, "runCFTPrecheck", "guiCftPrecheck");

            // the id of the job started
            assertTrue(body.matches("//OK\\[1,\\[\"[0-9a-f-]{36}\"\\],0,7\\]"), body);
            final String jobId = body.replaceAll(".*\"([0-9a-f-]{36})\".*", "$1");
            final long deadline = System.currentTimeMillis() + 60_000;
            while (Arrays.asList(JobInfo.JobStatus.INIT, JobInfo.JobStatus.QUEUED, JobInfo.JobStatus.RUNNING)
                    .contains(JobUtil.getJobStatus(jobId))) {
                assertTrue(System.currentTimeMillis() < deadline, "the job did not end");
                Thread.sleep(100);
            }
            // the two stand-ins are no HA pair: the precheck fails
            assertEquals(TransitionCFTProjectStatus.PRECHECK_FAILED, project.getProjectStatus());
        } finally {
            for (final StandInSystem system : new StandInSystem[] { first, second }) {
                CredentialBankFactory.getCredentialBank().removeCredentials(system.hostName());
                system.close();
            }
        }
    }

    @Test
    void theAggregatesTabOfACopyFreeProjectShowsTheSpaceOnTheClusterOfItsTransitionedAggregates() throws Exception {
        final StandInSystem first = sevenModeNamed("fasgui5", "0151234005");
        final StandInSystem second = sevenModeNamed("fasgui6", "0151234006");
        try {
            TransitionCFTProjectUtil.createTransitionProject("guiCftAggr", TransitionCFTProjectType.HA_STANDALONE,
                    first.hostName(), second.hostName(), null, ProjectCreatedBy.GUI);
            TransitionCFTProject.getTransitionCFTProject("guiCftAggr").setClusterInfo(cluster.hostName());
            // as the import records them: aggr_a is aggr1 on the cluster now, aggr_b is not there yet
            TransitionCftAggregateUtil.add7ModeAggregateInfo("guiCftAggr", first.hostName(), "uuid-a", "aggr_a", null,
                    false, 1);
            TransitionCftAggregateUtil.setAggregateNameCMode("guiCftAggr", "uuid-a", "aggr1");
            TransitionCftAggregateUtil.add7ModeAggregateInfo("guiCftAggr", second.hostName(), "uuid-b", "aggr_b", null,
                    false, 1);

            final String mapping = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "getAggregateInfoMapping", "guiCftAggr");
            final ArrayList<TransitionCftAggregateCommonInfo> aggregates = new ArrayList<>();
            for (final String[] names : new String[][] { { first.hostName(), "aggr_a", "aggr1" },
                    { second.hostName(), "aggr_b", null } }) {
                final TransitionCftAggregateCommonInfo aggregate = new TransitionCftAggregateCommonInfo();
                aggregate.setHostName7Mode(names[0]);
                aggregate.setAggrName7Mode(names[1]);
                aggregate.setAggrNameCMode(names[2]);
                aggregates.add(aggregate);
            }
            final String space = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "getAggregateSpace", "guiCftAggr", aggregates);
            final String unknown = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "getAggregateInfoMapping", "noSuchCftProject");

            assertTrue(mapping.startsWith("//OK[") && mapping.contains("\"aggr_a\"") && mapping.contains("\"aggr1\"")
                    && mapping.contains("\"aggr_b\"") && mapping.contains("\"" + second.hostName() + "\""), mapping);
            // aggr1 only, with its available and total bytes as the cluster gives them
            assertTrue(space.startsWith("//OK[") && space.contains("\"aggr1\"") && !space.contains("aggr_b")
                    && space.contains("\"" + Base64Utils.toBase64(107374182400L) + "\"")
                    && space.contains("\"" + Base64Utils.toBase64(214748364800L) + "\""), space);
            assertTrue(unknown.startsWith("//EX[") && unknown.contains(TransitionGUIException.class.getName()), unknown);
        } finally {
            for (final StandInSystem system : new StandInSystem[] { first, second }) {
                CredentialBankFactory.getCredentialBank().removeCredentials(system.hostName());
                system.close();
            }
        }
    }

    /** A stand-in 7-Mode system of that name and id, its credentials in the tool's credential bank. */
    private static StandInSystem sevenModeNamed(final String systemName, final String systemId) throws Exception {
        final StandInSystem system = new StandInSystem("/zapi/seven-mode-inventory.json");
        system.inventory().remove("system-info", "fas1", record -> true);
        system.inventory().add("system-info", "fas1", JsonNodeFactory.instance.objectNode()
                .put("system-name", systemName).put("system-id", systemId).put("system-model", "FAS3240"));
        CredentialBankFactory.getCredentialBank().addOntapSystemWithNoValidation(system.hostName(),
                new Credentials("root", "seven-pw"));
        return system;
    }

    @Test
    void theNameOfANewSvmIsChecked() throws Exception {
        final String valid = browser.call("SvmMappingService", SvmMappingService.class, "isNewSvmNameValid", "vs_new");
        final String invalid = browser.call("SvmMappingService", SvmMappingService.class, "isNewSvmNameValid",
                "9 svm");

        assertTrue(valid.startsWith("//OK[") && !valid.contains("is not valid"), valid);
        // the answer writes the quotes of the message as \u0027
        assertTrue(invalid.startsWith("//OK[") && invalid.contains("9 svm\\u0027 is not valid"), invalid);
    }
    @Test
    void theDataCopySchedulesOfAProjectAreListedWithTheirEndAndRemoved() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiSchedules"), TransitionProjectGroupUtil.DEFAULT_GROUP);
        final TransitionSessionScheduleInfo nightly = new TransitionSessionScheduleInfo();
        nightly.setScheduleName("nightly");
        nightly.setDaysRange("1-5");
        nightly.setStartTime("22:30");
        nightly.setDuration("03:00");
        nightly.setUpdateFrequency("00:30");
        nightly.setStreamsPercentage(50L);
        TransitionSession.getTransitionSession("guiSchedules").addScheduleInfo(nightly);

        final String list = browser.call("scheduleService", SchedulerService.class, "getSubprojectSchedules",
                "guiSchedules");
        final String removed = browser.call("scheduleService", SchedulerService.class, "removeDataCopySchedule",
                "guiSchedules", "nightly");
        final String again = browser.call("scheduleService", SchedulerService.class, "removeDataCopySchedule",
                "guiSchedules", "nightly");

        // the window closes past midnight, at 01:30
        assertTrue(list.startsWith("//OK[") && list.contains("\"nightly\"") && list.contains("\"01:30\""), list);
        assertTrue(removed.startsWith("//OK["), removed);
        assertTrue(TransitionSession.getTransitionSession("guiSchedules").getScheduleInfoMap().isEmpty());
        assertTrue(again.startsWith("//EX[") && again.contains(TransitionGUIException.class.getName()), again);
    }
    @Test
    void theDashboardOfAProjectShowsItsSystemsAndVolumesAndItCannotBeCutOverInPreparation() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiDashboard"), TransitionProjectGroupUtil.DEFAULT_GROUP);

        final String details = browser.call("SessionService", SessionService.class, "getTransitionSessionDetails",
                "guiDashboard", TransitionProjectGroupUtil.DEFAULT_GROUP);
        final String cutover = browser.call("SessionService", SessionService.class, "canCutoverTransition",
                "guiDashboard");

        assertTrue(details.startsWith("//OK[") && details.contains("\"" + sevenMode.hostName() + "\"")
                && details.contains("\"vs1\"") && details.contains("\"vol_nfs\""), details);
        assertTrue(cutover.startsWith("//OK[0,"), cutover);
    }

    @Test
    void aPrecheckStartedInTheGuiRunsToItsEnd() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProject",
                standaloneProject("guiPrecheck"), TransitionProjectGroupUtil.DEFAULT_GROUP);
        // as the later steps of the wizard complete it: the target volume and a data copy schedule
        final TransitionSession session = TransitionSession.getTransitionSession("guiPrecheck");
        session.modifyVolumePair("vol_nfs", "vol_nfs", "aggr1");
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);

        final String body = browser.call("PreCheckInfoService", TransitionCbtOperations.class, "startPreCheck",
                "guiPrecheck");

        // the id of the job started
        assertTrue(body.matches("//OK\\[1,\\[\"[0-9a-f-]{36}\"\\],0,7\\]"), body);
        final String jobId = body.replaceAll(".*\"([0-9a-f-]{36})\".*", "$1");
        final long deadline = System.currentTimeMillis() + 60_000;
        while (Arrays.asList(JobInfo.JobStatus.INIT, JobInfo.JobStatus.QUEUED, JobInfo.JobStatus.RUNNING)
                .contains(JobUtil.getJobStatus(jobId))) {
            assertTrue(System.currentTimeMillis() < deadline, "the job did not end");
            Thread.sleep(100);
        }
        assertEquals(JobInfo.JobStatus.COMPLETED, JobUtil.getJobStatus(jobId));
        assertEquals(TransitionSessionStatus.PRECHECKS_PASSED, session.getStatus(),
                () -> blockingErrors(jobId));
    }

    @Test
    void theProjectTreeOfTheDashboardListsTheProjectsOfAGroup() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProjectAndGroup",
                standaloneProject("guiTreeProject"), true, "guiTreeGroup", "for the tree");

        final String body = browser.call("transitionDashboardService", TransitionDashboardService.class,
                "getAllTransitionProjectAndGroupList", new ProjectGroupTreeModel("guiTreeGroup", "for the tree"));

        assertTrue(body.startsWith("//OK[") && body.contains(ProjectTreeModel.class.getName())
                && body.contains("\"guiTreeProject\"") && body.contains("\"guiTreeGroup\""), body);
    }

    @Test
    void theRowsOfAGroupShowEachProjectsSystemsClusterStatusAndCreationDate() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProjectAndGroup",
                standaloneProject("guiRowCbt"), true, "guiRowGroup", "for the grid");
        final StandInSystem first = sevenModeNamed("fasgui11", "0151234011");
        final StandInSystem second = sevenModeNamed("fasgui12", "0151234012");
        try {
            TransitionCFTProjectUtil.createTransitionProject("guiRowCft", TransitionCFTProjectType.HA_STANDALONE,
                    first.hostName(), second.hostName(), "guiRowGroup", ProjectCreatedBy.GUI);
            TransitionCFTProject.getTransitionCFTProject("guiRowCft").setClusterInfo(cluster.hostName());

            final String body = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "getAllProjectListForGroup", "guiRowGroup");

            // the copy-based project's 7-Mode system, the copy-free one's two controllers, both on cluster1
            assertTrue(body.startsWith("//OK[") && body.contains("\"" + sevenMode.hostName() + "\"")
                    && body.contains("\"" + first.hostName() + ", " + second.hostName() + "\"")
                    && body.contains("\"cluster1\"") && body.contains("\"preparation (Prechecks_notrunyet)\"")
                    && body.contains("\"planning\"")
                    && body.matches("(?s).*\"\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}\".*"), body);
        } finally {
            for (final StandInSystem system : new StandInSystem[] { first, second }) {
                CredentialBankFactory.getCredentialBank().removeCredentials(system.hostName());
                system.close();
            }
        }
    }

    @Test
    void projectsDeletedOnTheDashboardLeaveTheirGroupAndTheTool() throws Exception {
        browser.call("ProjectCreationService", ProjectCreationService.class, "createCbtProjectAndGroup",
                standaloneProject("guiDeleteCbt"), true, "guiDeleteGroup", "to delete from");
        final StandInSystem first = sevenModeNamed("fasgui13", "0151234013");
        final StandInSystem second = sevenModeNamed("fasgui14", "0151234014");
        try {
            TransitionCFTProjectUtil.createTransitionProject("guiDeleteCft", TransitionCFTProjectType.HA_STANDALONE,
                    first.hostName(), second.hostName(), "guiDeleteGroup", ProjectCreatedBy.GUI);

            // as the view removes the selected projects: one call a migration type
            final String cbt = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "removeProjectsFromGroup", new ArrayList<>(List.of("guiDeleteCbt")), MigrationType.CBT);
            final String cft = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "removeProjectsFromGroup", new ArrayList<>(List.of("guiDeleteCft")), MigrationType.CFT);
            final String unknown = browser.call("transitionDashboardService", TransitionDashboardService.class,
                    "removeProjectsFromGroup", new ArrayList<>(List.of("guiNoSuchProject")), MigrationType.CBT);

            assertTrue(cbt.startsWith("//OK[") && cft.startsWith("//OK["), cbt + cft);
            assertTrue(TransitionProjectGroupUtil.getProjectsList("guiDeleteGroup").isEmpty());
            assertFalse(TransitionSession.exists("guiDeleteCbt"));
            assertTrue(TransitionProjectCacheUtils.getProjectsInfo().stream().map(p -> p.getProjectName())
                    .noneMatch(name -> name.startsWith("guiDelete")));
            assertTrue(unknown.startsWith("//EX[") && unknown.contains(TransitionGUIException.class.getName())
                    && unknown.contains("guiNoSuchProject"), unknown);
        } finally {
            for (final StandInSystem system : new StandInSystem[] { first, second }) {
                CredentialBankFactory.getCredentialBank().removeCredentials(system.hostName());
                system.close();
            }
        }
    }

    private static String blockingErrors(final String jobId) {
        try {
            return JobUtil.getJob(jobId).getJobResultList().stream()
                    .filter(e -> e.getResult().getType() == ResultEntry.Type.BLOCKING_ERROR)
                    .map(e -> e.getResult().getCode()).collect(Collectors.joining(","));
        } catch (Exception e) {
            return e.toString();
        }
    }
}
