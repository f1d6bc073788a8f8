/*
 * Read model for one access endpoint in a list response, filled through setters and serialized to
 * JSON. @Relation names the collection records, so a Spring HATEOAS collection of these is
 * embedded under that key. Fields without @JsonProperty, such as key, name, uuid, svm and ip, take
 * their JSON names from the getters.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "records")
@JsonSerialize
@JsonRootName("access_endpoint_list_dto")
public class AccessEndpointListDto {

    private String key;

    private String name;

    private String uuid;

    /**
     * wwpn, gateways and data_protocols are plain strings here, whereas the create request takes a
     * single gateway and enum protocols.
     */
    @JsonProperty("wwpn")
    private String wwpn;

    @JsonProperty("gateways")
    private List<String> gateways;

    /**
     * vlan is a Short in this view, so it holds values from -32768 to 32767, while the create
     * request carries it as a Long.
     */
    @JsonProperty("vlan")
    private Short vlan;

    @JsonProperty("mtu")
    private Long mtu;

    @JsonProperty("data_protocols")
    private List<String> dataProtocols;

    /**
     * svm is the detail form ResourceDetailsDto, whereas requests refer to an SVM through a
     * ResourceKeyDto.
     */
    private ResourceDetailsDto svm;

    private AccessEndpointIPDetailsDto ip;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public List<String> getGateways() {
        return this.gateways;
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

    public ResourceDetailsDto getSvm() {
        return svm;
    }

    public void setSvm(ResourceDetailsDto svm) {
        this.svm = svm;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public AccessEndpointIPDetailsDto getIp() {
        return ip;
    }

    public void setIp(AccessEndpointIPDetailsDto ip) {
        this.ip = ip;
    }

}
