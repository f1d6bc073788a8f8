/*
 * Serves pages of SVMs, and single SVMs by resource key, through PagedInventoryDao by handing it
 * the count and select SQL, the key WHERE clause, the reference query, the attribute-to-column
 * map, the search columns and the row mapper. The base class fills the schema into {0} and runs
 * the queries. complete is not overridden, so the base no-op runs and each SVM is read in one
 * query.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.datacenter.model.SVM;
import com.soltevo.datacenter.model.rowmapper.SVMRowMapper;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.RowMapper;

/**
 * Reads SVMs (vservers) with their cluster and IP space from the inventory schema. The column
 * labels are the ones SVMRowMapper reads.
 */
@Named("DatacenterSVMDao")
@RequestScoped
public class SVMDao extends PagedInventoryDao<SVM> {

    /**
     * Filled once by the static block; each entry gives the SQL column and type used when that
     * grid attribute is filtered or sorted on.
     */
    private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();

    /**
     * Shared by the count and the select, so both cover the same rows. The INNER JOIN drops an SVM
     * without a cluster row; the LEFT OUTER JOIN keeps an SVM without an IP space, with null
     * IPSPACE columns.
     */
    private static final String SVM_JOINS = " INNER JOIN {0}.CLUSTER C on V.CLUSTERID = C.OBJID "
            + " LEFT OUTER JOIN {0}.NETWORK_IP_SPACE IPSPACE on V.NETWORKIPSPACEID = IPSPACE.OBJID ";

    static {
        UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("V.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("V.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("V.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.STATE, new SQLColumn("V.OPERATIONALSTATE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.SUBTYPE, new SQLColumn("V.SUBTYPE", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LANGUAGE, new SQLColumn("V.LANGUAGE", String.class));
        // The protocol and service flags are stored as integers and typed Integer here.
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CIFSENABLED, new SQLColumn("V.CIFSENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NFSENABLED, new SQLColumn("V.NFSENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.ISCSIENABLED, new SQLColumn("V.ISCSIENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NVMEENABLED, new SQLColumn("V.NVMEENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.FCPENABLED, new SQLColumn("V.FCPENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.NISENABLED, new SQLColumn("V.NISENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.LDAPENABLED, new SQLColumn("V.LDAPCLIENTENABLED", Integer.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_KEY, new SQLColumn("IPSPACE.RESOURCEKEY", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_UUID, new SQLColumn("IPSPACE.UUID", String.class));
        UI_TO_DB_COLUMN_MAP.put(AttributeType.IPSPACE_NAME, new SQLColumn("IPSPACE.NAME", String.class));
    }

    public SVMDao() {
        // The select reads more columns than the map lists, such as the DNS, CIFS server and NIS
        // fields, so these reach the row mapper but no grid attribute names them. The reference
        // query reads the vserver table alone, so it finds an SVM by key even without its cluster
        // row.
        super("SELECT COUNT(*) FROM {0}.VSERVER V " + SVM_JOINS,
                "SELECT V.OBJID, V.RESOURCEKEY, V.UUID, V.NAME, V.OPERATIONALSTATE, V.SUBTYPE, V.LANGUAGE, "
                        + " V.CIFSENABLED, V.NFSENABLED, V.ISCSIENABLED, V.NVMEENABLED, V.FCPENABLED, V.NISENABLED, "
                        + " V.LDAPCLIENTENABLED, V.DNSENABLED, V.CIFSSERVER, V.CIFSDOMAIN, V.SNAPSHOTPOLICYID, "
                        + " V.DNSSERVERS, V.DNSDOMAINNAMES, V.ACTIVENISSERVERS, V.ACTIVENISDOMAINNAME, "
                        + " V.NAMESERVERSWITCH, C.RESOURCEKEY, C.UUID, C.NAME, IPSPACE.RESOURCEKEY, IPSPACE.UUID, "
                        + " IPSPACE.NAME FROM {0}.VSERVER V " + SVM_JOINS,
                " WHERE V.RESOURCEKEY = ? ",
                "SELECT V.OBJID AS OBJID, V.RESOURCEKEY AS RESOURCEKEY, V.UUID AS UUID, V.NAME AS NAME, "
                        + " V.CLUSTERID AS CLUSTERID FROM {0}.VSERVER V WHERE V.RESOURCEKEY = ?",
                UI_TO_DB_COLUMN_MAP, List.of("V.NAME", "V.UUID", "C.NAME"));
    }

    @Override
    protected RowMapper<SVM> rowMapper() {
        // A new mapper is built on each call.
        return new SVMRowMapper();
    }

    /**
     * The SVM reference (id, key, uuid, name, cluster id) of the key, or null when none has it.
     */
    public ObjectReference getSvmRefrenceByResourceKey(String svmKey) {
        // getReference logs a missing key at error level and yields null.
        return getReference(svmKey);
    }
}
