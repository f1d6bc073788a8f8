/*
 * Holds one entry of the failure or success list in a net-port-modify-iter response: the port it
 * refers to, plus an error code and message for that port. Each element has a plain setter
 * carrying the wire annotations, a getter, and a with-method that sets and returns the same object
 * for chaining. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the port to be updated.
 */
@Typedef("net-port-modify-iter-info")
public class NetPortModifyIterInfo implements Serializable {

    /**
     * The error code.
     */
    private Long errorCode;

    /**
     * The error message.
     */
    private String errorMessage;

    /**
     * The port this entry refers to.
     */
    private NetPortInfo netKey;
    private static final long serialVersionUID = 1L;

    /**
     * The annotated range runs up to 2^32-1, which is more than an int can hold, so the code is
     * kept in a Long.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode( Long errorCode ) {
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return this.errorCode;
    }
    public NetPortModifyIterInfo withErrorCode( Long errorCode ) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage( String errorMessage ) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }
    public NetPortModifyIterInfo withErrorMessage( String errorMessage ) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("net-key")
    @Type("net-port-info")
    public void setNetKey( NetPortInfo netKey ) {
        this.netKey = netKey;
    }
    public NetPortInfo getNetKey() {
        return this.netKey;
    }
    public NetPortModifyIterInfo withNetKey( NetPortInfo netKey ) {
        this.netKey = netKey;
        return this;
    }

    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        // A null argument fails the instanceof test, so comparing with null returns false.
        if( ! ( o instanceof NetPortModifyIterInfo ) ) {
            return false;
        }
        NetPortModifyIterInfo rhs = ((NetPortModifyIterInfo) o);
        // Fields are compared pairwise, and two nulls count as equal, so entries with no error set
        // can still match. hashCode appends the same three fields, which keeps equal objects on
        // equal hash codes.
        return new EqualsBuilder()
            .append( errorCode, rhs.errorCode )
            .append( errorMessage, rhs.errorMessage )
            .append( netKey, rhs.netKey )
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( errorCode )
            .append( errorMessage )
            .append( netKey )
            .toHashCode();
    }

}
