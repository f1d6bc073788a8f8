/*
 * Contract for NFS exports of one volume, or of a set of volumes as an id-keyed map.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.NFSExports;

import java.util.Map;
import java.util.Set;

public interface INFSExportsService {
	Map<Long, NFSExports> getNFSExportsByVolumes(Set<Long> volumeIds);

	NFSExports getNFSExportsByVolume(long volumeId);
}
