/*
 * Carries one group of spare disks, with their effective type, how many there are and their size,
 * as a plain serializable bean filled through the three-argument constructor or the setters.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.math.BigInteger;

/**
 * Represents the details of spare disks.
 */
@Dto
public class SpareDiskDetailsDto
        implements IsSerializable {
    /**
     * GWT serialization of IsSerializable types needs this no-argument constructor; the fields
     * stay null or zero until set.
     */
    public SpareDiskDetailsDto() {
    }

    public SpareDiskDetailsDto(String effectiveType, long count, BigInteger size) {
        this.effectiveType = effectiveType;
        this.count = count;
        this.size = size;
    }

    private String effectiveType;
    private long count;
    private BigInteger size;

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String geteffectiveType() {
        return effectiveType;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }

    public void setSize(BigInteger size) {
        this.size = size;
    }

    public BigInteger getSize() {
        return size;
    }
}
