package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Counters and the SPI for the inbound side of an IPsec security association, serialized by Gson.
 */
public class SecurityAssociationIpsecInbound implements Serializable {
  public static Class naSchema = SecurityAssociationIpsecInbound.class;
  /**
   * Number of bytes received over the connection.
   */
  @SerializedName("bytes")
  @Expose
  private Long bytes;

  /**
   * Number of packets received over the connection.
   */
  @SerializedName("packets")
  @Expose
  private Long packets;

  /**
   * Security parameters index
   */
  @SerializedName("security_parameter_index")
  @Expose
  private String securityParameterIndex;


  /**
   * All three fields appear in the readable, creatable and patchable lists alike.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("bytes");
    gettableFields.add("packets");
    gettableFields.add("securityParameterIndex");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("bytes");
    postableFields.add("packets");
    postableFields.add("securityParameterIndex");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("bytes");
    patchableFields.add("packets");
    patchableFields.add("securityParameterIndex");
    return patchableFields;
  }

  /**
   * Number of bytes received over the connection.
   *
   * @param bytes
   * @return This object
   */
  public SecurityAssociationIpsecInbound withBytes(Long bytes) {
    this.bytes = bytes;
    return this;
  }

  /**
   * Number of bytes received over the connection.
   *
   * @return bytes
   */
  public Long getBytes() {
    return bytes;
  }

  /**
   * Number of bytes received over the connection.
   *
   * @param bytes
   */
  public void setBytes(Long bytes) {
    this.bytes = bytes;
  }

  /**
   * Number of packets received over the connection.
   *
   * @param packets
   * @return This object
   */
  public SecurityAssociationIpsecInbound withPackets(Long packets) {
    this.packets = packets;
    return this;
  }

  /**
   * Number of packets received over the connection.
   *
   * @return packets
   */
  public Long getPackets() {
    return packets;
  }

  /**
   * Number of packets received over the connection.
   *
   * @param packets
   */
  public void setPackets(Long packets) {
    this.packets = packets;
  }

  /**
   * Security parameters index
   *
   * @param securityParameterIndex
   * @return This object
   */
  public SecurityAssociationIpsecInbound withSecurityParameterIndex(String securityParameterIndex) {
    this.securityParameterIndex = securityParameterIndex;
    return this;
  }

  /**
   * Security parameters index
   *
   * @return securityParameterIndex
   */
  public String getSecurityParameterIndex() {
    return securityParameterIndex;
  }

  /**
   * Security parameters index
   *
   * @param securityParameterIndex
   */
  public void setSecurityParameterIndex(String securityParameterIndex) {
    this.securityParameterIndex = securityParameterIndex;
  }

  /**
   * Copies all three fields by value from resourceB into resourceA. A null resourceA leaves the
   * caller unchanged, and a null resourceB copies nothing.
   */
  public static void copyFields(SecurityAssociationIpsecInbound resourceA, SecurityAssociationIpsecInbound resourceB) {
    if (resourceA == null) {
      resourceA = new SecurityAssociationIpsecInbound();
    }
    if (resourceA instanceof SecurityAssociationIpsecInbound && resourceB instanceof SecurityAssociationIpsecInbound) {
      resourceA.setBytes(resourceB.getBytes());
      resourceA.setPackets(resourceB.getPackets());
      resourceA.setSecurityParameterIndex(resourceB.getSecurityParameterIndex());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so this type never equals SecurityAssociationIpsecOutbound
    // even when all their fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityAssociationIpsecInbound securityAssociationIpsecInbound = (SecurityAssociationIpsecInbound) o;
    return Objects.equals(this.bytes, securityAssociationIpsecInbound.bytes) &&
        Objects.equals(this.packets, securityAssociationIpsecInbound.packets) &&
        Objects.equals(this.securityParameterIndex, securityAssociationIpsecInbound.securityParameterIndex);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the two methods consistent.
    return Objects.hash(bytes, packets, securityParameterIndex);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityAssociationIpsecInbound {\n");

    sb.append("    bytes: ").append(toIndentedString(bytes)).append("\n");
    sb.append("    packets: ").append(toIndentedString(packets)).append("\n");
    sb.append("    securityParameterIndex: ").append(toIndentedString(securityParameterIndex)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the following lines of nested output by four spaces. For example, "x\ny" becomes
    // "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
