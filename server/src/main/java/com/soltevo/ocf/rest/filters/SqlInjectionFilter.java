/*
 * Blocks requests whose parameter values contain "--" or certain percent-encoding sequences. Paths
 * in the ignore map skip the check. At the first matching value, doFilter writes an audit entry
 * with the client address and the request URL, waits two seconds, then writes a 400 JSON error
 * body and does not call the chain. Requests with no matching value continue down the chain
 * unchanged.
 */
package com.soltevo.ocf.rest.filters;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.app.common.MsgKey;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;

/**
 * This class provides filter to check for sql injection patterns
 *
 * It also skips URLs which need NOT be checked for sql injection.
 */
public class SqlInjectionFilter implements Filter {

    private static final Logger LOG = LoggerFactory.getLogger(SqlInjectionFilter.class);
    /**
     * Keys must equal the request URL's path exactly. Only key presence is tested, so the Boolean
     * values are never read.
     */
    private static final Map<String, Boolean> URL_IGNORE_MAP = new HashMap<>();

    static {
        URL_IGNORE_MAP.put("/api/management-server/web-analytics", true);
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {

        HttpServletRequest request = (HttpServletRequest) servletRequest;
        Map<String, String[]> parameterMap = request.getParameterMap();

        try {
            URL url = new URL(request.getRequestURL().toString());
            String path = url.getPath();
            if (URL_IGNORE_MAP.containsKey(path)) {
                chain.doFilter(servletRequest, servletResponse);
                return;
            }
        } catch (Exception e) {
            // If the request URL cannot be parsed, the filter logs it and still checks the
            // parameters instead of skipping them.
            LOG.info("Invalid URL: {}", request.getRequestURL().toString());
        }

        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            for (String value : entry.getValue()) {
                if (isSqlInjection(value)) {
                    String remoteAddr = servletRequest.getRemoteAddr();
                    String requestURLwParams = getRequestURLwParams(request, parameterMap);
                    AuditLogger.getAuditLogger().log(AuditLabel.ERR, AuditPriority.WARN, MsgKey.POSSIBLE_SQL_INJECTION,
                            remoteAddr, requestURLwParams);
                    // sleep 2 sec to slow down brute force attacks
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                    HttpServletResponse httpResponse = (HttpServletResponse) servletResponse;
                    setErrorResponse(HttpStatus.BAD_REQUEST, httpResponse);
                    // Returning here leaves the chain uncalled. Only the first matching value is
                    // acted on, so a request produces one audit entry.
                    return;
                }
            }
        }
        chain.doFilter(servletRequest, servletResponse);

    }

    @Override
    public void destroy() {

    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    private boolean isSqlInjection(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        // "--" starts an SQL comment
        if (value.contains("--")) {
            return true;
        }
        // reject %2x encodings other than %2F ('/')
        if (value.matches(".*%2(?![Ff]).*")) {
            return true;
        }
        // reject %5x encodings other than %5C ('\')
        if (value.matches(".*%5(?![Cc]).*")) {
            return true;
        }
        return false;
    }

    private String getRequestURLwParams(HttpServletRequest request, Map<String, String[]> parameterMap) {
        StringBuffer sb = new StringBuffer();
        String requestURL = request.getRequestURL().toString();
        sb.append(requestURL);
        boolean firstTime = true;
        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
            for (String value : entry.getValue()) {
                // Rebuilds the query from the parameter map, so a repeated name appears once per
                // value. For example, a=1,2 and b=x give "?a=1&a=2&b=x", in map iteration order.
                sb.append(firstTime ? '?' : '&');
                firstTime = false;
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(value);
            }
        }
        return sb.toString();
    }

    private void setErrorResponse(final HttpStatus status, final HttpServletResponse response) throws IOException {
        // The status and content type are set before the body is written, because they cannot
        // change once the response is committed.
        response.setStatus(status.value());
        response.setContentType("application/json");
        ErrorResponse errorResponse = new ErrorResponse(MsgKey.FILTER_INVALID_REQUEST_PARAMETER_VALUES.localize());

        try {
            ObjectMapper objectMapper = new ObjectMapper();
            String jsonErrorResponse = objectMapper.writeValueAsString(errorResponse);
            response.getWriter().write(jsonErrorResponse);
            response.flushBuffer();
        } catch (IOException e) {
            AuditLogger.getAuditLogger().log(AuditLabel.ERR, AuditPriority.WARN,
                    MsgKey.FILTER_INVALID_REQUEST_PARAMETER_VALUES.localize());
            // The exception is rethrown after the audit entry, so doFilter fails with the
            // IOException instead of returning normally.
            throw e;
        }
    }

}
