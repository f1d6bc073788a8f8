package com.soltevo.common.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;

/**
 * Registry used to map {@link String} keys to a {@link RemoteObjectFactory}.
 */
public interface RemoteObjectFactoryRegistry extends Registry,Remote
{
  /**
   * Closes the registry and frees up all used resources
   * 
   * @throws RemoteException 
   */
  public void destroy() throws RemoteException;
}
