/*
 * All tests share one project, which createProject builds once through the server's client and the
 * project utilities; each test adds the mappings or records it needs and reads them back through
 * the API's get or iterator calls. An iterator read takes two calls: the start request returns a
 * tag, and the next request with that tag returns up to the given maximum of records. Every test
 * ends by naming an unknown project, vfiler, SVM, volume or aggregate, and expects a
 * ZapiExecutionException with the E_NO_ENTRY code. State written by one test stays in the project
 * for the tests after it.
 */
package com.soltevo.transition.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionJobInfo;
import com.soltevo.transition.api.transition.TransitionJobInfoGetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateDegradedTransitionRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateIgnoreForCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregateIgnoreForTransitionRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftAggregatePairInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftExportLunmapRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifRemoveRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftNodeMappingInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftNodeMappingInfoGetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftNodemappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPrecheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoGetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftProjectPropertyInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPropertySetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmMappingInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfo;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumePairInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairModifyRequest;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.cft.project.TransitionCftAggregateUtil;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The copy-free project calls of the tool's API (project, SVM and node mapping, SVM properties)
 * on a project of two 7-Mode controllers and a cluster, all stand-ins.
 */
class TransitionCftApiTest extends WithStandInSystems {

    /**
     * Every test's requests and stored records go to this one project, including the status the
     * precheck test changes.
     */
    private static final String PROJECT = "cftApi1";

    /**
     * The second controller is built in this class, unlike the inherited sevenMode and cluster, so
     * stopPartner has to close it.
     */
    private static StandInSystem partner;
    /**
     * This is the shared client of the one server per JVM; RunningTransitionServer starts that
     * server on first use.
     */
    private static ZapiRunnerTransitionServer client;

    @BeforeAll
    static void createProject() throws Exception {
        // The client must exist before the credentials can be sent, since they are stored through
        // the server's API.
        client = RunningTransitionServer.client();
        partner = new StandInSystem("/zapi/seven-mode-inventory.json");
        // Both controllers get the same root credentials with validation requested; the cluster
        // follows with its own admin credentials.
        for (StandInSystem controller : new StandInSystem[] {sevenMode, partner}) {
            client.executeZapi(new TransitionCredentialsAddRequest().withHostName(controller.hostName())
                    .withUsername("root").withPassword("seven-pw").withValidate(true));
        }
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(cluster.hostName()).withUsername("admin")
                .withPassword("cluster-pw").withValidate(true));
        // The project is created through the utility rather than the API, as an HA_STANDALONE
        // project of the two controllers with the null argument left unset. The cluster is
        // attached in a separate call afterwards.
        TransitionCFTProjectUtil.createTransitionProject(PROJECT, TransitionCFTProjectType.HA_STANDALONE,
                sevenMode.hostName(), partner.hostName(), null, ProjectCreatedBy.CLI);
        // Attaching the cluster here is what the first test reads back as getClusterInfoCMode.
        TransitionCFTProject.getTransitionCFTProject(PROJECT).setClusterInfo(cluster.hostName());
    }

    @AfterAll
    static void stopPartner() {
        // partner stays null when createProject failed before building it, for example while
        // starting the server.
        if (partner != null) {
            partner.close();
        }
    }

    @Test
    void aProjectIsReadWithItsSystemsAndAnUnknownOneIsRefused() throws Exception {
        final TransitionCftProjectInfo project = client
                .executeZapi(new TransitionCftProjectInfoGetRequest().withProjectName(PROJECT)).getProjectInfo();
        // Ip1 and Ip2 hold the host names in the order they were passed to
        // createTransitionProject.
        assertEquals(sevenMode.hostName(), project.getSevenModeSystemIp1());
        assertEquals(partner.hostName(), project.getSevenModeSystemIp2());
        assertEquals(cluster.hostName(), project.getClusterInfoCMode());
        assertEquals("planning", project.getProjectState());

        // The project iterator takes no project name and lists the projects the server knows; the
        // first record is expected to be this project.
        final String tag = client.executeZapi(new TransitionCftProjectInfoIterStartRequest()).getTag();
        final List<TransitionCftProjectInfo> all = client
                .executeZapi(new TransitionCftProjectInfoIterNextRequest().withTag(tag).withMaximum(10)).getRecordList();
        assertEquals(PROJECT, all.get(0).getProjectName());
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftProjectInfoGetRequest().withProjectName("noSuchProject")));
        // The refusal is checked by its error code, not by its message.
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void vfilersAreMappedToSvmsAndOnlyAMappedOneIsModified() throws Exception {
        // The same vfiler mapping is added and then modified, so reading back vs3 shows that
        // modify replaced the SVM name of the entry added first.
        client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(sevenMode.hostName()).withVfilerName("vfiler0").withSvmName("vs2")
                .withSvmType("new"));
        client.executeZapi(new TransitionCftSvmmappingModifyRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(sevenMode.hostName()).withVfilerName("vfiler0").withSvmName("vs3")
                .withSvmType("new"));

        // The iterator is scoped to the project, and the record is picked by controller host
        // because the partner's mappings from other tests are listed too.
        final String tag = client.executeZapi(new TransitionCftSvmMappingInfoIterStartRequest().withProjectName(PROJECT))
                .getTag();
        final List<TransitionCftSvmMappingInfo> mappings = client
                .executeZapi(new TransitionCftSvmMappingInfoIterNextRequest().withTag(tag).withMaximum(10))
                .getRecordList();
        final TransitionCftSvmMappingInfo mapping = mappings.stream()
                .filter(m -> m.getFiler7ModeHostName().equals(sevenMode.hostName())).findFirst().get();
        assertEquals("vs3", mapping.getSvmName());
        assertEquals("new", mapping.getSvmType());
        // Modify on a vfiler that was never mapped is refused rather than creating a mapping.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftSvmmappingModifyRequest().withProjectName(PROJECT)
                        .withFiler7ModeHostName(sevenMode.hostName()).withVfilerName("noSuchVfiler")
                        .withSvmName("vs3").withSvmType("new")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void controllersAreMappedToTheClusterNodes() throws Exception {
        // One request maps both controllers, each to its own cluster node.
        client.executeZapi(new TransitionCftNodemappingAddRequest().withProjectName(PROJECT)
                .withFiler7Mode1HostName(sevenMode.hostName()).withClusterNode1("cluster1-01")
                .withFiler7Mode2HostName(partner.hostName()).withClusterNode2("cluster1-02"));

        final List<TransitionCftNodeMappingInfo> nodes = client
                .executeZapi(new TransitionCftNodeMappingInfoGetRequest().withProjectName(PROJECT))
                .getNodeMappingInfoRecords();
        // There must be exactly two records, one per controller; each is checked against the node
        // its own host was paired with, so swapped nodes fail.
        assertEquals(2, nodes.size());
        for (TransitionCftNodeMappingInfo node : nodes) {
            assertEquals(node.getFiler7ModeHostName().equals(sevenMode.hostName()) ? "cluster1-01" : "cluster1-02",
                    node.getCModeNodeName());
        }
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftNodeMappingInfoGetRequest().withProjectName("noSuchProject")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void anSvmPropertyIsSetThroughItsCommandLineNameAndReadBack() throws Exception {
        // The property is set per SVM, so vs1 is first mapped, as an existing SVM, to the
        // partner's vfiler0.
        client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withVfilerName("vfiler0").withSvmName("vs1")
                .withSvmType("existing"));
        // The property is set under one name and queried under another; one record with value true
        // shows both names reach the same stored property.
        client.executeZapi(new TransitionCftPropertySetRequest().withProjectName(PROJECT).withSvmName("vs1")
                .withPropertyName("ignore-nfs-transition").withPropertyValue("true"));

        final String tag = client.executeZapi(new TransitionCftProjectPropertyInfoIterStartRequest()
                .withProjectName(PROJECT).withPropertyName("ignore-nfs-options-transition").withSvmName("vs1")).getTag();
        final List<TransitionCftProjectPropertyInfo> properties = client
                .executeZapi(new TransitionCftProjectPropertyInfoIterNextRequest().withTag(tag).withMaximum(10))
                .getRecordList();
        assertEquals(1, properties.size());
        assertEquals("true", properties.get(0).getPropertyValue());
        // The unknown project is refused already at iterator start, before any tag is issued.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftProjectPropertyInfoIterStartRequest()
                        .withProjectName("noSuchProject").withPropertyName("ignore-nfs-options-transition")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void aLifIsAddedToAMappedSvmChangedAndRemoved() throws Exception {
        // The SVM is mapped before the LIF is added to it; the last request shows a LIF for an
        // unmapped SVM is refused.
        client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withVfilerName("vfiler1").withSvmName("vs4")
                .withSvmType("new"));
        client.executeZapi(new TransitionCftLifAddRequest().withProjectName(PROJECT).withSvmName("vs4")
                .withIpAddress("10.2.2.2").withNetmask("255.255.255.0").withDefaultGateway("10.2.2.1")
                .withHomeNode("cluster1-01").withHomePort("e0c"));
        // Modify finds the LIF by SVM and IP address, so the address stays the same while the
        // netmask, home node and home port change.
        client.executeZapi(new TransitionCftLifModifyRequest().withProjectName(PROJECT).withSvmName("vs4")
                .withIpAddress("10.2.2.2").withNetmask("255.255.0.0").withDefaultGateway("10.2.2.1")
                .withHomeNode("cluster1-02").withHomePort("e0d"));

        // Filtered by IP address, the iterator returns a single record with the modified values,
        // so modify replaced the LIF instead of adding a second one.
        final String tag = client.executeZapi(new TransitionCftLifInfoIterStartRequest().withProjectName(PROJECT)
                .withIpAddress("10.2.2.2")).getTag();
        final List<TransitionCftLifInfo> lifs = client
                .executeZapi(new TransitionCftLifInfoIterNextRequest().withTag(tag).withMaximum(10)).getRecordList();
        assertEquals(1, lifs.size());
        assertEquals("255.255.0.0", lifs.get(0).getNetmask());
        assertEquals("cluster1-02", lifs.get(0).getHomeNode());
        // The removal only has to succeed; it is not read back.
        client.executeZapi(new TransitionCftLifRemoveRequest().withProjectName(PROJECT).withSvmName("vs4")
                .withIpAddress("10.2.2.2"));
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftLifAddRequest().withProjectName(PROJECT)
                        .withSvmName("noSuchSvm").withIpAddress("10.2.2.3").withNetmask("255.255.255.0")
                        .withDefaultGateway("10.2.2.1").withHomeNode("cluster1-01").withHomePort("e0c")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void aVolumePairGetsAnotherTargetName() throws Exception {
        // The pair is stored through the mapping utility under the UUID, with a target name equal
        // to the source name, which the modify below then changes.
        final TransitionCFTVolumeInfo volume = new TransitionCFTVolumeInfo();
        volume.setVolUUID("vol-nfs-uuid");
        volume.setVolName7Mode("vol_nfs");
        volume.setVolNameCMode("vol_nfs");
        volume.setVfilerUnit("vfiler2");
        TransitionCftVolumeMappingUtil.addVolumePair(PROJECT, partner.hostName(), "vol-nfs-uuid", volume);

        // Modify finds the pair by host, vfiler and source volume name, not by UUID, and changes
        // only the target name.
        client.executeZapi(new TransitionCftVolumepairModifyRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withVfilerName("vfiler2").withSourceVolumeName("vol_nfs")
                .withTargetVolumeName("vol_nfs_new"));

        final String tag = client.executeZapi(new TransitionCftVolumePairInfoIterStartRequest()
                .withProjectName(PROJECT)).getTag();
        final List<TransitionCftVolumePairInfo> pairs = client
                .executeZapi(new TransitionCftVolumePairInfoIterNextRequest().withTag(tag).withMaximum(10))
                .getRecordList();
        // The record is found by its source name; its vfiler is checked to still be the one set on
        // the stored volume.
        final TransitionCftVolumePairInfo pair = pairs.stream().filter(p -> "vol_nfs".equals(p.getVolumeName7Mode()))
                .findFirst().get();
        assertEquals("vol_nfs_new", pair.getVolumeNameCMode());
        assertEquals("vfiler2", pair.getVfiler());
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftVolumepairModifyRequest().withProjectName(PROJECT)
                        .withFiler7ModeHostName(partner.hostName()).withVfilerName("vfiler2")
                        .withSourceVolumeName("noSuchVolume").withTargetVolumeName("x")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void theLunMappingOfAnSvmIsExportedToAFile(@TempDir final File dir) throws Exception {
        // vsLun is mapped to the partner's vfiler0, the vfiler whose directory receives the
        // collected file below.
        client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withVfilerName("vfiler0").withSvmName("vsLun")
                .withSvmType("new"));
        // what the collection of the SVM's source records
        final File ctaDir = CftProjectPathUtils.getCtaDir(PROJECT, partner.hostName(), "vfiler0", TransitionCFTProject
                .getTransitionCFTProject(PROJECT).getController7ModeInfo(partner.hostName()).getSystemId());
        // The directory is derived from project, host, vfiler and the controller's system id;
        // mkdirs also creates any missing parent directories.
        ctaDir.mkdirs();
        // One CSV line is written as collected data, and the export must reproduce it exactly,
        // trailing newline included.
        Files.write(new File(ctaDir, "lun-map-info.csv").toPath(), "vol_san,/vol/vol_san/lun0,igroup1,0\n".getBytes(
                StandardCharsets.UTF_8));

        // The target file is in the JUnit temporary directory, which is removed after the test.
        final File target = new File(dir, "lunmap.csv");
        client.executeZapi(new TransitionCftExportLunmapRequest().withProjectName(PROJECT).withSvmName("vsLun")
                .withFilePath(target.getPath()));

        assertEquals("vol_san,/vol/vol_san/lun0,igroup1,0\n", new String(Files.readAllBytes(target.toPath()),
                StandardCharsets.UTF_8));
        // The unknown project is refused; the existing file path plays no part in that.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftExportLunmapRequest().withProjectName("noSuchProject")
                        .withSvmName("vsLun").withFilePath(target.getPath())));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void aPrecheckStartedThroughTheApiRunsToItsEnd() throws Exception {
        // The precheck runs as a job, and the request returns only its id.
        final String jobId = client.executeZapi(new TransitionCftPrecheckRequest().withProjectName(PROJECT)).getJobId();

        // The job is polled every 100 ms while its status is INIT, QUEUED or RUNNING. The
        // 180-second deadline is checked before each sleep, so a job that never ends fails the
        // test instead of hanging it. Any other status ends the loop.
        final long deadline = System.currentTimeMillis() + 180_000;
        TransitionJobInfo job = client.executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo();
        while (Arrays.asList("INIT", "QUEUED", "RUNNING").contains(job.getJobStatus())) {
            assertTrue(System.currentTimeMillis() < deadline, "the job did not end");
            Thread.sleep(100);
            job = client.executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo();
        }
        // the two stand-in controllers are no HA pair: the precheck runs to its end and fails
        assertEquals("COMPLETED", job.getJobStatus());
        // The failure shows in the project status stored by the project utility, read directly
        // rather than through the API.
        assertEquals(TransitionCFTProjectStatus.PRECHECK_FAILED,
                TransitionCFTProject.getTransitionCFTProject(PROJECT).getProjectStatus());
        // Commit is never run on the real project; only its refusal of an unknown project is
        // checked.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftCommitRequest().withProjectName("noSuchProject")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void theAggregatesCollectedForTheProjectAreReadAndAnUnknownProjectIsRefused() throws Exception {
        // as the prepare's collect records an aggregate of the controller's volumes (aggr1 holds vol_nfs)
        TransitionCftAggregateUtil.add7ModeAggregateInfo(PROJECT, partner.hostName(), "aggr1-uuid", "aggr1",
                "aggr1_export", false, 1);

        // The aggregate pair records carry the controller host and aggregate name from the stored
        // aggregate info. Exactly one is expected, so any other aggregate stored for this project
        // would break the count.
        final String tag = client.executeZapi(new TransitionCftAggregatePairInfoIterStartRequest()
                .withProjectName(PROJECT)).getTag();
        final List<TransitionCftAggregatePairInfo> pairs = client
                .executeZapi(new TransitionCftAggregatePairInfoIterNextRequest().withTag(tag).withMaximum(10))
                .getRecordList();
        assertEquals(1, pairs.size());
        assertEquals(partner.hostName(), pairs.get(0).getFiler7ModeHostName());
        assertEquals("aggr1", pairs.get(0).getAggregateName7Mode());
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftAggregatePairInfoIterStartRequest()
                        .withProjectName("noSuchProject")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void anAggregateIsFlaggedForTransitionAndCommitAndAnUnknownOneIsRefused() throws Exception {
        // The aggregate is stored here too, so this test does not need the read test to have run
        // first.
        TransitionCftAggregateUtil.add7ModeAggregateInfo(PROJECT, partner.hostName(), "aggr1-uuid", "aggr1",
                "aggr1_export", false, 1);

        // The three flags are set by controller host and aggregate name and read back by UUID from
        // the stored map. The ignore flags take "true" and the acknowledgement takes "yes", yet
        // each reads back as Boolean.TRUE.
        client.executeZapi(new TransitionCftAggregateIgnoreForTransitionRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withAggregateName7Mode("aggr1").withIgnoreValue("true"));
        client.executeZapi(new TransitionCftAggregateIgnoreForCommitRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withAggregateName7Mode("aggr1").withIgnoreValue("true"));
        client.executeZapi(new TransitionCftAggregateDegradedTransitionRequest().withProjectName(PROJECT)
                .withFiler7ModeHostName(partner.hostName()).withAggregateName7Mode("aggr1").withAcknowledgeValue("yes"));

        final TransitionCFTAggregateInfo aggregate = TransitionCftAggregateUtil.getAggregateInfoMap(PROJECT)
                .get("aggr1-uuid");
        assertEquals(Boolean.TRUE, aggregate.getIgnoreForTransition());
        assertEquals(Boolean.TRUE, aggregate.getIgnoreForCommit());
        assertEquals(Boolean.TRUE, aggregate.getDegradedTransitionAcknowledged());
        // An aggregate name never stored is refused, even on a known project and host.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftAggregateIgnoreForCommitRequest().withProjectName(PROJECT)
                        .withFiler7ModeHostName(partner.hostName()).withAggregateName7Mode("noSuchAggr")
                        .withIgnoreValue("true")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void aVolumePairIsFlaggedForTransitionAndCommitAndAnUnknownOneIsRefused() throws Exception {
        // as the prepare's collect records the pair of a controller's volume (vol0 on aggr0)
        final TransitionCFTVolumeInfo volume = new TransitionCFTVolumeInfo();
        volume.setVolUUID("vol0-uuid");
        volume.setVolName7Mode("vol0");
        volume.setVolNameCMode("vol0");
        volume.setVfilerUnit("vfiler0");
        // The pair is stored under the UUID that the map lookup below reads it back with.
        TransitionCftVolumeMappingUtil.addVolumePair(PROJECT, partner.hostName(), "vol0-uuid", volume);

        // Each ignore request selects the pair by host and source volume name only, with no
        // vfiler.
        client.executeZapi(new com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForTransitionRequest()
                .withProjectName(PROJECT).withFiler7ModeHostName(partner.hostName()).withSourceVolumeName("vol0")
                .withIgnoreValue("true"));
        client.executeZapi(new com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForCommitRequest()
                .withProjectName(PROJECT).withFiler7ModeHostName(partner.hostName()).withSourceVolumeName("vol0")
                .withIgnoreValue("true"));

        final TransitionCFTVolumeInfo pair = TransitionCftVolumeMappingUtil.getVolumeUUIDtoInfoMap(PROJECT)
                .get("vol0-uuid");
        // Both flags read back true while the target name stays vol0, so flagging does not rename
        // the pair.
        assertEquals(Boolean.TRUE, pair.getIgnoreForTransition());
        assertEquals(Boolean.TRUE, pair.getIgnoreForCommit());
        assertEquals("vol0", pair.getVolNameCMode());
        // A source volume with no stored pair is refused by the same request that succeeded for
        // vol0.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForCommitRequest()
                        .withProjectName(PROJECT).withFiler7ModeHostName(partner.hostName())
                        .withSourceVolumeName("noSuchVolume").withIgnoreValue("true")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }
}
