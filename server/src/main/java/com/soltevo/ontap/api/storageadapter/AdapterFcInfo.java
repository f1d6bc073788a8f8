/*
 * Holds the Fibre Channel details of one adapter: a list of BAR records, nested SFF and SFP info,
 * bounded numeric settings, identity and revision strings, and six three-state boolean flags. Each
 * field has an annotated setter, a getter and a chaining with-method. The list-taking setter and
 * with-method keep the caller's list, while the varargs with-method builds a new one. equals and
 * hashCode cover all twenty fields in the same order.
 */
package com.soltevo.ontap.api.storageadapter;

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

@Typedef("adapter-fc-info")
public class AdapterFcInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Null until set and may also hold an empty list. The two states are distinct for equals.
   */
  private List<AdapterBarInfo> adapterBar;
  
  private String adapterModel;
  
  private AdapterSffInfo adapterSffInfo;
  
  private AdapterSfpInfo adapterSfpInfo;
  
  /**
   * Declared range 0 to 2^8-1 = 255, so an Integer is wide enough. Null means the value was not
   * supplied.
   */
  private Integer cacheLineSz;
  
  /**
   * Declared range 0 to 2^16-1 = 65535, which fits an Integer.
   */
  private Integer fcLinkRate;
  
  private String fcNodeName;
  
  /**
   * A Long, because the declared maximum 2^32-1 = 4294967295 does not fit an Integer.
   */
  private Long fcPacketSize;
  
  private String fcPortName;
  
  private String firmwareRev;
  
  private String hardwareRev;
  
  /**
   * Declared range 0 to 125. The port ID below uses the same bounds.
   */
  private Integer hostLoopId;
  
  private Integer hostPortId;
  
  /**
   * The flags are Boolean wrappers, so each can be null as well as true or false. Unboxing a null
   * flag, for example in if (info.isEnabled()), throws a NullPointerException.
   */
  private Boolean enabled;
  
  private Boolean extGbic;
  
  private Boolean inUse;
  
  private Boolean pci64Capable;
  
  private Boolean redundant;
  
  private Boolean sramParity;
  
  private String preloadTableRev;
  
  
  public AdapterFcInfo() {}
  
  @Element("adapter-bar")
  @Type("adapter-bar-info[]")
  @Optional
  public void setAdapterBar(List<AdapterBarInfo> adapterBar)
  {
    this.adapterBar = adapterBar;
  }
  

  public List<AdapterBarInfo> getAdapterBar()
  {
    return adapterBar;
  }
  

  /**
   * Assigns the given list reference directly, the same as the setter, with no copy.
   */
  public AdapterFcInfo withAdapterBar(List<AdapterBarInfo> adapterBar)
  {
    this.adapterBar = adapterBar;
    return this;
  }
  

  /**
   * Copies the arguments into a new growable ArrayList, so later writes to the varargs array do
   * not affect the record and the list can be extended. For example, withAdapterBar(a, b) stores
   * [a, b] and withAdapterBar() stores an empty list, not null. Passing a null array makes
   * Arrays.asList throw a NullPointerException.
   */
  public AdapterFcInfo withAdapterBar(AdapterBarInfo... adapterBar)
  {
    this.adapterBar = new ArrayList<>(Arrays.asList(adapterBar));
    return this;
  }
  

  @Element("adapter-model")
  @Type("string")
  public void setAdapterModel(String adapterModel)
  {
    this.adapterModel = adapterModel;
  }
  

  public String getAdapterModel()
  {
    return adapterModel;
  }
  

  public AdapterFcInfo withAdapterModel(String adapterModel)
  {
    this.adapterModel = adapterModel;
    return this;
  }
  

  @Element("adapter-sff-info")
  @Type("adapter-sff-info")
  @Optional
  public void setAdapterSffInfo(AdapterSffInfo adapterSffInfo)
  {
    this.adapterSffInfo = adapterSffInfo;
  }
  

  public AdapterSffInfo getAdapterSffInfo()
  {
    return adapterSffInfo;
  }
  

  public AdapterFcInfo withAdapterSffInfo(AdapterSffInfo adapterSffInfo)
  {
    this.adapterSffInfo = adapterSffInfo;
    return this;
  }
  

  @Element("adapter-sfp-info")
  @Type("adapter-sfp-info")
  @Optional
  public void setAdapterSfpInfo(AdapterSfpInfo adapterSfpInfo)
  {
    this.adapterSfpInfo = adapterSfpInfo;
  }
  

  public AdapterSfpInfo getAdapterSfpInfo()
  {
    return adapterSfpInfo;
  }
  

  public AdapterFcInfo withAdapterSfpInfo(AdapterSfpInfo adapterSfpInfo)
  {
    this.adapterSfpInfo = adapterSfpInfo;
    return this;
  }
  

  /**
   * The setter does not enforce the declared 0 to 255 range, so a value such as 300 or -1 is
   * stored as is.
   */
  @Element("cache-line-sz")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^8-1")
  public void setCacheLineSz(Integer cacheLineSz)
  {
    this.cacheLineSz = cacheLineSz;
  }
  

  public Integer getCacheLineSz()
  {
    return cacheLineSz;
  }
  

  public AdapterFcInfo withCacheLineSz(Integer cacheLineSz)
  {
    this.cacheLineSz = cacheLineSz;
    return this;
  }
  

  /**
   * The 0 to 65535 range is declared only, with no check in the setter.
   */
  @Element("fc-link-rate")
  @Type("integer")
  @Range(min="0", max="2^16-1")
  public void setFcLinkRate(Integer fcLinkRate)
  {
    this.fcLinkRate = fcLinkRate;
  }
  

  public Integer getFcLinkRate()
  {
    return fcLinkRate;
  }
  

  public AdapterFcInfo withFcLinkRate(Integer fcLinkRate)
  {
    this.fcLinkRate = fcLinkRate;
    return this;
  }
  

  @Element("fc-node-name")
  @Type("string")
  public void setFcNodeName(String fcNodeName)
  {
    this.fcNodeName = fcNodeName;
  }
  

  public String getFcNodeName()
  {
    return fcNodeName;
  }
  

  public AdapterFcInfo withFcNodeName(String fcNodeName)
  {
    this.fcNodeName = fcNodeName;
    return this;
  }
  

  /**
   * The 32-bit unsigned range is declared only. A Long above 4294967295 is stored without
   * complaint.
   */
  @Element("fc-packet-size")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setFcPacketSize(Long fcPacketSize)
  {
    this.fcPacketSize = fcPacketSize;
  }
  

  public Long getFcPacketSize()
  {
    return fcPacketSize;
  }
  

  public AdapterFcInfo withFcPacketSize(Long fcPacketSize)
  {
    this.fcPacketSize = fcPacketSize;
    return this;
  }
  

  @Element("fc-port-name")
  @Type("string")
  @Optional
  public void setFcPortName(String fcPortName)
  {
    this.fcPortName = fcPortName;
  }
  

  public String getFcPortName()
  {
    return fcPortName;
  }
  

  public AdapterFcInfo withFcPortName(String fcPortName)
  {
    this.fcPortName = fcPortName;
    return this;
  }
  

  @Element("firmware-rev")
  @Type("string")
  public void setFirmwareRev(String firmwareRev)
  {
    this.firmwareRev = firmwareRev;
  }
  

  public String getFirmwareRev()
  {
    return firmwareRev;
  }
  

  public AdapterFcInfo withFirmwareRev(String firmwareRev)
  {
    this.firmwareRev = firmwareRev;
    return this;
  }
  

  @Element("hardware-rev")
  @Type("string")
  public void setHardwareRev(String hardwareRev)
  {
    this.hardwareRev = hardwareRev;
  }
  

  public String getHardwareRev()
  {
    return hardwareRev;
  }
  

  public AdapterFcInfo withHardwareRev(String hardwareRev)
  {
    this.hardwareRev = hardwareRev;
    return this;
  }
  

  /**
   * The 0 to 125 bounds are not checked here, so 126 is stored unchanged.
   */
  @Element("host-loop-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="125")
  public void setHostLoopId(Integer hostLoopId)
  {
    this.hostLoopId = hostLoopId;
  }
  

  public Integer getHostLoopId()
  {
    return hostLoopId;
  }
  

  public AdapterFcInfo withHostLoopId(Integer hostLoopId)
  {
    this.hostLoopId = hostLoopId;
    return this;
  }
  

  @Element("host-port-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="125")
  public void setHostPortId(Integer hostPortId)
  {
    this.hostPortId = hostPortId;
  }
  

  public Integer getHostPortId()
  {
    return hostPortId;
  }
  

  public AdapterFcInfo withHostPortId(Integer hostPortId)
  {
    this.hostPortId = hostPortId;
    return this;
  }
  

  /**
   * The element name "is-enabled" maps to the field enabled and the getter isEnabled. The other
   * flags follow the same is-prefix pattern.
   */
  @Element("is-enabled")
  @Type("boolean")
  public void setEnabled(Boolean enabled)
  {
    this.enabled = enabled;
  }
  

  /**
   * Returns the wrapper as stored, so it is null when the element was never set.
   */
  public Boolean isEnabled()
  {
    return enabled;
  }
  

  public AdapterFcInfo withEnabled(Boolean enabled)
  {
    this.enabled = enabled;
    return this;
  }
  

  @Element("is-ext-gbic")
  @Type("boolean")
  public void setExtGbic(Boolean extGbic)
  {
    this.extGbic = extGbic;
  }
  

  public Boolean isExtGbic()
  {
    return extGbic;
  }
  

  public AdapterFcInfo withExtGbic(Boolean extGbic)
  {
    this.extGbic = extGbic;
    return this;
  }
  

  @Element("is-in-use")
  @Type("boolean")
  public void setInUse(Boolean inUse)
  {
    this.inUse = inUse;
  }
  

  public Boolean isInUse()
  {
    return inUse;
  }
  

  public AdapterFcInfo withInUse(Boolean inUse)
  {
    this.inUse = inUse;
    return this;
  }
  

  /**
   * This flag and the SRAM parity flag are the only Optional booleans. The other four flags have
   * no such mark.
   */
  @Element("is-pci-64-capable")
  @Type("boolean")
  @Optional
  public void setPci64Capable(Boolean pci64Capable)
  {
    this.pci64Capable = pci64Capable;
  }
  

  public Boolean isPci64Capable()
  {
    return pci64Capable;
  }
  

  public AdapterFcInfo withPci64Capable(Boolean pci64Capable)
  {
    this.pci64Capable = pci64Capable;
    return this;
  }
  

  @Element("is-redundant")
  @Type("boolean")
  public void setRedundant(Boolean redundant)
  {
    this.redundant = redundant;
  }
  

  public Boolean isRedundant()
  {
    return redundant;
  }
  

  public AdapterFcInfo withRedundant(Boolean redundant)
  {
    this.redundant = redundant;
    return this;
  }
  

  @Element("is-sram-parity")
  @Type("boolean")
  @Optional
  public void setSramParity(Boolean sramParity)
  {
    this.sramParity = sramParity;
  }
  

  public Boolean isSramParity()
  {
    return sramParity;
  }
  

  public AdapterFcInfo withSramParity(Boolean sramParity)
  {
    this.sramParity = sramParity;
    return this;
  }
  

  @Element("preload-table-rev")
  @Type("string")
  @Optional
  public void setPreloadTableRev(String preloadTableRev)
  {
    this.preloadTableRev = preloadTableRev;
  }
  

  public String getPreloadTableRev()
  {
    return preloadTableRev;
  }
  

  public AdapterFcInfo withPreloadTableRev(String preloadTableRev)
  {
    this.preloadTableRev = preloadTableRev;
    return this;
  }
  

  /**
   * The BAR list is compared with List.equals, element by element in order, using
   * AdapterBarInfo.equals. So [a, b] and [b, a] are not equal, and a null list does not equal an
   * empty one. The nested SFF and SFP objects are compared with their own equals.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof AdapterFcInfo)) {
      return false;
    }
    AdapterFcInfo rhs = (AdapterFcInfo)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(adapterBar, rhs.adapterBar);
    builder.append(adapterModel, rhs.adapterModel);
    builder.append(adapterSffInfo, rhs.adapterSffInfo);
    builder.append(adapterSfpInfo, rhs.adapterSfpInfo);
    builder.append(cacheLineSz, rhs.cacheLineSz);
    builder.append(fcLinkRate, rhs.fcLinkRate);
    builder.append(fcNodeName, rhs.fcNodeName);
    builder.append(fcPacketSize, rhs.fcPacketSize);
    builder.append(fcPortName, rhs.fcPortName);
    builder.append(firmwareRev, rhs.firmwareRev);
    builder.append(hardwareRev, rhs.hardwareRev);
    builder.append(hostLoopId, rhs.hostLoopId);
    builder.append(hostPortId, rhs.hostPortId);
    builder.append(enabled, rhs.enabled);
    builder.append(extGbic, rhs.extGbic);
    builder.append(inUse, rhs.inUse);
    builder.append(pci64Capable, rhs.pci64Capable);
    builder.append(redundant, rhs.redundant);
    builder.append(sramParity, rhs.sramParity);
    builder.append(preloadTableRev, rhs.preloadTableRev);
    return builder.isEquals();
  }
  

  /**
   * List.hashCode is order-sensitive like List.equals. With all twenty fields appended in the
   * order equals uses, equal records always hash alike.
   */
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(adapterBar);
    builder.append(adapterModel);
    builder.append(adapterSffInfo);
    builder.append(adapterSfpInfo);
    builder.append(cacheLineSz);
    builder.append(fcLinkRate);
    builder.append(fcNodeName);
    builder.append(fcPacketSize);
    builder.append(fcPortName);
    builder.append(firmwareRev);
    builder.append(hardwareRev);
    builder.append(hostLoopId);
    builder.append(hostPortId);
    builder.append(enabled);
    builder.append(extGbic);
    builder.append(inUse);
    builder.append(pci64Capable);
    builder.append(redundant);
    builder.append(sramParity);
    builder.append(preloadTableRev);
    return builder.toHashCode();
  }
}
