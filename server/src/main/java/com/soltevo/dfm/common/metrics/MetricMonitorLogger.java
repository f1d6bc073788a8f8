/*
 * Serializes every shared metric registry into one pretty-printed JSON document and writes it to
 * the "metrics" logger on a schedule. The scheduled method calls metricAsJson, which reads the
 * registry names from MetricsRegistryProvider, looks up each registry and converts them with a
 * mapper configured once in the static block. Snapshots are taken while holding the public MUTEX.
 */
package com.soltevo.dfm.common.metrics;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.json.MetricsModule;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public final class MetricMonitorLogger {

    private static final String LOGGER_NAME = "metrics";
    private static final Logger logger = LoggerFactory.getLogger(LOGGER_NAME);
    private static final Logger errorLogger = LoggerFactory.getLogger(MetricMonitorLogger.class);
    private static final ObjectMapper JSONMAPPER = new ObjectMapper();
    public static final Object MUTEX = new Object();
    /**
     * Delays are in milliseconds: 3,600,000 (one hour) between the end of one run and the start of
     * the next, after a first wait of 900,000 (15 minutes).
     */
    private static final long FIXED_DELAY = 1000 * 60 * 60;
    private static final long INITIAL_DELAY = 1000 * 60 * 15;

    static {
        // Rates and durations are reported in milliseconds, and histogram/timer samples are left
        // out.
        JSONMAPPER.registerModule(new MetricsModule(TimeUnit.MILLISECONDS, TimeUnit.MILLISECONDS, false));
    }

    @Scheduled(initialDelay = INITIAL_DELAY, fixedDelay = FIXED_DELAY)
    public void reporThreadPoolMetricStats() {
        String metricsJson = metricAsJson();
        logger.info(metricsJson);
    }

    public String metricAsJson() {
        // Stays empty if serialization fails, so the scheduled run then logs an empty message.
        String registryJson = "";
        synchronized (MUTEX) {
            Map<String, MetricRegistry> map = MetricsRegistryProvider.getMetricRegistryNames().stream().collect(Collectors.toMap(Function.identity(), MetricsRegistryProvider::getMetricRegistry));
            // The TreeMap sorts registries by name, so the JSON key order stays stable between
            // runs.
            TreeMap<String, MetricRegistry> registryMetricDataMap = new TreeMap<>(map);
            try {
                registryJson = JSONMAPPER.writerWithDefaultPrettyPrinter().writeValueAsString(registryMetricDataMap);
            }
            catch (JsonProcessingException e) {
                errorLogger.error("Error while fetching registry metric data", e);
            }
        }
        return registryJson;
    }

}
