/*
 * Spring service that receives conformance actions and forwards throttle requests, unchanged, to
 * the injected conformance analysis service after a debug log.
 */
package com.soltevo.ipc.services.analysis.conformance;

import com.soltevo.slo.conformance.api.IConformanceActionListener;
import com.soltevo.slo.conformance.api.WorkloadThrottle;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Listener called when a conformance action takes place; passes throttle actions on to the
 * conformance analysis service.
 *
 */
@Service
public class ConformanceAnalysisListener
        implements IConformanceActionListener {

    private static final Logger LOG = LoggerFactory.getLogger(ConformanceAnalysisListener.class);

    /**
     * Injected through the setter below; setThrottle needs it set first.
     */
    private IConformanceAnalysisService cas;

    public void setThrottle(String storageSystemKey, long time, List<WorkloadThrottle> workloads) {
        // Logs only the key and time; the workload list is passed on as is.
        LOG.debug("Conformance action received, Setting Throttle. storageSystemKey = {}, sampleTime = {}", 
                storageSystemKey, time);
        cas.setThrottle(storageSystemKey, time, workloads);
    }

    @Autowired
    public void setConformanceAnalysisService(IConformanceAnalysisService caService) {
        this.cas = caService;
    }
}
