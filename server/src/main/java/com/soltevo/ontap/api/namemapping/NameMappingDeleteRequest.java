package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This API deletes existing name mapping entry. Delete is possible based on
 * direction and position.
 * </p>
 * 
 */
@Api("name-mapping-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class NameMappingDeleteRequest implements APIRequest<NameMappingDeleteResponse>, Serializable {

    // Serialized form is tied to this fixed version number, so adding a field keeps old streams
    // readable only if the field may be absent.
    private static final long serialVersionUID = 1L;
    private String direction;
    // Not marked optional, and together with direction it names the single entry to delete; the
    // declared range is 1 through 2147483647, which is Integer.MAX_VALUE.
    private Integer position;

    /**
     * <p>
     * Specifies the direction of the name mapping entry being
     * created/deleted/modified/queried/sorted.
     * </p>
     * Possible values are:
     * <ul>
     * <li>"krb-unix" - Name mappings used by NFS and CIFS for resolving
     * kerberos names to unix names,
     * <li>"win-unix" - Name mappings used for resolving windows names to unix
     * names, and
     * <li>"unix-win" - Name mappings used for resolving UNIX names to Windows
     * names.
     * </ul>
     *
     */
    @Input("direction")
    @Type("name-mapping-direction")
    @Internable
    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public NameMappingDeleteRequest withDirection(String direction) {
        this.direction = direction;
        return this;
    }

    /**
     * <p>
     * Specifies the index number of the name mapping entry. The position
     * determines the order in which the name mapping entries are applied.
     * </p>
     * 
     * <p>
     * This parameter is required for deleting an entry.
     * </p>
     *
     */
    @Input("position")
    @Type("integer")
    @Range(min = "1", max = "2147483647")
    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public NameMappingDeleteRequest withPosition(Integer position) {
        this.position = position;
        return this;
    }

    // Equality covers only direction and position, since these two fields are the whole request.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NameMappingDeleteRequest) == false) {
            return false;
        }
        NameMappingDeleteRequest rhs = ((NameMappingDeleteRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(direction, rhs.direction);
        equalsBuilder.append(position, rhs.position);
        return equalsBuilder.isEquals();
    }

    // Uses the same two fields as equals, so equal requests always hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(direction);
        hashCodeBuilder.append(position);
        return hashCodeBuilder.toHashCode();
    }

}
