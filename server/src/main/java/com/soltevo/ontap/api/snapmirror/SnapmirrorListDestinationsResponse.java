/*
 * Carries the result of snapmirror-list-destinations as one list of DestinationInfo, paired with
 * SnapmirrorListDestinationsRequest through APIResponse's type parameter. The list is taken by
 * reference through the setter and the List with-method, or copied into a fresh ArrayList by the
 * varargs with-method. equals and hashCode depend only on that list.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("snapmirror-list-destinations")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListDestinationsResponse implements APIResponse<SnapmirrorListDestinationsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<DestinationInfo> destinations;

    @Output("destinations")
    @Type("destination-info[]")
    public void setDestinations(List<DestinationInfo> destinations) {
        this.destinations = destinations;
    }

    public List<DestinationInfo> getDestinations() {
        return this.destinations;
    }

    // Stores the caller's list object itself, so changes the caller makes afterwards are visible
    // here and in equals and hashCode.
    public com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse withDestinations(List<DestinationInfo> destinations) {
        this.destinations = destinations;
        return this;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse withDestinations(DestinationInfo... destinations) {
        // The new ArrayList is growable and detached from the array. Zero arguments give an empty
        // list rather than null, and a null array throws NullPointerException.
        this.destinations = new ArrayList<DestinationInfo>(Arrays.asList(destinations));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse that = (com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse) obj;
        // Delegates to List.equals, so element order matters and a null list equals only another
        // null list.
        return new EqualsBuilder().append(this.destinations, that.destinations).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder adds the list's own hashCode, which is built from its elements in order.
        // An empty list therefore gives 629 + 1 = 630, and a null list gives 629.
        return new HashCodeBuilder().append(this.destinations).toHashCode();
    }
}
