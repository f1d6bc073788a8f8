package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;

import java.io.IOException;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.GenericFilterBean;

/**
 * A filter that authenticates a Unix uid if one can be found in a UDS-derived request
 * attribute. The value is converted to an {@link UidAuthenticationToken} and put through
 * this filter's authentication manager for validation. The authenticated token is put into
 * the security context so the rest of the filter chain can use it. This filter does
 * nothing for non-UDS requests.
 *
 * This filter does nothing if the user is already authenticated, but repeats authentication
 * with the new Unix uid if the previous one was as a different uid or the user is anonymous.
 */
public class UnixDomainSocketAuthenticationFilter extends GenericFilterBean {
	private static final SystemLogger systemLogger =
			SystemLogger.getLogger(UnixDomainSocketAuthenticationFilter.class);

	/* The manager used to authenticate the posted UidAuthenticationToken. */
	private AuthenticationManager authenticationManager;

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		Integer uid = (Integer) request.getAttribute("javax.servlet.request.udsCredentials.uid");
		if (uid != null && isAuthenticationRequired(uid)) {
			Integer pid = (Integer) request.getAttribute("javax.servlet.request.udsCredentials.pid");
			UidAuthenticationToken authRequest = new UidAuthenticationToken(uid, pid);
			try {
				Authentication authResult = authenticationManager.authenticate(authRequest);
				systemLogger.trace("Authentication success: %s", authResult.toString());
				MDC.put("user", authResult.getPrincipal().toString());
				// authentication success
				SecurityContextHolder.getContext().setAuthentication(authResult);
			} catch (AuthenticationException e) {
				systemLogger.trace("Authentication request for uid: %d failed: %s", e, uid,
						e.toString());
				SecurityContextHolder.getContext().setAuthentication(null);
			}
		}
		try {
			// authentication complete
			chain.doFilter(request, response);
		} finally {
			MDC.remove("user");
		}
	}

	/*
	 * Indicates whether a new authentication is required for the given uid. This is required
	 * if:
	 *
	 * 1. the user isn't authenticated yet,
	 *
	 * 2. the previously logged in Unix user was different than the current one, or
	 *
	 * 3. the user is in "anonymous" mode.
	 */
	private boolean isAuthenticationRequired(int uid) {
		Authentication existingAuth = SecurityContextHolder.getContext().getAuthentication();
		if (existingAuth == null || !existingAuth.isAuthenticated()) {
			// No previous login at all.
			return true;
		}
		if (existingAuth instanceof UidAuthenticationToken &&
				((UidAuthenticationToken) existingAuth).getUid() != uid) {
			// Previously authenticated but different uid.
			return true;
		}
		// Don't reauthenticate with same uid or if a regular, non-UDS user is already logged in.
		return existingAuth instanceof AnonymousAuthenticationToken;
	}

	public UnixDomainSocketAuthenticationFilter withAuthenticationManager(
			AuthenticationManager authenticationManager) {
		this.authenticationManager = authenticationManager;
		return this;
	}
}
