/*
 * Describes one access endpoint as returned to clients: its key, name, address, WWPN, netmask,
 * gateways, VLAN, MTU, allowed data protocols and hosting SVM. Spring HATEOAS places a collection
 * of these under records, and Jackson omits any null field. The root name applies only when root
 * wrapping is enabled. Dozer can copy values in, and the @Mapping on the address getter steers
 * that copy.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.dozer.Mapping;
import org.springframework.hateoas.server.core.Relation;

/**
 * Contains the data to be supplied to the client.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
@ApiModel("AccessEndpointListDto")
@JsonRootName(value = "access_endpoint_list_dto")
public class AccessEndpointListDto {
    /**
     * Serialized as key rather than under its Java name.
     */
    @ApiModelProperty(value = "Unique identifier of access endpoint")
    @JsonProperty("key")
    private String accessEndpointKey;

    @ApiModelProperty(value = "Name of access endpoint")
    private String name;

    @ApiModelProperty(value = "IPv4 or IPv6 address of the access endpoint")
    @JsonProperty("ip_address")
    private String ipAddress;

    @ApiModelProperty(value = "WWPN of the access endpoint")
    @JsonProperty("wwpn")
    private String wwpn;

    @ApiModelProperty(value = "Netmask for the access endpoint.")
    @JsonProperty("netmask")
    private String netmask;

    /**
     * A list, so an endpoint can report several gateways; when it is null the key is omitted.
     */
    @ApiModelProperty(value = "Gateway for the access endpoint")
    @JsonProperty("gateways")
    private List<String> gateways;

    /**
     * Short and Long are boxed types, so an unset VLAN or MTU stays null and is left out of the
     * output instead of appearing as 0.
     */
    @ApiModelProperty(value = "VLAN ID of the access endpoint")
    @JsonProperty("vlan")
    private Short vlan;

    @ApiModelProperty(value = "MTU for the access endpoint")
    @JsonProperty("mtu")
    private Long mtu;

    /**
     * Serialized as a JSON array of protocol names, for example ["nfs", "cifs"].
     */
    @ApiModelProperty(value = "Comma-separated list of data protocols allowed for access endpoint. Possible protocol values are nfs, cifs, iscsi, fcp")
    @JsonProperty("data_protocols")
    private List<String> dataProtocols;

    @ApiModelProperty(value = "Storage virtual machine on which the access end point is hosted")
    private SvmDetailsDto svm;

    public String getAccessEndpointKey() {
        return accessEndpointKey;
    }

    public void setAccessEndpointKey(String accessEndpointKey) {
        this.accessEndpointKey = accessEndpointKey;
    }

    /**
     * Tells Dozer to fill ipAddress from a property named address on the source object, because
     * the two names differ.
     */
    @Mapping("address")
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public List<String> getGateways() {
        return gateways;
    }

    public void setGateways(List<String> gateways) {
        this.gateways = gateways;
    }

    public Short getVlan() {
        return vlan;
    }

    public void setVlan(Short vlan) {
        this.vlan = vlan;
    }

    public Long getMtu() {
        return mtu;
    }

    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    public List<String> getDataProtocols() {
        return dataProtocols;
    }

    public void setDataProtocols(List<String> dataProtocols) {
        this.dataProtocols = dataProtocols;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SvmDetailsDto getSvm() {
        return svm;
    }

    public void setSvm(SvmDetailsDto svm) {
        this.svm = svm;
    }
}
