/*
 * Holds the single optional input of a snapmirror-list-destinations call: a source location string
 * that stays null until set. It has a getter, an annotated setter and a chaining with-method.
 * APIRequest's type parameter pairs it with SnapmirrorListDestinationsResponse. The class family
 * list differs from those of the initialize and list-connections classes, and equals and hashCode
 * depend only on the one field.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-list-destinations")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListDestinationsRequest implements APIRequest<com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String sourceLocation;

    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return this.sourceLocation;
    }

    // Sets the same field as the setter and returns this. A later call overwrites the earlier
    // value.
    public com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest that = (com.soltevo.ontap.api.snapmirror.SnapmirrorListDestinationsRequest) obj;
        // Two requests with null locations compare equal; null against a set string does not.
        return new EqualsBuilder().append(this.sourceLocation, that.sourceLocation).isEquals();
    }

    @Override
    public int hashCode() {
        // A null location hashes to 629, which is 17 times 37. A set location hashes to 629 plus
        // String.hashCode, e.g. 629 + 97 = 726 for the one-character string a.
        return new HashCodeBuilder().append(this.sourceLocation).toHashCode();
    }
}
