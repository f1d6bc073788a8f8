/*
 * Drives ZapiRunner7Mode, ZapiRunnerCMode and ZapiRunnerTransitionServer against the `sevenMode`
 * and `cluster` systems of WithStandInCredentials. The first two runners take only a host name, so
 * their credentials come from whatever bank CredentialBankFactory holds when they are used. One
 * test checks successful calls: the version, a ZAPI request, a vFiler-scoped listing and a CLI
 * command. The others each cause one failure (wrong password, dropped connection, untrusted
 * certificate, no answer, an error reported by the system, no bank entry) and assert the exception
 * type, message or error code that reaches the caller.
 */
package com.soltevo.transition.common.zapirunner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.client.ApiAuthenticationException;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.system.SystemGetVersionRequest;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.transition.WithStandInCredentials;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.CredentialBank;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.credbank.exception.HostProtocolException;
import com.soltevo.transition.common.credbank.exception.HostTimeoutException;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.utils.OntapVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;

import org.junit.jupiter.api.Test;

/**
 * Calls to a 7-Mode system and a cluster (the cluster stand-in) through the runners, with the
 * credentials of the credential bank, and how their failures reach the caller.
 */
class ZapiRunnersTest extends WithStandInCredentials {

    /**
     * The factory's bank at construction time; the TLS test swaps in another bank and restores
     * this reference.
     */
    private final CredentialBank bank = CredentialBankFactory.getCredentialBank();

    @Test
    void callsReachTheSevenModeSystemAndTheCluster() throws Exception {
        // The second argument is the vFiler, and the runner's name joins it to the system's name
        // as "vf1@fas1".
        final ZapiRunner7Mode filer = new ZapiRunner7Mode(sevenMode.hostName(), "vf1");
        // The 7-Mode system reports 8.2.1, and the version object is expected to map that to the
        // enum and minor value asserted below.
        final StorageSystemVersion filerVersion = filer.getStorageSystemVersion();
        assertFalse(filerVersion.isClustured());
        assertEquals("8.2.1", filerVersion.getGenerationMajorMinorPatchVersion());
        assertEquals(OntapVersion.SIERRANEVADA, filerVersion.getOntapVersion());
        assertEquals(21L, filerVersion.getOntapMinorVersion());
        assertEquals("vf1@fas1", filer.getvFilerStorageSystemName());
        // With EXCLUDE_UNKNOWN_VOLUMES the listing is expected to hold vol0 and vol_nfs, in that
        // key order.
        assertEquals(Arrays.asList("vol0", "vol_nfs"), new ArrayList<>(new OnTapGeneric7ModeOps(filer)
                .fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES).keySet()));

        final ZapiRunnerCMode clusterRunner = new ZapiRunnerCMode(cluster.hostName());
        final StorageSystemVersion clusterVersion = clusterRunner.getStorageSystemVersion();
        assertTrue(clusterVersion.isClustured());
        assertEquals("8.3.2", clusterVersion.getGenerationMajorMinorVersion());
        assertEquals("cluster1", clusterRunner.executeZapi(new ClusterIdentityGetRequest()).getAttributes()
                .getClusterName());
        // executeSystemCli returns the CLI's raw text, so the check is on substrings of the
        // output.
        final String failover = clusterRunner.executeSystemCli("storage failover show -node cluster1-01").getCliOutput();
        // With -node cluster1-01 only that node's row with partner cluster1-02 should appear; the
        // row led by cluster1-02 must be absent.
        assertTrue(failover.contains("cluster1-01 cluster1-02 true") && !failover.contains("cluster1-02 cluster1-01"),
                failover);
    }

    @Test
    void refusedLoginBecomesAnAuthenticationFailureNamingTheCluster() throws Exception {
        // Adding without validation stores the wrong password unchecked, so the refusal only shows
        // on the first call.
        bank.addOntapSystemWithNoValidation(cluster.hostName(), new Credentials("admin", "wrong"));

        final HostAuthenticationException refused = assertThrows(HostAuthenticationException.class,
                () -> new ZapiRunnerCMode(cluster.hostName()).executeZapi(new SystemGetVersionRequest()));

        assertEquals(MsgKey.AUTHENTICATION_FAILED_WITH_CMODE.localize(cluster.hostName()), refused.getMessage());
        // The localized message hides the cause, so rootCause confirms that the library's
        // ApiAuthenticationException sits at the bottom of the chain.
        assertInstanceOf(ApiAuthenticationException.class, rootCause(refused));
    }

    @Test
    void systemThatDropsTheConnectionBecomesAProtocolError() {
        final HostProtocolException dropped;
        // The unreachable flag is reset in finally so that later tests reach fas1.
        sevenMode.inventory().setReachable("fas1", false);
        try {
            dropped = assertThrows(HostProtocolException.class,
                    () -> new ZapiRunner7Mode(sevenMode.hostName()).getStorageSystemVersion());
        } finally {
            sevenMode.inventory().setReachable("fas1", true);
        }

        // The message is the 7-Mode protocol error text, localized with the host name.
        assertEquals(MsgKey.PROTOCOL_ERROR_WITH_7MODE.localize(sevenMode.hostName()), dropped.getMessage());
    }

    @Test
    void certificateTheToolDoesNotTrustFailsTheTlsHandshake() {
        // A new bank whose outbound sockets use the JDK's default SSLSocketFactory, which checks
        // certificates against the default trust store; the test expects the cluster's certificate
        // to fail there.
        final CredentialBank verifying = new CredentialBank();
        verifying.setOutboundSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        // Runners created after this call use the new bank, and the original one is put back in
        // finally.
        CredentialBankFactory.setCredentialBank(verifying);
        try {
            final HostProtocolException failed = assertThrows(HostProtocolException.class,
                    () -> new ZapiRunnerCMode(cluster.hostName()).getStorageSystemVersion());

            assertEquals(MsgKey.PROTOCOL_SSLHANDSHAKE_FAILURE_CMODE.localize(cluster.hostName()), failed.getMessage());
        } finally {
            CredentialBankFactory.setCredentialBank(bank);
        }
    }

    @Test
    void unansweredCallBecomesATimeout() throws Exception {
        // Bound to loopback on a free port with a backlog of 1; accept is never called, so a
        // connection can be made but nothing ever reads or replies.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // Plain HTTP skips the TLS handshake, so the request is sent and then waits for an
            // answer that never comes.
            final ZapiTarget target = ZapiTarget.builder().useHttp().withTargetType(ZapiTarget.TargetType.FILER)
                    .withHost("127.0.0.1").withPort(silent.getLocalPort()).withApiFamily(ApiFamily.ONTAP_C).build();
            final ZapiRunnerTransitionServer server = new ZapiRunnerTransitionServer(target, "test", 1000, 300);

            assertThrows(HostTimeoutException.class, () -> server.executeZapi(new SystemGetVersionRequest()));
        }
    }

    @Test
    void errorReportedByTheSystemKeepsItsNumber() {
        // executeVfilerizedZapi sends a volume listing for "vol_none".
        final ZapiExecutionException reported = assertThrows(ZapiExecutionException.class,
                () -> new ZapiRunner7Mode(sevenMode.hostName()).executeVfilerizedZapi(
                        new VolumeListInfoRequest().withVolume("vol_none")));

        // The system's error number is kept as the exception's error code, and the message names
        // the volume asked for.
        assertEquals(15661, reported.getErrorCode());
        assertTrue(reported.getMessage().contains("vol_none"), reported.getMessage());
    }

    @Test
    void clusterWithoutCredentialsInTheBankIsNamedWithTheCorrectiveAction() {
        // A host string with a port that has no entry in the bank.
        final String unknown = "127.0.0.1:9";

        final CredentialBankException missing = assertThrows(CredentialBankException.class,
                () -> new ZapiRunnerCMode(unknown).executeSystemCli("storage failover show"));

        // The error code, the message and the corrective action all come from the bank exception,
        // each localized with the same host string.
        assertEquals(ErrorEnum.E_NO_ENTRY.getCode(), missing.getErrorCode());
        assertEquals(MsgKey.CREDENTIALS_NOT_FOUND_CLUSTER.localize(unknown), missing.getMessage());
        assertEquals(MsgKey.CREDENTIALS_NOT_FOUND_CLUSTER_CORRECTIVEACTION.localize(unknown),
                missing.getCorrectiveAction());
    }

    /**
     * Follows getCause until it reaches null; a throwable with no cause is returned as it is.
     */
    private static Throwable rootCause(final Throwable thrown) {
        Throwable cause = thrown;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }
}
