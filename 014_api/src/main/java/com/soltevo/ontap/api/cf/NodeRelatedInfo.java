package com.soltevo.ontap.api.cf;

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
 * Bean for "node-related-info"; all ten elements are optional and null when absent.
 */
@Typedef("node-related-info")
public class NodeRelatedInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Long holds the unsigned 32-bit range 0 to 2^32-1 (up to 4294967295), which overflows int.
   */
  private Long localFirmwareProgress;
  private String localFirmwareState;
  private String node;
  private String nodeState;
  /**
   * Same unsigned 32-bit range as the progress fields; treat the id as a number, not a string.
   */
  private Long nvramId;
  private Long partnerFirmwareProgress;
  private String partnerFirmwareState;
  private String partnerName;
  private Long partnerNvramId;
  private String stateDescription;

  /**
   * <p>
   * Firmware progress of the local node.<br/>
   * Name: local-firmware-progress<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @param localFirmwareProgress Firmware progress of the local node.
   */
  @Element("local-firmware-progress")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setLocalFirmwareProgress(Long localFirmwareProgress) {
    this.localFirmwareProgress = localFirmwareProgress;
  }
  /**
   * <p>
   * Firmware progress of the local node.<br/>
   * Name: local-firmware-progress<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @return Firmware progress of the local node.
   */
  public Long getLocalFirmwareProgress() {
    return this.localFirmwareProgress;
  }
  public NodeRelatedInfo withLocalFirmwareProgress(Long localFirmwareProgress) {
    this.localFirmwareProgress = localFirmwareProgress;
    return this;
  }

  /**
   * <p>
   * Firmware state of the local node.<br/>
   * Name: local-firmware-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @param localFirmwareState Firmware state of the local node.
   */
  @Element("local-firmware-state")
  @Type("string")
  @Optional
  @Internable
  public void setLocalFirmwareState(String localFirmwareState) {
    this.localFirmwareState = localFirmwareState;
  }
  /**
   * <p>
   * Firmware state of the local node.<br/>
   * Name: local-firmware-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @return Firmware state of the local node.
   */
  public String getLocalFirmwareState() {
    return this.localFirmwareState;
  }
  public NodeRelatedInfo withLocalFirmwareState(String localFirmwareState) {
    this.localFirmwareState = localFirmwareState;
    return this;
  }

  /**
   * <p>
   * The name of the node.<br/>
   * Name: node<br/>
   * Types: node-name<br/>
   * Optional: true
   * </p>
   * @param node The name of the node.
   */
  @Element("node")
  @Type("node-name")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }
  /**
   * <p>
   * The name of the node.<br/>
   * Name: node<br/>
   * Types: node-name<br/>
   * Optional: true
   * </p>
   * @return The name of the node.
   */
  public String getNode() {
    return this.node;
  }
  public NodeRelatedInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
   * <p>
   * State of the node.<br/>
   * Name: node-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @param nodeState State of the node.
   */
  @Element("node-state")
  @Type("string")
  @Optional
  @Internable
  public void setNodeState(String nodeState) {
    this.nodeState = nodeState;
  }
  /**
   * <p>
   * State of the node.<br/>
   * Name: node-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @return State of the node.
   */
  public String getNodeState() {
    return this.nodeState;
  }
  public NodeRelatedInfo withNodeState(String nodeState) {
    this.nodeState = nodeState;
    return this;
  }

  /**
   * <p>
   * The NVRAM ID of the node.<br/>
   * Name: nvram-id<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @param nvramId The NVRAM ID of the node.
   */
  @Element("nvram-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setNvramId(Long nvramId) {
    this.nvramId = nvramId;
  }
  /**
   * <p>
   * The NVRAM ID of the node.<br/>
   * Name: nvram-id<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @return The NVRAM ID of the node.
   */
  public Long getNvramId() {
    return this.nvramId;
  }
  public NodeRelatedInfo withNvramId(Long nvramId) {
    this.nvramId = nvramId;
    return this;
  }

  /**
   * <p>
   * Firmware progress of the partner.<br/>
   * Name: partner-firmware-progress<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @param partnerFirmwareProgress Firmware progress of the partner.
   */
  @Element("partner-firmware-progress")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setPartnerFirmwareProgress(Long partnerFirmwareProgress) {
    this.partnerFirmwareProgress = partnerFirmwareProgress;
  }
  /**
   * <p>
   * Firmware progress of the partner.<br/>
   * Name: partner-firmware-progress<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @return Firmware progress of the partner.
   */
  public Long getPartnerFirmwareProgress() {
    return this.partnerFirmwareProgress;
  }
  public NodeRelatedInfo withPartnerFirmwareProgress(Long partnerFirmwareProgress) {
    this.partnerFirmwareProgress = partnerFirmwareProgress;
    return this;
  }

  /**
   * <p>
   * Firmware state of the partner.<br/>
   * Name: partner-firmware-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @param partnerFirmwareState Firmware state of the partner.
   */
  @Element("partner-firmware-state")
  @Type("string")
  @Optional
  @Internable
  public void setPartnerFirmwareState(String partnerFirmwareState) {
    this.partnerFirmwareState = partnerFirmwareState;
  }
  /**
   * <p>
   * Firmware state of the partner.<br/>
   * Name: partner-firmware-state<br/>
   * Types: string<br/>
   * Constraints: internable<br/>
   * Optional: true
   * </p>
   * @return Firmware state of the partner.
   */
  public String getPartnerFirmwareState() {
    return this.partnerFirmwareState;
  }
  public NodeRelatedInfo withPartnerFirmwareState(String partnerFirmwareState) {
    this.partnerFirmwareState = partnerFirmwareState;
    return this;
  }

  /**
   * <p>
   * Partner's name.<br/>
   * Name: partner-name<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param partnerName Partner's name.
   */
  @Element("partner-name")
  @Type("string")
  @Optional
  public void setPartnerName(String partnerName) {
    this.partnerName = partnerName;
  }
  /**
   * <p>
   * Partner's name.<br/>
   * Name: partner-name<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return Partner's name.
   */
  public String getPartnerName() {
    return this.partnerName;
  }
  public NodeRelatedInfo withPartnerName(String partnerName) {
    this.partnerName = partnerName;
    return this;
  }

  /**
   * <p>
   * The NVRAM ID of the partner.<br/>
   * Name: partner-nvram-id<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @param partnerNvramId The NVRAM ID of the partner.
   */
  @Element("partner-nvram-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setPartnerNvramId(Long partnerNvramId) {
    this.partnerNvramId = partnerNvramId;
  }
  /**
   * <p>
   * The NVRAM ID of the partner.<br/>
   * Name: partner-nvram-id<br/>
   * Types: integer<br/>
   * Constraints: min=0, max=2^32-1<br/>
   * Optional: true
   * </p>
   * @return The NVRAM ID of the partner.
   */
  public Long getPartnerNvramId() {
    return this.partnerNvramId;
  }
  public NodeRelatedInfo withPartnerNvramId(Long partnerNvramId) {
    this.partnerNvramId = partnerNvramId;
    return this;
  }

  /**
   * <p>
   * Text description of the node state.<br/>
   * Name: state-description<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @param stateDescription Text description of the node state.
   */
  @Element("state-description")
  @Type("string")
  @Optional
  public void setStateDescription(String stateDescription) {
    this.stateDescription = stateDescription;
  }
  /**
   * <p>
   * Text description of the node state.<br/>
   * Name: state-description<br/>
   * Types: string<br/>
   * Optional: true
   * </p>
   * @return Text description of the node state.
   */
  public String getStateDescription() {
    return this.stateDescription;
  }
  public NodeRelatedInfo withStateDescription(String stateDescription) {
    this.stateDescription = stateDescription;
    return this;
  }

  /**
   * Compares all ten fields in declaration order; a field missed here or in hashCode breaks set
   * and map lookups.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NodeRelatedInfo)) {
      return false;
    }
    NodeRelatedInfo rhs = (NodeRelatedInfo)obj;
    return new EqualsBuilder()
      .append(this.localFirmwareProgress, rhs.localFirmwareProgress)
      .append(this.localFirmwareState, rhs.localFirmwareState)
      .append(this.node, rhs.node)
      .append(this.nodeState, rhs.nodeState)
      .append(this.nvramId, rhs.nvramId)
      .append(this.partnerFirmwareProgress, rhs.partnerFirmwareProgress)
      .append(this.partnerFirmwareState, rhs.partnerFirmwareState)
      .append(this.partnerName, rhs.partnerName)
      .append(this.partnerNvramId, rhs.partnerNvramId)
      .append(this.stateDescription, rhs.stateDescription)
    .isEquals();
  }

  /**
   * Field list must match equals exactly to keep the hashCode contract.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.localFirmwareProgress)
      .append(this.localFirmwareState)
      .append(this.node)
      .append(this.nodeState)
      .append(this.nvramId)
      .append(this.partnerFirmwareProgress)
      .append(this.partnerFirmwareState)
      .append(this.partnerName)
      .append(this.partnerNvramId)
      .append(this.stateDescription)
    .toHashCode();
  }
}
