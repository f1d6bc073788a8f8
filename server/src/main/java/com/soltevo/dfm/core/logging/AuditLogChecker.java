/*
 * Reconciles audit log file records in the database with the files on disk and is run as a
 * scheduled Runnable job. Inside a single programmatic transaction it loads the records, checks
 * each file's existence, and then makes at most two bulk updates. Missing files are marked with
 * delete type UNEXPECTED, and files still marked UNEXPECTED that exist again are passed back with
 * a null type and reason. A StopWatch times the whole pass.
 */
package com.soltevo.dfm.core.logging;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.lite.audit.AuditLogDeleteType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.entity.logging.AuditLogFileEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Checks for audit log files that were deleted unexpectedly.
 */
@ManagedResource
@RequestScoped
@Named
public class AuditLogChecker implements Runnable {
    private static final SystemLogger logger = SystemLogger.getLogger(AuditLogChecker.class);

    @Inject
    private AuditLogFileEntityManager auditLogFileEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    @Override
    public void run() {
        // The scheduler invokes run, which just delegates, so the check can also be called
        // directly.
        checkAuditLog();
    }

    /**
     * Checks the file path entries in the database against the Audit Log Directory. <br>
     * If there is a file path entry in the database whose file does not exist in the file system,<br>
     * updates the DeleteType field of that database entry to UNEXPECTED
     *
     */
    public void checkAuditLog() {
        // Started before the transaction so the logged time covers both the database work and the
        // file checks; if execute throws, stopAndLog is not reached.
        final StopWatch stopWatch = new StopWatch().withCategory("dfm.log.audit").withTag("check").start();
        // The reads and both bulk updates share one transaction through the template.
        transactionTemplate.execute(new TransactionCallback<Object>() {
            @Override
            public Object doInTransaction(TransactionStatus status) {
                logger.info("Checking for unexpected delete of audit log files");
                List<Integer> listOfUnexpectedlyDeletedAuditFiles = new ArrayList<Integer>();
                List<Integer> listOfAuditFilesReappearedAfterUnexpectedDelete = new ArrayList<Integer>();
                List<AuditLogFile> auditLogFiles = auditLogFileEntityManager.getUnrolledOverAuditLogFiles();
                // A null or empty list ends the check early, with no updates and no completion
                // log.
                if (CollectionUtils.isEmpty(auditLogFiles)) {
                    logger.debug("There are no audit logfiles to check for unexpected delete");
                    return null;
                }
                String currentFileName = null;
                for (AuditLogFile auditLogFile : auditLogFiles) {
                    // Records named exactly "audit.log" are skipped; every other record is checked
                    // on disk.
                    if (auditLogFile.getFileName() == null || !"audit.log".equals(auditLogFile.getFileName())) {
                        // Builds the path from the stored location and name, e.g. "/var/log/audit"
                        // + "/" + "audit.log.1".
                        currentFileName =
                                auditLogFile.getFileLocation() + File.separator + auditLogFile.getFileName();
                        File file = new File(currentFileName);
                        // Missing files are collected on every run, even if already marked
                        // UNEXPECTED, so the warning repeats each time.
                        if (!file.exists()) {
                            listOfUnexpectedlyDeletedAuditFiles.add(auditLogFile.getId());
                            logger.warn(String.format("The audit log file %s is deleted unexpectedly", currentFileName));
                        } else {
                            // A file that exists but is still marked UNEXPECTED has reappeared and
                            // is collected for the second update.
                            if (AuditLogDeleteType.UNEXPECTED == auditLogFile.getDeleteType()) {
                                listOfAuditFilesReappearedAfterUnexpectedDelete.add(auditLogFile.getId());
                            }
                        }
                    }
                }
                if (!listOfUnexpectedlyDeletedAuditFiles.isEmpty()) {
                    // Ids go to the entity manager as one comma-joined string, e.g. ids 3, 7 and
                    // 12 become "3,7,12".
                    auditLogFileEntityManager.updateDeleteTypeForAuditLogFiles(AuditLogDeleteType.UNEXPECTED,
                            "Audit log file is deleted due to unknown reasons", listOfUnexpectedlyDeletedAuditFiles
                                    .stream().map(String::valueOf).collect(Collectors.joining(",")));
                }
                if (!listOfAuditFilesReappearedAfterUnexpectedDelete.isEmpty()) {
                    // Passes null for both the delete type and the reason for the reappeared ids.
                    auditLogFileEntityManager.updateDeleteTypeForAuditLogFiles(null, null,
                            listOfAuditFilesReappearedAfterUnexpectedDelete.stream().map(String::valueOf)
                                    .collect(Collectors.joining(",")));
                }
                logger.info("Completed check of unexpected delete of audit log files");
                return null;
            }
        });
        stopWatch.stopAndLog();
    }
}
