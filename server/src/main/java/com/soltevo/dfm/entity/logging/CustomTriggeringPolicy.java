/*
 * Decides when the audit log rolls over, either at a time-period boundary or when the active file
 * reaches maxFileSize, and supplies the name for the file being closed, built from its date and an
 * integer index. start() checks the configuration first. It then recovers the current period's
 * highest index from the file names held by the AuditLogFileEntityManager, so numbering carries on
 * after a restart. After that, isTriggeringEvent() is called for each event. Both steps share
 * currentPeriodsCounter: the time branch resets it and the size branch advances it. The inherited
 * tbrp, dateInCurrentPeriod and atomicNextCheck are set up by super.start(), which is why it runs
 * before anything else.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.core.rolling.TimeBasedFileNamingAndTriggeringPolicyBase;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import ch.qos.logback.core.rolling.helper.ArchiveRemover;
import ch.qos.logback.core.rolling.helper.CompressionMode;
import ch.qos.logback.core.rolling.helper.Compressor;
import ch.qos.logback.core.rolling.helper.FileFilterUtil;
import ch.qos.logback.core.rolling.helper.FileNamePattern;
import ch.qos.logback.core.util.DefaultInvocationGate;
import ch.qos.logback.core.util.FileSize;
import ch.qos.logback.core.util.InvocationGate;

import java.io.File;
import java.text.MessageFormat;
import java.time.Instant;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomTriggeringPolicy<E> extends TimeBasedFileNamingAndTriggeringPolicyBase<E> {
    private static final Logger             logger                         = LoggerFactory.getLogger(CustomTriggeringPolicy.class);
    /**
     * Supplies the stored audit log file names used for counter recovery, and is also handed to
     * the archive remover.
     */
    private AuditLogFileEntityManager       auditLogFileEntityManager;
    /**
     * Size threshold in bytes for the size-based rollover; start() throws if it was never set
     * through setMaxFileSize.
     */
    FileSize                                maxFileSize;
    /**
     * Throttles only the size check in isTriggeringEvent, so the file length is not read on every
     * event; the time-boundary check runs without this gate.
     */
    InvocationGate                          invocationGate                 = new DefaultInvocationGate();
    // An integer token that current period's count. It will be reset every time the current phase ends,
    // that is, when isTriggeringEvent() returns true
    int                                     currentPeriodsCounter;
    /**
     * Full pattern, including any compression suffix; used to check for %i and %d, to build the
     * current-period regex and to create the archive remover.
     */
    private FileNamePattern                 fileNamePattern;
    // fileNamePatternWithoutCompSuffix equals fileNamePattern except that it lacks a compression suffix.
    // It is a variant of fileNamePattern and is used to compute the value of elapsedPeriodsFileName.
    private FileNamePattern                 fileNamePatternWithoutCompSuffix;

    /**
     * The manager must be given here because start() and the archive remover both read from it.
     */
    public CustomTriggeringPolicy(AuditLogFileEntityManager auditLogFileEntityManager) {
        this.auditLogFileEntityManager = auditLogFileEntityManager;
    }

    public void start() {
        super.start();
        // most work is done by the super class
        if (!super.isErrorFree()) {
            return;
        }

        // Size-based rollover has no meaning without a threshold, so start fails with an exception
        // instead of only recording an error status.
        if ( maxFileSize == null ) {
            String errorMessage = "maxFileSize property is mandatory.";
            logger.error(errorMessage);
            throw new AuditLogException(errorMessage);
        }

        String fileNamePatternStr = tbrp.getFileNamePattern();
        fileNamePattern = new FileNamePattern(fileNamePatternStr, this.context);

        fileNamePatternWithoutCompSuffix = new FileNamePattern(Compressor.computeFileNameStrWithoutCompSuffix(fileNamePatternStr,
                                                                       tbrp.getCompressionMode()), this.context);


        // %i is needed both to format the per-period index into names and to parse it back in
        // findHighestCounter; %d is needed to tell periods apart.
        if (fileNamePattern.getIntegerTokenConverter() == null) {
            String errorMessage = MessageFormat.format("Missing integer token, that is %i, in FileNamePattern [{0}]",
                    fileNamePatternStr);
            logger.error(errorMessage);
            throw new AuditLogException(errorMessage);
        }

        if (fileNamePattern.getPrimaryDateTokenConverter() == null) {
            String errorMessage = MessageFormat.format("Missing date token, that is %d, in FileNamePattern [{0}]", fileNamePatternStr);
            logger.error(errorMessage);
            throw new AuditLogException(errorMessage);
        }
        archiveRemover = createArchiveRemover();
        archiveRemover.setContext(context);


        // The regex fixes the current period's date and leaves %i as a capturing group; only the
        // part after the last slash is matched against the stored file names.
        String regex = fileNamePattern.toRegexForFixedDate(dateInCurrentPeriod);
        String stemRegex = FileFilterUtil.afterLastSlash(regex);

        computeCurrentPeriodsHighestCounterValue(stemRegex);

        if (isErrorFree())
            started = true;
    }


    private ArchiveRemover createArchiveRemover() {
        return new AuditLogArchiveRemover(fileNamePattern, rc, auditLogFileEntityManager);
    }

    /**
     * Sets currentPeriodsCounter to zero when the manager returns null or an empty list, or when
     * no stored name belongs to the current period; otherwise it sets the highest index found,
     * plus one in the cases noted below.
     */
    private void computeCurrentPeriodsHighestCounterValue(final String stemRegex) {
        List<AuditLogFile> auditLogFileNames = auditLogFileEntityManager.getAuditLogFileNamesExcludingActive();
        if (auditLogFileNames == null || auditLogFileNames.isEmpty()) {
            currentPeriodsCounter = 0;
            return;
        }
        currentPeriodsCounter = findHighestCounter(auditLogFileNames, stemRegex);
        if (currentPeriodsCounter == Integer.MIN_VALUE) {
            currentPeriodsCounter = 0;
            return;
        }

        // if parentsRawFile has been declared, then rename file has already been set
        // so we have to increment the counter by 1. Same if compression is turned
        // on as well.
        if ((tbrp.getParentsRawFileProperty() != null) || (tbrp.getCompressionMode() != CompressionMode.NONE)) {
            currentPeriodsCounter++;
        }
    }

    /**
     * Example: if stored names for the current period carry indexes 0, 3 and 1, the result is 3,
     * and names from other dates fail matches() and are skipped. A digit run too large for an int
     * makes parseInt throw NumberFormatException, which propagates out of start().
     */
    private int findHighestCounter(List<AuditLogFile> auditLogFileNames, String stemRegex) {
        // If no name matches the regex, the result stays Integer.MIN_VALUE, which the caller
        // turns into a counter of zero.
        int max = Integer.MIN_VALUE;

        Pattern p = Pattern.compile(stemRegex);
        for (AuditLogFile aFile : auditLogFileNames) {
            String lastFileName = aFile.getFileName();

            Matcher m = p.matcher(lastFileName);
            if (!m.matches()) {
                continue;
            }
            // Group 1 is the integer-token capture that toRegexForFixedDate put in place of %i.
            String counterAsStr = m.group(1);
            int aCounter = Integer.parseInt(counterAsStr);
            if (max < aCounter) {
                max = aCounter;
            }
        }
        return max;
    }

    @Override
    public boolean isTriggeringEvent(final File activeFile, final E event) {
        long time = getCurrentTime();
        // On reaching the period boundary, the closed file is named with the old period's date and
        // the current index before setDateInCurrentPeriod moves the date forward; then the index
        // restarts at 0 and the next boundary is scheduled.
        if (time >= atomicNextCheck.get()) {
            Instant dateInElapsedPeriod = dateInCurrentPeriod;
            elapsedPeriodsFileName = fileNamePatternWithoutCompSuffix.convertMultipleArguments(dateInElapsedPeriod,
                    currentPeriodsCounter);
            currentPeriodsCounter = 0;
            setDateInCurrentPeriod(time);
            atomicNextCheck.set(computeNextCheck(time));
            return true;
        } else {

            // Check that the invocationGate allows proceeding. If not, return 'false'.
            if (invocationGate.isTooSoon(time)) {
                return false;
            }

            if (activeFile == null) {
                logger.warn("activeFile == null");
                return false;
            }
            if (maxFileSize == null) {
                logger.warn("maxFileSize = null");
                return false;
            }
            // Example: with a 10 MB limit, a 10 MB active file and a counter of 2, the closed file
            // gets index 2 and later files in this period start at 3.
            if (activeFile.length() >= maxFileSize.getSize()) {
                elapsedPeriodsFileName = fileNamePatternWithoutCompSuffix.convertMultipleArguments(dateInCurrentPeriod,
                        currentPeriodsCounter);
                currentPeriodsCounter++;
                return true;
            } else {
                return false;
            }
        }
    }

    public void setMaxFileSize(FileSize aMaxFileSize) {
        maxFileSize = aMaxFileSize;
    }

}
