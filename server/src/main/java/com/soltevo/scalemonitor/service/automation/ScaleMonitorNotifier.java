/*
 * Exposes every injected IScaleRecommendationMonitor as a gauge in the scaleRecommendation
 * registry, named from the Scale Issues prefix and the monitor's recommendationKey. Registration
 * only stores a lambda, so detection runs each time a gauge is read and results reflect the moment
 * of reading.
 */
package com.soltevo.scalemonitor.service.automation;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.soltevo.dfm.common.metrics.IServerMetricMonitor;
import com.soltevo.dfm.common.metrics.MetricsRegistryProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Register scale monitor metrics to be collected
 */
@Named
@RequestScoped
public class ScaleMonitorNotifier implements IServerMetricMonitor {

    @Inject
    private Set<IScaleRecommendationMonitor> monitors;

    private static final MetricRegistry METRIC_REGISTRY = MetricsRegistryProvider.getMetricRegistry("scaleRecommendation");

    private static final String SCALE_ISSUES_PREFIX = "Scale Issues";
    private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorNotifier.class);

    /**
     * Register metrics
     */
    public void registerGauges() {
        try {
            for (IScaleRecommendationMonitor monitor : monitors) {
                // The try surrounds the whole loop, so an exception while registering one monitor
                // skips every monitor after it in the set's iteration order.
                MetricsRegistryProvider.register(METRIC_REGISTRY, SCALE_ISSUES_PREFIX, monitor.recommendationKey(),
                        (Gauge<List<RecommendationData>>) () -> monitor.detectProblemsAndProvideRecommendation());
            }
        } catch (Exception e) {
            LOG.error("Error while registering gauges of scale recommendation ",e);
        }
    }

}
