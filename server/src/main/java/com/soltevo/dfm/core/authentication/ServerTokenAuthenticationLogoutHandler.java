package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.security.web.csrf.CsrfTokenRepository;

/**
 * LogoutHandler that removes the token from the server on logout. The CSRF token repository
 * is passed as a constructor argument in order to access/remove the CSRF token data.
 */
public class ServerTokenAuthenticationLogoutHandler implements LogoutHandler {

	@Inject private AuthenticationTokenManager tokenManager;
	private final CsrfTokenRepository csrfTokenRepository;

	private static final String TOKEN_REQUEST_PARAM = "token";
	private static final SystemLogger logger =
			SystemLogger.getLogger(ServerTokenAuthenticationLogoutHandler.class);
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

	public ServerTokenAuthenticationLogoutHandler(CsrfTokenRepository csrfTokenRepository) {
		this.csrfTokenRepository = csrfTokenRepository;
	}

	@Override
	public void logout(HttpServletRequest request, HttpServletResponse response,
			Authentication authentication){
		if (request != null) {
			String token = getToken(request);
			if (token != null) {
				tokenManager.deleteToken(token);
			}

			// invalidate the session, if any
			HttpSession session = request.getSession(false);
			if (session != null) {
				session.invalidate();
			}

			SecurityContextHolder.clearContext();

			// explicitly remove the csrf token so it starts out empty at the next login
			CsrfToken csrfToken = csrfTokenRepository.loadToken(request);
			if (csrfToken != null) {
				csrfTokenRepository.saveToken(null, request, response);
				logger.info("The cookie with CSRF token is deleted");
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Logout Successful."));
			}

		}
	}

	private String getToken(ServletRequest request) {
		return request.getParameter(TOKEN_REQUEST_PARAM);
	}
}
