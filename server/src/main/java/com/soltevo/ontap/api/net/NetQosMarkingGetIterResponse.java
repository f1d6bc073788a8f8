package com.soltevo.ontap.api.net;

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
 * Retrieves the marking flags of Rx packets for QoS.
 */

@Api("net-qos-marking-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetQosMarkingGetIterResponse	 implements GetIterAPIResponse<NetQosMarkingGetIterRequest, QosMarking>, Serializable{
	/**
	 * This is null when the reply carries no records. Check it, or numRecords, before iterating.
	 */
	private List<QosMarking> attributesList;
	private String nextTag;
	private Integer numRecords;
	private final static long serialVersionUID = 1L;
	
	/**
	* The list of QoS marking records returned by this API.
	*/
	@Output("attributes-list")
	@Type("qos-marking[]")
	@Optional
	public void setAttributesList(List<QosMarking> attributesList) {
	    this.attributesList = attributesList;
	}

    	
	/**
	* The list of QoS marking records returned by this API.
	*/
	public List<QosMarking> getAttributesList() {
	    return this.attributesList;
	}
	
	/**
	* The list of QoS marking records returned by this API.
	*/
    public NetQosMarkingGetIterResponse withAttributesList(List<QosMarking> attributesList) {
        setAttributesList(attributesList);
	    return this;
    }
    
	/**
	 * The varargs form copies into a new mutable ArrayList and sets the field directly, without
	 * the setter. With no arguments it gives an empty list.
	 */
	public NetQosMarkingGetIterResponse withAttributesList(QosMarking... attributesList) {
	    this.attributesList = new ArrayList<QosMarking>(Arrays.asList(attributesList));
        return this;
    }
    	
	/**
	* Tag specifying the place to begin the next iteration of the get operation.<br>
	* Provide this value when there are more records of the get operation to fetch.
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
	    // A null nextTag means no further records remain. Otherwise pass it as the tag of the next
	    // request.
	    this.nextTag = nextTag;
	}
    	
	/**
	* Tag specifying the place to begin the next iteration of the get operation.<br>
	* Provide this value when there are more records of the get operation to fetch.
	*/
	public String getNextTag() {
	    return this.nextTag;
	}
	
	/**
	* Tag specifying the place to begin the next iteration of the get operation.<br>
	* Provide this value when there are more records of the get operation to fetch.
	*/
    public NetQosMarkingGetIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
	    return this;
    }
    	
	/**
	* Number of records at the current level.
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
	    this.numRecords = numRecords;
	}
    	
	/**
	* Number of records at the current level.
	*/
	public Integer getNumRecords() {
	    return this.numRecords;
	}
	
	/**
	* Number of records at the current level.
	*/
    public NetQosMarkingGetIterResponse withNumRecords(Integer numRecords) {
        setNumRecords(numRecords);
	    return this;
    }
    	
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( (obj instanceof NetQosMarkingGetIterResponse) == false) {
            return false;
        }
        NetQosMarkingGetIterResponse rhs = ((NetQosMarkingGetIterResponse) obj);
        // List order counts here, and a null list is not equal to an empty one.
        return new EqualsBuilder().append(attributesList, rhs.attributesList)
									.append(nextTag, rhs.nextTag)
									.append(numRecords, rhs.numRecords).isEquals();
		}
    
	@Override
	public int hashCode() {
        return new HashCodeBuilder().append(attributesList)
									.append(nextTag)
									.append(numRecords).toHashCode();
		}

}
