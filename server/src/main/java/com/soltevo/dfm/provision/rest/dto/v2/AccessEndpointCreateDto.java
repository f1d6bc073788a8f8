/*
 * Request body for creating an access endpoint: resource keys for svm, fileshare and lun, plus
 * gateway, vlan, mtu, data protocols and an IP block. The class-level @AccessendPointConstraint is
 * a Bean Validation constraint that checks the object as a whole rather than a single field. Most
 * fields have getters only, so Jackson fills them through the @JsonProperty annotations on the
 * private fields.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;
import com.soltevo.dfm.provision.validator.constraints.v2.AccessendPointConstraint;

import java.util.List;

@AccessendPointConstraint
@JsonSerialize
@JsonRootName("access_endpoint_create_dto")
public class AccessEndpointCreateDto {

  @JsonProperty("name")
  @NoWhiteSpace
  private String name;

  @JsonProperty("svm")
  private ResourceKeyDto svm;

  @JsonProperty("fileshare")
  private ResourceKeyDto fileshare;

  @JsonProperty("lun")
  private ResourceKeyDto lun;

  @JsonProperty("gateway")
  private String gateway;

  @JsonProperty("vlan")
  private Long vlan;

  @JsonProperty("mtu")
  private Long mtu;

  /**
   * Each entry must match a ProtocolUtil.DataProtocol constant, so with Jackson's default settings
   * an unknown protocol string fails deserialization.
   */
  @JsonProperty("data_protocols")
  private List<ProtocolUtil.DataProtocol> dataProtocols;

  /**
   * Package-private and unannotated, ip is bound under the JSON key ip through getIp and setIp.
   */
  AccessEndpointIPDto ip;

  public ResourceKeyDto getSvm() {
    return svm;
  }

  public ResourceKeyDto getFileshare() {
    return fileshare;
  }

  public ResourceKeyDto getLun() {
    return lun;
  }

  public String getGateway() {
    return gateway;
  }

  public Long getVlan() {
    return vlan;
  }

  public Long getMtu() {
    return mtu;
  }

  public List<ProtocolUtil.DataProtocol> getDataProtocols() {
    return this.dataProtocols;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AccessEndpointIPDto getIp() {
    return ip;
  }

  public void setIp(AccessEndpointIPDto ip) {
    this.ip = ip;
  }

}
