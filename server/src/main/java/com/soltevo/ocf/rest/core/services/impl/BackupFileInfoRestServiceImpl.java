/*
 * Lists backup files for the REST layer, reading them from one of two stores chosen by the
 * configured backup method. When the method matches the database-dump value, plain backup records
 * are read; when it matches the snapshot value, snapshot backup records are read. Both record
 * kinds are turned into the same DTO through one shared converter, so callers see one shape
 * whatever the method.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfoEntityManager;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfoEntityManager;
import com.soltevo.dfm.impl.backup.BackupProperties;
import com.soltevo.ocf.rest.core.services.BackupFileInfoRestService;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@Named
@RequestScoped
public class BackupFileInfoRestServiceImpl implements BackupFileInfoRestService
{

    @Inject
    private BackupFileInfoEntityManager backupFileInfoEntityManager;

    @Inject
    private SnapshotBackupFileInfoEntityManager snapshotBackupFileInfoEntityManager;

    @Inject
    private BackupProperties backupProperties;

    /**
     * Never returns null: the list starts empty and stays empty when the method matches neither
     * known value or when the store finds nothing.
     */
    @Override
    public List<BackupFileInfoDto> getBackupFiles(int limit, int offset, String name) throws BaseException, Exception
    {
        List<BackupFileInfoDto> backupFiles = new ArrayList<>();

        // The configured method is compared without regard to case, so a setting of either case
        // selects the same store.
        if (backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus())) {
            // Limit, offset and name filter are passed straight to the store; no paging or
            // filtering is done here.
            List<BackupFileInfo> backupFileInfos = backupFileInfoEntityManager.getBackupFileInfos(limit, offset, name);

            if (!CollectionUtils.isEmpty(backupFileInfos)) {
                convertToDtoList(backupFiles, backupFileInfos);
            }
        } else if (backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.NETAPP_SNAPSHOT.getStatus())) {
            List<SnapshotBackupFileInfo> snapshotBackupFileInfos = snapshotBackupFileInfoEntityManager.getSnapshotBackupFileInfos(limit, offset, name);
            if (!CollectionUtils.isEmpty(snapshotBackupFileInfos)) {
                convertSnapshotBackupFilesToDtoList(backupFiles, snapshotBackupFileInfos);
            }
        }
        return backupFiles;
    }

    private void convertToDtoList(List<BackupFileInfoDto> backupFiles, List<BackupFileInfo> fileInfoList)
    {
        // Entries with no creation time are skipped, so a page can come back shorter than the
        // limit even when the store filled it; for example, a limit of 10 with 2 undated records
        // yields 8 DTOs.
        for (BackupFileInfo backupFileInfo : fileInfoList) {
            if (backupFileInfo.getCreationTime() != null) {
                backupFiles.add(convertToDto(backupFileInfo.getFileName(), backupFileInfo.getBackupTotalSize(),
                        backupFileInfo.getCreationTime().toString(), backupFileInfo.isScheduled()));
            }
        }
    }

    /**
     * Same filtering as the plain-backup path, but the size comes from the snapshot's own size
     * field instead of a total backup size.
     */
    private void convertSnapshotBackupFilesToDtoList(List<BackupFileInfoDto> backupFiles, List<SnapshotBackupFileInfo> fileInfoList)
    {
        for (SnapshotBackupFileInfo snapshotBackupFileInfo : fileInfoList) {
            if (snapshotBackupFileInfo.getCreationTime() != null) {
                backupFiles.add(convertToDto(snapshotBackupFileInfo.getFileName(), snapshotBackupFileInfo.getSize(), snapshotBackupFileInfo.getCreationTime()
                        .toString(), snapshotBackupFileInfo.isScheduled()));
            }
        }
    }

    /**
     * Creation time arrives already as text, so both record kinds give the DTO the same time
     * format.
     */
    private BackupFileInfoDto convertToDto(String name, Long backupTotalSize, String time, Boolean isScheduled)
    {
        BackupFileInfoDto dto = new BackupFileInfoDto();
        dto.setName(name);
        dto.setSize(backupTotalSize);
        dto.setCreationTime(time);
        dto.setIsScheduled(isScheduled);
        return dto;
    }

}
