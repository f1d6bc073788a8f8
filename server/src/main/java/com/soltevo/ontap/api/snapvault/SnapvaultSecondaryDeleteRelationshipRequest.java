package com.soltevo.ontap.api.snapvault;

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
 * 
 * <b>Usage:</b>
 * <pre>SnapvaultSecondaryDeleteRelationshipRequest request = new SnapvaultSecondaryDeleteRelationshipRequest();
 * request.setSecondaryPath(secondaryPath);</pre>
 */
@Api("snapvault-secondary-delete-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryDeleteRelationshipRequest implements APIRequest<SnapvaultSecondaryDeleteRelationshipResponse>, Serializable {

	// The single field defines both the serialized form and equality.
	private static final long serialVersionUID = 1L;
	/** the secondary path of the SnapVault
     * configuration to be deleted. This element is
     * required.
     */
    private String secondaryPath;

    /** the secondary path of the SnapVault
     * configuration to be deleted. This element is
     * required.
     */
    @Input("secondary-path")
    @Type("string")
    public void setSecondaryPath(String secondaryPath) {
        // No null or empty check, although the path is documented as required.
        this.secondaryPath = secondaryPath;
    }
 
    /** the secondary path of the SnapVault
     * configuration to be deleted. This element is
     * required.
     */
    public String getSecondaryPath() {
        return this.secondaryPath;
    }
 
    /** the secondary path of the SnapVault
     * configuration to be deleted. This element is
     * required.
     */
    public SnapvaultSecondaryDeleteRelationshipRequest withSecondaryPath(String secondaryPath) {
        // Chaining form of the setter, with the same unchecked store.
        this.secondaryPath = secondaryPath;
		return this;
    }


	// Equal when the secondary paths match; two null paths count as equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof SnapvaultSecondaryDeleteRelationshipRequest)) {
			return false;
		}
		
		SnapvaultSecondaryDeleteRelationshipRequest rhs = (SnapvaultSecondaryDeleteRelationshipRequest) obj;

		return new EqualsBuilder()
		  .append(this.secondaryPath, rhs.secondaryPath)
		  .isEquals();
		
	}
	

	// Same field as equals, so the equals and hashCode contract holds.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.secondaryPath)
		  .toHashCode();
	}
    
    
}
