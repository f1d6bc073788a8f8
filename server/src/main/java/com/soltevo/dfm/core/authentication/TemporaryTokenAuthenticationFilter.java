/*
 * Authenticates a request from its user and auth_token parameters when the request URI ends with
 * the configured suffix, by passing a TemporaryAuthenticationToken to the authentication manager.
 * On success the result goes into the security context and the session is flagged for a password
 * reset. An expired token flags the session instead, and any authentication failure clears the
 * context. The filter never rejects or answers a request itself, so later filters decide what an
 * unauthenticated request gets.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.base.Strings;
import com.soltevo.dfm.app.common.authentication.TemporaryAuthenticationToken;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.GenericFilterBean;

/**
 * Servlet filter for client to make requests with a temporary authentication token (rather than
 * user credentials). This filter will be invoked for each request and check if the
 * authentication should occur (ie: user and auth_token are in the request parameters).
 */
public class TemporaryTokenAuthenticationFilter extends GenericFilterBean {

	private static final SystemLogger systemLogger =
			SystemLogger.getLogger(TemporaryTokenAuthenticationFilter.class);

	private AuthenticationManager authenticationManager;
	/**
	 * Matched as a suffix of the request URI, not a full path: with "/login", both "/login" and
	 * "/app/login" qualify.
	 */
	private String filterProcessesUrl;

	public TemporaryTokenAuthenticationFilter(AuthenticationManager authenticationManager,
			String filterProcessesUrl) {
		this.authenticationManager = authenticationManager;
		this.filterProcessesUrl = filterProcessesUrl;
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {

		// if credentials are in request parameters, attempt to authenticate
		HttpServletRequest httpServletRequest = (HttpServletRequest) request;
		// Requests lacking either parameter skip authentication entirely and keep whatever
		// security context they already carry.
		if (requiresAuthentication(httpServletRequest)) {
			try {
				Authentication authentication = attemptAuthentication(request);
				handleAuthenticationSuccess(httpServletRequest, authentication);
			} catch (CredentialsExpiredException e) {
				// an expired token is flagged in the session
				handleExpiredCredentials(httpServletRequest, e);
			} catch (AuthenticationException e) {
				// CredentialsExpiredException is itself an AuthenticationException, so its catch
				// has to stay first; any other failure lands here.
				handleAuthenticationFailure(e);
			}
		}

		// always continue the chain
		chain.doFilter(request, response);
	}

	private void handleAuthenticationSuccess(HttpServletRequest httpServletRequest,
			Authentication authentication) {
		systemLogger.trace("Authentication success: %s", authentication);
		// known session attribute the indicates a password reset
		HttpSession session = httpServletRequest.getSession();
		if (session != null) {
			session.setAttribute("dfm.passwordResetRequired", true);
		}

		// Set after the session flag, this authentication is what the rest of this request's chain
		// sees.
		SecurityContextHolder.getContext().setAuthentication(authentication);
	}

	private void handleExpiredCredentials(HttpServletRequest httpServletRequest,
			CredentialsExpiredException e) {
		systemLogger.trace("Authentication token expired.");
		// known session attribute indicates that the authentication expired
		HttpSession session = httpServletRequest.getSession();
		if (session != null) {
			session.setAttribute("dfm.authTokenExpired", true);
		}

		// Shares the ordinary failure path, so an expired token also leaves the context empty
		// rather than only flagged.
		handleAuthenticationFailure(e);
	}

	private void handleAuthenticationFailure(AuthenticationException e) {
		systemLogger.trace("Authentication request failed.", e);
		// Clearing instead of keeping a prior authentication means a bad token drops the request
		// to unauthenticated even if it arrived logged in.
		SecurityContextHolder.clearContext();
	}

	private Authentication attemptAuthentication(ServletRequest request) {
		String username = getUsername(request);
		systemLogger.trace("Authenticating %s", username);
		// Username and token are read again from the parameters; requiresAuthentication has
		// already checked that both are non-empty.
		return authenticationManager.authenticate(
				new TemporaryAuthenticationToken(username, getAuthenticationToken(request)));
	}

	private boolean requiresAuthentication(HttpServletRequest request) {
		// All three checks must hold; Strings.isNullOrEmpty treats a missing and an empty
		// parameter alike, so "user=" skips authentication.
		return uriRequiresAuthentication(request) && !Strings.isNullOrEmpty(getUsername(request))
				&& !Strings.isNullOrEmpty(getAuthenticationToken(request));
	}

	private boolean uriRequiresAuthentication(HttpServletRequest request) {
		return request.getRequestURI().endsWith(filterProcessesUrl);
	}

	private String getAuthenticationToken(ServletRequest request) {
		return request.getParameter("auth_token");
	}

	private String getUsername(ServletRequest request) {
		return request.getParameter("user");
	}
}
