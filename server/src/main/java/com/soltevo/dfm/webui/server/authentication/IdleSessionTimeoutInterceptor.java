/*
 * Ends web sessions that have been idle too long, before the request reaches its handler.
 * preHandle reads the login timestamp stored in an existing session and the session's last access
 * time, and timeoutExpired checks them against two options from OptionManager. When the timeout
 * has expired, the CSRF token cookie is cleared and the request is rejected with 440 or 401,
 * depending on the MFA option.
 */
package com.soltevo.dfm.webui.server.authentication;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.option.OptionManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.security.web.csrf.CsrfTokenRepository;
import org.springframework.web.servlet.AsyncHandlerInterceptor;

public class IdleSessionTimeoutInterceptor implements AsyncHandlerInterceptor {

    private static final SystemLogger logger = SystemLogger.getLogger(IdleSessionTimeoutInterceptor.class);

    @Inject
    @Qualifier("cookieCsrfTokenRepository")
    private CsrfTokenRepository csrfTokenRepository;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    /**
     * Invalidates the session and sends a 401 response when the specified time since the last session access expires.
     *
     * When MFA is enabled, a 440 is sent instead and the session is not invalidated.
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        HttpSession session = request.getSession(false);
        // Don't obtain a new session if one isn't already in existence.
        Long loginTime = session != null ? (Long) session.getAttribute("dfm.loginTimestamp") : null;
        Long lastInactiveTime = session != null ? session.getLastAccessedTime() : null;
        if (timeoutExpired(loginTime, lastInactiveTime)) {
            Option<Boolean> mfaEnabled = optionManager.getOption(OptionName.MFA_ENABLED.getName());
            // False is passed as the fallback, so an unset MFA option leads to invalidation and
            // 401.
            boolean isMfaEnabled = Unboxer.unbox(mfaEnabled.get(optionValueStore), false);
            logger.info("Idle session timeout expired for session %s.  The session will be invalidated.", session.getId());

            // remove the CSRF token cookie, before the error response commits the headers.
            CsrfToken csrfToken =  csrfTokenRepository.loadToken(request);
            if (csrfToken != null) {
                csrfTokenRepository.saveToken(null, request, response);
                logger.info("The cookie with CSRF token is deleted");
            }
            if (isMfaEnabled) {
                response.sendError(440);
            } else {
                session.invalidate();
                response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            }
            // Returning false tells Spring not to run the handler; the error status has already
            // been sent.
            return false;
        }

        return true;
    }

    /**
     * True is the fallback when the enabled option is unboxed, so the check runs unless it has
     * been turned off. The timeout option is in minutes: with 30, the window is 30*60*1000 =
     * 1,800,000 ms. A session last accessed at 10:00:00 therefore expires for requests after
     * 10:30:00.
     */
    private boolean timeoutExpired(Long loginTime, Long lastInactiveTime) {
        Option<Boolean> sessionTimeoutEnabledOption = optionManager.getOption(OptionName.IDLE_SESSION_TIMEOUT_ENABLED.getName());
        boolean sessionTimeoutEnabled = Unboxer.unbox(sessionTimeoutEnabledOption.get(optionValueStore), true);
        if (!sessionTimeoutEnabled) {
            return false;
        }

        Option<Integer> sessionTimeout = optionManager.getOption(OptionName.IDLE_SESSION_TIMEOUT.getName());

        return loginTime != null
                && ((sessionTimeout.get(optionValueStore) * 60 * 1000) + lastInactiveTime) < System
                .currentTimeMillis();
    }
}
