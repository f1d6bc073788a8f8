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
@Api("metrocluster-interconnect-adapter-switch-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterInterconnectAdapterSwitchGetIterResponse
	implements
	    GetIterAPIResponse<MetroclusterInterconnectAdapterSwitchGetIterRequest, MetroclusterInterconnectAdapter>,
	    Serializable {
    /**
     * Bump only when the serialized form changes, since deserializing instances written with the
     * old value will fail.
     */
    private static final long			   serialVersionUID	= 1L;
    /**
     * Null when the reply carried no attributes-list element, so callers must not assume an empty
     * list.
     */
    private List<MetroclusterInterconnectAdapter>  attributesList;
    private String				   nextTag;
    /**
     * Boxed so that an absent count stays null rather than reading as zero.
     */
    private Integer				   numRecords;

    /**
	 * The MetroCluster interconnect adapters returned by this call.
	 * 
	 * @param attributesList
	 *            <p>
	 *            Attributes
	 */
    @Output("attributes-list")
    @Type("metrocluster-interconnect-adapter[]")
    @Optional
    public void setAttributesList(
	List<MetroclusterInterconnectAdapter> attributesList) {
	this.attributesList = attributesList;
     }

    /**
	 * The MetroCluster interconnect adapters returned by this call.
	 * 
	 * @return attributesList Attributes
	 */
    public List<MetroclusterInterconnectAdapter> getAttributesList() {
	return this.attributesList;
     }

    /**
     * Stores the caller's list itself, so later changes to that list show through this response.
     */
    public MetroclusterInterconnectAdapterSwitchGetIterResponse withAttributesList(
	List<MetroclusterInterconnectAdapter> attributesList) {
	this.attributesList = attributesList;
	return this;
     }

    /**
     * Copies into a fresh ArrayList because Arrays.asList gives a fixed-size view; calling with no
     * arguments yields an empty, growable list rather than null.
     */
    public MetroclusterInterconnectAdapterSwitchGetIterResponse withAttributesList(
	MetroclusterInterconnectAdapter... attributesList) {
	this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
	return this;
     }

    /**
	 * <p>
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
	 * <p>
	 * The value to use in a subsequent call to continue retrieving records.
	 * <p>
	 * Optional
	 * 
	 * @return nextTag
	 */
    public String getNextTag() {
	return this.nextTag;
     }

    public MetroclusterInterconnectAdapterSwitchGetIterResponse withNextTag(
	String nextTag) {
	this.nextTag = nextTag;
	return this;
     }

    /**
	 * <p>
	 * The number of records in tag/attributeList.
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
	 * <p>
	 * The number of records in tag/attributeList.
	 * <p>
	 * Range : [0..2^32-1]
	 * 
	 * @return numRecords
	 */
    public Integer getNumRecords() {
	return this.numRecords;
     }

    public MetroclusterInterconnectAdapterSwitchGetIterResponse withNumRecords(
	Integer numRecords) {
	this.numRecords = numRecords;
	return this;
     }

    /**
     * Compares all three fields, so two responses for the same adapters differ if their next tag
     * or count differs.
     */
    @Override
    public boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}
	if (!(obj instanceof MetroclusterInterconnectAdapterSwitchGetIterResponse)) {
	    return false;
	}
	MetroclusterInterconnectAdapterSwitchGetIterResponse rhs = ((MetroclusterInterconnectAdapterSwitchGetIterResponse) obj);
	// List equality is order-sensitive, so the same adapters in another order are not equal.
	return new EqualsBuilder().append(this.attributesList,
	    rhs.attributesList).append(this.nextTag, rhs.nextTag).append(
	    this.numRecords, rhs.numRecords).isEquals();
     }

    /**
     * Built from the same fields as equals, which keeps equal responses hashing alike.
     */
    @Override
    public int hashCode() {
	return new HashCodeBuilder().append(this.attributesList).append(
	    this.nextTag).append(this.numRecords).toHashCode();
     }
}
