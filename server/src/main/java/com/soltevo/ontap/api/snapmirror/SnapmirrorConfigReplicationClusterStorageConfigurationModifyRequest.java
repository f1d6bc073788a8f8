package com.soltevo.ontap.api.snapmirror;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify SnapMirror storage configuration.
 * 
 * 
*/

@Api("snapmirror-config-replication-cluster-storage-configuration-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest implements APIRequest<SnapmirrorConfigReplicationClusterStorageConfigurationModifyResponse>, java.io.Serializable {

	// The version id is fixed at 1, so changes to the list's field shape are not detected on
	// deserialization.
	private static final long serialVersionUID = 1L;
	// disallowed-aggregates
	private List<String> disallowedAggregates;

	/**
	 * <p>
	 * Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting
	 * an aggregate that is already ineligible for SnapMirror storage has
	 * no effect.
	 * </p>
	 * @param disallowedAggregates Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting an aggregate that is
	 * already ineligible for SnapMirror storage has no effect.
	 */
	@Input("disallowed-aggregates")
	@Type("aggr-name[]")
	@Optional
	public void setDisallowedAggregates(List<String> disallowedAggregates)
	{
		// The caller's list is stored as is, not copied, so later changes by the caller show up in
		// this request.
		this.disallowedAggregates = disallowedAggregates;
	}

	/**
	 * <p>
	 * Gets Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting
	 * an aggregate that is already ineligible for SnapMirror storage has
	 * no effect.
	 * </p>
	 * @return Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting an aggregate that is already ineligible for
	 * SnapMirror storage has no effect.
	 */
	public List<String> getDisallowedAggregates()
	{
		return this.disallowedAggregates;
	}

	/**
	 * <p>
	 * Sets Sets the value of disallowedAggregates using method chaining.
	 * </p>
	 * @param disallowedAggregates Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting an aggregate that is
	 * already ineligible for SnapMirror storage has no effect.
	 */
	public SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest withDisallowedAggregates(List<String> disallowedAggregates)
	{
		this.disallowedAggregates = disallowedAggregates;
		return this;
	}

	/**
	 * <p>
	 * Sets Sets the values of disallowedAggregates using method chaining.
	 * </p>
	 * @param disallowedAggregates Set of prohibited aggregates for SnapMirror storage. Explicitly prohibiting an aggregate that is
	 * already ineligible for SnapMirror storage has no effect.
	 */
	public SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest withDisallowedAggregates(String... disallowedAggregates)
	{
		// The list is copied into a new ArrayList, unlike the List overload, so it can grow and is
		// detached from the array. Calling with no arguments yields an empty list rather than
		// null, and a null array throws NullPointerException.
		this.disallowedAggregates = new ArrayList<String>(Arrays.asList(disallowedAggregates));;
		return this;
	}

    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest)) 
            return false;
        
        SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest rhs = (SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest) obj;
        // List equality is by order and contents, so the same aggregates in a different order make
        // two requests unequal.
        return new EqualsBuilder()
        	.append(this.disallowedAggregates, rhs.disallowedAggregates) 
            .isEquals();
    }

	public int hashCode()
    {
        return new HashCodeBuilder()
        	.append(this.disallowedAggregates) 
        	.toHashCode();
    }

}
