package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef( "session-location-stats-info" )
public class SessionLocationStatsInfo implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
        /**
         * Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
         * Integer.MAX_VALUE of 2147483647.
         */
        private Long active;
        /**
         * Joda DateTime carries a chronology and zone along with the instant, and equals below
         * compares all of them. Two values for the same instant in different zones are therefore
         * unequal.
         */
        private DateTime averageTime;
        /**
         * The percent fields fit in Integer since their declared range is 0 to 100.
         */
        private Integer blockedPercent;
        /**
         * BigInteger because the 2^64-1 ceiling, 18446744073709551615, is above Long.MAX_VALUE of
         * 9223372036854775807. Any count past that would overflow a long.
         */
        private BigInteger blockedRequests;
        private Integer failedPercent;
        private BigInteger failedRequests;
        private BigInteger idleSeconds;
        private String zapiInterface;
        private String ipspace;
        private BigInteger lastActiveSeconds;
        private DateTime lastTime;
        private String location;
        private Long maxActive;
        /**
         * Integer covers the declared 0 to 250 range of max-active-limit.
         */
        private Integer maxActiveLimit;
        private DateTime maxTime;
        private String nodeName;
        private Integer successPercent;
        private BigInteger totalRequests;
        private BigInteger totalSeconds;

    // Setter for element active
    @Element( "active" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^32-1" )
    public void setActive( Long value ) {
        // No bounds check happens here. A negative or oversized value, or null, is stored as
        // given, and @Range only declares the allowed span. The same holds for every setter in
        // this class.
        this.active = value;
        return;
    }

    // Getter for element active
    public Long getActive() {
        return this.active;
    }

    // Setter for element active (builder style)
    public SessionLocationStatsInfo withActive( Long value ) {
        // Writes the same field as setActive, so mixing the two styles on one instance leaves
        // whichever ran last.
        this.active = value;
        return this;
    }

    // Setter for element average-time
    @Element( "average-time" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setAverageTime( DateTime value ) {
        this.averageTime = value;
        return;
    }

    // Getter for element average-time
    public DateTime getAverageTime() {
        return this.averageTime;
    }

    // Setter for element average-time (builder style)
    public SessionLocationStatsInfo withAverageTime( DateTime value ) {
        this.averageTime = value;
        return this;
    }

    // Setter for element blocked-percent
    @Element( "blocked-percent" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "100" )
    public void setBlockedPercent( Integer value ) {
        this.blockedPercent = value;
        return;
    }

    // Getter for element blocked-percent
    public Integer getBlockedPercent() {
        return this.blockedPercent;
    }

    // Setter for element blocked-percent (builder style)
    public SessionLocationStatsInfo withBlockedPercent( Integer value ) {
        this.blockedPercent = value;
        return this;
    }

    // Setter for element blocked-requests
    @Element( "blocked-requests" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setBlockedRequests( BigInteger value ) {
        this.blockedRequests = value;
        return;
    }

    // Getter for element blocked-requests
    public BigInteger getBlockedRequests() {
        return this.blockedRequests;
    }

    // Setter for element blocked-requests (builder style)
    public SessionLocationStatsInfo withBlockedRequests( BigInteger value ) {
        this.blockedRequests = value;
        return this;
    }

    // Setter for element failed-percent
    @Element( "failed-percent" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "100" )
    public void setFailedPercent( Integer value ) {
        this.failedPercent = value;
        return;
    }

    // Getter for element failed-percent
    public Integer getFailedPercent() {
        return this.failedPercent;
    }

    // Setter for element failed-percent (builder style)
    public SessionLocationStatsInfo withFailedPercent( Integer value ) {
        this.failedPercent = value;
        return this;
    }

    // Setter for element failed-requests
    @Element( "failed-requests" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setFailedRequests( BigInteger value ) {
        this.failedRequests = value;
        return;
    }

    // Getter for element failed-requests
    public BigInteger getFailedRequests() {
        return this.failedRequests;
    }

    // Setter for element failed-requests (builder style)
    public SessionLocationStatsInfo withFailedRequests( BigInteger value ) {
        this.failedRequests = value;
        return this;
    }

    // Setter for element idle-seconds
    @Element( "idle-seconds" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setIdleSeconds( BigInteger value ) {
        this.idleSeconds = value;
        return;
    }

    // Getter for element idle-seconds
    public BigInteger getIdleSeconds() {
        return this.idleSeconds;
    }

    // Setter for element idle-seconds (builder style)
    public SessionLocationStatsInfo withIdleSeconds( BigInteger value ) {
        this.idleSeconds = value;
        return this;
    }

    // Setter for element interface
    @Element( "interface" )
    @Type( "session-if-type" )
    @Optional()
    public void setZapiInterface( String value ) {
        // The value is kept as a plain String even though the declared type is session-if-type, so
        // nothing here limits which strings are accepted.
        this.zapiInterface = value;
        return;
    }

    // Getter for element interface
    public String getZapiInterface() {
        return this.zapiInterface;
    }

    // Setter for element interface (builder style)
    public SessionLocationStatsInfo withZapiInterface( String value ) {
        this.zapiInterface = value;
        return this;
    }

    // Setter for element ipspace
    @Element( "ipspace" )
    @Type( "string" )
    @Optional()
    public void setIpspace( String value ) {
        this.ipspace = value;
        return;
    }

    // Getter for element ipspace
    public String getIpspace() {
        return this.ipspace;
    }

    // Setter for element ipspace (builder style)
    public SessionLocationStatsInfo withIpspace( String value ) {
        this.ipspace = value;
        return this;
    }

    // Setter for element last-active-seconds
    @Element( "last-active-seconds" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setLastActiveSeconds( BigInteger value ) {
        this.lastActiveSeconds = value;
        return;
    }

    // Getter for element last-active-seconds
    public BigInteger getLastActiveSeconds() {
        return this.lastActiveSeconds;
    }

    // Setter for element last-active-seconds (builder style)
    public SessionLocationStatsInfo withLastActiveSeconds( BigInteger value ) {
        this.lastActiveSeconds = value;
        return this;
    }

    // Setter for element last-time
    @Element( "last-time" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^32-1" )
    public void setLastTime( DateTime value ) {
        this.lastTime = value;
        return;
    }

    // Getter for element last-time
    public DateTime getLastTime() {
        return this.lastTime;
    }

    // Setter for element last-time (builder style)
    public SessionLocationStatsInfo withLastTime( DateTime value ) {
        this.lastTime = value;
        return this;
    }

    // Setter for element location
    @Element( "location" )
    @Type( "string" )
    @Optional()
    public void setLocation( String value ) {
        this.location = value;
        return;
    }

    // Getter for element location
    public String getLocation() {
        return this.location;
    }

    // Setter for element location (builder style)
    public SessionLocationStatsInfo withLocation( String value ) {
        this.location = value;
        return this;
    }

    // Setter for element max-active
    @Element( "max-active" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^32-1" )
    public void setMaxActive( Long value ) {
        this.maxActive = value;
        return;
    }

    // Getter for element max-active
    public Long getMaxActive() {
        return this.maxActive;
    }

    // Setter for element max-active (builder style)
    public SessionLocationStatsInfo withMaxActive( Long value ) {
        this.maxActive = value;
        return this;
    }

    // Setter for element max-active-limit
    @Element( "max-active-limit" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "250" )
    public void setMaxActiveLimit( Integer value ) {
        this.maxActiveLimit = value;
        return;
    }

    // Getter for element max-active-limit
    public Integer getMaxActiveLimit() {
        return this.maxActiveLimit;
    }

    // Setter for element max-active-limit (builder style)
    public SessionLocationStatsInfo withMaxActiveLimit( Integer value ) {
        this.maxActiveLimit = value;
        return this;
    }

    // Setter for element max-time
    @Element( "max-time" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setMaxTime( DateTime value ) {
        this.maxTime = value;
        return;
    }

    // Getter for element max-time
    public DateTime getMaxTime() {
        return this.maxTime;
    }

    // Setter for element max-time (builder style)
    public SessionLocationStatsInfo withMaxTime( DateTime value ) {
        this.maxTime = value;
        return this;
    }

    // Setter for element node-name
    @Element( "node-name" )
    @Type( "node-name" )
    @Optional()
    public void setNodeName( String value ) {
        this.nodeName = value;
        return;
    }

    // Getter for element node-name
    public String getNodeName() {
        return this.nodeName;
    }

    // Setter for element node-name (builder style)
    public SessionLocationStatsInfo withNodeName( String value ) {
        this.nodeName = value;
        return this;
    }

    // Setter for element success-percent
    @Element( "success-percent" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "100" )
    public void setSuccessPercent( Integer value ) {
        this.successPercent = value;
        return;
    }

    // Getter for element success-percent
    public Integer getSuccessPercent() {
        return this.successPercent;
    }

    // Setter for element success-percent (builder style)
    public SessionLocationStatsInfo withSuccessPercent( Integer value ) {
        this.successPercent = value;
        return this;
    }

    // Setter for element total-requests
    @Element( "total-requests" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setTotalRequests( BigInteger value ) {
        this.totalRequests = value;
        return;
    }

    // Getter for element total-requests
    public BigInteger getTotalRequests() {
        return this.totalRequests;
    }

    // Setter for element total-requests (builder style)
    public SessionLocationStatsInfo withTotalRequests( BigInteger value ) {
        this.totalRequests = value;
        return this;
    }

    // Setter for element total-seconds
    @Element( "total-seconds" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^64-1" )
    public void setTotalSeconds( BigInteger value ) {
        this.totalSeconds = value;
        return;
    }

    // Getter for element total-seconds
    public BigInteger getTotalSeconds() {
        return this.totalSeconds;
    }

    // Setter for element total-seconds (builder style)
    public SessionLocationStatsInfo withTotalSeconds( BigInteger value ) {
        this.totalSeconds = value;
        return this;
    }

    /**
     * Two instances are equal only when all nineteen fields match. EqualsBuilder treats two null
     * fields as equal and null against non-null as unequal.
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // A null argument fails instanceof and returns false here. An instance of a subclass
        // passes this check.
        if ( !(obj instanceof SessionLocationStatsInfo ) ) {
            return false;
        }
        SessionLocationStatsInfo that = (SessionLocationStatsInfo) obj;

        // Comparison stops being meaningful if a field is left out, because two objects differing
        // only in that field would then compare equal.
        return new EqualsBuilder().
            append( this.active, that.active ).
            append( this.averageTime, that.averageTime ).
            append( this.blockedPercent, that.blockedPercent ).
            append( this.blockedRequests, that.blockedRequests ).
            append( this.failedPercent, that.failedPercent ).
            append( this.failedRequests, that.failedRequests ).
            append( this.idleSeconds, that.idleSeconds ).
            append( this.zapiInterface, that.zapiInterface ).
            append( this.ipspace, that.ipspace ).
            append( this.lastActiveSeconds, that.lastActiveSeconds ).
            append( this.lastTime, that.lastTime ).
            append( this.location, that.location ).
            append( this.maxActive, that.maxActive ).
            append( this.maxActiveLimit, that.maxActiveLimit ).
            append( this.maxTime, that.maxTime ).
            append( this.nodeName, that.nodeName ).
            append( this.successPercent, that.successPercent ).
            append( this.totalRequests, that.totalRequests ).
            append( this.totalSeconds, that.totalSeconds ).
            isEquals();
    }

    /**
     * Appends the same nineteen fields as equals. A field added to one method must be added to the
     * other, or equal objects could hash differently. Reordering the appends changes the resulting
     * hash values.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append( this.active ).
            append( this.averageTime ).
            append( this.blockedPercent ).
            append( this.blockedRequests ).
            append( this.failedPercent ).
            append( this.failedRequests ).
            append( this.idleSeconds ).
            append( this.zapiInterface ).
            append( this.ipspace ).
            append( this.lastActiveSeconds ).
            append( this.lastTime ).
            append( this.location ).
            append( this.maxActive ).
            append( this.maxActiveLimit ).
            append( this.maxTime ).
            append( this.nodeName ).
            append( this.successPercent ).
            append( this.totalRequests ).
            append( this.totalSeconds ).
            toHashCode();
    }

}
