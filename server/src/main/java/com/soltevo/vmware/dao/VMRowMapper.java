/*
 * Builds a VirtualMachine from one row of a VM query, along with a VcenterModel and a HostModel
 * that hold only a name and UUID. The vCenter and host columns are optional and fall back to empty
 * strings when the result set lacks them. The management status column is checked for before it is
 * read. Every other column is read unguarded, so a query without it makes mapRow throw
 * SQLException. Text states for connection and power become enum constants, with UNKNOWN as the
 * fallback, and a comma-separated datastore id column becomes a List of strings.
 */
package com.soltevo.vmware.dao;

import com.soltevo.ipc.services.resource.dao.rowmappers.NetappModelViewObjectRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.vmware.model.ConnectionState;
import com.soltevo.vmware.model.HostModel;
import com.soltevo.vmware.model.ManagementStatus;
import com.soltevo.vmware.model.PowerState;
import com.soltevo.vmware.model.VcenterModel;
import com.soltevo.vmware.model.VirtualMachine;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VMRowMapper extends NetappModelViewObjectRowMapper<VirtualMachine> {
	/**
	 * The public labels are also used by VMsDaoImpl for its grid column mapping and search, so
	 * renaming one changes both the value read here and the SQL column used there.
	 */
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_OBJID = "objid";
	public static final String COLUMN_VCENTER_NAME = "vcenter_name";
	private static final String COLUMN_VCENTER_UUID = "vcenter_uuid";
	private static final String COLUMN_HOST_UUID = "host_uuid";
	private static final String COLUMN_HOST_NAME = "host_name";
	private static final String COLUMN_MOID = "moid";
	private static final String COLUMN_INSTANCE_UUID = "uuid";
	private static final String COLUMN_CONNECTIONSTATE = "connection_state";
	private static final String COLUMN_CPULIMIT = "cpu_limit";
	private static final String COLUMN_CPU_RESERVATION = "cpu_reservation";
	private static final String COLUMN_GUEST_ADDRESS = "guest_address";
	private static final String COLUMN_GUEST_FAMILY = "guest_family";
	private static final String COLUMN_GUEST_STATE = "guest_state";
	private static final String COLUMN_ISTEMPLATE = "isTemplate";
	private static final String COLUMN_MEMORY_LIMIT = "memory_limit";
	private static final String COLUMN_MEMORY_MB = "memory_mb";
	private static final String COLUMN_MEMORY_RESERVATION = "memory_reservation";
	private static final String COLUMN_NUMCPU = "num_cPU";
	public static final String COLUMN_POWERSTATE = "power_state";
	public static final String COLUMN_IOPS="iops";
	public static final String COLUMN_LATENCY="latency";
	public static final String COLUMN_PROTOCOL = "protocol";
	public static final String COLUMN_CAPACITY= "capacity";
	public static final String COLUMN_SIZE_INBYTES= "used_size";	
	public static final String COLUMN_MANAGEMENT_STATUS= "management_status";

	public static final String COLUMN_MAX_DATASTORE_IOPS = "max_ds_iops";
	public static final String COLUMN_MAX_DATASTORE_LATENCY = "max_ds_latency";
	public static final String COLUMN_DS_ID_LIST="ds_id_list";
	public static final String COLUMN_HOST_IOPS="host_iops";
	public static final String COLUMN_HOST_LATENCY="host_latency";
	public static final String COLUMN_DS_ID="datastore_id";

	public static final String COLUMN_DS_ACCESIBLE="ds_accesible";
	public static final String COLUMN_DS_TYPE="ds_type";
	public static final String COLUMN_DS_UUID="datastore_uuid";

	public VMRowMapper(String tableType) {
		super(tableType);
	}

	public VMRowMapper() {
		super("");
	}

	@Override
	public VirtualMachine mapRow(ResultSet rs, int rowNum) throws SQLException {

		final String name = rs.getString(COLUMN_NAME);
		// Starts as an empty string so that a result set without this column still yields a value.
		// If the column exists but holds SQL NULL, getString returns null and that null replaces
		// the empty string. The three fields below follow the same rule.
		String vcenterName="";
		try{
			vcenterName = rs.getString(COLUMN_VCENTER_NAME);
		}catch (SQLException sqle){
			/* 	ignore because this column is not mandatory for all VMRowMapper usages*/
		}
		String vcenterUUID="";
		try{
			vcenterUUID = rs.getString(COLUMN_VCENTER_UUID);
		}catch(SQLException sqle){
			/* ignore*/
		}
		String hostName="";
		try {
			hostName = rs.getString(COLUMN_HOST_NAME);
		} catch(SQLException sqle){
			/* ignore*/
		}

		String hostUUID = "";
		try {
			hostUUID = rs.getString(COLUMN_HOST_UUID);
		}catch(SQLException sqle){
			/* ignore*/
		}
		final String moId = rs.getString(COLUMN_MOID);
		final String instanceUuid = rs.getString(COLUMN_INSTANCE_UUID);
		final String connectionState = rs.getString(COLUMN_CONNECTIONSTATE);
		// getInt, getDouble and getBoolean return 0, 0.0 or false for SQL NULL. For these
		// primitive fields, including capacity and usedSize below, a missing value therefore looks
		// like a real zero, whereas the IOPS and latency fields use boxed types read through
		// RowMapperUtils.
		final int cpuLimit = rs.getInt(COLUMN_CPULIMIT);
		final int cpuRseervation = rs.getInt(COLUMN_CPU_RESERVATION);
		final String guestAddress = rs.getString(COLUMN_GUEST_ADDRESS);
		final String guestFamily = rs.getString(COLUMN_GUEST_FAMILY);
		final String guestState = rs.getString(COLUMN_GUEST_STATE);
		final boolean isTemplate = rs.getBoolean(COLUMN_ISTEMPLATE);
		final int memoryLimit = rs.getInt(COLUMN_MEMORY_LIMIT);
		final int memoryInMB = rs.getInt(COLUMN_MEMORY_MB);

		final int memoryInReservation = rs.getInt(COLUMN_MEMORY_RESERVATION);

		final int numCpu = rs.getInt(COLUMN_NUMCPU);

		final String powerState = rs.getString(COLUMN_POWERSTATE);
		final double capacity = rs.getDouble(COLUMN_CAPACITY);
		final double usedSize = rs.getDouble(COLUMN_SIZE_INBYTES);

		final Long iops = RowMapperUtils.getLong(rs, COLUMN_IOPS);
		final Double latency = RowMapperUtils.getDouble(rs, COLUMN_LATENCY);

		final String protocol = rs.getString(COLUMN_PROTOCOL);

		final Long maxDsIops = RowMapperUtils.getLong(rs,COLUMN_MAX_DATASTORE_IOPS);
		final Double maxDsLatency = RowMapperUtils.getDouble(rs,COLUMN_MAX_DATASTORE_LATENCY);
		final Long hostIops = RowMapperUtils.getLong(rs,COLUMN_HOST_IOPS);
		final Double hostLatency = RowMapperUtils.getDouble(rs,COLUMN_HOST_LATENCY);
		final String csvDsIds = rs.getString(COLUMN_DS_ID_LIST);
		final String datastoreUuid = rs.getString(COLUMN_DS_UUID);
		final Long dsId = RowMapperUtils.getLong(rs,COLUMN_DS_ID);
		final String type = rs.getString(COLUMN_DS_TYPE);
		// Only an integer 1 counts as accessible; null, 0 or any other number, such as 2, all
		// become false.
		final Integer isAccesible = RowMapperUtils.getInt(rs,COLUMN_DS_ACCESIBLE);
		final Boolean dsAccesible = (isAccesible == null)? false: (isAccesible.intValue() == 1);

		ManagementStatus mgmtStatus = ManagementStatus.UNKNOWN;
		// Checking for the column first lets queries that do not select management_status still
		// map, with the status left at UNKNOWN.
		if (RowMapperUtils.isColumnExist(rs, COLUMN_MANAGEMENT_STATUS)) {
			Integer idx = RowMapperUtils.getInt(rs, COLUMN_MANAGEMENT_STATUS);
			mgmtStatus = ManagementStatus.from(idx);
		}

		// The VcenterModel and HostModel are new objects filled only from the name and UUID
		// columns; no other vCenter or host field is set.
		VirtualMachine vm = new VirtualMachine();
		vm.setName(name);

		VcenterModel vcm = new VcenterModel();
		vcm.setUuid(vcenterUUID);
		vcm.setName(vcenterName);

		vm.setVcenter(vcm);

		HostModel hm = new HostModel();
		hm.setUuid(hostUUID);
		hm.setName(hostName);
		vm.setHost(hm);

		ConnectionState cs;
		try {
			// The stored text is upper-cased and looked up as a constant name, so "connected" is
			// looked up as CONNECTED. A null, or a text with no matching constant, gives UNKNOWN
			// instead of an exception.
			cs = (connectionState == null) ? ConnectionState.UNKNOWN : ConnectionState.valueOf(connectionState.toUpperCase());
		} catch (IllegalArgumentException ie) {
			cs = ConnectionState.UNKNOWN;
		}

		vm.setConnectionState(cs);

		vm.setMoId(moId);
		vm.setInstanceMoid(instanceUuid);
		vm.setCpuLimit(cpuLimit);
		vm.setCpuReservation(cpuRseervation);
		vm.setGuestAddress(guestAddress);
		vm.setGuestFamily(guestFamily);
		vm.setGuestState(guestState);
		vm.setTemplate(isTemplate);
		vm.setMemoryLimit(memoryLimit);
		vm.setMemoryInMb(memoryInMB);

		vm.setMemoryReservation(memoryInReservation);
		vm.setCpuNumber(numCpu);

		vm.setMaxDsIops(maxDsIops);
		vm.setMaxDsLatency(maxDsLatency);
		vm.setHostIops(hostIops);
		vm.setHostLatency(hostLatency);
		// A null or empty column leaves an empty ArrayList; otherwise "3,7,12" becomes ["3", "7",
		// "12"]. Parts are not trimmed, so "3, 7" yields " 7" with its space. The list from
		// Arrays.asList is fixed-size, so adding to it or removing from it later throws
		// UnsupportedOperationException.
		List<String> datastoresIdList = new ArrayList<>();
		if (!StringUtils.isEmpty(csvDsIds)) {
			datastoresIdList = Arrays.asList(csvDsIds.split(","));
		}
		vm.setDsIdList(datastoresIdList);
		vm.setDsId(dsId);
		vm.setDsType(type);
		vm.setDsUuid(datastoreUuid);
		vm.setAccesible(dsAccesible);

		PowerState ps = null;
		try {
			// Same conversion as the connection state: an upper-cased lookup, with null or an
			// unknown name mapped to UNKNOWN.
			ps = (powerState == null) ? PowerState.UNKNOWN : PowerState.valueOf(powerState.toUpperCase());
		} catch (IllegalArgumentException ie) {
			ps = PowerState.UNKNOWN;
		}
		vm.setPowerState(ps);
		vm.setCapacity(capacity);
		vm.setUsedSize(usedSize);
		vm.setIops(iops);
		vm.setLatency(latency);
		vm.setProtocol(protocol);

		vm.setManagementStatus(mgmtStatus);

		return vm;
	}

}
