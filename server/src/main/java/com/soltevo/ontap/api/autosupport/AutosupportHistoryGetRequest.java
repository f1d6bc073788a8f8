/*
 * Request for the autosupport-history-get call, which names one history record by node name,
 * destination and sequence number. An optional AutosupportHistoryInfo template limits the
 * attributes that come back, and the type parameter binds the request to
 * AutosupportHistoryGetResponse. Each field has a setter, a getter and a with-method that returns
 * this for chaining. equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-history-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AutosupportHistoryGetRequest implements APIRequest<AutosupportHistoryGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private AutosupportHistoryInfo desiredAttributes;
    // Its @Type annotation declares it as asup-destination, but it is held as a plain String, and
    // its setter also carries @Internable.
    private String destination;
    // Unlike desiredAttributes, neither this field's setter nor the destination and seqNum setters
    // carry @Optional.
    private String nodeName;
    // Held as BigInteger because the annotated range runs up to 2^64-1, above Long.MAX_VALUE of
    // 2^63-1; for example, 18446744073709551615 fits here but not in a long.
    private BigInteger seqNum;

    
    /**
     * 
     * <p>Attributes.</p>
     * 
     * 
     * <p>Attributes specify a set of values to return. If <i>attributes</i> is specified, 
     * only the specified attributes are returned. If <i>attributes</i> is not specified, 
     * all attributes of an instance are returned. The desired attributes can be specified
     * to optimize bandwidth use.</p>
     * 
     */
    @Input("desired-attributes")
    @Type("autosupport-history-info")
    @Optional
    public void setDesiredAttributes(AutosupportHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public AutosupportHistoryInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    // Stores the reference as given and returns this, e.g. new
    // AutosupportHistoryGetRequest().withNodeName(n).withDestination(d).withSeqNum(BigInteger.ONE).
    public AutosupportHistoryGetRequest withDesiredAttributes(AutosupportHistoryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    
    /**
     * 
     * <p>Destination</p>
     * 
     */
    @Input("destination")
    @Type("asup-destination")
    @Internable
    public void setDestination(String destination) {
        this.destination = destination;
    }
    public String getDestination() {
        return destination;
    }
    public AutosupportHistoryGetRequest withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    
    /**
     * 
     * <p>Node Name</p>
     * 
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public AutosupportHistoryGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    
    /**
     * 
     * <p>Sequence number</p>
     * 
     */
    @Input("seq-num")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        // The value is stored as given; nothing in this class checks it against the annotated
        // range, so a negative number or a number above 2^64-1 is kept.
        this.seqNum = seqNum;
    }
    public BigInteger getSeqNum() {
        return seqNum;
    }
    public AutosupportHistoryGetRequest withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryGetRequest)) {
            return false;
        }
        // BigInteger.equals compares numeric value, so two separately built BigInteger.valueOf(5)
        // sequence numbers match, and two null fields also match.
        AutosupportHistoryGetRequest that = (AutosupportHistoryGetRequest) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.destination, that.destination)
            .append(this.nodeName, that.nodeName)
            .append(this.seqNum, that.seqNum)
            .isEquals();
        // @formatter:on
    }
    // With all four fields null, the result is 17*37^4 = 17*1874161 = 31860737.
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.destination)
            .append(this.nodeName)
            .append(this.seqNum)
            .toHashCode();
        // @formatter:on
    }
}
