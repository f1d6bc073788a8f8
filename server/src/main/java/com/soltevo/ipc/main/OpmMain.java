/*
 * Runs the server's startup sequence as a Spring service: the method marked @OnStartup first runs
 * the upgrade service, then initializes configuration, policy, event, analysis, export and
 * aggregation services one after another on the calling thread. Some steps go through timeIt,
 * which times each of them under the "um.startup" category, and the whole run is timed by a second
 * stopwatch. A brownfield task is scheduled only when the migration lookup finds no record, and
 * the reconciliation table is cleared as the final step.
 */
package com.soltevo.ipc.main;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.collector.ReconciliationStatus;
import com.soltevo.ipc.analyses.capacitytieranalysis.CapacityTierAnalysis;
import com.soltevo.ipc.analyses.common.AnalysisProcess;
import com.soltevo.ipc.analyses.common.PeriodicAnalysisService;
import com.soltevo.ipc.analyses.remediation.IRemediationAnalysis;
import com.soltevo.ipc.domain.nslmmigration.NslmMigration;
import com.soltevo.ipc.scheduling.AnalysisTaskScheduler;
import com.soltevo.ipc.scheduling.OpmTaskScheduler;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.bp.service.IBpEventService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IOCIEConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.dataexport.DataExportScheduler;
import com.soltevo.ipc.services.ems.listener.OcumEmsMsgListener;
import com.soltevo.ipc.services.event.service.EventRemediationService;
import com.soltevo.ipc.services.event.service.IEventCountService;
import com.soltevo.ipc.services.nslmmigration.dao.INslmMigrationDao;
import com.soltevo.ipc.services.resource.service.IEmsConfigService;
import com.soltevo.ipc.services.threshold.service.IObjTopologyService;
import com.soltevo.ipc.services.threshold.service.IQosPolicyService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.upgrade.OpmUpgraderException;
import com.soltevo.ipc.upgrade.UpgradeStartUpService;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OpmMain {

    private final static Logger logger = Logger.getLogger(OpmMain.class);
    
    /**
     * Passed as the cluster id to the migration lookup below; a null result for this id is what
     * triggers the brownfield task.
     */
    private final static Integer WORKLOADANALYSISCOMPLETED = 0;

    /**
     * All collaborators are injected into fields after construction, so none of them can be used
     * in the constructor.
     */
    @Autowired
    private UpgradeStartUpService upgradeStartUpMainService;

    @Autowired
    private IOCIEConfigService ocieConfigService;
    
    @Autowired
    private IConfigService configService;

    @Autowired
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    @Autowired
    private DataExportScheduler dataExportScheduler;
    
    @Autowired
    private AnalysisProcess analysisProcess;
    
    @Autowired
    private AnalysisTaskScheduler analysisTaskScheduler;
    
    @Autowired
    private IThresholdPolicyService thresholdPolicyService;
    
    @Autowired
    private IObjTopologyService objTopologyService;
    
    @Autowired
    private IElementAggregationService elementAggregationService;
    
    @Autowired
    private OpmTaskScheduler opmTaskScheduler;

    @Autowired
    private IBpEventService bpEventService;
    
    @Autowired
    private IQosPolicyService qosPolicyService;
    
    @Autowired
    private IEmsConfigService emsConfigService;
    
    @Autowired
    private OcumEmsMsgListener ocumEmsMsgListener;
    
    @Autowired
    private CapacityTierAnalysis capacityTierAnalysis;
    
    @Autowired
    private IEventCountService eventCountService;
    
    @Autowired
    private IRemediationAnalysis remediationAnalysis;
    
    @Autowired
    private INslmMigrationDao nslmMigrationDao;
    
    @Autowired
    private PeriodicAnalysisService periodicAnalysisService;
    
    @Autowired
    private ReconciliationStatus reconciliationStatus;
    
    @Autowired
    private EventRemediationService eventRemediationService;

	/**
	 * Only logs, because the autowired fields are still null at this point; real work waits for
	 * the startup method.
	 */
	public OpmMain() {
		logger.info("Initialize of OpmMain");		
	}
	
	@OnStartup
	private void opmMain() throws OpmUpgraderException {
        // Whole-sequence timer; stopAndLog is not in a finally block, so a step that throws leaves
        // this timing unlogged.
        StopWatch stopWatch = new StopWatch().withCategory("um.startup").withTag("startup.OpmMain").start();
	
		logger.info("=========================> Initialize of OpmMain");		
		// Runs before every other step; an OpmUpgraderException or any other exception here ends
		// the method, so nothing below is initialized.
		upgradeStartUpMainService.start();	
		
		// Properties are refreshed before the isTopNMetricsCacheEnabled check further down reads
		// configuration.
		configService.refreshProperties();
		pollingIntervalHistoryService.init();
		bpEventService.init();
		ocieConfigService.updateConfigParameters();
		// Steps wrapped in timeIt get their own timing entry; the unwrapped calls are covered only
		// by the overall timer.
		timeIt("OpmMain.objTopologyService.init", objTopologyService::init);
        thresholdPolicyService.init();
		timeIt("OpmMain.analysisProcess.startUp", analysisProcess::startUp);
        timeIt("OpmMain.analysisTaskScheduler.startup", analysisTaskScheduler::startup);
		timeIt("OpmMain.qosPolicyService.init", qosPolicyService::init);
        timeIt("OpmMain.ocumEmsMsgListener.init", ocumEmsMsgListener::init);
		timeIt("OpmMain.emsConfigService.init", emsConfigService::init);
		timeIt("OpmMain.ocumEmsMsgListener.pullEvents", ocumEmsMsgListener::pullEvents);
		dataExportScheduler.startup();
        capacityTierAnalysis.init();
        eventCountService.init();
        remediationAnalysis.updatePerformanceRemediation();
        eventRemediationService.updateEventRemediationJobsOnUMStartup();
        elementAggregationService.startUp();
        // The startup top-N metrics task is requested only when the configuration enables the
        // cache; otherwise the step is skipped entirely.
        if (configService.isTopNMetricsCacheEnabled())
        	opmTaskScheduler.invokeStartupTopNMetricsTask();
        // A missing record for this cluster id means the brownfield task has not been handled, so
        // it is scheduled to run from the current time; an existing record skips it.
        NslmMigration nslmMigration = nslmMigrationDao.getNslmMigrationByClusterId(WORKLOADANALYSISCOMPLETED);
        if (nslmMigration == null) {
            opmTaskScheduler.scheduleBrownfieldTask(new Date(System.currentTimeMillis()));
        }
        timeIt("OpmMain.periodicAnalysisService.initAnalyses", periodicAnalysisService::initAnalyses);
        // Last step before completion logging; it runs only if every earlier step returned
        // normally.
        reconciliationStatus.clearingReconciliationTable();

		logger.info("=========================> End of OpmMain");
        stopWatch.stopAndLog();
	}

    /**
     * Wraps one startup step in its own stopwatch tagged with msg; the finally block logs the
     * elapsed time even when the step throws, and the exception still propagates to the caller,
     * ending the sequence.
     */
    private void timeIt(String msg, Runnable runnable) {
        StopWatch stopWatch = new StopWatch().withCategory("um.startup").withTag("startup.%s", msg).start();
        try {
            runnable.run();
        } finally {
            stopWatch.stopAndLog();
        }
    }
}
