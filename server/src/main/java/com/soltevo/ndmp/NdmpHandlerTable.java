/*
 * Maps each NDMP message code to the pair of XDR-serializable classes used to decode its request
 * and its reply, so a caller can check whether a code is known and then pick the classes to use. A
 * static immutable prototype holds the default pairs, and each instance copies it into its own
 * mutable map in the constructor. After extension versions are negotiated, setExtensionVersions
 * overwrites selected entries with version-specific classes or adds a new code. Later lookups
 * through isValidRequest, getRequestClass and getReplyClass then see the updated pairs. Lookups
 * read only the per-instance map, so changes on one instance do not reach the prototype or other
 * instances.
 */
package com.soltevo.ndmp;

import com.google.common.collect.ImmutableMap;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_auth_attr_request;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_butype_attr_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_connection_type_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_fs_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_host_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_scsi_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_server_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_get_tape_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_config_set_ext_list_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_client_auth_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_open_request;
import com.soltevo.ndmp.rpcgen.ndmp_connect_server_auth_reply;
import com.soltevo.ndmp.rpcgen.ndmp_connect_server_auth_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_abort_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_conn_prepare_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_conn_prepare_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_connect_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_connect_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_get_env_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_get_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_listen_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_listen_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_backup_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_backup_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_recover_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_recover_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_stop_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_abort_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_close_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_connect_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_connect_request;
import com.soltevo.ndmp.rpcgen.ndmp_mover_continue_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_get_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_listen_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_listen_request;
import com.soltevo.ndmp.rpcgen.ndmp_mover_read_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_read_request;
import com.soltevo.ndmp.rpcgen.ndmp_mover_set_record_size_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_set_record_size_request;
import com.soltevo.ndmp.rpcgen.ndmp_mover_set_window_reply;
import com.soltevo.ndmp.rpcgen.ndmp_mover_set_window_request;
import com.soltevo.ndmp.rpcgen.ndmp_mover_stop_reply;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_close_reply;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_execute_cdb_reply;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_execute_cdb_request;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_get_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_open_reply;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_open_request;
import com.soltevo.ndmp.rpcgen.ndmp_scsi_reset_device_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_abort_transfer_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_break_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_define_connection_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_define_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_delete_connection_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_delete_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_connection_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_connection_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_relationship_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_relationship_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_get_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_quiesce_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_release_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_reply;
import com.soltevo.ndmp.rpcgen.ndmp_sm_restart_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_resume_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_start_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_sm_transfer_update_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_create_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_create_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_delete_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_delete_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_dir_list_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_dir_list_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_cdr_op_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_cdr_op_state_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_reserve_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_reserve_info_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_schedule_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_schedule_info_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_server_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_names_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_names_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_path_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_path_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_get_snapshot_state_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_qtree_contents_request_v4;
import com.soltevo.ndmp.rpcgen.ndmp_snap_recover_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_recover_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_rename_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_rename_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_set_reserve_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_set_reserve_request;
import com.soltevo.ndmp.rpcgen.ndmp_snap_set_schedule_reply;
import com.soltevo.ndmp.rpcgen.ndmp_snap_set_schedule_request;
import com.soltevo.ndmp.rpcgen.ndmp_sv_get_data_address_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_abort_transfer_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_abort_transfer_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_create_snap_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_create_snap_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_delete_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_delete_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_access_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_data_address_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_snap_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_snap_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svp_get_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_recover_backup_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_recover_backup_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_recover_backup_request_v7;
import com.soltevo.ndmp.rpcgen.ndmp_svp_recover_backup_request_v9;
import com.soltevo.ndmp.rpcgen.ndmp_svp_release_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_release_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_set_access_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_set_access_info_request;
import com.soltevo.ndmp.rpcgen.ndmp_svp_set_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svp_set_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_abort_snap_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_abort_snap_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_abort_transfer_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_abort_transfer_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_relationship_request_v6;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_relationship_request_v7;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_relationship_request_v9;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_snap_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_create_snap_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_delete_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_delete_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_delete_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_delete_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_access_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_client_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_client_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_data_address_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_snap_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_snap_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_reply_v4;
import com.soltevo.ndmp.rpcgen.ndmp_svs_get_status_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_modify_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_modify_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_release_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_release_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_restart_relationship_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_restart_relationship_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_restart_relationship_request_v6;
import com.soltevo.ndmp.rpcgen.ndmp_svs_set_access_info_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_set_access_info_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_set_snap_sched_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_set_snap_sched_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_transfer_backup_reply;
import com.soltevo.ndmp.rpcgen.ndmp_svs_transfer_backup_request;
import com.soltevo.ndmp.rpcgen.ndmp_svs_transfer_backup_request_v6;
import com.soltevo.ndmp.rpcgen.ndmp_svs_transfer_backup_request_v7;
import com.soltevo.ndmp.rpcgen.ndmp_tape_close_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_execute_cdb_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_execute_cdb_request;
import com.soltevo.ndmp.rpcgen.ndmp_tape_get_state_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_mtio_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_mtio_request;
import com.soltevo.ndmp.rpcgen.ndmp_tape_open_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_open_request;
import com.soltevo.ndmp.rpcgen.ndmp_tape_read_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_read_request;
import com.soltevo.ndmp.rpcgen.ndmp_tape_write_reply;
import com.soltevo.ndmp.rpcgen.ndmp_tape_write_request;

import java.util.HashMap;
import java.util.Map;

import org.acplt.oncrpc.XdrAble;

/**
 * Handler table mapping NDMP message codes to their request and reply classes. It can be
 * reconfigured based on the extension versions supported by the peer.
 * <p>
 * Some messages use different request/reply classes depending on the negotiated extension
 * version; {@link #setExtensionVersions(Map)} replaces those entries accordingly.
 */
class NdmpHandlerTable {
    /**
     * Map from message code to the request/reply classes that implement XdrAble.
     */
    private static final Map<Integer, HandlerEntry> HANDLER_MAP_PROTOTYPE;

    static {
        // Guava's builder throws IllegalArgumentException from build() when a key was put twice,
        // so each message code may appear at most once in this block. Version-specific variants
        // therefore belong in setExtensionVersions, not as second puts here.
        ImmutableMap.Builder<Integer, HandlerEntry> builder = new ImmutableMap.Builder<>();

        // Codes 0x900 to 0x903 are registered together. Each entry takes the request class first
        // and the reply class second, matching the HandlerEntry constructor order.
        builder.put(0x900,
                new HandlerEntry(ndmp_connect_open_request.class, ndmp_connect_open_reply.class));
        builder.put(0x901,
                new HandlerEntry(ndmp_connect_client_auth_request.class, ndmp_connect_client_auth_reply.class));
        // Both classes are null here. isValidRequest still returns true for 0x902 because the key
        // is present, while getRequestClass and getReplyClass return null rather than throwing, so
        // callers must handle a null class for this code.
        builder.put(0x902, new HandlerEntry(null, null));
        builder.put(0x903,
                new HandlerEntry(ndmp_connect_server_auth_request.class, ndmp_connect_server_auth_reply.class));

        // A null request class means only the reply class is available for this code.
        // getRequestClass returns null for such codes instead of throwing, because the key exists.
        builder.put(0x100, new HandlerEntry(null, ndmp_config_get_host_info_reply.class));
        builder.put(0x102, new HandlerEntry(null, ndmp_config_get_connection_type_reply.class));
        // Among codes 0x100 to 0x10A, only 0x103 and 0x109 register a request class; every other
        // code in this range has a null request half.
        builder.put(0x103, new HandlerEntry(ndmp_config_get_auth_attr_request.class, ndmp_config_get_auth_attr_reply.class));
        builder.put(0x104, new HandlerEntry(null, ndmp_config_get_butype_attr_reply.class));
        builder.put(0x105, new HandlerEntry(null, ndmp_config_get_fs_info_reply.class));
        builder.put(0x106, new HandlerEntry(null, ndmp_config_get_tape_info_reply.class));
        builder.put(0x107, new HandlerEntry(null, ndmp_config_get_scsi_info_reply.class));
        builder.put(0x108, new HandlerEntry(null, ndmp_config_get_server_info_reply.class));

        // Codes 0x109 and 0x10A are in the prototype, so they resolve on every instance even
        // before setExtensionVersions has run.
        builder.put(0x109,
                new HandlerEntry(ndmp_config_set_ext_list_request.class, ndmp_config_set_ext_list_reply.class));
        builder.put(0x10A, new HandlerEntry(null, ndmp_config_get_ext_list_reply.class));

        // Codes within each block are not contiguous; 0x203 and 0x205 are absent. For a missing
        // code, isValidRequest returns false and both getters throw IllegalArgumentException.
        builder.put(0x200,
                new HandlerEntry(ndmp_scsi_open_request.class, ndmp_scsi_open_reply.class));
        builder.put(0x201, new HandlerEntry(null, ndmp_scsi_close_reply.class));
        builder.put(0x202, new HandlerEntry(null, ndmp_scsi_get_state_reply.class));
        builder.put(0x204, new HandlerEntry(null, ndmp_scsi_reset_device_reply.class));
        builder.put(0x206,
                new HandlerEntry(ndmp_scsi_execute_cdb_request.class, ndmp_scsi_execute_cdb_reply.class));

        // Tape codes run from 0x300 to 0x307 but skip 0x306. setExtensionVersions never adds it,
        // so it stays unknown on every instance.
        builder.put(0x300,
                new HandlerEntry(ndmp_tape_open_request.class, ndmp_tape_open_reply.class));
        builder.put(0x301, new HandlerEntry(null, ndmp_tape_close_reply.class));
        builder.put(0x302, new HandlerEntry(null, ndmp_tape_get_state_reply.class));
        builder.put(0x303,
                new HandlerEntry(ndmp_tape_mtio_request.class, ndmp_tape_mtio_reply.class));
        builder.put(0x304,
                new HandlerEntry(ndmp_tape_write_request.class, ndmp_tape_write_reply.class));
        builder.put(0x305,
                new HandlerEntry(ndmp_tape_read_request.class, ndmp_tape_read_reply.class));
        builder.put(0x307,
                new HandlerEntry(ndmp_tape_execute_cdb_request.class, ndmp_tape_execute_cdb_reply.class));

        // Data codes start at 0x400, with 0x405, 0x406 and 0x408 left unregistered; only 0x401,
        // 0x402, 0x409 and 0x40A carry a request class.
        builder.put(0x400, new HandlerEntry(null, ndmp_data_get_state_reply.class));
        builder.put(0x401,
                new HandlerEntry(ndmp_data_start_backup_request.class, ndmp_data_start_backup_reply.class));
        builder.put(0x402,
                new HandlerEntry(ndmp_data_start_recover_request.class, ndmp_data_start_recover_reply.class));
        builder.put(0x403, new HandlerEntry(null, ndmp_data_abort_reply.class));
        builder.put(0x404, new HandlerEntry(null, ndmp_data_get_env_reply.class));
        builder.put(0x407, new HandlerEntry(null, ndmp_data_stop_reply.class));
        builder.put(0x409,
                new HandlerEntry(ndmp_data_listen_request.class, ndmp_data_listen_reply.class));
        builder.put(0x40A,
                new HandlerEntry(ndmp_data_connect_request.class, ndmp_data_connect_reply.class));

        // All mover codes from 0xA00 to 0xA09 are registered. 0xA00, 0xA02 to 0xA04 and 0xA07 have
        // a null request class and resolve only a reply class.
        builder.put(0xA00, new HandlerEntry(null, ndmp_mover_get_state_reply.class));
        builder.put(0xA01,
                new HandlerEntry(ndmp_mover_listen_request.class, ndmp_mover_listen_reply.class));
        builder.put(0xA02, new HandlerEntry(null, ndmp_mover_continue_reply.class));
        builder.put(0xA03, new HandlerEntry(null, ndmp_mover_abort_reply.class));
        builder.put(0xA04, new HandlerEntry(null, ndmp_mover_stop_reply.class));
        builder.put(0xA05,
                new HandlerEntry(ndmp_mover_set_window_request.class, ndmp_mover_set_window_reply.class));
        builder.put(0xA06,
                new HandlerEntry(ndmp_mover_read_request.class, ndmp_mover_read_reply.class));
        builder.put(0xA07, new HandlerEntry(null, ndmp_mover_close_reply.class));
        builder.put(0xA08,
                new HandlerEntry(ndmp_mover_set_record_size_request.class, ndmp_mover_set_record_size_reply.class));
        builder.put(0xA09,
                new HandlerEntry(ndmp_mover_connect_request.class, ndmp_mover_connect_reply.class));

        // These codes are full 32-bit values whose upper 16 bits equal the 0x2050 key that
        // setExtensionVersions reads. 0x20500100 and the codes after it fit in a positive int, so
        // they box to Integer keys without sign issues.
        builder.put(0x20500100,
                new HandlerEntry(ndmp_snap_create_request.class, ndmp_snap_create_reply.class));
        builder.put(0x20500101,
                new HandlerEntry(ndmp_snap_delete_request.class, ndmp_snap_delete_reply.class));
        builder.put(0x20500102,
                new HandlerEntry(ndmp_snap_recover_request.class, ndmp_snap_recover_reply.class));
        builder.put(0x20500103,
                new HandlerEntry(ndmp_snap_rename_request.class, ndmp_snap_rename_reply.class));
        // Within the 0x205001xx codes, 0x20500104 is the only one with a null request class.
        builder.put(0x20500104,
                new HandlerEntry(null, ndmp_snap_get_server_info_reply.class));
        builder.put(0x20500105,
                new HandlerEntry(ndmp_snap_get_snapshot_names_request.class, ndmp_snap_get_snapshot_names_reply.class));
        builder.put(0x20500106,
                new HandlerEntry(ndmp_snap_get_snapshot_state_request.class, ndmp_snap_get_snapshot_state_reply.class));
        builder.put(0x20500107,
                new HandlerEntry(ndmp_snap_get_cdr_op_state_request.class, ndmp_snap_get_cdr_op_state_reply.class));
        builder.put(0x20500108,
                new HandlerEntry(ndmp_snap_get_snapshot_path_request.class, ndmp_snap_get_snapshot_path_reply.class));
        builder.put(0x20500109,
                new HandlerEntry(ndmp_snap_set_reserve_request.class, ndmp_snap_set_reserve_reply.class));
        builder.put(0x2050010A,
                new HandlerEntry(ndmp_snap_get_reserve_info_request.class, ndmp_snap_get_reserve_info_reply.class));
        builder.put(0x2050010B,
                new HandlerEntry(ndmp_snap_set_schedule_request.class, ndmp_snap_set_schedule_reply.class));
        builder.put(0x2050010C,
                new HandlerEntry(ndmp_snap_get_schedule_info_request.class, ndmp_snap_get_schedule_info_reply.class));
        builder.put(0x2050010D,
                new HandlerEntry(ndmp_snap_dir_list_request.class, ndmp_snap_dir_list_reply.class));


        // Codes 0x20500300, 0x20500302, 0x20500305 and 0x2050030A are left out of this run and
        // registered further down as version-dependent defaults. Putting them here as well would
        // make build() throw on the duplicate key.
        builder.put(0x20500301,
                new HandlerEntry(ndmp_svs_modify_relationship_request.class, ndmp_svs_modify_relationship_reply.class));
        builder.put(0x20500303,
                new HandlerEntry(ndmp_svs_abort_transfer_request.class, ndmp_svs_abort_transfer_reply.class));
        builder.put(0x20500304,
                new HandlerEntry(ndmp_svs_delete_relationship_request.class, ndmp_svs_delete_relationship_reply.class));
        builder.put(0x20500306,
                new HandlerEntry(ndmp_svs_set_snap_sched_request.class, ndmp_svs_set_snap_sched_reply.class));
        builder.put(0x20500307,
                new HandlerEntry(ndmp_svs_get_snap_sched_request.class, ndmp_svs_get_snap_sched_reply.class));
        builder.put(0x20500308,
                new HandlerEntry(ndmp_svs_delete_snap_sched_request.class, ndmp_svs_delete_snap_sched_reply.class));
        builder.put(0x20500309,
                new HandlerEntry(ndmp_svs_create_snap_request.class, ndmp_svs_create_snap_reply.class));
        builder.put(0x2050030B,
                new HandlerEntry(ndmp_svs_get_snap_status_request.class, ndmp_svs_get_snap_status_reply.class));
        builder.put(0x2050030C,
                new HandlerEntry(ndmp_svs_get_client_status_request.class, ndmp_svs_get_client_status_reply.class));
        builder.put(0x2050030D,
                new HandlerEntry(null, ndmp_svs_get_access_info_reply.class));
        builder.put(0x2050030E,
                new HandlerEntry(ndmp_svs_set_access_info_request.class, ndmp_svs_set_access_info_reply.class));
        builder.put(0x2050030F,
                new HandlerEntry(null, ndmp_svs_get_info_reply.class));
        builder.put(0x20500310,
                new HandlerEntry(ndmp_svs_abort_snap_request.class, ndmp_svs_abort_snap_reply.class));
        builder.put(0x20500311,
                new HandlerEntry(ndmp_svs_release_relationship_request.class, ndmp_svs_release_relationship_reply.class));
        // 0x20500312 and 0x2050040C use different request classes but share
        // ndmp_sv_get_data_address_reply, so a change to that reply class affects both codes.
        builder.put(0x20500312,
                new HandlerEntry(ndmp_svs_get_data_address_request.class, ndmp_sv_get_data_address_reply.class));

        // 0x20500405 and 0x20500407 are registered later among the version-dependent defaults,
        // which is why this run skips them.
        builder.put(0x20500400,
                new HandlerEntry(ndmp_svp_set_snap_sched_request.class, ndmp_svp_set_snap_sched_reply.class));
        builder.put(0x20500401,
                new HandlerEntry(ndmp_svp_get_snap_sched_request.class, ndmp_svp_get_snap_sched_reply.class));
        builder.put(0x20500402,
                new HandlerEntry(ndmp_svp_get_snap_status_request.class, ndmp_svp_get_snap_status_reply.class));
        builder.put(0x20500403,
                new HandlerEntry(ndmp_svp_delete_snap_sched_request.class, ndmp_svp_delete_snap_sched_reply.class));
        builder.put(0x20500404,
                new HandlerEntry(ndmp_svp_create_snap_request.class, ndmp_svp_create_snap_reply.class));
        builder.put(0x20500406,
                new HandlerEntry(ndmp_svp_abort_transfer_request.class, ndmp_svp_abort_transfer_reply.class));
        builder.put(0x20500408,
                new HandlerEntry(ndmp_svp_release_relationship_request.class, ndmp_svp_release_relationship_reply.class));
        builder.put(0x20500409,
                new HandlerEntry(null, ndmp_svp_get_access_info_reply.class));
        builder.put(0x2050040A,
                new HandlerEntry(ndmp_svp_set_access_info_request.class, ndmp_svp_set_access_info_reply.class));
        builder.put(0x2050040B,
                new HandlerEntry(null, ndmp_svp_get_info_reply.class));
        builder.put(0x2050040C,
                new HandlerEntry(ndmp_svp_get_data_address_request.class, ndmp_sv_get_data_address_reply.class));

        // These puts are not in numeric order; for example, 0x20500208 comes second. Lookups go by
        // key only, and the per-instance HashMap copy keeps no order anyway, so the order has no
        // effect. Twelve of the sixteen codes in this group share ndmp_sm_reply as their reply
        // class.
        builder.put(0x20500200,
                new HandlerEntry(ndmp_sm_define_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500208,
                new HandlerEntry(ndmp_sm_delete_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500201,
                new HandlerEntry(ndmp_sm_start_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500203,
                new HandlerEntry(ndmp_sm_transfer_update_request.class, ndmp_sm_reply.class));
        builder.put(0x20500204,
                new HandlerEntry(ndmp_sm_abort_transfer_request.class, ndmp_sm_reply.class));
        builder.put(0x20500205,
                new HandlerEntry(ndmp_sm_quiesce_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500206,
                new HandlerEntry(ndmp_sm_resume_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500207,
                new HandlerEntry(ndmp_sm_break_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500209,
                new HandlerEntry(ndmp_sm_restart_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x2050020A,
                new HandlerEntry(ndmp_sm_release_relationship_request.class, ndmp_sm_reply.class));
        builder.put(0x20500219,
                new HandlerEntry(ndmp_sm_define_connection_request.class, ndmp_sm_reply.class));
        builder.put(0x20500221,
                new HandlerEntry(ndmp_sm_delete_connection_request.class, ndmp_sm_reply.class));
        // This code and the three puts after it have their own reply classes instead of the shared
        // ndmp_sm_reply.
        builder.put(0x20500222,
                new HandlerEntry(ndmp_sm_get_connection_status_request.class, ndmp_sm_get_connection_status_reply.class));
        builder.put(0x20500213,
                new HandlerEntry(ndmp_sm_get_status_request.class, ndmp_sm_get_status_reply.class));
        builder.put(0x20500214,
                new HandlerEntry(ndmp_sm_get_relationship_status_request.class, ndmp_sm_get_relationship_status_reply.class));
        // 0x20500217 is the only code in the 0x205002xx group with a null request class.
        builder.put(0x20500217,
                new HandlerEntry(null, ndmp_sm_get_info_reply.class));

        // Default classes for messages whose format depends on the extension version
        builder.put(0x2050030A,
                new HandlerEntry(ndmp_svs_get_status_request.class, ndmp_svs_get_status_reply.class));
        // Default restart-relationship pair. At extension version 6 and above, the request class
        // is replaced by the v6 variant and the reply class stays the same.
        builder.put(0x20500305,
                new HandlerEntry(ndmp_svs_restart_relationship_request.class, ndmp_svs_restart_relationship_reply.class));
        // Default create-relationship pair. A single setExtensionVersions call can overwrite it up
        // to three times, at versions 6, 7 and 9, and the last matching put wins.
        builder.put(0x20500300,
                new HandlerEntry(ndmp_svs_create_relationship_request.class, ndmp_svs_create_relationship_reply.class));
        // Default transfer-backup pair. Version 6 installs the v6 request, and version 7 or higher
        // then installs the v7 request.
        builder.put(0x20500302,
                new HandlerEntry(ndmp_svs_transfer_backup_request.class, ndmp_svs_transfer_backup_reply.class));

        // Default qtree-contents pair. Unlike the other version-dependent entries, both its
        // request and its reply switch to v4 classes at version 4.
        builder.put(0x20500120,
                new HandlerEntry(ndmp_snap_qtree_contents_request.class, ndmp_snap_qtree_contents_reply.class));

        // Default svp get-status pair. At version 4 and above only the reply class changes to its
        // v4 variant; the request class stays the same.
        builder.put(0x20500405,
                new HandlerEntry(ndmp_svp_get_status_request.class, ndmp_svp_get_status_reply.class));

        // Default recover-backup pair. Version 7 or 8 selects the v7 request and version 9 or
        // higher selects the v9 request, while the reply class is unchanged.
        builder.put(0x20500407,
                new HandlerEntry(ndmp_svp_recover_backup_request.class, ndmp_svp_recover_backup_reply.class));
        // Built once at class initialization and shared by all instances, which only copy from it.
        // It must not be modified directly; ImmutableMap rejects mutation with
        // UnsupportedOperationException.
        HANDLER_MAP_PROTOTYPE = builder.build();
    }

    /**
     * Per-instance mutable copy of the prototype. All lookups read this map, and after
     * construction only setExtensionVersions writes to it.
     */
    private Map<Integer, HandlerEntry> handlerTable;

    /**
     * Copying into a HashMap gives each instance its own table, so overrides applied to one
     * instance leave the prototype and other instances unchanged. The copy shares the HandlerEntry
     * objects, which needs no deep copy because their fields are final.
     */
    public NdmpHandlerTable() {
        // Make a copy of the handler prototype - this enables the handler table to be configurable
        // based on negotiated NDMP extension versions.
        handlerTable = new HashMap<>(HANDLER_MAP_PROTOTYPE);
    }

    /**
     * Returns true exactly when the code has an entry. This includes 0x902, whose classes are both
     * null, and 0x20520001 once setExtensionVersions has added it. It does not check whether a
     * request class exists.
     */
    public boolean isValidRequest(int messageCode) {
        return handlerTable.containsKey(messageCode);
    }

    /**
     * Throws IllegalArgumentException for an unregistered code but returns null for a registered
     * code with no request class. Callers must therefore tell an unknown code apart from a missing
     * request class. The message prints the code in decimal, so 0x900 appears as 2304.
     */
    public Class<? extends XdrAble> getRequestClass(int messageCode) {
        HandlerEntry entry = handlerTable.get(messageCode);
        if (entry == null) {
            throw new IllegalArgumentException(String.format("No request class for messageCode %d", messageCode));
        }
        return entry.requestClass;
    }

    /**
     * Same lookup as getRequestClass, but returns the reply half. In the prototype, every code has
     * a reply class except 0x902, for which this returns null.
     */
    public Class<? extends XdrAble> getReplyClass(int messageCode) {
        HandlerEntry entry = handlerTable.get(messageCode);
        if (entry == null) {
            throw new IllegalArgumentException(String.format("No reply class for messageCode %d", messageCode));
        }
        return entry.replyClass;

    }

    /**
     * Immutable pair of request and reply classes for one message code. Either half may be null,
     * and setExtensionVersions replaces whole entries in the map rather than modifying them.
     */
    private static class HandlerEntry {
        private final Class<? extends XdrAble> requestClass;
        private final Class<? extends XdrAble> replyClass;

        private HandlerEntry(Class<? extends XdrAble> requestClass, Class<? extends XdrAble> replyClass) {
            this.requestClass = requestClass;
            this.replyClass = replyClass;
        }
    }

    /**
     * Updates the handler table with the expected request/reply pair based on the negotiated
     * extension versions.
     */
    public void setExtensionVersions(Map<Short, Short> extensionVersions) {
        // Version of extension 0x2050; a missing entry counts as version 0
        Short svsExtVersion = extensionVersions.get((short) 0x2050);
        // With version 0, none of the thresholds below is met, so every 0x2050xxxx entry keeps its
        // prototype default. This method only adds or overwrites entries, so calling it again with
        // a lower version does not restore defaults. A null map argument throws
        // NullPointerException on the first get.
        if (svsExtVersion == null) {
            svsExtVersion = 0;
        }
        // The thresholds are cumulative, not exclusive ranges: version 9 passes all four checks,
        // and later blocks overwrite keys set by earlier ones. For example, at version 9,
        // 0x20500300 is put with the v6, then v7, then v9 request, leaving v9. 0x20500302 ends at
        // v7 because no higher block touches it. Each comparison unboxes the Short to an int.
        if (svsExtVersion >= 4) {
            handlerTable.put(0x2050030A,
                    new HandlerEntry(ndmp_svs_get_status_request.class, ndmp_svs_get_status_reply_v4.class));
            handlerTable.put(0x20500120,
                    new HandlerEntry(ndmp_snap_qtree_contents_request_v4.class, ndmp_snap_qtree_contents_reply_v4.class));
            handlerTable.put(0x20500405,
                    new HandlerEntry(ndmp_svp_get_status_request.class, ndmp_svp_get_status_reply_v4.class));
        }

        // For a peer at exactly version 6, these three v6 requests are final. 0x20500407 still
        // holds its default at this version because only the version 7 and 9 blocks change it.
        if (svsExtVersion >= 6) {
            handlerTable.put(0x20500305,
                    new HandlerEntry(ndmp_svs_restart_relationship_request_v6.class, ndmp_svs_restart_relationship_reply.class));
            handlerTable.put(0x20500300,
                    new HandlerEntry(ndmp_svs_create_relationship_request_v6.class, ndmp_svs_create_relationship_reply.class));
            handlerTable.put(0x20500302,
                    new HandlerEntry(ndmp_svs_transfer_backup_request_v6.class, ndmp_svs_transfer_backup_reply.class));
        }

        // At version 7 or 8, create-relationship and transfer-backup move to v7 requests and
        // recover-backup gets its v7 request. The replies keep their default classes.
        if (svsExtVersion >= 7) {
            handlerTable.put(0x20500300,
                    new HandlerEntry(ndmp_svs_create_relationship_request_v7.class, ndmp_svs_create_relationship_reply.class));
            handlerTable.put(0x20500302,
                    new HandlerEntry(ndmp_svs_transfer_backup_request_v7.class, ndmp_svs_transfer_backup_reply.class));
            handlerTable.put(0x20500407,
                    new HandlerEntry(ndmp_svp_recover_backup_request_v7.class, ndmp_svp_recover_backup_reply.class));
        }

        // Version 9 or higher overrides only 0x20500407 and 0x20500300. 0x20500302 keeps the v7
        // request set in the block above.
        if (svsExtVersion >= 9) {
            handlerTable.put(0x20500407,
                    new HandlerEntry(ndmp_svp_recover_backup_request_v9.class, ndmp_svp_recover_backup_reply.class));
            handlerTable.put(0x20500300,
                    new HandlerEntry(ndmp_svs_create_relationship_request_v9.class, ndmp_svs_create_relationship_reply.class));
        }

        // Any non-zero version of extension 0x2052 enables the data connection prepare message
        Short cabExtVersion = extensionVersions.get((short) 0x2052);
        // The null check must come first, because unboxing a missing entry would throw
        // NullPointerException. The comparison with the int literal unboxes the Short, so it
        // compares values, not references. A version of 0 and a missing entry both leave
        // 0x20520001 unregistered.
        if (cabExtVersion != null && cabExtVersion != 0) {
            // 0x20520001 is the only code that exists solely through this method. Until a non-zero
            // version arrives, isValidRequest returns false for it and both getters throw
            // IllegalArgumentException.
            handlerTable.put(0x20520001,
                    new HandlerEntry(ndmp_data_conn_prepare_request.class, ndmp_data_conn_prepare_reply.class));
        }
    }

}
