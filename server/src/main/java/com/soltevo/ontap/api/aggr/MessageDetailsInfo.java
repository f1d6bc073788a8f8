/*
 * Carries eight nullable values: two error numbers, a node name, three positional parameter
 * strings, a message string and a correction string. Each setter carries an element name, a type
 * and the Optional marker, and the two number setters also carry a 0 to 2^32-1 range. Values go in
 * through a setter or a chainable with* method that calls it, and come out through getters. equals
 * and hashCode walk the same eight fields in the same order, so two instances match only when
 * every field matches, nulls included.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("message-details-info")
public class MessageDetailsInfo implements Serializable {

    /**
     * Pinned rather than left for the JVM to compute, so recompiling without changing the fields
     * keeps previously serialized instances readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE of 2147483647; like every field here, it stays null until a setter runs.
     */
    private Long messageCorrectionErrno;
    private String messageCorrectionString;
    /**
     * Uses the same unsigned 32-bit reasoning as messageCorrectionErrno; the two numbers are
     * stored and compared independently of each other.
     */
    private Long messageErrno;
    private String messageNode;
    private String messageParam0;
    private String messageParam1;
    private String messageParam2;
    private String messageString;


    /**
     * 
     * 
     * @param messageCorrectionErrno
     *            error code of the corrective action
     */
    @Element("message-correction-errno")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMessageCorrectionErrno(final Long messageCorrectionErrno) {
        // Assigns the argument as given: the Range annotation is not consulted here, so a negative
        // Long or a null is stored and later compared like any other value.
        this.messageCorrectionErrno = messageCorrectionErrno;
    }

    public Long getMessageCorrectionErrno() {
        return this.messageCorrectionErrno;
    }

    public MessageDetailsInfo withMessageCorrectionErrno(
            final Long messageCorrectionErrno) {
        // Delegates to the setter instead of assigning the field, so the plain and chained paths
        // store values the same way; returning this lets new
        // MessageDetailsInfo().withMessageErrno(5L).withMessageNode(n) build an instance in one
        // expression.
        this.setMessageCorrectionErrno(messageCorrectionErrno);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageCorrectionString
     *            corrective action
     */
    @Element("message-correction-string")
    @Type("string")
    @Optional
    public void setMessageCorrectionString(
            final String messageCorrectionString) {
        this.messageCorrectionString = messageCorrectionString;
    }

    public String getMessageCorrectionString() {
        return this.messageCorrectionString;
    }

    public MessageDetailsInfo withMessageCorrectionString(
            final String messageCorrectionString) {
        this.setMessageCorrectionString(messageCorrectionString);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageErrno
     *            error code
     */
    @Element("message-errno")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMessageErrno(final Long messageErrno) {
        this.messageErrno = messageErrno;
    }

    public Long getMessageErrno() {
        return this.messageErrno;
    }

    public MessageDetailsInfo withMessageErrno(final Long messageErrno) {
        this.setMessageErrno(messageErrno);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageNode
     *            cluster node identifier
     */
    @Element("message-node")
    @Type("node-name")
    @Optional
    public void setMessageNode(final String messageNode) {
        this.messageNode = messageNode;
    }

    public String getMessageNode() {
        return this.messageNode;
    }

    public MessageDetailsInfo withMessageNode(final String messageNode) {
        this.setMessageNode(messageNode);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageParam0
     *            parameter 0
     */
    @Element("message-param0")
    @Type("string")
    @Optional
    public void setMessageParam0(final String messageParam0) {
        // Passing null clears a value set earlier; the three parameter slots are independent, and
        // none is filled in from messageString.
        this.messageParam0 = messageParam0;
    }

    public String getMessageParam0() {
        return this.messageParam0;
    }

    public MessageDetailsInfo withMessageParam0(final String messageParam0) {
        this.setMessageParam0(messageParam0);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageParam1
     *            parameter 1
     */
    @Element("message-param1")
    @Type("string")
    @Optional
    public void setMessageParam1(final String messageParam1) {
        this.messageParam1 = messageParam1;
    }

    public String getMessageParam1() {
        return this.messageParam1;
    }

    public MessageDetailsInfo withMessageParam1(final String messageParam1) {
        this.setMessageParam1(messageParam1);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageParam2
     *            parameter 2
     */
    @Element("message-param2")
    @Type("string")
    @Optional
    public void setMessageParam2(final String messageParam2) {
        this.messageParam2 = messageParam2;
    }

    public String getMessageParam2() {
        return this.messageParam2;
    }

    public MessageDetailsInfo withMessageParam2(final String messageParam2) {
        this.setMessageParam2(messageParam2);
        return this;
    }

    
    /**
     * 
     * 
     * @param messageString
     *            message text
     */
    @Element("message-string")
    @Type("string")
    @Optional
    public void setMessageString(final String messageString) {
        this.messageString = messageString;
    }

    public String getMessageString() {
        return this.messageString;
    }

    public MessageDetailsInfo withMessageString(final String messageString) {
        this.setMessageString(messageString);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut: comparing an instance with itself skips the field walk.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without an exception; it
        // also lets a subclass instance reach the field comparison.
        if (!(obj instanceof MessageDetailsInfo)) {
            return false;
        }
        MessageDetailsInfo rhs = ((MessageDetailsInfo) obj);
        // EqualsBuilder compares each pair with null-safe equals and skips the rest once a pair
        // differs, so two new instances with all fields null are equal, while messageErrno 5
        // against null is not.
        return new EqualsBuilder()
                      .append(this.messageCorrectionErrno, rhs.messageCorrectionErrno)
                      .append(this.messageCorrectionString, rhs.messageCorrectionString)
                      .append(this.messageErrno, rhs.messageErrno)
                      .append(this.messageNode, rhs.messageNode)
                      .append(this.messageParam0, rhs.messageParam0)
                      .append(this.messageParam1, rhs.messageParam1)
                      .append(this.messageParam2, rhs.messageParam2)
                      .append(this.messageString, rhs.messageString)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eight fields as equals, so equal instances hash alike. From a seed of
        // 17, each field multiplies the total by 37 and then adds its own hash, and a null adds
        // nothing, so an all-null instance gives 17 × 37^8 wrapped to int. Changing a field after
        // the instance goes into a hash-based collection changes its hash.
        return new HashCodeBuilder()
                       .append(this.messageCorrectionErrno)
                       .append(this.messageCorrectionString)
                       .append(this.messageErrno)
                       .append(this.messageNode)
                       .append(this.messageParam0)
                       .append(this.messageParam1)
                       .append(this.messageParam2)
                       .append(this.messageString)
                       .toHashCode();
    }

}
