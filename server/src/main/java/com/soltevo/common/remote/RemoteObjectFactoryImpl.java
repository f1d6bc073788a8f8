/*
 * Runs as the main class of a JVM spawned by RemoteObjectFactoryFactory. main reads the registry
 * host, port and GUID, and the constructor binds this factory under the GUID string in the
 * parent's registry, where the parent polls for it. The parent then calls newRemoteObject to build
 * objects reflectively inside this JVM. The JVM ends through System.exit, either one second after
 * destroy or as soon as RMI reports no remaining references.
 */
package com.soltevo.common.remote;

import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.common.util.GUID;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.rmi.server.Unreferenced;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of the {@link RemoteObjectFactory}
 */
public class RemoteObjectFactoryImpl extends UnicastRemoteObject implements RemoteObjectFactory,Unreferenced
{
  private static final NALogger logger = NALogger.getLogger();
  
  private GUID guid;
  private String registryHost;
  private int registryPort;
  private Registry remoteObjectFactoryRegistry;
  
  @SuppressWarnings("javadoc")
  public RemoteObjectFactoryImpl(String registryHost,int registryPort,GUID guid) throws RemoteException {
    this.registryHost = registryHost;
    this.registryPort = registryPort;
    this.guid = guid;
    
    // Binding happens after the UnicastRemoteObject constructor has exported this object, so the
    // parent's lookup receives a usable stub.
    bind();
  }
  
  private void bind() throws RemoteException {
    logger.internal("RemoteObjectFactoryImpl finding registry at %s:%s", registryHost, registryPort);
    try {
      remoteObjectFactoryRegistry = RemoteObjectFactoryRegistryImpl.getRegistry(registryHost, registryPort);
      
      // bind to the registry
      logger.internal("RemoteObjectFactoryImpl binding to %s",getBindURL());
      // The parent registry's rebind accepts only RemoteObjectFactory instances and replaces any
      // existing entry, so a repeated bind under the same GUID does not raise
      // AlreadyBoundException.
      remoteObjectFactoryRegistry.rebind(guid.toString(),this);
      logger.internal("RemoteObjectFactoryImpl bound to %s", getBindURL());
    } catch(RemoteException e) {
      logger.internal("RemoteObjectFactoryImpl bind error.", e);
      throw e;
    }
  }
  
  private void unbind() throws RemoteException {
    try {
      // NotBoundException is ignored, so a second destroy call does not fail here.
      remoteObjectFactoryRegistry.unbind(guid.toString());
    } catch (NotBoundException e) {
      // ignore
    }
  }
  
  /* (non-Javadoc)
   * @see com.soltevo.common.remote.RemoteObjectFactory#newRemoteObject(java.lang.Class, java.lang.Object[])
   */
  @Override
  public <T extends Remote> T newRemoteObject(Class<T> remoteObjectClass, Object... constructorArgs)
      throws RemoteException {
    // The constructor is found by exact match against the argument classes, and getConstructor
    // sees only public constructors; a mismatch ends as a wrapped NoSuchMethodException.
    try
    {
      // get the constructor classes
      Class<?>[] constructorClassArgs = ClassUtils.extractClasses(constructorArgs);
      
      // get the public constructor
      Constructor<T> constructor = remoteObjectClass.getConstructor(constructorClassArgs);
      
      // mark the constructor so that access checks are skipped
      constructor.setAccessible(true);
      
      T remoteObject = constructor.newInstance(constructorArgs);
      
      // Gives a created object a way to end this factory's JVM itself; the RemoteException from
      // destroy is swallowed.
      if (remoteObject instanceof RemoteObjectFactoryAware) {
          ((RemoteObjectFactoryAware)remoteObject).
              setDestroyRunnable(new Runnable() {
            @Override
            public void run() {
              try {
                destroy();
              } catch (RemoteException e) {
                // we are destroying...
              }
            }
          });
      }
        
      return remoteObject;
    }
    catch (InstantiationException e) {
      // Each reflective failure, including an exception thrown by the target constructor
      // (InvocationTargetException), is rethrown unchecked and reaches the remote caller that way.
      throw new RuntimeException(e);
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
    catch (SecurityException e) {
      throw new RuntimeException(e);
    }
    catch (NoSuchMethodException e) {
      throw new RuntimeException(e);
    }
    catch (IllegalArgumentException e) {
      throw new RuntimeException(e);
    }
    catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }
  
  /* (non-Javadoc)
   * @see com.soltevo.common.remote.RemoteObjectFactory#destroy()
   */
  @Override
  public void destroy() throws RemoteException {
    
    // Unbinding first means the parent's registry stops returning this factory before the JVM
    // exits.
    unbind();
    
    // delay shutdown of JVM so that RemoteObjectFactory can return execution to the calling thread
    ScheduledExecutorService scheduledExecutorService=Executors.newSingleThreadScheduledExecutor();
    
    // The exit runs on another thread one second later, so this remote destroy call can return its
    // reply before the JVM dies.
    scheduledExecutorService.schedule(new Runnable(){
      @edu.umd.cs.findbugs.annotations.SuppressWarnings("Dm")
      @Override
      public void run() {
        System.out.println(MessageBundle.localizeMessage(MsgKey.REMOTE_REMOTE_OBJECT_FACTORY_SHUTDOWN));
        System.exit(0);
      }}, 1, TimeUnit.SECONDS);
  }
  
  /* (non-Javadoc)
   * @see java.rmi.server.Unreferenced#unreferenced()
   */
  @edu.umd.cs.findbugs.annotations.SuppressWarnings("Dm")
  @Override
  public void unreferenced() {
    logger.internal("RemoteObjectFactory unreferenced");
    // RMI calls this when no client holds a live reference, for example after the parent JVM is
    // gone; the child JVM then ends at once.
    System.exit(0);
  }

  /* (non-Javadoc)
   * @see com.soltevo.common.remote.RemoteObjectFactory#ping()
   */
  @Override
  public void ping() throws RemoteException {
  }
  
  String getBindURL()
  {
    return String.format("%s:%s/%s",registryHost,registryPort,guid);
  }
  
  /**
   * @param args rmi registry host, rmi registry port, remote object factory guid
   * @throws RemoteException
   */
  public static void main(String[] args) throws RemoteException
  {
    // The three arguments arrive in this order from
    // RemoteObjectFactoryRequest.createJvmLaunchCommand as called by RemoteObjectFactoryFactory.
    if (args.length != 3) {
      throw new RuntimeException("Usage: " + RemoteObjectFactoryImpl.class.getName() + " <rmi registry host> <rmi registry port> <guid>");
    }
    
    String registryHost = args[0];
    String registryPort = args[1];
    GUID guid = new GUID(args[2]);
    
    // A non-numeric port throws NumberFormatException. main then returns, but the exported object
    // keeps the JVM running until one of the System.exit paths runs.
    RemoteObjectFactoryImpl remoteObjectFactoryImpl = new RemoteObjectFactoryImpl(registryHost,Integer.valueOf(registryPort),guid);
    logger.info(MsgKey.REMOTE_REMOTE_OBJECT_FACTORY_STARTED,remoteObjectFactoryImpl.getBindURL());
  }
}
