package com.soltevo.common.remote;

import com.soltevo.common.logging.NALogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.AccessException;
import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of a {@link RemoteObjectFactoryRegistry}
 */
public class RemoteObjectFactoryRegistryImpl extends UnicastRemoteObject implements RemoteObjectFactoryRegistry
{
  private static final NALogger logger = NALogger.getLogger();
  
  private int registryPort;
  
  private Map<String,Remote> bindings; 
  
  private Registry bootstrapRegistry;
  
  static final String REGISTRY_BIND_NAME = "remote.object.factory.registry";
  
  /**
   * @param registryPort port on which the bootstrap RMI registry is created
   * @throws RemoteException
   */
  public RemoteObjectFactoryRegistryImpl(int registryPort) throws RemoteException
  {
    try
    {
      bindings = new ConcurrentHashMap<String,Remote>();
    
      logger.internal("RemoteObjectFactoryRegistryImpl: initializing on port %s",registryPort);
      
      bootstrapRegistry = LocateRegistry.createRegistry(registryPort);
      
      this.registryPort = registryPort;
      
      bootstrapRegistry.bind(REGISTRY_BIND_NAME, this);
    }
    catch (AlreadyBoundException e) {
      // since this is initializing the registry, there should not be something already bound
      throw new RuntimeException(e);
    }
  }
  
  /**
   * @param registryHost host of the bootstrap RMI registry
   * @param registryPort port of the bootstrap RMI registry
   * @return the registry bound in the bootstrap RMI registry
   */
  public static RemoteObjectFactoryRegistry getRegistry(String registryHost,int registryPort)
  {
    logger.internal("RemoteObjectFactoryRegistryImpl: getting registry at //%s:%s",registryHost,registryPort);
    try
    {
      // get the bootstrap registry management object
      Registry bootstrapRegistry = LocateRegistry.getRegistry(registryHost, registryPort);
      
      // get the registry management object
      RemoteObjectFactoryRegistry instance = (RemoteObjectFactoryRegistry) bootstrapRegistry.lookup(REGISTRY_BIND_NAME);
      
      return instance;
    }
    catch (RemoteException e)
    {
      throw new RuntimeException(e);
    }
    catch (NotBoundException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Helper to return a registry using the local host address as the registry host
   * 
   * @param registryPort port of the bootstrap RMI registry
   * @return the registry bound in the bootstrap RMI registry
   */
  public static RemoteObjectFactoryRegistry getRegistry(int registryPort)
  {
    try {
      return getRegistry(InetAddress.getLocalHost().getHostAddress(),registryPort);
    } catch (UnknownHostException e) {
      throw new RuntimeException(e);
    }
  }
  
  /* (non-Javadoc)
   * @see com.soltevo.common.remote.RemoteObjectFactoryRegistry#destroy()
   */
  @Override
  public void destroy()
  {
    try
    {
      logger.internal("RemoteObjectFactoryRegistryImpl: shutting down on port %s",registryPort);
      
      // remove this registry and the bootstrap registry from the RMI runtime
      UnicastRemoteObject.unexportObject(this,true);
      UnicastRemoteObject.unexportObject(bootstrapRegistry, true);
    }
    catch (RemoteException e)
    {
      // we are shutting down and this is not a critical exception
      logger.internal("Ignoring exception while destroying RemoteObjectFactoryRegistryImpl.", e);
    }
      
  }
  
  /* (non-Javadoc)
   * @see java.rmi.registry.Registry#bind(java.lang.String, java.rmi.Remote)
   */
  @Override
  public void bind(String name, Remote obj) throws RemoteException, AlreadyBoundException
  {
    // verify that nothing is already bound 
    if (bindings.containsKey(name))
    {
      throw new AlreadyBoundException(name);
    }

    // verify that the object is a remote object factory
    checkType(obj);
    
    bindings.put(name,obj);
  }

  /* (non-Javadoc)
   * @see java.rmi.registry.Registry#list()
   */
  @Override
  public String[] list() throws RemoteException
  {
    return bindings.keySet().toArray(new String[0]);
  }

  /* (non-Javadoc)
   * @see java.rmi.registry.Registry#lookup(java.lang.String)
   */
  @Override
  public Remote lookup(String name) throws RemoteException, NotBoundException
  {
    Remote obj = bindings.get(name);
    
    if (obj == null)
    {
        throw new NotBoundException(name);
    }
    
    return obj;
  }

  /* (non-Javadoc)
   * @see java.rmi.registry.Registry#rebind(java.lang.String, java.rmi.Remote)
   */
  @Override
  public void rebind(String name, Remote obj) throws RemoteException
  {
    checkType(obj);
    bindings.put(name,obj);
  }

  /* (non-Javadoc)
   * @see java.rmi.registry.Registry#unbind(java.lang.String)
   */
  @Override
  public void unbind(String name) throws RemoteException, NotBoundException
  {
    
    Remote obj = bindings.remove(name);
    
    if (obj == null)
    {
      throw new NotBoundException(name);
    }
  }

  private void checkType(Remote obj) throws AccessException {
    if(!(obj instanceof RemoteObjectFactory)) {
      throw new AccessException("Only RemoteObjectFactory's allowed in RemoteObjectFactoryRegistryImpl");
    }
  }
  
  
  @Override
  protected void finalize() throws Throwable {
    bindings.clear();
    super.finalize();
  }
}
