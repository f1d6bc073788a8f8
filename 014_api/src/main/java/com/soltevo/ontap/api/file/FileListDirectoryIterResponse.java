/*
 * Holds the outputs of the same listing operation, bound to its request class through the
 * APIResponse type parameter. Each annotated setter maps a field to a wire output name, and a
 * chained with-method mirrors each setter. Of the three outputs, only numRecords lacks @Optional,
 * and it declares the same 0 to 1000 range as the request's max-records input. The equals and
 * hashCode methods cover all three fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-list-directory-iter")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIVSERVERMISSING", "EINTERNALERROR", "EONTAPI_ENOENT",
        "EVOLUMEBUSY", "EVOLUMEQUIESCED", "EVOL_NOT_MOUNTED",
        "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED",
        "E_DIRECTORY_CHANGED"})
public class FileListDirectoryIterResponse implements
        APIResponse<com.soltevo.ontap.api.file.FileListDirectoryIterRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Null when the output was never set; nothing here ties its size to numRecords.
    private List<FileInfo> attributesList;

    @Output("attributes-list")
    @Type("file-info[]")
    @Optional
    public void setAttributesList(List<FileInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileInfo> getAttributesList() {
        return this.attributesList;
    }

    public FileListDirectoryIterResponse withAttributesList(List<FileInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Builds a fresh ArrayList from the arguments, so later changes to the array do not reach this
    // field.
    public FileListDirectoryIterResponse withAttributesList(FileInfo... attributesList) {
        this.attributesList = new ArrayList<FileInfo>(Arrays.asList(attributesList));
        return this;
    }

    // Optional output that is held as a plain string and never inspected here.
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FileListDirectoryIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // An Integer, so it may be null; the declared range is not checked when the value is stored.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "1000")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FileListDirectoryIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterResponse)) {
            return false;
        }
        FileListDirectoryIterResponse that = (FileListDirectoryIterResponse) obj;
        // Matches only when all three fields are equal, with list elements compared in order.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so responses that are equal also hash the same.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag)
                .append(this.numRecords).toHashCode();
    }
}
