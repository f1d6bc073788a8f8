/*
 * Describes a host as seen from one datastore, identified by a combined key that equality and
 * hashing use exclusively. Because of that key, the same host paired with two datastores stays as
 * two entries in a set. In JSON, iops is taken from the rounded Long, and the raw Double is
 * hidden.
 */
package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Random;

public class HostDto {

    @JsonProperty("uuid")
    private String uuid;

    @JsonProperty("name")
    private String name;

    @JsonIgnore
    private Double iopsVal;

    @JsonProperty("iops")
    private Long roundedIopsVal;

    private Double latency;

    private String key;

    public HostDto(){}

    /**
     * The key is the host uuid, a colon, then the datastore uuid. For example, uuid "h1" with
     * datastoreUuid "d1" gives "h1:d1", and a null datastoreUuid gives "h1:null" through string
     * concatenation.
     */
    public HostDto(String uuid, String datastoreUuid) {
        this.uuid = uuid;
        this.key = uuid + ":" + datastoreUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Changing uuid later does not update key. Key is built only in the two-argument constructor
     * or set directly through setKey.
     */
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public void setKey(final String key) {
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
    public boolean equals(Object hostDto) {
        if (hostDto instanceof HostDto hDto) {
            return hDto.key.equals(this.key);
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
