/*
 * Serializable tally of disks for one container type, split into ten per-kind counts plus a total.
 * The container type is fixed at construction: the no-argument constructor leaves it null, and the
 * String constructor parses it. Counts are set through plain setters or through the with* methods.
 * Each with* method calls the setter and returns the same object, so calls can be chained.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class DiskCountDto implements IsSerializable
{
    /**
     * There is no setter, so the container type can only come from the String constructor. Objects
     * built with the no-argument constructor keep it null.
     */
    private WAFLDiskContainerType containerType;
    /**
     * totalCount is stored, not computed. Nothing keeps it equal to the sum of the per-kind
     * counts, so the builder must set it to match, e.g.
     * withSasCount(4).withSsdCount(2).withTotalCount(6).
     */
    private int totalCount;
    private int fcalCount;
    private int sasCount;
    private int sataCount;
    private int ssdCount;
    private int msataCount;
    private int vmdiskCount;
    private int nvmeSsdCount;
    private int capSsdCount;
    private int znsSsdCount;
    private int lunCount; 

    /**
     * GWT RPC needs this zero-argument constructor for deserialization. It leaves every count at
     * 0.
     */
    public DiskCountDto()
    {

    }

    public DiskCountDto(String containerType)
    {

        // Conversion happens once, here, through WAFLDiskContainerType.fromOntapValue. How unknown
        // or null strings are handled is defined there.
        this.containerType = WAFLDiskContainerType.fromOntapValue(containerType);
    }

    public WAFLDiskContainerType getContainerType()
    {
        return containerType;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * Mutates this instance rather than copying it, so a DTO shared between callers changes for
     * all of them.
     */
    public DiskCountDto withTotalCount(int totalCount)
    {
        setTotalCount(totalCount);
        return (this);
    }

    public int getFcalCount()
    {
        return fcalCount;
    }

    public void setFcalCount(int fcalCount)
    {
        this.fcalCount = fcalCount;
    }

    public DiskCountDto withFcalCount(int fcalCount)
    {
        setFcalCount(fcalCount);
        return (this);
    }

    public int getSasCount()
    {
        return sasCount;
    }

    public void setSasCount(int sasCount)
    {
        this.sasCount = sasCount;
    }

    public DiskCountDto withSasCount(int sasCount)
    {
        setSasCount(sasCount);
        return (this);
    }

    public int getSataCount()
    {
        return sataCount;
    }

    public void setSataCount(int sataCount)
    {
        this.sataCount = sataCount;
    }

    public DiskCountDto withSataCount(int sataCount)
    {
        setSataCount(sataCount);
        return (this);
    }

    public int getSsdCount()
    {
        return ssdCount;
    }

    public void setSsdCount(int ssdCount)
    {
        this.ssdCount = ssdCount;
    }

    public DiskCountDto withSsdCount(int ssdCount)
    {
        setSsdCount(ssdCount);
        return (this);
    }

    public int getMsataCount()
    {
        return msataCount;
    }

    public void setMsataCount(int msataCount)
    {
        this.msataCount = msataCount;
    }

    public DiskCountDto withMsataCount(int msataCount)
    {
        setMsataCount(msataCount);
        return (this);
    }

    public int getVmdiskCount()
    {
        return vmdiskCount;
    }

    public void setVmdiskCount(int vmdiskCount)
    {
        this.vmdiskCount = vmdiskCount;
    }

    public DiskCountDto withVmdiskCount(int vmdiskCount)
    {
        setVmdiskCount(vmdiskCount);
        return (this);
    }

    public int getNvmeSsdCount()
    {
        return nvmeSsdCount;
    }

    public void setNvmeSsdCount(int nvmeSsdCount)
    {
        this.nvmeSsdCount = nvmeSsdCount;
    }

    public DiskCountDto withNvmeSsdCount(int nvmeSsdCount)
    {
        setNvmeSsdCount(nvmeSsdCount);
        return (this);
    }

    public int getCapSsdCount()
    {
        return capSsdCount;
    }

    public void setCapSsdCount(int capSsdCount)
    {
        this.capSsdCount = capSsdCount;
    }

    public DiskCountDto withCapSsdCount(int capSsdCount)
    {
        setCapSsdCount(capSsdCount);
        return (this);
    }

    public int getZnsSsdCount()
    {
        return znsSsdCount;
    }

    public void setZnsSsdCount(int znsSsdCount)
    {
        this.znsSsdCount = znsSsdCount;
    }

    public DiskCountDto withZnsSsdCount(int znsSsdCount)
    {
        setZnsSsdCount(znsSsdCount);
        return (this);
    }

    public int getLunCount()
    {
        return lunCount;
    }

    public void setLunCount(int lunCount)
    {
        this.lunCount = lunCount;
    }

    /**
     * The last of the chainable setters. Like the others it returns this, so withLunCount can end
     * a chain or continue it.
     */
    public DiskCountDto withLunCount(int lunCount)
    {
        setLunCount(lunCount);
        return (this);
    }
}
