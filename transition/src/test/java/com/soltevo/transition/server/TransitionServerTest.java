/*
 * Calls the tool's server through its XML API in the order the wizard does, with one client opened
 * in @BeforeAll and shared by every test. The tests cover the version query over HTTP and HTTPS,
 * session create and modify, credentials add, modify and remove with and without validation
 * against the systems the base class provides, project-group iteration by tag, and ignorable
 * categories. Several results are checked by reading the stored state directly through
 * TransitionSession, TransitionProjectGroupUtil or ProjectIgnorableErrorsUtil, so an API write is
 * seen to reach the stored project. Failure cases compare the errno carried by
 * ZapiExecutionException with ErrorEnum codes. Each test uses its own session name, as all share
 * one install.
 */
package com.soltevo.transition.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsGetUsernameRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsModifyRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsRemoveRequest;
import com.soltevo.transition.api.transition.TransitionGetVersionRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryAddRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryRemoveRequest;
import com.soltevo.transition.api.transition.TransitionIgnorableCategoryShowRequest;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.api.transition.TransitionSessionModifyRequest;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterEndRequest;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterNextRequest;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterStartRequest;
import com.soltevo.transition.api.transition.cft.TransitionProjectGroupInfoIterStartResponse;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.ignorableerrors.EIgnorableCategory;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.zapirunner.ObjectUtil;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;
import com.soltevo.transition.session.TransitionSession;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tool's server started on a free loopback port, called through its XML API as the wizard
 * calls it; the source 7-Mode system is the stand-in.
 */
class TransitionServerTest extends WithStandInSystems {

    private static ZapiRunnerTransitionServer client;

    @BeforeAll
    static void startServer() throws Exception {
        // Each test of this class calls the same client, so it is obtained once here.
        client = RunningTransitionServer.client();
    }

    @Test
    void answersGetVersion() throws Exception {
        // The first call goes through the plain client set up in startServer.
        assertNotNull(client.executeZapi(new TransitionGetVersionRequest()));
        // over HTTPS too, as the tool's own client (the wizard's) calls it by default
        assertNotNull(ObjectUtil.getZapiRunnerTransitionServer().executeZapi(new TransitionGetVersionRequest()));
    }

    @Test
    void createsASessionThroughTheApi() throws Exception {
        // Credentials go in before the create, in the order the helper's note gives.
        addCredentialsAsTheWizardDoes();
        // No vfiler name is given here, unlike the jobs test; the test checks only that the stored
        // project carries the 7-Mode host name.
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("apiSession1")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));

        // The names come back as an array, wrapped into a list so that contains can be used.
        assertTrue(Arrays.asList(TransitionSession.getTransitionSessionNamesList()).contains("apiSession1"));
        assertEquals(sevenMode.hostName(),
                TransitionSession.getTransitionSession("apiSession1").getFilerInfo().getHostName());
    }

    @Test
    void anUnknownSessionGivesItsErrno() {
        // A volume-pair add on a session that does not exist is refused with
        // E_SESSION_DOES_NOT_EXIST.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionSessionVolumePairAddRequest().withSessionName("noSuchSession")
                        .withVolumeName7Mode("vol1").withTransitionAsStandalone(true)));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), e.getErrorCode());
    }

    @Test
    void credentialsAreCheckedOnTheSystemAndReadBack() throws Exception {
        // With validate set, the credentials are checked on the 7-Mode system before they are
        // stored; seven-pw passes.
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(sevenMode.hostName())
                .withUsername("root").withPassword("seven-pw").withValidate(true));

        // Only the username is read back; the API call returns no password.
        assertEquals("root", client.executeZapi(new TransitionCredentialsGetUsernameRequest()
                .withHostName(sevenMode.hostName())).getUsername());
        // The same add with a wrong password on the cluster is refused with
        // E_HOST_AUTHENTICATION_FAILED.
        final ZapiExecutionException refused = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsAddRequest().withHostName(cluster.hostName())
                        .withUsername("admin").withPassword("wrong").withValidate(true)));
        assertEquals(ErrorEnum.E_HOST_AUTHENTICATION_FAILED.getCode(), refused.getErrorCode());
    }

    @Test
    void anUnknownCopyFreeProjectGivesNoEntry() {
        // A copy-free SVM mapping on an unknown project gives E_NO_ENTRY, while the session calls
        // in this class give E_SESSION_DOES_NOT_EXIST for an unknown name.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName("noSuchProject")
                        .withFiler7ModeHostName(sevenMode.hostName()).withVfilerName("vfiler0")
                        .withSvmName("svm1").withSvmType("existing")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }
    @Test
    void aCallOnASystemWithoutCredentialsIsRefused() {
        // A host:port for which no credentials were ever added gives E_NO_ENTRY.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsGetUsernameRequest().withHostName("127.0.0.1:9")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }

    @Test
    void credentialsAreModifiedAndRemovedOnlyForAKnownSystem() throws Exception {
        // Credentials for the cluster are stored first, validated, so the modify calls below have
        // an entry to act on.
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(cluster.hostName()).withUsername("admin")
                .withPassword("cluster-pw").withValidate(true));

        // A modify with validate set and a wrong password is refused with the same errno as a
        // refused add.
        final ZapiExecutionException wrongPassword = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsModifyRequest().withHostName(cluster.hostName())
                        .withUsername("admin").withPassword("wrong").withValidate(true)));
        assertEquals(ErrorEnum.E_HOST_AUTHENTICATION_FAILED.getCode(), wrongPassword.getErrorCode());
        // With validation off, the new user and password are stored as given, even though the test
        // never gives the system this pair.
        client.executeZapi(new TransitionCredentialsModifyRequest().withHostName(cluster.hostName())
                .withUsername("operator").withPassword("pw").withValidate(false));
        // The username read back is the modified one, operator rather than admin.
        assertEquals("operator", client.executeZapi(new TransitionCredentialsGetUsernameRequest()
                .withHostName(cluster.hostName())).getUsername());
        // A modify on a host with no stored credentials gives E_NO_ENTRY even with validation off,
        // so modify does not add a missing entry.
        final ZapiExecutionException unknown = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsModifyRequest().withHostName("127.0.0.1:9")
                        .withUsername("admin").withPassword("pw").withValidate(false)));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), unknown.getErrorCode());

        // Once removed, the host gives the same E_NO_ENTRY as a host never added.
        client.executeZapi(new TransitionCredentialsRemoveRequest().withHostName(cluster.hostName()));
        final ZapiExecutionException removed = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsGetUsernameRequest()
                        .withHostName(cluster.hostName())));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), removed.getErrorCode());
    }

    @Test
    void aSessionGetsItsTargetClusterThroughModify() throws Exception {
        addCredentialsAsTheWizardDoes();
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("apiSession2")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));

        // Modify sets the target cluster host and vserver vs1 on an existing session; both are
        // checked on the stored session.
        client.executeZapi(new TransitionSessionModifyRequest().withSessionName("apiSession2")
                .withClusterModeStorageSystemHostName(cluster.hostName()).withVserverName("vs1"));

        final ClusterInfo target = TransitionSession.getTransitionSession("apiSession2").getClusterInfo();
        assertEquals(cluster.hostName(), target.getHostName());
        assertEquals("vs1", target.getVserverInfo().getVserverName());
        // A modify naming a session that does not exist is refused with E_SESSION_DOES_NOT_EXIST.
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionSessionModifyRequest().withSessionName("noSuchSession")
                        .withVserverName("vs1")));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), e.getErrorCode());
    }

    /** The wizard gives the systems' credentials before it creates a session: the tool reads the systems' ids. */
    private static void addCredentialsAsTheWizardDoes() throws Exception {
        // Validation is off here, so both systems' credentials are stored without being checked on
        // the systems.
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(sevenMode.hostName())
                .withUsername("root").withPassword("seven-pw").withValidate(false));
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(cluster.hostName())
                .withUsername("admin").withPassword("cluster-pw").withValidate(false));
    }

    @Test
    void projectGroupsAreIteratedAndAnEndedTagIsRefused() throws Exception {
        // The group count is taken after the add, so it counts Api_Group plus the default group
        // and any groups other tests added.
        TransitionProjectGroupUtil.addGroup("Api_Group", "groups read through the API");
        final int groups = TransitionProjectGroupUtil.getAllGroupNameSet().size();

        final TransitionProjectGroupInfoIterStartResponse start = client
                .executeZapi(new TransitionProjectGroupInfoIterStartRequest());
        // The start response reports the full count, and one next call with a maximum of 100
        // returns them all, provided there are at most 100 groups.
        assertEquals(groups, start.getRecords());
        assertEquals(groups, client.executeZapi(new TransitionProjectGroupInfoIterNextRequest().withTag(start.getTag())
                .withMaximum(100)).getRecords());
        // Ending the iteration drops its tag, so the next call made with it afterwards is refused
        // with E_INVALID_TAG.
        client.executeZapi(new TransitionProjectGroupInfoIterEndRequest().withTag(start.getTag()));
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionProjectGroupInfoIterNextRequest().withTag(start.getTag())
                        .withMaximum(100)));
        assertEquals(ErrorEnum.E_INVALID_TAG.getCode(), e.getErrorCode());
    }

    @Test
    void aSessionIgnoresACategoryOfItsMethodUntilItIsRemoved() throws Exception {
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("apiSession3")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));

        // The category is given in its hyphenated form and the method as cbt; the check below uses
        // the enum IGNORE_VSERVER_NAME_CONTAINS_DOT and MigrationType.CBT for the same pair.
        client.executeZapi(new TransitionIgnorableCategoryAddRequest().withProjectName("apiSession3")
                .withMigrationMethod("cbt").withCategory("ignore-vserver-name-contains-dot"));
        // The ignore state is read straight from ProjectIgnorableErrorsUtil, not through the API,
        // both after the add and after the remove.
        assertTrue(ProjectIgnorableErrorsUtil.isIgnored("apiSession3", MigrationType.CBT,
                EIgnorableCategory.IGNORE_VSERVER_NAME_CONTAINS_DOT));
        client.executeZapi(new TransitionIgnorableCategoryRemoveRequest().withProjectName("apiSession3")
                .withMigrationMethod("cbt").withCategory("ignore-vserver-name-contains-dot"));
        assertFalse(ProjectIgnorableErrorsUtil.isIgnored("apiSession3", MigrationType.CBT,
                EIgnorableCategory.IGNORE_VSERVER_NAME_CONTAINS_DOT));

        // ignore-missing-disks is refused for the cbt method with E_NO_ENTRY.
        final ZapiExecutionException copyFreeOnly = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionIgnorableCategoryAddRequest().withProjectName("apiSession3")
                        .withMigrationMethod("cbt").withCategory("ignore-missing-disks")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), copyFreeOnly.getErrorCode());
        // Showing categories for a session that does not exist gives E_SESSION_DOES_NOT_EXIST.
        final ZapiExecutionException noSession = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionIgnorableCategoryShowRequest().withProjectName("noSuchSession")
                        .withMigrationMethod("cbt")));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), noSession.getErrorCode());
    }
}
