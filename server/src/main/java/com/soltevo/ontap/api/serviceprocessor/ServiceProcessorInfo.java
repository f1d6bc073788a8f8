/*
 * Holds one service-processor-info record as a mutable bean. Each of its eleven fields is tied to
 * an element name and type by the annotations on its setter. Every field starts null and is marked
 * @Optional. Each field has a setter, a getter, and a with-method that sets the value and returns
 * the same instance for chaining. Equality and hashing cover all eleven fields, so two records
 * with the same contents are equal whether they were built with setters or with chained calls.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Service Processor information
* <p>Service Processor information as defined in {@code service-processor-info}.</p>
*/
@Typedef("service-processor-info")
public class ServiceProcessorInfo implements Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  /**
   * Every field below is listed in both equals and hashCode. A new field must be added to both
   * methods, or records that differ only in that field would compare equal.
   */
  private String deviceRevision;
  private String firmwareVersion;
  /**
   * Stored as the caller's list reference except through the varargs with-method. Null means the
   * element was not set, and equals treats null as different from an empty list.
   */
  private List<String> ipAddress;
  /**
   * Boolean wrappers give three states: true, false, and null for unset. Unboxing a null getter
   * result in a condition throws NullPointerException.
   */
  private Boolean autoupdateEnabled;
  private Boolean ipConfigured;
  private String macAddress;
  private String node;
  private String partNum;
  private String serialNum;
  private String status;
  private String type;

  /**
  * Sets the value of deviceRevision field.
  * <p>device-revision</p>
  */
  @Element("device-revision")
  @Type("string")
  @Optional
  public void setDeviceRevision(String deviceRevision) {
    this.deviceRevision = deviceRevision;
  }
  public String getDeviceRevision() {
    return deviceRevision;
  }
  public ServiceProcessorInfo withDeviceRevision(String deviceRevision) {
    this.deviceRevision = deviceRevision;
    return this;
  }

  /**
  * Sets the value of firmwareVersion field.
  * <p>firmware-version</p>
  */
  @Element("firmware-version")
  @Type("string")
  @Optional
  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }
  public String getFirmwareVersion() {
    return firmwareVersion;
  }
  public ServiceProcessorInfo withFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  /**
  * Sets the value of ipAddress field.
  * <p>SP IP addresses</p>
  */
  @Element("ip-address")
  @Type("ip-address[]")
  @Optional
  public void setIpAddress(List<String> ipAddress) {
    // Stores the reference as given. Later changes the caller makes to that list show up in this
    // record and in its equals and hashCode results.
    this.ipAddress = ipAddress;
  }
  public List<String> getIpAddress() {
    return ipAddress;
  }
  public ServiceProcessorInfo withIpAddress(List<String> ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }
  /**
   * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
   * the argument array. For example, withIpAddress("a", "b") stores [a, b], and calling it with no
   * arguments stores an empty list rather than null.
   */
  public ServiceProcessorInfo withIpAddress(String... ipAddress) {
    this.ipAddress = new ArrayList<>(Arrays.asList(ipAddress));
    return this;
  }

  /**
  * Sets the value of autoupdateEnabled field.
  * <p>is-autoupdate-enabled</p>
  */
  @Element("is-autoupdate-enabled")
  @Type("boolean")
  @Optional
  public void setAutoupdateEnabled(Boolean autoupdateEnabled) {
    this.autoupdateEnabled = autoupdateEnabled;
  }
  /**
   * Returns the wrapper as stored, so null here means the element was never set, not false.
   */
  public Boolean isAutoupdateEnabled() {
    return autoupdateEnabled;
  }
  public ServiceProcessorInfo withAutoupdateEnabled(Boolean autoupdateEnabled) {
    this.autoupdateEnabled = autoupdateEnabled;
    return this;
  }

  /**
  * Sets the value of ipConfigured field.
  * <p>is-ip-configured</p>
  */
  @Element("is-ip-configured")
  @Type("boolean")
  @Optional
  public void setIpConfigured(Boolean ipConfigured) {
    this.ipConfigured = ipConfigured;
  }
  public Boolean isIpConfigured() {
    return ipConfigured;
  }
  public ServiceProcessorInfo withIpConfigured(Boolean ipConfigured) {
    this.ipConfigured = ipConfigured;
    return this;
  }

  /**
  * Sets the value of macAddress field.
  * <p>mac-address</p>
  */
  @Element("mac-address")
  @Type("mac-address")
  @Optional
  public void setMacAddress(String macAddress) {
    this.macAddress = macAddress;
  }
  public String getMacAddress() {
    return macAddress;
  }
  public ServiceProcessorInfo withMacAddress(String macAddress) {
    this.macAddress = macAddress;
    return this;
  }

  /**
  * Sets the value of node field.
  * <p>node</p>
  */
  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }
  public String getNode() {
    return node;
  }
  public ServiceProcessorInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
  * Sets the value of partNum field.
  * <p>part-num</p>
  */
  @Element("part-num")
  @Type("string")
  @Optional
  public void setPartNum(String partNum) {
    this.partNum = partNum;
  }
  public String getPartNum() {
    return partNum;
  }
  public ServiceProcessorInfo withPartNum(String partNum) {
    this.partNum = partNum;
    return this;
  }

  /**
  * Sets the value of serialNum field.
  * <p>serial-num</p>
  */
  @Element("serial-num")
  @Type("string")
  @Optional
  public void setSerialNum(String serialNum) {
    this.serialNum = serialNum;
  }
  public String getSerialNum() {
    return serialNum;
  }
  public ServiceProcessorInfo withSerialNum(String serialNum) {
    this.serialNum = serialNum;
    return this;
  }

  /**
  * Sets the value of status field.
  * <p>Service-Processor Status information.</p>
  */
  @Element("status")
  @Type("sp-status-type")
  @Optional
  @Internable
  public void setStatus(String status) {
    this.status = status;
  }
  public String getStatus() {
    return status;
  }
  public ServiceProcessorInfo withStatus(String status) {
    this.status = status;
    return this;
  }

  /**
  * Sets the value of type field.
  * <p>Service-Processor type information.</p>
  */
  @Element("type")
  @Type("sp-type")
  @Optional
  @Internable
  public void setType(String type) {
    this.type = type;
  }
  public String getType() {
    return type;
  }
  public ServiceProcessorInfo withType(String type) {
    this.type = type;
    return this;
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof ServiceProcessorInfo)) {
      return false;
    }
    ServiceProcessorInfo that = (ServiceProcessorInfo) obj;
    // Each field is compared null-safely: two nulls match, but a null and a value do not. Lists
    // match only when they hold equal elements in the same order, so [a, b] differs from [b, a].
    return new EqualsBuilder()
      .append(this.deviceRevision, that.deviceRevision)
      .append(this.firmwareVersion, that.firmwareVersion)
      .append(this.ipAddress, that.ipAddress)
      .append(this.autoupdateEnabled, that.autoupdateEnabled)
      .append(this.ipConfigured, that.ipConfigured)
      .append(this.macAddress, that.macAddress)
      .append(this.node, that.node)
      .append(this.partNum, that.partNum)
      .append(this.serialNum, that.serialNum)
      .append(this.status, that.status)
      .append(this.type, that.type)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    // Appends the same eleven fields as equals, so equal records always hash alike. The result
    // depends on the order of the appends, and a null field adds a fixed contribution instead of
    // throwing.
    return new HashCodeBuilder()
      .append(this.deviceRevision)
      .append(this.firmwareVersion)
      .append(this.ipAddress)
      .append(this.autoupdateEnabled)
      .append(this.ipConfigured)
      .append(this.macAddress)
      .append(this.node)
      .append(this.partNum)
      .append(this.serialNum)
      .append(this.status)
      .append(this.type)
      .toHashCode();
  }
}
