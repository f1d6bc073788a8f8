/*
 * Contract for fetching CIFS shares by id or id set, or grouped into sets per volume.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.CifsShare;

import java.util.Map;
import java.util.Set;

public interface ICifsShareService {

	CifsShare getCifsShare(long cifsShareId);

	Map<Long, CifsShare> getCifsShares(Set<Long> cifsShareIds);

	Map<Long, Set<CifsShare>> getCifsSharesByVolumes(Set<Long> volumeIds);

	Set<CifsShare> getCifsSharesByVolume(long volumeId);
}
