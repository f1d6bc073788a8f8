/*
 * Extends Logback's size-and-time archive removal so that audit log files it retires are also
 * recorded through AuditLogFileEntityManager. Period cleanup lists a period's files before the
 * superclass deletes them. The total-size pass walks periods newest first and sorts each period's
 * files by descending index to mark the ones beyond the cap. Both hand their file lists to
 * updateAuditLogTableForRolloverDelete, which groups them by directory and deletes a group's files
 * from disk if its database update fails. Asynchronous cleanup runs clean and then, when a
 * positive cap is set, the size pass on the context's executor.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.core.rolling.helper.FileFilterUtil;
import ch.qos.logback.core.rolling.helper.FileNamePattern;
import ch.qos.logback.core.rolling.helper.RollingCalendar;
import ch.qos.logback.core.rolling.helper.SizeAndTimeBasedArchiveRemover;
import ch.qos.logback.core.util.FileSize;

import java.io.File;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuditLogArchiveRemover extends SizeAndTimeBasedArchiveRemover {

  private static final Logger logger =
      LoggerFactory.getLogger(AuditLogArchiveRemover.class);
  /**
   * Index given to a file whose name yields no index, so it sorts after every indexed file in
   * descendingSort.
   */
  protected static final int NO_INDEX = -1;

  /**
   * Local copies of the limits passed to the setters below, read by totalSizeCap and the cleanup
   * runnables; both are zero until set.
   */
  private long totalSizeCap;
  private int maxHistory;

  private RollingCalendar rc;
  private FileNamePattern fileNamePattern;
  private AuditLogFileEntityManager auditLogFileEntityManager;

  public AuditLogArchiveRemover(FileNamePattern fileNamePattern,
                                RollingCalendar rc,
                                AuditLogFileEntityManager auditLogFileEntityManager) {
    // Its own references to the pattern and calendar are kept because totalSizeCap and
    // descendingSort use them to find and order each period's files.
    super(fileNamePattern, rc);
    this.fileNamePattern = fileNamePattern;
    this.rc = rc;
    this.auditLogFileEntityManager = auditLogFileEntityManager;
  }

  /**
   * Passes the cap on to the superclass and also stores it here; a cap of zero or less turns off
   * the size pass in the runnables.
   */
  @Override
  public void setTotalSizeCap(long totalSizeCap) {
    super.setTotalSizeCap(totalSizeCap);
    this.totalSizeCap = totalSizeCap;
  }

  /**
   * Also stored here because totalSizeCap scans exactly maxHistory periods, so zero means it scans
   * none.
   */
  @Override
  public void setMaxHistory(int maxHistory) {
    super.setMaxHistory(maxHistory);
    this.maxHistory = maxHistory;
  }

  @Override
  public void cleanPeriod(Instant dateOfPeriodToClean) {
    // The listing must happen before super.cleanPeriod, because once the superclass has deleted
    // the files the period would list empty and no audit rows would be updated.
    File[] filesInPeriod = getFilesInPeriod(dateOfPeriodToClean);
    // cleaning is done in super class
    super.cleanPeriod(dateOfPeriodToClean);

    updateAuditLogTableForRolloverDelete(Arrays.asList(filesInPeriod));
  }

  @Override
  public Future<?> cleanAsynchronously(Instant now) {
    // The anonymous subclass repeats the base run body: clean first, then the size pass only for a
    // positive cap, since both conditions reduce to totalSizeCap > 0.
    ArhiveRemoverRunnable runnable = new ArhiveRemoverRunnable(now) {
      @Override
      public void run() {
        clean(now);
        if (totalSizeCap != 0L && totalSizeCap > 0) {
          totalSizeCap(now);
        }
      }
    };
    // context is the Logback context set on this remover; the returned Future lets the caller wait
    // for the cleanup to finish.
    ExecutorService executorService = context.getScheduledExecutorService();
    Future<?> future = executorService.submit(runnable);
    return future;
  }

  /**
   * Apply total size cap for historically aged files
   */
  public void totalSizeCap(Instant now) {
    List<File> filesToDelete = new ArrayList<File>();
    long totalSize = 0;
    long totalRemoved = 0;
    // Offset 0 is the current period and each higher offset is one period earlier, so files are
    // visited newest first and the cap keeps the newest data.
    for (int offset = 0; offset < maxHistory; offset++) {
      Instant date = rc.getEndOfNextNthPeriod(now, -offset);
      File[] matchingFileArray = getFilesInPeriod(date);
      descendingSort(matchingFileArray, date);
      for (File f : matchingFileArray) {
        long size = f.length();
        // totalSize grows even for marked files, so once the cap is crossed every older file is
        // marked too. Example with cap 100 and sizes 40, 50, 30, 10 in visit order: totals 40 and
        // 90 stay under it, then 120 and 130 exceed it, so the 30 and 10 files are marked.
        if (totalSize + size > totalSizeCap) {
          logger.info(MessageFormat.format("Deleting [{0}] of size {1}", f, new FileSize(size)));
          totalRemoved += size;
          filesToDelete.add(f);
        }
        totalSize += size;
      }
    }

    // The marked files go to the audit table update as one batch after the whole scan.
    updateAuditLogTableForRolloverDelete(filesToDelete);

    logger.info(MessageFormat.format(
            "Removed {0} of files", new FileSize(totalRemoved)));
  }

  /**
   * Calls the entity manager once per parent directory, passing that directory's files and a
   * quoted name list. When an update throws, that group's files are deleted from disk and the
   * remaining groups are still processed.
   */
  private void updateAuditLogTableForRolloverDelete(List<File> filesToDelete) {
    if (filesToDelete != null && !filesToDelete.isEmpty()) {
      // A TreeMap keeps directories sorted, so the per-directory updates run in a stable order.
      Map<String, List<File>> filesGroupedBasedOnLocation = new TreeMap<>();
      for (File file : filesToDelete) {
        if (!filesGroupedBasedOnLocation.containsKey(file.getParent())) {
          filesGroupedBasedOnLocation.put(file.getParent(), new ArrayList<>(Arrays.asList(file)));
        } else {
          filesGroupedBasedOnLocation.get(file.getParent()).add(file);
        }
      }

      for (Map.Entry<String, List<File>> entry : filesGroupedBasedOnLocation.entrySet()) {
        String commaSeparatedFileNames = getCommaSeparatedFileNames(entry.getValue());
        try {
          auditLogFileEntityManager.updateRolloverDeleteForAuditLogFiles(entry.getValue(),
                  commaSeparatedFileNames, entry.getKey());
        } catch (Exception exception) {
          logger.error(String.format("Exception updating rollover status for audit log files %s situated in location %s",
                  commaSeparatedFileNames, entry.getKey()), exception);
          logger.error("Error: ", exception);
          // delete the files from file system in case of an exception occurred
          for (File file : entry.getValue()) {
            // Each delete is guarded on its own, so one failing file does not stop the rest of the
            // group.
            try {
              if (file != null && !file.getName().isEmpty()) {
                file.delete();
              }
            } catch (Exception e) {
              logger.error(String.format("Exception deleting the file %s", file.getName()), e);
            }
          }
        }
      }
    }
  }
  /**
   * Example: files a.log and b.log give 'a.log','b.log', with each name in single quotes and the
   * names joined by commas.
   */
  private String getCommaSeparatedFileNames(List<File> list) {
    List<String> listOfFileNames = new ArrayList<>();
    for (File file : list) {
      listOfFileNames.add(file.getName());
    }
    return "'" + listOfFileNames.stream().map(String::valueOf).collect(
            Collectors.joining("','")) + "'";
  }

  private String createStemRegex(final Instant dateOfPeriodToClean) {
    // toRegexForFixedDate fills in the date part of the pattern. Only the part after the last
    // slash is kept because the regex is matched against bare names from getName.
    String regex = fileNamePattern.toRegexForFixedDate(dateOfPeriodToClean);
    return FileFilterUtil.afterLastSlash(regex);
  }

  /**
   * Sort files in descending order of their index, newer to older
   */
  protected void descendingSort(File[] matchingFileArray,
      final Instant date) {
    String regexForIndexExtreaction = createStemRegex(date);
    final Pattern pattern = Pattern.compile(regexForIndexExtreaction);

    Arrays.sort(matchingFileArray, new Comparator<File>() {

      @Override
      public int compare(final File f1, final File f2) {
        int index1 = extractIndex(pattern, f1);
        int index2 = extractIndex(pattern, f2);

        // A higher index sorts first. Example: indices 0, 2, 1 come out as 2, 1, 0, and files with
        // NO_INDEX go last.
        if (index1 == index2) {
          return 0;
        } else if (index2 < index1) {
          return -1;
        } else {
          return 1;
        }
      }

      private int extractIndex(Pattern pattern, File f1) {
        Matcher matcher = pattern.matcher(f1.getName());
        if (matcher.find()) {
          // Capture group 1 of the stem regex is read as the index. An empty group or a name the
          // regex does not match yields NO_INDEX.
          String indexAsStr = matcher.group(1);
          if (indexAsStr != null && !indexAsStr.isEmpty()) {
            return Integer.parseInt(indexAsStr);
          } else {
           return NO_INDEX;
          }
        } else {
          return NO_INDEX;
        }
      }
    });
  }
  
  /**
   * Inner rather than static, so run can call clean and totalSizeCap on the enclosing remover
   * using its stored cap.
   */
  public class ArhiveRemoverRunnable implements Runnable {

    Instant now;

    ArhiveRemoverRunnable(Instant now) {
      this.now = now;
    }

    @Override
    public void run() {
      clean(now);
      if (totalSizeCap != 0L && totalSizeCap > 0) {
        totalSizeCap(now);
      }
    }
  }
}
