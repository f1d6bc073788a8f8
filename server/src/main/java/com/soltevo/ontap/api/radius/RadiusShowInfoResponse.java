/*
 * Response for radius-show-info holding an availability flag and a list of server entries, each
 * filled through an @Output setter keyed by its wire name. Plain setters serve the framework,
 * while the with- methods return this so callers can chain construction; equals and hashCode cover
 * both fields.
 */
package com.soltevo.ontap.api.radius;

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

@Api("radius-show-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class RadiusShowInfoResponse implements APIResponse<RadiusShowInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed so it can stay null when no value was set; unboxing a null returned by isAvailable
    // throws NullPointerException.
    private Boolean available;
    // Null until set; the setter and the list with-method keep the caller's list itself, so later
    // changes to it show here.
    private List<RadiusServerListEntryInfo> radiusServerListEntries;

    @Output("is-available")
    @Type("boolean")
    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Boolean isAvailable() {
        return available;
    }

    public RadiusShowInfoResponse withAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    @Output("radius-server-list-entries")
    @Type("radius-server-list-entry-info[]")
    public void setRadiusServerListEntries(List<RadiusServerListEntryInfo> radiusServerListEntries) {
        this.radiusServerListEntries = radiusServerListEntries;
    }

    public List<RadiusServerListEntryInfo> getRadiusServerListEntries() {
        return radiusServerListEntries;
    }

    public RadiusShowInfoResponse withRadiusServerListEntries(List<RadiusServerListEntryInfo> radiusServerListEntries) {
        this.radiusServerListEntries = radiusServerListEntries;
        return this;
    }

    public RadiusShowInfoResponse withRadiusServerListEntries(RadiusServerListEntryInfo... radiusServerListEntries) {
        // Copies the varargs into a new mutable ArrayList detached from the array; no arguments
        // give an empty list, and a null array throws NullPointerException.
        this.radiusServerListEntries = new ArrayList<RadiusServerListEntryInfo>(Arrays.asList(radiusServerListEntries));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RadiusShowInfoResponse))
            return false;

        RadiusShowInfoResponse that = (RadiusShowInfoResponse)obj;
        // Both fields are compared null-safely, and the lists match only with equal entries in the
        // same order.
        return new EqualsBuilder().append(this.available, that.available)
                                  .append(this.radiusServerListEntries, that.radiusServerListEntries)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(available).append(radiusServerListEntries).toHashCode();
    }

}
