package com.soltevo.ipc.analyses.common;

import com.google.common.collect.Lists;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.analyses.conformanceanalysis.ConformanceAnalysis;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.dynamicanalysis.DynamicAnalysis;
import com.soltevo.ipc.analyses.headroom.HeadroomProcessing;
import com.soltevo.ipc.analyses.remediation.IRemediationAnalysis;
import com.soltevo.ipc.analyses.staticanalysis.StaticAnalysis;
import com.soltevo.ipc.analyses.tcianalysis.TCIAnalysis;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.stats.IStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.analysis.threshold.IThresholdBreachRateHandler;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.service.IEventRemediationService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ipc.services.provision.service.IBrownfieldWorkloadSSLService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.oci.platform.framework.performance.data.Sample;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import jakarta.annotation.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnalysisService {
	
	private static final Logger LOG = LoggerFactory.getLogger(AnalysisService.class);

	private IAnalysis headroomProcessing;
	private IAnalysis staticAnalysis;
	private IAnalysis conformanceAnalysis;
	private IAnalysis dynamicAnalysis;
	private IAnalysis tciAnalysis;
	private IAcquisitionInfoService acquisitionInfoService;
	private INotificationService notificationService;
	private IThresholdBreachRateHandler thresholdBreachRateHandler;
	private ReasoningEngineService reService;
	
	/**
	 * Self-reference injected by the container. Calls made through it pass through the bean proxy,
	 * which calls on this do not.
	 */
	@Resource
	private AnalysisService analysisService;

	@Autowired
	private IConfigService configService;

	@Autowired
	private IPerformanceEventService perfEventService;

	@Autowired
	private IBrownfieldWorkloadSSLService brownfieldWorkloadSSLService;

	@Autowired
	private IEventService eventService;
	
	@Autowired
	private IRemediationAnalysis remediationAnalysis;
	
	@Autowired
	private IEventRemediationService eventRemediationService;

	/**
	 * Object cache for analyses. This cache only lives for the duration of the 
	 * poll.  It is used to temporarily store objects to allow all conformance 
	 * analyses to determine which objects are in breach before making any 
	 * conformance event declaration decisions.
	 * 
	 * Analyses with only an expected utilization will make a decision on the
	 * spot. 
	 * 
	 * Analyses that require information about other volumes (like node balance 
	 * check) will need the cache to allow complete information before making a
	 * determination.
	 */
	private final AnalysisObjectCache analysisObjectCache = new AnalysisObjectCache();

	/**
	 * Initializes the analyses and the related services.
	 */
	public void initAnalyses() {
		headroomProcessing.init();
		conformanceAnalysis.init();
		staticAnalysis.init();
		dynamicAnalysis.init();
		tciAnalysis.init();
		brownfieldWorkloadSSLService.init();
		thresholdBreachRateHandler.init();
	}

	public <M, E extends Enum<E> & IStatisticType<E>> void phase1Analyses(long sampleTime, long clusterId,
			Collection<Sample<M>> samples, Class<E> statTypeClass, boolean isHistorical) {

		// Stopwatches are only used for QoS volume workload samples
		boolean enableStopWatch = QosVolumeWorkloadStatisticType.class.equals(statTypeClass);

		// Read once per call, so a config change takes effect on the next poll.
		final boolean isDynamicAnalysisHistoricalPollEnabled = configService.isDynamicAnalysisHistoricalPollEnabled();

		List<com.soltevo.narwhal.workload.Sample<E>> convertedSampleList = StatisticUtils
				.getSamplesFromMegaSamples(samples, statTypeClass);

		// do not run conformance analysis on historical polls
		if (!isHistorical) {
			StopWatch stopWatchConformanceAnalysisPhase1QosVw = null;
			if (enableStopWatch) {
				stopWatchConformanceAnalysisPhase1QosVw = new StopWatch()
						.withCategory("opm.ConformanceAnalysisPhase1")
						.withTag("opm.cluster:%s.sampleTime:%s.conformanceAnalysisPhase1.%s", clusterId,
								new Date(sampleTime), statTypeClass.getSimpleName())
						.start();

			}
			conformanceAnalysisPhase1(sampleTime, clusterId, convertedSampleList);
			if (enableStopWatch) {
				// Non-null here because it was created under the same enableStopWatch condition.
				stopWatchConformanceAnalysisPhase1QosVw.stopAndLog();
			}
		}

		StopWatch stopWatchStaticAnalysisPhase1QosVw = null;
		if (enableStopWatch) {
			stopWatchStaticAnalysisPhase1QosVw = new StopWatch().withCategory("opm.StaticAnalysisPhase1QosVw")
					.withTag("opm.cluster:%s.sampleTime:%s.staticAnalysisPhase1.%s", clusterId, new Date(sampleTime),
							statTypeClass.getSimpleName())
					.start();

		}
		staticAnalysisPhase1(sampleTime, clusterId, convertedSampleList);
		if (enableStopWatch) {
			stopWatchStaticAnalysisPhase1QosVw.stopAndLog();
		}

		/*
		 * If the property values of
		 * DYNAMIC_ANALYSIS_HISTORICAL_POLL_ENABLED(isDynamicAnalysisHist-
		 * oricalPollEnabled) is true, then run dynamic analysis Else if
		 * DYNAMIC_ANALYSIS_HISTORICAL_POLL_ENABLED is false, and if pollType is
		 * not historical, then normal parameters are being passed, run dynamic
		 * analysis Else, do not run it
		 * 
		 * We should not log in this case since these value will never change
		 * and there won't be any change.
		 */
		if (isDynamicAnalysisHistoricalPollEnabled || !isHistorical) {
			// Called through the injected self-reference rather than directly, so the call goes
			// through the container proxy and any proxy-applied behaviour on dynamicAnalysisPhase1
			// takes effect; a plain this-call would bypass it.
			analysisService.dynamicAnalysisPhase1(enableStopWatch, sampleTime, clusterId, convertedSampleList);
		}

		tciAnalysisPhase1(sampleTime, clusterId, convertedSampleList);

		brownfieldWorkloadSSLService.updateIdleWorkloadsToLearning(clusterId, sampleTime, convertedSampleList);
	}

	/**
	 * Run any analyses that we want to occur right after samples are collected.
	 * In this implementation, we are just including conformance analysis.
	 * 
	 * @param samples
	 *            collected samples
	 */
	public <E extends Enum<E>> void conformanceAnalysisPhase1(long time, long clusterId,
			List<com.soltevo.narwhal.workload.Sample<E>> samples) {

		conformanceAnalysis.monitor(time, clusterId, samples);
	}

	/**
	 * Run static analyses that we want to occur after samples are collected.
	 * 
	 * @param time
	 * @param clusterId
	 * @param samples
	 */
	public <E extends Enum<E>> void staticAnalysisPhase1(long time, long clusterId,
			List<com.soltevo.narwhal.workload.Sample<E>> samples) {

		staticAnalysis.monitor(time, clusterId, samples);
	}

	/**
	 * Run dynamic analyses that we want to occur after samples are collected.
	 * 
	 * @param enableStopWatch
	 * @param time
	 * @param clusterId
	 * @param samples
	 */
	public <E extends Enum<E>> void dynamicAnalysisPhase1(boolean enableStopWatch, long time, long clusterId, 
			List<com.soltevo.narwhal.workload.Sample<E>> samples) {

		List<List<AnalysisThresholdResult>> dynamicThresholdResultList = dynamicAnalysis.monitor(time,
				clusterId, samples);

		// Null or empty results add nothing to the cache, so phase 2 gets no dynamic objects for
		// this time.
		if (dynamicThresholdResultList != null && !dynamicThresholdResultList.isEmpty()) {

			List<AnalysisObject> analysisObjectList = AnalysisProcessUtils
					.createAnalysisObjects(time, dynamicThresholdResultList);

			analysisObjectCache.addAnalysisObjects(time, clusterId, analysisObjectList);

		}
	}

	/**
	 * Run tci analyses that we want to occur after samples are collected.
	 * 
	 * @param time
	 * @param clusterId
	 * @param samples
	 */
	public <E extends Enum<E>> void tciAnalysisPhase1(long time, long clusterId,
			List<com.soltevo.narwhal.workload.Sample<E>> samples) {

		List<List<AnalysisThresholdResult>> tciThresholdResultList = tciAnalysis.monitor(time, clusterId, samples);

		if (tciThresholdResultList != null && !tciThresholdResultList.isEmpty()) {

			List<AnalysisObject> analysisObjectList = AnalysisProcessUtils.createAnalysisObjects(time,
					tciThresholdResultList);

			analysisObjectCache.addAnalysisObjects(time, clusterId, analysisObjectList);
		}
	}

	/**
	 * All performance data collection (including historical polls) should enter here.
	 * 
	 * @param time - timestamp for this performance collection
	 * @param clusterId
	 * @param isHistorical - true if from a historical poll
	 */
	public void performanceCollectionCompleteAnalyses(long time, long clusterId, boolean isHistorical) {

		// Any exception is logged and swallowed, so one failing cluster or time does not reach the
		// caller. On failure the acquisition time is not updated and the stopwatch is not stopped.
		try {
			StopWatch stopWatch = new StopWatch().withCategory("opm.Analysis")
					.withTag("opm.cluster:%s.sampleTime:%s.isHistorical:%s.CCAnalyses", clusterId, time, isHistorical)
					.start();

			/**
			 * Phase1 of collection complete for static, dynamic and conformance
			 */
			phase1PreCollectionComplete(time, clusterId);

			phase1CollectionComplete(time, clusterId, isHistorical);

			/**
			 * Phase2, including the Reasoning Engine
			 */
			phase2CollectionComplete(time, clusterId, true, isHistorical);


			// Elapsed time is read before stopAndLog, so the stored analysis time covers phases 1
			// and 2 but not the acquisition-info write.
			long analysisTime = stopWatch.getElapsedTime();

			updateAcquisitionInfoAnalysisTime(time, clusterId, analysisTime);

			stopWatch.stopAndLog();

			LOG.debug("Completed analysis on cluster: {} for time: {} and it took {} ms", clusterId, new Date(time),
					analysisTime);

		} catch (Exception e) {
			LOG.error("Caught exception in performanceCollectionComplete for cluster {} at {}", clusterId,
					new Date(time), e);
			LOG.error(ExceptionUtils.getStackTrace(e));
		}
	}

	/**
	 * Anything that needs data assimilation that needs to happen before we run the analyses 
	 * for collection complete.
	 * 
	 * Currently nothing.
	 */
	public <E extends Enum<E>> void phase1PreCollectionComplete(long time, long clusterId) {

	}

	/**
	 * Run the appropriate data assimilation to generate samples and the run the various
	 * analyses on the new samples.
	 * 
	 * @param time
	 * @param clusterId
	 * @param isHistorical
	 */
	public <E extends Enum<E>> void runHeadroomAnalysis(long time, long clusterId, boolean isHistorical) {

		List<com.soltevo.narwhal.workload.Sample<E>> samples = null;

		final boolean isHeadroomAnalysisHistoricalPollEnabled = configService.isHeadroomAnalysisHistoricalPollEnabled();

		// Returns early without running any phase-1 analysis on headroom samples.
		if (!isHeadroomAnalysisHistoricalPollEnabled && isHistorical) {
			/*
			 * If the property values of
			 * HEADROOM_ANALYSIS_HISTORICAL_POLL_ENABLED
			 * (isHeadroomAnalysisHistoricalPollEnabled) is false and of
			 * isHistorical is true, then do not run headroom analysis
			 */
			LOG.info(
					"Does not run headroom analysis since HeadroomAnalysisHistoricalPollEnabled= {} and pollType isHistorical= {}.",
					isHeadroomAnalysisHistoricalPollEnabled, isHistorical);
			return;
		} else {
			/*
			 * Else if HEADROOM_ANALYSIS_HISTORICAL_POLL_ENABLED =true, or if false, and not historical with normal
			 * parameters, run headroom analysis
			 * 
			 * We should not log in this case since these value will never
			 * change and there won't be any change.
			 */
			samples = headroomProcessing.generateStatistics(time, clusterId);
		}
		
		staticAnalysisPhase1(time, clusterId, samples);

		/**
		 * We need to mine the samples that we just collected for the headroom
		 * statistics so that we can push them into the tci and conformance
		 * analyses for processing.
		 */
		List<com.soltevo.narwhal.workload.Sample<NodeHeadroomStatisticType>> nodeHeadroomSamples = Lists.newArrayList();
		// Assumes generateStatistics does not return null; a null list would throw here, after
		// static analysis has already run.
		for (com.soltevo.narwhal.workload.Sample<E> sample : samples) {
			// Only node-headroom samples go to conformance and TCI; static analysis above received
			// every generated sample.
			if (sample.getEnumClass().equals(NodeHeadroomStatisticType.class)) {
				// The cast is unchecked but sound, because the enum class was matched on the line
				// above.
				nodeHeadroomSamples.add((com.soltevo.narwhal.workload.Sample<NodeHeadroomStatisticType>) sample);
			}
		}

		conformanceAnalysisPhase1(time, clusterId, nodeHeadroomSamples);

		tciAnalysisPhase1(time, clusterId, nodeHeadroomSamples);
	}

	/**
	 * Now that the data is available to run the analysis, do it. These series are
	 * pretty well organized.
	 * 
	 * Phase 1: Analysis runs to detect objects demonstrating anomalous behavior
	 * (see the IAnalysis interface).
	 * 
	 * Phase 2: Analysis runs to find the 'why' for the issues detected in Phase 1.
	 */
	public void phase1CollectionComplete(long time, long clusterId, boolean isHistorical) {

		/*
		 * Conformance analysis is not run for historical polls
		 */
		if (!isHistorical) {
			StopWatch stopWatchConformancePhase1CC = new StopWatch()
					.withCategory("opm.ConformanceAnalysisPhase1CC")
					.withTag("opm.cluster:%s.sampleTime:%s.conformanceAnalysisPhase1.CollectionComplete",
							clusterId, new Date(time))
					.start();

			List<List<AnalysisThresholdResult>> conformanceThresholdResultList = conformanceAnalysis
					.collectionComplete(time, clusterId);

			/*
			 * Throw these into the cache for further processing.
			 */
			if (conformanceThresholdResultList != null && !conformanceThresholdResultList.isEmpty()) {
				// Conformance results are cached as raw threshold results, whereas dynamic and TCI
				// results are converted to AnalysisObjects first.
				analysisObjectCache.addAnalysisResults(time, clusterId, conformanceThresholdResultList);
			}
			stopWatchConformancePhase1CC.stopAndLog();
		}
		
		// The return value is ignored; dynamic breaches reach the cache only through monitor in
		// phase 1.
		dynamicAnalysis.collectionComplete(time, clusterId);

		StopWatch stopWatchStaticPhase1CC = new StopWatch().withCategory("opm.StaticAnalysisPhase1CC")
				.withTag("opm.cluster:%s.sampleTime:%s.staticAnalysisPhase1.CollectionComplete", clusterId,
						new Date(time))
				.start();

		List<List<AnalysisThresholdResult>> staticThresholdResultList = staticAnalysis.collectionComplete(time,
				clusterId);

		/*
		 * Throw this into the cache for further processing.
		 */
		if (staticThresholdResultList != null && !staticThresholdResultList.isEmpty()) {
			analysisObjectCache.addAnalysisResults(time, clusterId, staticThresholdResultList);
		}
		stopWatchStaticPhase1CC.stopAndLog();
	}

	/**
	 * RootCauseAction, implement an action based on the result of Root Cause
	 * Analysis. Review results and datasets (like VOI protocol_time) to
	 * determine cause/effect (like the server is degraded and not fast enough).
	 * 
	 * Check out StaticAnalysis.
	 * @return the analysis results after the Reasoning Engine
	 */
	public List<ContentionAnalysisResult> phase2CollectionComplete(long time, long clusterId, boolean persistResults, boolean isHistorical) {

		List<ContentionAnalysisResult> analysisResults = Lists.newArrayList();
		List<Event> eventList = new ArrayList<>();

		// Objects cached in phase 1 by dynamic and TCI monitoring and by conformance and static
		// collectionComplete. Every rootCauseAction below gets this same list.
		List<AnalysisObject> analysisObjects = analysisObjectCache.getAnalysisObjects(time, clusterId);

		final boolean isInfoLogEnabled = LOG.isInfoEnabled();

		// Not running Conformance Analysis Phase2 for sampleHistorical = true. 
		if (!isHistorical) {

			StopWatch stopWatchConformancePhase2Phase3 = null;
			if (isInfoLogEnabled) {
				stopWatchConformancePhase2Phase3 = new StopWatch()
						.withCategory("opm.ConformanceAnalysisPhase2Phase3")
						.withTag("opm.cluster:%s.sampleTime:%s.ConformanceAnalysisPhase2Phase3", clusterId,
								new Date(time))
						.start();
			}
			// Assumes rootCauseAction does not return null; addAll would throw on null.
			List<ContentionAnalysisResult> caRList = conformanceAnalysis.rootCauseAction(time, clusterId,
					analysisObjects);
			analysisResults.addAll(caRList);
			if (isInfoLogEnabled) {
				long conformanceAnalysisTime = stopWatchConformancePhase2Phase3.getElapsedTime();
				stopWatchConformancePhase2Phase3.stopAndLog();
				LOG.debug("Conformance analysis phase 2 took {} ms", conformanceAnalysisTime);
			}
		}

		StopWatch stopWatchStaticPhase2Phase3 = null;
		if (isInfoLogEnabled) {
			stopWatchStaticPhase2Phase3 = new StopWatch().withCategory("opm.StaticAnalysisPhase2Phase3")
					.withTag("opm.cluster:%s.sampleTime:%s.staticAnalysisPhase2Phase3", clusterId, new Date(time))
					.start();
		}
		analysisResults.addAll(staticAnalysis.rootCauseAction(time, clusterId, analysisObjects));
		if (isInfoLogEnabled) {
			long staticAnalysisTime = stopWatchStaticPhase2Phase3.getElapsedTime();
			stopWatchStaticPhase2Phase3.stopAndLog();
			LOG.debug("Static analysis phase 2 took {} ms", staticAnalysisTime);
		}

		// Called through the injected self-reference for the same reason as dynamicAnalysisPhase1:
		// a direct call would skip the proxy.
		analysisResults.addAll(analysisService.runDynamicAnalysisPhase2Phase3(isInfoLogEnabled, time, clusterId,
				analysisObjects, persistResults));

		StopWatch stopWatchTCIPhase2Phase3 = null;
		if (isInfoLogEnabled) {
			stopWatchTCIPhase2Phase3 = new StopWatch().withCategory("opm.TCIAnalysisPhase2Phase3")
					.withTag("opm.cluster:%s.sampleTime:%s.tciAnalysisPhase2Phase3", clusterId, new Date(time))
					.start();
		}
		analysisResults.addAll(tciAnalysis.rootCauseAction(time, clusterId, analysisObjects));
		if (isInfoLogEnabled) {
			long tciAnalysisTime = stopWatchTCIPhase2Phase3.getElapsedTime();
			stopWatchTCIPhase2Phase3.stopAndLog();
			LOG.debug("TCI analysis phase 2 took {} ms", tciAnalysisTime);
		}

		/**
		 * Invoke the Reasoning Engine on the collected results.
		 */
		analysisResults = reService.invoke(new Date(time), clusterId, analysisResults);

		/*
		 * Result actions only run when the results are to be persisted
		 */
		if (persistResults) {
			// With persistResults false, eventList stays empty, so no remediation or notification
			// follows. Event renewal and obsolescence still run.
			eventList.addAll(staticAnalysis.invokeResultActions(clusterId, analysisResults));
			eventList.addAll(tciAnalysis.invokeResultActions(clusterId, analysisResults));
			eventList.addAll(dynamicAnalysis.invokeResultActions(clusterId, analysisResults));
			eventList.addAll(conformanceAnalysis.invokeResultActions(clusterId, analysisResults));
		}

		/*
		 * Renew events for all in-progress remediations.
		 */
		perfEventService.renewEventsForInProgressRemediations(clusterId, time);

		// Mark old events as obsolete
		perfEventService.updateEventsToObsolete(clusterId, time);
		
		// only events that start a continuous event are remediated and notified
		List<Event> startOfContinuousEvents = eventList.stream().filter(e -> eventService.isStartOfContinuousEvent(e.getOccurrence()) != 0).collect(Collectors.toList());
		
		// Only events where isStartOfContinuousEvent returns nonzero are remediated and notified.
		// Later occurrences of the same continuous event are skipped.
		List<EventRemediation> remediations = remediationAnalysis.analyzePerformanceEvents(startOfContinuousEvents);
		eventRemediationService.persistEventRemediation(remediations);

		notificationService.processEventNotification(startOfContinuousEvents, false);

		// The cache entry for this time and cluster is dropped only after every analysis has read
		// analysisObjects. If an earlier step throws, the entry stays until clear() removes it.
		analysisObjectCache.removeAnalysisObjects(time, clusterId);
		
		return analysisResults;
	}
		
	/**
	 * Run second and third phase of Dynamic analysis.
	 *
	 * @param isInfoLogEnabled
	 * @param time
	 * @param clusterId
	 * @param analysisObjects
	 * @param persistResults
	 */
	public List<ContentionAnalysisResult> runDynamicAnalysisPhase2Phase3(boolean isInfoLogEnabled, long time, long clusterId,
			List<AnalysisObject> analysisObjects, boolean persistResults) {
		List<ContentionAnalysisResult> dynamicAnalysisResults = dynamicAnalysis.rootCauseAction(time, clusterId,
				analysisObjects);

		return dynamicAnalysisResults;
	}
	
	/**
	 * Called with the clusterId and the last collect time.
	 * 
	 * Once polling is complete, write the acquisition information relative to the
	 * analysis. This is used for tracking how long analyses take.
	 * 
	 * @param time
	 * @param clusterId
	 * @param analysisTime
	 */
	public void updateAcquisitionInfoAnalysisTime(long time, long clusterId, long analysisTime) {

		acquisitionInfoService.updateAcquisitionInfo(time, clusterId, analysisTime);
	}

	/**
	 * Called when it is time to call it quits for these analyses.
	 * 
	 * @param time
	 * @param clusterId
	 */
	public void clear(long time, long clusterId) {
		headroomProcessing.clear(time, clusterId);
		conformanceAnalysis.clear(time, clusterId);
		staticAnalysis.clear(time, clusterId);
		dynamicAnalysis.clear(time, clusterId);
		tciAnalysis.clear(time, clusterId);

		/* Safety net */
		analysisObjectCache.removeAnalysisObjects(time, clusterId);
	}

	@Autowired
	public void setHeadroomProcessing(HeadroomProcessing headroomAnalysis) {
		this.headroomProcessing = headroomAnalysis;
	}

	@Autowired
	public void setConformanceAnalysis(ConformanceAnalysis conformanceAnalysis) {
		this.conformanceAnalysis = conformanceAnalysis;
	}

	@Autowired
	public void setStaticAnalysis(StaticAnalysis staticAnalysis) {
		this.staticAnalysis = staticAnalysis;
	}
	
	@Autowired
	public void setDynamicAnalysis(DynamicAnalysis dynamicAnalysis) {
		this.dynamicAnalysis = dynamicAnalysis;
	}

	@Autowired
	public void setTCIAnalysis(TCIAnalysis tciAnalysis) {
		this.tciAnalysis = tciAnalysis;
	}

	@Autowired
	public void setAcquisitionInfoService(IAcquisitionInfoService acquisitionInfoService) {
		this.acquisitionInfoService = acquisitionInfoService;
	}

	@Autowired
	public void setNotificationService(INotificationService notificationService) {
		this.notificationService = notificationService;
	}

	@Autowired
	public void setReasoningEngineService(ReasoningEngineService reServie) {
		this.reService = reServie;
	}
	
	@Autowired
	public void setThresholdBreachRateHandler(IThresholdBreachRateHandler thresholdBreachRateHandler) {
		this.thresholdBreachRateHandler = thresholdBreachRateHandler;
	}

}
