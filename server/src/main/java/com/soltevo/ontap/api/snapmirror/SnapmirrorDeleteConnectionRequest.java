/*
 * Holds the single connection-group name sent with the snapmirror-delete-connection call, and is
 * paired through its type parameter with SnapmirrorDeleteConnectionResponse. Callers set the name
 * with setConnection or the chaining withConnection. Equality and hashing both depend only on that
 * name, so two requests naming the same group compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NetApp ONTAP API : 
 * <p>
 * The snapmirror-delete-connection API destroys an existing connection.
 * </p>
 * 
 * Note: Use the source routing-group name instead of the IP address.
 */
@Api("snapmirror-delete-connection")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorDeleteConnectionRequest implements APIRequest<SnapmirrorDeleteConnectionResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The connection group name.
     */
    private String connection;
    @Input("connection")
    @Type("string")
    public void setConnection(String connection) {
        this.connection = connection;
    }
    public String getConnection() {
        return this.connection;
    }
    // Assigns the same field as the setter but returns this, so it can be chained right after
    // construction, e.g. new SnapmirrorDeleteConnectionRequest().withConnection(name).
    public SnapmirrorDeleteConnectionRequest withConnection(String connection) {
        this.connection = connection;
        return this;
    }
    

    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        // A null argument fails instanceof and returns false here, while an instance of a subclass
        // passes this check.
        if ( !(_that instanceof SnapmirrorDeleteConnectionRequest) )
            return false;

        SnapmirrorDeleteConnectionRequest that = (SnapmirrorDeleteConnectionRequest) _that;

        return new EqualsBuilder()
            .append(this.connection, that.connection)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // The builder starts at 17 and multiplies by 37 for each appended field, so a null name
        // hashes to 629 and the name "a" hashes to 629 + 97 = 726.
        return new HashCodeBuilder()
            .append(this.connection)
            .toHashCode();
    }

    
}
