package com.soltevo.ipc.services.common.dao;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IVserverService;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import net.openhft.koloboke.collect.set.hash.HashLongSet;
import net.openhft.koloboke.collect.set.hash.HashLongSets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Caches the known table names per schema.
 */
@Service
public class TableNameCacheService {

	private static final String NETAPP_PERF_DB = "netapp_performance";
	private final ConcurrentMap<String, Set<String>> tables = Maps.newConcurrentMap();
	private IVserverService vserverService;

	/**
	 * Checks if the table exists in a schema
	 *
	 * @param schema
	 * 	the schema name
	 * @param table
	 * 	the table name
	 * @return true if the table exists in the schema, false otherwise
	 */
	public boolean doesTableExist(String schema, String table) {
		Set<String> tableNames = tables.get(schema);
		return tableNames != null && tableNames.contains(table);
	}

	/**
	 * Adds a table to the cache
	 *
	 * @param schema
	 * 	the schema name
	 * @param table
	 * 	the table name
	 */
	public void addTable(String schema, String table) {
		Set<String> tableNames = tables.get(schema);
		if (tableNames == null) {
			tableNames = Sets.newHashSet(table);
		} else {
			tableNames.add(table);
		}
		tables.put(schema, tableNames);
	}

	/**
	 * Removes the cached netapp_performance sharded tables that belong to the
	 * given cluster or to vservers that are not known in other clusters.
	 *
	 * @param clusterId
	 * 	the cluster id
	 */
	public void removeShardedNetappPerfTables(final long clusterId) {
		Set<String> netappPerfTables = tables.get(NETAPP_PERF_DB);
		if (netappPerfTables == null || netappPerfTables.isEmpty()) {
			return;
		}

		Set<Vserver> vservers = vserverService.getVservers();
		HashLongSet vserverIds = HashLongSets.newMutableSet();
		for (Vserver vserver : vservers) {
			if (vserver.getClusterId() != clusterId) {
				vserverIds.add(vserver.getObjId());
			}
		}

		Iterator<String> iter = netappPerfTables.iterator();
		while (iter.hasNext()) {
			String table = iter.next().toLowerCase();
			//volume performance tables
			if (table.matches("^(sample|summary)_(volume)_\\d+$")) {
				String parts[] = table.split("_");
				long vserverId = Long.parseLong(parts[parts.length - 1]);
				if (!vserverIds.contains(vserverId)) {
					iter.remove();
				}
			} else if (table.matches("^(sample|summary)_.+_" + clusterId + "$")) { //sharded cluster perf tables
				iter.remove();
			}
		}
	}

	@Autowired
	public void setVserverService(IVserverService vserverService) {
		this.vserverService = vserverService;
	}
}
