/*
 * Holds the inputs of the sacl-get-iter call as a mutable bean: a query and a desired-attributes
 * template, both of the record type the response returns, a record limit and a tag string. Each
 * input has a setter, a getter and a chaining with- method; the setters carry the @Input bindings,
 * while the with- methods and the query and desired-attributes accessors carry @Override from
 * GetIterAPIRequest. Fields start null and stay null unless set.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The ZAPI <code>file-directory-security-ntfs-sacl-get-iter</code> request.
 *
 * Obtains the SACL (system access control list) of the file system to which the specified path belongs to
 * either in SDDL (security descriptor definition language) format or in an easy-to-parse XML structure.

 * @param desiredAttributes <i>(optional, kind: file-directory-security-ntfs-sacl)</i>
 * @param maxRecords <i>(optional, kind: integer, maxRange: 100)</i>
 * @param query <i>(optional, kind: file-directory-security-ntfs-sacl)</i>
 * @param tag <i>(optional, kind: string)</i>
 */
@Api("file-directory-security-ntfs-sacl-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityNtfsSaclGetIterRequest implements GetIterAPIRequest<FileDirectorySecurityNtfsSaclGetIterResponse, FileDirectorySecurityNtfsSacl>, Serializable {
    private static final long serialVersionUID = 1L;
    // Record template of the same type as the results, kept by reference, so if the passed object
    // is changed afterwards the change shows through this request and its equals and hashCode.
    private FileDirectorySecurityNtfsSacl desiredAttributes;
    private Integer maxRecords;
    // Match criteria given as a record of the result type; like desiredAttributes it is kept by
    // reference and stays null when never set.
    private FileDirectorySecurityNtfsSacl query;
    private String tag;

	/**
     * <i>(optional, kind: file-directory-security-ntfs-sacl)</i><br>
     */
    @Override
    @Input("desired-attributes")
    @Type("file-directory-security-ntfs-sacl")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityNtfsSacl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public FileDirectorySecurityNtfsSacl getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public FileDirectorySecurityNtfsSaclGetIterRequest withDesiredAttributes(FileDirectorySecurityNtfsSacl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <i>(optional, kind: integer, maxRange: 100)</i><br>
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // No bound check happens here: the 1 to 100 limit is only declared by @Range, so a value
        // such as 0 or 500 is stored as given, and null leaves the input unset.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // Part of the GetIterAPIRequest contract, unlike setMaxRecords and getMaxRecords, which carry
    // no @Override.
    @Override
    public FileDirectorySecurityNtfsSaclGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <i>(optional, kind: file-directory-security-ntfs-sacl)</i><br>
     */
    @Override
    @Input("query")
    @Type("file-directory-security-ntfs-sacl")
    @Optional
    public void setQuery(FileDirectorySecurityNtfsSacl query) {
        this.query = query;
    }
    @Override
    public FileDirectorySecurityNtfsSacl getQuery() {
        return this.query;
    }
    @Override
    public FileDirectorySecurityNtfsSaclGetIterRequest withQuery(FileDirectorySecurityNtfsSacl query) {
        this.query = query;
        return this;
    }

    /**
     * <i>(optional, kind: string)</i><br>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public FileDirectorySecurityNtfsSaclGetIterRequest withTag(String tag) {
        // Free-form string of the same kind as the response's next-tag output, stored without any
        // check.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclGetIterRequest)) {
          return false;
        }
        FileDirectorySecurityNtfsSaclGetIterRequest other = (FileDirectorySecurityNtfsSaclGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
        // requests match; the nested sacl records are compared through their own equals.
        return new EqualsBuilder().append(this.desiredAttributes, other.desiredAttributes).append(this.maxRecords, other.maxRecords).append(this.query, other.query).append(this.tag, other.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so requests that compare equal
        // also hash equal.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
