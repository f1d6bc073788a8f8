/*
 * Persistent record of a path that a managed volume used to have, kept together with the time it
 * changed. The constructor stores the old path and stamps it with the cluster's last update time
 * instead of the wall clock, and getDurationSinceChange measures from that stamp to now. The
 * identifier comes from a table-backed generator, and objVersion carries the optimistic-lock
 * version.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.Duration;

@Entity
public class VolumeJunctionPathHistory implements DomainObject
{
    @ManyToOne(fetch=FetchType.LAZY) @JoinColumn(name="volume_id")
    private ManagedVolume volume;
    @Basic
    private String junctionPath;
    @Basic
    private Long changedTime;
    /**
     * Ids come from a shared row in hibernate_sequences, keyed by this entity's segment value.
     */
    @Id @GeneratedValue(generator="VolumeJunctionPathHistorySequence")
    @GenericGenerator(name="VolumeJunctionPathHistorySequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
    parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
        @Parameter(name = "segment_value", value ="inventory.ontap.storage.VolumeJunctionPathHistory" )
    })
    private Long id;

    @Version
    private int objVersion;

    /**
     * Left package-private so the persistence provider can build instances; application code uses
     * the public constructor.
     */
    VolumeJunctionPathHistory()
    {
    }

    public VolumeJunctionPathHistory(ManagedVolume volume, String oldJunctionPath)
    {
        this.volume = volume;
        this.junctionPath = oldJunctionPath;
        // The volume and its cluster must both be non-null. The stamp comes from the cluster's
        // last update time, so it can lag behind the actual change.
        this.changedTime = volume.getCluster().getLastUpdateTime();
    }

    public ManagedVolume getVolume()
    { return volume;    }

    public String getJunctionPath()
    { return junctionPath;  }

    public Long getChangedTime()
    { return changedTime;   }

    @Override
    public Long getObjectId()
    { return id; }

    public Duration getDurationSinceChange()
    {
        // The Long is unboxed for the (long, long) constructor, so changedTime must be set.
        // Example: stamp 1000 ms, now 61000 ms gives 60 seconds.
        return new Duration(getChangedTime(),System.currentTimeMillis());
    }
}
