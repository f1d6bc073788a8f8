package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains an array of per-channel socket counters.
 */
@Typedef("virtual-interface-socket-stat-info")
public class VirtualInterfaceSocketStatInfo implements Serializable
{
    /**
     * Fixed serialization id; the list field is serialized along with its IcCounter elements.
     */
    private static final long serialVersionUID = 1L;

    private Long channelNumber;
    /**
     * Null means the element was absent; an empty list is a different value and does not compare
     * equal to null.
     */
    private List<IcCounter> perChannelCounters;

    /**
     * Channel number. This is used by client code determines the channel number. Note that the
     * channel number is different from the connection ID.
     * @param channelNumber
     */
    @Element("channel-number")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setChannelNumber(Long channelNumber)
    {
        this.channelNumber = channelNumber;
    }

    /**
     * Channel number. This is used by client code determines the channel number. Note that the
     * channel number is different from the connection ID.
     * @return
     */
    public Long getChannelNumber()
    {
        return channelNumber;
    }

    public VirtualInterfaceSocketStatInfo withChannelNumber(Long channelNumber)
    {
        this.channelNumber = channelNumber;
        return this;
    }

    /**
     * List of per-channel socket statistics counters.
     * @param perChannelCounters
     */
    @Element("per-channel-counters")
    @Type("ic-counter[]")
    public void setPerChannelCounters(List<IcCounter> perChannelCounters)
    {
        // The list is stored by reference, so later changes made by the caller through that list
        // show up in this object and in its hash code.
        this.perChannelCounters = perChannelCounters;
    }

    /**
     * List of per-channel socket statistics counters.
     * @return
     */
    public List<IcCounter> getPerChannelCounters()
    {
        return perChannelCounters;
    }

    public VirtualInterfaceSocketStatInfo withPerChannelCounters(List<IcCounter> perChannelCounters)
    {
        this.perChannelCounters = perChannelCounters;
        return this;
    }

    /**
     * The varargs form copies into a new ArrayList, so the result can be resized and does not
     * share the caller's array. Passing a null array throws NullPointerException from
     * Arrays.asList.
     */
    public VirtualInterfaceSocketStatInfo withPerChannelCounters(IcCounter... perChannelCounters)
    {
        this.perChannelCounters = new ArrayList<>(Arrays.asList(perChannelCounters));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof VirtualInterfaceSocketStatInfo))
        {
            return false;
        }
        VirtualInterfaceSocketStatInfo that = (VirtualInterfaceSocketStatInfo) obj;
        // List equality is ordered: the same counters in a different order are not equal.
        return new EqualsBuilder()
            .append(this.channelNumber, that.channelNumber)
            .append(this.perChannelCounters, that.perChannelCounters)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.channelNumber)
            .append(this.perChannelCounters)
            .toHashCode();
    }

}
