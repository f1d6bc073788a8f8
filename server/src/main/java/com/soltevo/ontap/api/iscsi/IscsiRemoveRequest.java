/*
 * Carries the input of the iscsi-remove call, which removes a target portal group: the group name,
 * a list of interface identifiers and an optional force flag. Callers build it through the
 * annotated setters or the chaining with-methods. Both equals and hashCode cover all three fields
 * in the same order, so equal requests hash alike.
 */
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
* Removes a target portal group.
*       The "tpgroup-name" parameter is the name of the group to remove.
* 
* @see IscsiRemoveResponse
*/
@Api("iscsi-remove")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IscsiRemoveRequest implements APIRequest<IscsiRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed, so an unset flag stays null and can be told apart from false.
    private Boolean force;
    private List<String> lif;
    private String tpgroupName;

// Methods

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    
    // Returns the boxed value, which is null until set, so unboxing it directly into a boolean
    // throws NullPointerException.
    public Boolean isForce() {
        return this.force;
    }
    
    public IscsiRemoveRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    
    @Input("lif")
    @Type("vif-id[]")
    public void setLif(List<String> lif) {
        // Unlike force, this input has no Optional marker. The setter still accepts null and
        // stores the caller's list by reference.
        this.lif = lif;
    }
    
    public List<String> getLif() {
        return this.lif;
    }
    
    public IscsiRemoveRequest withLif(List<String> lif) {
        this.lif = lif;
        return this;
    }
    
    public IscsiRemoveRequest withLif(String... lif) {
        // Copies the varargs into a new, resizable ArrayList; with no arguments the result is an
        // empty list rather than null.
        this.lif = new ArrayList<String>(Arrays.asList(lif));
        return this;
    }
    
    // The Range marker states bounds of 1 and 255, but this setter checks neither and stores
    // whatever it is given, null included.
    @Input("tpgroup-name")
    @Type("string")
    @Range(min="1",max="255")
    public void setTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
    }
    
    public String getTpgroupName() {
        return this.tpgroupName;
    }
    
    public IscsiRemoveRequest withTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiRemoveRequest))
            return false;
        
        IscsiRemoveRequest that = (IscsiRemoveRequest)obj;
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.lif, that.lif)
            .append(this.tpgroupName, that.tpgroupName)
            .isEquals();
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(this.force)
            .append(this.lif)
            .append(this.tpgroupName)
            .toHashCode();
    }
}
