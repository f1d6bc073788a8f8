package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.transition.gui.client.service.TransitionToolLoginService;
import com.soltevo.transition.gui.shared.UserLoginStatus;

import org.junit.jupiter.api.Test;

/**
 * The GUI's login, called as the browser calls it: a GWT RPC POST to the login service (see
 * {@link RunningGui}); the SSH side of the cluster stand-in checks the password.
 */
class TransitionToolLoginRpcTest {

    @Test
    void wrongPasswordIsRefusedAndTheRightOneLetsIn() throws Exception {
        final RunningGui.Browser browser = new RunningGui.Browser();
        assertEquals(UserLoginStatus.INVALID_CREDENTIALS, login(browser, "admin", "wrong-pw"));
        assertEquals(UserLoginStatus.ADMINISTRATOR, login(browser, "admin", "cluster-pw"));
    }

    /** Logs in and reads the enum answered. */
    static UserLoginStatus login(final RunningGui.Browser browser, final String username, final String password)
            throws Exception {
        final String body = browser.call("AntonovLoginService", TransitionToolLoginService.class, "login", username,
                password);
        assertTrue(body.startsWith("//OK[") && body.contains(UserLoginStatus.class.getName()), body);
        // an enum is written as its ordinal; the answer lists the values last-written first
        final int ordinal = Integer.parseInt(body.substring("//OK[".length(), body.indexOf(',')));
        return UserLoginStatus.values()[ordinal];
    }
}
