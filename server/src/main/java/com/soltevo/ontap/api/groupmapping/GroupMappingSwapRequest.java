/*
 * Carries the three inputs of a group-mapping swap call, direction, position and withPosition, as
 * nullable fields. Each has a setter, a getter and a chaining with-method, and the class pairs
 * with GroupMappingSwapResponse through APIRequest. None of the inputs is marked optional. equals
 * and hashCode use all three fields in the same order.
 */
package com.soltevo.ontap.api.groupmapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Swaps the user-provided position of two entries in the list of group mappings.
 *
 */
@Api("group-mapping-swap")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class GroupMappingSwapRequest implements APIRequest<GroupMappingSwapResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // direction is a free string; any value, including null or empty, is stored as given.
    @Input("direction")
    @Type("string")
    public void setDirection(String direction) { this.direction = direction; }
    private String direction;
    public String getDirection() { return direction; }
    public GroupMappingSwapRequest withDirection(String direction) {
        this.direction = direction; return this; }

    // position is an Integer declared to lie between 1 and 1024, while withPosition below is a
    // Long whose range starts at 0; neither setter checks its bound.
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "1024")
    public void setPosition(Integer position) { this.position = position; }
    private Integer position;
    public Integer getPosition() { return position; }
    public GroupMappingSwapRequest withPosition(Integer position) {
        this.position = position; return this; }

    // The declared upper bound 2^32-1 is 4294967295, which is above Integer.MAX_VALUE of
    // 2147483647, so this field needs a Long.
    @Input("with-position")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setWithPosition(Long withPosition) { this.withPosition = withPosition; }
    private Long withPosition;
    public Long getWithPosition() { return withPosition; }
    public GroupMappingSwapRequest withWithPosition(Long withPosition) {
        this.withPosition = withPosition; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) { return true; }
        if( !(obj instanceof GroupMappingSwapRequest) ) { return false; }
        GroupMappingSwapRequest that = (GroupMappingSwapRequest)obj;
        // Each field pair is compared null-safely, so two requests that both leave a field null
        // still match on that field.
        return new EqualsBuilder()
                   .append(this.direction, that.direction)
                   .append(this.position, that.position)
                   .append(this.withPosition, that.withPosition)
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
