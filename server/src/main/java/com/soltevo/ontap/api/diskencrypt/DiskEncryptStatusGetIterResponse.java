/*
 * Carries one page of disk-encrypt-status-get-iter results: the matched DiskEncryptShowStatusInfo
 * records, a record count, and a tag that the request's tag field takes back to fetch the next
 * page. Each property has a setter tagged with its output element, a getter and a chaining
 * with-method. The list has two with-methods: one keeps the caller's list and the other copies
 * varargs into a new ArrayList.
 */
package com.soltevo.ontap.api.diskencrypt;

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

@Api("disk-encrypt-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptStatusGetIterResponse
    implements GetIterAPIResponse<DiskEncryptStatusGetIterRequest, DiskEncryptShowStatusInfo>, Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * May be null when the output element is absent; the setter and the list-taking with-method
     * store the caller's list by reference, so later changes to that list show through here.
     */
    private List<DiskEncryptShowStatusInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("disk-encrypt-show-status-info[]")
    @Optional
    public void setAttributesList(List<DiskEncryptShowStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<DiskEncryptShowStatusInfo> getAttributesList() {
        return this.attributesList;
    }
    public DiskEncryptStatusGetIterResponse withAttributesList(List<DiskEncryptShowStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public DiskEncryptStatusGetIterResponse withAttributesList(DiskEncryptShowStatusInfo... attributesList) {
        // Copies the varargs into a fresh ArrayList, so the list can grow and does not write
        // through to the array the way a bare Arrays.asList view would. Called with no arguments,
        // it gives an empty list, not null; an explicit null array makes Arrays.asList throw
        // NullPointerException.
        this.attributesList = new ArrayList<DiskEncryptShowStatusInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public DiskEncryptStatusGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public DiskEncryptStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptStatusGetIterResponse)) {
            return false;
        }
        DiskEncryptStatusGetIterResponse that = (DiskEncryptStatusGetIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // List equality goes element by element in order, using DiskEncryptShowStatusInfo.equals,
        // so the same records in another order make two responses unequal.
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.attributesList);
        hcb.append(this.nextTag);
        hcb.append(this.numRecords);
        return hcb.toHashCode();
    }
}
