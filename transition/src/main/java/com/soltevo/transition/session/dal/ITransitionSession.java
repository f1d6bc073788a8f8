package com.soltevo.transition.session.dal;

import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.api.transition.TransitionSessionProperty;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Data access for a transition session.
 */

public interface ITransitionSession {

    /**
     * Returns sessionName for given TransitioSessionForVfiler
     *
     * @return session name
     */
    String getSessionName();

    /**
     * Return number of volumes in the session
     *
     * @return number of volumes
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    int getNumberOfVolumes() throws TransitionSessionException;

    /**
     * Creates this TransitionSessionForVfiler
     *
     * @return returns true if successful otherwise false
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean createTransitionSession() throws TransitionSessionException;

    /**
     * Deletes this TransitionSessionForVfiler
     *
     * @return returns true if successful otherwise false
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     * @throws TransitionException If other errors occurs
     */
    boolean deleteTransitionSession() throws TransitionException;

    /**
     * Returns the C-Mode logical interfaces
     *
     * @return logical interfaces for C-Mode
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, LifInfo> getCModeLifList() throws TransitionSessionException;

    /**
     * adds a logical interface for vserver
     *
     * @param lifInfo LifInfo
     *
     * @return true if added
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean addLif(LifInfo lifInfo) throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * Modify logical interface
     *
     * @param lifInfo LifInfo
     *
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean modifyLif(LifInfo lifInfo) throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * Removes logical interface
     *
     * @param lifName LifName
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    LifInfo removeLif(String lifName) throws TransitionSessionException;

    /**
     * Returns the map of C-Mode volume info
     *
     * @return map of CmodeVolumeInfo
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, CmodeVolumeInfo> getVolumeMap() throws TransitionSessionException;

    /**
     * Returns the map of 7-Mode volume info
     *
     * @return map of SevenModeVolumeInfo
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, SevenModeVolumeInfo> getSevenModeVolumeInfoMap() throws TransitionSessionException;

    /**
     * Creates the volume pair
     *
     * @param sevenModeVolumeName        SevenModeVolumeName
     * @param cModeVolumeName            CModeVolumeName (optional)
     * @param cModeAggrName              CModeAggrName (optional)
     * @param volumeSevenModeType        VolumeSMType
     * @param snapLockType               SnapLock type
     *
     * @return true if successfully added
     *
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean addVolumePair(String sevenModeVolumeName, String cModeVolumeName, String cModeAggrName,
        VolumeTransitionType volumeSevenModeType, SnapLockType snapLockType)
        throws TransitionSessionException, CredentialBankException, ZapiExecutionException;

    /**
     * modifies the volume pair
     *
     * @param sevenModeVolumeName        Seven Mode Volume Name
     * @param cModeVolumeName            CModeVolumeName
     * @param cModeAggrName              CModeAggrName
     *
     * @return C-Mode volume info of the pair
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    CmodeVolumeInfo modifyVolumePair(String sevenModeVolumeName, String cModeVolumeName,
        String cModeAggrName) throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * removes the volume pair
     *
     * @param sevenModeVolumeName Seven Mode Volume Name
     *
     * @return C-Mode volume info of the pair
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    CmodeVolumeInfo removeVolumePair(String sevenModeVolumeName)
        throws TransitionSessionException;

    /**
     * Get volume pair for a C-Mode volume
     *
     * @param cModeVol c mode volume name
     *
     * @return SevenModeNameCModeInfoPair
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map.Entry<String, CmodeVolumeInfo> getVolumePairByCmodeVol(String cModeVol)
        throws TransitionSessionException;

    /**
     * Returns the cluster info
     *
     * @return cluster info
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    ClusterInfo getClusterInfo() throws TransitionSessionException;

    /**
     * Sets cluster info
     *
     * @param hostName       HostName
     * @param ipAdress       IpAddress
     * @param cDOTVersionStr Version
     *
     * @return true if successfull
     *
     * @throws TransitionException exceptions raised
     */
    boolean setClusterInfo(String hostName, String ipAdress, String cDOTVersionStr)
        throws TransitionException;

    /**
     * Sets cluster info. Includes alternate IP Address which will be in special use cases
     *
     * @param hostName       HostName
     * @param ipAdress       IpAddress
     * @param cDOTVersionStr Version
     * @param altIpAddress   Alternate IP address
     *
     * @return true if successful
     *
     * @throws TransitionException exceptions raised
     */
    boolean setClusterInfo(String hostName, String ipAdress, String cDOTVersionStr,
        String altIpAddress) throws TransitionException;

    /**
     * Sets cluster info
     *
     * @param cDOTVersionStr CDOTVersion
     *
     * @return true if successfull
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setClusterInfo(String cDOTVersionStr) throws TransitionSessionException;

    /**
     * get filer info
     *
     * @return filer info or null if not set/found
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    FilerInfo getFilerInfo() throws TransitionSessionException;

    /**
     * set filer info
     *
     * @param hostName           HostName
     * @param vFilername         VFilerName
     * @param dataCopyIpAddress  DataCopy Ip
     * @param alternateIpAddress Alternate Ip Address
     *
     * @return True is successful
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean setFilerInfo(String hostName, String vFilername, String dataCopyIpAddress,
        String alternateIpAddress) throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * updates source storage info
     *
     * @return True is successful
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean updateFilerInfo() throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * updates cluster info
     *
     * @return True is successful
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean updateClusterInfo() throws TransitionSessionException, CredentialBankException,
        ZapiExecutionException;

    /**
     * Returns Seven Mode Primary Storage Info
     *
     * @return Seven Mode Primary Storage Info
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, SevenModePrimaryInfo> getSevenModePrimaryStorageInfoMap()
        throws TransitionSessionException;

    /**
     * Sets Seven Mode Primary Storage Info
     *
     * @param sevenModePrimaryInfo SevenModeStorageSystemInfo
     *
     * @throws TransitionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void addSevenModePrimaryStorageInfo(SevenModePrimaryInfo sevenModePrimaryInfo)
        throws TransitionException;

    /**
     * Removes Seven Mode Storage Info
     *
     * @param hostName hostName
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    SevenModePrimaryInfo removeSevenModePrimaryStorageInfo(String hostName)
        throws TransitionSessionException;

    /**
     * Store SevenMode Primary Storage System Info for seven mode
     *
     * @param sevenModePrimaryInfo SevenModeStorageSystemInfo
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void modifySevenModePrimaryStorageInfo(SevenModePrimaryInfo sevenModePrimaryInfo)
        throws TransitionSessionException;

    /**
     * Remove all the volume pairs for a parent source system
     */
    void removeVolumePairFromPrimary7ModeInfoOfSecondaryProject(TransitionSessionType type,
        String sourceVolName) throws TransitionSessionException;

    /**
     * Fetch TransitionSessionForVfiler info map
     *
     * @return Map<hostName, ClusterInfo>
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, ClusterInfo> getCModeSecondaryStorageInfoMap() throws TransitionSessionException;

    /**
     * Set CMode Storage System Info
     *
     * @param hostName Host Name(C-Mode Host Name)
     * @param ipAdress IPAddress
     *
     * @throws TransitionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void addCModeSecondaryStorageInfo(String hostName, String ipAdress) throws TransitionException;

    /**
     * Removes CMode Secondary Storage Info
     *
     * @param hostName hostNme to be removed
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    ClusterInfo removeCModeSecondaryStorageInfo(String hostName) throws TransitionSessionException;

    /**
     * Fetches the TransitionSessionForVfiler State
     *
     * @return TransitionSessionState
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    TransitionSessionState getState() throws TransitionSessionException;

    /**
     * Sets the TransitionSessionForVfiler State
     *
     * @param state SessionState
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setState(TransitionSessionState state) throws TransitionSessionException;

    /**
     * Fetches the TransitionSessionForVfiler Status
     *
     * @return SessionStatus
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    TransitionSessionStatus getStatus() throws TransitionSessionException;

    /**
     * Sets the TransitionSessionForVfiler Status
     *
     * @param status TransitionSessionStatus
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setStatus(TransitionSessionStatus status) throws TransitionSessionException;

    /**
     * Fetches the TransitionSessionForVfiler Type
     *
     * @return SessionType
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    TransitionSessionType getType() throws TransitionSessionException;

    /**
     * Sets the TransitionSessionForVfiler Type
     *
     * @param type SessionType
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setType(TransitionSessionType type) throws TransitionSessionException;

    /**
     * Fetches who created the project
     *
     * @return ProjectCreatedBy
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    ProjectCreatedBy getProjectCreatedBy() throws TransitionSessionException;

    /**
     * Sets the projectCreatedBy according to the source
     *
     * @param projectCreatedBy ProjectCreatedBy
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void setProjectCreatedBy(ProjectCreatedBy projectCreatedBy) throws TransitionSessionException;

    /**
     * Sets the projectUUID
     *
     * @param uuid ProjectUUID
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setUuid(UUID uuid) throws TransitionSessionException;

    /**
     * Fetches the TransitionSessionForVfiler UUID
     *
     * @return projectUUID
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    UUID getUuid() throws TransitionSessionException;

    /**
     * Fetches the Schedule Name
     *
     * @return Schedule Name
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    String getScheduleName() throws TransitionSessionException;

    /**
     * Sets the schedule name
     *
     * @param name Schedule Name
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean setScheduleName(String name) throws TransitionSessionException,
        CredentialBankException, ZapiExecutionException;

    /**
     * Resets the schedule name
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean resetScheduleName() throws TransitionSessionException;

    /**
     * Fetches the SM Schedule info map
     *
     * @return SM Schedule info
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Map<String, TransitionSessionScheduleInfo> getScheduleInfoMap()
        throws TransitionSessionException;

    /**
     * Fetches the current Stream Management Schedule Name
     *
     * @return Stream Management Schedule Name
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    String getCurrentStreamManagementScheduleName() throws TransitionSessionException;

    /**
     * Set Stream Management Schedule Name
     *
     * @param scheduleName StreamManagementScheduleName
     */
    void setCurrentStreamManagementScheduleName(String scheduleName)
        throws TransitionSessionException;


    /**
     * Adds the Schedule info
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean addScheduleInfo(String scheduleName, String sourceLocation, String destinationLocation,
        String sourceVserver, String destVserver, Long transferIntervalHr,
        Long transferIntervalMin, Long transferRetryCount)
        throws TransitionSessionException, CredentialBankException, ZapiExecutionException;

    /**
     * Modificies the Schedule info
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean modifyScheduleInfo(String scheduleName, String sourceLocation,
        String destinationLocation, String sourceVserver, String destVserver,
        Long transferIntervalHr, Long transferIntervalMin, Long transferRetryCount)
        throws TransitionSessionException, CredentialBankException, ZapiExecutionException;

    /**
     * Adds a schedule given whole: its mirror transfer fields and its data copy window
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          no name, or a schedule of that name exists
     */
    boolean addScheduleInfo(TransitionSessionScheduleInfo scheduleInfo) throws TransitionSessionException;

    /**
     * Replaces the schedule of the same name
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          no schedule of that name
     */
    boolean modifyScheduleInfo(TransitionSessionScheduleInfo scheduleInfo) throws TransitionSessionException;

    /**
     * Removes the Schedule info
     *
     * @return TRUE on success
     *
     * @throws TransitionSessionException          Exceptions raised while working with a TransitionSessionForVfiler
     * @throws CredentialBankException             exception while fetching or storing credentials in credential bank
     * @throws ZapiExecutionException              exception while executing ZAPI
     */
    boolean removeScheduleInfo(String scheduleName)
        throws TransitionSessionException, CredentialBankException, ZapiExecutionException;

    /**
     * App Config Feature
     *
     * @return apply config flag
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isApplyConfig() throws TransitionSessionException;

    /**
     * Sets the apply config flag
     *
     * @param applyConfig true/false
     *
     * @return successful or not
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean setApplyConfig(boolean applyConfig) throws TransitionSessionException;

    /**
     * Returns true if 7Mode Configuration is added
     *
     * @return true if Seven Mode Configuration added
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean is7ModeInfoAdded() throws TransitionSessionException;

    /**
     * Return vFiler Name
     *
     * @return vFiler Name
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    String getVfiler() throws TransitionSessionException;

    /**
     * Is Assessment Flow
     *
     * @return true if assessment flow, false otherwise
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isAssessmentFlow() throws TransitionSessionException;

    /**
     * Is Migration Flow
     *
     * @return true if migration flow, false otherwise
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isMigrationFlow() throws TransitionSessionException;

    /**
     * @param sevenModeVolume 7-Mode volume name
     *
     * @return true if the 7-Mode volume exists in the session
     */
    boolean hasSevenModeVolume(final String sevenModeVolume);

    /**
     * Get C Mode hostname
     *
     * @return hostname
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    String getHostNameCMode() throws TransitionSessionException;

    /**
     * Fetch vserver name
     *
     * @return vserverName
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    String getVserverName() throws TransitionSessionException;

    /**
     * Get Seven Mode volume list
     *
     * @return volume list
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Set<String> get7ModeVolumes() throws TransitionSessionException;

    /**
     * Get CMode Volume List
     *
     * @return CMode Volume List
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    Set<String> getCModeVolumes() throws TransitionSessionException;

    /**
     * @param lifName LifName
     * @return true if lif exists else false
     */
    boolean hasCmodeLIf(String lifName);

    /**
     * @param vserverName vserverName
     *
     * @return true if vserver exists else false
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean hasVserver(String vserverName) throws TransitionSessionException;

    /**
     * @param volName Volume Name
     *
     * @return true if c mode exists
     */
    boolean hasCModeVolume(String volName);

    /**
     * @param sessionName sessionName
     *
     * @return true if operation successful
     */
    boolean renameTo(String sessionName) throws TransitionException;

    /**
     * @param cModeVolumes c mode vol names
     *
     * @return true if atleast one cmode volume is added
     */
    boolean isAtLeastOneCModeVoluemAdded(Map<String, CmodeVolumeInfo> cModeVolumes);

    /**
     * Check if vserver provisioning is needed for this setion
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isNewVserver() throws TransitionSessionException;

    /**
     * Set vserver created status for this TransitionSessionForVfiler
     *
     * @param vserverCreated vserver created or not
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void setVserverCreated(boolean vserverCreated) throws TransitionSessionException;

    /**
     * Is vserver created for this session
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isVserverCreated() throws TransitionSessionException;

    /**
     * Set volume create status for this session
     *
     * @param volName volume Name
     * @param created if creaeted or not
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void setVolumeCreated(String volName, boolean created) throws TransitionSessionException;

    /**
     * Is volume is created for this session
     *
     * @param volName volume Name
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isVolumeCreated(String volName) throws TransitionSessionException;

    /**
     * Set ipaddr created status for this session
     *
     * @param ipAddr  ipAddr
     * @param created if creaeted or not
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void setIPAddrCreated(String ipAddr, boolean created) throws TransitionSessionException;

    /**
     * @param ipAddr  ipAddr
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    boolean isIpAddrCreated(String ipAddr) throws TransitionSessionException;

    /**
     * Returns Number of TransitionSessionForVfiler objects present in TransitionSessionForVfiler
     * Folder
     *
     * @return sessionNumber -> Number of TransitionSessionForVfiler
     *
     * @throws TransitionSessionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    int getNumberOfSessions() throws TransitionSessionException;

    /**
     * Store a property for this session
     *
     * @param propertyName Property Name
     * @param value        Property Value
     *
     * @throws TransitionException Exceptions raised while working with a TransitionSessionForVfiler
     */
    void setProperty(String propertyName, String value) throws TransitionSessionException,
        ZapiExecutionException, CredentialBankException;

    /**
     * Remove a property for this session
     *
     * @param propertyName Property Name
     */
    void resetProperty(String propertyName) throws TransitionSessionException;

    /**
     * Fetch value for a property of this session
     *
     * @param propertyName Property Name
     */
    String getProperty(String propertyName) throws TransitionSessionException;

    /**
     * Return properties for this session
     *
     * @return properties for this session
     */
    Map<String, TransitionSessionProperty> getPropertyMap() throws TransitionSessionException;

    /**
     * getVersion
     *
     * @return transition session version
     */
    String getVersion() throws TransitionSessionException;

    /**
     * Sets the transition session flow used to handle removeLif/removeVolPair methods
     *
     * @param flow flow state
     */
    void setSessionFlow(TransitionSessionFlow flow) throws TransitionSessionException;

    /**
     * Gets the transition session flow used to handle removeLif/removeVolPair methods
     *
     * @return flow States
     */
    TransitionSessionFlow getSessionFlow() throws TransitionSessionException;

  /**
   * Set start time of transition project
   * @param timeStamp
   * @throws TransitionSessionException
   */
  void setCreationTime(Long timeStamp) throws TransitionSessionException;

  /**
   * Get the creation time of transition project
   *
   * @return creationTime
   * @throws TransitionSessionException
   */
  Long getCreationTime() throws TransitionSessionException;

  /**
   * Removes a mapped volume from Session.json,
   * generally when this volume is in offline status in cluster
   * @param volName
   * @throws TransitionException
   */
  void removeMappedVolume(String volName) throws TransitionException;
}
