package com.soltevo.ipc.common.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The TimeTracker is a simple logger for tracking elapsed time and performance indicators.  Usage is
 * as follows:
 * <pre><code>
 * TimeTracker tt = new TimeTracker("Description of overall activity being tracked");
 * tt.start();
 * tt.mark("Description of Mark 1");
 * tt.mark("Description of Mark 2");
 * tt.stop();
 * tt.dumpResults(true);
 * </code></pre>
 */

public class TimeTracker {

  static class PointInTime {

    String  pitDesc;
    Date    pitTime;

    PointInTime(String desc) {

      pitDesc = desc;
      pitTime = new Date();
    }

    public String getPitDesc() {
      return pitDesc;
    }

    public Date getPitTime() {
      return pitTime;
    }

    public long getDiff(Date d) {
      return pitTime.getTime() - d.getTime();
    }
  }

  private String        summaryDescription = "";
  private Date          baseTime           = new Date();
  private Date          endTime;
  private Logger        log                = LoggerFactory.getLogger(TimeTracker.class);
  private List<PointInTime> pitList            = new ArrayList<PointInTime>();
  int                   longestDesc;
  private boolean       logMessages;

  public TimeTracker() {

    //don't log if calling constructor with no parameters
  }

  /**
   * Create Time Tracking Instance with Description of Track.
   * 
   * @param desc Description of the entire time tracking.
   */
  public TimeTracker(String desc) {
    
    // Only log messages if debug is on.
    if (log.isDebugEnabled()) {
      logMessages = true;
    }

    if (logMessages) {
      log.info(desc);
    }
    this.summaryDescription = desc;

  }

  /**
   * Starts the time tracking
   */

  public void start() {

    baseTime = new Date();
    pitList.clear();
    endTime = null;
    longestDesc = 0;
    if (logMessages) {
      log.info("Start baseTime=" + baseTime);
    }
  }

  /**
   * Stops the time tracking
   */

  public void stop() {

    log.debug("Stop");
    endTime = new Date();
    if (logMessages) {
      log.info("Stop endTime=" + endTime);
    }
  }

  /**
   * Dump the tracking logs.
   * 
   * @param sendToLog whether the results should also be written to the log
   * @return the formatted tracking results
   */

  public String dumpResults(boolean sendToLog) {

    StringBuffer s = new StringBuffer();
    PointInTime pit;
    s.append("\n\nTIME TRACK RESULTS: " + summaryDescription + "\n");
    if (endTime != null) {
      s.append("    Overall Time : " + (endTime.getTime() - baseTime.getTime()) + "ms" + "\n");
    } else {
      if (!pitList.isEmpty()) {
        pit = pitList.get(pitList.size() - 1);
        s.append("    Overall Time : " + (pit.getDiff(baseTime)) + "ms" + "\n");
      }
    }
    s.append("    Time Differences between Marks: (DFP: Diff from Prior [ms],"
      + " DFB: Diff From Begining [ms])" + "\n");
    int count = 0;
    PointInTime prevPit = null;
    String format = "      %1$-" + Math.max(1, longestDesc) + "s   %2$-10s %3$-10s\n";
    Object[] title = { "Mark Description", "DFP", "DFB" };
    s.append(String.format(format, title));
    s.append("      ---------------------------------------------------------------------\n");
    Iterator<PointInTime> iter = pitList.iterator();
    while (iter.hasNext()) {
      pit = iter.next();
      if (count == 0) {
        // First Mark, diff from begin really diff from prior
        Object[] entry = { pit.getPitDesc(), Long.valueOf(pit.getDiff(baseTime)),
          Long.valueOf(pit.getDiff(baseTime)) };
        s.append(String.format(format, entry));
        count++;
        prevPit = pit;
      } else {
        Object[] entry = { pit.getPitDesc(), Long.valueOf(pit.getDiff(prevPit.getPitTime())),
          Long.valueOf(pit.getDiff(baseTime)) };
        s.append(String.format(format, entry));
        count++;
        prevPit = pit;
      }
    }
    String value = s.toString();
    if (sendToLog || logMessages) {
      log.info(value);
    }
    return value;
  }

  /**
   * Makes a recorded point.
   * 
   * @param desc Description of the mark.
   */

  public void mark(String desc) {

    if (logMessages) {
      log.info(desc);
    }
    if (desc.length() > longestDesc) {
      longestDesc = desc.length();
    }
    pitList.add(new PointInTime(desc));
  }

  /**
   * Logs a point in time.
   * 
   * @param description Message to Log
   * @param logDiff boolean to indicate if the diff in time should be displayed in the log statement
   */
  public void markNow(String description, boolean logDiff) {

    if (logMessages) {
      log.info(description);
    }
    if (logDiff) {
      if (baseTime != null) {
        log.info(description + " Time Diff = " + (new Date().getTime() - baseTime.getTime()) + "ms");
      } else {
        log.info(description + " Time Diff = 0ms");
      }
    } else {
      log.info(description);
    }
    baseTime = new Date();
  }

  public void setLogMessages(boolean logMessages) {

    this.logMessages = logMessages;
  }

}
