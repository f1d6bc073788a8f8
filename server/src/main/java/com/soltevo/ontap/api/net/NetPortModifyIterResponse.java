package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
public class NetPortModifyIterResponse	 implements APIResponse<NetPortModifyIterRequest>, Serializable{
	// These lists can be null when the matching return-*-list input was not true, or when no
	// object fell into that outcome.
	private List<NetPortModifyIterInfo> failureList;
	private String nextTag;
	// Like numSucceeded, this may be unset rather than 0 when nothing failed, so callers need a
	// null check before unboxing.
	private Long numFailed;
	private Long numSucceeded;
	private List<NetPortModifyIterInfo> successList;
	private final static long serialVersionUID = 1L;
	
	/**
	*This element contains specific information about the objects that could not be<br>
	* modified due to some error. It might not be set if no error occurs.
	*/
	@Output("failure-list")
	@Type("net-port-modify-iter-info[]")
	@Optional
	public void setFailureList(List<NetPortModifyIterInfo> failureList) {
	    // The caller's list is kept by reference, so no copy is made.
	    this.failureList = failureList;
	}

    	
	/**
	*This element contains specific information about the objects that could not be<br>
	* modified due to some error. It might not be set if no error occurs.
	*/
	public List<NetPortModifyIterInfo> getFailureList() {
	    return this.failureList;
	}
	
	/**
	*This element contains specific information about the objects that could not be<br>
	* modified due to some error. It might not be set if no error occurs.
	*/
    public NetPortModifyIterResponse withFailureList(List<NetPortModifyIterInfo> failureList) {
        setFailureList(failureList);
	    return this;
    }
    
	// The varargs form copies into a new ArrayList, so the result can grow and is not tied to the
	// caller's array. With no arguments it stores an empty list, not null. It writes the field
	// directly instead of going through the setter.
	public NetPortModifyIterResponse withFailureList(NetPortModifyIterInfo... failureList) {
	    this.failureList = new ArrayList<NetPortModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }
    	
	/**
	*Set if the default max-records is not sufficient in describing the entire set of<br>
	* modify attributes.<br>
	*Specifying this element in the input is similar to specifying an input<br>
	* query and thereby restricting the number of modify objects.
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
	    this.nextTag = nextTag;
	}
    	
	/**
	*Set if the default max-records is not sufficient in describing the entire set of<br>
	* modify attributes.<br>
	*Specifying this element in the input is similar to specifying an input<br>
	* query and thereby restricting the number of modify objects.
	*/
	public String getNextTag() {
	    return this.nextTag;
	}
	
	/**
	*Set if the default max-records is not sufficient in describing the entire set of<br>
	* modify attributes.<br>
	*Specifying this element in the input is similar to specifying an input<br>
	* query and thereby restricting the number of modify objects.
	*/
    public NetPortModifyIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
	    return this;
    }
    	
	/**
	*The total number of objects that could not be modified due to some<br>
	* error. It might not be set if no error occurs.
	*/
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
	    this.numFailed = numFailed;
	}
    	
	/**
	*The total number of objects that could not be modified due to some<br>
	* error. It might not be set if no error occurs.
	*/
	public Long getNumFailed() {
	    return this.numFailed;
	}
	
	/**
	*The total number of objects that could not be modified due to some<br>
	* error. It might not be set if no error occurs.
	*/
    public NetPortModifyIterResponse withNumFailed(Long numFailed) {
        setNumFailed(numFailed);
	    return this;
    }
    	
	/**
	*The total number of objects that were successfully modified. This value<br>
	* might not be set if the modify operation did not succeed for any<br>
	* objects.
	*/
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
	    this.numSucceeded = numSucceeded;
	}
    	
	/**
	*The total number of objects that were successfully modified. This value<br>
	* might not be set if the modify operation did not succeed for any<br>
	* objects.
	*/
	public Long getNumSucceeded() {
	    return this.numSucceeded;
	}
	
	/**
	*The total number of objects that were successfully modified. This value<br>
	* might not be set if the modify operation did not succeed for any<br>
	* objects.
	*/
    public NetPortModifyIterResponse withNumSucceeded(Long numSucceeded) {
        setNumSucceeded(numSucceeded);
	    return this;
    }
    	
	/**
	*This element contains specific information about objects that were<br>
	* successfully modified. This value might not be set if the modify<br>
	* operation did not succeed for any objects.
	*/
	@Output("success-list")
	@Type("net-port-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<NetPortModifyIterInfo> successList) {
	    this.successList = successList;
	}

    	
	/**
	*This element contains specific information about objects that were<br>
	* successfully modified. This value might not be set if the modify<br>
	* operation did not succeed for any objects.
	*/
	public List<NetPortModifyIterInfo> getSuccessList() {
	    return this.successList;
	}
	
	/**
	*This element contains specific information about objects that were<br>
	* successfully modified. This value might not be set if the modify<br>
	* operation did not succeed for any objects.
	*/
    public NetPortModifyIterResponse withSuccessList(List<NetPortModifyIterInfo> successList) {
        setSuccessList(successList);
	    return this;
    }
    
	// As with the failure list, this copies into a fresh ArrayList. Calling it with no arguments
	// gives an empty list, not null.
	public NetPortModifyIterResponse withSuccessList(NetPortModifyIterInfo... successList) {
	    this.successList = new ArrayList<NetPortModifyIterInfo>(Arrays.asList(successList));
        return this;
    }
    	
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if( (obj instanceof NetPortModifyIterResponse) == false) {
            return false;
        }
        NetPortModifyIterResponse rhs = ((NetPortModifyIterResponse) obj);
        // Lists are compared element by element through their own equals, so order matters. A null
        // list and an empty list are not equal.
        return new EqualsBuilder().append(failureList, rhs.failureList)
									.append(nextTag, rhs.nextTag)
									.append(numFailed, rhs.numFailed)
									.append(numSucceeded, rhs.numSucceeded)
									.append(successList, rhs.successList).isEquals();
		}
    
	@Override
	public int hashCode() {
        // This hashes the same five fields in the same order as equals.
        return new HashCodeBuilder().append(failureList)
									.append(nextTag)
									.append(numFailed)
									.append(numSucceeded)
									.append(successList).toHashCode();
		}

}
