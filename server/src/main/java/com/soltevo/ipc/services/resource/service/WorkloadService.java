/*
 * Builds workload objects derived from volumes, LUNs, aggregates and CIFS shares, including an
 * NFS-exports workload per volume. Each single-id method loads the entity from its injected
 * service and hands it to a private create method, and each batch method loads a map of entities
 * and runs the same create method over every value. The create methods only read the entity,
 * deriving a numeric id, a prefixed string id and a display name from it, so the same entity
 * yields equal fields each time. The four services arrive through autowired setters and must be
 * set before any call.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.AggregateTotalWorkload;
import com.soltevo.ipc.domain.resource.AggregateUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.CifsShare;
import com.soltevo.ipc.domain.resource.CifsShareUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.LunUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.NFSExportsUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.VolumeUnaccountedWorkload;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkloadService implements IWorkloadService {
    /* Injected services */
    private IVolumeService volumeService;
    private ILunService lunService;
    private IAggregateService aggregateService;
    private ICifsShareService cifsShareService;

    @Override
    public VolumeUnaccountedWorkload getVolumeUnaccountedWorkload(long objId) {
        // If getVolume returns null, the create call fails with NullPointerException at getObjId,
        // so callers get an exception rather than a null workload.
        Volume volume = volumeService.getVolume(objId);
        return createVolumeUnaccountedWorkload(volume);
    }

    @Override
    public Map<Long, VolumeUnaccountedWorkload> getVolumeUnaccountedWorkloads(Set<Long> ids) {
        Map<Long, Volume> volumes = volumeService.getVolumes(ids);

        // Keys come from each volume's objId rather than from ids, so an id the service does not
        // return has no entry, and an empty result gives an empty map.
        Map<Long, VolumeUnaccountedWorkload> targetMap = Maps.newHashMap();
        for (Volume volume : volumes.values()) {
            targetMap.put(volume.getObjId(), createVolumeUnaccountedWorkload(volume));
        }

        return targetMap;
    }

    private VolumeUnaccountedWorkload createVolumeUnaccountedWorkload(Volume volume) {
        // Worked example: volume 7 named vol1 gives numeric id 7, string
        // "volume-unaccountedworkload-id-7", name "vol1 (Volume unaccounted)" and its vserver id,
        // with the objId passed a second time as the last argument.
        return new VolumeUnaccountedWorkload(
                volume.getObjId(),
                "volume-unaccountedworkload-id-" + volume.getObjId(),
                volume.getName() + " (Volume unaccounted)",
                volume.getVserverId(),
                volume.getObjId());
    }

    @Override
    public LunUnaccountedWorkload getLunUnaccountedWorkload(long objId) {
        Lun lun = lunService.getLun(objId);
        return createLunUnaccountedWorkload(lun);
    }

    @Override
    public Map<Long, LunUnaccountedWorkload> getLunUnaccountedWorkloads(Set<Long> ids) {
        Map<Long, Lun> luns = lunService.getLuns(ids);

        Map<Long, LunUnaccountedWorkload> targetMap = Maps.newHashMap();
        for (Lun lun : luns.values()) {
            targetMap.put(lun.getObjId(), createLunUnaccountedWorkload(lun));
        }

        return targetMap;
    }

    private LunUnaccountedWorkload createLunUnaccountedWorkload(Lun lun) {
        // Like the volume case but also carries the LUN's volume id, so LUN 3 named lun_a yields
        // "lun-unaccountedworkload-id-3" and "lun_a (LUN unaccounted)" plus its vserver and volume
        // ids.
        return new LunUnaccountedWorkload(
                lun.getObjId(),
                "lun-unaccountedworkload-id-" + lun.getObjId(),
                lun.getName() + " (LUN unaccounted)",
                lun.getVserverId(),
                lun.getVolumeId(),
                lun.getObjId());
    }

    @Override
    public AggregateUnaccountedWorkload getAggregateUnaccountedWorkload(long objId) {
        Aggregate aggregate = aggregateService.getAggregate(objId);
        return createAggregateUnaccountedWorkload(aggregate);
    }

    @Override
    public Map<Long, AggregateUnaccountedWorkload> getAggregateUnaccountedWorkloads(Set<Long> ids) {
        Map<Long, Aggregate> aggregates = aggregateService.getAggregates(ids);

        Map<Long, AggregateUnaccountedWorkload> targetMap = Maps.newHashMap();
        for (Aggregate aggregate : aggregates.values()) {
            targetMap.put(aggregate.getObjId(), createAggregateUnaccountedWorkload(aggregate));
        }

        return targetMap;
    }

    private AggregateUnaccountedWorkload createAggregateUnaccountedWorkload(Aggregate aggregate) {
        // Aggregate workloads carry no vserver or volume id, only the numeric id, a prefixed
        // string and a name; the total variant below differs only in its prefix and name suffix,
        // so both can exist for one aggregate without sharing a string id.
        return new AggregateUnaccountedWorkload(
                aggregate.getObjId(),
                "aggregate-unaccountedworkload-id-" + aggregate.getObjId(),
                aggregate.getName() + " (Aggregate unaccounted)");
    }

    @Override
    public AggregateTotalWorkload getAggregateTotalWorkload(long objId) {
        Aggregate aggregate = aggregateService.getAggregate(objId);
        return createAggregateTotalWorkload(aggregate);
    }

    @Override
    public Map<Long, AggregateTotalWorkload> getAggregateTotalWorkloads(Set<Long> ids) {
        // Reads the same aggregates as the unaccounted batch method but wraps each one in the
        // total variant instead.
        Map<Long, Aggregate> aggregates = aggregateService.getAggregates(ids);

        Map<Long, AggregateTotalWorkload> targetMap = Maps.newHashMap();
        for (Aggregate aggregate : aggregates.values()) {
            targetMap.put(aggregate.getObjId(), createAggregateTotalWorkload(aggregate));
        }

        return targetMap;
    }

    private AggregateTotalWorkload createAggregateTotalWorkload(Aggregate aggregate) {
        return new AggregateTotalWorkload(
                aggregate.getObjId(),
                "aggregate-totalworkload-id-" + aggregate.getObjId(),
                aggregate.getName() + " (Aggregate total)");
    }

    @Override
    public CifsShareUnaccountedWorkload getCifsShareUnaccountedWorkload(long objId) {
        CifsShare cifsShare = cifsShareService.getCifsShare(objId);
        return createCifsShareUnaccountedWorkload(cifsShare);
    }

    @Override
    public Map<Long, CifsShareUnaccountedWorkload> getCifsShareUnaccountedWorkloads(Set<Long> ids) {
        Map<Long, CifsShare> cifsShares = cifsShareService.getCifsShares(ids);

        Map<Long, CifsShareUnaccountedWorkload> targetMap = Maps.newHashMap();
        for (CifsShare cifsShare : cifsShares.values()) {
            targetMap.put(cifsShare.getObjId(), createCifsShareUnaccountedWorkload(cifsShare));
        }

        return targetMap;
    }

    private CifsShareUnaccountedWorkload createCifsShareUnaccountedWorkload(CifsShare cifsShare) {
        // Passes, in order, the share's id, then for share 5 named data "data (CIFS unaccounted)"
        // and "cifs-share-unaccountedworkload-id-5", then its vserver id, volume id and its id
        // again.
        return new CifsShareUnaccountedWorkload(
                cifsShare.getObjId(),
                cifsShare.getName() + " (CIFS unaccounted)",
                "cifs-share-unaccountedworkload-id-" + cifsShare.getObjId(),
                cifsShare.getVserverId(),
                cifsShare.getVolumeId(),
                cifsShare.getObjId());
    }

    @Override
    public NFSExportsUnaccountedWorkload getNFSExportsUnaccountedWorkloadByVolume(long volumeId) {
        // The workload is built from the volume itself, so the NFS and volume unaccounted
        // workloads for volume 7 share numeric id 7 and differ only in their string id and name.
        Volume volume = volumeService.getVolume(volumeId);
        return createNFSExportsUnaccountedWorkload(volume);
    }

    @Override
    public Map<Long, NFSExportsUnaccountedWorkload> getNFSExportsUnaccountedWorkloadByVolumes(Set<Long> volumeIds) {
        Map<Long, Volume> volumes = volumeService.getVolumes(volumeIds);

        Map<Long, NFSExportsUnaccountedWorkload> targetMap = Maps.newHashMap();
        for (Volume volume : volumes.values()) {
            targetMap.put(volume.getObjId(), createNFSExportsUnaccountedWorkload(volume));
        }

        return targetMap;
    }

    private NFSExportsUnaccountedWorkload createNFSExportsUnaccountedWorkload(Volume volume) {
        return new NFSExportsUnaccountedWorkload(
                volume.getObjId(),
                "nfs-exports-unaccountedworkload-id-" + volume.getObjId(),
                volume.getName() + " (NFS unaccounted)",
                volume.getVserverId(),
                volume.getObjId());
    }

    /**
     * Setter injection; the volume and NFS methods, single and batch, all depend on this service.
     */
    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setLunService(ILunService lunService) {
        this.lunService = lunService;
    }

    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    @Autowired
    public void setCifsShareService(ICifsShareService cifsShareService) {
        this.cifsShareService = cifsShareService;
    }

}
