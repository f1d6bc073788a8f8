/*
 * Returns the metrics of the injected MetricMonitorLogger as a JSON string, once per request,
 * leaving the whole conversion to that logger.
 */
package com.soltevo.ipc.ui.server.rest.service.metricmonitor;

import com.soltevo.dfm.common.metrics.MetricMonitorLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class MetricMonitorService {
    
    @Inject
    private MetricMonitorLogger metricMonitorLogger;
    
    public String metricAsJson() {
        return metricMonitorLogger.metricAsJson();
    }
}
