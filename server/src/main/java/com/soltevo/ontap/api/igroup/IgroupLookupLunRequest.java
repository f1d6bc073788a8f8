/*
 * Holds the inputs of an igroup-lookup-lun call, an initiator group name and a LUN id, in a
 * mutable bean that is set through setters or chained with-methods. Both fields take part in
 * equality and hashing, so two requests for the same group and id can stand in for each other as
 * map keys.
 */
package com.soltevo.ontap.api.igroup;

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
* Finds whether the igroup exists for a given <lun-id> and returns the
* <lun-id>.
*/
@Api("igroup-lookup-lun")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP","EVDISK_ERROR_NO_SUCH_LUNMAP"})
public class IgroupLookupLunRequest implements APIRequest<IgroupLookupLunResponse>, Serializable
{
    // A fixed value means Java serialization does not derive the id from the shape of the class.
    private static final long serialVersionUID = 1L;

    //<initiator-group-name> ontap-c,ontap-vserver,vfiler
    private String initiatorGroupName;

    //<lun-id> ontap-c,ontap-vserver,vfiler
    private Integer lunId;

    /**
    * The initiator group name.
    */
    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; }
    public String getInitiatorGroupName() { return this.initiatorGroupName; }
    public IgroupLookupLunRequest withInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; return this; }

    /**
    * The lun-id being looked up.
    */
    @Input("lun-id")
    @Type("integer")
    @Range(min="0",max="4095")
    public void setLunId(Integer lunId) { this.lunId = lunId; }
    // The declared range is 0 to 4095, but neither this getter nor the setter checks it, so any
    // Integer, or null, may be stored.
    public Integer getLunId() { return this.lunId; }
    public IgroupLookupLunRequest withLunId(Integer lunId) { this.lunId = lunId; return this; }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupLookupLunRequest)) return false;
        IgroupLookupLunRequest that = (IgroupLookupLunRequest)obj;
        // The fields are compared in turn, and the builder skips the later ones once a mismatch is
        // found. Two nulls count as equal.
        return new EqualsBuilder().append(this.initiatorGroupName, that.initiatorGroupName)
            .append(this.lunId, that.lunId)
            .isEquals();
    }
    @Override
    public int hashCode()
    {
        // An Integer hashes to its own value. For the name "g" and id 0 the result is (17*37 +
        // 103)*37 + 0 = 27084; a null name and id 0 give 17*37*37 = 23273.
        return new HashCodeBuilder().append(initiatorGroupName)
            .append(lunId)
            .toHashCode();
    }
}
