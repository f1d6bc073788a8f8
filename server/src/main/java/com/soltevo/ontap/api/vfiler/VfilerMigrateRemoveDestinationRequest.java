/*
 * Request object for the vfiler-migrate-remove-destination call, carrying a single host string.
 * Callers fill it through the annotated setter or the chaining withHost, and getHost reads it
 * back. Both equals and hashCode derive from host alone, so two requests naming the same host are
 * interchangeable in sets or as map keys.
 */
package com.soltevo.ontap.api.vfiler;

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
 * Deletes the vfiler directories, removes the services and cleans other data structures on the destination filer after a migration
 */
@Api("vfiler-migrate-remove-destination")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EONTAPI_EREGX", "EVFILEROPNOTCOMPLETED"})
public class VfilerMigrateRemoveDestinationRequest implements APIRequest<VfilerMigrateRemoveDestinationResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null until set; neither setter checks the value, so null or empty strings pass through
    // unchanged.
    private String host;


    /**
     * The hostname of the destination filer.
     */
    @Input("host")
    @Type("string")
    public void setHost(String host) {
        this.host = host;
    }

    /**
     * The hostname of the destination filer.
     */
    public String getHost() {
        return host;
    }

    /**
     * The hostname of the destination filer.
     */
    public VfilerMigrateRemoveDestinationRequest withHost(String host) {
        this.host = host;
        // Returning this lets calls chain, as in new
        // VfilerMigrateRemoveDestinationRequest().withHost(h).
        return this;
    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VfilerMigrateRemoveDestinationRequest))
            return false;
        VfilerMigrateRemoveDestinationRequest rhs = ((VfilerMigrateRemoveDestinationRequest) obj);
        // EqualsBuilder treats two null hosts as equal and a null against a non-null as unequal,
        // so comparing an unset request does not throw.
        return new EqualsBuilder().append(host, rhs.host).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(host).toHashCode();
    }

}
