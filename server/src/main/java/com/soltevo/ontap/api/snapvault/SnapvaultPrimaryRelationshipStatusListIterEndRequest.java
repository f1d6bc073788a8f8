/*
 * Request that carries one tag value to end a relationship status list iteration. The tag can be
 * set either through the annotated setter, which maps it to the "tag" input, or through the
 * chaining withTag. Equality and hashing depend only on the tag.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Ends a snapvault primary relationship status list iteration identified by its tag.
*/
@Api("snapvault-primary-relationship-status-list-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryRelationshipStatusListIterEndRequest implements IterEndAPIRequest<SnapvaultPrimaryRelationshipStatusListIterEndResponse>, Serializable{
    private static final long serialVersionUID=1L;
    // Only state of the request; stays null until a setter runs.
    private String tag;

    /**
     * @param tag Tag from a previous snapvault-primary-relationship-status-list-iter-start API call.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag){
        this.tag=tag;
    }
    public String getTag(){
        return this.tag;
    }
    /**
    * @param tag Tag from a previous snapvault-primary-relationship-status-list-iter-start API call.
    */
    public SnapvaultPrimaryRelationshipStatusListIterEndRequest withTag(String tag){
        // Same assignment as setTag, but returns this so calls can chain, e.g. new
        // request().withTag(t).
        this.tag=tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if(!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterEndRequest)) return false;
        SnapvaultPrimaryRelationshipStatusListIterEndRequest that = (SnapvaultPrimaryRelationshipStatusListIterEndRequest) obj;
        // EqualsBuilder compares the two tags null-safely: two null tags count as equal.
        return new EqualsBuilder()
            .append(tag,that.tag)
            .isEquals();
    }
    @Override
    public int hashCode()
    {
        // Hash built from the tag alone, so requests that are equal by tag hash alike.
        return new HashCodeBuilder()
            .append(tag)
            .toHashCode();
    }
}
