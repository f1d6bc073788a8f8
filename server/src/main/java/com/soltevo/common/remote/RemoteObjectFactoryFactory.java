package com.soltevo.common.remote;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.remote.jvm.JvmLaunchCommand;
import com.soltevo.common.remote.jvm.JvmLaunchResult;
import com.soltevo.common.util.GUID;
import com.soltevo.common.util.Utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates new {@link RemoteObjectFactory} instances.
 *  
 * This class is responsible for initializing the registry in the parent JVM if no
 * existing registry is being utilized and creating new JVMs for the new {@link RemoteObjectFactory}.  
 * 
 */
public class RemoteObjectFactoryFactory {
  
  private static final NALogger logger = NALogger.getLogger();
  private int registryPort;
  private int spawnTimeout = 60000;     // 60 seconds
  private int spawnInterval = 1000;     // 1 second
  private String registryHost;
  private long lastSpawnTime;
  private RemoteObjectFactoryRegistry remoteObjectFactoryRegistry;
  private Set<GUID> spawnedRemoteObjectFactoryGUIDs = new HashSet<GUID>();
  private boolean createRegistry = true;
  
  /**
   * @param registryPort port to use to create RMI registry, if createRegistry is set to false
   * then this port will be used to find the existing registry
   * @param createRegistry if true then registry is created if it does not already exist   
   */
  public RemoteObjectFactoryFactory(int registryPort,boolean createRegistry) {
    this.registryPort = registryPort;
    this.createRegistry = createRegistry;
    init();
  }
  
  /**
   * Constructor that performs no initialization and does not attempt to create a registry.
   * Subclasses of this class which manage their own RMI registry can use it and find
   * the existing registry themselves.  
   */
  protected RemoteObjectFactoryFactory() {
  }
  
  /**
   * Initialize the RMI registry in the this JVM if and existing registry is not being used.
   */
  public void init() {
      try {
          // determine the local host address
          registryHost = InetAddress.getLocalHost().getHostAddress();
          if (createRegistry)
          {
            remoteObjectFactoryRegistry = new RemoteObjectFactoryRegistryImpl(registryPort);
            logger.internal("Started RMI Registry //%s:%d", registryHost, registryPort);
          }
          else
          {
            // get the existing registry
            remoteObjectFactoryRegistry = RemoteObjectFactoryRegistryImpl.getRegistry(registryPort);
            logger.internal("Using RMI Registry //%s:%d", registryHost, registryPort);
          }
      } catch (UnknownHostException e) {
          throw new RuntimeException(e);
      } catch (RemoteException e) {
          throw new RuntimeException(e);  
      }
  }

  /**
   * Spawn a new JVM hosting a {@link RemoteObjectFactory} and wait for it to register.
   * Spawns are delayed so that at least the spawn interval elapses between them.
   *   
   * @param remoteObjectFactoryRequest Details about the requested {@link RemoteObjectFactory}
   * @return new {@link RemoteObjectFactory} instance
   */
  public RemoteObjectFactory createRemoteObjectFactory(RemoteObjectFactoryRequest remoteObjectFactoryRequest) 
  {
    // create a GUID used to tightly bind the parent JVM and the spawned JVM
    GUID guid = new GUID();
    
    // spawn a new JVM using the request's launcher
    JvmLaunchResult launchResult = spawnRemoteObjectFactoryJVM(remoteObjectFactoryRequest,guid);

    try
    {
      // get a reference to remote object factory
      RemoteObjectFactory remoteObjectFactory =  lookupRemoteObjectFactory(launchResult, guid);
      
      // save the GUID so that on shutdown all spawned factories will be shutdown
      spawnedRemoteObjectFactoryGUIDs.add(guid);
    
      return remoteObjectFactory;
    }
    catch(RuntimeException e)
    {
      // shutdown JVM
      launchResult.destroy();
      throw e;
    }
  }
   
  /**
   * Spawns a new JVM with the launcher of the request
   * @param remoteObjectFactoryRequest Details about the requested {@link RemoteObjectFactory}
   * @param guid uniqueID that cannot be duplicated and is shared between the parent and newly spawn JVM
   * @return result of the JVM launch
   */
  private JvmLaunchResult spawnRemoteObjectFactoryJVM(RemoteObjectFactoryRequest remoteObjectFactoryRequest,GUID guid)
  {
    // get the command for the new JVM
    JvmLaunchCommand command = createJvmLaunchCommand(remoteObjectFactoryRequest,guid);

    synchronized (this)
    {
      for(;;)
      {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastSpawnTime > spawnInterval)
        {
          JvmLaunchResult jvmLaunchResult = remoteObjectFactoryRequest.getJvmLauncher().launch(command);
          lastSpawnTime = System.currentTimeMillis();
          
          return jvmLaunchResult;
        }
        else
        {
          // wait at least spawnInterval between JVM spawns
          long delay = spawnInterval - (currentTime - lastSpawnTime);
          logger.internal("Spawn of new RemoteObjectFactory requested within spawn interval - delaying %dms",delay);
          Utils.sleep(delay);
        }
      }
    }
  }
 
  /**
   * Creates a new {@link JvmLaunchCommand} for the requested {@link RemoteObjectFactory}
   * 
   * @param remoteObjectFactoryRequest Details about the requested {@link RemoteObjectFactory}
   * @param guid uniqueID that cannot be duplicated and is shared between the parent and newly spawn JVM
   * @return command to launch the new JVM
   */
  protected JvmLaunchCommand createJvmLaunchCommand(RemoteObjectFactoryRequest remoteObjectFactoryRequest,GUID guid)
  {
    return remoteObjectFactoryRequest.createJvmLaunchCommand(registryHost,Integer.toString(registryPort),guid.toString());
  }
  
  /**
   * lookup the remote object factory in the registry using the specified GUID
   * 
   * @param jvmLaunchResult result of spawning a {@link RemoteObjectFactory} in a new JVM
   * @param guid uniqueID that cannot be duplicated. The spawned JVM will use this same ID to register itself with the parent JVM.
   * @return remote object factory 
   */
  private RemoteObjectFactory lookupRemoteObjectFactory(JvmLaunchResult jvmLaunchResult,GUID guid)
  {
    int msecsWaited = 0;
    
    // loop until the RemoteObjectFactory is registered or there is a timeout
    while(msecsWaited < spawnTimeout)
    {
      try
      {
          // attempt to find the registry object factory
          RemoteObjectFactory remoteObjectFactory = (RemoteObjectFactory) remoteObjectFactoryRegistry.lookup(guid.toString());
          logger.internal("Successfully bound to RemoteObjectFactory with GUID %s",guid);
          
          return remoteObjectFactory;
      }
      catch (RemoteException e1) {
          // this is a fatal error
          throw new RuntimeException(logger.error(MsgKey.REMOTE_UNABLE_TO_CONNECT_TO_SPAWNED_JVM_EXCEPTION,e1,e1.getLocalizedMessage()),e1);
      } 
      catch (NotBoundException e2) {
          // not registered yet, wait until the timeout period elapses
      }
      
      logger.internal("Waiting for RemoteObjectFactory to be registered with GUID %s ...",guid);
            
      // wait a bit, then see if there is a remote object factory
      Utils.sleep(1000);
      msecsWaited += 1000;
      
      // check if JVM has died
      if(jvmLaunchResult.isRunning() == false)
      {
        throw new RuntimeException(logger.error(MsgKey.REMOTE_UNABLE_TO_CONNECT_TO_SPAWNED_JVM_EXCEPTION,jvmLaunchResult));
      }
    }
    
    // timeout exceptions and print max wait duration
    throw new RuntimeException(logger.error(MsgKey.REMOTE_UNABLE_TO_CONNECT_TO_SPAWNED_JVM_TIMEOUT,spawnTimeout/1000.0D,jvmLaunchResult));
  }
  
  /**
   * @param createRegistry the createRegistry to set
   */
  public void setCreateRegistry(boolean createRegistry) {
      this.createRegistry = createRegistry;
  }
  
  /**
   * @param registryPort the registryPort to set
   */
  public void setRegistryPort(int registryPort) {
    this.registryPort = registryPort;
  }

  /**
   * @param spawnTimeout the spawnTimeout to set
   */
  public void setSpawnTimeout(int spawnTimeout) {
    this.spawnTimeout = spawnTimeout;
  }

  /**
   * set the requested spawn interval.  
   * 
   * @param spawnInterval simultaneous spawns within this timeout are delayed
   */
  public synchronized void setSpawnInterval(int spawnInterval) {
    this.spawnInterval = spawnInterval;
  }

  /**
   * Clean up the spawned JVMs and persistent registry
   */
  public void destroy() {
      destroyAllSpawnedRemoteObjectFactories();
      destroyRMIRegistry();
  }
  
  /**
   * shutdown all JVMs for spawned {@link RemoteObjectFactory} instances.
   */
  public void destroyAllSpawnedRemoteObjectFactories() {
      logger.internal("Destroying all spawned RemoteObjectFactories");
      for(GUID guid : spawnedRemoteObjectFactoryGUIDs)
      {
        try {
            // lookup the RemoteObjectFactory
            RemoteObjectFactory remoteObjectFactory = (RemoteObjectFactory) remoteObjectFactoryRegistry.lookup(guid.toString());
            // tell the RemoteObjectFactory to destroy itself and the JVM
            remoteObjectFactory.destroy();
        } catch (RemoteException exception) {
            // we are shutting down and this is not a critical exception
            logger.internalTrace("Ignoring exception while destroying RemoteObjectFactory.", exception);
        } catch (NotBoundException exception) {
            // we are shutting down and this is not a critical exception
            logger.internalTrace("Ignoring exception while destroying RemoteObjectFactory.", exception);
        }
      }
  }
  
  /**
   * Hook to destroy the RMI registry if it was started in this JVM.
   */
  void destroyRMIRegistry() {
      if (createRegistry)
      {
          if(remoteObjectFactoryRegistry != null) {
              logger.internal("Destroying RMI Registry //%s:%d", registryHost, registryPort);
  
              try {
                  remoteObjectFactoryRegistry.destroy();
                  remoteObjectFactoryRegistry = null;
              } catch (RemoteException e) {
                  logger.internal("Ignoring exception while destroying RemoteObjectFactoryRegistry.", e);
              }
          }
      }
  }
  
  @Override
  protected void finalize() throws Throwable {
      destroyRMIRegistry();
      super.finalize();
  }
}
