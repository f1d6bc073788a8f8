package com.soltevo.dfm.webui.shared.dto.protection;

import java.util.List;

public class WfaSnapMirrorPolicyDto extends WfaNamedObject {

  private String transferPriority;
  private String description;
  private String vserverName;
  /**
   * Kept as the string it was given; nothing here checks its format.
   */
  private String vserverClusterPrimaryAddress;
  /**
   * Stored and returned by reference, not copied, so callers share the list and it may be null.
   */
  private List<String> policyLabels;

  /**
   * @return the TransferPriority
   */
  public String getTransferPriority() {
    return this.transferPriority;
  }

  /**
   * @param transferPriority
   *          the TransferPriority
   */
  public void setTransferPriority(final String transferPriority) {
    this.transferPriority = transferPriority;
  }

  /**
   * @return the Description
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * @param description
   *          the Description
   */
  public void setDescription(final String description) {
    this.description = description;
  }

  /**
   * @return the vserverName
   */
  public String getVserverName() {
    return this.vserverName;
  }

  /**
   * @param vserverName
   *          the vserverName
   */
  public void setVserverName(final String vserverName) {
    this.vserverName = vserverName;
  }

  /**
   * @return the vserverClusterPrimaryAddress
   */
  public String getVserverClusterPrimaryAddress() {
    return this.vserverClusterPrimaryAddress;
  }

  /**
   * @param vserverClusterPrimaryAddress
   *          the vserverClusterPrimaryAddress
   */
  public void setVserverClusterPrimaryAddress(final String vserverClusterPrimaryAddress) {
    this.vserverClusterPrimaryAddress = vserverClusterPrimaryAddress;
  }

  /**
   * @return the PolicyLabels
   */
  public List<String> getPolicyLabels() {
    return this.policyLabels;
  }

  /**
   * @param policyLabels
   *          the PolicyLabels
   */
  public void setPolicyLabels(final List<String> policyLabels) {
    this.policyLabels = policyLabels;
  }
}
