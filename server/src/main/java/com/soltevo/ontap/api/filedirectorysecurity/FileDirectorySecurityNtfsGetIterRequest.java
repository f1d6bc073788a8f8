/*
 * Describes one page request for the file-directory-security-ntfs-get-iter call, which lists
 * FileDirectorySecurityNtfs records. Four optional inputs (desired attributes, a query template, a
 * page size and a tag) are each held in a field. Each field is set either by its annotated setter
 * or by a chaining with-method that returns this. Both write the same field, so the last call
 * wins. equals and hashCode cover all four fields in the same order, so two requests with
 * identical inputs act as one map key.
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

@Api("file-directory-security-ntfs-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FileDirectorySecurityNtfsGetIterRequest implements GetIterAPIRequest<FileDirectorySecurityNtfsGetIterResponse, FileDirectorySecurityNtfs>, Serializable {

    private static final long serialVersionUID = 1L;
    
    // Template of the record type; only the reference is stored, so later changes to that object
    // show through in this request.
    private FileDirectorySecurityNtfs desiredAttributes;
    
    @Override
    @Input("desired-attributes")
    @Type("file-directory-security-ntfs")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityNtfs desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    
    @Override
    public FileDirectorySecurityNtfs getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public FileDirectorySecurityNtfsGetIterRequest withDesiredAttributes(FileDirectorySecurityNtfs desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Page size, declared in the range 1 through 100, so 0 or 101 fall outside it; it stays null
    // when the caller never sets it.
    private Integer maxRecords;
    
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public FileDirectorySecurityNtfsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Filter object of the same record type as desiredAttributes; like it, it is kept by reference
    // and not copied.
    private FileDirectorySecurityNtfs query;
    
    @Override
    @Input("query")
    @Type("file-directory-security-ntfs")
    @Optional
    public void setQuery(FileDirectorySecurityNtfs query) {
        this.query = query;
    }
    
    @Override
    public FileDirectorySecurityNtfs getQuery() {
        return this.query;
    }

    @Override
    public FileDirectorySecurityNtfsGetIterRequest withQuery(FileDirectorySecurityNtfs query) {
        this.query = query;
        return this;
    }

    // Optional string input, null until a setter or withTag assigns it.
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

    @Override
    public FileDirectorySecurityNtfsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileDirectorySecurityNtfsGetIterRequest) == false)  {
            return false;
        }
        FileDirectorySecurityNtfsGetIterRequest that = (FileDirectorySecurityNtfsGetIterRequest) obj;
        // Field-by-field comparison: query and desiredAttributes rely on
        // FileDirectorySecurityNtfs.equals, and two nulls count as a match.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.query, that.query)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal requests give equal hashes.
        return new HashCodeBuilder().append(desiredAttributes)
                                    .append(maxRecords)
                                    .append(query)
                                    .append(tag)
                                    .toHashCode();
    }

}
