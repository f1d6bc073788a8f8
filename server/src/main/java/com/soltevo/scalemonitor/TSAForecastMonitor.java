/*
 * Collects reported time spans in static lists that every instance shares under one lock, and once
 * a day merges overlapping spans into busy periods and logs their total and a table of them.
 * Callers report spans through addTSADuration. The 23:50 job runs calculateTSATime, which sweeps
 * sorted start and end tokens to find the periods in which at least one span is open, and
 * dumpCollectionCompletionResults then formats and logs those periods. The 23:55 job empties both
 * lists and resets the total, so each report covers only the spans added since the last cleanup.
 */
package com.soltevo.scalemonitor;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * This class is used to collect all the forecast schedules per cluster and it
 * outputs a log
 *
 */
@Named
@RequestScoped
public class TSAForecastMonitor
{
    private static final Logger logger = Logger.getLogger(TSAForecastMonitor.class);

    /**
     * Lock for both lists and the total; Java locks are reentrant, so tsaTimePrint can call
     * calculateTSATime while it already holds the lock.
     */
    private static final Object MUTEX             = new Object();
    private static final String     CRON_PRINT        = "0 50 23 * * *";
    private static final String     CRON_CLEAN        = "0 55 23 * * *";

    static class TSADuration
    {
        final long clusterId;
        final long startTime;
        final long endTime;

        TSADuration(long clusterId, long startTime, long endTime)
        {
            this.clusterId = clusterId;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /**
     * One merged busy period; diff is fixed at construction, e.g. start 100 and end 400 give 300.
     */
    private static class TSATotalTime
    {
        final long   startTime;
        final long   endTime;
        final long diff;

        TSATotalTime(long startTime, long endTime)
        {
            this.startTime = startTime;
            this.endTime = endTime;
            this.diff = endTime - startTime;
        }
    }

    private static final List<TSADuration>    TSA_DURATION_LIST    = new ArrayList<TSADuration>();
    private static final List<TSATotalTime> RESULTANT_DURATION_LIST = new ArrayList<TSATotalTime>();
    /**
     * Accumulates across calculateTSATime calls and returns to zero only in cleanUpResource.
     */
    private static long                       totalTSATime;

    public static void addTSADuration(long clusterId, long start, long end)
    {
        synchronized(MUTEX)
        {
            TSADuration schedule = new TSADuration(clusterId, start, end);
            TSA_DURATION_LIST.add(schedule);
        }
    }

    public void calculateTSATime()
    {
        synchronized(MUTEX)
        {
            // Each span becomes a start token tagged A and an end token tagged D, and the tokens
            // are sorted as strings; at equal times A sorts before D, so spans (200,300) and
            // (300,400) merge into one period.
            List<String> scheduleTokens = new ArrayList<String>();
            for(TSADuration schedule: TSA_DURATION_LIST)
            {
                scheduleTokens.add(schedule.startTime+"A");
                scheduleTokens.add(schedule.endTime+"D");
            }
            Collections.sort(scheduleTokens);
            int[] arr = new int[scheduleTokens.size()];
            int counter = 0;
            int arrIndex = 0;
            for(String token: scheduleTokens)
            {
                if(token.endsWith("A"))
                {
                    counter++;
                    arr[arrIndex] = counter;
                }
                else if(token.endsWith("D"))
                {
                    counter--;
                    arr[arrIndex] = counter;
                }
                arrIndex++;
            }
            // arr holds the count of open spans after each token; a count of 1 opens a period and
            // the next 0 closes it. Spans (100,300) and (200,400) give tokens 100A,200A,300D,400D
            // with counts 1,2,1,0, so one period from 100 to 400 adds 300.
            for(int m=0; m<arr.length; m++)
            {
                if(arr[m] == 1)
                {
                    for(int n = m+1; n<arr.length; n++)
                    {
                        if(arr[n] == 0)
                        {
                            long startTime = fetchTimeFromSchedule(scheduleTokens.get(m));
                            long endTime = fetchTimeFromSchedule(scheduleTokens.get(n));
                            totalTSATime += (endTime - startTime);
                            RESULTANT_DURATION_LIST.add(new TSATotalTime(startTime, endTime));
                            // Resuming after n skips the counts inside the period, such as a drop
                            // from 2 to 1, that would otherwise open a second period.
                            m = n;
                            break;
                        }
                    }
                }
            }
            dumpCollectionCompletionResults();
        }
    }

    private static long fetchTimeFromSchedule(String time)
    {
        // Drops the one-character A or D tag and parses the rest, e.g. "1700A" gives 1700.
        return Long.parseLong(time.substring(0, time.length()-1));
    }

    // print TSA forecast every day at 11.50PM
    @Scheduled(cron = CRON_PRINT)
    protected void tsaTimePrint()
    {
        synchronized(MUTEX)
        {
            if(!TSA_DURATION_LIST.isEmpty())
            {
                calculateTSATime();
            }
        }
    }

    @Scheduled(cron = CRON_CLEAN)
    protected void cleanUpResource()
    {
        synchronized(MUTEX)
        {
            TSA_DURATION_LIST.clear();
            RESULTANT_DURATION_LIST.clear();
            totalTSATime = 0;
        }
    }


    private void dumpCollectionCompletionResults()
    {
        long startTime = System.currentTimeMillis();
        StringBuilder s = new StringBuilder();

        // Divides by 1000.0f to print seconds as the header says, e.g. 2500 prints as 2.5.
        s.append("\n\nTSA time taken in last 24 hours in sec: " + totalTSATime / 1000.0f + "\n");

        String format = " %1$-20s %2$-20s %3$-20s \n";
        Object[] title =  { "Start", "End", "Diff(sec)" };
        s.append(String.format(format, title));
        s.append(" ---------------------------------------------------------------\n");

        if(!CollectionUtils.isEmpty(RESULTANT_DURATION_LIST))
        {
            // The stopwatch gets the first period's start, or the current time when the list is
            // empty.
            startTime = RESULTANT_DURATION_LIST.get(0).startTime;
            for(TSATotalTime totalTime: RESULTANT_DURATION_LIST)
            {
                Object[] entry = { totalTime.startTime, totalTime.endTime, totalTime.diff / 1000.0f};
                s.append(String.format(format, entry));
            }
        }

        String value = s.toString();
        StopWatch stopWatch = new StopWatch().withCategory("opm.Analysis").withTag("tsa_total").start();
        stopWatch.stopAndLog(startTime, totalTSATime);
        logger.info(value);
    }
}
