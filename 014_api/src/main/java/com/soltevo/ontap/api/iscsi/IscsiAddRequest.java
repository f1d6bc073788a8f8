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
 * Adds new iSCSI logical interfaces to the specified portal group.
 */
@Api("iscsi-add")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiAddRequest implements APIRequest<IscsiAddResponse>, Serializable {
    // Changing the fields without updating this value can break deserialization of previously
    // serialized requests.
    private static final long serialVersionUID = 1L;
    
    // Boxed so that null can mean "not set", letting the optional force input be omitted rather
    // than sent as false.
    private Boolean force;
    private List<String> lif;
    private String tpgroupName;
    
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    
    public Boolean isForce() {
        return this.force;
    }
    
    public IscsiAddRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    
    @Input("lif")
    @Type("vif-id[]")
    public void setLif(List<String> lif) {
        // Stores the caller's list itself, so later changes to that list show up in this request
        // and in its equals and hashCode.
        this.lif = lif;
    }
    
    public List<String> getLif() {
        return this.lif;
    }
    
    public IscsiAddRequest withLif(List<String> lif) {
        this.lif = lif;
        return this;
    }
    
    public IscsiAddRequest withLif(String... lif) {
        // Copies the varargs into a new ArrayList so the stored list is resizable and does not
        // write through to the caller's array.
        this.lif = new ArrayList<String>(Arrays.asList(lif));
        return this;
    }
    
    /**
     * The name of an existing iSCSI portal group to which the specified logical interfaces are being
     *    added.
     * 
     * @param tpgroupName
     */     
    @Input("tpgroup-name")
    @Type("string")
    @Range(min="1", max="255")
    public void setTpgroupName(String tpgroupName) {
        // No length check is made here; the 1 to 255 range is only declared by the annotation.
        this.tpgroupName = tpgroupName;
    }
    
    /**
     * The name of an existing iSCSI portal group to which the specified logical interfaces are being
     *    added.
     * 
     * @return String
     */    
    public String getTpgroupName() {
        return this.tpgroupName;
    }
    
    /**
     * The name of an existing iSCSI portal group to which the specified logical interfaces are being
     *    added.
     * 
     * @param tpgroupName
     */    
    public IscsiAddRequest withTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiAddRequest)) {
            return false;
        } 
        
        IscsiAddRequest rhs = ((IscsiAddRequest) obj);
        
        // Compares all three inputs, including a null force against an explicit false, which count
        // as different.
        return new EqualsBuilder()
            .append(this.force, rhs.force)
            .append(this.lif, rhs.lif)
            .append(this.tpgroupName, rhs.tpgroupName)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same fields as equals, so requests that are equal always hash alike.
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.lif)
            .append(this.tpgroupName)
            .toHashCode();
    }
}
