/*
 * Waits fifteen minutes after scheduling starts, then asks each injected IServerMetricMonitor
 * bean, such as the ActiveMQ and request monitors, to register its gauges in its own metric
 * registry, a single time.
 */
package com.soltevo.dfm.common.metrics.activemq;

import com.soltevo.dfm.common.metrics.IServerMetricMonitor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * <p>
 *     Registers the gauges of all {@link IServerMetricMonitor} beans once after startup.
 * </p>
 */
@Named
@RequestScoped
public class RegisterScaleMonitors {

    private static final Logger logger = LoggerFactory.getLogger(RegisterScaleMonitors.class);

    private static final long INITIAL_DELAY = 15 * 60 * 1000; // 15 minutes in millis

    @Autowired
    private Set<IServerMetricMonitor> monitors;

    /**
     * A fixed delay of Long.MAX_VALUE puts the second run beyond any real uptime, so registration
     * happens once; the fifteen-minute start matches the monitors' own scheduled start delays.
     */
    @Scheduled(
            initialDelay = INITIAL_DELAY,
            fixedDelay = Long.MAX_VALUE
    )
    public void registerMonitors() {
        // One try wraps the whole loop, so an exception from one monitor ends the loop and
        // monitors later in the set's unspecified order register nothing; the error is only
        // logged.
        try {
            for (final IServerMetricMonitor monitor : monitors) {
                monitor.registerGauges();
            }
        } catch (Exception e) {
            logger.error("Error while registering scale monitors ", e);
        }
    }

}
