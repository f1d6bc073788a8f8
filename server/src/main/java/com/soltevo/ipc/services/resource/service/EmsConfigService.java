/*
 * Keeps an in-memory lookup of EMS configurations keyed by message name. init loads the configured
 * set from the DAO into a static map, and getEmsConfig reads only that map, so init must run after
 * injection and before any lookup.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.resource.dao.IEmsConfigDao;
import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmsConfigService implements IEmsConfigService {

	private static Map<String, NetAppEmsConfig> emsConfigCache = new HashMap<>();
	private IEmsConfigDao emsConfigDao;

	@Override
	public void init() {
		Set<NetAppEmsConfig> emsConfigs = emsConfigDao.getAddedEmsConfigs();
		if (emsConfigs != null) {
			for (NetAppEmsConfig emsConfig : emsConfigs) {
				// Entries sharing a message name overwrite one another, and a repeated init adds
				// or replaces entries without removing earlier ones.
				emsConfigCache.put(emsConfig.getMessageName(), emsConfig);
			}
		}
	}

	@Override
	public NetAppEmsConfig getEmsConfig(String msgName) {
		return emsConfigCache.get(msgName);
	}

	@Autowired
	public void setEmsConfigDao(IEmsConfigDao emsConfigDao) {
		this.emsConfigDao = emsConfigDao;
	}

}
