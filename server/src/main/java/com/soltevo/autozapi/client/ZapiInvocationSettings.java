/*
 * Immutable bundle of per-call options that ZapiInvocation and XmlZapiInvocation read: vTunnel,
 * timeouts, request attributes, extra HTTP headers, a concurrency semaphore and an audit logger.
 * withDefaults merges an instance with a defaults instance into a new one, field by field, without
 * changing either. Null means unset for every field except requestProperties and apiAuditLogger,
 * which the constructor never leaves null.
 */
package com.soltevo.autozapi.client;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.soltevo.autozapi.audit.ApiAuditLogger;
import com.soltevo.autozapi.audit.NoOpApiAuditLogger;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Semaphore;

import net.jcip.annotations.Immutable;

/**
 * Various ZAPI invocation settings.
 * 
 */
@Immutable
class ZapiInvocationSettings {

    /**
     * vFiler or vServer name to vtunnel through.
     */
    private final String vTunnel;

    /**
     * Milliseconds, passed to HttpURLConnection; null leaves the connection's own timeout in
     * place.
     */
    private final Integer connectTimeout;
    private final Integer readTimeout;

    /**
     * The application name.
     */
    private final String appName;

    /**
     * Application-specific string set in request.
     */
    private final String apiIntent;

    /**
     * Invocation-specific originator ID to set in the request. This takes precedence over the defaults' originator
     * ID if set in both places.
     */
    private final String originatorId;
    /**
     * Shared among invocations to cap concurrency: invoke() acquires one permit before connecting
     * and releases it in finally; null means no limit.
     */
    private final Semaphore semaphore;

    private final Map<String, String> requestProperties;

    private final ApiAuditLogger apiAuditLogger;

    ZapiInvocationSettings(String vFilerOrVServer, Integer connectTimeout, Integer readTimeout, String appName,
            String apiIntent, String originatorId, Semaphore semaphore, Map<String, String> requestProperties,
            ApiAuditLogger apiAuditLogger) {
        this.vTunnel = vFilerOrVServer;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.appName = appName;
        this.apiIntent = apiIntent;
        this.originatorId = originatorId;
        this.semaphore = semaphore;

        // Copied, so later changes to the caller's map have no effect here; ImmutableMap.copyOf
        // rejects null keys or values.
        this.requestProperties = requestProperties != null ? ImmutableMap.copyOf(requestProperties) : Collections
                .<String, String> emptyMap();

        // Null becomes a no-op logger, which withDefaults treats as unset.
        this.apiAuditLogger = apiAuditLogger != null ? apiAuditLogger : new NoOpApiAuditLogger();
    }

    ZapiInvocationSettings() {
        this(null, null, null, null, null, null, null, null, new NoOpApiAuditLogger());
    }

    ZapiInvocationSettings withDefaults(ZapiInvocationSettings defaults) {
        Map<String, String> combinedRequestProperties = Maps.newHashMap();
        if (defaults.getRequestProperties() != null) {
            combinedRequestProperties.putAll(defaults.getRequestProperties());
        }
        // Own entries are added last, so they win on equal keys: defaults {A:1, B:2} with own
        // {B:3} gives {A:1, B:3}.
        combinedRequestProperties.putAll(requestProperties);

        // Each scalar takes this instance's value when non-null, else the default's, e.g. own
        // readTimeout null and default 30000 gives 30000. The audit logger comes from defaults
        // whenever this one is a no-op logger.
        return new ZapiInvocationSettings((vTunnel != null ? vTunnel : defaults.vTunnel),
                (connectTimeout != null ? connectTimeout : defaults.connectTimeout), (readTimeout != null ? readTimeout
                        : defaults.readTimeout), (appName != null ? appName : defaults.appName), (apiIntent != null ? apiIntent
                        : defaults.apiIntent), (originatorId != null ? originatorId : defaults.originatorId), (semaphore != null ? semaphore
                        : defaults.semaphore), ImmutableMap.copyOf(combinedRequestProperties), (apiAuditLogger instanceof NoOpApiAuditLogger ? defaults.apiAuditLogger
                        : apiAuditLogger));
    }

    String getVTunnel() {
        return vTunnel;
    }

    Integer getConnectTimeout() {
        return connectTimeout;
    }

    Integer getReadTimeout() {
        return readTimeout;
    }

    String getAppName() {
        return appName;
    }

    String getApiIntent() {
        return apiIntent;
    }

    Semaphore getSemaphore() {
        return semaphore;
    }

    Map<String, String> getRequestProperties() {
        return requestProperties;
    }

    String getOriginatorId() {
        return originatorId;
    }

    ApiAuditLogger getApiAuditLogger() {
        return apiAuditLogger;
    }
}
