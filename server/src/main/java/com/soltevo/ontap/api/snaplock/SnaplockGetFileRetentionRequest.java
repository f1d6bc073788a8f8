/*
 * Input for snaplock-get-file-retention. It takes a required file path and an optional
 * SnaplockFileRetentionInfo template passed as desired-attributes, which chooses the attributes to
 * return. The result record and the template are the same type. Each value has an annotated
 * setter, a getter and a chainable with-method. equals and hashCode combine both values.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The input for snaplock-get-file-retention.
 *  
 * <p>Fetches file status, retention time and whether
wraparound has occurred.
 *  
 *  
 *
 */
@Api("snaplock-get-file-retention") 
@Family("ontap-vserver") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"EINTERNALERROR", 
	"EOBJECTNOTFOUND", 
})
public class SnaplockGetFileRetentionRequest implements APIRequest<SnaplockGetFileRetentionResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>These are the attributes for which information will be
returned.
	 */
	private SnaplockFileRetentionInfo desiredAttributes;

	// Reuses SnaplockFileRetentionInfo, the record type, as the attribute template. The object is
	// stored by reference, so changing it after this call also changes this request.
	@Input("desired-attributes") 
	@Type("snaplock-file-retention-info") 
	@Optional 
	public void setDesiredAttributes(SnaplockFileRetentionInfo desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
	}
	
	public SnaplockFileRetentionInfo getDesiredAttributes() { 
		return this.desiredAttributes;
	}
	
	public SnaplockGetFileRetentionRequest withDesiredAttributes( SnaplockFileRetentionInfo desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
		return this;
	}


	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>This points to a file within a SnapLock volume
	 */
	private String file;

	// The file path is required but stored as given, without any check that it is present or well
	// formed.
	@Input("file") 
	@Type("string") 
	public void setFile(String file) { 
		this.file = file;
	}
	
	public String getFile() { 
		return this.file;
	}
	
	// Returns this, so withFile("/vol/v1/a.txt").withDesiredAttributes(t) builds a request in one
	// chain.
	public SnaplockGetFileRetentionRequest withFile( String file) { 
		this.file = file;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockGetFileRetentionRequest) ) {
			return false;
		}
		SnaplockGetFileRetentionRequest rhs = (SnaplockGetFileRetentionRequest) obj;
		// The desired attributes are compared through SnaplockFileRetentionInfo.equals, which
		// checks all five of its fields. Two requests for the same file are therefore unequal if
		// their templates differ only in vserver.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.file, rhs.file)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends desiredAttributes and then file, in the same order as equals, so equal requests
		// hash alike.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.file)
				.toHashCode();
	}
}
