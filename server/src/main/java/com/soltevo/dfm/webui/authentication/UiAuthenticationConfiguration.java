/*
 * Builds the Spring Security pieces for browser logins: a form-login filter that answers with
 * status codes instead of redirects, a logout filter bound to the configured logout path, a CSRF
 * cookie repository and several helper filters. On success the login handler may issue a fresh
 * CSRF token, records the login with the RBAC user manager and in the session, counts usage
 * metrics and ends with status 200. A failed login waits five seconds, is reported to the RBAC
 * user manager and gets 401. The CSRF repository bean is shared by the CSRF filter, the logout
 * handler and login-time token generation, because bean-method calls inside a @Configuration class
 * return the container's singleton.
 */
package com.soltevo.dfm.webui.authentication;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.CacheControlFilter;
import com.soltevo.dfm.core.authentication.CsrfFilter;
import com.soltevo.dfm.core.authentication.NoOpFilter;
import com.soltevo.dfm.core.authentication.ServerTokenAuthenticationLogoutHandler;
import com.soltevo.dfm.core.authentication.StaticFileCspHeaderFilter;
import com.soltevo.dfm.core.authentication.TemporaryTokenAuthenticationFilter;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.impl.rbac.RbacUserManager;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.ResponseCookie;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.authentication.logout.LogoutFilter;
import org.springframework.security.web.authentication.logout.LogoutHandler;
import org.springframework.security.web.authentication.logout.LogoutSuccessHandler;
import org.springframework.security.web.authentication.logout.SecurityContextLogoutHandler;
import org.springframework.security.web.authentication.session.CompositeSessionAuthenticationStrategy;
import org.springframework.security.web.authentication.session.SessionAuthenticationException;
import org.springframework.security.web.csrf.CookieCsrfTokenRepository;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.security.web.csrf.CsrfTokenRepository;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;

/**
 * Authentication configuration for UI requests.
 */
@Configuration
public class UiAuthenticationConfiguration {
	
	/**
	 * Resolved by SpEL from the uiPaths map bean; this path is the only one the login filter
	 * handles.
	 */
	@Value("#{uiPaths['ui.login.url']}")
	private String loginUrl;

	@Value("#{uiPaths['ui.logout.url']}")
	private String logoutUrl;

	/**
	 * Passed on to the temporary token filter.
	 */
	@Value("#{uiPaths['ui.startpage.url']}")
	private String uiStartPageUrl;

	@Inject
    @Qualifier("org.springframework.security.authenticationManager")
	private AuthenticationManager authenticationManager;
	
	@Inject
	@Qualifier("sas")
	private CompositeSessionAuthenticationStrategy sas;

	@Inject
	private CustomerUsageEntityManager customerManager;

	@Inject
	private RbacUserManager rbacUserManager;

	private static final SystemLogger logger = SystemLogger.getLogger(UiAuthenticationConfiguration.class);
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	
	/**
	 * Unauthenticated UI requests get a plain 401 and are not redirected to a login page.
	 */
	@Bean
	AuthenticationEntryPoint uiAuthenticationEntryPoint() {
		return new AuthenticationEntryPoint() {
			@Override
			public void commence(final HttpServletRequest request, final HttpServletResponse response, 
									final AuthenticationException authException) 
										throws IOException, ServletException {
				response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			}
		};
	}
	

	@Bean
	CookieCsrfTokenRepository cookieCsrfTokenRepository() {
		// HttpOnly is off so browser scripts can read the UM-CSRF cookie and echo it back in the
		// UM-CSRF-Token header or parameter.
		CookieCsrfTokenRepository cookieCsrfTokenRepository = CookieCsrfTokenRepository.withHttpOnlyFalse();
		cookieCsrfTokenRepository.setCookieName("UM-CSRF");
		cookieCsrfTokenRepository.setHeaderName("UM-CSRF-Token");
		cookieCsrfTokenRepository.setParameterName("UM-CSRF-Token");
		return cookieCsrfTokenRepository;
	}
	

	@Bean
	CsrfFilter csrfFilter() {
		// Calls cookieCsrfTokenRepository() through the configuration proxy, so the filter gets
		// the same instance as the logout handler.
		return new CsrfFilter(cookieCsrfTokenRepository());
	}

	@Bean
	StaticFileCspHeaderFilter staticFileCspHeaderFilter() {
		return new StaticFileCspHeaderFilter();
	}

	@Bean
	UsernamePasswordAuthenticationFilter usernamePasswordAuthenticationFilter() {
		UsernamePasswordAuthenticationFilter filter = new UsernamePasswordAuthenticationFilter();
		
		filter.setAuthenticationManager(authenticationManager);
		// Only requests matching loginUrl are treated as login attempts; all others pass through
		// this filter.
		filter.setRequiresAuthenticationRequestMatcher(new AntPathRequestMatcher(loginUrl));
		// Session strategies run after a successful authentication; any
		// SessionAuthenticationException they throw reaches the failure handler below.
		filter.setSessionAuthenticationStrategy(sas);
		
		filter.setAuthenticationSuccessHandler(new AuthenticationSuccessHandler() {
			@Override
			public void onAuthenticationSuccess(final HttpServletRequest request, 
												final HttpServletResponse response, 
												final Authentication authentication) 
														throws IOException, ServletException {
				
					// The comparison is exact and case-sensitive, so only the header value "true"
					// triggers a new token; "TRUE" or a missing header does not.
					if ("true".equals(request.getHeader("UM-REQUEST-CSRF-TOKEN"))) {
						generateAndSaveCsrfToken(request, response);
					}
					// The order matters only in that every step finishes before the response is
					// committed by sendError below; getSession() creates a session if none exists.
					rbacUserManager.onSuccess(authentication.getName());
					// Login time in epoch milliseconds, kept for the life of the session.
					request.getSession().setAttribute("dfm.loginTimestamp", System.currentTimeMillis());
					updateCustomerUsageMetrics(request);
					response.setHeader("Cache-Control", "private, no-cache, no-store, max-age=0");
					
					// Answer the client directly with status 200 instead of redirecting.
					response.sendError(HttpServletResponse.SC_OK);					
			}			
		});
		
		// If authentication fails, just send an error to the client
		filter.setAuthenticationFailureHandler(new AuthenticationFailureHandler() {
			@Override
			public void onAuthenticationFailure(final HttpServletRequest request, 
												final HttpServletResponse response, 
												final AuthenticationException exception) 
														throws IOException, ServletException {
				try {
					// Every failed attempt is delayed by five seconds before it is answered; an
					// interrupt only ends the wait early.
					Thread.sleep(5000L);
				} catch (InterruptedException e) {
					// nothing to do
				}
				// Uses the raw request parameter, which is null if the client sent no username.
				rbacUserManager.onFailure(request.getParameter("username"));
				
				// Only session-strategy failures send their message to the client and to the audit
				// and system logs; every other failure gets a bare 401 without detail.
				if (exception instanceof SessionAuthenticationException) {
					auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, 
							exception.getMessage());
					logger.error(exception.getMessage());
					response.sendError(HttpServletResponse.SC_UNAUTHORIZED, exception.getMessage());
				} else {
					response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				}
			}
		});
		return filter;
	}

	@Bean
	Filter uiTemporaryTokenAuthenticationFilter() {
		return new TemporaryTokenAuthenticationFilter(authenticationManager, uiStartPageUrl);
	}

	@Bean
	NoOpFilter noOpFilter() {
		return new NoOpFilter();
	}

	@Bean
	CacheControlFilter cacheControlFilter() {
		return new CacheControlFilter();
	}

	@Bean
	LogoutFilter logoutFilter() {
		// The success handler does nothing, so no redirect or body is written after logout.
		LogoutFilter filter = new LogoutFilter(new LogoutSuccessHandler() {
			@Override
			public void onLogoutSuccess(final HttpServletRequest request,
												final HttpServletResponse response, 
												final Authentication authentication) 
														throws IOException, ServletException {
			}
		}, new LogoutHandler[]{new SecurityContextLogoutHandler(), logoutHandler()});
		
		// Only requests matching logoutUrl trigger logout.
		filter.setLogoutRequestMatcher(new AntPathRequestMatcher(logoutUrl));
		return filter;
	}

	@Bean
	ServerTokenAuthenticationLogoutHandler logoutHandler() {
		return new ServerTokenAuthenticationLogoutHandler(cookieCsrfTokenRepository());
	}

	/**
	 * Every successful login adds 1 to NUMBER_OF_SUCCESSFUL_LOGONS, plus at most one referer
	 * counter and one language counter.
	 */
	public void updateCustomerUsageMetrics(HttpServletRequest request) {

		customerManager.updateCustomerUsageCount(
				"NUMBER_OF_SUCCESSFUL_LOGONS", 1);

		String urlReferer = request.getHeader("referer");

		// Any referer containing "event" anywhere, such as a path segment or query value, counts
		// as a first visit to the events page.
		if (null != urlReferer && urlReferer.indexOf("event") != -1) {
			customerManager.updateCustomerUsageCount(
					"FIRST_VISITED_PAGE_EVENTS", 1);
		}

		String language = request.getHeader("Accept-Language");

		// Only the start of the header is checked, so the first listed language decides:
		// "ja-JP,en;q=0.8" counts JA, "fr,en" counts nothing, and "EN-us" counts nothing because
		// the match is case-sensitive.
		if (null != language && language.startsWith("en")) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_SUCCESSFUL_LOGONS_EN", 1);
		} else if (null != language && language.startsWith("ja")) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_SUCCESSFUL_LOGONS_JA", 1);
		} else if (null != language && language.startsWith("zh")) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_SUCCESSFUL_LOGONS_ZH", 1);
		}
	}

	/**
	 * Called from the login success handler when the client asks for a token.
	 */
	public void generateAndSaveCsrfToken(HttpServletRequest request, HttpServletResponse response) {
		CsrfTokenRepository csrfTokenRepository = cookieCsrfTokenRepository();
		CsrfToken newToken = csrfTokenRepository.generateToken(request);
		
		// The cookie is built by hand rather than through the repository: session-scoped (maxAge
		// -1), sent only over HTTPS, SameSite Strict, path "/".
		ResponseCookie.ResponseCookieBuilder cookieBuilder = ResponseCookie.from(
				"UM-CSRF", newToken.getToken())
				.path("/")
				.maxAge(-1L)
				.secure(true)
				.sameSite("Strict");
		
		response.addHeader("Set-Cookie", cookieBuilder.build().toString());
		// The same token value is kept in the session under the name used for the header and
		// parameter.
		request.getSession().setAttribute("UM-CSRF-Token", newToken.getToken());
		logger.info("For the browser login request, CSRF token is generated and saved in the cookie and session attribute");
		
	}
}
