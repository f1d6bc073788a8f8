/*
 * Servlet filter that rejects state-changing requests whose CSRF token does not match the token
 * held by the injected CsrfTokenRepository. Each request first goes through csrfRequestMatcher,
 * which exempts the request when the enable option is off, for HEAD, TRACE and OPTIONS, for most
 * GET requests, and for a few password, analytics and error paths. Exempt requests, and requests
 * with no stored token, go straight down the chain. For a checked request, the header named by the
 * stored token must match it unless the URI is one of the injected upload or download servlet
 * URLs, and the session attribute "UM-CSRF-Token" must match it too. On any mismatch the
 * access-denied handler answers, the session is invalidated and the chain stops.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.inject.Inject;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.security.web.access.AccessDeniedHandlerImpl;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.security.web.csrf.CsrfTokenRepository;
import org.springframework.security.web.csrf.InvalidCsrfTokenException;
import org.springframework.security.web.util.UrlUtils;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

public final class CsrfFilter extends OncePerRequestFilter implements OptionProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(CsrfFilter.class);
    static final String RESET_PASSWORD = "resetpassword";
    static final String FORGOT_PASSWORD = "forgotpassword";
    static final String MATOMO_URL = "web-analytics";
    static final String API_PATH_PREFIX = "/api";
    /**
     * Defaults to true and is read through optionValueStore on every match, so the stored value at
     * the time of each request decides whether any check runs.
     */
    private static final Option<Boolean> CSRF_PROTECTION_ENABLED = Option.booleanOption(OptionName.CSRF_PROTECTION_ENABLED, MsgKey.OPTION_CSRF_PROTECTION_ENABLED).defaultValue(true).hidden().dynamic();
    
    @Inject
    private OptionValueStore optionValueStore;
    @Value("#{uiPaths['ui.error']}")
    public String errorUrl;
    @Value("#{uiPaths['ui.script.import.path']}")
    public String scriptImportUrl;
    @Value("#{uiPaths['ui.objectchart.exporter']}")
    public String objectChartExportUrl;
    @Value("#{uiPaths['ui.datapolicy.download.path']}")
    public String datapolicyDownloadUrl;
    @Value("#{uiPaths['ui.datapolicy.upload.path']}")
    public String datapolicyUploadUrl;
    @Value("#{uiPaths['ui.ca.rules.upload']}")
    public String caRulesUploadUrl;
    public final CsrfTokenRepository tokenRepository;

    /**
     * These methods are never checked, whatever the path.
     */
    private final Set<String> csrfExcludedMethods = new HashSet<>(Arrays.asList(new String[]{
            HttpMethod.HEAD.toString(), HttpMethod.TRACE.toString(), HttpMethod.OPTIONS.toString()
    }));
    /**
     * These paths are compared with the whole request URI by exact equality, and only for GET, so
     * a POST to one of them is still checked.
     */
    private final Set<String> csrfExcludedPaths = new HashSet<>(Arrays.asList(new String[]{
            "/api/management-server/admin/session",
            "/api/management-server/admin/users/current",
            "/api/management-server/admin/mfaenabled",
            "/api/private/management-server/metrics",
            "/api/management-server/admin/login-banner",
            
    }));
    private RequestMatcher csrfRequestMatcher = new RequestMatcher() {
        @Override
        public boolean matches(HttpServletRequest request) {
            // Returning false means "skip the check", so a disabled option, a null request or a
            // null URI all let the request through unchecked.
            if (!CSRF_PROTECTION_ENABLED.get(optionValueStore) || request == null || request.getRequestURI() == null) {
                return false;
            }
            
            // GET requests outside /api, and GET requests to the paths in csrfExcludedPaths, skip the CSRF check
            if (HttpMethod.GET.toString().equals(request.getMethod())) {
                // Example: GET /ui/home and GET /api/management-server/admin/session both skip,
                // while GET /api/other falls through to the tests below and is checked.
                if (!request.getRequestURI().startsWith(API_PATH_PREFIX) || csrfExcludedPaths.contains(request.getRequestURI())) {
                    return false;
                }
            }
            
            final String requestPath = getRequestPath(request);
            // The substring tests use the servlet path plus path info, while the error URL test
            // compares the full URI exactly. For example, POST /api/x/resetpassword/confirm is
            // exempt because its path contains "resetpassword".
            return !csrfExcludedMethods.contains(request.getMethod()) && !request.getRequestURI().equals(errorUrl)
                   && !requestPath.contains(FORGOT_PASSWORD)
                   && !requestPath.contains(RESET_PASSWORD)
                   && !requestPath.contains(MATOMO_URL);
        }
    };

    // decoded, normalized path within the application, without path parameters
    private static String getRequestPath(HttpServletRequest request) {
        // A missing servlet path becomes "" so the concatenation never yields the text "null".
        final String servletPath = request.getServletPath() == null ? "" : request.getServletPath();
        return request.getPathInfo() == null ? servletPath : servletPath + request.getPathInfo();
    }

    /**
     * isValidCsrf uses this handler to answer a rejected request; the Spring implementation sends
     * a 403 error when no error page is set.
     */
    private AccessDeniedHandler accessDeniedHandler = new AccessDeniedHandlerImpl();

    public CsrfFilter(CsrfTokenRepository csrfTokenRepository) {
        this.tokenRepository = csrfTokenRepository;
    }

   /**
    * Only the session attribute is compared for these upload, download and export URIs, not the
    * header. The set is rebuilt on every call from the current field values, and matching is exact
    * on the full URI.
    */
   private boolean isServletRequest(HttpServletRequest request) {
        final Set<String> servletApis = new HashSet<>(Arrays.asList(new String[]{
                         scriptImportUrl,
                        objectChartExportUrl,
                        datapolicyDownloadUrl,
                        datapolicyUploadUrl,
                        caRulesUploadUrl
        }));
        return servletApis.contains(request.getRequestURI());
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
            throws ServletException, IOException {
        // When the matcher returns false the request is exempt and continues without any token
        // lookup.
        if(!csrfRequestMatcher.matches(request)) {
            filterChain.doFilter(request, response);
            return;
        }
        // The repository decides where the expected token is kept, and the token's getHeaderName
        // names the request header read below.
        final CsrfToken csrfToken = tokenRepository.loadToken(request);
        if(csrfToken == null) {
            // No stored token, just drop through..
            filterChain.doFilter(request, response);
            return;
        }

        if(!isServletRequest(request)) {
			// A missing header gives null, which never equals the stored token, so the request is
			// rejected.
			final String actualToken = request.getHeader(csrfToken.getHeaderName());
            if(!isValidCsrf(csrfToken, actualToken, request, response)) {
                return;
            }
        }

        // getSession() creates a session if none exists, and a missing attribute is null and fails
        // the comparison. This second check runs for every checked request, including the servlet
        // URLs that skipped the header check.
        final String actualUmcsrfToken = (String)request.getSession().getAttribute("UM-CSRF-Token");
        if(!isValidCsrf(csrfToken, actualUmcsrfToken, request, response)) {
            return;
        }

        filterChain.doFilter(request, response);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Reports the single option this filter reads, as OptionProvider requires.
        return ImmutableSet.<Option<?>>of(CSRF_PROTECTION_ENABLED);
    }

    public boolean isValidCsrf(CsrfToken cookieCsrfToken,
			       String actualToken,
			       HttpServletRequest request,
			       HttpServletResponse response) throws IOException, ServletException {
	// equals is called on the stored value, so a null actual token always fails, and the stored
	// token's getToken must be non-null here.
	if(!cookieCsrfToken.getToken().equals(actualToken)) {
	    logger.error(String.format("Invalid CSRF token found for %s", UrlUtils.buildFullRequestUrl(request)));
	    // The handler writes the response before the session is invalidated, and returning false
	    // tells doFilterInternal to stop without calling the chain.
	    accessDeniedHandler.handle(request, response,
				       new InvalidCsrfTokenException(cookieCsrfToken, actualToken));
	    request.getSession().invalidate();
	    return false;
	}
	return true;
    }
}
