package com.soltevo.common.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Creates remote objects in a new JVM.
 * 
 */
public interface RemoteObjectFactory extends Remote {
  
  /**
   * Create a remote object in a new JVM.
   * 
   * @param remoteObjectClass remote object class
   * @param constructorArgs constructor arguments
   * @return Remote instance of the requested remote object
   * @throws RemoteException
   */
  public <T extends Remote> T newRemoteObject(Class<T> remoteObjectClass, Object... constructorArgs) throws RemoteException;
  
  /**
   * destroy this {@link RemoteObjectFactory} and any object that it created
   * 
   * @throws RemoteException 
   */
  public void destroy() throws RemoteException;
  
  /**
   * ping this {@link RemoteObjectFactory}
   * 
   * @throws RemoteException 
   */
  public void ping() throws RemoteException;
}
