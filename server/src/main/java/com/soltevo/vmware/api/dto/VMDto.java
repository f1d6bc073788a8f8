/*
 * Holds one VM row of the topology as sent in JSON: uuid, name, IOPS rounded to a whole number,
 * latency and a key. Identity in equals and hashCode rests on the key alone. Two instances for the
 * same VM on different datastores therefore stay distinct in sets and maps, and two for the same
 * VM on the same datastore count as one.
 */
package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Random;

/**
 * Virtual machine node of the topology. One VM appears once per datastore it uses, told apart by key.
 */
public class VMDto {

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;

    /**
     * Jackson skips the unrounded IOPS value. The JSON "iops" field carries roundedIopsVal
     * instead, which has its own setter and is not derived from this field.
     */
    @JsonIgnore
    private Double iopsVal;

    @JsonProperty("iops")
    private Long roundedIopsVal;

    private Double latency;

    private String key;

    public VMDto() {}

    /**
     * The key joins the VM uuid and the datastore uuid with a colon.
     */
    public VMDto(String uuid, String datastoreUuid) {
        this.uuid = uuid;
        // For example, VM "vm-1" on datastore "ds-7" gets the key "vm-1:ds-7"; a null datastore
        // uuid gives the text "null" after the colon.
        this.key = uuid + ":" + datastoreUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getIopsVal() {
        return iopsVal;
    }

    public void setIopsVal(Double iopsVal) {
        this.iopsVal = iopsVal;
    }

    public Long getRoundedIopsVal() {
        return roundedIopsVal;
    }

    public void setRoundedIopsVal(Long roundedIopsVal) {
        this.roundedIopsVal = roundedIopsVal;
    }

    public Double getLatency() {
        return latency;
    }

    public void setLatency(Double latency) {
        this.latency = latency;
    }

    @Override
    public boolean equals(Object vmDto) {
        if (vmDto instanceof VMDto vm) {
            return vm.key.equals(this.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.key == null) {
            return new Random().nextInt();
        }
        return this.key.hashCode();
    }
}
