/*
 * Converts epoch-second timestamps to epoch milliseconds, optionally shifted by a minute offset in
 * UTC.
 */
package com.soltevo.vmware.utils;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
  private TimeUtils() {}

  /**
   * Adds the offset, so 100 s plus 2 minutes gives 220000 ms; a null timeInSeconds throws on
   * unboxing.
   */
  public static long getUpperCutOffTimeInMillis(Long timeInSeconds, long cutOffInMinutes) {
    ZonedDateTime zdTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timeInSeconds), ZoneOffset.UTC);
    return TimeUnit.SECONDS.toMillis(zdTime.plusMinutes(cutOffInMinutes).toEpochSecond());
  }

  /**
   * Subtracts the offset instead: 100 s minus 2 minutes gives -20000 ms.
   */
  public static long getLoweCutOffTimeInMillis(Long timeInSeconds, long cutOffInMinutes) {
    ZonedDateTime zdTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timeInSeconds), ZoneOffset.UTC);
    return TimeUnit.SECONDS.toMillis(zdTime.minusMinutes(cutOffInMinutes).toEpochSecond());
  }

  public static long getTimeInMillis(long timeInSeconds) {
    return TimeUnit.SECONDS.toMillis(timeInSeconds);
  }
}
