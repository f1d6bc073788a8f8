/*
 * Converts file metadata from either a ZAPI file record or a REST FileInfo into a fresh FileModel.
 * The ZAPI path copies each field only when its source value is non-null. On the way it turns
 * timestamps into ISO 8601 strings and the file type into the matching lowercase enum value. The
 * REST path hands the copying to copyFields.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.resource.FileInfo;

/**
 * The type File model.
 */

public class FileModel extends FileInfo {
    /**
     * Instantiates a new File model.
     */
    public FileModel() {
        // The superclass constructor takes a String array, and an empty one is passed here.
        super(new String[0]);
    }

    /**
     * From file info zapi file model.
     *
     * @param fileInfo the file info
     * @return the file model
     */
    public FileModel fromFileInfoZAPI(com.soltevo.ontap.api.file.FileInfo fileInfo) {
        // The receiver is neither read nor changed, and the result is always a new FileModel, so
        // any existing instance can be used to call this.
        FileModel fileModel = new FileModel();

        // Null source values are skipped, so the model field keeps its default instead of being
        // overwritten with null. Each timestamp goes through getMillis and then DateUtil's ISO
        // 8601 conversion.
        if (fileInfo.getAccessedTimestamp() != null) {
            fileModel.setAccessedTime(DateUtil.convertDateTimeToISO8601(fileInfo.getAccessedTimestamp().getMillis()));
        }
        if (fileInfo.getBytesUsed() != null) {
            fileModel.setBytesUsed(fileInfo.getBytesUsed());
        }
        if (fileInfo.getChangedTimestamp() != null) {
            fileModel.setChangedTime(DateUtil.convertDateTimeToISO8601(fileInfo.getChangedTimestamp().getMillis()));
        }
        if (fileInfo.getCreationTimestamp() != null) {
            fileModel.setCreationTime(DateUtil.convertDateTimeToISO8601(fileInfo.getCreationTimestamp().getMillis()));
        }
        if (fileInfo.getGroupId() != null) {
            fileModel.setGroupId(fileInfo.getGroupId());
        }
        if (fileInfo.getHardLinksCount() != null) {
            fileModel.setHardLinksCount(fileInfo.getHardLinksCount());
        }
        if (fileInfo.getInodeGenNumber() != null) {
            fileModel.setInodeGeneration(fileInfo.getInodeGenNumber());
        }
        if (fileInfo.getInodeNumber() != null) {
            fileModel.setInodeNumber(fileInfo.getInodeNumber());
        }
        if (fileInfo.isEmpty() != null) {
            fileModel.setIsEmpty(fileInfo.isEmpty());
        }
        if (fileInfo.isJunction() != null) {
            fileModel.setIsJunction(fileInfo.isJunction());
        }
        if (fileInfo.isVmAligned() != null) {
            fileModel.setIsVmAligned(fileInfo.isVmAligned());
        }
        if (fileInfo.getModifiedTimestamp() != null) {
            fileModel.setModifiedTime(DateUtil.convertDateTimeToISO8601(fileInfo.getModifiedTimestamp().getMillis()));
        }
        if (fileInfo.getName() != null) {
            fileModel.setName(fileInfo.getName());
        }
        if (fileInfo.getOwnerId() != null) {
            fileModel.setOwnerId(fileInfo.getOwnerId());
        }
        if (fileInfo.getFileSize() != null) {
            fileModel.setSize(fileInfo.getFileSize());
        }
        if (fileInfo.getFileType() != null) {
            // The type string is lowercased before the enum lookup, so a source value "FILE" is
            // looked up as "file".
            fileModel.setType(TypeEnum.fromValue(fileInfo.getFileType().toLowerCase()));
        }
        if (fileInfo.getPerm() != null) {
            fileModel.setUnixPermissions(Long.valueOf(fileInfo.getPerm()));
        }
        return fileModel;
    }

    /**
     * From rest model file model.
     *
     * @param file the file
     * @return the file model
     */
    public FileModel fromRestModel(FileInfo file) {
        FileModel fileModel = new FileModel();
        // As with the ZAPI path, the receiver is unused, and copyFields fills the new instance
        // from the given REST object.
        copyFields(fileModel, file);
        return fileModel;
    }
}
