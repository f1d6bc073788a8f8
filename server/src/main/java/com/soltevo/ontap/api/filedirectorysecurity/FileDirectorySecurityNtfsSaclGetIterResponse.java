/*
 * Holds one page of sacl-get-iter output: a list of records, a record count and a next-tag string,
 * each with a setter, getter and chaining with- method. The setters carry the @Output bindings
 * through which results are filled in. Equals and hashCode cover all three fields, and list
 * equality follows List.equals, so both element order and contents count.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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

/**
 * The ZAPI <code>file-directory-security-ntfs-sacl-get-iter</code> response.

 * @param attributesList <i>(optional, kind: file-directory-security-ntfs-sacl[])</i>
 * @param nextTag <i>(optional, kind: string)</i>
 * @param numRecords <i>(kind: integer, maxRange: 100)</i>
 */
@Api("file-directory-security-ntfs-sacl-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityNtfsSaclGetIterResponse implements GetIterAPIResponse<FileDirectorySecurityNtfsSaclGetIterRequest, FileDirectorySecurityNtfsSacl> , Serializable {
    private static final long serialVersionUID = 1L;
    // Records of this page; null when never set, which under equals differs from an empty list.
    private List<FileDirectorySecurityNtfsSacl> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * <i>(optional, kind: file-directory-security-ntfs-sacl[])</i><br>
     */
    @Output("attributes-list")
    @Type("file-directory-security-ntfs-sacl[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityNtfsSacl> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FileDirectorySecurityNtfsSacl> getAttributesList() {
        return this.attributesList;
    }
    // Keeps the caller's list itself, so later changes to that list show through this response.
    public FileDirectorySecurityNtfsSaclGetIterResponse withAttributesList(List<FileDirectorySecurityNtfsSacl> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs array into a new ArrayList, so the stored list is resizable and
    // independent of the caller's array; called with no arguments it stores an empty list rather
    // than null.
    public FileDirectorySecurityNtfsSaclGetIterResponse withAttributesList(FileDirectorySecurityNtfsSacl ... attributesList) {
        this.attributesList = new ArrayList<FileDirectorySecurityNtfsSacl>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <i>(optional, kind: string)</i><br>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as given and null when absent; it is of the same string kind as the request's tag
        // input.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public FileDirectorySecurityNtfsSaclGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <i>(kind: integer, maxRange: 100)</i><br>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Unlike the other outputs this one is not marked @Optional; its declared range starts at
        // 0, where the request's max-records starts at 1, and the setter checks neither bound.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public FileDirectorySecurityNtfsSaclGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclGetIterResponse)) {
          return false;
        }
        FileDirectorySecurityNtfsSaclGetIterResponse other = (FileDirectorySecurityNtfsSaclGetIterResponse) obj;
        return new EqualsBuilder().append(this.attributesList, other.attributesList).append(this.nextTag, other.nextTag).append(this.numRecords, other.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal responses hash equal;
        // list hashing depends on element order.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
