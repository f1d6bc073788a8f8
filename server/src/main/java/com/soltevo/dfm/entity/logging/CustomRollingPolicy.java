/*
 * Time-based rolling policy for audit logs that also rolls on size, compresses each elapsed file
 * and registers it in the database with a digest and a signature. start requires maxFileSize and
 * installs a CustomTriggeringPolicy that decides when to roll and names the elapsed file. It also
 * rejects a totalSizeCap below maxFileSize. rollover renames or compresses the active file,
 * schedules cleanup of old archives and waits for compression to finish. It then digests the
 * archive, signs the digest with the key in the server keystore and passes the result to the
 * entity manager.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.core.rolling.RolloverFailure;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import ch.qos.logback.core.rolling.helper.ArchiveRemover;
import ch.qos.logback.core.rolling.helper.CompressionMode;
import ch.qos.logback.core.rolling.helper.Compressor;
import ch.qos.logback.core.rolling.helper.FileFilterUtil;
import ch.qos.logback.core.rolling.helper.RenameUtil;
import ch.qos.logback.core.util.FileSize;

import com.soltevo.dfm.common.lite.audit.AuditLogUtils;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.sql.Date;
import java.time.Instant;
import java.text.MessageFormat;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomRollingPolicy<E> extends TimeBasedRollingPolicy<E> {

    private static final Logger logger = LoggerFactory.getLogger(CustomRollingPolicy.class);

    private AuditLogFileEntityManager auditLogFileEntityManager;

    public CustomRollingPolicy(AuditLogFileEntityManager auditLogFileEntityManager) {
        this.auditLogFileEntityManager = auditLogFileEntityManager;
    }


    /**
     * Moves the active file aside before compression; it needs the logback context, which start
     * assigns.
     */
    private RenameUtil renameUtil = new RenameUtil();
    private Compressor compressor;
    /**
     * Created in start, and rollover reads the elapsed file name and archive remover from it, so
     * start must run first.
     */
    private CustomTriggeringPolicy<E> triggeringPolicy;
    /**
     * Holds the compression task so rollover can wait for the archive to be complete before taking
     * its digest.
     */
    private Future<?> compressionFuture;

    /**
     * Package-visible and set through setMaxFileSize; start will not run without it.
     */
    FileSize maxFileSize;

    @Override
    public void start() {

        // Returns without calling super.start, so the policy stays unstarted rather than throwing.
        if (maxFileSize == null) {
            this.logger.error("maxFileSize property is mandatory.");
            return;
        }
        renameUtil.setContext(this.context);
        // initially file name pattern could be null
        if (fileNamePatternStr != null) {
            // Sets compressionMode from the file name pattern's suffix; with no pattern the field
            // keeps its current value.
            determineCompressionMode();
        }
        // Built after the mode is known, because the compressor takes it at construction.
        this.compressor = new AuditLogCompressor(compressionMode);
        this.compressor.setContext(this.context);

        this.triggeringPolicy = new CustomTriggeringPolicy<>(auditLogFileEntityManager);
        this.triggeringPolicy.setMaxFileSize(maxFileSize);

        // use the custom policy for file naming and triggering
        setTimeBasedFileNamingAndTriggeringPolicy(triggeringPolicy);

        // Check for the totalSizeCap and throw the exception
        if (!isUnboundedTotalSizeCap() && totalSizeCap.getSize() < maxFileSize.getSize()) {
            String errorMessage = MessageFormat.format("totalSizeCap of [{0}] is smaller than maxFileSize [{1}] which is non-sensical",totalSizeCap,maxFileSize);
            this.logger.error(errorMessage);
            throw new AuditLogException(errorMessage);
        }

        // super.start runs last so the parent starts with the custom triggering policy already
        // installed.
        super.start();
    }

    /**
     * Replaces the parent's rollover so that the digest and signature are made only after the
     * archive is fully written.
     */
    public void rollover() throws RolloverFailure {

        // before doing any rolling, let us determine the elapsed period
        // 對之前的時間進行計算是有必要的
        String elapsedPeriodsFileName = this.triggeringPolicy.getElapsedPeriodsFileName();
        String elapsedPeriodStem = FileFilterUtil.afterLastSlash(elapsedPeriodsFileName);
        // Without compression the active file is only renamed to the elapsed name and no future is
        // created.
        if (this.compressionMode == CompressionMode.NONE) {
            if (getParentsRawFileProperty() != null) { // 'file' property set by user
                //执行重命名
                this.renameUtil.rename(getParentsRawFileProperty(), elapsedPeriodsFileName); // move the active file
            }
        } else {
            // 執行壓縮
            if (getParentsRawFileProperty() == null) {
                // With no file property, the elapsed file already exists under its own name and is
                // compressed in place.
                this.compressionFuture = this.compressor.asyncCompress(elapsedPeriodsFileName, elapsedPeriodsFileName, elapsedPeriodStem);
            } else {
                this.compressionFuture = customRenameRawAndAsyncCompress(elapsedPeriodsFileName, elapsedPeriodStem);
            }
        }

        // 根據日期移除之前的日志
        ArchiveRemover archiveRemover = this.triggeringPolicy.getArchiveRemover();
        if (archiveRemover != null) {
            // Cleanup is measured against the triggering policy's clock and is not awaited.
            Instant now = Instant.ofEpochMilli(this.triggeringPolicy.getCurrentTime());
            archiveRemover.cleanAsynchronously(now);
        }

        try {
            // Waiting here ensures the archive exists with its final contents before
            // onFileRollOver digests it.
            final Future<?> compressionFuture = this.compressionFuture;
            // 沒有壓縮時 future 為 null,跳過等待
            if (compressionFuture != null) {
                compressionFuture.get();
            }
            onFileRollOver();
        } catch (InterruptedException | ExecutionException e) {
            logger.error("Error while getting the compression future", e);
        }

    }

    /**
     * Moves the active file to a temporary name made unique by System.nanoTime, for example
     * x.log.gz becoming x.log.gz123456789.tmp, so that compression reads that file while the
     * active path is free for a new file.
     */
    private Future<?> customRenameRawAndAsyncCompress(String nameOfCompressedFile, String innerEntryName) throws RolloverFailure {
        String parentsRawFile = this.getParentsRawFileProperty();
        String tmpTarget = nameOfCompressedFile + System.nanoTime() + ".tmp";
        this.renameUtil.rename(parentsRawFile, tmpTarget);
        return this.compressor.asyncCompress(tmpTarget, nameOfCompressedFile, innerEntryName);
    }

    private void onFileRollOver() {

        byte[] encryptedCipher = null;
        KeyPair keyPair = null;
        //preparing the AuditLogFile
        String elapsedFileName = this.triggeringPolicy.getElapsedPeriodsFileName();
        // the compressed archive carries the '.gz' extension
        String filePath = elapsedFileName + ".gz";
        File file = new File(filePath);
        String fileName = file.getName();
        String fileLocation = file.getParent();
        Long size = file.length();

        // 創建 digest
        String digest = "";
        try {
            digest = AuditLogUtils.getDigestForFile(filePath);
        } catch (NoSuchAlgorithmException | IOException e) {
            this.logger.error("Error while generating digest", e);
        }
        // 創建數字簽名
        try {
            // The key is read from the keystore on every rollover, so a newly created signing
            // certificate is used from the next rollover on.
            keyPair = KeyManagerUtil.getKeyPairFromServerKeyStore("aiqum-signingcertificate");
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException
                | IOException e) {
            logger.debug(MessageFormat.format("Error fetching keypair from certificate : {0}", e.getMessage()));
            throw new RuntimeException(e);
        }
        try {
            // Signs the digest string's default-charset bytes, the same input getStatus later
            // verifies.
            encryptedCipher = AuditLogUtils.generateSignature(keyPair.getPrivate(), digest.getBytes());
        } catch (GeneralSecurityException e) {
            logger.debug(MessageFormat.format("Error creating digital signature from certificate : {0}", e.getMessage()));
            throw new RuntimeException(e);
        }

        logger.debug(MessageFormat.format("Elapsed file name : {0} digest : {1}", elapsedFileName, digest));

        //now rollover the record in the db
        this.auditLogFileEntityManager.rolloverActiveAuditLogFile(fileName, fileLocation, digest, encryptedCipher, size, new Date((new java.util.Date()).getTime()));
    }

    // setter
    public void setMaxFileSize(FileSize maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

}
