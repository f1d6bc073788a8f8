/*
 * Builds the input of the file-directory-security-policy-get-iter call, which is declared for both
 * the cluster and vserver families. The class is typed through GetIterAPIRequest with its response
 * and with FileDirectorySecurityPolicy as the record type. A query policy, a desired-attributes
 * policy of the same type, a record cap and a tag string are all optional. The methods for query
 * and desired attributes, and every with-method, override the interface; the plain setters and
 * getters for maxRecords and tag do not. Equality relies on FileDirectorySecurityPolicy.equals for
 * the two nested policies.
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

@Api("file-directory-security-policy-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyGetIterRequest implements GetIterAPIRequest<FileDirectorySecurityPolicyGetIterResponse,FileDirectorySecurityPolicy>, Serializable {

    private static final long serialVersionUID = 1L;

    // The policy is held by reference, not copied. Changing the passed object later also changes
    // this request, including its equals and hashCode results.
    private FileDirectorySecurityPolicy desiredAttributes;
    private Integer maxRecords;
    private FileDirectorySecurityPolicy query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("file-directory-security-policy")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityPolicy desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicy getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicyGetIterRequest withDesiredAttributes(FileDirectorySecurityPolicy desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100. Null leaves the cap unset, and the setter stores
    // out-of-range values such as 0 or 500 as given.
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

    // This overrides the interface method while returning this concrete type, so a chain of calls
    // can continue with setters that only this class has.
    @Override
    public FileDirectorySecurityPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("file-directory-security-policy")
    @Optional
    public void setQuery(FileDirectorySecurityPolicy query) {
        this.query = query;
    }

    @Override
    public FileDirectorySecurityPolicy getQuery() {
        return query;
    }

    @Override
    public FileDirectorySecurityPolicyGetIterRequest withQuery(FileDirectorySecurityPolicy query) {
        this.query = query;
        return this;
    }

    // The tag is a plain string whose format is not checked here. The response exposes a nextTag
    // string, but nothing in these classes copies one into the other.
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
    public FileDirectorySecurityPolicyGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyGetIterRequest)) {
            return false;
        }
        FileDirectorySecurityPolicyGetIterRequest that = (FileDirectorySecurityPolicyGetIterRequest) obj;
        // desiredAttributes and query are compared through FileDirectorySecurityPolicy.equals, so
        // two requests built from distinct but field-equal policies are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes,
                    that.desiredAttributes)
            .append(this.maxRecords,
                    that.maxRecords)
            .append(this.query,
                    that.query)
            .append(this.tag,
                    that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
