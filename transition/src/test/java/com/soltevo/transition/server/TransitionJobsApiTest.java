/*
 * Tests the tool's job handling through the XML API client from RunningTransitionServer.client(),
 * plus a second server started on fresh ports to see how a job record found RUNNING is treated
 * after a restart. Projects are built either by API requests (create, modify, volume-pair add) or
 * directly through TransitionSession, and a PrecheckJob is then started through the API or made by
 * hand; its record is always read back with TransitionJobInfoGetRequest. The precheck test polls
 * the job's status and then the pool's active thread count, both under one shared deadline.
 * Failure cases compare the errno the client throws with ErrorEnum codes.
 */
package com.soltevo.transition.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.ClusterModeVolumeInformation;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionJobInfo;
import com.soltevo.transition.api.transition.TransitionJobInfoGetRequest;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckRequest;
import com.soltevo.transition.api.transition.TransitionSessionStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.jobmanager.AbstractJob;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.PrecheckJob;
import com.soltevo.transition.jobmanager.TransitionThreadPoolExecutor;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.util.TransitionLocks;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The tool's jobs through its server: a job left running when the tool stopped is found crashed once the server has
 * started again, and a precheck started through the API runs to its end, followed through the API as the wizard
 * follows it.
 */
class TransitionJobsApiTest extends WithStandInCredentials {

    /**
     * Three minutes, taken once before the first status read and shared by both polling loops of
     * the precheck test, so together they can never wait longer than this.
     */
    private static final long TIMEOUT_MILLIS = 180_000;

    @Test
    void aJobLeftRunningIsCrashedOnceTheServerHasStarted() throws Exception {
        // Calling client() before anything else makes sure the shared server has started over the
        // install before a project and a job are created outside the API.
        RunningTransitionServer.client(); // the tool has run once
        newProject("API_JOB_LEFT_RUNNING");
        // The job is moved to QUEUED and then RUNNING by hand and never executed, so its stored
        // record shows a job that was still running when the process ended.
        final AbstractJob job = new PrecheckJob("API_JOB_LEFT_RUNNING", false);
        job.setJobStatus(JobInfo.JobStatus.QUEUED);
        job.setJobStatus(JobInfo.JobStatus.RUNNING);
        // the tool stops while the job runs: the locks it held go with the process
        TransitionLocks.release7ModeCModeControllerLock("API_JOB_LEFT_RUNNING");

        // The new server starts over the same install as the first one, so it sees the RUNNING
        // record left above.
        final ZapiRunnerTransitionServer restarted = startAnotherServer();

        // The record is read through the restarted server's client, not the first one, and its
        // status is compared as the API's string; the job is found by its UUID in string form.
        assertEquals("CRASHED", restarted.executeZapi(new TransitionJobInfoGetRequest()
                .withJobId(job.getUniqueId().toString())).getJobInfo().getJobStatus());
    }

    @Test
    void aPrecheckStartedThroughTheApiRunsToItsEnd() throws Exception {
        final ZapiRunnerTransitionServer client = RunningTransitionServer.client();
        // The session is standalone, created by CLI, with the 7-Mode system's vfiler0 and a
        // loopback data-copy address; modify then sets the target cluster and vserver vs1, and one
        // volume pair maps vol_nfs to a same-named volume on aggr1.
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("API_PRECHECK")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withVfilerName("vfiler0").withDataCopyIpaddress("127.0.0.1")));
        client.executeZapi(new TransitionSessionModifyRequest().withSessionName("API_PRECHECK")
                .withClusterModeStorageSystemHostName(cluster.hostName()).withVserverName("vs1"));
        client.executeZapi(new TransitionSessionVolumePairAddRequest().withSessionName("API_PRECHECK")
                .withVolumeName7Mode("vol_nfs").withTransitionAsStandalone(false)
                .withVolumeCModeInfo(new ClusterModeVolumeInformation().withName("vol_nfs").withAggregate("aggr1")));
        // what the API has no call for, as the GUI does it: the LIF and the data copy schedule are set
        final TransitionSession session = TransitionSession.getTransitionSession("API_PRECHECK");
        // the systems' ids, by which a job locks them and lets them go, were read from the systems
        assertNotNull(session.getFilerInfo().getSystemId());
        assertNotNull(session.getClusterInfo().getClusterUuid());
        // The LIF's last argument is vs1, the same vserver the modify request gave the session.
        session.addLif(new LifInfo("10.0.0.11", "255.255.255.0", null, "cluster1-01", "e0c", false, "vs1"));
        session.addScheduleInfo("nightly", "0-23", "0-59", null, null, 0L, 30L, 3L);

        // The precheck request answers with just the job's id; the job itself goes on running on
        // the server, hence the polling below.
        final String jobId = client.executeZapi(new TransitionSessionPrecheckRequest().withSessionName("API_PRECHECK"))
                .getJobId();

        final long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        TransitionJobInfo job = client.executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo();
        // INIT, QUEUED and RUNNING count as still in progress; any other status ends the loop, so
        // a job that ends as CRASHED or FAILED fails the assertion below at once instead of
        // running out the deadline.
        while (Arrays.asList("INIT", "QUEUED", "RUNNING").contains(job.getJobStatus())) {
            assertTrue(System.currentTimeMillis() < deadline, "the job did not end");
            // Polling every 100 ms gives at most about 1800 status reads inside the three-minute
            // deadline.
            Thread.sleep(100);
            job = client.executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo();
        }
        // The job's life-cycle status and its operation's outcome are separate fields, so both are
        // checked.
        assertEquals("COMPLETED", job.getJobStatus());
        assertEquals("SUCCESS", job.getOperationStatus());
        // its thread lets go of the systems it locked
        while (TransitionThreadPoolExecutor.getInstance().getActiveCount() > 0) {
            // The active count covers the whole singleton pool, so a job of another test still
            // running would also keep this loop waiting.
            assertTrue(System.currentTimeMillis() < deadline, "the job's thread did not end");
            Thread.sleep(50);
        }
    }

    @Test
    void anUnknownJobGivesNoEntry() throws Exception {
        // A random UUID matches no stored job, so the lookup is expected to give E_NO_ENTRY.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class, () -> RunningTransitionServer
                .client().executeZapi(new TransitionJobInfoGetRequest().withJobId(UUID.randomUUID().toString())));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void aJobOfAnUnknownProjectIsRefused() throws Exception {
        // Starting a session that does not exist is refused with the session errno, not the job
        // one.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class, () -> RunningTransitionServer
                .client().executeZapi(new TransitionSessionStartRequest().withSessionName("noSuchSession")));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), e.getErrorCode());
    }

    /** @return a client of a server started again over the same install, as the tool is started after a stop */
    private static ZapiRunnerTransitionServer startAnotherServer() throws Exception {
        // Both running ports are saved before the properties are pointed at two new free ports, so
        // the second server cannot clash with the first one.
        final int port = RunningTransitionServer.freePort();
        final String runningPort = System.getProperty("tool.http.port");
        final String runningHttpsPort = System.getProperty("tool.https.port");
        System.setProperty("tool.http.port", String.valueOf(port));
        System.setProperty("tool.https.port", String.valueOf(RunningTransitionServer.freePort()));
        // The finally block puts the first server's ports back even when start throws, so later
        // clients in the same JVM still reach the running server.
        try {
            TransitionServer.start();
        } finally {
            System.setProperty("tool.http.port", runningPort);
            System.setProperty("tool.https.port", runningHttpsPort);
        }
        // The client uses plain HTTP on the port chosen for http above, on loopback.
        return new ZapiRunnerTransitionServer(ZapiTarget.builder().withHost("127.0.0.1")
                .withTargetType(ZapiTarget.TargetType.FILER).withPort(port).useHttp().build(), "", 10000, 10000);
    }

    @Test
    void theAffectedObjectsThatAJobKeptApartAreReadAndAnUnknownOperationIsRefused() throws Exception {
        final ZapiRunnerTransitionServer client = RunningTransitionServer.client();
        // a project of the 7-Mode system alone: its job locks no cluster that another test's job holds
        TransitionSession.createTransitionSession("API_RESULT_ENTRY",
                com.soltevo.transition.common.shared.session.utils.TransitionSessionType.STANDALONE,
                com.soltevo.transition.group.TransitionProjectGroupUtil.DEFAULT_GROUP,
                com.soltevo.transition.common.shared.ProjectCreatedBy.GUI)
                .setFilerInfo(sevenMode.hostName(), "vfiler0", null, null);
        // As in the first test, the job is made by hand and the controller lock taken for the
        // project is released at once.
        final AbstractJob job = new PrecheckJob("API_RESULT_ENTRY", false);
        TransitionLocks.release7ModeCModeControllerLock("API_RESULT_ENTRY");
        // an entry of more affected objects than the option job.affected.objects.limit (500) keeps in the job's record
        final com.soltevo.transition.common.util.Result result = new com.soltevo.transition.common.util.Result(
                "TEST", com.soltevo.transition.common.job.ResultEntry.Type.ERROR, "volumes offline", null);
        final java.util.List<com.soltevo.transition.common.util.AffectedObject> volumes = new java.util.ArrayList<>();
        // The bound is inclusive, so i runs 0..500 and the entry carries 501 objects, one more
        // than the 500 the record keeps.
        for (int i = 0; i <= 500; i++) {
            volumes.add(new com.soltevo.transition.common.util.AffectedObject(
                    com.soltevo.transition.common.util.EObjectType.VOL_7MODE, "vol" + i));
        }
        result.setAffectedObjects(volumes);
        // A single affected resource, the 7-Mode system's vfiler0, read back below through its own
        // iterator.
        result.setAffectedCommonResources(Arrays.asList(new com.soltevo.transition.common.util.AffectedCommonResource(
                sevenMode.hostName(), null, "vfiler0")));
        job.addResultEntry(new com.soltevo.transition.common.job.ResultEntry("precheck", result,
                com.soltevo.transition.common.OperationArea.OPERATION));
        final String jobId = job.getUniqueId().toString();
        // The entry id is not known beforehand; it is read back as the job's latest result entry,
        // which is the one just added.
        final String entryId = client.executeZapi(new TransitionJobInfoGetRequest().withJobId(jobId)).getJobInfo()
                .getLatestResultEntry().getResultentryId();

        // The iterator is opened on this session, migration type CBT, operation PRECHECK, the job
        // and the entry; the tag it returns names the iteration for the next call.
        final String tag = client.executeZapi(
                new com.soltevo.transition.api.transition.TransitionSessionResultentryObjectsIterStartRequest()
                        .withSessionName("API_RESULT_ENTRY").withMigrationType("CBT").withOperationName("PRECHECK")
                        .withJobId(jobId).withResultentryId(entryId)).getTag();
        // A maximum of 1000 exceeds the 501 objects, so one call returns them all; the count of
        // 501 shows the iterator gives the whole list, not the 500 the record keeps.
        final java.util.List<com.soltevo.transition.api.transition.AffectedObject> objects = client.executeZapi(
                new com.soltevo.transition.api.transition.TransitionSessionResultentryObjectsIterNextRequest()
                        .withTag(tag).withMaximum(1000)).getRecordList();
        assertEquals(501, objects.size());
        // The first object is vol0, the first one added, and its type comes back as the enum's
        // name.
        assertEquals("vol0", objects.get(0).getObjectName());
        assertEquals("VOL_7MODE", objects.get(0).getObjectType());
        // The resources iterator takes the same five keys as the objects iterator and answers with
        // its own tag.
        final String resourcesTag = client.executeZapi(
                new com.soltevo.transition.api.transition.TransitionSessionResultentryResourcesIterStartRequest()
                        .withSessionName("API_RESULT_ENTRY").withMigrationType("CBT").withOperationName("PRECHECK")
                        .withJobId(jobId).withResultentryId(entryId)).getTag();
        final java.util.List<com.soltevo.transition.api.transition.AffectedResource> resources = client.executeZapi(
                new com.soltevo.transition.api.transition.TransitionSessionResultentryResourcesIterNextRequest()
                        .withTag(resourcesTag).withMaximum(10)).getRecordList();
        assertEquals(sevenMode.hostName(), resources.get(0).getControllerName());
        assertEquals("vfiler0", resources.get(0).getContainer());
        // The same start request with an operation name the server does not know is refused with
        // E_INVALID_OPERATION_NAME, even with a valid job and entry.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class, () -> client.executeZapi(
                new com.soltevo.transition.api.transition.TransitionSessionResultentryObjectsIterStartRequest()
                        .withSessionName("API_RESULT_ENTRY").withMigrationType("CBT").withOperationName("noSuchOperation")
                        .withJobId(jobId).withResultentryId(entryId)));
        assertEquals(ErrorEnum.E_INVALID_OPERATION_NAME.getCode(), e.getErrorCode());
    }
}
