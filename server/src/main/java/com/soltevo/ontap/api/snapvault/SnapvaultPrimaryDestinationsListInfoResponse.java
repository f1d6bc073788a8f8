package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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

/**
 * Provides information about the secondary systems to which a SnapVault primary system can provide backup data.
 */
@Api("snapvault-primary-destinations-list-info")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryDestinationsListInfoResponse implements APIResponse<SnapvaultPrimaryDestinationsListInfoRequest>,  Serializable {

    // Fixed serial version; the list field is included in the serialized form.
    private static final long serialVersionUID = 1L;

    // Null until a value is set; stays null, not an empty list, when nothing is assigned.
    private List<SnapvaultDestinationInfo> destinations;

    /**
     * List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     *
     * @param destinations List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     */
    @Output("destinations")
    @Type("snapvault-destination-info[]")
    public void setDestinations(List<SnapvaultDestinationInfo> destinations) {
        // Keeps the caller's list itself, not a copy, so changes made to that list later are seen
        // through this response.
        this.destinations = destinations;
    }

    /**
     * List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     *
     * @return List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     */
    public List<SnapvaultDestinationInfo> getDestinations() {
        return destinations;
    }

    /**
     * List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     *
     * @param destinations List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     * @return This instance.
     */
    public SnapvaultPrimaryDestinationsListInfoResponse withDestinations(List<SnapvaultDestinationInfo> destinations) {
        this.destinations = destinations;
        return this;
    }

    /**
     * List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     *
     * @param destinations List of secondary systems that contain a replica of the SnapVault primary system's source qtree.
     * @return This instance.
     */
    public SnapvaultPrimaryDestinationsListInfoResponse withDestinations(SnapvaultDestinationInfo... destinations) {
        // The varargs form copies into a new ArrayList, so the list can grow and is not backed by
        // the array passed in; a null array throws a NullPointerException.
        this.destinations = new ArrayList<SnapvaultDestinationInfo>(Arrays.asList(destinations));
        return this;
    }

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimaryDestinationsListInfoResponse)) {
            return false;
        }
        SnapvaultPrimaryDestinationsListInfoResponse rhs = ((SnapvaultPrimaryDestinationsListInfoResponse) obj);
        // Compares lists with List.equals, so element order matters and a null list is not equal
        // to an empty one.
        return new EqualsBuilder()
                .append(destinations, rhs.destinations)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the list, so changing the list after storing this response in a hash-based
        // collection breaks lookup.
        return new HashCodeBuilder()
                .append(destinations)
                .toHashCode();
    }

}
