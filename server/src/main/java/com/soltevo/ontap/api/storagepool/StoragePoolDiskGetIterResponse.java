package com.soltevo.ontap.api.storagepool;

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
 * One page of storage-pool disk records. A non-null nextTag means more pages can be fetched by
 * passing it back as the request tag.
 */
@Api("storage-pool-disk-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StoragePoolDiskGetIterResponse implements GetIterAPIResponse<StoragePoolDiskGetIterRequest, StoragePoolDiskInfo>, Serializable {

    /**
     * Changing the fields breaks compatibility with existing serialized forms unless this value is
     * bumped.
     */
    private final static long serialVersionUID = 1L;
    /**
     * May be null when a page carries no records.
     */
    private List<StoragePoolDiskInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The list of instances information.
     * 
     * @param attributesList
     *     The new value for attributesList.
     * 
     */
    @Output("attributes-list")
    @Type("storage-pool-disk-info[]")
    @Optional
    public void setAttributesList(List<StoragePoolDiskInfo> attributesList) {
        // The list reference is kept as given, not copied.
        this.attributesList = attributesList;
    }

    /**
     * The list of instances information.
     * 
     * @return
     *     The <code>List<StoragePoolDiskInfo></code> object representing the value for attributesList.
     * 
     */
    public List<StoragePoolDiskInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * The list of instances information.
     * <p>
     * Fluent-style setter method for <code>List<StoragePoolDiskInfo></code> typed value.
     * </p>
     * 
     * @param attributesList
     *     The new value for attributesList.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskGetIterResponse withAttributesList(List<StoragePoolDiskInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * The list of instances information.
     * <p>
     * Fluent-style setter method for <code>List<StoragePoolDiskInfo></code> typed value.
     * </p>
     * 
     * @param attributesList
     *     The new value for attributesList.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskGetIterResponse withAttributesList(StoragePoolDiskInfo... attributesList) {
        // Copies into a resizable ArrayList that does not share the varargs array. An empty call
        // gives an empty list, and a null array throws NullPointerException.
        this.attributesList = new ArrayList<StoragePoolDiskInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * 
     * @param nextTag
     *     The new value for nextTag as <code>String</code>.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Pass this value back as the request tag to get the following page.
        this.nextTag = nextTag;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * 
     * @return
     *     The <code>String</code> object representing the value for nextTag.
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * The tag is used to retrieve previous entries found by an earlier API.
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param nextTag
     *     The new value for nextTag as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this current response.
     * 
     * @param numRecords
     *     The new value for numRecords as <code>Integer</code>.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records returned in this current response.
     * 
     * @return
     *     The <code>Integer</code> object representing the value for numRecords.
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * The number of records returned in this current response.
     * <p>
     * Fluent-style setter method for <code>Integer</code> typed value.
     * </p>
     * 
     * @param numRecords
     *     The new value for numRecords as <code>Integer</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolDiskGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolDiskGetIterResponse)) {
            return false;
        }
        StoragePoolDiskGetIterResponse rhs = ((StoragePoolDiskGetIterResponse) obj);
        // The list comparison is ordered and element by element, using StoragePoolDiskInfo.equals.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
