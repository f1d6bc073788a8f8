/*
 * Declares one batch lookup that maps a set of vserver keys to VserverInfo records.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.info.VserverInfo;

import java.util.Map;
import java.util.Set;

public interface IVserverInfoDao {

  public Map<Long, VserverInfo> getVserverInfos(Set<Long> vserverKeys);
}
