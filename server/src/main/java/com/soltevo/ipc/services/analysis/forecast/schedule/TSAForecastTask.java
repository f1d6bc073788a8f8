package com.soltevo.ipc.services.analysis.forecast.schedule;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.analysis.forecast.service.ForecastService;
import com.soltevo.slo.task.lock.TaskLock;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;

/**
 * Task that runs the actual TSA Forecasting service
 * 
 */

@Service
public class TSAForecastTask {
    private static Logger logger = Logger.getLogger(TSAForecastTask.class);

    private ForecastService forecastService;

    /**
     * Run the TSA forecast service on one cluster.
     * 
     * @param parameters parameters required to run the TSA forecast service.
     * @param tsaRunType the kind of run, used to tag the timing log
     * @return a future holding true once the run has finished
     */
    @Async(value = "tsaTaskExecutor")
    public Future<Object> run(Map<String, Object> parameters, String tsaRunType) {
    	try{
    		// The read lock lets TSA runs proceed together while keeping out any holder of the
    		// write lock. The lock call sits inside the try, so the outer finally unlocks even if
    		// it was never taken.
    		TaskLock.REENTRANT_READ_WRITE_LOCK.readLock().lock();

            boolean result = false;
            Date time = (Date) parameters.get("time");
            boolean checkForecasts = (Boolean) parameters.get("check-forecasts");
            Long clusterId = (Long) parameters.get("clusterId");
            
            /*
             * Run the TSA service on the cluster
             */
            try {
                // This value is used only to tag the timing log: midnight of the run day plus two
                // hours. For a run on day D, the tag shows D 02:00.
                long todayTsaStartTime = DateUtil.toMidnightInMilliSec(time.getTime())
                        + TimeUnit.HOURS.toMillis(2);
                StopWatch stopWatch = new StopWatch().withCategory("opm.Analysis")
                		.withTag("tsa.%s.clusters:%s.forecastTime:%s",
                		new Object[]{tsaRunType, clusterId, todayTsaStartTime}).start();
                
                // invoke TSA forcast
		        forecastService.forecastTsa(time, clusterId, checkForecasts, true);
		        
		    	stopWatch.stopAndLog();
            } catch (Exception e) {
            	logger.error("Caught exception while running TSA forecast.", e);
            } finally {
                // This releases the slot that TSAForecastSchedulingService took before submitting,
                // whether or not the forecast succeeded.
                TSAForecastSchedulingService.decrementRunningTSACount();
            }
            logger.info(MessageFormat.format("Performance data:\n {0}",
            		forecastService.getTsaPerformanceData()));
            // The result is true whenever the run finishes, because forecast errors are caught and
            // only logged above.
            result = true;
            return new AsyncResult<Object>(result);
    	}finally{
    		TaskLock.REENTRANT_READ_WRITE_LOCK.readLock().unlock();
    	}
        
    }

    @Autowired
    public void setForecastService(ForecastService forecastService) {
        this.forecastService = forecastService;
    }

}
