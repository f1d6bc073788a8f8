package com.soltevo.ontap.api.rsh;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about an rsh session.
 */
@Typedef("rsh-session-info")
public class RshSessionInfo implements Serializable {

    /**
     * This describes one rsh session. All nine fields are null on construction, and equals and
     * hashCode cover all nine.
     */
    private static final long serialVersionUID = 1L;
    
    private String auditLog$;

    private String auditShell$;

    private String command$;

    private DateTime commandTime$;

    private DateTime connectionTime$;

    private DateTime getHostTime$;

    private String ipAddr$;

    /**
     * The ID is a Long because its declared range reaches 2^32-1, beyond Integer.MAX_VALUE.
     */
    private Long sessionId$;

    private String vfiler$;

    public RshSessionInfo() {
    }

    /**
     * Sets the value of auditLog$.<br>
     * The name of the currently active audit log.
     * @param auditLog the new value for auditLog$
     */
    @Element("audit-log")
    @Type("string")
    @Optional()
    public void setAuditLog(String auditLog) {
        this.auditLog$ = auditLog;
    }
    /**
     * Retrieves the value of auditLog$.<br>
     * The name of the currently active audit log.
     * @return  the value of auditLog$
     */
    public String getAuditLog() {
        return auditLog$;
    }

    /**
     * returns this for use in chaining setters
     * The name of the currently active audit log.
     * @param auditLog the new value for auditLog$
     * @return  this instance
     */
    public RshSessionInfo withAuditLog(String auditLog) {
        this.auditLog$ = auditLog;
        return this;
    }

    /**
     * Sets the value of auditShell$.<br>
     * Informative field displaying the command that is used
     * to record audit logs.
     * @param auditShell the new value for auditShell$
     */
    @Element("audit-shell")
    @Type("string")
    @Optional()
    @Internable
    public void setAuditShell(String auditShell) {
        this.auditShell$ = auditShell;
    }
    /**
     * Retrieves the value of auditShell$.<br>
     * Informative field displaying the command that is used
     * to record audit logs.
     * @return  the value of auditShell$
     */
    public String getAuditShell() {
        return auditShell$;
    }

    /**
     * returns this for use in chaining setters
     * Informative field displaying the command that is used
     * to record audit logs.
     * @param auditShell the new value for auditShell$
     * @return  this instance
     */
    public RshSessionInfo withAuditShell(String auditShell) {
        this.auditShell$ = auditShell;
        return this;
    }

    /**
     * Sets the value of command$.<br>
     * The full command passed to the rsh session, if any.
     * @param command the new value for command$
     */
    @Element("command")
    @Type("string")
    public void setCommand(String command) {
        // Unlike audit-log and audit-shell, this element is not marked @Optional. It can still be
        // null here, because the setter does not check.
        this.command$ = command;
    }
    /**
     * Retrieves the value of command$.<br>
     * The full command passed to the rsh session, if any.
     * @return  the value of command$
     */
    public String getCommand() {
        return command$;
    }

    /**
     * returns this for use in chaining setters
     * The full command passed to the rsh session, if any.
     * @param command the new value for command$
     * @return  this instance
     */
    public RshSessionInfo withCommand(String command) {
        this.command$ = command;
        return this;
    }

    /**
     * Sets the value of commandTime$.<br>
     * The local time when the last RSH command completed.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param commandTime the new value for commandTime$
     */
    @Element("command-time")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setCommandTime(DateTime commandTime) {
        // Joda DateTime is immutable, so the caller's instance is stored without a copy.
        this.commandTime$ = commandTime;
    }
    /**
     * Retrieves the value of commandTime$.<br>
     * The local time when the last RSH command completed.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of commandTime$
     */
    public DateTime getCommandTime() {
        return commandTime$;
    }

    /**
     * returns this for use in chaining setters
     * The local time when the last RSH command completed.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param commandTime the new value for commandTime$
     * @return  this instance
     */
    public RshSessionInfo withCommandTime(DateTime commandTime) {
        this.commandTime$ = commandTime;
        return this;
    }

    /**
     * Sets the value of connectionTime$.<br>
     * The local time when the RSH connection was established.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param connectionTime the new value for connectionTime$
     */
    @Element("connection-time")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setConnectionTime(DateTime connectionTime) {
        this.connectionTime$ = connectionTime;
    }
    /**
     * Retrieves the value of connectionTime$.<br>
     * The local time when the RSH connection was established.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of connectionTime$
     */
    public DateTime getConnectionTime() {
        return connectionTime$;
    }

    /**
     * returns this for use in chaining setters
     * The local time when the RSH connection was established.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param connectionTime the new value for connectionTime$
     * @return  this instance
     */
    public RshSessionInfo withConnectionTime(DateTime connectionTime) {
        this.connectionTime$ = connectionTime;
        return this;
    }

    /**
     * Sets the value of getHostTime$.<br>
     * The last time the host address was resolved.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param getHostTime the new value for getHostTime$
     */
    @Element("get-host-time")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setGetHostTime(DateTime getHostTime) {
        this.getHostTime$ = getHostTime;
    }
    /**
     * Retrieves the value of getHostTime$.<br>
     * The last time the host address was resolved.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of getHostTime$
     */
    public DateTime getGetHostTime() {
        return getHostTime$;
    }

    /**
     * returns this for use in chaining setters
     * The last time the host address was resolved.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param getHostTime the new value for getHostTime$
     * @return  this instance
     */
    public RshSessionInfo withGetHostTime(DateTime getHostTime) {
        this.getHostTime$ = getHostTime;
        return this;
    }

    /**
     * Sets the value of ipAddr$.<br>
     * The IP address of the client that is connected to a
     * session.
     * @param ipAddr the new value for ipAddr$
     */
    @Element("ip-addr")
    @Type("string")
    public void setIpAddr(String ipAddr) {
        // The address is kept as a plain string. No parsing or format check happens here.
        this.ipAddr$ = ipAddr;
    }
    /**
     * Retrieves the value of ipAddr$.<br>
     * The IP address of the client that is connected to a
     * session.
     * @return  the value of ipAddr$
     */
    public String getIpAddr() {
        return ipAddr$;
    }

    /**
     * returns this for use in chaining setters
     * The IP address of the client that is connected to a
     * session.
     * @param ipAddr the new value for ipAddr$
     * @return  this instance
     */
    public RshSessionInfo withIpAddr(String ipAddr) {
        this.ipAddr$ = ipAddr;
        return this;
    }

    /**
     * Sets the value of sessionId$.<br>
     * The session ID. A numeric code associated with the
     * session.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param sessionId the new value for sessionId$
     */
    @Element("session-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setSessionId(Long sessionId) {
        // No check against 0..2^32-1 happens here. Negative values and null are stored unchanged.
        this.sessionId$ = sessionId;
    }
    /**
     * Retrieves the value of sessionId$.<br>
     * The session ID. A numeric code associated with the
     * session.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @return  the value of sessionId$
     */
    public Long getSessionId() {
        return sessionId$;
    }

    /**
     * returns this for use in chaining setters
     * The session ID. A numeric code associated with the
     * session.
     * <p>
     * Legal range for long is 0..2^32-1.
     * @param sessionId the new value for sessionId$
     * @return  this instance
     */
    public RshSessionInfo withSessionId(Long sessionId) {
        this.sessionId$ = sessionId;
        return this;
    }

    /**
     * Sets the value of vfiler$.<br>
     * The name of the currently active vFiler unit.
     * @param vfiler the new value for vfiler$
     */
    @Element("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler$ = vfiler;
    }
    /**
     * Retrieves the value of vfiler$.<br>
     * The name of the currently active vFiler unit.
     * @return  the value of vfiler$
     */
    public String getVfiler() {
        return vfiler$;
    }

    /**
     * returns this for use in chaining setters
     * The name of the currently active vFiler unit.
     * @param vfiler the new value for vfiler$
     * @return  this instance
     */
    public RshSessionInfo withVfiler(String vfiler) {
        this.vfiler$ = vfiler;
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
        if(!(o instanceof RshSessionInfo)) {
            return false;
        }
        RshSessionInfo that = ((RshSessionInfo) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(auditLog$, that.auditLog$);
        eb.append(auditShell$, that.auditShell$);
        eb.append(command$, that.command$);
        // DateTime.equals compares both the instant and the chronology, including the time zone.
        // The same instant expressed in two zones makes the objects unequal.
        eb.append(commandTime$, that.commandTime$);
        eb.append(connectionTime$, that.connectionTime$);
        eb.append(getHostTime$, that.getHostTime$);
        eb.append(ipAddr$, that.ipAddr$);
        // Long.equals matches only another Long with the same value. Null equals only null.
        eb.append(sessionId$, that.sessionId$);
        eb.append(vfiler$, that.vfiler$);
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
        // The append order fixes the result, and DateTime hash codes include the chronology.
        // Mutating any field after the object enters a hashed collection makes later lookups miss
        // it.
        hb.append(auditLog$);
        hb.append(auditShell$);
        hb.append(command$);
        hb.append(commandTime$);
        hb.append(connectionTime$);
        hb.append(getHostTime$);
        hb.append(ipAddr$);
        hb.append(sessionId$);
        hb.append(vfiler$);
        return hb.toHashCode();
    }

}
