package com.soltevo.ontap.api.rsh;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Gets statistics about the rsh subsystem.
 */
@Api("rsh-get-stats")
@Family({"ontap-c"})
@Status(StatusEnum.PUBLIC)
public class RshGetStatsResponse implements APIResponse<RshGetStatsRequest>, Serializable {

    // Four counters and an optional session list make up the rsh-get-stats output. Every field is
    // null until set.
    private static final long serialVersionUID = 1L;
    
    // The counters are Long because their declared range ends at 2^32-1 = 4294967295. That is
    // above Integer.MAX_VALUE, which is 2147483647.
    private Long activeHighSessions$;

    private Long currentActiveSessions$;

    private Long maxAvailableSessions$;

    // Only this output is marked @Optional. It stays null when not set, and equals treats null
    // differently from an empty list.
    private List<RshSessionInfo> rshSessions$;

    private Long sessionInvocations$;

    public RshGetStatsResponse() {
    }

    /**
     * Sets the value of activeHighSessions$.<br>
     * The high water mark of active rsh sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param activeHighSessions the new value for activeHighSessions$
     */
    @Output("active-high-sessions")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setActiveHighSessions(Long activeHighSessions) {
        // No check against @Range happens here. Negative or oversized values are stored unchanged,
        // and so is null.
        this.activeHighSessions$ = activeHighSessions;
    }
    /**
     * Retrieves the value of activeHighSessions$.<br>
     * The high water mark of active rsh sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of activeHighSessions$
     */
    public Long getActiveHighSessions() {
        return activeHighSessions$;
    }

    /**
     * returns this for use in chaining setters
     * The high water mark of active rsh sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param activeHighSessions the new value for activeHighSessions$
     * @return  this instance
     */
    public RshGetStatsResponse withActiveHighSessions(Long activeHighSessions) {
        this.activeHighSessions$ = activeHighSessions;
        return this;
    }

    /**
     * Sets the value of currentActiveSessions$.<br>
     * The current number of active sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param currentActiveSessions the new value for currentActiveSessions$
     */
    @Output("current-active-sessions")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setCurrentActiveSessions(Long currentActiveSessions) {
        this.currentActiveSessions$ = currentActiveSessions;
    }
    /**
     * Retrieves the value of currentActiveSessions$.<br>
     * The current number of active sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of currentActiveSessions$
     */
    public Long getCurrentActiveSessions() {
        return currentActiveSessions$;
    }

    /**
     * returns this for use in chaining setters
     * The current number of active sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param currentActiveSessions the new value for currentActiveSessions$
     * @return  this instance
     */
    public RshGetStatsResponse withCurrentActiveSessions(Long currentActiveSessions) {
        this.currentActiveSessions$ = currentActiveSessions;
        return this;
    }

    /**
     * Sets the value of maxAvailableSessions$.<br>
     * The maximum number of simultaneous sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param maxAvailableSessions the new value for maxAvailableSessions$
     */
    @Output("max-available-sessions")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setMaxAvailableSessions(Long maxAvailableSessions) {
        this.maxAvailableSessions$ = maxAvailableSessions;
    }
    /**
     * Retrieves the value of maxAvailableSessions$.<br>
     * The maximum number of simultaneous sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of maxAvailableSessions$
     */
    public Long getMaxAvailableSessions() {
        return maxAvailableSessions$;
    }

    /**
     * returns this for use in chaining setters
     * The maximum number of simultaneous sessions.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param maxAvailableSessions the new value for maxAvailableSessions$
     * @return  this instance
     */
    public RshGetStatsResponse withMaxAvailableSessions(Long maxAvailableSessions) {
        this.maxAvailableSessions$ = maxAvailableSessions;
        return this;
    }

    /**
     * Sets the value of rshSessions$.<br>
     * Information describing each rsh session.
     * @param rshSessions the new value for rshSessions$
     */
    @Output("rsh-sessions")
    @Type("rsh-session-info[]")
    @Optional()
    public void setRshSessions(List<RshSessionInfo> rshSessions) {
        // The caller's list is stored itself, not copied. Later changes to it show through this
        // object and its hash code.
        this.rshSessions$ = rshSessions;
    }
    /**
     * Retrieves the value of rshSessions$.<br>
     * Information describing each rsh session.
     * @return  the value of rshSessions$
     */
    public List<RshSessionInfo> getRshSessions() {
        return rshSessions$;
    }

    /**
     * returns this for use in chaining setters
     * Information describing each rsh session.
     * @param rshSessions the new value for rshSessions$
     * @return  this instance
     */
    public RshGetStatsResponse withRshSessions(List<RshSessionInfo> rshSessions) {
        this.rshSessions$ = rshSessions;
        return this;
    }
    /**
     * returns this for use in chaining setters
     * Information describing each rsh session.
     * @param rshSessions$ the new value for rshSessions$
     * @return  this instance
     */
    public RshGetStatsResponse withRshSessions(RshSessionInfo... rshSessions$) {
        // The elements are copied into a new growable ArrayList, which does not depend on the
        // argument array. No arguments gives an empty list; a null array throws
        // NullPointerException.
        this.rshSessions$ = new ArrayList<>(Arrays.asList(rshSessions$));
        return this;
    }

    /**
     * Sets the value of sessionInvocations$.<br>
     * The total number of sessions serviced.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param sessionInvocations the new value for sessionInvocations$
     */
    @Output("session-invocations")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setSessionInvocations(Long sessionInvocations) {
        this.sessionInvocations$ = sessionInvocations;
    }
    /**
     * Retrieves the value of sessionInvocations$.<br>
     * The total number of sessions serviced.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of sessionInvocations$
     */
    public Long getSessionInvocations() {
        return sessionInvocations$;
    }

    /**
     * returns this for use in chaining setters
     * The total number of sessions serviced.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param sessionInvocations the new value for sessionInvocations$
     * @return  this instance
     */
    public RshGetStatsResponse withSessionInvocations(Long sessionInvocations) {
        this.sessionInvocations$ = sessionInvocations;
        return this;
    }

    /**
     * Compare for equality
     * @param o the object to compare with
     * @return true if I am equal to the supplied object
     */
    @Override()
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if(!(o instanceof RshGetStatsResponse)) {
            return false;
        }
        RshGetStatsResponse that = ((RshGetStatsResponse) o);
        EqualsBuilder eb = new EqualsBuilder();
        // All five fields must match. A null field equals only another null field, and the session
        // lists are compared element by element in order.
        eb.append(activeHighSessions$, that.activeHighSessions$);
        eb.append(currentActiveSessions$, that.currentActiveSessions$);
        eb.append(maxAvailableSessions$, that.maxAvailableSessions$);
        eb.append(rshSessions$, that.rshSessions$);
        eb.append(sessionInvocations$, that.sessionInvocations$);
        return eb.isEquals();
    }

    /**
     * Calculate my hashcode. 
     * 
     * @return my hashcode
     */
    @Override()
    public int hashCode()
    {
        HashCodeBuilder hb = new HashCodeBuilder();
        // The append order fixes the result. With every field null it is 17*37^5 = 17*69343957 =
        // 1178847269. Mutating any field after insertion into a hashed collection strands the
        // object.
        hb.append(activeHighSessions$);
        hb.append(currentActiveSessions$);
        hb.append(maxAvailableSessions$);
        hb.append(rshSessions$);
        hb.append(sessionInvocations$);
        return hb.toHashCode();
    }

}
