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

@Typedef( "session-request-stats-info" )
public class SessionRequestStatsInfo implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
        /**
         * Long because the declared range goes up to 2^32-1 = 4294967295, past Integer.MAX_VALUE
         * of 2147483647.
         */
        private Long active;
        /**
         * Joda DateTime equality compares chronology and zone as well as the instant. The same
         * moment held in two zones makes the whole object unequal.
         */
        private DateTime averageTime;
        private Integer blockedPercent;
        /**
         * BigInteger because 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE of
         * 9223372036854775807.
         */
        private BigInteger blockedRequests;
        private Integer failedPercent;
        private BigInteger failedRequests;
        private BigInteger idleSeconds;
        private String zapiInterface;
        private BigInteger lastActiveSeconds;
        private DateTime lastTime;
        private Long maxActive;
        private Integer maxActiveLimit;
        /**
         * Declared here with a ceiling of 2^32-1 on its setter, while the location stats bean
         * declares 2^64-1 for its max-time.
         */
        private DateTime maxTime;
        private String nodeName;
        private String request;
        private Integer successPercent;
        private BigInteger totalRequests;
        private BigInteger totalSeconds;

    // Setter for element active
    @Element( "active" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^32-1" )
    public void setActive( Long value ) {
        // Stored unchecked. The @Range bounds are only declared, so out-of-range values and null
        // pass through, as in every setter of this class.
        this.active = value;
        return;
    }

    // Getter for element active
    public Long getActive() {
        return this.active;
    }

    // Setter for element active (builder style)
    public SessionRequestStatsInfo withActive( Long value ) {
        // Same field as setActive. Whichever of the two ran last wins.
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
    public SessionRequestStatsInfo withAverageTime( DateTime value ) {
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
    public SessionRequestStatsInfo withBlockedPercent( Integer value ) {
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
    public SessionRequestStatsInfo withBlockedRequests( BigInteger value ) {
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
    public SessionRequestStatsInfo withFailedPercent( Integer value ) {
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
    public SessionRequestStatsInfo withFailedRequests( BigInteger value ) {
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
    public SessionRequestStatsInfo withIdleSeconds( BigInteger value ) {
        this.idleSeconds = value;
        return this;
    }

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
    public SessionRequestStatsInfo withZapiInterface( String value ) {
        this.zapiInterface = value;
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
    public SessionRequestStatsInfo withLastActiveSeconds( BigInteger value ) {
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
    public SessionRequestStatsInfo withLastTime( DateTime value ) {
        this.lastTime = value;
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
    public SessionRequestStatsInfo withMaxActive( Long value ) {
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
    public SessionRequestStatsInfo withMaxActiveLimit( Integer value ) {
        this.maxActiveLimit = value;
        return this;
    }

    // Setter for element max-time
    @Element( "max-time" )
    @Type( "integer" )
    @Optional()
    @Range( min = "0", max = "2^32-1" )
    public void setMaxTime( DateTime value ) {
        this.maxTime = value;
        return;
    }

    // Getter for element max-time
    public DateTime getMaxTime() {
        return this.maxTime;
    }

    // Setter for element max-time (builder style)
    public SessionRequestStatsInfo withMaxTime( DateTime value ) {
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
    public SessionRequestStatsInfo withNodeName( String value ) {
        this.nodeName = value;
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
    public SessionRequestStatsInfo withRequest( String value ) {
        this.request = value;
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
    public SessionRequestStatsInfo withSuccessPercent( Integer value ) {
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
    public SessionRequestStatsInfo withTotalRequests( BigInteger value ) {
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
    public SessionRequestStatsInfo withTotalSeconds( BigInteger value ) {
        this.totalSeconds = value;
        return this;
    }

    /**
     * Equal only when all eighteen fields match. Null fields equal each other and differ from any
     * non-null value.
     */
    @Override
    public boolean equals( final Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // A null argument fails instanceof and returns false. Subclass instances pass the check.
        if ( !(obj instanceof SessionRequestStatsInfo ) ) {
            return false;
        }
        SessionRequestStatsInfo that = (SessionRequestStatsInfo) obj;

        return new EqualsBuilder().
            append( this.active, that.active ).
            append( this.averageTime, that.averageTime ).
            append( this.blockedPercent, that.blockedPercent ).
            append( this.blockedRequests, that.blockedRequests ).
            append( this.failedPercent, that.failedPercent ).
            append( this.failedRequests, that.failedRequests ).
            append( this.idleSeconds, that.idleSeconds ).
            append( this.zapiInterface, that.zapiInterface ).
            append( this.lastActiveSeconds, that.lastActiveSeconds ).
            append( this.lastTime, that.lastTime ).
            append( this.maxActive, that.maxActive ).
            append( this.maxActiveLimit, that.maxActiveLimit ).
            append( this.maxTime, that.maxTime ).
            append( this.nodeName, that.nodeName ).
            append( this.request, that.request ).
            append( this.successPercent, that.successPercent ).
            append( this.totalRequests, that.totalRequests ).
            append( this.totalSeconds, that.totalSeconds ).
            isEquals();
    }

    /**
     * Appends exactly the fields compared in equals. Adding a field to one method without the
     * other lets equal objects produce different hash codes. Changing the append order changes the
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
            append( this.lastActiveSeconds ).
            append( this.lastTime ).
            append( this.maxActive ).
            append( this.maxActiveLimit ).
            append( this.maxTime ).
            append( this.nodeName ).
            append( this.request ).
            append( this.successPercent ).
            append( this.totalRequests ).
            append( this.totalSeconds ).
            toHashCode();
    }

}
