/*
 * Builds NFSExports values from volumes rather than reading them from storage: each volume fetched
 * from IVolumeService is turned into one export by createNFSExports.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.NFSExports;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NFSExportsService implements INFSExportsService {
	private IVolumeService volumeService;

	@Override
	public Map<Long, NFSExports> getNFSExportsByVolumes( final Set<Long> volumeIds )
	{
		final Map<Long, Volume> volumes = this.volumeService.getVolumes( volumeIds );
		final Map<Long, NFSExports> targetMap = Maps.newHashMap();
		// Iterates the requested ids, not the returned map, so every id must have a volume; a
		// missing one arrives as null and createNFSExports throws NullPointerException.
		for ( final Long targetId : volumeIds ) {
			targetMap.put( targetId, createNFSExports(volumes.get(targetId)) );
		}
		return targetMap;
	}

	@Override
	public NFSExports getNFSExportsByVolume( final long volumeId )
	{
		final Volume volume = this.volumeService.getVolume( volumeId );
		return createNFSExports(volume);
	}

	private NFSExports createNFSExports( final Volume volume )
	{
		// Example: volume 42 named vol1 yields 42, "nfsexport-id-42", "nfsexport-vol1", 42 and its
		// vserver id.
		return new NFSExports( volume.getObjId(),
				"nfsexport-id-" + volume.getObjId(),
				"nfsexport-" + volume.getName(),
				volume.getObjId(),
				volume.getVserverId() );
	}

	@Autowired
	public void setVolumeService( final IVolumeService volumeService )
	{
		this.volumeService = volumeService;
	}
}
