package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an iSCSI service on the specified vserver and optionally brings one or more LIFs online
 * for iSCSI service. iSCSI connections are not accepted until iSCSI service
 * is created and at least one LIF is online for iSCSI service. 
 */
@Api("iscsi-add")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiAddRequest implements APIRequest<IscsiAddResponse>,
        Serializable {
    // Bumping this breaks deserialization of instances serialized under the old value; keep it
    // stable while the field set is unchanged.
    private static final long serialVersionUID = 1L;
    // Boxed so that null means "not provided", which the server treats the same as false.
    private Boolean force;
    private List<String> lif;
    private String tpgroupName;

    /**
     * If force is false or not provided, iscsi service will not be created on the
     * vserver if an iscsi configuration exists on a different vserver. If force is true,
     * iscsi service will be created on specified vserver without clearing iscsi
     * configuration on other vservers.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force){
        this.force=force;
    }
    public Boolean isForce(){
        return force;
    }
    // Fluent setter returning this so calls can be chained; assigns the same field as setForce.
    public IscsiAddRequest withForce(Boolean force){
        this.force=force;
        return this;
    }

    /**
     * Names of the LIFs that go online for iSCSI service immediately after
     * creation of the iSCSI service.
     */
    @Input("lif")
    @Type("lif-name[]")
    public void setLif(List<String> lif){
        this.lif=lif;
    }
    public List<String> getLif(){
        return lif;
    }
    // Stores the caller's list as is, so later changes to that list show up in this request and in
    // its equals and hashCode.
    public IscsiAddRequest withLif(List<String> lif){
        this.lif=lif;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the result is growable and independent of the
    // array; with no arguments it yields an empty list, not null.
    public IscsiAddRequest withLif(String...lif){
        this.lif=new ArrayList<String>(Arrays.asList(lif));
        return this;
    }

    /**
     * Name of the existing TPGroup to use for iSCSI service.
     * If not specified, a TPGroup will be created using an 
     * internally generated name.
     */
    @Input("tpgroup-name")
    @Type("string")
    @Range(min="1",max="255")
    public void setTpgroupName(String tpgroupName){
        this.tpgroupName=tpgroupName;
    }
    public String getTpgroupName(){
        return tpgroupName;
    }
    public IscsiAddRequest withTpgroupName(String tpgroupName){
        this.tpgroupName=tpgroupName;
        return this;
    }

    // Compares all three fields, with null equal only to null; list equality is order-sensitive,
    // so the same LIFs in another order are not equal.
    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiAddRequest))
            return false;
        IscsiAddRequest that=(IscsiAddRequest)obj;
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.lif, that.lif)
            .append(this.tpgroupName, that.tpgroupName)
            .isEquals();
    }
    // Hashes the same fields as equals, keeping equal requests in the same hash bucket.
    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(force)
            .append(lif)
            .append(tpgroupName)
            .toHashCode();
    }
}
