package com.soltevo.ontap.api.metrocluster;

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

// CHECKSTYLE:ON
@Api("metrocluster-interconnect-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterInterconnectGetIterResponse
	implements
	    GetIterAPIResponse<MetroclusterInterconnectGetIterRequest, MetroclusterInterconnect>,
	    Serializable {
    /**
     * Bump only when the serialized form changes.
     */
    private static final long		  serialVersionUID	= 1L;
    /**
     * Null when no attributes-list was returned; check before iterating.
     */
    private List<MetroclusterInterconnect> attributesList;
    /**
     * Null or absent when there are no further pages to fetch.
     */
    private String			  nextTag;
    /**
     * Boxed so a missing count is distinguishable from zero.
     */
    private Integer			  numRecords;

    /**
	 * The MetroCluster interconnect configuration as it exists in the system
	 * 
	 * <p>
	 * Attributes
	 * 
	 * @param attributesList
	 */
    @Output("attributes-list")
    @Type("metrocluster-interconnect[]")
    @Optional
    public void setAttributesList(List<MetroclusterInterconnect> attributesList) {
	this.attributesList = attributesList;
     }

    /**
	 * The MetroCluster interconnect configuration as it exists in the system
	 * 
	 * <p>
	 * Attributes
	 * 
	 * @return attributesList
	 */
    public List<MetroclusterInterconnect> getAttributesList() {
	return this.attributesList;
     }

    /**
     * Keeps a reference to the given list, not a copy.
     */
    public MetroclusterInterconnectGetIterResponse withAttributesList(
	List<MetroclusterInterconnect> attributesList) {
	this.attributesList = attributesList;
	return this;
     }

    /**
     * Copies into a new ArrayList since Arrays.asList is fixed-size; no arguments gives an empty
     * list.
     */
    public MetroclusterInterconnectGetIterResponse withAttributesList(
	MetroclusterInterconnect... attributesList) {
	this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
	return this;
     }

    /**
	 * The value to use in a subsequent call to continue retrieving records.
	 * <p>
	 * Optional
	 * 
	 * @param nextTag
	 */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
	this.nextTag = nextTag;
     }

    /**
	 * The value to use in a subsequent call to continue retrieving records.
	 * <p>
	 * Optional
	 * 
	 * @return nextTag
	 */
    public String getNextTag() {
	return this.nextTag;
     }

    public MetroclusterInterconnectGetIterResponse withNextTag(String nextTag) {
	this.nextTag = nextTag;
	return this;
     }

    /**
	 * The number of records in tag/attributeList
	 * <p>
	 * Range : [0..2^32-1]
	 * 
	 * @param numRecords
	 */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
	this.numRecords = numRecords;
     }

    /**
	 * The number of records in tag/attributeList
	 * <p>
	 * Range : [0..2^32-1]
	 * 
	 * @return numRecords
	 */
    public Integer getNumRecords() {
	return this.numRecords;
     }

    public MetroclusterInterconnectGetIterResponse withNumRecords(
	Integer numRecords) {
	this.numRecords = numRecords;
	return this;
     }

    /**
     * Compares list, tag and count; list order matters.
     */
    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	if (!(obj instanceof MetroclusterInterconnectGetIterResponse)) {
	    return false;
	}
	MetroclusterInterconnectGetIterResponse rhs = ((MetroclusterInterconnectGetIterResponse) obj);
	return new EqualsBuilder().append(this.attributesList,
	    rhs.attributesList).append(this.nextTag, rhs.nextTag).append(
	    this.numRecords, rhs.numRecords).isEquals();
     }

    /**
     * Uses the same fields as equals to keep hashes consistent.
     */
    @Override
    public int hashCode() {
	return new HashCodeBuilder().append(this.attributesList).append(
	    this.nextTag).append(this.numRecords).toHashCode();
     }
}
