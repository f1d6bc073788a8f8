/*
 * Serves the REST endpoints for audit log files and runs a periodic integrity check over them.
 * Listing pages through file records from AuditLogFileEntityManager and turns each into an
 * AuditLogFileDto. Each DTO's status comes from AuditLogSignatureService, computed with the
 * signing key pair loaded from the server keystore. Deleting and downloading look a record up by
 * id and reject unknown or already deleted files before touching the file on disk; delete also
 * refuses the active file. Each rejected delete or download request goes through auditFileError,
 * which writes both the diagnostic log and the audit trail. The scheduled monitor reuses the same
 * signature status to raise delete or tamper events, and flags each file so it is not reported
 * again.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.lite.audit.AuditLogFileStatus;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.entity.logging.AuditLogFileEntityManager;
import com.soltevo.dfm.entity.logging.AuditLogSignatureService;
import com.soltevo.dfm.entity.platform.event.builtin.AuditLogFileTamperEventController;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.validation.Valid;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class AuditLogFileController {
    @Inject
    private AuditLogFileEntityManager auditLogFileEntityManager;

    @Inject
    private AuthenticationContext authenticationContext;

    /**
     * Source of the file status used both in the list DTOs and by the scheduled monitor.
     */
    @Inject
    private AuditLogSignatureService auditLogSignatureService;

    @Inject private AuditLogFileTamperEventController auditLogFileTamperEventController;

    private static final Logger logger = LoggerFactory.getLogger(AuditLogFileController.class);

    /**
     * Writes audit trail entries, kept apart from the slf4j diagnostic log above. Both are static
     * so the static auditFileError can use them.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";

    /**
     * Compared against the lowercased file name, so the extension match ignores case.
     */
    private static final String EXTENSION_GZ = ".gz";

    private static final String EXTENSION_LOG = ".log";

    // The name of the user is added to the front of the deletion reason when an admin deletes a
    // file. There is a leading and trailing space.
    private static final String DELETED_BY_USER = " {0}: ";

    /**
     * Returns one page of audit log file records, wrapped with a paged self link and a next link
     * built from offset, the normalized page size and the total count. The key pair is loaded
     * before paging because every DTO status is computed with it. A keystore failure is only
     * logged at debug level and surfaces as a RuntimeException, so no partial page is returned.
     */
    @RequestMapping(value = "/private/security/audit-log/files", method = RequestMethod.GET, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public ResponseEntity<InventoryResources<Resource<AuditLogFileDto>>> getAuditLogFileList(
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", defaultValue = "20") int limit, HttpServletRequest request) {

        logger.debug("Invoking getAuditLogFileList method");

        KeyPair keyPair;
        try {
            // Loaded on every call rather than held in a field, so each request uses the keystore
            // as it currently is.
            keyPair =  KeyManagerUtil.getKeyPairFromServerKeyStore("aiqum-signingcertificate");
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException |
                 UnrecoverableEntryException | IOException e) {
            logger.debug(MessageFormat.format("Error fetching keypair from certificate during audit log" +
                    " file monitoring: {0}", e.getMessage()));
            throw new RuntimeException(e);
        }

        // The normalized page size is what the next link below is computed with.
        int effectiveLimit = RestApiUtils.validateAndupdateMaxRecords(offset, limit);

        List<AuditLogFile> auditLogFiles = auditLogFileEntityManager.getAuditLogFiles(offset,
                limit);
        // An empty page, including an offset past the last record, short-circuits: the total is
        // reported as 0, no count query runs, no next link is added and no audit entry is written.
        if (CollectionUtils.isEmpty(auditLogFiles)) {
            logger.debug("There are no audit log files to list");
            InventoryResources<Resource<AuditLogFileDto>> resources = new InventoryResources<>(
                    Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }

        // Counts all records, not just this page, so the paging links can be computed.
        int totalFileCount = auditLogFileEntityManager.getTotalFileCount();

        List<AuditLogFileDto> auditLogFileDto = auditLogFiles.stream()
                .map(file -> createDtoFromEntity(file, keyPair))
                .collect(Collectors.toList());

        // Each entry's self link is keyed by its numeric id, the same id the DELETE and download
        // endpoints take as {id}.
        List<Resource<AuditLogFileDto>> selfLinkedResources = auditLogFileDto.stream().map(dto -> {
                    Resource<AuditLogFileDto> resource = new Resource<>(dto);
                    HateOASUtils.addSelfLink(request, resource, Integer.toString(dto.getId()));
                    return resource;
                }
        ).collect(Collectors.toList());

        InventoryResources<Resource<AuditLogFileDto>> resources = new InventoryResources<>(
                selfLinkedResources, totalFileCount);

        HateOASUtils.addPagedSelfLink(request, resources);
        HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, totalFileCount);

        // An audit entry is written only when the page is non-empty.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,  String.format
                ("GET : Fetched list of Audit Log Files."));

        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Checks run in a fixed order: the record must exist, must not be the active file and must not
     * already carry a delete type. Only then is the file removed from disk, and only after that
     * succeeds is the record marked deleted with the reason. A failed check or a failed disk
     * delete leaves the record unchanged, reports through auditFileError and answers with
     * BadRequestCoreException naming the ID field.
     */
    @RequestMapping(value = "/private/security/audit-log/files/{id}", method = RequestMethod.DELETE, consumes = "application/json")
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void deleteAuditLogFile(@Valid @RequestBody AuditLogFileDeleteDto auditLogFileDeleteDto,
                                   @PathVariable("id") int id, HttpServletResponse response) throws BadRequestCoreException {
        logger.debug("Invoking deleteAuditLogFile method");
        AuditLogFile auditLogFile = null;
        String invalidField = null;
        String errorMessage = null;
        // Formatted with the id for the audit trail on every failure; for example, id 7 gives
        // DELETE : Failed to Delete Audit File [ID : 7].
        String auditErrorMessage = "DELETE : Failed to Delete Audit File [ID : %d]";

        try {
            auditLogFile = auditLogFileEntityManager.getAuditLogFileById(id);
        } catch (EmptyResultDataAccessException e) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat
                    .format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_ID"), id);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        String filePath = auditLogFile.getFileLocation();
        String fileName = auditLogFile.getFileName();

        if (auditLogFile.getIsActiveFile()) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat
                    .format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "FILE_ACTIVE"),
                            fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }
        // A non-null delete type is how this class recognizes a deleted record; the is_deleted
        // flag in the list and the download check use the same test.
        if (auditLogFile.getDeleteType() != null) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "DELETE_DELETED_FILE"), fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        try {
            // The path joins the stored location and file name with the platform separator.
            // Files.delete throws NoSuchFileException, an IOException, when the file is already
            // gone, so a missing file is reported as a delete error and the record stays unmarked.
            Files.delete(Paths.get(filePath + File.separator + fileName));
            response.setStatus(HttpServletResponse.SC_OK);
        } catch (IOException e) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat
                    .format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_FILE_DELETE"),
                            fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        // Example: principal admin with reason disk cleanup gives " admin: disk cleanup"; a body
        // of {} with no delete_reason gives just " admin: ".
        StringBuilder fullDeleteReason = new StringBuilder(
                MessageFormat.format(DELETED_BY_USER, authenticationContext.getPrincipalName()));

        if (auditLogFileDeleteDto != null) {
            if (auditLogFileDeleteDto.getDeleteReason() == null) { // in case only {} was sent
                fullDeleteReason.append("");
            } else {
                fullDeleteReason.append(auditLogFileDeleteDto.getDeleteReason());
            }
        }

        // Because this runs only after the disk delete succeeded, this method never marks a record
        // deleted whose file it failed to remove.
        auditLogFileEntityManager.updateAuditLogFileAfterDelete(id, fullDeleteReason.toString());
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format
                ("DELETE : Successfully deleted Audit Log File [id : %d]", id));
    }

    /**
     * Streams the file's bytes as an attachment whose name combines the sanitized host label and
     * the stored file name. Unknown ids, deleted records and names ending in neither .gz nor .log
     * are all rejected before the file is opened. For example, AUDIT.LOG is sent as
     * application/text.
     */
    @RequestMapping(value = "/private/security/audit-log/files/{id}", method = RequestMethod.GET)
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public void downloadAuditFile(@PathVariable("id") int id, HttpServletResponse response) throws Exception {
        logger.debug("Invoking downloadAuditFile method");
        String invalidField = null;
        String errorMessage = null;
        String auditErrorMessage = "GET : Failed to download Audit Log File [id : %d]";
        AuditLogFile auditLogFile = null;
        try {
            auditLogFile = auditLogFileEntityManager.getAuditLogFileById(id);
        } catch (EmptyResultDataAccessException e) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat
                    .format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_ID"), id);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        File fileLocation = new File(auditLogFile.getFileLocation());
        String fileName = auditLogFile.getFileName();

        // A record with a delete type is refused even though its row still exists and is still
        // listed.
        if (auditLogFile.getDeleteType() != null) {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "DOWNLOAD_DELETED_FILE"), fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        // Example: host label node-1 and file audit.log.gz give the download name
        // node-1-audit.log.gz.
        String downloadFileName =  AuditLogUtil.getFqdnPartForAuditLogFileName() + "-" +
                fileName;
        response.setHeader("Content-Disposition", "attachment; filename="
                + downloadFileName);
        // Set content type
        if (fileName.toLowerCase().endsWith(EXTENSION_GZ)) {
            response.setHeader("Content-Type", "application/gzip");
        } else if (fileName.toLowerCase().endsWith(EXTENSION_LOG)) {
            response.setHeader("Content-Type", "application/text");
        } else {
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "FILE_FORMAT");
            errorMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_FILE_FORMAT"), fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        }

        InputStream fis = null;
        OutputStream os = null;

        // The path is built from the canonical form of the stored location. On an I/O error the
        // status is set to 400 with a JSON content type before the exception is thrown. The
        // finally block closes both the file stream and the response stream, swallowing any close
        // errors.
        try {
            fis = new BufferedInputStream(new FileInputStream(
                    new File(fileLocation.getCanonicalPath() + File.separator + fileName)));
            os = response.getOutputStream();
            IOUtils.copy(fis, os);
            response.setStatus(HttpServletResponse.SC_OK);

            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format
                    ("GET : Successfully downloaded Audit Log File [id : %d]", id));
        } catch (IOException e) {
            response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            response.setHeader("Content-Type", "application/json");
            invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ID");
            errorMessage = MessageFormat.format(
                    LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_FILE_DOWNLOAD"), fileName);
            auditFileError(errorMessage, String.format(auditErrorMessage, id));
            throw new BadRequestCoreException(invalidField, new Exception(errorMessage));
        } finally {
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(os);
        }
    }

    /**
     * Maps a record to the list DTO. archive_date comes from the rollover date, and is_deleted is
     * true exactly when a delete type is set. The status is computed per file with the shared key
     * pair, so a page of 20 files makes 20 status calls.
     */
    private AuditLogFileDto createDtoFromEntity(AuditLogFile auditLogFile, KeyPair keyPair) {
        return new AuditLogFileDto().
                withId(auditLogFile.getId()).
                withFileName(auditLogFile.getFileName()).
                withCreationDate(auditLogFile.getCreationDate()).
                withArchiveDate(auditLogFile.getRolloverDate()).
                withDeleteReason(auditLogFile.getDeleteReason()).
                withIsActiveFile(auditLogFile.getIsActiveFile()).
                withSize(getFileSize(auditLogFile)).
                withStatus(auditLogSignatureService.getStatus(auditLogFile, keyPair, false)).
                withIsDeleted(auditLogFile.getDeleteType() != null);
    }

    /**
     * Non-active files report the size stored in the record; the active file's size is measured on
     * disk at request time instead. If resolving the canonical path fails, the error is logged and
     * the stored size is returned. File.length gives 0 for a missing file.
     */
    private Long getFileSize(AuditLogFile auditLogFile) {
        Long size = auditLogFile.getSize();
        if (auditLogFile.getIsActiveFile()) {
            File fileLocation = new File(auditLogFile.getFileLocation());
            try {
                File file = new File(
                        fileLocation.getCanonicalPath() + File.separator + auditLogFile.getFileName());
                size = file.length();
            } catch (IOException e) {
                logger.error("Error while accessing the file", e);
            }
        }
        return size;
    }

    /**
     * Shared failure reporter: a non-null errorMessage goes to the error log, and a non-null
     * auditErrorMessage becomes an ERROR audit entry. Either may be null to skip that half. It
     * only records; callers still throw.
     */
    public static void auditFileError(String errorMessage, String auditErrorMessage) {
        if (errorMessage != null) {
            logger.error(errorMessage);
        }
        if (auditErrorMessage != null) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, auditErrorMessage);
        }
    }

    /**
     * Runs at second 0 of minutes 0, 15, 30 and 45 of every hour, and checks the signature status
     * of every non-active file. Files whose event flag is already set raise nothing, and the ids
     * that raised an event are flagged together at the end. A keystore failure aborts the run with
     * a RuntimeException before any file is checked.
     */
    @Scheduled(cron="0 0/15 * * * *")
    public void monitor() {
        String fileName = null;
        KeyPair keyPair = null;
        try {
            keyPair = KeyManagerUtil.getKeyPairFromServerKeyStore("aiqum-signingcertificate");
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException |
                 UnrecoverableEntryException | IOException e) {
            logger.debug(MessageFormat.format("Error fetching keypair from certificate during audit log" +
                    " file monitoring: {0}", e.getMessage()));
            throw new RuntimeException(e);
        }

        AuditLogFileStatus fileState = null;

        List<Integer> listOfEffectedAuditFiles = new ArrayList<>();
        List<AuditLogFile> auditLogFiles = auditLogFileEntityManager.
                getAuditLogFileExcludingActive();

        for (AuditLogFile auditLogFile : auditLogFiles) {
            fileName = auditLogFile.getFileName();

            // The status is computed even for files already flagged, though only unflagged ones
            // act on it.
            fileState = auditLogSignatureService.getStatus(auditLogFile, keyPair, false);
            // Only MANUAL_DELETE, UNEXPECTED_DELETE and TAMPERED raise an event. Any other status
            // leaves the file unflagged, so it is checked again on the next run.
            if (!auditLogFile.isEventRaised()) {
                // Delete event
                if (fileState == AuditLogFileStatus.MANUAL_DELETE) {
                    auditLogFileTamperEventController.createAuditLogFileDeleteEvent(fileName, "manually deleted");
                    listOfEffectedAuditFiles.add(auditLogFile.getId());
                } else if (fileState == AuditLogFileStatus.UNEXPECTED_DELETE) {
                    auditLogFileTamperEventController.createAuditLogFileDeleteEvent(fileName, "unexpectedly deleted");
                    listOfEffectedAuditFiles.add(auditLogFile.getId());
                } else if (fileState == AuditLogFileStatus.TAMPERED) {
                    // Tamper event
                    auditLogFileTamperEventController.createAuditLogFileTamperEvent(fileName, "tampered");
                    listOfEffectedAuditFiles.add(auditLogFile.getId());
                }
            }
        }

        // The ids go to the entity manager as one comma-joined string; for example, ids 3 and 8
        // become 3,8. The call is skipped when no event was raised.
        if (!listOfEffectedAuditFiles.isEmpty()) {
            auditLogFileEntityManager.updateEventRaisedForAuditLogFiles(
                    listOfEffectedAuditFiles.stream().map(String::valueOf)
                        .collect(Collectors.joining(",")));
        }

    }
}
