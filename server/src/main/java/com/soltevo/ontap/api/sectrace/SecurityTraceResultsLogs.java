package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * This type represents information about a file-access trace result.
 *
 */
@Typedef("security-trace-results-logs")
public class SecurityTraceResultsLogs implements Serializable 
{

    /**
     * The serialized form depends on this value together with the field list; keep it in step with
     * field changes.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Client IP of the traced request, declared with the ip-address type, so it may be IPv4 or
     * IPv6 text.
     */
    private String clientIp;

    /**
     * <p>
     * Index number for this filter
     *
     */
    private Long index;

    /**
     * <p>
     * Time that this log entry was written.
     *
     */
    private Long keytime;

    /**
     * <p>
     * Name of the node
     *
     */
    private String node;

    /**
     * <p>
     * Path to the traced object
     *
     */
    private String path;

    /**
     * <p>
     * Protocol that is getting traced
     *
     */
    private String protocol;

    /**
     * Result of the traced access as free text.
     */
    private String result;

    /**
     * <p>
     * Specify the security style.
     *
     */
    private String securityStyle;

    /**
     * <p>
     * Sequence number for the entry
     *
     */
    private BigInteger seqnum;

    /**
     * <p>
     * Session Identifier
     *
     */
    private BigInteger sessionId;

    /**
     * <p>
     * Name of the share that is being traced
     *
     */
    private String shareName;

    /**
     * <p>
     * UNIX (NFS) user on whose behalf this command is running
     *
     */
    private String unixUser;

    /**
     * <p>
     * Windows (CIFS) user on whose behalf this command is running
     *
     */
    private String userName;

    /**
     * <p>
     * Name of the volume that is being traced
     *
     */
    private String volumeName;

    /**
     * <p>
     * Name of the Vserver
     *
     */
    private String vserver;

    @Element("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getClientIp() {
        return clientIp;
    }

    public SecurityTraceResultsLogs withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    /**
     * <p>
     * Index number for this filter
     *
     */
    @Element("index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setIndex(Long index) {
        // Index ranges 0 to 2^32-1, so it is held in a Long rather than an Integer.
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }

    /**
     * <p>
     * Index number for this filter
     *
     */
    public SecurityTraceResultsLogs withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * <p>
     * Time that this log entry was written.
     *
     */
    @Element("keytime")
    @Type("date")
    @Optional
    public void setKeytime(Long keytime) {
        // Keytime is declared with the date type but held as a Long, so the numeric form of the
        // time is kept as received.
        this.keytime = keytime;
    }

    public Long getKeytime() {
        return keytime;
    }

    /**
     * <p>
     * Time that this log entry was written.
     *
     */
    public SecurityTraceResultsLogs withKeytime(Long keytime) {
        this.keytime = keytime;
        return this;
    }

    /**
     * <p>
     * Name of the node
     *
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    /**
     * <p>
     * Name of the node
     *
     */
    public SecurityTraceResultsLogs withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * <p>
     * Path to the traced object
     *
     */
    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * <p>
     * Path to the traced object
     *
     */
    public SecurityTraceResultsLogs withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * <p>
     * Protocol that is getting traced
     *
     */
    @Element("protocol")
    @Type("sectrace-protocol")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        // Protocol is a single value here, while the filter request holds a list of the same
        // sectrace-protocol type.
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    /**
     * <p>
     * Protocol that is getting traced
     *
     */
    public SecurityTraceResultsLogs withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    @Element("result")
    @Type("string")
    @Optional
    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public SecurityTraceResultsLogs withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * <p>
     * Specify the security style.
     *
     */
    @Element("security-style")
    @Type("security-style")
    @Optional
    @Internable
    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    /**
     * <p>
     * Specify the security style.
     *
     */
    public SecurityTraceResultsLogs withSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    /**
     * <p>
     * Sequence number for the entry
     *
     */
    @Element("seqnum")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSeqnum(BigInteger seqnum) {
        // Seqnum and session-id range up to 2^64-1, which exceeds a signed long, so both are held
        // in BigInteger; e.g. 18446744073709551615 fits only there.
        this.seqnum = seqnum;
    }

    public BigInteger getSeqnum() {
        return seqnum;
    }

    /**
     * <p>
     * Sequence number for the entry
     *
     */
    public SecurityTraceResultsLogs withSeqnum(BigInteger seqnum) {
        this.seqnum = seqnum;
        return this;
    }

    /**
     * <p>
     * Session Identifier
     *
     */
    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
    }

    public BigInteger getSessionId() {
        return sessionId;
    }

    /**
     * <p>
     * Session Identifier
     *
     */
    public SecurityTraceResultsLogs withSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * <p>
     * Name of the share that is being traced
     *
     */
    @Element("share-name")
    @Type("string")
    @Optional
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareName() {
        return shareName;
    }

    /**
     * <p>
     * Name of the share that is being traced
     *
     */
    public SecurityTraceResultsLogs withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * <p>
     * UNIX (NFS) user on whose behalf this command is running
     *
     */
    @Element("unix-user")
    @Type("string")
    @Optional
    public void setUnixUser(String unixUser) {
        this.unixUser = unixUser;
    }

    public String getUnixUser() {
        return unixUser;
    }

    /**
     * <p>
     * UNIX (NFS) user on whose behalf this command is running
     *
     */
    public SecurityTraceResultsLogs withUnixUser(String unixUser) {
        this.unixUser = unixUser;
        return this;
    }

    /**
     * <p>
     * Windows (CIFS) user on whose behalf this command is running
     *
     */
    @Element("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * <p>
     * Windows (CIFS) user on whose behalf this command is running
     *
     */
    public SecurityTraceResultsLogs withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * <p>
     * Name of the volume that is being traced
     *
     */
    @Element("volume-name")
    @Type("string")
    @Optional
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    /**
     * <p>
     * Name of the volume that is being traced
     *
     */
    public SecurityTraceResultsLogs withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /**
     * <p>
     * Name of the Vserver
     *
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * <p>
     * Name of the Vserver
     *
     */
    public SecurityTraceResultsLogs withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Every field takes part, and hashCode appends the same fields in the same order; a new field
     * must be added to both to keep equal objects hashing alike.
     */
    @Override
    public boolean equals(Object obj) {
    	// Same instance short-circuits; null and other classes fail the instanceof test and give
    	// false.
    	if (obj == this) { return true; }
    	if (!(obj instanceof SecurityTraceResultsLogs)) { return false; }
        SecurityTraceResultsLogs that = ((SecurityTraceResultsLogs) obj);
        EqualsBuilder eb;
        eb = new EqualsBuilder();
        eb.append(this.clientIp, that.clientIp);
        eb.append(this.index, that.index);
        eb.append(this.keytime, that.keytime);
        eb.append(this.node, that.node);
        eb.append(this.path, that.path);
        eb.append(this.protocol, that.protocol);
        eb.append(this.result, that.result);
        eb.append(this.securityStyle, that.securityStyle);
        eb.append(this.seqnum, that.seqnum);
        eb.append(this.sessionId, that.sessionId);
        eb.append(this.shareName, that.shareName);
        eb.append(this.unixUser, that.unixUser);
        eb.append(this.userName, that.userName);
        eb.append(this.volumeName, that.volumeName);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.clientIp);
        hcb.append(this.index);
        hcb.append(this.keytime);
        hcb.append(this.node);
        hcb.append(this.path);
        hcb.append(this.protocol);
        hcb.append(this.result);
        hcb.append(this.securityStyle);
        hcb.append(this.seqnum);
        hcb.append(this.sessionId);
        hcb.append(this.shareName);
        hcb.append(this.unixUser);
        hcb.append(this.userName);
        hcb.append(this.volumeName);
        hcb.append(this.vserver);
        return hcb.toHashCode();
    }

}
