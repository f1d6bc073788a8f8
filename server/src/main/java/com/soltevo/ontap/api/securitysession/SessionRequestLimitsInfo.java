/*
 * Holds the optional interface, max-active-limit and request values of the
 * session-request-limits-info typedef, filled through plain setters or chainable with-methods and
 * compared by value over all three fields.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef( "session-request-limits-info" )
public class SessionRequestLimitsInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    
        private String zapiInterface;
        private Integer maxActiveLimit;
        private String request;

    // Setter for element interface
    @Element( "interface" )
    @Type( "session-if-type" )
    @Optional()
    public void setZapiInterface( String value ) {
        this.zapiInterface = value;
        return;
    }

    // Getter for element interface
    public String getZapiInterface() {
        return this.zapiInterface;
    }

    // Setter for element interface (builder style)
    public SessionRequestLimitsInfo withZapiInterface( String value ) {
        this.zapiInterface = value;
        // Returning this lets calls chain, e.g. new
        // SessionRequestLimitsInfo().withRequest(r).withMaxActiveLimit(5).
        return this;
    }

    // Setter for element max-active-limit
    @Element( "max-active-limit" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "250" )
    public void setMaxActiveLimit( Integer value ) {
        // The Integer field takes any value; the 0 to 250 limit exists only in the @Range
        // annotation and is not checked here.
        this.maxActiveLimit = value;
        return;
    }

    // Getter for element max-active-limit
    public Integer getMaxActiveLimit() {
        return this.maxActiveLimit;
    }

    // Setter for element max-active-limit (builder style)
    public SessionRequestLimitsInfo withMaxActiveLimit( Integer value ) {
        this.maxActiveLimit = value;
        return this;
    }

    // Setter for element request
    @Element( "request" )
    @Type( "string" )
    @Optional()
    public void setRequest( String value ) {
        this.request = value;
        return;
    }

    // Getter for element request
    public String getRequest() {
        return this.request;
    }

    // Setter for element request (builder style)
    public SessionRequestLimitsInfo withRequest( String value ) {
        this.request = value;
        return this;
    }

    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if ( !(obj instanceof SessionRequestLimitsInfo ) ) {
            return false;
        }
        SessionRequestLimitsInfo that = (SessionRequestLimitsInfo) obj;

        // EqualsBuilder treats two null fields as equal, so two fresh instances are equal.
        return new EqualsBuilder().
            append( this.zapiInterface, that.zapiInterface ).
            append( this.maxActiveLimit, that.maxActiveLimit ).
            append( this.request, that.request ).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals so that equal objects hash alike; a new field
        // must be added to both methods.
        return new HashCodeBuilder().
            append( this.zapiInterface ).
            append( this.maxActiveLimit ).
            append( this.request ).
            toHashCode();
    }

}
