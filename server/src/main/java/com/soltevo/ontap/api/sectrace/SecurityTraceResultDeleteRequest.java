package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-trace-result-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityTraceResultDeleteRequest implements APIRequest<SecurityTraceResultDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String node;
    // BigInteger because the declared range goes up to 2^64-1. A signed Java long reaches only
    // 2^63-1, so for example 18446744073709551615 would not fit.
    private BigInteger seqnum;
    
    public SecurityTraceResultDeleteRequest() {
        super();
    }

    /**
     * Set element 'node'.
     * Node on which trace records are to be deleted.
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        this.node = node;
    }
    
    /**
     * Node on which trace records are to be deleted.
     */
    public String getNode() {
        return node;
    }
    
    /**
     * @see #setNode(String)
     */
    public SecurityTraceResultDeleteRequest withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set element 'seqnum'.
     * Sequence number of the result-record to be deleted on the given node.
     */
    @Input("seqnum")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSeqnum(BigInteger seqnum) {
        this.seqnum = seqnum;
    }
    
    /**
     * Sequence number of the result-record to be deleted on the given node.
     */
    public BigInteger getSeqnum() {
        return seqnum;
    }
    
    /**
     * @see #setSeqnum(BigInteger)
     */
    public SecurityTraceResultDeleteRequest withSeqnum(BigInteger seqnum) {
        this.seqnum = seqnum;
        return this;
    }


    // Records are named by node together with seqnum, so both take part in equality and in the
    // hash.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceResultDeleteRequest)) return false;
        SecurityTraceResultDeleteRequest that = (SecurityTraceResultDeleteRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.node, that.node);
        eb.append(this.seqnum, that.seqnum);
        return eb.isEquals();
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(node);
        hb.append(seqnum);
        return hb.toHashCode();
    }
}
