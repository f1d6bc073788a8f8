package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Retransmits a previously delivered AutoSupport.
 * </p>
 */
@Api("autosupport-history-retransmit")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportHistoryRetransmitRequest
        implements APIRequest<AutosupportHistoryRetransmitResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String nodeName;
    // A BigInteger is used because the range reaches 2^64-1, which a long cannot hold. The field
    // is required, yet nothing here rejects null.
    private BigInteger seqNum;
    // sizeLimit is a Long because its range runs up to 2^63-1, the full positive range of long.
    // Null means no limit is sent.
    private Long sizeLimit;
    private String uri;


    /**
     * Set the nodeName<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies the node from which the AutoSupport was generated.
     *
     * @param nodeName On non-clustered Data ONTAP, the only valid value for this field is 'localhost'. On clustered Data ONTAP, this field is specified for cluster, valid values for this field are 'localhost' and name of any node in the cluster.
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        // nodeName is marked required by omitting @Optional, but this class never checks that it
        // is set before the request is sent.
        this.nodeName = nodeName;
    }

    /**
     * Get the nodeName<br>
     * <b>Required:</b> true
     * <p>
     * Specifies the node from which the AutoSupport was generated.
     *
     * @return nodeName
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Set the nodeName<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies the node from which the AutoSupport was generated.
     *
     * @param nodeName On non-clustered Data ONTAP, the only valid value for this field is 'localhost'. On clustered Data ONTAP, this field is specified for cluster, valid values for this field are 'localhost' and name of any node in the cluster.
     */
    public AutosupportHistoryRetransmitRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Set the seqNum<br>
     * <b>Required:</b> true<br>
     * <p>
     * Sequence number of the AutoSupport to retransmit.
     *
     * @param seqNum Specifies the sequence number of an AutoSupport that is retrievable. The valid range for this field is 0 to 2^64-1.
     */
    @Input("seq-num")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
    }

    /**
     * Get the seqNum<br>
     * <b>Required:</b> true
     * <p>
     * Sequence number of the AutoSupport to retransmit.
     *
     * @return seqNum
     */
    public BigInteger getSeqNum() {
        return this.seqNum;
    }

    /**
     * Set the seqNum<br>
     * <b>Required:</b> true<br>
     * <p>
     * Sequence number of the AutoSupport to retransmit.
     *
     * @param seqNum Specifies the sequence number of an AutoSupport that is retrievable. The valid range for this field is 0 to 2^64-1.
     */
    public AutosupportHistoryRetransmitRequest withSeqNum(BigInteger seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    /**
     * Set the sizeLimit<br>
     * <b>Required:</b> false<br>
     * <p>
     * Maximum size of the AutoSupport to be retransmitted.
     *
     * @param sizeLimit The upper bound on the size of the AutoSupport allowed.
     */
    @Input("size-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Get the sizeLimit<br>
     * <b>Required:</b> false
     * <p>
     * Maximum size of the AutoSupport to be retransmitted.
     *
     * @return sizeLimit
     */
    public Long getSizeLimit() {
        return this.sizeLimit;
    }

    /**
     * Set the sizeLimit<br>
     * <b>Required:</b> false<br>
     * <p>
     * Maximum size of the AutoSupport to be retransmitted.
     *
     * @param sizeLimit The upper bound on the size of the AutoSupport allowed.
     */
    public AutosupportHistoryRetransmitRequest withSizeLimit(Long sizeLimit) {
        this.sizeLimit = sizeLimit;
        return this;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies the URI in the AutoSupport history for which the AutoSupport is being retransmitted.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    @Input("uri")
    @Type("string")
    public void setUri(String uri) {
        // uri is required, since it has no @Optional. It names the history destination to resend
        // to, and a null value is stored without complaint.
        this.uri = uri;
    }

    /**
     * Get the uri<br>
     * <b>Required:</b> true
     * <p>
     * Specifies the URI in the AutoSupport history for which the AutoSupport is being retransmitted.
     *
     * @return uri
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies the URI in the AutoSupport history for which the AutoSupport is being retransmitted.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    public AutosupportHistoryRetransmitRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportHistoryRetransmitRequest)) {
            return false;
        }

        AutosupportHistoryRetransmitRequest that = (AutosupportHistoryRetransmitRequest) obj;
        // Equality covers all four inputs, so two requests for the same node and seqNum but a
        // different uri or sizeLimit are distinct.
        return new EqualsBuilder()
                .append(this.nodeName, that.nodeName)
                .append(this.seqNum, that.seqNum)
                .append(this.sizeLimit, that.sizeLimit)
                .append(this.uri, that.uri)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the same order and set as in equals, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
                .append(this.nodeName)
                .append(this.seqNum)
                .append(this.sizeLimit)
                .append(this.uri)
                .toHashCode();
    }

}
