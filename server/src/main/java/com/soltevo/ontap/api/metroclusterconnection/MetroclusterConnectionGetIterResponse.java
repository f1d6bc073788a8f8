/*
 * Carries the result of a metrocluster-connection-get-iter call: a list of
 * MetroclusterConnectionInfo records, a next-tag string and a record count. It implements
 * GetIterAPIResponse, tied by its generic parameters to the request class and the record type. The
 * list can be supplied as a ready List, which is stored by reference, or as varargs copied into a
 * fresh ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.metroclusterconnection;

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
 * Returns a description of a connection to the partner cluster.

 */
@Api("metrocluster-connection-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterConnectionGetIterResponse implements GetIterAPIResponse<MetroclusterConnectionGetIterRequest, MetroclusterConnectionInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Java serialization of the response succeeds only if the stored List implementation is
     * serializable; the varargs builder stores an ArrayList, which is.
     */
    private List<MetroclusterConnectionInfo> attributesList;
    private String nextTag;
    /**
     * Set independently of attributesList; nothing in this class keeps it equal to the list size.
     */
    private Integer numRecords;

    /**
     * Sets the attributes-list attribute.
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("metrocluster-connection-info[]")
    @Optional
    public void setAttributesList(List<MetroclusterConnectionInfo> attributesList) {
        // Stored by reference, so adding to the caller's list afterwards also changes this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * Gets the attributes-list attribute.
     */
    public List<MetroclusterConnectionInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the attributes-list attribute.
     * @param attributesList
     */
    public MetroclusterConnectionGetIterResponse withAttributesList(List<MetroclusterConnectionInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributes-list attribute.
     * @param attributesList
     */
    public MetroclusterConnectionGetIterResponse withAttributesList(MetroclusterConnectionInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList alone is fixed-size and writes through
        // to the varargs array. Calling with no arguments gives an empty list. A bare null
        // argument fits both overloads and does not compile, so it needs a cast.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }    

        
    /**
     * Sets the next-tag attribute.
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the next-tag attribute.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the next-tag attribute.
     * @param nextTag
     */
    public MetroclusterConnectionGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }    

        
    /**
     * Sets the num-records attribute.
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Gets the num-records attribute.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the num-records attribute.
     * @param numRecords
     */
    public MetroclusterConnectionGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }    

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetroclusterConnectionGetIterResponse)) {
            return false;
        }
        MetroclusterConnectionGetIterResponse that = (MetroclusterConnectionGetIterResponse) obj;
        // List equality is ordered, so the same records in a different order make two responses
        // unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors the fields of equals so equal responses hash alike; the list's hash also depends
        // on element order.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
