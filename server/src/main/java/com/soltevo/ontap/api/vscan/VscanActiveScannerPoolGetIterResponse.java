package com.soltevo.ontap.api.vscan;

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
 * One page of results; feed nextTag back as the request tag until it is null.
 */
@Api("vscan-active-scanner-pool-get-iter")
@Family(value = {
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSERVERNOTFOUND"
})
public class VscanActiveScannerPoolGetIterResponse implements GetIterAPIResponse<VscanActiveScannerPoolGetIterRequest, VscanActiveScannerPoolInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    // May be null when no records are returned, so check it before iterating rather than relying
    // on numRecords alone.
    private List<VscanActiveScannerPoolInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Attributes pertaining to active scanner pool in use.
     *
     * <p>This is an optional field.
     */
    @Output("attributes-list")
    @Type("vscan-active-scanner-pool-info[]")
    @Optional
    public void setAttributesList(List<VscanActiveScannerPoolInfo> attributesList) {
        // Stores the caller's list reference directly, so later changes to that list show through
        // this response.
        this.attributesList = attributesList;
    }

    /**
     * Attributes pertaining to active scanner pool in use.
     *
     * <p>This is an optional field.
     */
    public List<VscanActiveScannerPoolInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Attributes pertaining to active scanner pool in use.
     *
     * <p>This is an optional field.
     *
     * @param attributesList Attributes pertaining to active scanner pool in use.    
     */
    public VscanActiveScannerPoolGetIterResponse withAttributesList(List<VscanActiveScannerPoolInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes pertaining to active scanner pool in use.
     *
     * <p>This is an optional field.
     *
     * @param attributesList Attributes pertaining to active scanner pool in use.
     * @see #setAttributesList(List) 
     */
    public VscanActiveScannerPoolGetIterResponse withAttributesList(VscanActiveScannerPoolInfo... attributesList) {
        // The varargs array is copied into a new ArrayList, so the result can grow and is detached
        // from the array; for example, calling it with two items yields a size-2 list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next-tag value to be passed to the next call as the tag parameter
     * to retrieve more entries. Tag will be absent if there are no more
     * values to be returned.
     *
     * <p>This is an optional field.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null means the last page was reached, since the tag is absent when no more values
        // remain.
        this.nextTag = nextTag;
    }

    /**
     * The next-tag value to be passed to the next call as the tag parameter
     * to retrieve more entries. Tag will be absent if there are no more
     * values to be returned.
     *
     * <p>This is an optional field.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The next-tag value to be passed to the next call as the tag parameter
     * to retrieve more entries. Tag will be absent if there are no more
     * values to be returned.
     *
     * <p>This is an optional field.
     *
     * @param nextTag The next-tag value to be passed to the next call as the tag parameter
     * to retrieve more entries. Tag will be absent if there are no more
     * values to be returned.    
     */
    public VscanActiveScannerPoolGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the response.
     *
     * <p>This is a required field.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Range runs from 0 to 2^32-1, while Integer stops at 2^31-1; zero is a valid count for an
        // empty page.
        this.numRecords = numRecords;
    }

    /**
     * The number of records in the response.
     *
     * <p>This is a required field.
     */
    public Integer getNumRecords() {
        // Documented as required but may still be null if never set; it is not checked against the
        // size of attributesList.
        return numRecords;
    }

    /**
     * The number of records in the response.
     *
     * <p>This is a required field.
     *
     * @param numRecords The number of records in the response.    
     */
    public VscanActiveScannerPoolGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanActiveScannerPoolGetIterResponse)) {
            return false;
        }
        VscanActiveScannerPoolGetIterResponse that = (VscanActiveScannerPoolGetIterResponse) obj;
        // List equality is element by element and order-sensitive, so the same records in a
        // different order are not equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals; the list hash also depends on element order.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
