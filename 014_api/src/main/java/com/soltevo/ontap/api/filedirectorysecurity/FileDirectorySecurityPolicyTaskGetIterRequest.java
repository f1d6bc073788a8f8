/*
 * Carries the input of the file-directory-security-policy-task-get-iter call, linked through
 * GetIterAPIRequest to FileDirectorySecurityPolicyTaskGetIterResponse and to the
 * FileDirectorySecurityPolicyTask record type. A query record and a desired-attributes record,
 * both of that record type, sit beside a page size and a tag. Every input is marked @Optional, so
 * an empty instance is already a complete request. All four with-methods override the interface,
 * so generic code can build the request by chaining them. setMaxRecords, getMaxRecords, setTag and
 * getTag are declared only in this class.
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

@Api("file-directory-security-policy-task-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyTaskGetIterRequest implements GetIterAPIRequest<FileDirectorySecurityPolicyTaskGetIterResponse, FileDirectorySecurityPolicyTask>, Serializable {
    private static final long serialVersionUID = 1L;

    // Shares its record type with query. Both are stored by reference, so later changes to the
    // object passed in show through this request.
    private FileDirectorySecurityPolicyTask desiredAttributes;
    private Integer maxRecords;
    private FileDirectorySecurityPolicyTask query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("file-directory-security-policy-task")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityPolicyTask desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicyTask getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withDesiredAttributes(FileDirectorySecurityPolicyTask desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    @Override
    @Input("query")
    @Type("file-directory-security-policy-task")
    @Optional
    public void setQuery(FileDirectorySecurityPolicyTask query) {
        this.query = query;
    }

    @Override
    public FileDirectorySecurityPolicyTask getQuery() {
        return query;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withQuery(FileDirectorySecurityPolicyTask query) {
        this.query = query;
        return this;
    }


    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileDirectorySecurityPolicyTaskGetIterRequest) == false) {
            return false;
        }
        FileDirectorySecurityPolicyTaskGetIterRequest rhs = ((FileDirectorySecurityPolicyTaskGetIterRequest) obj);
        // Compares the four fields null-safely in declaration order. The two record fields are
        // compared with their own equals, so request equality depends on how
        // FileDirectorySecurityPolicyTask defines it.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order, so equal requests keep equal
        // hash codes.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
