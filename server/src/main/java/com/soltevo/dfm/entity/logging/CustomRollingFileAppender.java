/*
 * Extends logback's rolling file appender so the audit log's active file is tracked as a database
 * record. On start, after the parent has opened the file, it inserts an active-file record if none
 * exists. After each rollover it inserts a record for the newly opened active file. On installed
 * non-Windows systems it also sets that file's owner and group and restricts it to owner read and
 * write.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;
import java.sql.Date;
import java.text.MessageFormat;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomRollingFileAppender extends RollingFileAppender<ILoggingEvent> {

    private static final Logger logger = LoggerFactory.getLogger(CustomRollingFileAppender.class);

    private AuditLogFileEntityManager auditLogFileEntityManager;

    /**
     * Account and group names given to rolled-over active files; a lookup failure ends the attempt
     * at that step and is logged.
     */
    private static final String USER_SERVER = "jboss";
    private static final String GROUP_SERVER = "jboss";

    public CustomRollingFileAppender(AuditLogFileEntityManager auditLogFileEntityManager) {
        this.auditLogFileEntityManager = auditLogFileEntityManager;
    }

    @Override
    public void start() {
        super.start();
        // Creates the record only when none exists, so a restart that reopens the same active file
        // does not add a second one.
        if (!this.auditLogFileEntityManager.isActiveAuditLogFileExists()) {
            createActiveFileDbEntry();
        }
    }

    private void createActiveFileDbEntry() {
        // The raw file property is the configured active path; File.length gives 0 if the file
        // does not exist yet, and the date is the current time.
        String activeFile = this.rawFileProperty();
        File file = new File(activeFile);
        String fileName = file.getName();
        String fileLocation = file.getParent();
        Long size = file.length();
        logger.debug(MessageFormat.format("Active file name : {0}, location : {1}, size : {2}", fileName, fileLocation, size));
        if (auditLogFileEntityManager != null) {
            this.auditLogFileEntityManager.createAuditLogFile(fileName, fileLocation, new Date((new java.util.Date()).getTime()), true, size);
        }
    }

    private void configureAuditLogFilePermission() {
        String auditLogFile = this.rawFileProperty();
        if(DfmEnvironmentDefaults.isInstalled() && !DfmEnvironmentProperties.isWindowsOS()) {
            try {
                Path path = Paths.get(auditLogFile);
                UserPrincipal owner = path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(USER_SERVER);
                Files.setOwner(path, owner);
                GroupPrincipal group = path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByGroupName(GROUP_SERVER);
                Files.getFileAttributeView(path, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).setGroup(group);
                // rw------- lets only the owner read or write the file.
                Set<PosixFilePermission> permission = PosixFilePermissions.fromString("rw-------");
                Files.setPosixFilePermissions(path, permission);
            } catch (Exception e) {
                logger.error(String.format("Error while setting the permissions and ownerships for audit log file: %s", auditLogFile));
                logger.error(String.format("Exception : %s", e));
            }
        }
    }

    @Override
    public void rollover() {
        // The parent rolls over first, so rawFileProperty then names the freshly opened active
        // file, which gets the new record and permissions.
        super.rollover();
        createActiveFileDbEntry();
        //setting the appropriate permission and ownership for the active file created after rollover
        configureAuditLogFilePermission();
    }
}
