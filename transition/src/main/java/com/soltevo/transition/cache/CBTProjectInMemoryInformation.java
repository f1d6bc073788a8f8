package com.soltevo.transition.cache;

import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.session.dal.FilerInfo;

/**
 * The Class CBTProjectInMemoryInformation. Stores abstract information of
 * Sessions like Session name, UUID, filer Info, cluster Info, State, type and
 * sub state.
 * 
 * 
 */
public class CBTProjectInMemoryInformation {

  /** The filer info. */
  private transient FilerInfo            filerInfo;

  /** The cluster info. */
  private transient ClusterInfo          clusterInfo;

  /** The session type. */
  private transient TransitionSessionType     sessionType;

  /** The state. */
  private transient TransitionSessionState    state;

  /** The status. */
  private transient TransitionSessionStatus status;

  /** The session uuid. */
  private transient String                    sessionUUID;

  /**
   * Method - Constructor. Initializes
   */
  public CBTProjectInMemoryInformation(final FilerInfo filerInfo, final ClusterInfo clusterInfo,
      final TransitionSessionType sessionType, final TransitionSessionState state,
      final TransitionSessionStatus status, final String sessionUUID) {
    // Arguments are stored as given, with no null checks; clusterInfo is null when the entry is
    // created through addInMemorySessionInformation.
    this.filerInfo = filerInfo;
    this.clusterInfo = clusterInfo;
    this.sessionType = sessionType;
    this.state = state;
    this.status = status;
    this.sessionUUID = sessionUUID;
  }

  /**
   * Gets the value of {@link #filerInfo}.
   * 
   * @return {@link #filerInfo}
   */
  public FilerInfo getFilerInfo() {
    // The same FilerInfo instance passed in is returned, so a caller that changes it also changes
    // the cached session entry.
    return this.filerInfo;
  }

  /**
   * Gets the value of {@link #clusterInfo}.
   * 
   * @return {@link #clusterInfo}
   */
  public ClusterInfo getClusterInfo() {
    // May return null until modifyInMemorySessionInformation sets the cluster info for this
    // session.
    return this.clusterInfo;
  }

  /**
   * Gets the value of {@link #sessionType}.
   * 
   * @return {@link #sessionType}
   */
  public TransitionSessionType getSessionType() {
    return this.sessionType;
  }

  /**
   * Gets the value of {@link #state}.
   * 
   * @return {@link #state}
   */
  public TransitionSessionState getSessionState() {
    return this.state;
  }

  /**
   * Sets the value of {@link #filerInfo}.
   * 
   * @param filerInfo
   *          {@link #filerInfo}
   */
  public void setFilerInfo(final FilerInfo filerInfo) {
    this.filerInfo = filerInfo;
  }

  /**
   * Sets the value of {@link #clusterInfo}.
   * 
   * @param clusterInfo
   *          {@link #clusterInfo}
   */
  public void setClusterInfo(final ClusterInfo clusterInfo) {
    this.clusterInfo = clusterInfo;
  }

  /**
   * Sets the value of {@link #sessionType}.
   * 
   * @param sessionType
   *          {@link #sessionType}
   */
  public void setSessionType(final TransitionSessionType sessionType) {
    this.sessionType = sessionType;
  }

  /**
   * Sets the value of {@link #state}.
   * 
   * @param state
   *          {@link #state}
   */
  public void setSessionState(final TransitionSessionState state) {
    // Callers in the cache utilities invoke this while holding the lock on the session map; this
    // class has no locking of its own.
    this.state = state;
  }

  /**
   * Gets the value of {@link #sessionUUID}.
   * 
   * @return {@link #sessionUUID}
   */
  public String getSessionUUID() {
    return this.sessionUUID;
  }

  /**
   * Sets the value of {@link #sessionUUID}.
   * 
   * @param sessionUUID
   *          {@link #sessionUUID}
   */
  public void setSessionUUID(final String sessionUUID) {
    this.sessionUUID = sessionUUID;
  }

  /**
   * Gets the value of {@link #status}.
   * 
   * @return {@link #status}
   */
  public TransitionSessionStatus getSessionStatus() {
    return this.status;
  }

  /**
   * Sets the value of {@link #status}.
   * 
   * @param status
   *          {@link #status}
   */
  public void setSessionStatus(final TransitionSessionStatus status) {
    this.status = status;
  }

  /**
   * Gets Session Name
   * @return sessionName
   */
  public String getSessionName() {
    // The name is not stored here; it is looked up from the project cache by UUID, so a rename
    // there shows up without touching this object.
    return TransitionProjectCacheUtils.getNameForUUID(getSessionUUID());
  }

}
