package com.soltevo.transition.common.constants;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NFS option names of the 7-Mode system and the NFS service fields of the cluster that they map to.
 */
public final class NfsConstants {

    private NfsConstants() {

    }

    /** 7-Mode option name to the cluster's nfs-service field of the same meaning, in collect order. */
    public static final Map<String, String> OPTION_NFS_7TOC_MAP;

    static {
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("nfs.v2.enable", "is-nfsv2-enabled");
        map.put("nfs.v3.enable", "is-nfsv3-enabled");
        map.put("nfs.v4.enable", "is-nfsv40-enabled");
        map.put("nfs.tcp.enable", "is-tcp-enabled");
        map.put("nfs.udp.enable", "is-udp-enabled");
        map.put("nfs.mount_rootonly", "is-mount-rootonly-enabled");
        map.put("nfs.nfs_rootonly", "is-nfs-rootonly-enabled");
        map.put("nfs.v4.acl.enable", "is-nfsv40-acl-enabled");
        map.put("nfs.v4.read_delegation", "is-nfsv40-read-delegation-enabled");
        map.put("nfs.v4.write_delegation", "is-nfsv40-write-delegation-enabled");
        map.put("nfs.v4.id.domain", "nfsv4-id-domain");
        map.put("nfs.tcp.xfersize", "tcp-max-xfer-size");
        map.put("nfs.ntacl_display_permissive_perms", "ntacl-display-permissive-perms");
        map.put("nfs.vstorage.enable", "is-vstorage-enabled");
        OPTION_NFS_7TOC_MAP = Collections.unmodifiableMap(map);
    }
}
