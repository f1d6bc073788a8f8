/*
 * Holds the output of the file-directory-security-policy-task-get-iter call, tied through
 * GetIterAPIResponse to FileDirectorySecurityPolicyTaskGetIterRequest and the
 * FileDirectorySecurityPolicyTask record type. It keeps the returned records, a next tag and a
 * record count, each with a setter, a getter and a fluent with-method. num-records is the only
 * output not marked @Optional. The record list can be set either as a List, which is kept by
 * reference, or as varargs, which are copied into a fresh ArrayList. Equality and hashing span all
 * three fields.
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

@Api("file-directory-security-policy-task-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyTaskGetIterResponse implements GetIterAPIResponse<FileDirectorySecurityPolicyTaskGetIterRequest, FileDirectorySecurityPolicyTask>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<FileDirectorySecurityPolicyTask> attributesList;
    private String nextTag;
    // Declared range is 0 to 100. Its floor sits one below the request's max-records minimum of 1,
    // so a reply with no records can still report a count.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("file-directory-security-policy-task[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityPolicyTask> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileDirectorySecurityPolicyTask> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list itself, so adding to that list afterwards also changes this
    // response.
    public FileDirectorySecurityPolicyTaskGetIterResponse withAttributesList(List<FileDirectorySecurityPolicyTask> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public FileDirectorySecurityPolicyTaskGetIterResponse withAttributesList(FileDirectorySecurityPolicyTask... attributesList) {
        // Arrays.asList gives a fixed-size view backed by the argument array. Wrapping it in a new
        // ArrayList detaches the list from the array and lets it grow. Calling with no arguments
        // yields an empty list, not null.
        this.attributesList = new ArrayList<FileDirectorySecurityPolicyTask>(Arrays.asList(attributesList));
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

    public FileDirectorySecurityPolicyTaskGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FileDirectorySecurityPolicyTaskGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileDirectorySecurityPolicyTaskGetIterResponse) == false) {
            return false;
        }
        FileDirectorySecurityPolicyTaskGetIterResponse rhs = ((FileDirectorySecurityPolicyTaskGetIterResponse) obj);
        // The list field is compared with List.equals. The same records in a different order make
        // two responses unequal, and a null list never equals an empty one.
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
