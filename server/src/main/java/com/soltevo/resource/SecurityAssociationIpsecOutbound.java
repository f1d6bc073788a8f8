package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Counters and the SPI for the outbound side of an IPsec security association. Its layout matches
 * the inbound class, but the counters count sent traffic.
 */
public class SecurityAssociationIpsecOutbound implements Serializable {
  public static Class naSchema = SecurityAssociationIpsecOutbound.class;
  /**
   * Number of bytes sent over the connection.
   */
  @SerializedName("bytes")
  @Expose
  private Long bytes;

  /**
   * Number of packets sent over the connection.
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
   * Each of the three fields is readable, creatable and patchable.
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
   * Number of bytes sent over the connection.
   *
   * @param bytes
   * @return This object
   */
  public SecurityAssociationIpsecOutbound withBytes(Long bytes) {
    this.bytes = bytes;
    return this;
  }

  /**
   * Number of bytes sent over the connection.
   *
   * @return bytes
   */
  public Long getBytes() {
    return bytes;
  }

  /**
   * Number of bytes sent over the connection.
   *
   * @param bytes
   */
  public void setBytes(Long bytes) {
    this.bytes = bytes;
  }

  /**
   * Number of packets sent over the connection.
   *
   * @param packets
   * @return This object
   */
  public SecurityAssociationIpsecOutbound withPackets(Long packets) {
    this.packets = packets;
    return this;
  }

  /**
   * Number of packets sent over the connection.
   *
   * @return packets
   */
  public Long getPackets() {
    return packets;
  }

  /**
   * Number of packets sent over the connection.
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
  public SecurityAssociationIpsecOutbound withSecurityParameterIndex(String securityParameterIndex) {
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
   * Copies all three fields from resourceB into resourceA. A null resourceA leaves the caller
   * unchanged, and a null resourceB copies nothing.
   */
  public static void copyFields(SecurityAssociationIpsecOutbound resourceA, SecurityAssociationIpsecOutbound resourceB) {
    if (resourceA == null) {
      resourceA = new SecurityAssociationIpsecOutbound();
    }
    if (resourceA instanceof SecurityAssociationIpsecOutbound && resourceB instanceof SecurityAssociationIpsecOutbound) {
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
    // Exact class match, so an inbound object with the same values is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityAssociationIpsecOutbound securityAssociationIpsecOutbound = (SecurityAssociationIpsecOutbound) o;
    return Objects.equals(this.bytes, securityAssociationIpsecOutbound.bytes) &&
        Objects.equals(this.packets, securityAssociationIpsecOutbound.packets) &&
        Objects.equals(this.securityParameterIndex, securityAssociationIpsecOutbound.securityParameterIndex);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always share a hash code.
    return Objects.hash(bytes, packets, securityParameterIndex);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityAssociationIpsecOutbound {\n");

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
    // Adds four spaces after each newline so nested values stay aligned under their field name.
    return o.toString().replace("\n", "\n    ");
  }

}
