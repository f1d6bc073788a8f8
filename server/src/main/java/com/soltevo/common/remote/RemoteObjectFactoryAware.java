package com.soltevo.common.remote;

/**
 * Implement this interface to allow objects to affect the associated RemoteObjectFactory
 */
public interface RemoteObjectFactoryAware {
  /**
   * Callback to set runnable that destroys the associated RemoteObjectFactory
   * 
   * @param destroyRunnable runnable that destroys the associated RemoteObjectFactory
   */
  public void setDestroyRunnable(Runnable destroyRunnable);
}
