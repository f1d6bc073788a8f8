package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieves the marking flags of Rx packets for QoS.
 */

@Api("net-qos-marking-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetQosMarkingGetIterRequest	 implements GetIterAPIRequest<NetQosMarkingGetIterResponse, QosMarking>, Serializable{
	/**
	 * Null desired-attributes means all available attributes come back. Setting it narrows the
	 * reply to the fields filled in on this object.
	 */
	private QosMarking desiredAttributes;
	/**
	 * This is the page size for one call. Follow-up calls pass the response's next-tag through
	 * setTag to get the rest.
	 */
	private Integer maxRecords;
	/**
	 * Null query matches all QoS marking records.
	 */
	private QosMarking query;
	/**
	 * Leave this null on the first call. Later calls pass the previous response's next-tag
	 * unchanged.
	 */
	private String tag;
	private final static long serialVersionUID = 1L;
	
	/**
	* Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. Not applicable to list APIs.
	*/
	@Override
	@Input("desired-attributes")
	@Type("qos-marking")
	@Optional
	public void setDesiredAttributes(QosMarking desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	}
    	
	/**
	* Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. Not applicable to list APIs.
	*/
	@Override
	public QosMarking getDesiredAttributes() {
	    return this.desiredAttributes;
	}
	
	/**
	* Specify the attributes that should be returned. If not present, all attributes for which information is available will be returned. Not applicable to list APIs.
	*/
	@Override
    public NetQosMarkingGetIterRequest withDesiredAttributes(QosMarking desiredAttributes) {
        setDesiredAttributes(desiredAttributes);
	    return this;
    }
    	
	/**
	* The maximum number of records to return in this call.
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	}
    	
	/**
	* The maximum number of records to return in this call.
	*/
	public Integer getMaxRecords() {
	    return this.maxRecords;
	}
	
	/**
	* The maximum number of records to return in this call.
	*/
	@Override
    public NetQosMarkingGetIterRequest withMaxRecords(Integer maxRecords) {
        setMaxRecords(maxRecords);
	    return this;
    }
    	
	/**
	* A query that specifies which objects to get.
	*/
	@Override
	@Input("query")
	@Type("qos-marking")
	@Optional
	public void setQuery(QosMarking query) {
	    this.query = query;
	}
    	
	/**
	* A query that specifies which objects to get.
	*/
	@Override
	public QosMarking getQuery() {
	    return this.query;
	}
	
	/**
	* A query that specifies which objects to get.
	*/
	@Override
    public NetQosMarkingGetIterRequest withQuery(QosMarking query) {
        setQuery(query);
	    return this;
    }
    	
	/**
	* Tag from the previous API call. Used to iterate over a new set of objects.
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
	    this.tag = tag;
	}
    	
	/**
	* Tag from the previous API call. Used to iterate over a new set of objects.
	*/
	public String getTag() {
	    return this.tag;
	}
	
	/**
	* Tag from the previous API call. Used to iterate over a new set of objects.
	*/
	@Override
    public NetQosMarkingGetIterRequest withTag(String tag) {
        setTag(tag);
	    return this;
    }
    	
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( (obj instanceof NetQosMarkingGetIterRequest) == false) {
            return false;
        }
        NetQosMarkingGetIterRequest rhs = ((NetQosMarkingGetIterRequest) obj);
        // The four fields here must stay matched with the ones in hashCode.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes)
									.append(maxRecords, rhs.maxRecords)
									.append(query, rhs.query)
									.append(tag, rhs.tag).isEquals();
		}
    
	@Override
	public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes)
									.append(maxRecords)
									.append(query)
									.append(tag).toHashCode();
		}

}
