/*
 * Holds the result of the fileservice-audit-config-get-iter call: a list of audit configuration
 * records, a next-tag string and a record count. Each field can be set through its annotated
 * setter or through a with-method that returns this, so calls can be chained. The generic
 * interface pairs this response with FileserviceAuditConfigGetIterRequest and the
 * FileserviceAuditConfig record type. Equality and hashing are built from all three fields.
 */
package com.soltevo.ontap.api.fileserviceaudit;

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

@Api("fileservice-audit-config-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileserviceAuditConfigGetIterResponse implements GetIterAPIResponse<FileserviceAuditConfigGetIterRequest, FileserviceAuditConfig>, Serializable {

    private static final long serialVersionUID = 1L;
    // Held by reference: the setter and the List overload of withAttributesList store the caller's
    // list as is, so later changes to that list show through the getter and in equals and
    // hashCode.
    private List<FileserviceAuditConfig> attributesList;
    private String nextTag;
    // Boxed, so an absent count stays null; its setter's annotation declares a range of 0 to 100.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("fileservice-audit-config[]")
    @Optional
    public void setAttributesList(List<FileserviceAuditConfig> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileserviceAuditConfig> getAttributesList() {
        return attributesList;
    }

    public FileserviceAuditConfigGetIterResponse withAttributesList(List<FileserviceAuditConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the stored list is resizable and detached from
    // the array; a call with no arguments stores an empty list, not null.
    public FileserviceAuditConfigGetIterResponse withAttributesList(FileserviceAuditConfig... attributesList) {
        this.attributesList = new ArrayList<FileserviceAuditConfig>(Arrays.asList(attributesList));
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

    public FileserviceAuditConfigGetIterResponse withNextTag(String nextTag) {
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

    public FileserviceAuditConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfigGetIterResponse)) {
            return false;
        }
        FileserviceAuditConfigGetIterResponse that = (FileserviceAuditConfigGetIterResponse) obj;
        // Lists compare by List.equals, so element order matters: records [a, b] and [b, a] are
        // unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, in the same order; a field added to one must be added
        // to the other, or equal responses could hash differently.
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }

}
