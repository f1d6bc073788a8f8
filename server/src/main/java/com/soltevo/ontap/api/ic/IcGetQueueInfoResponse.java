package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Data ONTAP ic-get-queue-info API command.
 * This API requires access privilege: public.
 *
 * @see IcGetQueueInfoRequest
 */
@Api("ic-get-queue-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
@Family({"ontap-c", "ontap-d"})
public class IcGetQueueInfoResponse implements APIResponse<IcGetQueueInfoRequest>, Serializable {

    // Bump this whenever either queue field changes type.
    private static final long serialVersionUID = 1L;

    /**
     * recv queue info
     */
    private QueueInfo recvQueueInfo;

    /**
     * send queue info
     */
    private QueueInfo sendQueueInfo;

    /**
     * Get the <b>Recv queue info</b> for this ic-get-queue-info.
     *
     * @return Returns Recv queue info for this ic-get-queue-info.
     */
    public QueueInfo getRecvQueueInfo() {
        // Returns null when the optional recv-queue-info output was not present.
        return recvQueueInfo;
    }

    /**
     * Set the <b>Recv queue info</b> for ic-get-queue-info.
     *
     * @param recvQueueInfo
     *            Recv queue info.
     */
    @Output("recv-queue-info")
    @Type("queue-info")
    @Optional
    public void setRecvQueueInfo(final QueueInfo recvQueueInfo) {
        // The QueueInfo object is stored by reference and not copied.
        this.recvQueueInfo = recvQueueInfo;
    }

    /**
     * Set the <b>Recv queue info</b> for ic-get-queue-info.
     *
     * @param recvQueueInfo
     *            recv queue info.
     * @return this object.
     */
    public IcGetQueueInfoResponse withRecvQueueInfo(final QueueInfo recvQueueInfo) {
        this.recvQueueInfo = recvQueueInfo;
        return this;
    }

    /**
     * Get the <b>Send queue info</b> for this ic-get-queue-info.
     *
     * @return Returns Send queue info for this ic-get-queue-info.
     */
    public QueueInfo getSendQueueInfo() {
        // Returns null when the optional send-queue-info output was not present.
        return sendQueueInfo;
    }

    /**
     * Set the <b>Send queue info</b> for ic-get-queue-info.
     *
     * @param sendQueueInfo
     *            Send queue info.
     */
    @Output("send-queue-info")
    @Type("queue-info")
    @Optional
    public void setSendQueueInfo(final QueueInfo sendQueueInfo) {
        // The QueueInfo object is stored by reference, so changes to it later are seen through
        // this response.
        this.sendQueueInfo = sendQueueInfo;
    }

    /**
     * Set the <b>Send queue info</b> for ic-get-queue-info.
     *
     * @param sendQueueInfo
     *            send queue info.
     * @return this object.
     */
    public IcGetQueueInfoResponse withSendQueueInfo(final QueueInfo sendQueueInfo) {
        this.sendQueueInfo = sendQueueInfo;
        return this;
    }

    // Equality uses QueueInfo.equals on both queues, and two null values count as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IcGetQueueInfoResponse)) {
            return false;
        }
        IcGetQueueInfoResponse rhs = (IcGetQueueInfoResponse) obj;
        return new EqualsBuilder()
                .append(this.recvQueueInfo, rhs.recvQueueInfo)
                .append(this.sendQueueInfo, rhs.sendQueueInfo).isEquals();
    }

    // This hashes the same two fields that equals compares, so that the equals and hashCode
    // contract holds.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.recvQueueInfo)
                .append(this.sendQueueInfo).toHashCode();
    }
}
