/*
 * Carries the single volume-name input of the volume-flexgroup-get-resize-limits call, and its
 * generic type ties it to VolumeFlexgroupGetResizeLimitsResponse. The name arrives through the
 * annotated setter or the chaining withVolumeName, and equals and hashCode depend on that one
 * field.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-flexgroup-get-resize-limits")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMENAMEINVALID", "EVSERVERNOTFOUND"})
public class VolumeFlexgroupGetResizeLimitsRequest implements APIRequest<VolumeFlexgroupGetResizeLimitsResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	
    /**
     * <p>
     * The name of the FlexGroup to be worked on.
     *  Raw data type: string
     *  </p>
     */
    private String volumeName;
    /**
     * @param String volumeName
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName)
    {
        // The name is stored without checking, and null is allowed here.
        this.volumeName = volumeName;
    }
    /**
     * @return String 
     */
    public String getVolumeName()
    {
        return this.volumeName;
    }
    /**
     * @param String volumeName
     */
    public VolumeFlexgroupGetResizeLimitsRequest withVolumeName(String volumeName)
    {
        // Writes the same field as setVolumeName but returns this, so the request can be built in
        // one expression.
        this.volumeName = volumeName;
        return this;
    }    
	
	
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        if (!(object instanceof VolumeFlexgroupGetResizeLimitsRequest))
        {
           return false;
        }

        VolumeFlexgroupGetResizeLimitsRequest o = (VolumeFlexgroupGetResizeLimitsRequest) object;

        // Equal only when both names are null or match by String.equals, so the comparison is
        // case-sensitive.
        return new EqualsBuilder()
            .append(this.volumeName, o.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // The hash is 17*37 plus the name's hash code, e.g. 629 when the name is null.
        return new HashCodeBuilder()
            .append(volumeName)
            .toHashCode();
    }
}
