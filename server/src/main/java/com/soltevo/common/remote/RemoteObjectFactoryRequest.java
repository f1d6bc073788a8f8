package com.soltevo.common.remote;

import com.soltevo.common.remote.jvm.JvmLaunchCommand;
import com.soltevo.common.remote.jvm.JvmLauncher;

/**
 * Contains details about a requested {@link RemoteObjectFactory}.
 *
 */
public class RemoteObjectFactoryRequest {

  private JvmLauncher jvmLauncher;
  
  /**
   * Creates new instance
   * 
   * @param jvmLauncher used to launch JVM
   */
  public RemoteObjectFactoryRequest(JvmLauncher jvmLauncher) {
      this.jvmLauncher = jvmLauncher;
  }
  

  /**
   * @return the {@link JvmLauncher}
   */
  public JvmLauncher getJvmLauncher() {
    return jvmLauncher;
  }
  
  /**
   * Creates new {@link JvmLaunchCommand} for launching this implementation of the
   * {@link RemoteObjectFactory} in a new JVM
   * 
   * @param args host of the RMI registry, port of the RMI registry and the guid used
   * by the registry to identify the {@link RemoteObjectFactory}
   * 
   * @return {@link JvmLaunchCommand}
   */
  public JvmLaunchCommand createJvmLaunchCommand(String... args)
  {
    return new JvmLaunchCommand(RemoteObjectFactoryImpl.class.getName(), args);
  }    
}
