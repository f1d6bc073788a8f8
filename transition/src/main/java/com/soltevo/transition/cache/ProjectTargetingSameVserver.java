package com.soltevo.transition.cache;

import com.soltevo.transition.common.shared.utils.MigrationType;

/**
 *  Class to store the details of the project targeting the same Vserver
 */
public final class ProjectTargetingSameVserver {
  
  /** Name of the Particular project */
  private final transient String projectName;
  
  /** Controller name of this project */
  private final transient String controllerName;
  
  /** Host name of this project */
  private final transient String hostName;
  
  /** FilerUUID of this project, it is equal to Controller's UUID */
  private final transient String filerUUID;
  
  /** vfiler of this project */
  private final transient String vfilerName;
  
  /**
   * Migration Type of this project
   */
  private final transient MigrationType migrationType;
  
  
  /**
   * Method - Constructor. Initializes
   */
  public ProjectTargetingSameVserver(final String projectName, final String controllerName, 
      final String hostName, final String filerUUID, final String vfilerName, final MigrationType migrationType) {
    // All fields are final and there are no setters, so an instance is a snapshot taken while the
    // session map was locked.
    this.projectName       = projectName;
    this.controllerName    = controllerName;
    this.hostName          = hostName;
    this.filerUUID         = filerUUID;
    this.vfilerName        = vfilerName;
    // CBT lookups always pass MigrationType.CBT here.
    this.migrationType     = migrationType;
  }
  
  /**
   * Gets the projectName
   * @return projectName
   */
  public String getProjectName() {
    return projectName;
  }
  
  /**
   * Gets the controllerName
   * @return controllerName
   */
  public String getControllerName() {
    return controllerName;
  }

  /**
   * Gets the hostName
   * @return hostName
   */
  public String getHostName() {
    return hostName;
  }

  /**
   * Gets the filerUUID
   * @return filerUUID
   */
  public String getFilerUUID() {
    // filerUUID holds the filer's system id, as filled in by fetchSessionsTargetingSameVserver.
    return filerUUID;
  }

  /**
   * Gets the vfilerName
   * @return vfilerName
   */
  public String getVfilerName() {
    return vfilerName;
  }

  /**
   * Gets the migrationType
   * @return migrationType
   */
  public MigrationType getMigrationType() {
      return migrationType;
    }
  
}
