package com.soltevo.transition.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.StorageSystemInfo7Mode;
import com.soltevo.transition.api.transition.TransitionCredentialsAddRequest;
import com.soltevo.transition.api.transition.TransitionCredentialsGetUsernameRequest;
import com.soltevo.transition.api.transition.TransitionGetVersionRequest;
import com.soltevo.transition.api.transition.TransitionSessionCreateRequest;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddRequest;
import com.soltevo.transition.common.zapirunner.ZapiRunnerTransitionServer;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.TransitionSession;

import java.net.ServerSocket;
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
        final int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("tool.http.port", String.valueOf(port));
        TransitionServer.start();
        client = new ZapiRunnerTransitionServer(ZapiTarget.builder().withHost("127.0.0.1")
                .withTargetType(ZapiTarget.TargetType.FILER).withPort(port).useHttp().build(), "", 10000, 10000);
    }

    @Test
    void answersGetVersion() throws Exception {
        assertNotNull(client.executeZapi(new TransitionGetVersionRequest()));
    }

    @Test
    void createsASessionThroughTheApi() throws Exception {
        client.executeZapi(new TransitionSessionCreateRequest().withSessionName("apiSession1")
                .withSessionType("standalone").withSessionCreatedBy("CLI")
                .withFilerInfo7Mode(new StorageSystemInfo7Mode().withStorageSystemName(sevenMode.hostName())
                        .withDataCopyIpaddress("127.0.0.1")));

        assertTrue(Arrays.asList(TransitionSession.getTransitionSessionNamesList()).contains("apiSession1"));
        assertEquals(sevenMode.hostName(),
                TransitionSession.getTransitionSession("apiSession1").getFilerInfo().getHostName());
    }

    @Test
    void anUnknownSessionGivesItsErrno() {
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionSessionVolumePairAddRequest().withSessionName("noSuchSession")
                        .withVolumeName7Mode("vol1").withTransitionAsStandalone(true)));
        assertEquals(ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(), e.getErrorCode());
    }

    @Test
    void credentialsAreCheckedOnTheSystemAndReadBack() throws Exception {
        client.executeZapi(new TransitionCredentialsAddRequest().withHostName(sevenMode.hostName())
                .withUsername("root").withPassword("seven-pw").withValidate(true));

        assertEquals("root", client.executeZapi(new TransitionCredentialsGetUsernameRequest()
                .withHostName(sevenMode.hostName())).getUsername());
        final ZapiExecutionException refused = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCredentialsAddRequest().withHostName(cluster.hostName())
                        .withUsername("admin").withPassword("wrong").withValidate(true)));
        assertEquals(ErrorEnum.E_HOST_AUTHENTICATION_FAILED.getCode(), refused.getErrorCode());
    }

    @Test
    void anUnknownCopyFreeProjectGivesNoEntry() {
        final ZapiExecutionException e = assertThrows(ZapiExecutionException.class,
                () -> client.executeZapi(new TransitionCftSvmmappingAddRequest().withProjectName("noSuchProject")
                        .withFiler7ModeHostName(sevenMode.hostName()).withVfilerName("vfiler0")
                        .withSvmName("svm1").withSvmType("existing")));
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), e.getErrorCode());
    }
}
