/*
 * Holds one tape or media-changer device record as a mutable bean whose setters carry annotations
 * giving an element name, a declared type and that the element may be absent. Each property can be
 * filled through its annotated setter or a chained with-method that assigns and returns this same
 * instance. The two list properties also get a varargs with-method that builds a new list. Nothing
 * here validates or defaults a value, so anything never set stays null. equals and hashCode walk
 * the same twenty fields, so a new field must be added to both builder chains as well as given
 * accessors.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Typedef("tape-mc-info")
public class TapeMcInfo implements Serializable
{
	/**
	 * Fixed at 1 rather than computed from the class shape, so serialized copies stay matched to
	 * this class across field edits until the constant is changed.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields start null. The three integer fields are boxed Integers, so an absent value stays
	 * distinct from zero.
	 */
	private String aliasMapping;
	private String aliasName;
	private Integer blockNumber;
	/**
	 * Stores whatever list the List setter or List with-method received, uncopied, so later
	 * changes the caller makes to that list show up in this object and in its equals and hashCode.
	 */
	private List<DeviceDensityFormat> densityFormats;
	private String description;
	private String deviceId;
	private String deviceIfType;
	private List<DeviceNameDensity> deviceNames;
	private String deviceState;
	private String deviceType;
	private String error;
	private Integer fileNumber;
	private String functionalStatus;
	private String initiator;
	private String nodeName;
	private Integer residualCount;
	private String resvType;
	private String serialNumber;
	private String wwnn;
	private String wwpn;

	/**
	 * Each annotated setter names its element and declared type, and Optional marks it as allowed
	 * to be absent. The getter and with-method below it read and write the same field with no
	 * extra logic.
	 */
	@Element("alias-mapping")
	@Type("string")
	@Optional
	public void setAliasMapping(String aliasMapping)
	{
		this.aliasMapping = aliasMapping;
	}
	
	public String getAliasMapping()
	{
		return aliasMapping;
	}
	
	public TapeMcInfo withAliasMapping(String aliasMapping)
	{
		this.aliasMapping = aliasMapping;
		return this;
	}
		
	@Element("alias-name")
	@Type("string")
	@Optional
	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}
	
	public String getAliasName()
	{
		return aliasName;
	}
	
	public TapeMcInfo withAliasName(String aliasName)
	{
		this.aliasName = aliasName;
		return this;
	}
		
	/**
	 * The range given as strings, -2^31 to 2^31-1, is exactly the int range, so it narrows nothing
	 * beyond what Integer already holds.
	 */
	@Element("block-number")
	@Type("integer")
	@Optional
	@Range ( min = "-2^31", max = "2^31-1" )
	public void setBlockNumber(Integer blockNumber)
	{
		this.blockNumber = blockNumber;
	}
	
	public Integer getBlockNumber()
	{
		return blockNumber;
	}
	
	public TapeMcInfo withBlockNumber(Integer blockNumber)
	{
		this.blockNumber = blockNumber;
		return this;
	}
		
	@Element("density-formats")
	@Type("device-density-format[]")
	@Optional
	public void setDensityFormats(List<DeviceDensityFormat> densityFormats)
	{
		this.densityFormats = densityFormats;
	}
	
	public List<DeviceDensityFormat> getDensityFormats()
	{
		return densityFormats;
	}
	
	public TapeMcInfo withDensityFormats(List<DeviceDensityFormat> densityFormats)
	{
		this.densityFormats = densityFormats;
		return this;
	}
	
	/**
	 * Copies the arguments into a new ArrayList, so the stored list can be resized and is detached
	 * from the passed array. For example, withDensityFormats(a, b) stores [a, b], and a call with
	 * no arguments stores an empty list, not null.
	 */
	public TapeMcInfo withDensityFormats(DeviceDensityFormat... densityFormats)
	{
		this.densityFormats = new ArrayList<DeviceDensityFormat>(Arrays.asList(densityFormats));
		return this;
	}
		
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description)
	{
		this.description = description;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public TapeMcInfo withDescription(String description)
	{
		this.description = description;
		return this;
	}
		
	@Element("device-id")
	@Type("string")
	@Optional
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}
	
	public String getDeviceId()
	{
		return deviceId;
	}
	
	public TapeMcInfo withDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
		return this;
	}
		
	/**
	 * The declared type names an enum, yet the value is held as a plain String, and nothing in
	 * this class checks it against that enum's members.
	 */
	@Element("device-if-type")
	@Type("tape-mc-device-if-type-enum")
	@Optional
	@Internable
	public void setDeviceIfType(String deviceIfType)
	{
		this.deviceIfType = deviceIfType;
	}
	
	public String getDeviceIfType()
	{
		return deviceIfType;
	}
	
	public TapeMcInfo withDeviceIfType(String deviceIfType)
	{
		this.deviceIfType = deviceIfType;
		return this;
	}
		
	@Element("device-names")
	@Type("device-name-density[]")
	@Optional
	public void setDeviceNames(List<DeviceNameDensity> deviceNames)
	{
		this.deviceNames = deviceNames;
	}
	
	public List<DeviceNameDensity> getDeviceNames()
	{
		return deviceNames;
	}
	
	public TapeMcInfo withDeviceNames(List<DeviceNameDensity> deviceNames)
	{
		this.deviceNames = deviceNames;
		return this;
	}
	
	/**
	 * Same copying rule as the varargs density-format method. The result is a fresh, resizable
	 * list in argument order.
	 */
	public TapeMcInfo withDeviceNames(DeviceNameDensity... deviceNames)
	{
		this.deviceNames = new ArrayList<DeviceNameDensity>(Arrays.asList(deviceNames));
		return this;
	}
		
	@Element("device-state")
	@Type("tape-mc-device-state-enum")
	@Optional
	@Internable
	public void setDeviceState(String deviceState)
	{
		this.deviceState = deviceState;
	}
	
	public String getDeviceState()
	{
		return deviceState;
	}
	
	public TapeMcInfo withDeviceState(String deviceState)
	{
		this.deviceState = deviceState;
		return this;
	}
		
	@Element("device-type")
	@Type("string")
	@Optional
	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}
	
	public String getDeviceType()
	{
		return deviceType;
	}
	
	public TapeMcInfo withDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
		return this;
	}
		
	@Element("error")
	@Type("string")
	@Optional
	public void setError(String error)
	{
		this.error = error;
	}
	
	public String getError()
	{
		return error;
	}
	
	public TapeMcInfo withError(String error)
	{
		this.error = error;
		return this;
	}
		
	@Element("file-number")
	@Type("integer")
	@Optional
	@Range ( min = "-2^31", max = "2^31-1" )
	public void setFileNumber(Integer fileNumber)
	{
		this.fileNumber = fileNumber;
	}
	
	public Integer getFileNumber()
	{
		return fileNumber;
	}
	
	public TapeMcInfo withFileNumber(Integer fileNumber)
	{
		this.fileNumber = fileNumber;
		return this;
	}
		
	@Element("functional-status")
	@Type("tape-mc-func-status-enum")
	@Optional
	@Internable
	public void setFunctionalStatus(String functionalStatus)
	{
		this.functionalStatus = functionalStatus;
	}
	
	public String getFunctionalStatus()
	{
		return functionalStatus;
	}
	
	public TapeMcInfo withFunctionalStatus(String functionalStatus)
	{
		this.functionalStatus = functionalStatus;
		return this;
	}
		
	@Element("initiator")
	@Type("string")
	@Optional
	public void setInitiator(String initiator)
	{
		this.initiator = initiator;
	}
	
	public String getInitiator()
	{
		return initiator;
	}
	
	public TapeMcInfo withInitiator(String initiator)
	{
		this.initiator = initiator;
		return this;
	}
		
	/**
	 * Declared with the node-name type rather than string, though the Java side still accepts any
	 * String.
	 */
	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public TapeMcInfo withNodeName(String nodeName)
	{
		this.nodeName = nodeName;
		return this;
	}
		
	@Element("residual-count")
	@Type("integer")
	@Optional
	@Range ( min = "-2^31", max = "2^31-1" )
	public void setResidualCount(Integer residualCount)
	{
		this.residualCount = residualCount;
	}
	
	public Integer getResidualCount()
	{
		return residualCount;
	}
	
	public TapeMcInfo withResidualCount(Integer residualCount)
	{
		this.residualCount = residualCount;
		return this;
	}
		
	@Element("resv-type")
	@Type("tape-mc-resv-type-enum")
	@Optional
	@Internable
	public void setResvType(String resvType)
	{
		this.resvType = resvType;
	}
	
	public String getResvType()
	{
		return resvType;
	}
	
	public TapeMcInfo withResvType(String resvType)
	{
		this.resvType = resvType;
		return this;
	}
		
	@Element("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}
	
	public String getSerialNumber()
	{
		return serialNumber;
	}
	
	public TapeMcInfo withSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
		return this;
	}
		
	@Element("wwnn")
	@Type("string")
	@Optional
	public void setWwnn(String wwnn)
	{
		this.wwnn = wwnn;
	}
	
	public String getWwnn()
	{
		return wwnn;
	}
	
	public TapeMcInfo withWwnn(String wwnn)
	{
		this.wwnn = wwnn;
		return this;
	}
		
	@Element("wwpn")
	@Type("string")
	@Optional
	public void setWwpn(String wwpn)
	{
		this.wwpn = wwpn;
	}
	
	public String getWwpn()
	{
		return wwpn;
	}
	
	public TapeMcInfo withWwpn(String wwpn)
	{
		this.wwpn = wwpn;
		return this;
	}
		
   /**
    * Identity short-circuits first. instanceof then rejects null and other classes before the cast
    * below.
    */
   @Override 
	public boolean equals(Object obj)
    {   
        if (obj == this) 
        {   
	        return true;   
        } 
     
        if (!(obj instanceof TapeMcInfo)) 
        {   
	        return false;   
        }  
		    
        TapeMcInfo that = (TapeMcInfo) obj;
	
        // Compares all twenty fields in declaration order. Two nulls count as equal, and null
        // against a value does not. The list fields compare through List.equals, element by
        // element, so the same devices in a different order make two records unequal.
        return new org.apache.commons.lang.builder.EqualsBuilder()
	    	.append(this.aliasMapping, that.aliasMapping)
	    	.append(this.aliasName, that.aliasName)
	    	.append(this.blockNumber, that.blockNumber)
	    	.append(this.densityFormats, that.densityFormats)
	    	.append(this.description, that.description)
	    	.append(this.deviceId, that.deviceId)
	    	.append(this.deviceIfType, that.deviceIfType)
	    	.append(this.deviceNames, that.deviceNames)
	    	.append(this.deviceState, that.deviceState)
	    	.append(this.deviceType, that.deviceType)
	    	.append(this.error, that.error)
	    	.append(this.fileNumber, that.fileNumber)
	    	.append(this.functionalStatus, that.functionalStatus)
	    	.append(this.initiator, that.initiator)
	    	.append(this.nodeName, that.nodeName)
	    	.append(this.residualCount, that.residualCount)
	    	.append(this.resvType, that.resvType)
	    	.append(this.serialNumber, that.serialNumber)
	    	.append(this.wwnn, that.wwnn)
	    	.append(this.wwpn, that.wwpn)
		.isEquals();
    }    
 
    /**
     * Appends the same fields in the same order as equals, so equal records hash alike. Since
     * every field is mutable, changing a record after putting it in a hash set or map key leaves
     * it under its old hash.
     */
    @Override 
    public int hashCode() 
    {   
        return new org.apache.commons.lang.builder.HashCodeBuilder()
	    	.append(aliasMapping)
	    	.append(aliasName)
	    	.append(blockNumber)
	    	.append(densityFormats)
	    	.append(description)
	    	.append(deviceId)
	    	.append(deviceIfType)
	    	.append(deviceNames)
	    	.append(deviceState)
	    	.append(deviceType)
	    	.append(error)
	    	.append(fileNumber)
	    	.append(functionalStatus)
	    	.append(initiator)
	    	.append(nodeName)
	    	.append(residualCount)
	    	.append(resvType)
	    	.append(serialNumber)
	    	.append(wwnn)
	    	.append(wwpn)
		.toHashCode();
    }    
    
}
