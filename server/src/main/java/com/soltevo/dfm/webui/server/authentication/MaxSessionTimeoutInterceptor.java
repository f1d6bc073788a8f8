/*
 * Caps the total length of a session, measured from login regardless of activity, before each
 * request reaches its handler. preHandle reads dfm.loginTimestamp from an existing session without
 * creating one, and timeoutExpired checks it against two options. When the limit has passed, the
 * request is answered with 440 or 401 depending on the MFA option, and the CSRF token cookie is
 * cleared.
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

public class MaxSessionTimeoutInterceptor implements AsyncHandlerInterceptor {
    private static final SystemLogger logger = SystemLogger.getLogger(MaxSessionTimeoutInterceptor.class);

    @Inject
    @Qualifier("cookieCsrfTokenRepository")
    private CsrfTokenRepository csrfTokenRepository;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    /**
     * Invalidates the session and sends a 401 response when the specified time since the login timestamp expires.
     *
     * When MFA is enabled, a 440 is sent instead and the session is not invalidated.
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        HttpSession session = request.getSession(false);
        // Don't obtain a new session if one isn't already in existence.
        Long loginTime = session != null ? (Long) session.getAttribute("dfm.loginTimestamp") : null;
        if (timeoutExpired(loginTime)) {
            Option<Boolean> mfaEnabled = optionManager.getOption(OptionName.MFA_ENABLED.getName());
            // False is the fallback, so without the MFA option the session is invalidated.
            boolean isMfaEnabled = Unboxer.unbox(mfaEnabled.get(optionValueStore), false);

            logger.info("Max session timeout expired for session %s.  The session will be invalidated.", session.getId());
            if (isMfaEnabled) {
                response.sendError(440);
            } else {
                session.invalidate();
                response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            }

            // remove the CSRF token cookie.
            CsrfToken csrfToken =  csrfTokenRepository.loadToken(request);
            if (csrfToken != null) {
                csrfTokenRepository.saveToken(null, request, response);
                logger.info("The cookie with CSRF token is deleted");
            }

            // Returning false keeps Spring from invoking the handler for the expired request.
            return false;
        }

        return true;
    }

    /**
     * Unlike the idle check, the last access time plays no part here, so activity never extends
     * the limit. The enabled option is unboxed with true as the fallback. With a timeout value of
     * 480 minutes, the limit is 480*60*1000 = 28,800,000 ms after loginTime.
     */
    private boolean timeoutExpired(Long loginTime) {
        Option<Boolean> sessionTimeoutEnabledOption = optionManager.getOption(OptionName.MAX_SESSION_TIMEOUT_ENABLED.getName());
        boolean sessionTimeoutEnabled = Unboxer.unbox(sessionTimeoutEnabledOption.get(optionValueStore), true);
        if (!sessionTimeoutEnabled) {
            return false;
        }

        Option<Integer> sessionTimeout = optionManager.getOption(OptionName.MAX_SESSION_TIMEOUT_VALUE.getName());

        return loginTime != null
                && (loginTime + (sessionTimeout.get(optionValueStore) * 60 * 1000)) < System
                .currentTimeMillis();
    }
}
