/*
 * Carries the output of the iterating get call: a list of shelf module records, a next-tag string
 * and a record count. The class implements the generic iterating-response interface typed to the
 * request class and the record class, which ties the two classes together as a pair. Every field
 * is null until set. numRecords is the only field without an Optional annotation. No code here
 * checks that numRecords matches the size of attributesList.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "storage-shelf-acp-module-get-iter" )
@Family( "ontap-cluster" )
@Status( StatusEnum.PUBLIC )
@Errno( "EINTERNALERROR" )
public class StorageShelfAcpModuleGetIterResponse implements GetIterAPIResponse< StorageShelfAcpModuleGetIterRequest, StorageShelfAcpModule >, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the caller's own list when set through the setter or the List overload. The records
     * inside are mutable and are not copied.
     */
    private List< StorageShelfAcpModule > attributesList;
    private String nextTag;
    private Integer numRecords;

    @com.soltevo.common.zapi.annotation.Output( "attributes-list" )
    @com.soltevo.common.zapi.annotation.Type( "storage-shelf-acp-module[]" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setAttributesList(List< StorageShelfAcpModule > attributesList) {
        this.attributesList = attributesList;
    }

    public List< StorageShelfAcpModule > getAttributesList() {
        return attributesList;
    }

    public StorageShelfAcpModuleGetIterResponse withAttributesList(List< StorageShelfAcpModule > attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    /**
     * Copies the array into a fresh ArrayList, so the field can be resized independently of the
     * array. Calling it with no arguments stores an empty list, which equals treats as different
     * from a null list.
     */
    public StorageShelfAcpModuleGetIterResponse withAttributesList( StorageShelfAcpModule... attributesList) {
        this.attributesList = new ArrayList<>( Arrays.asList( attributesList ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Output( "next-tag" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public StorageShelfAcpModuleGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Output( "num-records" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setNumRecords(Integer numRecords) {
        // The annotation marks this field as required, but the setter still accepts null and
        // stores it.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public StorageShelfAcpModuleGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) {
            return true;
        }
        if ( ! ( obj instanceof StorageShelfAcpModuleGetIterResponse ) ) {
            return false;
        }
        StorageShelfAcpModuleGetIterResponse that = ( StorageShelfAcpModuleGetIterResponse ) obj;
        // attributesList compares element by element, in order, through
        // StorageShelfAcpModule.equals. The same records in a different order make two responses
        // unequal.
        return new EqualsBuilder().append( this.attributesList, that.attributesList )
                .append( this.nextTag, that.nextTag )
                .append( this.numRecords, that.numRecords )
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals. The list hash includes every
        // record's hashCode, so changing any contained record changes this value.
        return new HashCodeBuilder().append( this.attributesList )
                .append( this.nextTag )
                .append( this.numRecords )
                .toHashCode();
    }

}
