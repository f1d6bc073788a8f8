/*
 * Holds one shelf's description as a mutable bean, mapped by the zapi annotations onto the
 * "shelf-info" typedef. Each property has three members: an annotated setter that names its
 * element and type, a plain getter, and a with-method that sets the same field and returns this so
 * calls can be chained. The varargs with-methods build a new list; every other setter and
 * with-method stores its argument as given, nulls included. equals and hashCode both read all
 * fifteen fields, so they agree only while any new field is added to both.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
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

/**
 * Information about a shelf
 *
 */
//@formatter:off
@Typedef("shelf-info")
public class ShelfInfo implements Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;
    
    /*! \brief channel name string for this shelf */
    private String channelName;

    /*! \brief firmware version for environment A */
    private String firmwareRevA;

    /*! \brief firmware version for environment B */
    private String firmwareRevB;

    /*! \brief SES expander module (IOM) location for this shelf */
    private String module;

    /*! \brief SES expander module status */
    private String moduleState;

    /*! \brief name of the cluster node this API is it being
        directed to */
    private String nodeName;

    /*! \brief contains information about SAS physical expanders
        on the module in a shelf */
    private List<PhyExpanderInfo> phyExpanderList;

    /*! \brief contains information about SAS port hubs
        on the module in a shelf */
    private List<PortHubInfo> portHubList;

    /*! \brief printable list of the bays in a shelf and which devices
        should be present in each bay */
    private ShelfBayInfo shelfBayInfo;

    /*! \brief the shelf identifier within a SES channel of the shelf
        the information is about */
    private Integer shelfId;

    /*! \brief shelf name given by an expander module if available */
    private String shelfName;

    /*! \brief status of the shelf */
    private String shelfState;

    /*! \brief shelf type information if available */
    private String shelfType;

    /*! \brief UID (serial number) for the shelf (if available) */
    private String shelfUid;

    /*! \brief SAS termination switch setting (if available) */
    private String terminationSwitch;

    @Element("channel-name")
    @Type("string")
    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    public String getChannelName()
    {
        return this.channelName;
    }

    /**
     * Sets the same field as setChannelName and returns this instance rather than a copy. A chain
     * such as new ShelfInfo().withChannelName(c).withShelfId(3) therefore fills a single object.
     */
    public ShelfInfo withChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }
    @Element("firmware-rev-A")
    @Type("string")
    @Optional
    public void setFirmwareRevA(String firmwareRevA)
    {
        this.firmwareRevA = firmwareRevA;
    }

    public String getFirmwareRevA()
    {
        return this.firmwareRevA;
    }

    public ShelfInfo withFirmwareRevA(String firmwareRevA)
    {
        this.firmwareRevA = firmwareRevA;
        return this;
    }
    @Element("firmware-rev-B")
    @Type("string")
    @Optional
    public void setFirmwareRevB(String firmwareRevB)
    {
        this.firmwareRevB = firmwareRevB;
    }

    public String getFirmwareRevB()
    {
        return this.firmwareRevB;
    }

    public ShelfInfo withFirmwareRevB(String firmwareRevB)
    {
        this.firmwareRevB = firmwareRevB;
        return this;
    }
    @Element("module")
    @Type("string")
    @Internable
    public void setModule(String module)
    {
        this.module = module;
    }

    public String getModule()
    {
        return this.module;
    }

    public ShelfInfo withModule(String module)
    {
        this.module = module;
        return this;
    }
    @Element("module-state")
    @Type("string")
    @Internable
    public void setModuleState(String moduleState)
    {
        this.moduleState = moduleState;
    }

    public String getModuleState()
    {
        return this.moduleState;
    }

    public ShelfInfo withModuleState(String moduleState)
    {
        this.moduleState = moduleState;
        return this;
    }
    /**
     * node-name is tagged for the "ontap-cluster" family only, while the class itself carries no
     * family annotation.
     */
    @Element("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getNodeName()
    {
        return this.nodeName;
    }

    public ShelfInfo withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }
    /**
     * Stores the caller's list reference. Later changes to that list show through
     * getPhyExpanderList and change what equals and hashCode see.
     */
    @Element("phy-expander-list")
    @Type("phy-expander-info[]")
    @Optional
    public void setPhyExpanderList(List<PhyExpanderInfo> phyExpanderList)
    {
        this.phyExpanderList = phyExpanderList;
    }

    /**
     * Returns the stored list itself, which is null until a list is set; a caller that modifies it
     * modifies this object.
     */
    public List<PhyExpanderInfo> getPhyExpanderList()
    {
        return this.phyExpanderList;
    }

    public ShelfInfo withPhyExpanderList(List<PhyExpanderInfo> phyExpanderList)
    {
        this.phyExpanderList = phyExpanderList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and no longer depends
     * on the passed array. A call with no arguments stores an empty list, not null, and equals and
     * hashCode treat that differently from an unset list.
     */
    public ShelfInfo withPhyExpanderList(PhyExpanderInfo... phyExpanderList)
    {
        this.phyExpanderList = new ArrayList<PhyExpanderInfo>(Arrays.asList(phyExpanderList));
        return this;
    }
    @Element("port-hub-list")
    @Type("port-hub-info[]")
    @Optional
    public void setPortHubList(List<PortHubInfo> portHubList)
    {
        this.portHubList = portHubList;
    }

    public List<PortHubInfo> getPortHubList()
    {
        return this.portHubList;
    }

    /**
     * Keeps the caller's reference, unlike the varargs form below, which copies.
     */
    public ShelfInfo withPortHubList(List<PortHubInfo> portHubList)
    {
        this.portHubList = portHubList;
        return this;
    }

    /**
     * Builds a fresh ArrayList from the arguments; withPortHubList() with none gives an empty list
     * rather than null.
     */
    public ShelfInfo withPortHubList(PortHubInfo... portHubList)
    {
        this.portHubList = new ArrayList<PortHubInfo>(Arrays.asList(portHubList));
        return this;
    }
    @Element("shelf-bay-info")
    @Type("shelf-bay-info")
    @Optional
    public void setShelfBayInfo(ShelfBayInfo shelfBayInfo)
    {
        this.shelfBayInfo = shelfBayInfo;
    }

    public ShelfBayInfo getShelfBayInfo()
    {
        return this.shelfBayInfo;
    }

    public ShelfInfo withShelfBayInfo(ShelfBayInfo shelfBayInfo)
    {
        this.shelfBayInfo = shelfBayInfo;
        return this;
    }
    @Element("shelf-id")
    @Type("integer")
    @Range(min = "0", max = "99")
    public void setShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
    }

    public Integer getShelfId()
    {
        return this.shelfId;
    }

    public ShelfInfo withShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
        return this;
    }
    @Element("shelf-name")
    @Type("string")
    public void setShelfName(String shelfName)
    {
        this.shelfName = shelfName;
    }

    public String getShelfName()
    {
        return this.shelfName;
    }

    public ShelfInfo withShelfName(String shelfName)
    {
        this.shelfName = shelfName;
        return this;
    }
    @Element("shelf-state")
    @Type("string")
    @Internable
    public void setShelfState(String shelfState)
    {
        this.shelfState = shelfState;
    }

    public String getShelfState()
    {
        return this.shelfState;
    }

    public ShelfInfo withShelfState(String shelfState)
    {
        this.shelfState = shelfState;
        return this;
    }
    @Element("shelf-type")
    @Type("string")
    public void setShelfType(String shelfType)
    {
        this.shelfType = shelfType;
    }

    public String getShelfType()
    {
        return this.shelfType;
    }

    public ShelfInfo withShelfType(String shelfType)
    {
        this.shelfType = shelfType;
        return this;
    }
    @Element("shelf-uid")
    @Type("string")
    public void setShelfUid(String shelfUid)
    {
        this.shelfUid = shelfUid;
    }

    public String getShelfUid()
    {
        return this.shelfUid;
    }

    public ShelfInfo withShelfUid(String shelfUid)
    {
        this.shelfUid = shelfUid;
        return this;
    }
    @Element("termination-switch")
    @Type("string")
    @Optional
    @Internable
    public void setTerminationSwitch(String terminationSwitch)
    {
        this.terminationSwitch = terminationSwitch;
    }

    public String getTerminationSwitch()
    {
        return this.terminationSwitch;
    }

    public ShelfInfo withTerminationSwitch(String terminationSwitch)
    {
        this.terminationSwitch = terminationSwitch;
        return this;
    }

    /**
     * Two ShelfInfo objects are equal only when all fifteen fields match. EqualsBuilder treats two
     * nulls as equal and compares lists through List.equals, which means the same elements in the
     * same order.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ShelfInfo))
        {
            return false;
        }
        ShelfInfo that = (ShelfInfo)obj;
        return new EqualsBuilder()
            .append(this.channelName, that.channelName)
            .append(this.firmwareRevA, that.firmwareRevA)
            .append(this.firmwareRevB, that.firmwareRevB)
            .append(this.module, that.module)
            .append(this.moduleState, that.moduleState)
            .append(this.nodeName, that.nodeName)
            .append(this.phyExpanderList, that.phyExpanderList)
            .append(this.portHubList, that.portHubList)
            .append(this.shelfBayInfo, that.shelfBayInfo)
            .append(this.shelfId, that.shelfId)
            .append(this.shelfName, that.shelfName)
            .append(this.shelfState, that.shelfState)
            .append(this.shelfType, that.shelfType)
            .append(this.shelfUid, that.shelfUid)
            .append(this.terminationSwitch, that.terminationSwitch).isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, starting from HashCodeBuilder's default
     * seed 17 and multiplier 37. Each null field adds 0 after the multiply, so an all-null
     * ShelfInfo hashes to 17 times 37 to the fifteenth power, wrapped in int arithmetic.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.channelName).append(this.firmwareRevA).append(this.firmwareRevB)
            .append(this.module).append(this.moduleState).append(this.nodeName)
            .append(this.phyExpanderList).append(this.portHubList).append(this.shelfBayInfo)
            .append(this.shelfId).append(this.shelfName).append(this.shelfState)
            .append(this.shelfType).append(this.shelfUid).append(this.terminationSwitch).toHashCode();
    }
}
//@formatter:on
