/*
 * Models one mail history record as a bean whose annotated setters map each element of
 * ems-mail-history-info onto a field. The same type appears as a result record and as the query
 * and desired-attributes inputs of the get and get-iter requests. Every element is marked
 * optional, so any getter may return null. Each field follows one pattern: an annotated setter, a
 * getter and chainable with-methods. equals and hashCode span all eight fields.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about an entry in the mail history
 *
 */
@Typedef("ems-mail-history-info")
public class EmsMailHistoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private DateTime dropsSincePreviousTime;

    @Element("drops-since-previous-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDropsSincePreviousTime(DateTime dropsSincePreviousTime) {
        this.dropsSincePreviousTime = dropsSincePreviousTime;
    }

    public DateTime getDropsSincePreviousTime() {
        return this.dropsSincePreviousTime;
    }

    public EmsMailHistoryInfo withDropsSincePreviousTime(DateTime dropsSincePreviousTime) {
        this.dropsSincePreviousTime = dropsSincePreviousTime;
        return this;
    }

    /**
     * Recipient addresses, carried on the wire as a mail-address array.
     */
    private List<String> mailAddress;

    @Element("mail-address")
    @Type("mail-address[]")
    @Optional
    public void setMailAddress(List<String> mailAddress) {
        this.mailAddress = mailAddress;
    }

    public List<String> getMailAddress() {
        return this.mailAddress;
    }

    /**
     * Keeps the passed list reference as is, without copying it.
     */
    public EmsMailHistoryInfo withMailAddress(List<String> mailAddress) {
        this.mailAddress = mailAddress;
        return this;
    }

    /**
     * Copies into a new ArrayList, giving a mutable list detached from the argument array; calling
     * it with no arguments gives an empty list.
     */
    public EmsMailHistoryInfo withMailAddress(String... mailAddress) {
        this.mailAddress = new ArrayList<>(Arrays.asList(mailAddress));
        return this;
    }

    private String message;

    @Element("message")
    @Type("string")
    @Optional
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public EmsMailHistoryInfo withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Typed ems-id and kept separate from the free text held in message.
     */
    private String messageName;

    @Element("message-name")
    @Type("ems-id")
    @Optional
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageName() {
        return this.messageName;
    }

    public EmsMailHistoryInfo withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    private String node;

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public EmsMailHistoryInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Typed datetime on the wire but held as a Long, like time; the class does no conversion.
     */
    private Long previousTime;

    @Element("previous-time")
    @Type("datetime")
    @Optional
    public void setPreviousTime(Long previousTime) {
        this.previousTime = previousTime;
    }

    public Long getPreviousTime() {
        return this.previousTime;
    }

    public EmsMailHistoryInfo withPreviousTime(Long previousTime) {
        this.previousTime = previousTime;
        return this;
    }

    /**
     * Together with node, this is the value the get and destroy requests use to pick out one
     * entry.
     */
    private Long seqNum;

    @Element("seq-num")
    @Type("seqnum")
    @Optional
    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }

    public Long getSeqNum() {
        return this.seqNum;
    }

    public EmsMailHistoryInfo withSeqNum(Long seqNum) {
        this.seqNum = seqNum;
        return this;
    }

    private Long time;

    @Element("time")
    @Type("datetime")
    @Optional
    public void setTime(Long time) {
        this.time = time;
    }

    public Long getTime() {
        return this.time;
    }

    public EmsMailHistoryInfo withTime(Long time) {
        this.time = time;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsMailHistoryInfo)) {
            return false;
        }

        EmsMailHistoryInfo that = (EmsMailHistoryInfo) obj;

        // Compares all eight fields null-safely. The address list must match element by element
        // and in the same order.
        return new EqualsBuilder()
                .append(this.dropsSincePreviousTime, that.dropsSincePreviousTime)
                .append(this.mailAddress, that.mailAddress)
                .append(this.message, that.message)
                .append(this.messageName, that.messageName)
                .append(this.node, that.node)
                .append(this.previousTime, that.previousTime)
                .append(this.seqNum, that.seqNum)
                .append(this.time, that.time)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields in the same order as equals, so equal records hash alike.
        return new HashCodeBuilder()
                .append(this.dropsSincePreviousTime)
                .append(this.mailAddress)
                .append(this.message)
                .append(this.messageName)
                .append(this.node)
                .append(this.previousTime)
                .append(this.seqNum)
                .append(this.time)
                .toHashCode();
    }
}
