/*
 * Reads external-server and data-export configuration through two setter-injected DAOs and reports
 * whether export to a Graphite-format server is active. getExtDataConfig is keyed by the ID of the
 * server from getExtServerConfig, so callers look up the server first, as isOpmConnectedToGraphite
 * does.
 */
package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;
import com.soltevo.ipc.domain.dataexport.ExtServerConfig;
import com.soltevo.ipc.services.dataexport.dao.IExtDataConfigDao;
import com.soltevo.ipc.services.dataexport.dao.IExtServerConfigDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExtServerConfigService implements IExtServerConfigService {
	
	private IExtServerConfigDao serverConfigDao;
	
	private IExtDataConfigDao dataConfigDao;
	
	@Autowired
	public void setServerConfigDao (IExtServerConfigDao serverConfigDao) {
		this.serverConfigDao = serverConfigDao;
	}
	
	@Autowired
	public void setDataConfigDao(IExtDataConfigDao dataConfigDao) {
		this.dataConfigDao = dataConfigDao;
	}

	@Override
	public ExtServerConfig getExtServerConfig() {
		// Callers treat a null result as no configured server.
		return serverConfigDao.getExtServer();
	}
	
	@Override
	public ExtDataConfig getExtDataConfig(long serverId) {
		return dataConfigDao.getExtDataConfigByServer(serverId);
	}
	
	
	/**
	 * Returns true if OPM is connected to an external server, data 
	 * transmission is enabled and the data format is Graphite.
	 */
	@Override
	public boolean isOpmConnectedToGraphite(){
		final ExtServerConfig serverConfig = this.getExtServerConfig();
		if ( serverConfig != null){
			final ExtDataConfig dataConfig = this.getExtDataConfig(serverConfig.getId());
			
			// All three conditions must hold; a missing data config, disabled transmission or any
			// other format gives false.
			if(dataConfig != null && dataConfig.getDataTransmission() == ExtDataConfig.DataTransmission.ENABLE
					&& dataConfig.getDataFormat() == ExtDataConfig.DataFormat.GRAPHITE)
			{
				return true;
			}
		}
		
		return false;
	}
	
}
