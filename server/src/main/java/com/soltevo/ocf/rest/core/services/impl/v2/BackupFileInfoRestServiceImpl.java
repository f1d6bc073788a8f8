/*
 * Builds a page of backup file listings for the REST layer, choosing the data source from the
 * configured backup method. getBackupFiles compares that method, ignoring case, with the dump and
 * snapshot enum statuses. It queries the matching entity manager and hands the rows to one of two
 * converters, which append DTOs to a shared output list. Both converters end in convertToDto, so
 * dump and snapshot entries produce the same DTO shape.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.BackupFileInfoEntityManager;
import com.soltevo.dfm.entity.platform.backup.BackupMethodEnum;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfo;
import com.soltevo.dfm.entity.platform.backup.SnapshotBackupFileInfoEntityManager;
import com.soltevo.dfm.impl.backup.BackupProperties;
import com.soltevo.ocf.rest.core.services.mvc.dto.BackupFileInfoDto;
import com.soltevo.ocf.rest.core.services.v2.BackupFileInfoRestService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@Named("BackupFileInfoRestServiceImplv2")
@RequestScoped
public class BackupFileInfoRestServiceImpl implements BackupFileInfoRestService {
	@Inject
	private BackupFileInfoEntityManager backupFileInfoEntityManager ;
	@Inject
	private SnapshotBackupFileInfoEntityManager snapshotBackupFileInfoEntityManager ;
	@Inject
	private BackupProperties backupProperties ;
	/** {@inheritDoc} */
	@Override
	public List<BackupFileInfoDto> getBackupFiles( int limit, int pageNumber, String sortStr, String sortDir) throws BaseException, Exception {
		// Starts empty and is returned as is when the method matches neither enum status or the
		// query returns nothing, so callers get an empty list rather than null.
		List<BackupFileInfoDto> backupFiles = new ArrayList<BackupFileInfoDto>();
		if(backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.MYSQL_DUMP.getStatus())) {
			List<BackupFileInfo> backupFileInfos = backupFileInfoEntityManager.getBackupFileInfosWithSort(limit, pageNumber,sortStr,  sortDir);
			if(!CollectionUtils.isEmpty(backupFileInfos)) {
				convertToDtoList(backupFiles,backupFileInfos);
			}
		}else if(backupProperties.getBackupMethod().equalsIgnoreCase(BackupMethodEnum.NETAPP_SNAPSHOT.getStatus())) {
			// Only limit, page number and sort field reach the snapshot query; sortDir is not
			// passed on this branch.
			List<SnapshotBackupFileInfo> snapshotBackupFileInfos = snapshotBackupFileInfoEntityManager.getSnapshotBackupFileInfos(limit, pageNumber,sortStr);
			if(!CollectionUtils.isEmpty(snapshotBackupFileInfos)){
				convertSnapshotBackupFilesToDtoList(backupFiles,snapshotBackupFileInfos);
			}
		}
		return backupFiles;
	}
	
	private void convertToDtoList(List<BackupFileInfoDto> backupFiles,List<BackupFileInfo> fileInfoList ) {
		for(BackupFileInfo backupFileInfo:fileInfoList) {
			// Rows without a creation time are skipped, so the result can be shorter than the
			// page: 10 rows with 2 null times yield 8 DTOs.
			if(backupFileInfo.getCreationTime() != null)
			backupFiles.add(convertToDto(backupFileInfo.getFileName(),
					backupFileInfo.getBackupTotalSize(),
					backupFileInfo.getCreationTime().toString(),
					backupFileInfo.isScheduled(),
					backupFileInfo.getUUID()));
		}
	}
	private void convertSnapshotBackupFilesToDtoList (List<BackupFileInfoDto> backupFiles,List<SnapshotBackupFileInfo> fileInfoList ) {
		for(SnapshotBackupFileInfo snapshotBackupFileInfo:fileInfoList) {
			// Applies the same null-time filter as the dump converter; the key is passed as null
			// because snapshot rows supply no UUID here.
			if(snapshotBackupFileInfo.getCreationTime() != null)
			backupFiles.add(convertToDto(snapshotBackupFileInfo.getFileName(),
					snapshotBackupFileInfo.getSize(),
					snapshotBackupFileInfo.getCreationTime().toString(),
					snapshotBackupFileInfo.isScheduled(),
					null));
		}
	}
	/**
	 * The uuid argument becomes the DTO key, and time is already a string produced by toString on
	 * the creation time.
	 */
	private BackupFileInfoDto convertToDto(String name, Long size, String time, Boolean isScheduled,String uuid) {
		BackupFileInfoDto dto = new BackupFileInfoDto();
		dto.setName(name);
		dto.setSize(size);
		dto.setCreationTime(time);
		dto.setIsScheduled(isScheduled);
		dto.setKey(uuid);
		return dto;
	}
}
