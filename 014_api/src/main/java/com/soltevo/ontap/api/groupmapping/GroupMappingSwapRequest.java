package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * group-mapping-swap 
 * Swaps the position of two Windows to UNIX group mappings.
 */
@Api("group-mapping-swap")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EOBJECTNOTFOUND" })
public class GroupMappingSwapRequest implements APIRequest<GroupMappingSwapResponse>, Serializable {
	// Direction, position and withPosition are the only state, and all three feed equals and
	// hashCode.
	private static final long serialVersionUID = 1L;
	private String direction;
	// Both positions are Long although the wire type is integer, and nothing here checks that they
	// differ or fall in any range.
	private Long position;
	private Long withPosition;
	
	/** 
	 * Direction
	 * Specifies the mapping direction for which you want to swap mappings.
	 * @param direction
	 */
	@Input("direction")
	@Type("string")
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public String getDirection() {
		return this.direction;
	} 
	public GroupMappingSwapRequest withDirection(String direction) {
		this.direction = direction;
		return this;
	}
	
	/** 
	 * Position
	 * Specifies the position of the first mapping for which you want to
	 * swap.
	 * @param position
	 */
	@Input("position")
	@Type("integer")
	public void setPosition(Long position) {
		this.position = position;
	}
	public Long getPosition() {
		return this.position;
	} 
	public GroupMappingSwapRequest withPosition(Long position) {
		this.position = position;
		return this;
	}
	
	/** 
	 * With Position
	 * Specifies the position of the second mapping for which you want to
	 * swap.
	 * @param withPosition
	 */
	@Input("with-position")
	@Type("integer")
	public void setWithPosition(Long withPosition) {
		this.withPosition = withPosition;
	}
	public Long getWithPosition() {
		return this.withPosition;
	} 
	// The doubled prefix comes from the wire name with-position behind the usual with- prefix.
	public GroupMappingSwapRequest withWithPosition(Long withPosition) {
		this.withPosition = withPosition;
		return this;
	}
	
	// Swapping position and withPosition gives a request that is not equal to the original, even
	// though the swap would likely have the same effect.
	@Override
	public boolean equals(Object obj) {
		if(obj == null) { return false; }
		if(obj == this) { return true; }
		if(!(obj instanceof GroupMappingSwapRequest)) { return false; }
		GroupMappingSwapRequest rhs = (GroupMappingSwapRequest) obj;
		return new EqualsBuilder()
			.append(this.direction, rhs.direction)
			.append(this.position, rhs.position)
			.append(this.withPosition, rhs.withPosition)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.direction)
			.append(this.position)
			.append(this.withPosition)
			.toHashCode();
	}
}
