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

@Typedef("security-trace-results-logs")
public class SecurityTraceResultsLogs implements Serializable {
    private static final long serialVersionUID = 1L;
    private String clientIp;
    /**
     * Long because the range reaches 2^32-1, which is past the int limit of 2^31-1.
     */
    private Long index;
    /**
     * Declared with type date but held as a raw Long. Nothing in the shown code fixes its unit or
     * epoch.
     */
    private Long keytime;
    private String node;
    private String path;
    private String result;
    private String securityStyle;
    /**
     * BigInteger because the unsigned 64-bit range up to 2^64-1 overflows a signed long above
     * 2^63-1.
     */
    private BigInteger seqnum;
    private String userName;
    private String vserver;
    
    public SecurityTraceResultsLogs() {
        super();
    }

    /**
     * Set element 'client-ip'.
     * Client's IP address.
     */
    @Element("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }
    
    /**
     * Client's IP address.
     */
    public String getClientIp() {
        return clientIp;
    }
    
    /**
     * @see #setClientIp(String)
     */
    public SecurityTraceResultsLogs withClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }

    /**
     * Set element 'index'.
     * Filter index of the trace that generated the result record.
     */
    @Element("index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setIndex(Long index) {
        this.index = index;
    }
    
    /**
     * Filter index of the trace that generated the result record.
     */
    public Long getIndex() {
        return index;
    }
    
    /**
     * @see #setIndex(Long)
     */
    public SecurityTraceResultsLogs withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * Set element 'keytime'.
     * Time stamp of the access event.
     */
    @Element("keytime")
    @Type("date")
    @Optional
    public void setKeytime(Long keytime) {
        this.keytime = keytime;
    }
    
    /**
     * Time stamp of the access event.
     */
    public Long getKeytime() {
        return keytime;
    }
    
    /**
     * @see #setKeytime(Long)
     */
    public SecurityTraceResultsLogs withKeytime(Long keytime) {
        this.keytime = keytime;
        return this;
    }

    /**
     * Set element 'node'.
     * Node on which trace record is generated.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    
    /**
     * Node on which trace record is generated.
     */
    public String getNode() {
        return node;
    }
    
    /**
     * @see #setNode(String)
     */
    public SecurityTraceResultsLogs withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set element 'path'.
     * The path of the access event.
     */
    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }
    
    /**
     * The path of the access event.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * @see #setPath(String)
     */
    public SecurityTraceResultsLogs withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Set element 'result'.
     * Trace result - Allow/Deny.
     */
    @Element("result")
    @Type("string")
    @Optional
    public void setResult(String result) {
        this.result = result;
    }
    
    /**
     * Trace result - Allow/Deny.
     */
    public String getResult() {
        return result;
    }
    
    /**
     * @see #setResult(String)
     */
    public SecurityTraceResultsLogs withResult(String result) {
        this.result = result;
        return this;
    }

    /**
     * Set element 'security-style'.
     * Security style of the file or directory.
     */
    @Element("security-style")
    @Type("security-style")
    @Optional
    @Internable
    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }
    
    /**
     * Security Style
     */
    public String getSecurityStyle() {
        return securityStyle;
    }
    
    /**
     * @see #setSecurityStyle(String)
     */
    public SecurityTraceResultsLogs withSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    /**
     * Set element 'seqnum'.
     * Sequence number of the trace result record.
     */
    @Element("seqnum")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSeqnum(BigInteger seqnum) {
        this.seqnum = seqnum;
    }
    
    /**
     * Sequence number of the trace result record.
     */
    public BigInteger getSeqnum() {
        return seqnum;
    }
    
    /**
     * @see #setSeqnum(BigInteger)
     */
    public SecurityTraceResultsLogs withSeqnum(BigInteger seqnum) {
        this.seqnum = seqnum;
        return this;
    }

    /**
     * Set element 'user-name'.
     * User accessing the file or directory.
     */
    @Element("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    /**
     * User accessing the file or directory.
     */
    public String getUserName() {
        return userName;
    }
    
    /**
     * @see #setUserName(String)
     */
    public SecurityTraceResultsLogs withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Set element 'vserver'.
     * Vserver containing the resource for which trace record is generated.
     */
    @Element("vserver")
    @Type("vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    
    /**
     * Vserver containing the resource for which trace record is generated.
     */
    public String getVserver() {
        return vserver;
    }
    
    /**
     * @see #setVserver(String)
     */
    public SecurityTraceResultsLogs withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }


    /**
     * Compares all ten fields, so two records equal only when every field matches, with null
     * matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceResultsLogs)) return false;
        SecurityTraceResultsLogs that = (SecurityTraceResultsLogs) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.clientIp, that.clientIp);
        eb.append(this.index, that.index);
        eb.append(this.keytime, that.keytime);
        eb.append(this.node, that.node);
        eb.append(this.path, that.path);
        eb.append(this.result, that.result);
        eb.append(this.securityStyle, that.securityStyle);
        eb.append(this.seqnum, that.seqnum);
        eb.append(this.userName, that.userName);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }


    /**
     * Hashes the same ten fields that equals compares. Add any new field to both methods together.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(clientIp);
        hb.append(index);
        hb.append(keytime);
        hb.append(node);
        hb.append(path);
        hb.append(result);
        hb.append(securityStyle);
        hb.append(seqnum);
        hb.append(userName);
        hb.append(vserver);
        return hb.toHashCode();
    }
}
