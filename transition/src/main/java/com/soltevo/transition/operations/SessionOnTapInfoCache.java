package com.soltevo.transition.operations;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.vserver.VserverInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * This class caches the information collected from ONTAP system(s) for the given session.
 * For instance: Collect the volume attribute information of all the volumes in the given 7-Mode system
 * and populate the map, which will be used for identifying the 7-mode volume state during many prechecks. 
 *
 */
public class SessionOnTapInfoCache {

  /**
   * Caches the FlexVols that qualify for transition. 
   */
  private final transient Map<String, VolumeInfo> transCandidate7ModeVolsInfoMap = new HashMap<>();

  /**
   * Caches the information about all the FlexVols in the given 7-Mode.
   */
  private final transient Map<String, VolumeInfo> flexVols7ModeInfoMap = new HashMap<>();

  /**
   * Caches the information about all the FlexVols in the session vserver
   */
  private final transient Map<String, VolumeAttributes> sessionVserverVolsInfoMap = new HashMap<>();
  
  /**
   * Cache the session vserver information.
   */
  private transient VserverInfo sessionVserverInfo;
  
  /**
   * Identifies whether all the volumes in the given 7-Mode are transition candidates.
   */
  private transient boolean all7ModeVolumesTransCandidates;
  
  /**
   * Built on first use by getTransCandidateVolumeVsAggregateMap and then never rebuilt, so it
   * holds only the candidates present at that first call.
   */
  private Map<String, String> volumeVsAggregateMapCache;

  /**
   * Returns the live map, not a copy, so callers fill and read the cache through it.
   */
  public Map<String, VolumeInfo> getTransCandidate7ModeVolsInfoMap() {
    return transCandidate7ModeVolsInfoMap;
  }

  /**
   * The parameter name differs from the field, but both hold the same flag: whether every 7-Mode
   * volume is a transition candidate.
   */
  public void setAll7ModeVolumesTransitionValid(boolean all7ModeVolumesTransitionValid) {
    this.all7ModeVolumesTransCandidates = all7ModeVolumesTransitionValid;
  }

  public Map<String, VolumeInfo> getFlexVols7ModeInfoMap() {
    return flexVols7ModeInfoMap;
  }

  public boolean areAll7ModeVolumesTransCandidates() {
    return all7ModeVolumesTransCandidates;
  }
  
  public VserverInfo getSessionVserverInfo() {
    return this.sessionVserverInfo;
  }
  
  public void setSessionVserverInfo(VserverInfo vserverInfo) {
    this.sessionVserverInfo = vserverInfo;
  }
  
  /**
   * Returns the live map keyed by volume name, so entries put here are seen by every later
   * precheck in the session.
   */
  public Map<String, VolumeAttributes> getSessionVserverVolsInfoMap() {
    return this.sessionVserverVolsInfoMap;
  }
  
  /**
   * Lazily builds the map of transition candidate volume name to its containing aggregate.
   */
  public Map<String, String> getTransCandidateVolumeVsAggregateMap() {
    // The map is built once; volumes added to the candidate map after this call never appear here.
    // A candidate whose info has no containing aggregate is stored with whatever value the getter
    // returns.
    if (volumeVsAggregateMapCache == null) {
      volumeVsAggregateMapCache = new HashMap<>();
      for (Map.Entry<String, VolumeInfo> entry : transCandidate7ModeVolsInfoMap.entrySet()) {
        volumeVsAggregateMapCache.put(entry.getKey(), entry.getValue().getContainingAggregate());
      }
    }
    return volumeVsAggregateMapCache;
  }

}
