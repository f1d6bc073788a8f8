package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.regex.Pattern;

import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

/*
 * Filter to add the Content-Security-Policy HTTP header to incoming requests.
 * GWT pages under /um/ (except .rpc calls) get the GWT policy, other paths outside
 * /um/, /api/ and /rest/ get the Angular policy, and everything else the default one.
 */
public final class StaticFileCspHeaderFilter extends OncePerRequestFilter {

	private static final SystemLogger logger =
			SystemLogger.getLogger(StaticFileCspHeaderFilter.class);
	static final String ANGULAR_CSP =
			"script-src 'self' 'unsafe-inline' 'unsafe-eval'; connect-src 'self'; object-src 'none'; img-src 'self' data:; style-src 'self' 'unsafe-inline'; frame-ancestors 'none';";
	static final String GWT_CSP = "script-src 'self' 'unsafe-inline' 'unsafe-eval'; connect-src 'self'; object-src 'none'; img-src 'self' data:; style-src 'self' 'unsafe-inline'; frame-src 'self';";
	//default CSP header value
	static final String DEFAULT_CSP =
			"script-src 'self' 'unsafe-inline' 'unsafe-eval'; connect-src 'self'; object-src 'none'; img-src 'self' data:; style-src 'self' 'unsafe-inline';";
	// matches paths that do not start with the GWT or API prefixes
	static final String EXCLUDE_URL_PREFIX_REGEX_FOR_ANGULAR = "^(?!/um/|/api/|/rest/).*$";
	Pattern excludeUrlPrefixPattern = Pattern.compile(EXCLUDE_URL_PREFIX_REGEX_FOR_ANGULAR);

	private RequestMatcher staticRequestMatcher = new RequestMatcher() {
		@Override
		public boolean matches(HttpServletRequest request) {
			if (request == null || null == request.getRequestURI()) {
				return false;
			}

			return true;
		}
	};

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		if (!staticRequestMatcher.matches(request)) {
			logger.error("request is null or invalid");
			filterChain.doFilter(request, response);
			return;
		}

		if (request.getRequestURI().startsWith("/um/") && !request.getRequestURI().endsWith(".rpc")) {
			response.addHeader("Content-Security-Policy", GWT_CSP);
		} else if (excludeUrlPrefixPattern.matcher(request.getRequestURI()).matches()) {
			response.addHeader("Content-Security-Policy", ANGULAR_CSP);
		} else {
			response.addHeader("Content-Security-Policy", DEFAULT_CSP);
		}

		filterChain.doFilter(request, response);
	}
}
