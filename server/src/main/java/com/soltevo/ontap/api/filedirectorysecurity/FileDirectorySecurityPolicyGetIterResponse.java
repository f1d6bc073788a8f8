/*
 * Holds one page of results from the file-directory-security-policy-get-iter call: a list of
 * FileDirectorySecurityPolicy records, a record count and a next-tag string. It is typed through
 * GetIterAPIResponse back to FileDirectorySecurityPolicyGetIterRequest. attributesList and nextTag
 * are optional. numRecords is not marked optional and is declared within 0 to 100, one lower at
 * the bottom than the request's 1 to 100 max-records, so an empty page can report 0. numRecords is
 * stored on its own, and nothing here keeps it equal to the list size.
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

@Api("file-directory-security-policy-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyGetIterResponse implements GetIterAPIResponse<FileDirectorySecurityPolicyGetIterRequest,FileDirectorySecurityPolicy>, Serializable {

    private static final long serialVersionUID = 1L;

    // The field is null when unset. The List overload stores the caller's own list, while the
    // varargs overload stores a fresh copy.
    private List<FileDirectorySecurityPolicy> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("file-directory-security-policy[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityPolicy> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileDirectorySecurityPolicy> getAttributesList() {
        return attributesList;
    }

    public FileDirectorySecurityPolicyGetIterResponse withAttributesList(List<FileDirectorySecurityPolicy> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // argument array. For example, withAttributesList(p1, p2) gives a two-element list and a call
    // with no arguments gives an empty one. Passing a null array throws NullPointerException from
    // Arrays.asList.
    public FileDirectorySecurityPolicyGetIterResponse withAttributesList(FileDirectorySecurityPolicy... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public FileDirectorySecurityPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The count is set independently of attributesList, so a response can carry 3 here alongside a
    // list of any length.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FileDirectorySecurityPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyGetIterResponse)) {
            return false;
        }
        FileDirectorySecurityPolicyGetIterResponse that = (FileDirectorySecurityPolicyGetIterResponse) obj;
        // Lists are compared element by element through List.equals, so order matters: [a, b] and
        // [b, a] are unequal. A null list and an empty list are also unequal.
        return new EqualsBuilder()
            .append(this.attributesList,
                    that.attributesList)
            .append(this.nextTag,
                    that.nextTag)
            .append(this.numRecords,
                    that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The list's hash comes from List.hashCode, which folds in the element hashes in order, so
        // it stays in line with the order-sensitive equals above.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
