/*
 * Carries the two string inputs of an igroup-bind-portset call, the initiator group name and the
 * portset name, as a serializable value that its generic type pairs with
 * IgroupBindPortsetResponse. Each field has a plain setter, which carries the input annotations,
 * and a with-method that writes the same field and returns this so calls can be chained. Nothing
 * here checks or defaults either field, so an unset name stays null. equals and hashCode both read
 * exactly these two fields, which keeps equal requests hashing alike.
 */
package com.soltevo.ontap.api.igroup;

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
 * Binds an initiator group to a portset.
 */
@Api("igroup-bind-portset")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVDISK_ERROR_INITGROUP_ALREADY_BOUND",
    "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",
    "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND",
    "EVDISK_ERROR_NO_SUCH_INITGROUP",
    "EVDISK_ERROR_PORTSET_NO_SUCH_SET",
    "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED" })
public class IgroupBindPortsetRequest implements APIRequest<IgroupBindPortsetResponse>,Serializable
{
    private static final long serialVersionUID = 1L;

    private String initiatorGroupName;
    private String portsetName;


    /**
     * Initiator group name.
     *
     * @return
     */
    public String getInitiatorGroupName()
    {
        return initiatorGroupName;
    }
    @Input("initiator-group-name")@Type("string")
    public void setInitiatorGroupName( String initiatorGroupName )
    {
        this.initiatorGroupName=initiatorGroupName;
    }
    /**
     * Returns
     * <ul>
     * <li>Initiator group name.
     * </ul>
     * @see #initiatorGroupName
     */
    public IgroupBindPortsetRequest withInitiatorGroupName( String initiatorGroupName )
    {
        this.initiatorGroupName=initiatorGroupName;
        // Returning this lets a request be built in one expression, e.g. new
        // IgroupBindPortsetRequest().withInitiatorGroupName("ig1").withPortsetName("ps1").
        return this;
    }

    /**
     * Specifies the name of the Portset to bind with the initiator group.
     *
     * @return
     */
    public String getPortsetName()
    {
        return portsetName;
    }
    @Input("portset-name")@Type("string")
    public void setPortsetName( String portsetName )
    {
        this.portsetName=portsetName;
    }
    /**
     * Returns
     * <ul>
     * <li>Specifies the name of the Portset to bind with the initiator group.
     * </ul>
     * @see #portsetName
     */
    public IgroupBindPortsetRequest withPortsetName( String portsetName )
    {
        this.portsetName=portsetName;
        return this;
    }


    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
            return true;
        // A null argument fails instanceof and returns false; an instance of a subclass passes
        // this test.
        if ( ! (obj instanceof IgroupBindPortsetRequest) )
            return false;
        IgroupBindPortsetRequest that = (IgroupBindPortsetRequest)obj;
        // EqualsBuilder compares each pair with null-safe equals, so two requests with both names
        // null count as equal.
        return new EqualsBuilder()
            .append( this.initiatorGroupName,that.initiatorGroupName )
            .append( this.portsetName,that.portsetName )
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append( this.initiatorGroupName )
            .append( this.portsetName )
            .toHashCode();
    }

}
