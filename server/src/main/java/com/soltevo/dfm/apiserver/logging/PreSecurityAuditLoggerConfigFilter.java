/*
 * Servlet filter that puts the client's remote address and a configured protocol name into the
 * logging MDC before passing the request down the chain. Log lines written further down the chain
 * therefore carry both values. It removes both keys afterwards, even when the chain throws.
 */
package com.soltevo.dfm.apiserver.logging;

import com.soltevo.dfm.common.logging.MDC;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;

import java.io.IOException;

public class PreSecurityAuditLoggerConfigFilter implements Filter {

    /**
     * Set through setProtocol when the filter is configured; if it is never set, "proto" is stored
     * as null.
     */
    private String protocol;

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
        MDC.put("ipaddr", req.getRemoteAddr());
        MDC.put("proto", protocol);
        try {
            chain.doFilter(req, res);
        } finally {
            // Removal in finally matters because servlet threads are reused, and stale values
            // would otherwise tag a later request's log lines.
            MDC.remove("ipaddr");
            MDC.remove("proto");
        }
    }

    public void destroy() {
    }

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

}
