/*
 * Output of the next-batch call, holding the list of FileInfo entries returned and a separate
 * records count. It implements IterNextAPIResponse with FileInfo as its element type.
 * getRecordList and setRecordList expose the same files field under a second name, so both name
 * pairs read and write one list. equals and hashCode cover files and records.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-list-directory-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileListDirectoryIterNextResponse implements
        IterNextAPIResponse<com.soltevo.ontap.api.file.FileListDirectoryIterNextRequest, com.soltevo.ontap.api.file.FileInfo>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // The single backing store for both getFiles and getRecordList.
    private List<FileInfo> files;

    @Output("files")
    @Type("file-info[]")
    public void setFiles(List<FileInfo> files) {
        this.files = files;
    }

    public List<FileInfo> getFiles() {
        return this.files;
    }

    public FileListDirectoryIterNextResponse withFiles(List<FileInfo> files) {
        this.files = files;
        return this;
    }

    // Copies the arguments into a new ArrayList that does not depend on the array passed in.
    public FileListDirectoryIterNextResponse withFiles(FileInfo... files) {
        this.files = new ArrayList<FileInfo>(Arrays.asList(files));
        return this;
    }

    // A separate count that is stored independently, and nothing keeps it equal to files.size().
    private Integer records;

    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    public Integer getRecords() {
        return this.records;
    }

    public FileListDirectoryIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterNextResponse)) {
            return false;
        }
        FileListDirectoryIterNextResponse that = (FileListDirectoryIterNextResponse) obj;
        // Compares the list element by element in order, and compares the count by value.
        return new EqualsBuilder().append(this.files, that.files).append(this.records, that.records)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.files).append(this.records).toHashCode();
    }

    // Returns the same list reference as getFiles without copying it, so changes made through
    // either name affect both.
    public List<com.soltevo.ontap.api.file.FileInfo> getRecordList() {
        return this.getFiles();
    }

    // Despite its parameter name, this sets the files list and not the records count; it goes
    // through setFiles, so both setters write one field.
    public void setRecordList(List<com.soltevo.ontap.api.file.FileInfo> records) {
        this.setFiles(records);
    }
}
