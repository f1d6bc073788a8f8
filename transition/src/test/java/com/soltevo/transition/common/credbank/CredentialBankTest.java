package com.soltevo.transition.common.credbank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.StandInSystem;
import com.soltevo.transition.WithStandInSystems;
import com.soltevo.transition.common.credbank.exception.HostAuthenticationException;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The credential bank: a 7-Mode system and a cluster (the cluster stand-in) checked and kept, a
 * wrong password or a user without the admin role refused, and a system known without its
 * credentials until they are given.
 */
class CredentialBankTest extends WithStandInSystems {

    /**
     * The bank all tests add to and read from.
     */
    private final CredentialBank bank = CredentialBankFactory.getCredentialBank();
    @AfterEach
    void removeCredentials() throws Exception {
        for (StandInSystem system : new StandInSystem[] { sevenMode, cluster }) {
            // Checked first, as a refused or missing-credentials test leaves nothing stored for a
            // host.
            if (bank.doesHostHaveCredentials(system.hostName())) {
                bank.removeCredentials(system.hostName());
            }
        }
    }

    private static SystemDetails details(final String hostName) {
        // Searches TransitionCache's systems (false passed as given) for the entry whose address
        // equals hostName.
        for (SystemDetails details : TransitionCache.getAllSystems(false)) {
            if (hostName.equals(details.getSystemAddress())) {
                return details;
            }
        }
        return null;
    }

    @Test
    void sevenModeSystemAndClusterAreCheckedAndKept() throws Exception {
        bank.addOntapSystemWithValidation(sevenMode.hostName(), "root", "seven-pw");
        bank.addOntapSystemWithValidation(cluster.hostName(), "admin", "cluster-pw");

        assertEquals(OnTapSystemType.SEVEN_MODE, bank.getCredentials(sevenMode.hostName()).getSystemSubType());
        final Controller controller = bank.getValidatedController(sevenMode.hostName());
        assertEquals("fas1", controller.getStorageSystemName());
        assertEquals("fas2", controller.getPartnerSystemName());
        assertEquals("FAS3240", controller.getModel());
        assertEquals("0151234567", controller.getSystemId());
        assertEquals("8.2.1", controller.getOs());

        assertEquals(OnTapSystemType.C_MODE, bank.getCredentials(cluster.hostName()).getSystemSubType());
        final Cluster kept = CredentialCache.getValidatedCluster(cluster.hostName());
        assertEquals("cluster1", kept.getClusterName());
        assertEquals("cccccccc-0000-0000-0000-000000000011", kept.getUuid());
        assertEquals("8.3.2", kept.getOs());

        // Validation also records both systems in TransitionCache: the 7-Mode system as READY, the
        // cluster under its cluster name.
        assertEquals(SystemStatus.READY, details(sevenMode.hostName()).getSystemStatus());
        assertEquals("cluster1", details(cluster.hostName()).getSystemName());
        assertTrue(bank.getAllSystems().contains(cluster.hostName()));

        // Removing the cluster's credentials also drops it from TransitionCache, so details
        // returns null.
        bank.removeCredentials(cluster.hostName());
        assertFalse(bank.doesHostHaveCredentials(cluster.hostName()));
        assertNull(details(cluster.hostName()));
    }

    @Test
    void wrongPasswordIsRefusedByTheSystemAndNotKept() {
        final HostAuthenticationException refused = assertThrows(HostAuthenticationException.class,
                () -> bank.addOntapSystemWithValidation(cluster.hostName(), "admin", "wrong"));

        // The authentication-failed message is filled with the host name.
        assertEquals(MsgKey.CREDBANK_HOST_AUTHENTICATION_FAILED.localize(cluster.hostName()), refused.getMessage());
        assertFalse(bank.doesHostHaveCredentials(cluster.hostName()));
    }

    @Test
    void clusterUserWithoutTheAdminRoleForBothApplicationsIsRefused() {
        final HostAuthenticationException refused;
        // The console role is readonly only for this call; the finally block restores admin even
        // when assertThrows fails, so later tests see the usual role.
        setConsoleRole("readonly");
        try {
            refused = assertThrows(HostAuthenticationException.class,
                    () -> bank.addOntapSystemWithValidation(cluster.hostName(), "admin", "cluster-pw"));
        } finally {
            setConsoleRole("admin");
        }

        // The insufficient-authorization message is filled with the user name, admin, not the
        // host.
        assertEquals(MsgKey.CREDBANK_HOST_INSUFFICIENT_AUTHORIZATION.localize("admin"), refused.getMessage());
        assertFalse(bank.doesHostHaveCredentials(cluster.hostName()));
    }

    @Test
    void systemWithMissingCredentialsStaysListedUntilItsCredentialsAreGiven() throws Exception {
        final Controller known = new Controller();
        known.setHostName(sevenMode.hostName());
        known.setSystemStatus(SystemStatus.CREDENTIALS_MISSING);
        // The controller is known by host name only, with status CREDENTIALS_MISSING and no
        // credentials.
        bank.addMissingCredentialsController(known);

        assertTrue(bank.missingClustersOrControllersExists());
        assertEquals(SystemStatus.CREDENTIALS_MISSING, find(bank.getAllValidatedAndCredentialMissingControllers(false),
                sevenMode.hostName()).getSystemStatus());
        assertFalse(bank.doesHostHaveCredentials(sevenMode.hostName()));

        // Giving the credentials turns the same host UP_AND_RUNNING; the count below checks that
        // it is listed once, not once as missing and once as validated.
        bank.addOntapSystemWithValidation(sevenMode.hostName(), "root", "seven-pw");

        final List<Controller> listed = bank.getAllValidatedAndCredentialMissingControllers(false);
        assertEquals(SystemStatus.UP_AND_RUNNING, find(listed, sevenMode.hostName()).getSystemStatus());
        assertEquals(1, listed.stream().filter(c -> sevenMode.hostName().equals(c.getHostName())).count());
    }

    @Test
    void refreshShowsAPasswordChangedOnTheSystemAsIncorrectCredentials() throws Exception {
        bank.addOntapSystemWithValidation(sevenMode.hostName(), "root", "seven-pw");
        final Controller refreshed;
        setSevenModePassword("changed-on-the-system");
        try {
            // Passing true refreshes, so the bank checks the stored seven-pw against the system,
            // where the password has just changed.
            refreshed = find(bank.getAllValidatedAndCredentialMissingControllers(true), sevenMode.hostName());
        } finally {
            setSevenModePassword("seven-pw");
        }

        // The refresh marks both the listed controller and the cached system
        // CREDENTIALS_INCORRECT.
        assertEquals(SystemStatus.CREDENTIALS_INCORRECT, refreshed.getSystemStatus());
        assertEquals(SystemStatus.CREDENTIALS_INCORRECT, details(sevenMode.hostName()).getSystemStatus());
    }

    private static void setConsoleRole(final String role) {
        // Sets role-name on cluster1's security-login-account-info record selected by application
        // console.
        cluster.inventory().update("security-login-account-info", "cluster1", "application", "console", "role-name", role);
    }

    private static void setSevenModePassword(final String password) {
        // Sets the password of fas1's access record, the selector pair null as in
        // StandInSystem.moveTo.
        sevenMode.inventory().update("access", "fas1", null, null, "password", password);
    }

    /**
     * Returns the first controller whose host name equals hostName, or null.
     */
    private static Controller find(final List<Controller> controllers, final String hostName) {
        for (Controller controller : controllers) {
            if (hostName.equals(controller.getHostName())) {
                return controller;
            }
        }
        return null;
    }
}
