/*
 * Holds the inputs of one call to the operation named in @Api as a mutable bean, where each
 * annotated setter binds a property to a wire input name and type, and the response class is bound
 * through the APIRequest type parameter. Each property has a setter, a getter and a with-method
 * that returns this, so a request can be built in one chained expression. List properties also get
 * a varargs with-method. Of the five inputs, only path lacks @Optional. The equals and hashCode
 * methods both cover all five fields.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class FileListDirectoryIterRequest implements
        APIRequest<com.soltevo.ontap.api.file.FileListDirectoryIterResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until set, and null is a different value from an empty list when equals compares
    // requests.
    private List<FileInfo> desiredAttributes;

    @Input("desired-attributes")
    @Type("file-info[]")
    @Optional
    public void setDesiredAttributes(List<FileInfo> desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public List<FileInfo> getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Keeps the caller's list reference itself, so later changes to that list show up in this
    // request.
    public FileListDirectoryIterRequest withDesiredAttributes(List<FileInfo> desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Copies the varargs array into a new ArrayList, which can grow and is detached from the
    // array; no arguments give an empty list, while an explicit null array makes Arrays.asList
    // throw NullPointerException.
    public FileListDirectoryIterRequest withDesiredAttributes(FileInfo... desiredAttributes) {
        this.desiredAttributes = new ArrayList<FileInfo>(Arrays.asList(desiredAttributes));
        return this;
    }

    // The 0 to 1000 range is only declared on the setter; the setter stores any Integer, including
    // null or values outside that range.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "1000")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public FileListDirectoryIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // The one input without @Optional, yet nothing here rejects a null value.
    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public FileListDirectoryIterRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Uses the same wire type, file-info[], as desiredAttributes, and its with-methods follow the
    // same reference and copy rules.
    private List<FileInfo> query;

    @Input("query")
    @Type("file-info[]")
    @Optional
    public void setQuery(List<FileInfo> query) {
        this.query = query;
    }

    public List<FileInfo> getQuery() {
        return this.query;
    }

    public FileListDirectoryIterRequest withQuery(List<FileInfo> query) {
        this.query = query;
        return this;
    }

    public FileListDirectoryIterRequest withQuery(FileInfo... query) {
        this.query = new ArrayList<FileInfo>(Arrays.asList(query));
        return this;
    }

    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public FileListDirectoryIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterRequest)) {
            return false;
        }
        FileListDirectoryIterRequest that = (FileListDirectoryIterRequest) obj;
        // Compares fields in declaration order with their own equals, so list fields match only
        // when they have equal elements in the same order.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.path, that.path).append(this.query, that.query)
                .append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same five fields as equals, so any two requests that are equal get the same
        // hash code.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords)
                .append(this.path).append(this.query).append(this.tag).toHashCode();
    }
}
