package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the storage-shelf-acp-configure call; its reply is StorageShelfAcpConfigureResponse,
 * which carries no fields.
 */
@Api("storage-shelf-acp-configure")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEACPFWUPDATEINPROGRESS", "ESTORAGEACPNOLOCKWRENCHPORT", "ESTORAGEACPUNHEALTHYNODE", "ESTORAGEINVALIDNETMASK", "ESTORAGEINVALIDSUBNET", "STORAGEACPACPPREBOOTING", "STORAGEACPCHANNELUNSPECIFIED", "STORAGEACPSHELFPOWEREDOFF"})
@SuppressWarnings("unused")
public class StorageShelfAcpConfigureRequest implements APIRequest<StorageShelfAcpConfigureResponse>, Serializable {

  // The serial version is fixed at 1, so a change to the field set must also change this value, or
  // old serialized forms will read back with missing or stale fields.
  private static final long serialVersionUID = 1L;

  private String channel;
  // Of the four inputs only this one lacks @Optional, so it is the input the call cannot go
  // without.
  private Boolean enabled;
  private String netmask;
  private String subnet;

  /***
   * Channel is a Serial ATA (SATA) path used as an access
   * path to storage shelf and is always 'secondary'.
   *
   * <br>secondary - Secondary ACP channel
   */
  @Input("channel")
  @Type("channel-config-enum")
  @Optional
  @Internable
  public void setChannel(String channel) {
    // Takes the value as given, with no check against the channel-config-enum type, so a bad value
    // only shows up when the call is run.
    this.channel = channel;
  }

  /***
   * Channel is a Serial ATA (SATA) path used as an access
   * path to storage shelf and is always 'secondary'.
   *
   * <br>secondary - Secondary ACP channel
   */
  public String getChannel() {
    return channel;
  }

  /***
   * Channel is a Serial ATA (SATA) path used as an access
   * path to storage shelf and is always 'secondary'.
   *
   * <br>secondary - Secondary ACP channel
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConfigureRequest withChannel(String channel) {
    // Does the same as setChannel but returns this, so calls can be chained.
    this.channel = channel;
    return this;
  }

  /***
   * Disable or enable the ACP connection to a particular
   * storage shelf.
   */
  @Input("is-enabled")
  @Type("true-false")
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /***
   * Disable or enable the ACP connection to a particular
   * storage shelf.
   */
  public Boolean isEnabled() {
    return enabled;
  }

  /***
   * Disable or enable the ACP connection to a particular
   * storage shelf.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConfigureRequest withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /***
   * The network mask for the ACP processor IP address.
   */
  @Input("netmask")
  @Type("ip-address")
  @Optional
  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  /***
   * The network mask for the ACP processor IP address.
   */
  public String getNetmask() {
    return netmask;
  }

  /***
   * The network mask for the ACP processor IP address.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConfigureRequest withNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  /***
   * The IP address specified here, is used as the address
   * of the alternate control port (ACP) processor.
   * The ACP IP address specifies the IP address for the
   * ACP processor.
   */
  @Input("subnet")
  @Type("ip-address")
  @Optional
  public void setSubnet(String subnet) {
    this.subnet = subnet;
  }

  /***
   * The IP address specified here, is used as the address
   * of the alternate control port (ACP) processor.
   * The ACP IP address specifies the IP address for the
   * ACP processor.
   */
  public String getSubnet() {
    return subnet;
  }

  /***
   * The IP address specified here, is used as the address
   * of the alternate control port (ACP) processor.
   * The ACP IP address specifies the IP address for the
   * ACP processor.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConfigureRequest withSubnet(String subnet) {
    this.subnet = subnet;
    return this;
  }

  // Two requests are equal when all four fields match; fields that are both null count as equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageShelfAcpConfigureRequest)) {
      return false;
    }
    StorageShelfAcpConfigureRequest that = (StorageShelfAcpConfigureRequest) obj;
    // The fields appended here must be the same set as in hashCode, or equal requests could hash
    // apart.
    return new EqualsBuilder()
            .append(this.channel, that.channel)
            .append(this.enabled, that.enabled)
            .append(this.netmask, that.netmask)
            .append(this.subnet, that.subnet)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so requests that are equal always give the same hash.
    return new HashCodeBuilder().append(this.channel).append(this.enabled).append(this.netmask).append(this.subnet).toHashCode();
  }

}
