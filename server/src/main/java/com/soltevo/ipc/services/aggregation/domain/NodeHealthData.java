/*
 * Describes one storage node as a mutable bean implementing IFetchData: its health and HA state,
 * its byte totals, hardware details, component counts and owning cluster. Almost every getter and
 * setter passes its value through unchanged. The exception is the down timestamp, which is copied
 * on the way in and on the way out, so callers can never share the stored Date instance. All
 * fields are wrapper or reference types, so each reads as null until it is set.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import java.util.Date;

public class NodeHealthData implements IFetchData
{
    /**
     * Health status is numeric here, while NFSData keeps its health status as text.
     */
    private Integer healthStatus;
    /**
     * Date is mutable, so this field is only ever assigned a private copy made by its setter,
     * never the caller's instance.
     */
    private Date    downTimestamp;
    private String  clusterName;
    private String  haState;
    /**
     * Byte amounts are held as Double, which can represent very large sizes but loses exactness
     * above 2^53 bytes.
     */
    private Double  rawBytesSpare;
    /**
     * This Boolean and the others in this class are null when unknown, so unboxing them without a
     * null check throws.
     */
    private Boolean isSfoPairInterconnectUp;
    /**
     * clusterId identifies the owning cluster, while id further down identifies this node; the two
     * are set independently.
     */
    private Long    clusterId;
    private String  location;
    private Double  aggrBytesUsed;
    private Double  aggrBytesTotal;
    private Double  rawBytesTotal;
    private Double  rawBytesUsed;
    private Long    id;
    private String  haPairName;
    private String  name;
    private Boolean isUp;
    private String  model;
    private Boolean isAllFlashOptimized;
    private String  shortOSVersion;
    private String  serialNumber;
    private String  firmwareVersion;
    private String  contact;
    /**
     * The component counts are boxed Longs, so an unset count is null rather than 0.
     */
    private Long    ethernetPortCount;
    private Long    fcPortCount;
    private Long    fcoePortCount;
    private Long    diskCount;
    private Long    diskShelveCount;
    private Long    svmCount;
    private Long    flashCardCount;
    private Double  flashCardSize;
    /**
     * The cluster FQDN is declared after the other fields, and its accessors come last in the
     * class.
     */
    private String clusterFqdn;

    public Integer getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(Integer healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public Date getDownTimestamp()
    {
        // Returns a fresh copy, so a caller that calls setTime on the result does not change the
        // stored timestamp. A null value stays null instead of throwing.
        return downTimestamp != null ? new Date(downTimestamp.getTime()) : null;
    }

    public void setDownTimestamp(Date downTimestamp)
    {
        // Copies the argument, so if the caller later changes its Date, for example moving it from
        // 1000 ms to 2000 ms, this object still holds 1000 ms. Passing null clears the field.
        this.downTimestamp = downTimestamp != null ? new Date(downTimestamp.getTime()) : null;
    }

    public String getClusterName()
    {
        return clusterName;
    }

    public void setClusterName(String clusterName)
    {
        this.clusterName = clusterName;
    }

    public String getHaState()
    {
        return haState;
    }

    public void setHaState(String haState)
    {
        this.haState = haState;
    }

    public Double getRawBytesSpare()
    {
        return rawBytesSpare;
    }

    public void setRawBytesSpare(Double rawBytesSpare)
    {
        this.rawBytesSpare = rawBytesSpare;
    }

    public Boolean getIsSfoPairInterconnectUp()
    {
        return isSfoPairInterconnectUp;
    }

    public void setIsSfoPairInterconnectUp(Boolean isSfoPairInterconnectUp)
    {
        this.isSfoPairInterconnectUp = isSfoPairInterconnectUp;
    }

    public Long getClusterId()
    {
        return clusterId;
    }

    public void setClusterId(Long clusterId)
    {
        this.clusterId = clusterId;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public Double getAggrBytesUsed()
    {
        return aggrBytesUsed;
    }

    public void setAggrBytesUsed(Double aggrBytesUsed)
    {
        this.aggrBytesUsed = aggrBytesUsed;
    }

    public Double getAggrBytesTotal()
    {
        return aggrBytesTotal;
    }

    public void setAggrBytesTotal(Double aggrBytesTotal)
    {
        this.aggrBytesTotal = aggrBytesTotal;
    }

    public Double getRawBytesTotal()
    {
        return rawBytesTotal;
    }

    public void setRawBytesTotal(Double rawBytesTotal)
    {
        this.rawBytesTotal = rawBytesTotal;
    }

    public Double getRawBytesUsed()
    {
        return rawBytesUsed;
    }

    public void setRawBytesUsed(Double rawBytesUsed)
    {
        this.rawBytesUsed = rawBytesUsed;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getHaPairName()
    {
        return haPairName;
    }

    public void setHaPairName(String haPairName)
    {
        this.haPairName = haPairName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Boolean getIsUp()
    {
        return isUp;
    }

    public void setIsUp(Boolean isUp)
    {
        this.isUp = isUp;
    }

    public String getModel()
    {
        return model;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public Boolean getIsAllFlashOptimized()
    {
        return isAllFlashOptimized;
    }

    public void setIsAllFlashOptimized(Boolean isAllFlashOptimized)
    {
        this.isAllFlashOptimized = isAllFlashOptimized;
    }

    public String getShortOSVersion()
    {
        return shortOSVersion;
    }

    public void setShortOSVersion(String shortOSVersion)
    {
        this.shortOSVersion = shortOSVersion;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getFirmwareVersion()
    {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }

    public String getContact()
    {
        return contact;
    }

    public void setContact(String contact)
    {
        this.contact = contact;
    }

    public Long getEthernetPortCount()
    {
        return ethernetPortCount;
    }

    public void setEthernetPortCount(Long ethernetPortCount)
    {
        this.ethernetPortCount = ethernetPortCount;
    }

    public Long getFcPortCount()
    {
        return fcPortCount;
    }

    public void setFcPortCount(Long fcPortCount)
    {
        this.fcPortCount = fcPortCount;
    }

    public Long getFcoePortCount()
    {
        return fcoePortCount;
    }

    public void setFcoePortCount(Long fcoePortCount)
    {
        this.fcoePortCount = fcoePortCount;
    }

    public Long getDiskCount()
    {
        return diskCount;
    }

    public void setDiskCount(Long diskCount)
    {
        this.diskCount = diskCount;
    }

    public Long getDiskShelveCount()
    {
        return diskShelveCount;
    }

    public void setDiskShelveCount(Long diskShelveCount)
    {
        this.diskShelveCount = diskShelveCount;
    }

    public Long getSvmCount()
    {
        return svmCount;
    }

    public void setSvmCount(Long svmCount)
    {
        this.svmCount = svmCount;
    }

    public Long getFlashCardCount()
    {
        return flashCardCount;
    }

    public void setFlashCardCount(Long flashCardCount)
    {
        this.flashCardCount = flashCardCount;
    }

    public Double getFlashCardSize()
    {
        return flashCardSize;
    }

    public void setFlashCardSize(Double flashCardSize)
    {
        this.flashCardSize = flashCardSize;
    }

	/**
	 * Like most of the other accessors, these pass the String through as given, with no copy and
	 * no check.
	 */
	public String getClusterFqdn() {
		return clusterFqdn;
	}

	public void setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
	}
}
