/*
 * Registers one Spring trigger task that runs the trending calculations (capacity, then
 * performance) only when the trending option is enabled or unset, and then runs the periodic event
 * analyses on every firing. The trigger works out each next run as
 * DAILY_TRENDING_EVENT_ANALYSIS_TIME hours after DateUtil.toMidnightTomorrow of the current time
 * at startup, or of the last completion afterwards. The nextExecutionTime field carries the last
 * computed time and is written only by that trigger. Each analysis helper takes its own timestamp
 * and times its work with a StopWatch.
 */
package com.soltevo.ipc.scheduling;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.analyses.common.PeriodicAnalysisService;
import com.soltevo.ipc.analyses.trend.ITrendService;
import com.soltevo.ipc.common.util.DateUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.time.Instant;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.Trigger;
import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * This class schedules the currently implemented trending analysis service to run
 * periodic calculations daily starting at 4am on the server. This will help keep
 * the trending views populated.
 */
@Configuration
@EnableScheduling
@Named
@RequestScoped
public class AnalysisScheduler implements SchedulingConfigurer
{
	private static final Logger LOG = LoggerFactory.getLogger(AnalysisScheduler.class);

	/**
	 * Passed as an hour count to DateUtil.setNumberOfHoursForward on both trigger paths, so
	 * changing it moves the first run and every later one alike.
	 */
	private static final int DAILY_TRENDING_EVENT_ANALYSIS_TIME = 4; // start the analysis at 4am

	/**
	 * Overwritten on each nextExecution call; nothing outside the trigger reads it.
	 */
	private Date nextExecutionTime;

	@Autowired
	private ITrendService trendService;

	@Autowired
	private OptionManager optionManager;

	@Autowired
	private PeriodicAnalysisService periodicAnalysisService;

	// Called by Spring
	// sets up a daily periodic analysis calculation
	@Override
	public void configureTasks(ScheduledTaskRegistrar taskRegistrar)
	{
		// Runs at each time the trigger below returns. Only the trending step is gated by an
		// option; the periodic event step is not.
		taskRegistrar.addTriggerTask(new Runnable()
		{
			@Override
			public void run()
			{
				// The option lookup can come back null, and so can its value, so both cases reach
				// the check below as a null Boolean.
				Option<Boolean> trendingEnabledOption = optionManager.getOption(OptionName.TRENDING_ANALYSIS_ENABLED.getName());
				Boolean isTrendingAnalysisEnabled = null;
				if (trendingEnabledOption != null)
				{
					isTrendingAnalysisEnabled = optionManager.getOptionValue(trendingEnabledOption);
				}
				LOG.debug("isTrendingAnalysisEnabled= {}", isTrendingAnalysisEnabled);
				// Null counts as enabled, so trending runs by default and only an explicit false
				// skips it. The null test comes first, which keeps the unboxing of a null Boolean
				// from throwing.
				if (isTrendingAnalysisEnabled == null || isTrendingAnalysisEnabled)
				{
					runTrendingAnalysis();
				}
				// Reached whatever the trending setting is. If runTrendingAnalysis throws, this
				// run ends before getting here.
				runPeriodicEventAnalysis();
			}
		}, new Trigger()
		{
			// calculate the next execution time
			// the first execution will happen at DAILY_TRENDING_EVENT_ANALYSIS_TIME,
			// and future execution will start at the same time every 24 hour
			@Override
			public Instant nextExecution(TriggerContext triggerContext)
			{
				// lastCompletion is null until the task has completed once, which selects the
				// startup branch below.
				Instant lastCompletion = triggerContext.lastCompletion();
				if (lastCompletion == null)
				{
					// first time being run
					nextExecutionTime = DateUtil.setNumberOfHoursForward(DateUtil.toMidnightTomorrow(new Date()), DAILY_TRENDING_EVENT_ANALYSIS_TIME);
					LOG.debug("Next trending analysis time = {}", nextExecutionTime);
				}
				else
				{
					LOG.debug("Current trending analysis time = {}", lastCompletion);
					// Later runs are anchored on when the previous run completed, not on when it
					// started, so a long run shifts the date the next run is computed from.
					Date lastExecutionDate = Date.from(lastCompletion);
					nextExecutionTime = DateUtil.setNumberOfHoursForward(DateUtil.toMidnightTomorrow(lastExecutionDate), DAILY_TRENDING_EVENT_ANALYSIS_TIME);
					LOG.debug("Next trending analysis time = {}", nextExecutionTime);
				}
				// The Date is turned into an Instant because Spring's Trigger contract returns
				// Instant.
				return nextExecutionTime.toInstant();
			}
		});
	}

	/**
	 * Both trend calculations get the same timeNow, so capacity and performance results share one
	 * reference time. Each calculation has its own StopWatch tag, so their durations are logged
	 * apart.
	 */
	private void runTrendingAnalysis()
	{
		long timeNow = System.currentTimeMillis();
		StopWatch stopWatch = new StopWatch().withCategory("opm.taskScheduler").withTag("trendingTask.calculateCapacityTrend.%s", timeNow).start();
		LOG.info("Starting periodic trending calculation for time = {}", timeNow);
		trendService.calculateCapacityTrend(timeNow);
		stopWatch.stopAndLog();

		stopWatch = new StopWatch().withCategory("opm.taskScheduler").withTag("trendingTask.calculatePerformanceTrend.%s", timeNow).start();
		trendService.calculatePerformanceTrend(timeNow);
		LOG.info("Completed periodic trending calculation for time = {}", timeNow);
		stopWatch.stopAndLog();
	}

	private void runPeriodicEventAnalysis()
	{
		// A fresh timestamp taken after trending has finished, so it is later than the one the
		// trend calculations used.
		long timeNow = System.currentTimeMillis();
		StopWatch stopWatch = new StopWatch().withCategory("opm.taskScheduler").withTag("periodicEventAnalysis.%s", timeNow).start();
		LOG.info("Starting periodic event analysis for time = {}", timeNow);
		periodicAnalysisService.runAllAnalyses(timeNow);
		LOG.info("Completed periodic event analysis for time = {}", timeNow);
		stopWatch.stopAndLog();
	}
}
