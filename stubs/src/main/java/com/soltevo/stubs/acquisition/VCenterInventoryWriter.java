package com.soltevo.stubs.acquisition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the acquisition engine stand-in ({@link AcquisitionEngine}): writes one poll's collection of a vCenter
 * ({@link VCenterCollector}) to the engine's vCenter inventory in one transaction: the vCenter (vmware_model.vcenter,
 * vmware_model_view.vcenter_view with its totals), its datastores, its virtual machines (vmware_model.vm and
 * vmware_model_view.vm_view, each with its host and datastore) and their topology (vmware_model_view.topology: a row
 * per virtual disk, with its vmdk file, datastore and host). The vCenter keeps its object id from poll to poll; its
 * other rows are written anew. The stand-in collects no performance counters, so those columns stay empty.
 */
class VCenterInventoryWriter {
    private final AcquisitionEngine engine;

    VCenterInventoryWriter(AcquisitionEngine engine) {
        this.engine = engine;
    }

    void write(long dataSourceId, VCenterCollector.Snapshot snapshot) throws SQLException {
        try (Connection c = engine.connect()) {
            c.setAutoCommit(false);
            try {
                Long existing = vcenterId(c, dataSourceId);
                long vcenterId = existing != null ? existing : nextId(c, "vmware_model.vcenter");
                removeRows(c, vcenterId);
                Map<String, String> about = snapshot.about();
                List<Map<String, Object>> hosts = snapshot.objects().get("HostSystem");
                List<Map<String, Object>> datastores = snapshot.objects().get("Datastore");
                List<Map<String, Object>> vms = snapshot.objects().get("VirtualMachine");
                execute(c, "INSERT INTO vmware_model.vcenter (objid, datasourceId, uuid, name, version) VALUES (?, ?, ?, ?, ?)",
                        vcenterId, dataSourceId, about.get("instanceUuid"), about.get("name"), about.get("version"));
                long total = 0;
                long free = 0;
                Map<String, Map<String, Object>> datastoreByMoid = new HashMap<>();
                Map<String, Long> datastoreIds = new HashMap<>();
                long nextDatastore = nextId(c, "vmware_model.datastore");
                for (Map<String, Object> datastore : datastores) {
                    long id = nextDatastore++;
                    datastoreByMoid.put((String) datastore.get("moid"), datastore);
                    datastoreIds.put((String) datastore.get("moid"), id);
                    total += number(datastore.get("capacity"));
                    free += number(datastore.get("freeSpace"));
                    execute(c, "INSERT INTO vmware_model.datastore (objid, vcenterId, moid, uuid, name, type, isAccessible,"
                            + " remoteHost, remotePath, wwn) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, vcenterId,
                            datastore.get("moid"), datastore.get("uuid"), datastore.get("name"), datastore.get("type"),
                            Boolean.parseBoolean(String.valueOf(datastore.get("accessible"))), datastore.get("remoteHost"),
                            datastore.get("remotePath"), datastore.get("wwn"));
                }
                execute(c, "INSERT INTO vmware_model_view.vcenter_view (objid, uuid, name, version, totalCapacity,"
                        + " availableCapacity, hosts, vms) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", vcenterId,
                        about.get("instanceUuid"), about.get("name"), about.get("version"), total, free, hosts.size(), vms.size());
                Map<String, Map<String, Object>> hostByMoid = new HashMap<>();
                hosts.forEach(host -> hostByMoid.put((String) host.get("moid"), host));
                long nextVm = nextId(c, "vmware_model.vm");
                for (Map<String, Object> vm : vms) {
                    long id = nextVm++;
                    Map<String, Object> host = hostByMoid.getOrDefault(vm.get("host"), Map.of());
                    Map<String, Object> datastore = datastoreByMoid.getOrDefault(vm.get("datastore"), Map.of());
                    @SuppressWarnings("unchecked")
                    Map<String, String> disk = vm.get("disk") instanceof Map ? (Map<String, String>) vm.get("disk") : Map.of();
                    execute(c, "INSERT INTO vmware_model.vm (objid, vcenterId, moid, uuid, name, objState) VALUES (?, ?, ?, ?, ?, 'LIVE')",
                            id, vcenterId, vm.get("moid"), vm.get("uuid"), vm.get("name"));
                    execute(c, "INSERT INTO vmware_model_view.vm_view (objid, vcenterId, name, vcenter_name, vcenter_uuid,"
                            + " host_name, host_uuid, moid, uuid, connection_state, guest_family, guest_state, isTemplate,"
                            + " memory_mb, num_cPU, power_state, capacity, used_size, protocol, ds_id_list, datastore_id,"
                            + " ds_accesible, ds_type, datastore_uuid)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            id, vcenterId, vm.get("name"), about.get("name"), about.get("instanceUuid"), host.get("name"),
                            host.get("uuid"), vm.get("moid"), vm.get("uuid"), vm.get("connectionState"), vm.get("guestFamily"),
                            vm.get("guestState"), number(vm.get("memoryMB")), number(vm.get("numCpu")), vm.get("powerState"),
                            number(disk.get("capacityInBytes")), number(vm.get("committed")), datastore.get("type"),
                            String.valueOf(datastoreIds.get(vm.get("datastore"))), datastoreIds.get(vm.get("datastore")),
                            Boolean.parseBoolean(String.valueOf(datastore.get("accessible"))) ? 1 : 0, datastore.get("type"),
                            datastore.get("uuid"));
                    if (!disk.isEmpty()) {
                        execute(c, "INSERT INTO vmware_model_view.topology (vcenterId, vm_name, vm_uuid, vdisk_UUID, vdisk_name,"
                                + " datastore_name, datastore_uuid, host_name, host_uuid, vmdk_uuid, vmdk_name)"
                                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", vcenterId, vm.get("name"), vm.get("uuid"),
                                vm.get("uuid") + ":" + disk.get("key"), disk.get("label"), datastore.get("name"),
                                datastore.get("uuid"), host.get("name"), host.get("uuid"), disk.get("uuid"), disk.get("fileName"));
                    }
                }
                c.commit();
            } catch (SQLException | RuntimeException e) {
                c.rollback();
                throw e;
            }
        }
    }

    /** Removes the inventory of the data source's vCenter, if it has one. */
    void remove(long dataSourceId) throws SQLException {
        try (Connection c = engine.connect()) {
            Long vcenterId = vcenterId(c, dataSourceId);
            if (vcenterId != null) {
                removeRows(c, vcenterId);
            }
        }
    }

    private static Long vcenterId(Connection c, long dataSourceId) throws SQLException {
        try (PreparedStatement select = c.prepareStatement("SELECT objid FROM vmware_model.vcenter WHERE datasourceId = ?")) {
            select.setLong(1, dataSourceId);
            try (ResultSet rs = select.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    private static void removeRows(Connection c, long vcenterId) throws SQLException {
        for (String table : List.of("vmware_model_view.topology", "vmware_model_view.vm_view", "vmware_model.vm",
                "vmware_model.datastore")) {
            execute(c, "DELETE FROM " + table + " WHERE vcenterId = ?", vcenterId);
        }
        execute(c, "DELETE FROM vmware_model_view.vcenter_view WHERE objid = ?", vcenterId);
        execute(c, "DELETE FROM vmware_model.vcenter WHERE objid = ?", vcenterId);
    }

    private static long nextId(Connection c, String table) throws SQLException {
        try (PreparedStatement next = c.prepareStatement("SELECT COALESCE(MAX(objid), 0) + 1 FROM " + table);
             ResultSet rs = next.executeQuery()) {
            rs.next();
            return rs.getLong(1);
        }
    }

    private static long number(Object value) {
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    private static void execute(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
