/*
 * Builds the topology view of one virtual machine from the topology rows read for it. The perf
 * flag is settled first from the vCenter datasource's acquisition status, and it decides whether
 * VM, host and virtual disk metrics are copied from the rows. Each row adds one entry per
 * component type to a deduplicating set, and VMs and hosts are then folded into a single combined
 * entry. Connection entries keep the UUIDs that link one row's components. With perf enabled,
 * datastore metrics and ONTAP details are looked up per datastore, and networks get the host
 * metrics left after subtracting the datastore totals.
 */
package com.soltevo.vmware.api.services;

import com.google.common.collect.Sets;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.vmware.VCenterDataSourceManager;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.vmware.api.dto.ConnectionsDto;
import com.soltevo.vmware.api.dto.DatastoreDto;
import com.soltevo.vmware.api.dto.HostDto;
import com.soltevo.vmware.api.dto.NetworkDto;
import com.soltevo.vmware.api.dto.TopologyDto;
import com.soltevo.vmware.api.dto.VDiskDto;
import com.soltevo.vmware.api.dto.VMDKDto;
import com.soltevo.vmware.api.dto.VMDto;
import com.soltevo.vmware.api.utils.MetricsUtils;
import com.soltevo.vmware.dao.ITopologyDao;
import com.soltevo.vmware.dao.TopologyType;
import com.soltevo.vmware.model.DatastoreModel;
import com.soltevo.vmware.model.TopologyModel;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.math3.util.Precision;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TopologyServiceImpl implements TopologyService {

    /**
     * Number of decimal places kept for latency values; for example, Precision.round turns 3.46
     * into 3.5.
     */
    public static final int LATENCY_PRECISION_SCALE = 1;
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Autowired
    private ITopologyDao topologyDao;

    @Inject
    private VCenterDataSourceManager vCenterDataSourceManager;


    @Override
    public List<TopologyDto> getTopologyForVM(String vmUUID, String vcenterUuid) throws ResourceUnavailableException {

        // The rows are fetched before the perf status is resolved, so a failing DAO call surfaces
        // before the datasource check runs.
        List<TopologyModel> toplogyList = topologyDao.getToplogy(TopologyType.VM, vmUUID);
        
        TopologyDto topologyDto = new TopologyDto();
        // Has to run before the component sets are built, because it sets the flag read on the
        // next line. It throws ResourceUnavailableException when the datasource status cannot be
        // read.
        updatePerfCounterStatus(topologyDto,  vcenterUuid, vmUUID);
        boolean isPerfEnabled = topologyDto.isPerfCountersEnabled();       
        if (toplogyList != null) {
            // Each builder walks all the rows on its own and only reads them, so the order of
            // these calls does not matter.
            topologyDto.setVmDtoSet(getVMs(toplogyList, isPerfEnabled));
            topologyDto.setHostDtoSet(getHosts(toplogyList, isPerfEnabled));
            topologyDto.setNetworkDtoSet(getNetwork(toplogyList));
            topologyDto.setVdiskDtoSet(getVdisks(toplogyList, isPerfEnabled));
            topologyDto.setDatastoreDtoSet(getDatastores(toplogyList));
            topologyDto.setConnectionDtoSet(getConnections(toplogyList));
            topologyDto.setVmdkDtoSet(getVmdks(toplogyList));
        }

        /* Datastore and network perf counters are only filled in when
         * PerfStats are available for that vcenter
         */
        if (topologyDto.isPerfCountersEnabled()) {
            // Runs before the network update, which reads the iops and latency that this call sets
            // on the datastores.
            updateDSPerfCounters(topologyDto.getDatastoreDtoSet(), vcenterUuid);
            updateNetworkPerfCounters(topologyDto.getHostDtoSet(),
                                        topologyDto.getDatastoreDtoSet(),
                                        topologyDto.getNetworkDtoSet());
        }
        // Always a single-element list, even when no rows were found.
        return Arrays.asList(topologyDto);
    }

    private void updateNetworkPerfCounters(Set<HostDto> hostDtoSet,
            Set<DatastoreDto> datastoreDtoSet, Set<NetworkDto> networkDto) {

        // Sums of datastore iops and latency, which are then replaced by what remains of the
        // host's values.
        double iops = 0.0;
        double latency = 0.0;
        /* After finding all of the datastoreDtos for ONTAP, we now need to
         * update the perfstats for the corresponding <Host, Network> pairs:
         * the network gets what the host reports beyond its datastores.
         */
        for (HostDto hDto: hostDtoSet) {
            // The host set from getHosts holds one combined host, so this loop runs once when
            // called from getTopologyForVM.
            for (DatastoreDto dto : datastoreDtoSet) {
                iops += dto.getIops();
                latency += dto.getLatency();
            }

            // Worked example: a host at 100 iops and latency 8.0, with datastores at 30 and 20
            // iops and latencies 2.0 and 1.5, leaves 50 iops and 4.5 latency. A remainder below
            // zero is clamped to 0.0.
            if (Objects.nonNull(hDto.getIopsVal()) && Objects.nonNull(hDto.getLatency())) {
                iops = hDto.getIopsVal() - iops > 0.0
                            ? (hDto.getIopsVal() - iops) : 0.0;
                latency = hDto.getLatency() - latency > 0.0
                                ? (hDto.getLatency() - latency) : 0.0;
            }
        }

        for (NetworkDto nwt: networkDto) {
            // Every network entry gets the same values, with iops rounded to a whole number (49.5
            // becomes 50) and latency to one decimal place.
            nwt.setIops(Math.round(iops));
            nwt.setLatency(Precision.round(latency, LATENCY_PRECISION_SCALE));
        }
    }

    /**
     * Makes one DAO query per datastore. A datastore with no ONTAP metrics (a null model) keeps
     * only the name and UUID set by getDatastores.
     */
    private void updateDSPerfCounters(Set<DatastoreDto> datastoreDtoSet, String vcenterUuid) {
        DatastoreModel dsm;

        for (DatastoreDto dsDto : datastoreDtoSet) {
            dsm = topologyDao.getDataStorePerfMericsFromONTAP(dsDto.getUuid(), vcenterUuid);

            if (dsm != null) {
                double totalIops = dsm.getOps();
                // Ops is rounded to a whole number and latency to LATENCY_PRECISION_SCALE places;
                // for example, ops 12.5 becomes 13 and latency 0.84 becomes 0.8.
                dsDto.setIops(Math.round(totalIops));
                dsDto.setLatency(Precision.round(dsm.getLatency(), LATENCY_PRECISION_SCALE));
                dsDto.setClusterId(dsm.getClusterId());
                dsDto.setVserverId(dsm.getVserverId());
                dsDto.setVolumeName(dsm.getVolumeName());
                dsDto.setVolumeId(dsm.getVolumeId());
                dsDto.setLunId(dsm.getLunId());
                dsDto.setStatus(dsm.getDatastoreStatus());
            }
        }
    }

    private Set<VMDto> getVMs(List<TopologyModel> topologyModelList, boolean isperfEnabled) {

        Set<VMDto> vmDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            VMDto vmdto = new VMDto(tm.getVmUuid(), tm.getDatastoreUuid());
            vmdto.setName(tm.getVmName());
            vmdto.setUuid(tm.getVmUuid());

            // Null rather than 0.0 when perf counters are disabled, and these nulls are what the
            // combining step below hands to MetricsUtils.
            vmdto.setIopsVal(isperfEnabled?tm.getVmIops():null);

            vmdto.setLatency(isperfEnabled?tm.getVmLatency():null);
            vmDtoSet.add(vmdto);
        }

        // Folds every per-row entry into one. Metrics are combined pairwise through
        // MetricsUtils.getMetricsTotal, starting from the empty entry's values. Name, uuid and key
        // end up taken from whichever entry the HashSet iterates last.
        VMDto combinedVmDto = new VMDto();
        vmDtoSet.forEach(vmDto -> {
            combinedVmDto.setName(vmDto.getName());
            combinedVmDto.setUuid(vmDto.getUuid());
            combinedVmDto.setKey(vmDto.getUuid());
            combinedVmDto.setIopsVal(MetricsUtils.getMetricsTotal(combinedVmDto.getIopsVal(),vmDto.getIopsVal()));
            combinedVmDto.setLatency(MetricsUtils.getMetricsTotal(combinedVmDto.getLatency(),vmDto.getLatency()));
        });

        // Rounding happens once, after combining, so the per-row values are never rounded one by
        // one.
        combinedVmDto.setRoundedIopsVal(MetricsUtils.roundIops(combinedVmDto.getIopsVal()));
        combinedVmDto.setLatency(MetricsUtils.roundLatency(combinedVmDto.getLatency(),LATENCY_PRECISION_SCALE));

        // The returned set always holds exactly one VMDto, even when there were no rows.
        return Sets.newHashSet(combinedVmDto);
    }

    private Set<HostDto> getHosts(List<TopologyModel> topologyModelList, boolean isPerfEnabled) {

        Set<HostDto> hostDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            HostDto hostDto = new HostDto(tm.getHostUuid(), tm.getDatastoreUuid());
            hostDto.setName(tm.getHostName());
            hostDto.setUuid(tm.getHostUuid());
            hostDto.setIopsVal(isPerfEnabled?tm.getHostIops():null);
            hostDto.setLatency(isPerfEnabled?tm.getHostLatency():null);
            hostDtoSet.add(hostDto);
        }

        // Same folding as for VMs: one combined host whose metrics run through
        // MetricsUtils.getMetricsTotal, and whose name and uuid come from the last entry iterated.
        // The returned set always has one element.
        HostDto combinedHostDto = new HostDto();
        hostDtoSet.forEach(hostDto -> {
            combinedHostDto.setName(hostDto.getName());
            combinedHostDto.setUuid(hostDto.getUuid());
            combinedHostDto.setKey(hostDto.getUuid());
            combinedHostDto.setIopsVal(MetricsUtils.getMetricsTotal(combinedHostDto.getIopsVal(),hostDto.getIopsVal()));
            combinedHostDto.setLatency(MetricsUtils.getMetricsTotal(combinedHostDto.getLatency(),hostDto.getLatency()));
        });

        combinedHostDto.setRoundedIopsVal(MetricsUtils.roundIops(combinedHostDto.getIopsVal()));
        combinedHostDto.setLatency(MetricsUtils.roundLatency(combinedHostDto.getLatency(),LATENCY_PRECISION_SCALE));

        return Sets.newHashSet(combinedHostDto);
    }

    private Set<VDiskDto> getVdisks(List<TopologyModel> topologyModelList, boolean isPerfEnabled) {

        Set<VDiskDto> vdiskDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            VDiskDto vdiskDto = new VDiskDto();
            vdiskDto.setName(tm.getVdiskName());
            vdiskDto.setUuid(tm.getVdiskUuid());

            // When perf is disabled or the row has no value, iops and latency stay unset, because
            // the setters below receive rounded values only after the null checks.
            Double vdiskIops = isPerfEnabled?tm.getVdiskIops():null;

            Double vdiskLatency = isPerfEnabled?tm.getVdiskLatency():null;

            if (Objects.nonNull(vdiskIops)) {
                vdiskDto.setIops(Math.round(vdiskIops));
            }

            if (Objects.nonNull(vdiskLatency)) {
                vdiskDto.setLatency(Precision.round(vdiskLatency, LATENCY_PRECISION_SCALE));
            }

            vdiskDtoSet.add(vdiskDto);
        }
        return vdiskDtoSet;
    }

    private Set<VMDKDto> getVmdks(List<TopologyModel> topologyModelList) {

        Set<VMDKDto> vmdkDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            VMDKDto vmdkDto = new VMDKDto();
            // Keep only the part after the first '/' of the disk path as the vmdk name
            String vmdkName = tm.getVmdkName();
            // For "[ds1] vm/vm.vmdk" the name becomes "vm.vmdk". A leading '/' (index 0) keeps the
            // full path, and a null name (a VM without vmdk) stays null.
            int index = vmdkName == null ? -1 : vmdkName.indexOf('/');
            if (index > 0)
                vmdkDto.setName(vmdkName.substring(index + 1));
            else
                vmdkDto.setName(vmdkName);
            vmdkDto.setUuid(tm.getVmdkUuid());
            vmdkDtoSet.add(vmdkDto);
        }
        return vmdkDtoSet;
    }

    private Set<DatastoreDto> getDatastores(List<TopologyModel> topologyModelList) {

        Set<DatastoreDto> dsDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            DatastoreDto dsDto = new DatastoreDto();
            // Only name and UUID are set here; when perf is enabled, updateDSPerfCounters adds
            // metrics and ONTAP details later.
            dsDto.setName(tm.getDatastoreName());
            dsDto.setUuid(tm.getDatastoreUuid());
            dsDtoSet.add(dsDto);
        }
        return dsDtoSet;
    }

    private Set<NetworkDto> getNetwork(List<TopologyModel> topologyModelList) {
        Set<NetworkDto> nwDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            NetworkDto nwDto = new NetworkDto();
            nwDto.setName(tm.getNetworkName());
            // Network metrics are filled in only by updateNetworkPerfCounters, and only when perf
            // is enabled.
            nwDto.setUuid(tm.getNetworkUuid());
            nwDtoSet.add(nwDto);
        }
        return nwDtoSet;
    }

    private Set<ConnectionsDto> getConnections(List<TopologyModel> topologyModelList) {

        Set<ConnectionsDto> conDtoSet = new HashSet<>();
        for (TopologyModel tm : topologyModelList) {
            // One entry per row, carrying the UUIDs that tie together that row's VM, host,
            // network, virtual disk, datastore and vmdk.
            ConnectionsDto conDto = new ConnectionsDto();
            conDto.setDatastoreUuid(tm.getDatastoreUuid());
            conDto.setHostUuid(tm.getHostUuid());
            conDto.setNetworkUuid(tm.getNetworkUuid());
            conDto.setVdiskUuid(tm.getVdiskUuid());
            conDto.setVmUuid(tm.getVmUuid());
            conDto.setVmdkUuid(tm.getVmdkUuid());
            conDtoSet.add(conDto);
        }
        return conDtoSet;
    }

    /*
     * Perf counters are disabled when the vCenter's datasource reports a WARNING
     * acquisition status.
     */
    private void updatePerfCounterStatus(TopologyDto topologyDto, String vcenterUuid, String vmUuid) throws ResourceUnavailableException {

        // Defaults to enabled, and only a WARNING status that is read successfully turns it off.
        long datasourceId = 0L;
        DataSourceInfo dsi = null;
        topologyDto.setPerfCountersEnabled(true);
        try {
            datasourceId = topologyDao.getDatasourceId(vcenterUuid);
            // Any exception from the id lookup, from the find, or from reading the status of a
            // null result is caught below. It is reported as ResourceUnavailableException, so the
            // whole topology request fails.
            dsi = vCenterDataSourceManager.find(datasourceId);
            if(dsi.getAcquisitionStatus() == DataSource.AcquisitionStatus.WARNING) {
                topologyDto.setPerfCountersEnabled(false);
            }
        } catch (Exception e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("Failed to find the datasource status for the VCenter containing VM with UUID %s", vmUuid));
            throw new ResourceUnavailableException(MsgKey.VMWARE_DATASOURCE_STATUS_NOT_FOUND.localize(vmUuid), "uuid");
        }
    }
}
