/*
 * Holds one record of per-link interconnect readings: a link number, link and port state strings,
 * counts of MADs received and sent, a received-descriptor count, and the port MTU. Each value has
 * an annotated setter, a getter and a chaining with-method that writes the same field, so a record
 * can be filled field by field or built in one expression. Nothing here computes or validates a
 * value, and unset fields stay null. equals and hashCode cover all seven fields in the same order,
 * so records compare by value.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information relating to IC queue pairs per link.
 */
@Typedef("per-link-parameters-info")
public class PerLinkParametersInfo implements Serializable
{
    /**
     * Set explicitly so deserialization checks this fixed value instead of one computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The numeric fields are Long because their declared upper bound 2^32-1, that is 4294967295,
     * is above Integer.MAX_VALUE of 2147483647.
     */
    private Long linkNumber;
    private String linkState;
    private Long numMadReceived;
    private Long numMadSent;
    private Long numRecvDesc;
    private Long portMtu;
    /**
     * Kept separate from linkState even though both are described as link states; equals and
     * hashCode treat them as two independent values.
     */
    private String portState;

    /**
     * Link number. This is instance identifier.
     * @param linkNumber
     */
    @Element("link-number")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setLinkNumber(Long linkNumber)
    {
        // The 0 to 2^32-1 range appears only in the annotation; this setter stores whatever Long
        // it receives, null included.
        this.linkNumber = linkNumber;
    }

    /**
     * Link number. This is instance identifier.
     * @return
     */
    public Long getLinkNumber()
    {
        return linkNumber;
    }

    /**
     * Same effect as setLinkNumber but returns this, e.g. new
     * PerLinkParametersInfo().withLinkNumber(0L).withPortMtu(1500L) sets two fields in one chain.
     */
    public PerLinkParametersInfo withLinkNumber(Long linkNumber)
    {
        this.linkNumber = linkNumber;
        return this;
    }

    /**
     * Link state.
     * @param linkState
     */
    @Element("link-state")
    @Type("string")
    @Internable
    public void setLinkState(String linkState)
    {
        this.linkState = linkState;
    }

    /**
     * Link state.
     * @return
     */
    public String getLinkState()
    {
        return linkState;
    }

    public PerLinkParametersInfo withLinkState(String linkState)
    {
        this.linkState = linkState;
        return this;
    }

    /**
     * Number of MADs received.
     * @param numMadReceived
     */
    @Element("num-mad-received")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumMadReceived(Long numMadReceived)
    {
        this.numMadReceived = numMadReceived;
    }

    /**
     * Number of MADs received.
     * @return
     */
    public Long getNumMadReceived()
    {
        return numMadReceived;
    }

    public PerLinkParametersInfo withNumMadReceived(Long numMadReceived)
    {
        this.numMadReceived = numMadReceived;
        return this;
    }

    /**
     * Number of MADs sent.
     * @param numMadSent
     */
    @Element("num-mad-sent")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumMadSent(Long numMadSent)
    {
        this.numMadSent = numMadSent;
    }

    /**
     * Number of MADs sent.
     * @return
     */
    public Long getNumMadSent()
    {
        return numMadSent;
    }

    public PerLinkParametersInfo withNumMadSent(Long numMadSent)
    {
        this.numMadSent = numMadSent;
        return this;
    }

    /**
     * Number of received descriptors.
     * @param numRecvDesc
     */
    @Element("num-recv-desc")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecvDesc(Long numRecvDesc)
    {
        this.numRecvDesc = numRecvDesc;
    }

    /**
     * Number of received descriptors.
     * @return
     */
    public Long getNumRecvDesc()
    {
        return numRecvDesc;
    }

    public PerLinkParametersInfo withNumRecvDesc(Long numRecvDesc)
    {
        this.numRecvDesc = numRecvDesc;
        return this;
    }

    /**
     * MTU (maximum transmission unit) of the link.
     * @param portMtu
     */
    @Element("port-mtu")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPortMtu(Long portMtu)
    {
        this.portMtu = portMtu;
    }

    /**
     * MTU (maximum transmission unit) of the link.
     * @return
     */
    public Long getPortMtu()
    {
        return portMtu;
    }

    public PerLinkParametersInfo withPortMtu(Long portMtu)
    {
        this.portMtu = portMtu;
        return this;
    }

    /**
     * Link state, Active or Inactive.
     * @param portState
     */
    @Element("port-state")
    @Type("string")
    @Internable
    public void setPortState(String portState)
    {
        this.portState = portState;
    }

    /**
     * Link state, Active or Inactive.
     * @return
     */
    public String getPortState()
    {
        return portState;
    }

    public PerLinkParametersInfo withPortState(String portState)
    {
        this.portState = portState;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // A null argument fails instanceof and returns false; an instance of a subclass can still
        // compare equal.
        if (!(obj instanceof PerLinkParametersInfo))
        {
            return false;
        }
        PerLinkParametersInfo that = (PerLinkParametersInfo) obj;
        // Compares field by field with null-safe equals: a field that is null on one side and set
        // on the other makes the records unequal, while null on both sides counts as a match.
        return new EqualsBuilder()
            .append(this.linkNumber, that.linkNumber)
            .append(this.linkState, that.linkState)
            .append(this.numMadReceived, that.numMadReceived)
            .append(this.numMadSent, that.numMadSent)
            .append(this.numRecvDesc, that.numRecvDesc)
            .append(this.portMtu, that.portMtu)
            .append(this.portState, that.portState)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same seven fields as equals so that equal records produce equal hash codes;
        // changing the field list in one method without the other breaks hash-based collections.
        return new HashCodeBuilder()
            .append(this.linkNumber)
            .append(this.linkState)
            .append(this.numMadReceived)
            .append(this.numMadSent)
            .append(this.numRecvDesc)
            .append(this.portMtu)
            .append(this.portState)
            .toHashCode();
    }

}
