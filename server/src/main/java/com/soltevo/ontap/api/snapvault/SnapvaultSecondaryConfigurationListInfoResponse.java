package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-secondary-configuration-list-info")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryConfigurationListInfoResponse implements APIResponse<SnapvaultSecondaryConfigurationListInfoRequest>, Serializable {

	// The list field means the serialized form depends on the element type, which must be
	// serializable as well.
	private static final long serialVersionUID = 1L;
	/**
     * The SnapVault configuration information list
     * for each scheduled SnapVault
     * configuration.
     * <p>This tag is optional.
     * 
     */
    private List<SnapvaultConfigurationInfo> configurations;

    /** The SnapVault configuration information list
     * for each scheduled SnapVault
     * configuration.
     * <p>This tag is optional.
     * 
     */
    @Output("configurations")
    @Type("snapvault-configuration-info[]")
    @Optional
    public void setConfigurations(List<SnapvaultConfigurationInfo> configurations) {
        // The caller's list is stored by reference, so later changes to it show through this
        // response.
        this.configurations = configurations;
    }
 
    /** The SnapVault configuration information list
     * for each scheduled SnapVault
     * configuration.
     * <p>This tag is optional.
     * 
     */
    public List<SnapvaultConfigurationInfo> getConfigurations() {
        // Returns the stored list itself, or null when the optional output was absent; callers
        // should not assume an empty list.
        return this.configurations;
    }
 
    /** The SnapVault configuration information list
     * for each scheduled SnapVault
     * configuration.
     * <p>This tag is optional.
     * 
     * @see #setConfigurations(List)
     */
    public SnapvaultSecondaryConfigurationListInfoResponse withConfigurations(List<SnapvaultConfigurationInfo> configurations) {
        // Stores the given list by reference, the same as the setter.
        this.configurations = configurations;
		return this;
    }

    /** The SnapVault configuration information list
     * for each scheduled SnapVault
     * configuration.
     * <p>This tag is optional.
     * 
     * @see #setConfigurations(List)
     */
    public SnapvaultSecondaryConfigurationListInfoResponse withConfigurations(SnapvaultConfigurationInfo... configurations) {
        // Copies the varargs into a new ArrayList, so the result can be resized, unlike a bare
        // Arrays.asList view. With no arguments it holds an empty list rather than null; an
        // explicit null array makes Arrays.asList throw.
        this.configurations = new ArrayList<SnapvaultConfigurationInfo>(Arrays.asList(configurations));
		return this;
    }

	// Lists compare element by element in order, so the same configurations in a different order
	// are not equal, and null does not equal an empty list.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if(!(obj instanceof SnapvaultSecondaryConfigurationListInfoResponse)) {
			return false;
		}
		
		SnapvaultSecondaryConfigurationListInfoResponse rhs = (SnapvaultSecondaryConfigurationListInfoResponse) obj;

		return new EqualsBuilder()
		  .append(this.configurations, rhs.configurations)
		  .isEquals();
		
	}
	

	// Depends on the list contents, so changing the list after putting this object in a hash set
	// leaves it filed under the wrong hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		  .append(this.configurations)
		  .toHashCode();
	}
    
    
}
