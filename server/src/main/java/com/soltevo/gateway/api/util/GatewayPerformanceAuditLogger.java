/*
 * Writes one audit entry for a request that carries an X-Trace-Threshold header. The entry splits
 * the total request time into the part read from a trace text and the remainder spent in the
 * gateway. The header's value picks which pattern reads seconds from that text, and the entry
 * includes the rebuilt request line.
 */
package com.soltevo.gateway.api.util;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.gateway.api.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Generates audit logs for performance statistics of the gateway and external clusters.
 */
@Named
@RequestScoped
public class GatewayPerformanceAuditLogger {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final String TAB = " ";
    /**
     * In the summary form, group 2 captures seconds, as in "... 1500 us (0.0015 sec)".
     */
    public static final String ONTAP_TRACE_OUTPUT_SUMMARY_REGEX = ".*\\s+(\\d+)\\s+us\\s+\\((\\d+\\.\\d+)\\s+sec\\)";
    /**
     * In the results form, the line starts with main, and group 1 is taken as seconds.
     */
    public static final String ONTAP_TRACE_OUTPUT_RESULTS_REGEX = "main\\s+(\\d+\\.\\d+)\\s+(-?\\d+)\\s+(\\d+)\\s+(\\d+)";
    public static final String X_TRACE_THRESHOLD_HEADER = "X-Trace-Threshold";
    public static final Integer TRACE_SUMMARY_X_TRACE_THRESHOLD_VALUE = 100;

    public void logPerformanceStatistics(HttpServletRequest request, String fieldValue) {

        String headername = null;
        Matcher matcher = null;
        Integer traceHeaderValue = null;
        long ontapProcessingTimeMs = -1;
        long gatewayProcessingTime = -1;
        Enumeration<String> e = request.getHeaderNames();

        while(e.hasMoreElements()) {
            headername = e.nextElement();
                if(!StringUtils.equalsIgnoreCase(headername, X_TRACE_THRESHOLD_HEADER))
                    continue;
                // A non-numeric header value throws NumberFormatException out of this method.
                traceHeaderValue = Integer.parseInt(request.getHeader(headername));

                // A header value of 100 picks the summary pattern, and any other number picks the
                // results pattern.
                matcher = (traceHeaderValue == TRACE_SUMMARY_X_TRACE_THRESHOLD_VALUE) ? (Pattern.compile(ONTAP_TRACE_OUTPUT_SUMMARY_REGEX).matcher(fieldValue)) : Pattern.compile(ONTAP_TRACE_OUTPUT_RESULTS_REGEX).matcher(fieldValue);

                while(matcher.find()) {
                    // The end time falls back to now when its attribute is absent. The start
                    // attribute has no fallback and must be set.
                    long requestEndTimeInMs = ((null == (Long)request.getAttribute(GatewayConsts.REQUEST_END_TIME_IN_MS)) ? System.currentTimeMillis() : (Long) request.getAttribute(GatewayConsts.REQUEST_END_TIME_IN_MS));
                    long totalProcessingTimeMs = requestEndTimeInMs - (Long)request.getAttribute(GatewayConsts.REQUEST_START_TIME_IN_MS);
                    String ontapProcessingtime = (traceHeaderValue == TRACE_SUMMARY_X_TRACE_THRESHOLD_VALUE) ? (matcher.group(2)) : (matcher.group(1));
                    // Seconds become rounded milliseconds: 2.3456 gives 2346, so a 3000 ms total
                    // leaves 654 for the gateway. With several matches the last one wins, and with
                    // none both values stay -1.
                    ontapProcessingTimeMs = Math.round(Double.parseDouble(ontapProcessingtime) * 1000);
                    gatewayProcessingTime = totalProcessingTimeMs - ontapProcessingTimeMs;
                }

            // Logged once, for the first matching header, even when nothing matched.
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, MsgKey.API_GATEWAY_URL_PROCESSING_TRACE.localize(getHttpRequestFirstLine(request), ontapProcessingTimeMs, gatewayProcessingTime));
            break;
        }
    }

    /**
     * Builds a line such as "GET /api/x?a=1 HTTP/1.1", where TAB is a single space.
     */
    private String getHttpRequestFirstLine(HttpServletRequest request) {

        StringBuilder httpRequestFirstLine = new StringBuilder(request.getMethod());
        String completeHttpRequestURL;

        httpRequestFirstLine.append(TAB).append(request.getRequestURI());

        if (request.getQueryString() == null) {
            completeHttpRequestURL = httpRequestFirstLine.append(TAB).append(request.getProtocol()).toString();

        } else {
            completeHttpRequestURL = httpRequestFirstLine.append('?').append(request.getQueryString()).append(TAB)
                    .append(request.getProtocol()).toString();
        }
        return completeHttpRequestURL;
    }
}
