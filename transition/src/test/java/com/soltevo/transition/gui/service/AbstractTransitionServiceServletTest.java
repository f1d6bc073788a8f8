package com.soltevo.transition.gui.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gwt.user.server.rpc.RPCRequest;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.gui.client.service.LogBundleService;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The GUI's remote services refuse a call from a browser that has not logged in, and hand the
 * server's errors to the client with their error codes.
 */
class AbstractTransitionServiceServletTest {

    @Test
    void callWithoutLoginIsAnsweredWithSessionExpired() throws Exception {
        // a request of a browser without an HTTP session
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getSession")) {
                        return null;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        LogBundleServiceImpl service = new LogBundleServiceImpl() {
            private static final long serialVersionUID = 1L;
            {
                perThreadRequest = new ThreadLocal<>();
                perThreadRequest.set(request);
            }
        };

        String response = service.processCall(new RPCRequest(LogBundleService.class.getMethod("collectLogs"),
                new Object[0], RunningGui.ANY_TYPE, 0));

        assertTrue(response.startsWith("//EX"), response);
        assertTrue(response.contains("TransitionGUIUserSessionExpired"), response);
        assertTrue(response.contains("Your session has expired. Log in again."), response);
    }

    @Test
    void transitionErrorReachesTheClientWithItsCode() {
        TransitionGUIException thrown = assertThrows(TransitionGUIException.class,
                () -> TransitionGUIExceptionHandler.handleException(
                        new TransitionException(ErrorEnum.E_HOST_TIMEOUT, "host timed out")));

        assertEquals(ErrorEnum.E_HOST_TIMEOUT.getCode(), thrown.getErrorCode());
        assertEquals("host timed out", thrown.getMessage());
    }
}
