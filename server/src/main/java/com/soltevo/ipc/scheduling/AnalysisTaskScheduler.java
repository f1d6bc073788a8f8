/*
 * Reacts to a performance-collection-complete call for a cluster by starting the daily TSA
 * forecast and then an asynchronous four-stage pipeline. Headroom analysis runs on one pool, its
 * outcome is handled on a shared pool, post-headroom analysis runs on a third pool, and that
 * outcome is handled on the shared pool again. Per-cluster locks from HeadRoomLock stop
 * non-historical runs of each analysis stage from overlapping, while historical requests run
 * regardless. The six hidden, dynamic pool-size options are exposed through getOptions, read once
 * in init, and applied live by the option-change observers. init must run before
 * performanceCollectionComplete, because the executors stay null until then.
 */
package com.soltevo.ipc.scheduling;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.ipc.analyses.common.AnalysisService;
import com.soltevo.ipc.domain.analysis.common.SchedulerAnalysisConstant;
import com.soltevo.ipc.scheduling.task.HeadroomAnalysisTask;
import com.soltevo.ipc.scheduling.task.PostHeadroomAnalysisTask;
import com.soltevo.ipc.services.analysis.forecast.schedule.TSAForecastSchedulingService;
import com.soltevo.ipc.services.config.service.IConfigService;

import jakarta.annotation.PostConstruct;

import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AnalysisTaskScheduler implements OptionProvider
{
	private static final Logger LOG = LoggerFactory.getLogger(AnalysisTaskScheduler.class);

	@Autowired
	private TSAForecastSchedulingService tsaForecastSchedulingService;
	@Autowired
	private IConfigService configService;
	@Autowired
	private AnalysisService analysisService;
	@Autowired
	private OptionValueStore optionValueStore;

	/**
	 * Core and max sizes share a default here (3/3, 5/5 and 2/2 across the three pools), so each
	 * pool starts with a fixed thread count.
	 */
	private static final Option<Integer> HEADROOM_THREAD_POOL_CORE_SIZE = Option.intOption(OptionName.HEADROOM_THREAD_POOL_CORE_SIZE,
			MsgKey.OPTION_HEADROOM_THREAD_POOL_CORE_SIZE).defaultValue(3).hidden().dynamic();

	private static final Option<Integer> HEADROOM_THREAD_POOL_MAX_SIZE = Option.intOption(OptionName.HEADROOM_THREAD_POOL_MAX_SIZE,
			MsgKey.OPTION_HEADROOM_THREAD_POOL_MAX_SIZE).defaultValue(3).hidden().dynamic();

	private static final Option<Integer> COMMON_HEADROOM_THREAD_POOL_CORE_SIZE = Option.intOption(OptionName.COMMON_HEADROOM_THREAD_POOL_CORE_SIZE,
			MsgKey.OPTION_COMMON_HEADROOM_THREAD_POOL_CORE_SIZE).defaultValue(5).hidden().dynamic();

	private static final Option<Integer> COMMON_HEADROOM_THREAD_POOL_MAX_SIZE = Option.intOption(OptionName.COMMON_HEADROOM_THREAD_POOL_MAX_SIZE,
			MsgKey.OPTION_COMMON_HEADROOM_THREAD_POOL_MAX_SIZE).defaultValue(5).hidden().dynamic();

	private static final Option<Integer> POSTHEADROOM_THREAD_POOL_CORE_SIZE = Option.intOption(OptionName.POSTHEADROOM_THREAD_POOL_CORE_SIZE,
			MsgKey.OPTION_POSTHEADROOM_THREAD_POOL_CORE_SIZE).defaultValue(2).hidden().dynamic();

	private static final Option<Integer> POSTHEADROOM_THREAD_POOL_MAX_SIZE = Option.intOption(OptionName.POSTHEADROOM_THREAD_POOL_MAX_SIZE,
			MsgKey.OPTION_POSTHEADROOM_THREAD_POOL_MAX_SIZE).defaultValue(2).hidden().dynamic();

	/**
	 * Each stage has its own pool, so a backlog of queued headroom work does not hold threads
	 * needed by post-headroom work. The two handler stages share commonHeadRoomExecutor.
	 */
	private ThreadPoolExecutor headRoomExecutor;
	private ThreadPoolExecutor postHeadRoomExecutor;
	private ThreadPoolExecutor commonHeadRoomExecutor;

	/**
	 * SKIPPED is what makes the handler stages mark the time as pending and clear it, while only
	 * SUCCESS leads to the duration check.
	 */
	private enum HeadRoomStatus
	{
		SUCCESS,
		FAILURE,
		SKIPPED
	}

	/**
	 * duration is in milliseconds, measured around the analysis task alone, and is 0 for a skipped
	 * stage.
	 */
	private static class HeadRoomResponse
	{
		long duration;
		HeadRoomStatus headRoomStatus;

		HeadRoomResponse(long duration, HeadRoomStatus headRoomStatus)
		{
			this.duration = duration;
			this.headRoomStatus = headRoomStatus;
	    }

    }

	@PostConstruct
	public void init()
	{
		// The pools are sized from the option values current at construction; later changes reach
		// them only through the observer methods at the end of the class.
		headRoomExecutor = ThreadPoolMonitorExecutor.newFixedThreadPool(HEADROOM_THREAD_POOL_CORE_SIZE.get(optionValueStore), HEADROOM_THREAD_POOL_MAX_SIZE.get(optionValueStore), "headroomTask",
				ThreadPoolScope.GLOBAL);
		commonHeadRoomExecutor = ThreadPoolMonitorExecutor.newFixedThreadPool(COMMON_HEADROOM_THREAD_POOL_CORE_SIZE.get(optionValueStore), COMMON_HEADROOM_THREAD_POOL_MAX_SIZE.get(optionValueStore), "commonHeadroomTask",
				ThreadPoolScope.GLOBAL);
		postHeadRoomExecutor = ThreadPoolMonitorExecutor.newFixedThreadPool(POSTHEADROOM_THREAD_POOL_CORE_SIZE.get(optionValueStore), POSTHEADROOM_THREAD_POOL_MAX_SIZE.get(optionValueStore), "postHeadroomTask",
				ThreadPoolScope.GLOBAL);
	}

	public void startup()
	{
		tsaForecastSchedulingService.invokeStartUpTSA(); // invokes TSA start up services
	}

	/*
	 * Performance Collection is now completed, time to run Historical and headroom analysis
	 */
	public void performanceCollectionComplete(long time, long clusterId, boolean isHistorical)
	{
		LOG.info("Performance collection complete for cluster id {} at {}",
				clusterId, new Date(time));

		// Runs on the caller's thread before the pipeline is queued, so an exception here means no
		// headroom work is scheduled for this call.
		tsaForecastSchedulingService.invokeDailyTSA(new Date(time), clusterId);

		// The future is not kept or returned, so the method returns at once and callers cannot
		// wait for the pipeline or see its outcome.
		CompletableFuture.supplyAsync(() ->
		{
			// The result is recorded so that the finally block unlocks only a lock this call
			// actually holds.
			boolean lockAcquired = HeadRoomLock.getInstance().tryHeadRoomLock(clusterId);
			try
			{
				//is attempt is from periodic polling and is headroom analysis in progress, then skip
				//otherwise, it is from performance complete or historical analysis request,
				//queue up request
				// Historical requests run even when the lock is held by another run, so only
				// periodic requests are dropped on overlap.
				if (lockAcquired || isHistorical)
				{
					HeadRoomStatus headRoomStatus = HeadRoomStatus.FAILURE;
					long startTime, endTime;
					try
					{
						// Only HeadroomAnalysisTask.execute is timed. For example, a start at 1000
						// ms and an end at 61000 ms give a duration of 60000.
						startTime = System.currentTimeMillis();
						HeadroomAnalysisTask.execute(analysisService, time, clusterId, isHistorical);
						headRoomStatus = HeadRoomStatus.SUCCESS;
					}
					finally
					{
						endTime = System.currentTimeMillis();
					}
					// If execute throws, this line is not reached and the exception completes the
					// future exceptionally, which the next handler receives as throwable.
					return new HeadRoomResponse((endTime - startTime), headRoomStatus);
				}
				else
				{
					return new HeadRoomResponse(0, HeadRoomStatus.SKIPPED);
				}
			}
			finally
			{
				// Unlocks only when this run obtained the lock.
				if (lockAcquired)
				{
					HeadRoomLock.getInstance().unlockHeadRoom(clusterId);
				}
			}
		}, headRoomExecutor)
		.handleAsync((headroomResponse, throwable) ->
		{
			// When the headroom stage threw, headroomResponse is null. Returning it passes null to
			// the post-headroom stage, which then skips unless the request is historical.
			if (throwable != null)
			{
				LOG.error("Caught exception while running collection complete analyses (headroom) in a new thread for cluster id {} at {} with exception {}",
						clusterId, time, throwable);
			}
			else if (headroomResponse.headRoomStatus == HeadRoomStatus.SKIPPED)
			{
				LOG.warn("Headroom analysis overlap happened for cluster : {}.  Not running any analyses for time {}",
						clusterId, time);
				// Records the skipped time with the PENDING_HEADROOM_ANALYSIS marker before
				// clearing it for this cluster and time.
				analysisService.updateAcquisitionInfoAnalysisTime(time, clusterId, SchedulerAnalysisConstant.PENDING_HEADROOM_ANALYSIS.getValue());
				analysisService.clear(time, clusterId);
			}
			else if (headroomResponse.headRoomStatus == HeadRoomStatus.SUCCESS)
			{
				// Only successful runs are checked against the analysis period, because skipped
				// responses carry a duration of 0.
				checkThreadDurationThreshold(headroomResponse.duration);
			}
			return headroomResponse;
		}, commonHeadRoomExecutor)
		.thenApplyAsync(headroomResponse ->
		{
			// The post-headroom lock is tried even when headroom failed or was skipped. The
			// finally block releases it in every case where it was obtained.
			boolean lockAcquired = HeadRoomLock.getInstance().tryPostHeadRoomLock(clusterId);
			try
			{
				//if attempt is from periodic polling and is NB analysis in progress, or if headroom was skipped,
				// then skip NB analysis otherwise, it is from performance complete or historical analysis request,
				// queue up request
				// Post-headroom needs both its own lock and a successful headroom result; a null
				// result from a failed headroom stage skips it unless historical.
				if ((lockAcquired && headroomResponse != null && headroomResponse.headRoomStatus == HeadRoomStatus.SUCCESS) || isHistorical)
				{
					HeadRoomStatus headRoomStatus = HeadRoomStatus.FAILURE;
					long startTime, endTime;
					try
					{
						startTime = System.currentTimeMillis();
						// Historical requests reach this task even after a failed or skipped
						// headroom stage.
						PostHeadroomAnalysisTask.execute(analysisService, time, clusterId, isHistorical);
						headRoomStatus = HeadRoomStatus.SUCCESS;
					}
					finally
					{
						endTime = System.currentTimeMillis();
					}
					return new HeadRoomResponse((endTime - startTime), headRoomStatus);
				}
				else
				{
					return new HeadRoomResponse(0, HeadRoomStatus.SKIPPED);
				}
			}
			finally
			{
				// Released, like the headroom lock, only when this call acquired it.
				if (lockAcquired)
				{
					HeadRoomLock.getInstance().unlockPostHeadRoom(clusterId);
				}
			}
		}, postHeadRoomExecutor)
		.handleAsync((headroomResponse, throwable) ->
		{
			if (throwable != null)
			{
				// SLF4J treats the trailing throwable, which has no placeholder, as the logged
				// exception, so its stack trace is written.
				LOG.error("Caught exception while running collection complete analyses (post-headroom) in a new thread for cluster id {} at {}",
						clusterId, time, throwable);
			}
			else if (headroomResponse != null)
			{
				if (headroomResponse.headRoomStatus == HeadRoomStatus.SKIPPED)
				{
					LOG.warn("Post-headroom analysis overlap happened for cluster : {}.  Not running post-headroom analysis for time {}",
							clusterId, time);
					// Uses PENDING_ANALYSIS rather than the headroom stage's
					// PENDING_HEADROOM_ANALYSIS, so the stored marker shows which stage was
					// skipped.
					analysisService.updateAcquisitionInfoAnalysisTime(time, clusterId, SchedulerAnalysisConstant.PENDING_ANALYSIS.getValue());
					analysisService.clear(time, clusterId);
				}
				else if (headroomResponse.headRoomStatus == HeadRoomStatus.SUCCESS)
				{
					checkThreadDurationThreshold(headroomResponse.duration);
				}
			}
			// This ends the chain; no caller holds the future, so the value is never read.
			return headroomResponse;
		}, commonHeadRoomExecutor);
	}

	/**
	 * Uses >=, so a run exactly as long as the period is reported. For example, a 15-minute period
	 * is 900000 ms, and a duration of 900000 logs the error.
	 */
	private void checkThreadDurationThreshold(long duration)
	{
		if (duration >= configService.getAnalysisTimePeriodInMillis())
		{
			// Runs inside a handler stage, so the thread name logged is a commonHeadRoomExecutor
			// thread, not the thread that ran the analysis.
			LOG.error("\n !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\n"
					+ "  Thread [{}] took longer than {} minutes ({})\n"
					+ " !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!",
					Thread.currentThread().getName(), configService.getAnalysisTimePeriodInMins(), duration);
		}
	}

	/**
	 * Hands the six pool-size options to the option framework; these are the options whose change
	 * events the observer methods below receive.
	 */
	@Override
	public Iterable<Option<?>> getOptions()
	{
		return ImmutableSet.of(
				HEADROOM_THREAD_POOL_CORE_SIZE, HEADROOM_THREAD_POOL_MAX_SIZE,
				COMMON_HEADROOM_THREAD_POOL_CORE_SIZE, COMMON_HEADROOM_THREAD_POOL_MAX_SIZE,
				POSTHEADROOM_THREAD_POOL_CORE_SIZE, POSTHEADROOM_THREAD_POOL_MAX_SIZE
				);
	}

	/**
	 * ThreadPoolExecutor.setCorePoolSize throws IllegalArgumentException when the new core size
	 * exceeds the current maximum. Raising a pool therefore needs its max option changed before
	 * its core option.
	 */
	public void handleHeadroomCorePoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.HEADROOM_THREAD_POOL_CORE_SIZE) OptionValueChangedEvent<Integer> event)
	{
		headRoomExecutor.setCorePoolSize(event.getNewValue());
	}

	public void handlePostHeadroomCorePoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.POSTHEADROOM_THREAD_POOL_CORE_SIZE) OptionValueChangedEvent<Integer> event)
	{
		postHeadRoomExecutor.setCorePoolSize(event.getNewValue());
	}

	public void handleCommonHeadroomCorePoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.COMMON_HEADROOM_THREAD_POOL_CORE_SIZE) OptionValueChangedEvent<Integer> event)
	{
		commonHeadRoomExecutor.setCorePoolSize(event.getNewValue());
	}

	/**
	 * setMaximumPoolSize throws IllegalArgumentException when the new maximum is below the current
	 * core size. Shrinking a pool therefore needs its core option lowered first.
	 */
	public void handleHeadroomMaxPoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.HEADROOM_THREAD_POOL_MAX_SIZE) OptionValueChangedEvent<Integer> event)
	{
		headRoomExecutor.setMaximumPoolSize(event.getNewValue());
	}

	public void handlePostHeadroomMaxPoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.POSTHEADROOM_THREAD_POOL_MAX_SIZE) OptionValueChangedEvent<Integer> event)
	{
		postHeadRoomExecutor.setMaximumPoolSize(event.getNewValue());
	}

	public void handleCommonHeadroomMaxPoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.COMMON_HEADROOM_THREAD_POOL_MAX_SIZE) OptionValueChangedEvent<Integer> event)
	{
		commonHeadRoomExecutor.setMaximumPoolSize(event.getNewValue());
	}
}
