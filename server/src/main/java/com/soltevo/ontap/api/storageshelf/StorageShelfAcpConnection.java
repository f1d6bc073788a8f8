package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One ACP connection record; StorageShelfAcpGetRequest also uses it as a template of the wanted
 * attributes.
 */
@Typedef("storage-shelf-acp-connection")
@SuppressWarnings("unused")
public class StorageShelfAcpConnection implements Serializable {

  /**
   * The serial version is fixed at 1, so adding, dropping or retyping a field needs a new value
   * for serialized forms to stay in step.
   */
  private static final long serialVersionUID = 1L;

  private String address;
  private String channel;
  private String connectionStatus;
  private String correctiveAction;
  /**
   * Held as a Long because the range allowed by setErrorId runs up to 2^32-1, which does not fit
   * in an int.
   */
  private Long errorId;
  private String errorSeverity;
  private String errorText;
  private String errorType;
  /**
   * Boolean rather than boolean, so null can stand for a value that was not returned.
   */
  private Boolean enabled;
  private String netmask;
  private String nodeName;
  private String port;
  private String subnet;

  /***
   * This field specifies the address of the alternate
   * control port (ACP) processor.
   */
  @Element("address")
  @Type("ip-address")
  @Optional
  public void setAddress(String address) {
    this.address = address;
  }

  /***
   * This field specifies the address of the alternate
   * control port (ACP) processor.
   */
  public String getAddress() {
    return address;
  }

  /***
   * This field specifies the address of the alternate
   * control port (ACP) processor.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withAddress(String address) {
    this.address = address;
    return this;
  }

  /***
   * Channel is a Serial ATA (SATA) path used as an access
   * path to storage shelf and is always 'secondary'.
   *
   * <br>secondary - Secondary ACP channel
   */
  @Element("channel")
  @Type("channel-enum")
  @Optional
  @Internable
  public void setChannel(String channel) {
    // Stores the value unchecked; here the type is channel-enum, not the channel-config-enum used
    // by the configure request.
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
  public StorageShelfAcpConnection withChannel(String channel) {
    this.channel = channel;
    return this;
  }

  /***
   * Connection Status specifies status information about
   * a data or control connection to a component. The field
   * 'connected' specifies a properly connected state for
   * both data and control connections.
   * A control_down connection state specifies that the
   * control portion of the connection is down.
   * A data_down connection state specifies that
   * the data portion of the connection is down.
   */
  @Element("connection-status")
  @Type("connection-status-enum")
  @Optional
  @Internable
  public void setConnectionStatus(String connectionStatus) {
    this.connectionStatus = connectionStatus;
  }

  /***
   * Connection Status specifies status information about
   * a data or control connection to a component. The field
   * 'connected' specifies a properly connected state for
   * both data and control connections.
   * A control_down connection state specifies that the
   * control portion of the connection is down.
   * A data_down connection state specifies that
   * the data portion of the connection is down.
   */
  public String getConnectionStatus() {
    return connectionStatus;
  }

  /***
   * Connection Status specifies status information about
   * a data or control connection to a component. The field
   * 'connected' specifies a properly connected state for
   * both data and control connections.
   * A control_down connection state specifies that the
   * control portion of the connection is down.
   * A data_down connection state specifies that
   * the data portion of the connection is down.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withConnectionStatus(String connectionStatus) {
    this.connectionStatus = connectionStatus;
    return this;
  }

  /***
   * This field specifies corrective action to be taken
   * when a connection problem exists.
   */
  @Element("corrective-action")
  @Type("string")
  @Optional
  public void setCorrectiveAction(String correctiveAction) {
    this.correctiveAction = correctiveAction;
  }

  /***
   * This field specifies corrective action to be taken
   * when a connection problem exists.
   */
  public String getCorrectiveAction() {
    return correctiveAction;
  }

  /***
   * This field specifies corrective action to be taken
   * when a connection problem exists.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withCorrectiveAction(String correctiveAction) {
    this.correctiveAction = correctiveAction;
    return this;
  }

  /***
   * Because error message is customized as per the
   * language settings, this field can be used as
   * tag to identify a specific error.
   */
  @Element("error-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorId(Long errorId) {
    // The @Range of 0 to 2^32-1 is not enforced here, so a negative or larger value is stored as
    // given.
    this.errorId = errorId;
  }

  /***
   * Because error message is customized as per the
   * language settings, this field can be used as
   * tag to identify a specific error.
   */
  public Long getErrorId() {
    return errorId;
  }

  /***
   * Because error message is customized as per the
   * language settings, this field can be used as
   * tag to identify a specific error.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withErrorId(Long errorId) {
    this.errorId = errorId;
    return this;
  }

  /***
   * This field specifies the appropriateness of the action to be taken.
   * The action to be taken for minor severity errors,
   * if required, is to continue operation while preparing
   * for replacement.
   * For major errors, if a brief interruption in service
   * can be tolerated, the disks should be moved at a
   * time convenient to the customer.
   * For critical errors, perform the non-disruptive
   * replacement now, halting the system if the customer
   * cannot tolerate an outage.
   */
  @Element("error-severity")
  @Type("storage-shelf-error-severity")
  @Optional
  @Internable
  public void setErrorSeverity(String errorSeverity) {
    this.errorSeverity = errorSeverity;
  }

  /***
   * This field specifies the appropriateness of the action to be taken.
   * The action to be taken for minor severity errors,
   * if required, is to continue operation while preparing
   * for replacement.
   * For major errors, if a brief interruption in service
   * can be tolerated, the disks should be moved at a
   * time convenient to the customer.
   * For critical errors, perform the non-disruptive
   * replacement now, halting the system if the customer
   * cannot tolerate an outage.
   */
  public String getErrorSeverity() {
    return errorSeverity;
  }

  /***
   * This field specifies the appropriateness of the action to be taken.
   * The action to be taken for minor severity errors,
   * if required, is to continue operation while preparing
   * for replacement.
   * For major errors, if a brief interruption in service
   * can be tolerated, the disks should be moved at a
   * time convenient to the customer.
   * For critical errors, perform the non-disruptive
   * replacement now, halting the system if the customer
   * cannot tolerate an outage.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withErrorSeverity(String errorSeverity) {
    this.errorSeverity = errorSeverity;
    return this;
  }

  /***
   * This field specifies error specific information
   * to assist in resolving the error. This field will
   * contain 'no_error' if there is no error.
   */
  @Element("error-text")
  @Type("string")
  @Optional
  public void setErrorText(String errorText) {
    // An error-free connection reports the text no_error rather than leaving this null, so null
    // means the field was not returned.
    this.errorText = errorText;
  }

  /***
   * This field specifies error specific information
   * to assist in resolving the error. This field will
   * contain 'no_error' if there is no error.
   */
  public String getErrorText() {
    return errorText;
  }

  /***
   * This field specifies error specific information
   * to assist in resolving the error. This field will
   * contain 'no_error' if there is no error.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withErrorText(String errorText) {
    this.errorText = errorText;
    return this;
  }

  /***
   * The error type specifies an error type for a device.
   * It specifies if the user intervention required is
   * for shelf, disk, or if check cables.
   *
   * Possible values:
   *
   * cable                  - User has to check ACP cables
   * <br>config             - User has to write config file
   * <br>controller         - User intervention required for controller
   * <br>disk               - User intervention required for disk
   * <br>intermittent_cable - Intermittent ACP cables
   * <br>shelf              - User intervention required for shelf
   */
  @Element("error-type")
  @Type("acp-error-type-enum")
  @Optional
  @Internable
  public void setErrorType(String errorType) {
    this.errorType = errorType;
  }

  /***
   * The error type specifies an error type for a device.
   * It specifies if the user intervention required is
   * for shelf, disk, or if check cables.
   *
   * Possible values:
   *
   * cable                  - User has to check ACP cables
   * <br>config             - User has to write config file
   * <br>controller         - User intervention required for controller
   * <br>disk               - User intervention required for disk
   * <br>intermittent_cable - Intermittent ACP cables
   * <br>shelf              - User intervention required for shelf
   */
  public String getErrorType() {
    return errorType;
  }

  /***
   * The error type specifies an error type for a device.
   * It specifies if the user intervention required is
   * for shelf, disk, or if check cables.
   *
   * Possible values:
   *
   * cable                  - User has to check ACP cables
   * <br>config             - User has to write config file
   * <br>controller         - User intervention required for controller
   * <br>disk               - User intervention required for disk
   * <br>intermittent_cable - Intermittent ACP cables
   * <br>shelf              - User intervention required for shelf
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withErrorType(String errorType) {
    this.errorType = errorType;
    return this;
  }

  /***
   * Disable or enable the ACP connection to a particular
   * storage shelf.
   */
  @Element("is-enabled")
  @Type("true-false")
  @Optional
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
  public StorageShelfAcpConnection withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /***
   * This field specifies the network mask for the ACP processor
   * IP address.
   */
  @Element("netmask")
  @Type("ip-address")
  @Optional
  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }

  /***
   * This field specifies the network mask for the ACP processor
   * IP address.
   */
  public String getNetmask() {
    return netmask;
  }

  /***
   * This field specifies the network mask for the ACP processor
   * IP address.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withNetmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  /***
   * The name of the node in the cluster.
   */
  @Element("node-name")
  @Type("node-name")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  /***
   * The name of the node in the cluster.
   */
  public String getNodeName() {
    return nodeName;
  }

  /***
   * The name of the node in the cluster.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /***
   * This field specifies the port of the alternate
   * control port (ACP) processor.
   */
  @Element("port")
  @Type("string")
  @Optional
  public void setPort(String port) {
    this.port = port;
  }

  /***
   * This field specifies the port of the alternate
   * control port (ACP) processor.
   */
  public String getPort() {
    return port;
  }

  /***
   * This field specifies the port of the alternate
   * control port (ACP) processor.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withPort(String port) {
    this.port = port;
    return this;
  }

  /***
   * This field specifies the subnet of the alternate
   * control port (ACP) processor.
   */
  @Element("subnet")
  @Type("ip-address")
  @Optional
  public void setSubnet(String subnet) {
    this.subnet = subnet;
  }

  /***
   * This field specifies the subnet of the alternate
   * control port (ACP) processor.
   */
  public String getSubnet() {
    return subnet;
  }

  /***
   * This field specifies the subnet of the alternate
   * control port (ACP) processor.
   */
  @SuppressWarnings("UnusedReturnValue")
  public StorageShelfAcpConnection withSubnet(String subnet) {
    this.subnet = subnet;
    return this;
  }

  /**
   * All thirteen fields take part, so two records that differ only in error text or status are not
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageShelfAcpConnection)) {
      return false;
    }
    StorageShelfAcpConnection that = (StorageShelfAcpConnection) obj;
    // Keep this field list in step with hashCode; a field added to one but not the other breaks
    // the rule that equal objects hash the same.
    return new EqualsBuilder()
            .append(this.address, that.address)
            .append(this.channel, that.channel)
            .append(this.connectionStatus, that.connectionStatus)
            .append(this.correctiveAction, that.correctiveAction)
            .append(this.errorId, that.errorId)
            .append(this.errorSeverity, that.errorSeverity)
            .append(this.errorText, that.errorText)
            .append(this.errorType, that.errorType)
            .append(this.enabled, that.enabled)
            .append(this.netmask, that.netmask)
            .append(this.nodeName, that.nodeName)
            .append(this.port, that.port)
            .append(this.subnet, that.subnet)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same thirteen fields as equals, in the same order.
    return new HashCodeBuilder().append(this.address).append(this.channel).append(this.connectionStatus).append(this.correctiveAction).append(this.errorId).append(this.errorSeverity).append(this.errorText).append(this.errorType).append(this.enabled).append(this.netmask).append(this.nodeName).append(this.port).append(this.subnet).toHashCode();
  }

}
