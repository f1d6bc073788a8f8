/*
 * Answers snapshot-policy questions for one object by passing its id straight to the autowired
 * snapshot-policy DAO. The service keeps no state of its own and adds no checks or conversion.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.resource.dao.ISnapShotPolicyDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class SnapShotPolicyService.
 *
 */
@Service
public class SnapShotPolicyService implements ISnapShotPolicyService {

  /** The snap shot policy dao. */
  @Autowired
  private ISnapShotPolicyDao snapShotPolicyDao;

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.ISnapShotPolicyService#getSnapShotPolicyName(long)
   */
  @Override
  public String getSnapShotPolicyName(long objId) {
    // The name comes back exactly as the DAO returns it, with no default substituted here.
    return snapShotPolicyDao.getSnapShotPolicyName(objId);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.ISnapShotPolicyService#isEnabled(long)
   */
  @Override
  public boolean isEnabled(long objId) {
    // Whatever the DAO reports for objId is returned unchanged.
    return snapShotPolicyDao.isEnabled(objId);
  }

}
