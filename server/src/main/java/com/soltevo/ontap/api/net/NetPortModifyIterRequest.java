package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 *
 * Modifies attributes of multiple network ports. Attributes that can be<br>
 * modified are those that are defined as optional in the API<br>
 * net-port-modify.
 *
 */

@Api("net-port-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENODENOTFOUND"})
public class NetPortModifyIterRequest	 implements APIRequest<NetPortModifyIterResponse>, Serializable{
	// Every field is a wrapper type, so null means "not set" and the element is left out of the
	// request. The getters return null, not the documented default, until a value is assigned.
	private NetPortInfo attributes;
	// Null here falls back to the documented default of false. The API then stops at the first
	// failed object.
	private Boolean continueOnFailure;
	// A value of 0 is outside the declared range of 1 to 2^32-1. Long is used because the upper
	// bound exceeds what an int can hold.
	private Long maxFailureCount;
	private Integer maxRecords;
	// Both attributes and query lack @Optional, so a request is expected to carry both. The query
	// selects ports and the attributes hold the new values.
	private NetPortInfo query;
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	// This is the next-tag from an earlier response, passed back to continue over the next batch
	// of matching ports.
	private String tag;
	// Changing the set of fields without changing this value leaves older serialized forms
	// readable under the same version id.
	private final static long serialVersionUID = 1L;
	
	/**
	* Returns modify attributes used to modify the matching<br>
	* objects.
	*/
	@Input("attributes")
	@Type("net-port-info")
	public void setAttributes(NetPortInfo attributes) {
	    // The reference is stored as is, so later changes the caller makes to this object show up
	    // in the request.
	    this.attributes = attributes;
	}
    	
	/**
	* Returns modify attributes used to modify the matching<br>
	* objects.
	*/
	public NetPortInfo getAttributes() {
	    return this.attributes;
	}
	
	/**
	* Returns modify attributes used to modify the matching<br>
	* objects.
	*/
    public NetPortModifyIterRequest withAttributes(NetPortInfo attributes) {
        setAttributes(attributes);
	    return this;
    }
    	
	/**
	*Controls behavior of the API when an error occurs on an<br>
	* object.  <br>
	* If set to "true", then continue modifying the remaining<br>
	* objects. <br>
	* If set to "false", then stop modifying any of the remaining<br>
	* objects.<br>
	* The default is false.
	*/
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
	    this.continueOnFailure = continueOnFailure;
	}
    	
	/**
	*Controls behavior of the API when an error occurs on an<br>
	* object.  <br>
	* If set to "true", then continue modifying the remaining<br>
	* objects. <br>
	* If set to "false", then stop modifying any of the remaining<br>
	* objects.<br>
	* The default is false.
	*/
	public Boolean isContinueOnFailure() {
	    return this.continueOnFailure;
	}
	
	/**
	*Controls behavior of the API when an error occurs on an<br>
	* object.  <br>
	* If set to "true", then continue modifying the remaining<br>
	* objects. <br>
	* If set to "false", then stop modifying any of the remaining<br>
	* objects.<br>
	* The default is false.
	*/
    public NetPortModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        setContinueOnFailure(continueOnFailure);
	    return this;
    }
    	
	/**
	*The maximum number of failed objects before stopping action.
	*/
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
	    this.maxFailureCount = maxFailureCount;
	}
    	
	/**
	*The maximum number of failed objects before stopping action.
	*/
	public Long getMaxFailureCount() {
	    return this.maxFailureCount;
	}
	
	/**
	*The maximum number of failed objects before stopping action.
	*/
    public NetPortModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        setMaxFailureCount(maxFailureCount);
	    return this;
    }
    	
	/**
	* Specifies the maximum number of objects that can get<br>
	* modified at a time. If the number of objects that matches<br>
	* the query exceeds this amount, use the 'tag' element of the<br>
	* output to obtain the next set of objects. <br>
	* If this element is not specified in the input then a<br>
	* system-defined max-records limit gets used.<br>
	* Note:  The progress information returned  by this call is<br>
	* cumulative for all records modified since the job started.
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
	    this.maxRecords = maxRecords;
	}
    	
	/**
	* Specifies the maximum number of objects that can get<br>
	* modified at a time. If the number of objects that matches<br>
	* the query exceeds this amount, use the 'tag' element of the<br>
	* output to obtain the next set of objects. <br>
	* If this element is not specified in the input then a<br>
	* system-defined max-records limit gets used.<br>
	* Note:  The progress information returned  by this call is<br>
	* cumulative for all records modified since the job started.
	*/
	public Integer getMaxRecords() {
	    return this.maxRecords;
	}
	
	/**
	* Specifies the maximum number of objects that can get<br>
	* modified at a time. If the number of objects that matches<br>
	* the query exceeds this amount, use the 'tag' element of the<br>
	* output to obtain the next set of objects.
	*/
    public NetPortModifyIterRequest withMaxRecords(Integer maxRecords) {
        setMaxRecords(maxRecords);
	    return this;
    }
    	
	/**
	* The query criteria for the network port. Attributes that<br>
	* can be specified in the query are those that are defined as<br>
	* required in the API net-port-modify.
	*/
	@Input("query")
	@Type("net-port-info")
	public void setQuery(NetPortInfo query) {
	    this.query = query;
	}
    	
	/**
	* The query criteria for the network port. Attributes that<br>
	* can be specified in the query are those that are defined as<br>
	* required in the API net-port-modify.
	*/
	public NetPortInfo getQuery() {
	    return this.query;
	}
	
	/**
	* The query criteria for the network port. Attributes that<br>
	* can be specified in the query are those that are defined as<br>
	* required in the API net-port-modify.
	*/
    public NetPortModifyIterRequest withQuery(NetPortInfo query) {
        setQuery(query);
	    return this;
    }
    	
	/**
	* If set to "true", failure-list contains information regarding<br>
	* all 'failed' attempts. The default is "false".
	*/
	@Input("return-failure-list")
	@Type("boolean")
	@Optional
	public void setReturnFailureList(Boolean returnFailureList) {
	    this.returnFailureList = returnFailureList;
	}
    	
	/**
	* If set to "true", failure-list contains information regarding<br>
	* all 'failed' attempts. The default is "false".
	*/
	public Boolean isReturnFailureList() {
	    return this.returnFailureList;
	}
	
	/**
	* If set to "true", failure-list contains information regarding<br>
	* all 'failed' attempts. The default is "false".
	*/
    public NetPortModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        setReturnFailureList(returnFailureList);
	    return this;
    }
    	
	/**
	* If set to "true", success-list contains information regarding<br>
	* all 'successful' attempts. The default is "false".
	*/
	@Input("return-success-list")
	@Type("boolean")
	@Optional
	public void setReturnSuccessList(Boolean returnSuccessList) {
	    this.returnSuccessList = returnSuccessList;
	}
    	
	/**
	* If set to "true", success-list contains information regarding<br>
	* all 'successful' attempts. The default is "false".
	*/
	public Boolean isReturnSuccessList() {
	    return this.returnSuccessList;
	}
	
	/**
	* If set to "true", success-list contains information regarding<br>
	* all 'successful' attempts. The default is "false".
	*/
    public NetPortModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        setReturnSuccessList(returnSuccessList);
	    return this;
    }
    	
	/**
	* Specifies the tag from the last invocation, which is used to<br>
	* retrieve the next set of objects to modify.
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
	    this.tag = tag;
	}
    	
	/**
	* Specifies the tag from the last invocation, which is used to<br>
	* retrieve the next set of objects to modify.
	*/
	public String getTag() {
	    return this.tag;
	}
	
	/**
	* Specifies the tag from the last invocation, which is used to<br>
	* retrieve the next set of objects to modify.
	*/
    public NetPortModifyIterRequest withTag(String tag) {
        setTag(tag);
	    return this;
    }
    	
	// The same eight fields appear in equals and hashCode. Any field added to one must be added to
	// the other, or equal requests may hash differently.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because instanceof is used, a subclass instance can compare equal to this class on these
        // fields alone.
        if( (obj instanceof NetPortModifyIterRequest) == false) {
            return false;
        }
        NetPortModifyIterRequest rhs = ((NetPortModifyIterRequest) obj);
        // EqualsBuilder treats two null fields as equal. An unset flag and one set to false
        // therefore differ.
        return new EqualsBuilder().append(attributes, rhs.attributes)
									.append(continueOnFailure, rhs.continueOnFailure)
									.append(maxFailureCount, rhs.maxFailureCount)
									.append(maxRecords, rhs.maxRecords)
									.append(query, rhs.query)
									.append(returnFailureList, rhs.returnFailureList)
									.append(returnSuccessList, rhs.returnSuccessList)
									.append(tag, rhs.tag).isEquals();
		}
    
	@Override
	public int hashCode() {
        // The fields are appended in the same order as in equals, so equal objects always give the
        // same hash.
        return new HashCodeBuilder().append(attributes)
									.append(continueOnFailure)
									.append(maxFailureCount)
									.append(maxRecords)
									.append(query)
									.append(returnFailureList)
									.append(returnSuccessList)
									.append(tag).toHashCode();
		}

}
