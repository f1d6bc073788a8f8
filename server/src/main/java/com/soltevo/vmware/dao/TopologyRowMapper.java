/*
 * Turns one row of a topology query into a TopologyModel that links a VM, its virtual disk, VMDK,
 * datastore and host, each with its load figures. Names and UUIDs are copied straight from string
 * columns. Each entity's read and write ops, and its read and write latencies, are each merged
 * into one value through getMetricsTotal. Every column named in the constants is read by label, so
 * the query feeding this mapper must return all of them or mapRow fails with an SQLException. The
 * network name and UUID are not taken from the row at all.
 */
package com.soltevo.vmware.dao;

import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.vmware.model.TopologyModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

public class TopologyRowMapper extends NetappModelViewObjectRowMapper<TopologyModel> {

	/**
	 * Column labels read in mapRow; ResultSet getters throw SQLException for a label the result
	 * set does not have, so each one here is required.
	 */
	private static final String COLUMN_VM_NAME = "vm_name";
	private static final String COLUMN_VM_UUID = "vm_uuid";
	private static final String COLUMN_VM_READ_OPS = "vm_readops";
	private static final String COLUMN_VM_WRITE_OPS = "vm_writeops";
	private static final String COLUMN_VM_READ_LATENCY = "vm_readlatency";
	private static final String COLUMN_VM_WRITE_LATENCY = "vm_writelatency";
	private static final String COLUMN_VDISK_UUID = "vdisk_UUID";
	private static final String COLUMN_VDISK_NAME = "vdisk_name";
	private static final String COLUMN_VDISK_READ_OPS = "vdisk_readops";
	private static final String COLUMN_VDISK_WRITE_OPS = "vdisk_writeops";
	private static final String COLUMN_VDISK_READ_LATENCY = "vdisk_readlatency";
	private static final String COLUMN_VDISK_WRITE_LATENCY = "vdisk_writelatency";
	private static final String COLUMN_DS_NAME = "datastore_name";
	private static final String COLUMN_DS_UUID = "datastore_uuid";
	private static final String COLUMN_HOSTNAME = "host_name";
	private static final String COLUMN_HOSTUUID = "host_uuid";
	private static final String COLUMN_HOST_READ_OPS = "host_readops";
	private static final String COLUMN_HOST_WRITE_OPS = "host_writeops";
	private static final String COLUMN_HOST_READ_LATENCY = "host_readlatency";
	private static final String COLUMN_HOST_WRITE_LATENCY = "host_writelatency";
	private static final String COLUMN_VMDKUUID = "vmdk_uuid";
	private static final String COLUMN_VMDKNAME = "vmdk_name";

	/**
	 * The tableType goes unchanged to NetappModelViewObjectRowMapper; the no-argument constructor
	 * below passes an empty string instead.
	 */
	public TopologyRowMapper(String tableType) {
		super(tableType);
	}

	public TopologyRowMapper() {
		super("");
	}

	@Override
	public TopologyModel mapRow(ResultSet rs, int rowNum) throws SQLException {

		// All values are read before any model object is created, so a missing column aborts the
		// row early. The metrics are kept as boxed Double, and getMetricsTotal accepts null for
		// any of them.
		final String vmName = rs.getString(COLUMN_VM_NAME);
		final String vmUuid = rs.getString(COLUMN_VM_UUID);
		final Double vmReadOps = RowMapperUtils.getDouble(rs, COLUMN_VM_READ_OPS);
		final Double vmWriteOps = RowMapperUtils.getDouble(rs, COLUMN_VM_WRITE_OPS);
		final Double vmReadLatency = RowMapperUtils.getDouble(rs, COLUMN_VM_READ_LATENCY);
		final Double vmWriteLatency = RowMapperUtils.getDouble(rs, COLUMN_VM_WRITE_LATENCY);
		final String vdiskName = rs.getString(COLUMN_VDISK_NAME);
		final String vdiskUuid = rs.getString(COLUMN_VDISK_UUID);
		final Double vdiskReadOps = RowMapperUtils.getDouble(rs, COLUMN_VDISK_READ_OPS);
		final Double vdiskWriteOps = RowMapperUtils.getDouble(rs, COLUMN_VDISK_WRITE_OPS);
		final Double vdiskReadLatency = RowMapperUtils.getDouble(rs, COLUMN_VDISK_READ_LATENCY);
		final Double vdiskWriteLatency = RowMapperUtils.getDouble(rs, COLUMN_VDISK_WRITE_LATENCY);
		final String dsName = rs.getString(COLUMN_DS_NAME);
		final String dsUuid = rs.getString(COLUMN_DS_UUID);
		final String hostName = rs.getString(COLUMN_HOSTNAME);
		final String hostUuid = rs.getString(COLUMN_HOSTUUID);
		final Double hostReadOps = RowMapperUtils.getDouble(rs, COLUMN_HOST_READ_OPS);
		final Double hostWriteOps = RowMapperUtils.getDouble(rs, COLUMN_HOST_WRITE_OPS);
		final Double hostReadLatency = RowMapperUtils.getDouble(rs, COLUMN_HOST_READ_LATENCY);
		final Double hostWriteLatency = RowMapperUtils.getDouble(rs, COLUMN_HOST_WRITE_LATENCY);
		final String vmdkUuid = rs.getString(COLUMN_VMDKUUID);
		final String vmdkName = rs.getString(COLUMN_VMDKNAME);

		TopologyModel topology = new TopologyModel();
		topology.setDatastoreName(dsName);
		topology.setDatastoreUuid(dsUuid);
		topology.setHostName(hostName);
		topology.setHostUuid(hostUuid);
		// IOPS is read ops plus write ops. Latency below is likewise the sum of read and write
		// latency, not their average: read 2.0 and write 3.0 give 5.0.
		topology.setHostIops(getMetricsTotal(hostReadOps, hostWriteOps));
		topology.setHostLatency(getMetricsTotal(hostReadLatency, hostWriteLatency));
		topology.setVdiskName(vdiskName);
		topology.setVdiskUuid(vdiskUuid);
		topology.setVdiskIops(getMetricsTotal(vdiskReadOps, vdiskWriteOps));
		topology.setVdiskLatency(getMetricsTotal(vdiskReadLatency, vdiskWriteLatency));
		topology.setVmName(vmName);
		topology.setVmUuid(vmUuid);
		topology.setVmIops(getMetricsTotal(vmReadOps, vmWriteOps));
		topology.setVmLatency(getMetricsTotal(vmReadLatency, vmWriteLatency));
		topology.setVmdkName(vmdkName);
		topology.setVmdkUuid(vmdkUuid);

		// Network values are fixed placeholders
		topology.setNetworkName("Network");
		topology.setNetworkUuid("52b8d472-bae4-ae34-9e61-ca38e72w413");

		return topology;
	}

	/**
	 * Sums two metric columns (read & write); if only one is present, returns that one,
	 * and null if neither is.
	 */
	private Double getMetricsTotal(Double metric1, Double metric2) {
		// Example: 120.0 and 30.0 give 150.0; null and 30.0 give 30.0; null and null give null, so
		// the model receives null rather than 0.
		Double total = null;
		if (Objects.nonNull(metric1) && Objects.nonNull(metric2)){
			total= metric1 + metric2;
		}else if (Objects.nonNull(metric1)){
			total = metric1;
		}else if (Objects.nonNull(metric2)){
			total = metric2;
		}

		return total;
	}
}
