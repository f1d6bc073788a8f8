/*
 * Value holder that names a volume by its cluster, vserver and volume name. The fields are set
 * once by the public constructor and exposed only through getters. The package-private no-argument
 * constructor leaves all three null.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * Basic details of a Volume
 */
@RuntimeRetainedGwtCompatible
public class VolumeDetails implements Serializable {

    private String cluster;
    
    private String vserver;

    private String volume;

    VolumeDetails() {
        // gwt-rpc constructor
    }

    public VolumeDetails(final String cluster, final String vserver, final String volume) {
        super();
        this.cluster = cluster;
        this.vserver = vserver;
        this.volume = volume;
    }

    public String getCluster() {
        return cluster;
    }

    public String getVserver() {
        return vserver;
    }

    public String getVolume() {
        return volume;
    }
}
