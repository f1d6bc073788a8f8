/*
 * Holds the outcome of releasing one snapmirror relationship as a mutable bean mapped to the
 * snapmirror-release-iter-info typedef: an optional error code and message, plus the key that
 * identifies the destination. Each field has three methods: a setter that carries the element
 * annotations, a getter, and a with-method. The with-method assigns the same field and returns
 * this, so calls can be chained. equals and hashCode both read all three fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Result of releasing one snapmirror in a snapmirror-release-iter call.
*/
@Typedef("snapmirror-release-iter-info")
public class SnapmirrorReleaseIterInfo implements Serializable{	
    private static final long serialVersionUID = 1L;	
    private Integer errorCode;
    private String errorMessage;
    private SnapmirrorDestinationInfo snapmirrorKey;	
    
    /*
	 * Error code, if any, encountered while releasing the snapmirror.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setErrorCode(Integer code){
		this.errorCode = code;		
	}
	public Integer getErrorCode() {
		return this.errorCode;
	}
	/**
	 * Changes this instance instead of building a copy; for example, new
	 * SnapmirrorReleaseIterInfo().withErrorCode(5).withErrorMessage(msg) sets both fields on one
	 * object.
	 */
	public SnapmirrorReleaseIterInfo withErrorCode(Integer code) {
		this.errorCode = code;
		return this;		
	}	
	
	/**
	 * Error message, if any, encountered while releasing the snapmirror.
	 */
	@Element("error-message")
	@Type("string")
	@Optional	
	public void setErrorMessage(String msg){
		this.errorMessage = msg;		
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	public SnapmirrorReleaseIterInfo withErrorMessage(String msg) {
		this.errorMessage = msg;
		return this;		
	}
	
	/**
	 * Snapmirror Key used to identify the snapmirror destination.
	 */
	@Element("snapmirror-key")
	@Type("snapmirror-destination-info")	
	public void setSnapmirrorKey(SnapmirrorDestinationInfo key){
		this.snapmirrorKey = key;		
	}
	public SnapmirrorDestinationInfo getSnapmirrorKey() {
		return this.snapmirrorKey;
	}
	public SnapmirrorReleaseIterInfo withSnapmirrorKey(SnapmirrorDestinationInfo key) {
		this.snapmirrorKey = key;
		return this;		
	}
	
	
	@Override
	public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof SnapmirrorReleaseIterInfo))
            return false;

        SnapmirrorReleaseIterInfo rhs = (SnapmirrorReleaseIterInfo) obj;

        // EqualsBuilder compares each pair of fields with a null-safe equals. Two results with
        // null messages and equal codes and keys are therefore equal. The instanceof check also
        // accepts subclasses.
        return new EqualsBuilder()
        		.append(this.errorCode, rhs.errorCode)
        		.append(this.errorMessage, rhs.errorMessage)
        		.append(this.snapmirrorKey, rhs.snapmirrorKey)        		
        		.isEquals();
    }

	@Override
	public int hashCode() {
        // Appends the same fields in the same order as equals, so equal results get equal hash
        // codes.
        return new HashCodeBuilder()
			.append(this.errorCode)
	        .append(this.errorMessage)
	        .append(this.snapmirrorKey)	        
	        .toHashCode();
    }
}
