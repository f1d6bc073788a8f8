package com.soltevo.datacenter.model;

import java.io.Serializable;

/**
 * The space of a LUN: its size and the bytes used, in bytes.
 */
public class LunSpace implements Serializable {
    private Long size;
    private Long used;

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Long getUsed() {
        return used;
    }

    public void setUsed(Long used) {
        this.used = used;
    }
}
