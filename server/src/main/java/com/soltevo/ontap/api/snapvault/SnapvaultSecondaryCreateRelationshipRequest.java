package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <b>Usage:</b>
 * <pre>SnapvaultSecondaryCreateRelationshipRequest request = new SnapvaultSecondaryCreateRelationshipRequest();
 * request.setConfiguration(configuration);
 * request.setNoLunCloneExpansion(noLunCloneExpansion);</pre>
 */
@Api("snapvault-secondary-create-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryCreateRelationshipRequest implements APIRequest<SnapvaultSecondaryCreateRelationshipResponse>, Serializable {

	// The nested configuration is serialized with this request, so its type must be serializable
	// too.
	private static final long serialVersionUID = 1L;
	/**
     * All information for the SnapVault relationship to
     * be created.
     * <p>This tag is required.
     * 
     */
    private SnapvaultConfigurationInfo configuration;
 
    /**
     * The tag that defines whether the FlexClone
     * expansion should be prevented on the
     * destination system. The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    private Boolean noLunCloneExpansion;

    /** All information for the SnapVault relationship to
     * be created.
     * <p>This tag is required.
     * 
     */
    @Input("configuration")
    @Type("snapvault-configuration-info")
    public void setConfiguration(SnapvaultConfigurationInfo configuration) {
        // Stored by reference, so later changes to the configuration object show up in this
        // request; no null check is made.
        this.configuration = configuration;
    }
 
    /** All information for the SnapVault relationship to
     * be created.
     * <p>This tag is required.
     * 
     */
    public SnapvaultConfigurationInfo getConfiguration() {
        // Returns the same object that was stored, not a copy.
        return this.configuration;
    }
 
    /** All information for the SnapVault relationship to
     * be created.
     * <p>This tag is required.
     * 
     */
    public SnapvaultSecondaryCreateRelationshipRequest withConfiguration(SnapvaultConfigurationInfo configuration) {
        this.configuration = configuration;
		return this;
    }

    /** The tag that defines whether the FlexClone
     * expansion should be prevented on the
     * destination system. The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    @Input("no-lun-clone-expansion")
    @Type("boolean")
    @Optional
    public void setNoLunCloneExpansion(Boolean noLunCloneExpansion) {
        // Null means the optional flag is left out, which is different from an explicit false.
        this.noLunCloneExpansion = noLunCloneExpansion;
    }
 
    /** The tag that defines whether the FlexClone
     * expansion should be prevented on the
     * destination system. The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     */
    public Boolean isNoLunCloneExpansion() {
        // May return null; unboxing without a check can throw.
        return this.noLunCloneExpansion;
    }
 
    /** The tag that defines whether the FlexClone
     * expansion should be prevented on the
     * destination system. The value for this
     * tag can be "true" or "false".
     * <p>This tag is optional.
     * 
     * @see #setNoLunCloneExpansion(Boolean)
     */
    public SnapvaultSecondaryCreateRelationshipRequest withNoLunCloneExpansion(Boolean noLunCloneExpansion) {
        this.noLunCloneExpansion = noLunCloneExpansion;
		return this;
    }


	// Equality relies on the nested configuration's own equals, so two requests match only if that
	// type compares by value.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof SnapvaultSecondaryCreateRelationshipRequest)) {
			return false;
		}
		
		SnapvaultSecondaryCreateRelationshipRequest rhs = (SnapvaultSecondaryCreateRelationshipRequest) obj;

		return new EqualsBuilder()
		  .append(this.configuration, rhs.configuration)
		  .append(this.noLunCloneExpansion, rhs.noLunCloneExpansion)
		  .isEquals();
		
	}
	

	// Uses the configuration's hashCode, so a change to that object after hashing moves this
	// request's hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.configuration)
		  .append(this.noLunCloneExpansion)
		  .toHashCode();
	}
    
    
}
