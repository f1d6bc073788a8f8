package com.soltevo.scalemonitor.service;

import com.soltevo.dfm.entity.platform.event.builtin.MysqlLogFizeSizeEventTypeController;
import com.soltevo.scalemonitor.dao.MysqlMonitorDao;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

/**
 * 
 * Scheduled monitor service class
 * 
 */
@Named
@RequestScoped
public class MysqlLogFileSizeMonitorService implements IMysqlLogFileSizeMonitorService
{
  /**
   * Logger
   */
  private static final Logger LOG = LoggerFactory.getLogger(MysqlLogFileSizeMonitorService.class);

  /**
   * Object mutex
   */
  private static final Object MUTEX = new Object();

  /**
   * Threshold variable for Number of times log size breached the max value
   */
  private static final int NO_TIMES_LOGBREACH_THRESHOLD = 1;

  /**
   * Max Allowed Log size
   */
  private static final int MAX_ALLOWED_LOG_FILE_SIZE_MB = 20480;

  /**
   * Percentage of the log file group size used as breach threshold
   */
  private static final int LOG_FILE_THRESHOLD = 75;

  /**
   * 25% of Innodb Buffer Pool Size Threshold
   */
  private static final float INNODB_BUFFER_POOL_SIZE_THRESHOLD = 0.25f;

  /**
   * Time diff between two collection points
   */
  private static final int TIME_COLLECTION_DIFF = 61;

  /**
   * Map of collection time to innodb os log written value
   */
  private static Map<Long, Long> innodbOsLogWrittenMAP = new LinkedHashMap<>();

  /**
   * Capped Size of Collection Map CHECKPOINT_THRESHOLD_BREACH_MAPSIZE
   */
  private static final int CHECKPOINT_THRESHOLD_BREACH_MAPSIZE = 10;

  /**
   * Capped check point collection map
   */
  private static Map<Long, Integer> checkpointThresholdBreachMap = new LinkedHashMap<Long, Integer>()
  {
    // Evicts the oldest entry after each put, so the map keeps only the ten most recent breach
    // samples in insertion order.
    @Override
    protected boolean removeEldestEntry(Map.Entry<Long, Integer> eldest)
    {
      return size() > CHECKPOINT_THRESHOLD_BREACH_MAPSIZE;
    }
  };


  /**
   * Extra Number to add to buffer
   */
  private static final int ADD_BUFFER = 25;

  /**
   * Highest recommended log file size in MB
   */
  private static int currentHighestRecommendedLogFileSize = 0;

  /**
   * Mysql monitor DAO instance
   */
  @Inject
  private MysqlMonitorDao mysqlMonitorDao;

  /**
   * Event controller instance
   */
  @Inject
  private MysqlLogFizeSizeEventTypeController eventController;

  /**
   * MaxCheckPoint in MB based on log max modified age on start up
   */
  private int maxCheckPointInMB;

  public static final int CHECKPOINT_AGE_PERCENTAGE_THRESHOLD = 70;

  /**
   * Max reached checkpoint percentage
   */
  private static int maxReachedCheckPointPercentage = 0;


  /**
   * Enum for event types
   *
   */
  public enum Severity
  {
    NORMAL, WARNING
  }

  /**
   * 
   * init method
   */
  @PostConstruct
  public void init()
  {
    // Converts bytes to whole MB with integer division; if the DAO returns 0 or less,
    // maxCheckPointInMB stays non-positive and checkpoint monitoring is skipped.
    maxCheckPointInMB = (int) (mysqlMonitorDao.getLogMaxModifiedAgeAsync() / (1024 * 1024));
  }

  
  /**
   * Static collection Map
   * @return checkpointThresholdBreach Map
   */
  public static Map<Long, Integer> getCheckpointThresholdBreachMap()
  {
      return checkpointThresholdBreachMap;
  }
  
  
  /**
   * Scheduled method to collect innodb os log written stats
   */
  @Override
  @Scheduled(cron = "0 0/60 * * * *")
  public void collectLogStats()
  {
    // Shares MUTEX with monitor(), so a sample cannot be added while monitor() walks the map or
    // swaps it for a new one.
    synchronized (MUTEX)
    {
      long innodbOsLogWritten = mysqlMonitorDao.getInnodbOsLogWritten();
      LOG.info("InnodbOsLogWritten value is {}", innodbOsLogWritten);

      // Zero or negative readings are dropped so they never enter the per-interval differences
      // computed in monitor().
      if (innodbOsLogWritten <= 0)
      {
        LOG.info("Skip InnodbOsLogWritten value {}", innodbOsLogWritten);
      }
      else
      {
        innodbOsLogWrittenMAP.put(System.currentTimeMillis(), innodbOsLogWritten);
      }

    }
  }

  /**
   * Monitor Check Point stats
   */
  @Scheduled(cron = "0 0/10 * * * *")
  public void monitorCheckPointStats()
  {
    try
    {
      // Bytes to MB, truncated; an exception from the DAO is caught below and only logged.
      int currentCheckPointAge = (int) (mysqlMonitorDao.getCurrentLSNCheckpointAge() / (1024 * 1024));
      LOG.info("currentCheckPointAge in MB is {}", currentCheckPointAge);

      if (maxCheckPointInMB > 0)
      {
        // Integer percentage, e.g. 700 MB age against a 1000 MB maximum gives 70, which reaches
        // the threshold.
        int checkPointPercentage = ((currentCheckPointAge * 100) / maxCheckPointInMB);

        if (checkPointPercentage >= CHECKPOINT_AGE_PERCENTAGE_THRESHOLD)
        {
          // Add it to the collection
          checkpointThresholdBreachMap.put(System.currentTimeMillis(), checkPointPercentage);
          LOG.warn("MySQL Checkpoint is high {}", checkPointPercentage);
        }
        // Tracks the peak percentage for the whole run, whether or not it breached; nothing here
        // resets it.
        maxReachedCheckPointPercentage = Math.max(maxReachedCheckPointPercentage, checkPointPercentage);
      }
    }
    catch (Exception e)
    {
      LOG.error("Error while calculating mysql checkpoint stats ", e);
    }

  }

  
  /**
   * Monitor Log File Size data
   */
  @Override
  public void monitor()
  {
    // Holds MUTEX for the whole read, compute and reset, so samples collected meanwhile are not
    // lost when the map is replaced.
    synchronized (MUTEX)
    {

      long logFileSize = mysqlMonitorDao.getLogFileSize();
      int logFilesInGroup = mysqlMonitorDao.getInnodbLogFileInGroup();
      int innodbBufferPoolSizeMB = mysqlMonitorDao.getInnodbBufferPoolSize();
      // Float multiply then truncate, e.g. 8192 MB buffer pool gives 2048 MB; this caps the
      // recommendation below.
      int innodbBufferPoolSizeMBThreshold = (int) (innodbBufferPoolSizeMB * INNODB_BUFFER_POOL_SIZE_THRESHOLD);

      LOG.info("innodbBufferPoolSizeMBThreshold {}", innodbBufferPoolSizeMBThreshold);

      // A zero size or group count would make the threshold zero and the division by
      // logFilesInGroup fail, so nothing is computed, but the map is still cleared.
      if (logFileSize != 0 && logFilesInGroup != 0)
      {
        int currentLogFileSizeMB = (int) (logFileSize / (1024 * 1024));
        LOG.info("Current Log File size in MB {}", currentLogFileSizeMB);

        // Find the current Threshold
        // InnodbLogFileGroupSizeInMB is the Log file size in MB * total number in group
        // Get 75%
        int logSizeThresholdMB = currentLogFileSizeMB * logFilesInGroup * LOG_FILE_THRESHOLD / 100;
        LOG.info("Current Log File Threshold size in MB {}", logSizeThresholdMB);

        List<Integer> breachList = new ArrayList<>();
        long initPrevTime = 0;
        long initPrevValue = 0;

        for (Iterator<Map.Entry<Long, Long>> iterator = innodbOsLogWrittenMAP.entrySet().iterator(); iterator
            .hasNext();)
        {
          Map.Entry<Long, Long> entry = iterator.next();

          // The first sample only seeds the previous time and value; differences start from the
          // second entry.
          if (initPrevTime == 0)
          {
            initPrevTime = entry.getKey();
            initPrevValue = entry.getValue();
            continue;
          }

          long timeDiff = entry.getKey() - initPrevTime;

          // Only consecutive samples at most 61 minutes apart are compared, allowing for the
          // hourly collection schedule; larger gaps still move the baseline forward.
          if (TimeUnit.MILLISECONDS.toMinutes(timeDiff) <= TIME_COLLECTION_DIFF)
          {
            // Find the Diff
            int logDiffMB = (int) ((entry.getValue() - initPrevValue) / (1024 * 1024));

            if (logDiffMB >= logSizeThresholdMB)
            {
              // Capture Max Value as MB
              breachList.add(logDiffMB);
            }
          }

          initPrevTime = entry.getKey();
          initPrevValue = entry.getValue();

        }

        // Process the Breach list
        if (breachList.size() >= NO_TIMES_LOGBREACH_THRESHOLD)
        {
          breachList.forEach(v -> LOG.info("breachList value {}", v));

          // Get the Max Value as the Threshold
          int maxLogFileSizeBreachValueMB = Math.min(innodbBufferPoolSizeMBThreshold,
              Math.min(MAX_ALLOWED_LOG_FILE_SIZE_MB, Collections.max(breachList)));

          // Split per file, then add a 25 MB margin. Example: 2048 / 2 + 25 = 1049 MB.
          int recommendedLogFileSizeMB = maxLogFileSizeBreachValueMB / logFilesInGroup;

          // Add 25 buffer
          recommendedLogFileSizeMB = recommendedLogFileSizeMB + ADD_BUFFER;

          LOG.info("Recommended Log File size {}", recommendedLogFileSizeMB);

          if (recommendedLogFileSizeMB > currentLogFileSizeMB)
          {
            // Set the Log
            currentHighestRecommendedLogFileSize = Math.max(recommendedLogFileSizeMB, currentHighestRecommendedLogFileSize);
            LOG.info("currentHighestRecommendedLogFileSize {}", currentHighestRecommendedLogFileSize);
          }
          else
          {
            LOG.info("Skip Recommended Log File size {} since it is <= current currentLogFileSizeMB {}",
                recommendedLogFileSizeMB, currentLogFileSizeMB);
          }

        }
        else if (currentHighestRecommendedLogFileSize == 0)
        {
          // Any Normal event
          currentHighestRecommendedLogFileSize = currentLogFileSizeMB;
          LOG.info("Raise Mysql Log File size normal event");
          generateEvent(String.valueOf(currentLogFileSizeMB) + "M", String.valueOf(currentLogFileSizeMB) + "M",
              Severity.NORMAL);
        }
      }

      // Report once and clean the map
      innodbOsLogWrittenMAP = new LinkedHashMap<>();
    }
  }

  /**
   * Event generator
   * 
   * @param currentValue
   * @param recommendedValue
   * @param level
   */
  @Override
  public void generateEvent(String currentValue, String recommendedValue, Severity level)
  {
    // Any other Severity value raises no event.
    if (level == Severity.WARNING)
    {
      eventController.createUnifiedManagerMemoryWarningEvent(currentValue, recommendedValue);
    }
    else if (level == Severity.NORMAL)
    {
      eventController.createUnifiedManagerMemoryNormalEvent(currentValue, recommendedValue);
    }

  }

  /**
   * @return the currentHighestRecommendedLogFileSize
   */
  public static int getCurrentHighestRecommendedLogFileSize()
  {
    return currentHighestRecommendedLogFileSize;
  }

  /**
   * @return the maxReachedCheckPointPercentage
   */
  public static int getMaxReachedCheckPointPercentage()
  {
    return maxReachedCheckPointPercentage;
  }

}
