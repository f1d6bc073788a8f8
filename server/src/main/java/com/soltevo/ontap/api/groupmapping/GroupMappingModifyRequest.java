package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * group-mapping-modify 
 * Modifies information about an Windows to UNIX group mapping.
 */
@Api("group-mapping-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class GroupMappingModifyRequest implements APIRequest<GroupMappingModifyResponse>, Serializable {
	// Only the four wire fields below take part in equals and hashCode, so adding a field means
	// adding it to both.
	private static final long serialVersionUID = 1L;
	private String direction;
	private String pattern;
	// Position is declared with Integer here, while the swap request uses Long for the same kind
	// of position, so values do not pass between the two without conversion.
	private Integer position;
	private String replacement;
	
	/** 
	 * Direction
	 * Specifies the mapping direction that you want to modify.
	 * @param direction
	 */
	@Input("direction")
	@Type("name-mapping-direction")
	@Internable
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public String getDirection() {
		return this.direction;
	} 
	// The with-methods set the same field as the setter and return this, so calls can be chained
	// while building one request.
	public GroupMappingModifyRequest withDirection(String direction) {
		this.direction = direction;
		return this;
	}
	
	/** 
	 * Pattern
	 * Specifies the pattern for the condition of the mapping to be
	 * modified. The pattern parameter can contain alphanumeric characters
	 * and the wildcard characters.
	 * @param pattern
	 */
	@Input("pattern")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	public String getPattern() {
		return this.pattern;
	} 
	public GroupMappingModifyRequest withPattern(String pattern) {
		this.pattern = pattern;
		return this;
	}
	
	/** 
	 * Position
	 * Specifies the new position of the record that you are modifying.
	 * @param position
	 */
	@Input("position")
	@Type("integer")
	@Range(min = "1", max = "1024")
	public void setPosition(Integer position) {
		this.position = position;
	}
	public Integer getPosition() {
		return this.position;
	} 
	public GroupMappingModifyRequest withPosition(Integer position) {
		this.position = position;
		return this;
	}
	
	/** 
	 * Replacement
	 * Specifies the new replacement to be used to modify the mapping. The
	 * replacement parameter can contain alphanumeric characters and the
	 * wildcard characters.
	 * @param replacement
	 */
	@Input("replacement")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setReplacement(String replacement) {
		this.replacement = replacement;
	}
	public String getReplacement() {
		return this.replacement;
	} 
	public GroupMappingModifyRequest withReplacement(String replacement) {
		this.replacement = replacement;
		return this;
	}
	
	// All four fields are compared, nulls included, so two requests that leave the same optional
	// fields unset are equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == null) { return false; }
		if(obj == this) { return true; }
		if(!(obj instanceof GroupMappingModifyRequest)) { return false; }
		GroupMappingModifyRequest rhs = (GroupMappingModifyRequest) obj;
		return new EqualsBuilder()
			.append(this.direction, rhs.direction)
			.append(this.pattern, rhs.pattern)
			.append(this.position, rhs.position)
			.append(this.replacement, rhs.replacement)
			.isEquals();
	}
	
	// The hash covers the same fields in the same order as equals, which keeps equal requests
	// hashing alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.direction)
			.append(this.pattern)
			.append(this.position)
			.append(this.replacement)
			.toHashCode();
	}
}
