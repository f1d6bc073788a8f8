/*
 * Contract for looking up CIFS shares by id, by a set of ids, or grouped by the volume they belong
 * to.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.CifsShare;

import java.util.Map;
import java.util.Set;

public interface ICifsShareDao {

    CifsShare getCifsShare(long cifsShareId);

    Map<Long, CifsShare> getCifsShares(Set<Long> cifsShareIds);

    Map<Long, Set<CifsShare>> getCifsSharesByVolumes(Set<Long> volumeIds);

    Set<CifsShare> getCifsSharesByVolume(long volumeId);

}
