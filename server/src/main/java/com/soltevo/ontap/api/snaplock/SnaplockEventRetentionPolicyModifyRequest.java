/*
 * Carries the inputs for the snaplock-event-retention-policy-modify call: the required name of the
 * policy and an optional retention period, both held as plain strings. Each value has a setter, a
 * getter and a fluent with-method, and all three write or read the same field. The @Input and
 * @Type annotations on each setter give the request element name and its declared type. equals and
 * hashCode both use the same two fields.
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
 * The input for snaplock-event-retention-policy-modify.
 *  
 * <p>Modify an existing event-based retention policy.
 *  
 *  
 *
 */
@Api("snaplock-event-retention-policy-modify") 
@Family("ontap-vserver") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"EINTERNALERROR", 
	"EINVALIDINPUTERROR", 
	"EOBJECTNOTFOUND", 
	"EONTAPI_EINVAL", 
	"EONTAPI_ENOENT", 
	"EVSERVER_LOCKED_FOR_BASELINE", 
	"EVSERVER_OPERATION_NOT_PERMITTED", 
})
public class SnaplockEventRetentionPolicyModifyRequest implements APIRequest<SnaplockEventRetentionPolicyModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Name of the retention policy to modify.
	 */
	private String name;

	// Stores the name as given, with no trimming or check, so a null or empty name stays in the
	// request unchanged.
	@Input("name") 
	@Type("string") 
	public void setName(String name) { 
		this.name = name;
	}
	
	public String getName() { 
		return this.name;
	}
	
	// Returns this so calls can chain, for example new
	// SnaplockEventRetentionPolicyModifyRequest().withName("p1").withRetentionPeriod(...).
	public SnaplockEventRetentionPolicyModifyRequest withName( String name) { 
		this.name = name;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Retention period of the policy.
	 */
	private String retentionPeriod;

	// The declared type is snaplock-minmax-period, but the value is kept as an unparsed String, so
	// nothing in this class checks its format.
	@Input("retention-period") 
	@Type("snaplock-minmax-period") 
	@Optional 
	public void setRetentionPeriod(String retentionPeriod) { 
		this.retentionPeriod = retentionPeriod;
	}
	
	public String getRetentionPeriod() { 
		return this.retentionPeriod;
	}
	
	public SnaplockEventRetentionPolicyModifyRequest withRetentionPeriod( String retentionPeriod) { 
		this.retentionPeriod = retentionPeriod;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also fails for null, so equals(null) returns false.
		if( !(obj instanceof SnaplockEventRetentionPolicyModifyRequest) ) {
			return false;
		}
		SnaplockEventRetentionPolicyModifyRequest rhs = (SnaplockEventRetentionPolicyModifyRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as a match, so two
		// requests that both leave retentionPeriod unset can still be equal.
		return new EqualsBuilder()
				.append(this.name, rhs.name)
				.append(this.retentionPeriod, rhs.retentionPeriod)
				.isEquals();
	}

	// Hashes the same fields in the same order that equals compares them, so equal requests always
	// get equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.name)
				.append(this.retentionPeriod)
				.toHashCode();
	}
}
