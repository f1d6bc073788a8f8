/*
 * Holds the single optional input of a snapmirror-list-connections call: a connection string that
 * stays null until set. It has a getter, an annotated setter and a chaining with-method.
 * APIRequest's type parameter pairs it with SnapmirrorListConnectionsResponse, and equals and
 * hashCode depend on that one field alone.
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

@Api("snapmirror-list-connections")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListConnectionsRequest implements APIRequest<com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String connection;

    @Input("connection")
    @Type("string")
    @Optional
    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String getConnection() {
        return this.connection;
    }

    // Sets the same field as the setter and returns this for chaining. A second call replaces the
    // first value.
    public com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsRequest withConnection(String connection) {
        this.connection = connection;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsRequest)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsRequest that = (com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsRequest) obj;
        // Two requests with null connections compare equal; null against a set string does not.
        return new EqualsBuilder().append(this.connection, that.connection).isEquals();
    }

    @Override
    public int hashCode() {
        // A null connection yields 17 times 37, which is 629. A set connection yields 629 plus the
        // string's own hash, so equal strings give equal hashes.
        return new HashCodeBuilder().append(this.connection).toHashCode();
    }
}
