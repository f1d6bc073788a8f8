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

/*
 * Retrieves the entries of the DACL (discretionary access control list) of NTFS
 * security descriptors. A DACL object represents an access control entry (ACE)
 * in a DACL.
 *
 */
@Api("file-directory-security-ntfs-dacl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityNtfsDaclGetIterRequest
        implements GetIterAPIRequest<FileDirectorySecurityNtfsDaclGetIterResponse, FileDirectorySecurityNtfsDacl>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * If specified, indicates which fields to return in the response.
     */
    private FileDirectorySecurityNtfsDacl desiredAttributes;

    // Only the fields set on this template object are asked for in the response; leaving it null
    // lets the server choose which fields to return.
    @Override
    @Input(value = "desired-attributes")
    @Type("file-directory-security-ntfs-dacl")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityNtfsDacl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FileDirectorySecurityNtfsDacl getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FileDirectorySecurityNtfsDaclGetIterRequest withDesiredAttributes(FileDirectorySecurityNtfsDacl desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /*
     * The number of ACE objects to return in a call, at most 100. If more
     * records exist, a next tag is returned in the response, to be used in
     * subsequent calls.
     */
    private Integer maxRecords;

    // Allowed values are 1 to 100. Zero is outside the range, so a request cannot ask for an empty
    // page.
    @Input(value = "max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // May be null when unset, so unbox it with care.
    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public FileDirectorySecurityNtfsDaclGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /*
     * If specified, only records matching this query are returned. If this
     * element is not present, all records are returned.
     */
    private FileDirectorySecurityNtfsDacl query;

    // Null means no filter: every DACL entry is returned.
    @Override
    @Input(value = "query")
    @Type("file-directory-security-ntfs-dacl")
    @Optional
    public void setQuery(FileDirectorySecurityNtfsDacl query) {
        this.query = query;
    }

    @Override
    public FileDirectorySecurityNtfsDacl getQuery() {
        return query;
    }

    @Override
    public FileDirectorySecurityNtfsDaclGetIterRequest withQuery(FileDirectorySecurityNtfsDacl query) {
        this.query = query;
        return this;
    }

    /*
     * Tag from a previous call to indicate the point from which the next
     * batch of information is to be retrieved. An un-specified or ''(empty) tag
     * indicates a request for information from the beginning.
     */
    private String tag;

    // Put the next-tag from the previous response here to continue. Null or empty starts from the
    // first record.
    @Input(value = "tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public FileDirectorySecurityNtfsDaclGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof FileDirectorySecurityNtfsDaclGetIterRequest)) {
            return false;
        }
        
        FileDirectorySecurityNtfsDaclGetIterRequest other = (FileDirectorySecurityNtfsDaclGetIterRequest) obj;
        // Compares by value, including the tag, so the same query at a different page position is
        // a different request.
        return new EqualsBuilder()
            .append(this.desiredAttributes, other.desiredAttributes)
            .append(this.maxRecords, other.maxRecords)
            .append(this.query, other.query)
            .append(this.tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
