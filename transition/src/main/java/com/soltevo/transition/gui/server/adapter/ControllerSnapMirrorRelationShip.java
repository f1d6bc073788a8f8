package com.soltevo.transition.gui.server.adapter;

import com.soltevo.ontap.api.snapmirror.DestinationInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorStatusInfo;
import com.soltevo.transition.common.util.ontap.OnTapDpg7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to contain Controller Level SnapMirror relationship
 * 
 * <p>
 * This class will fetch the 7-Mode controller's all Snapmirror relationships
 * and sources/destinations relations and save in data structure for easy
 * access. During transition we need to know the current volumes relation to all
 * primary or secondary volumes and this will avoid multiple calls to the
 * controller
 * 
 */
public final class ControllerSnapMirrorRelationShip {

    /** An empty Qualified SM Source value */
    private static final String INVALID_SM_STATUS = "-";

    /**
     * Map of Volumes/Qtree and their destination SM configuration status This
     * map has all the values from cmd 'snapmirror status'
     */
    private Map<String, List<SnapmirrorStatusInfo>> smSourceRelationMap =
            new HashMap<String, List<SnapmirrorStatusInfo>>();

    /**
     * Map of Volumes/Qtree and their source SM configuration
     */
    private Map<String, SnapmirrorStatusInfo> smDestionRelationMap =
            new HashMap<String, SnapmirrorStatusInfo>();

    /**
     * Map of Volumes/Qtree and their destinations SM configuration that are not
     * shown in smSourceRelationMap like clone and snapshot relation
     */
    private Map<String, List<DestinationInfo>> smSrcLocDestinationsMap = new HashMap<String, List<DestinationInfo>>();

    /** Logger */
    private static final Logger logger =
            LoggerFactory.getLogger(ControllerSnapMirrorRelationShip.class);

    /**
     * Constructor will fetch the 7-Mode controller's all Snapmirror
     * relationships and sources/destinations relations and save in data
     * structure for easy access. During transition we need to know the current
     * volumes relation to all primary or secondary volumes and this will avoid
     * multiple calls to the controller
     * 
     * @param sevenModeRunner
     *            - OnTap7Mode that will be used to fetch relations
     * @param zappiRunner
     *            - ZapiRunner7Mode that will be used to fetch relations
     * @throws TransitionGUIException
     *             - TransitionGUIException
     */
    public ControllerSnapMirrorRelationShip(
            final OnTapDpg7ModeOps sevenModeRunner,
            final ZapiRunner7Mode zappiRunner) throws TransitionGUIException {
        logger.info(
                "Fetching 7-Mode controller's all Snapmirror relations : 7-Mode controller: '{}' vFiler : '{}'",
                zappiRunner.getHostname(), zappiRunner.getVfiler());
        // The three maps are filled once here, so later lookups never call the controller again.
        // If one fetch throws, the maps assigned before it keep their fetched values and the rest
        // keep their empty initial maps.
        try {
            smSourceRelationMap = sevenModeRunner.refreshAndFetchSnapmirrorSourceRelations();
            smDestionRelationMap = sevenModeRunner.fetchSnapmirrorDestinationRelation();
            // This map holds destinations such as clone and snapshot relations that the status
            // output in the first map does not list.
            smSrcLocDestinationsMap = sevenModeRunner.refreshAndfetchSnapmirrorDestinations();
        } catch (Exception e) {
            logger.error("Error in fectching SM relations :'{}'",
                    e.getLocalizedMessage());
            TransitionGUIExceptionHandler.handleException(e);
        }
    }

    /**
     * Check if a volume or Qtree is acting as SM Primary and secondary at the
     * same time
     * 
     * @param volNameOrQtreePath
     *            - Volume name or Qtree path
     * @return true if Both source and destination SM relation exists for the
     *         Volume
     */
    public boolean isPrimaryAndSecondary(final String volNameOrQtreePath) {
        /** Check 'hashDestSMRelationExists && getSourceSMRelation().length()>0' */
        if (getDestSMRelations(volNameOrQtreePath).size() > 0
                && StringUtils.isNotEmpty(getSourceSMRelation(volNameOrQtreePath))) {
            return true;
        }
        return false;
    }

    /**
     * Get all Destination relations
     * 
     * @param volNameOrQtreePath
     *            - Volume name or Qtree path
     * @return - List of Destinations
     */
    public List<String> getDestSMRelations(final String volNameOrQtreePath) {

        // A set drops a destination that appears in both maps; because of this the order of the
        // returned list is not defined.
        Set<String> destRelations = new HashSet<String>();

        /** Source relation is exists in this map */
        if (smSourceRelationMap.containsKey(volNameOrQtreePath)) {
            /** Get all Destination values */
            for (SnapmirrorStatusInfo info : smSourceRelationMap.get(volNameOrQtreePath)) {
                destRelations.add(info.getDestinationLocation());
            }
        }
        /** Some destinations doesn't shows here like SnapShot and Clone relationship */

        /** Source location destination relation is exists in this map */
        if (smSrcLocDestinationsMap.containsKey(volNameOrQtreePath)) {
            /** Get all destination values */
            for (DestinationInfo info : smSrcLocDestinationsMap.get(volNameOrQtreePath)) {
                /** Remove Snapshot and clone relations */
                if (!info.getDestinationLocation().contains("[clone")
                        && !info.getDestinationLocation().contains("->")) {
                    // Only locations containing neither "[clone" nor "->" are kept, so clone and
                    // snapshot entries never count as real destinations.
                    destRelations.add(info.getDestinationLocation());
                }
            }
        }
        // When the path is in neither map this returns an empty list, never null, so callers can
        // test size() directly.
        return new ArrayList<String>(destRelations);
    }

    /**
     * Get Source SM relation
     * 
     * @param volNameOrQtreePath
     *            - Volume name or Qtree path
     * @return - String source from SM relation
     */
    public String getSourceSMRelation(final String volNameOrQtreePath) {
        // An empty string means no usable source: the path is absent, its entry is null, its state
        // is "broken-off", or its source is "-". isPrimaryAndSecondary relies on this empty value.
        String qSMSource = "";
        if (smDestionRelationMap.containsKey(volNameOrQtreePath)) {
            SnapmirrorStatusInfo info = smDestionRelationMap.get(volNameOrQtreePath);
            if ((null != info) && !"broken-off".equals(info.getState())
                    && !INVALID_SM_STATUS.equals(info.getSourceLocation())) {
                qSMSource = info.getSourceLocation();
            }
        }
        return qSMSource;
    }

    /**
     * Check if volume exists as MirrorDestination
     * 
     * @param qsmSearch
     *            - Volume name or Qtree path
     * @return - true if exists
     */
    public boolean doesVolumeHasQSMDestinations(final String qsmSearch) {
        // This is a prefix match, so "vol1" matches its qtree paths such as "vol1/q1" but also
        // "vol10". An empty search string matches every key.
        for (String key : smDestionRelationMap.keySet()) {
            if (key.startsWith(qsmSearch)) {
                SnapmirrorStatusInfo info = smDestionRelationMap.get(key);
                /** if a valid source location is found returns true */
                if ((null != info) && !"broken-off".equals(info.getState())
                        && !INVALID_SM_STATUS.equals(info.getSourceLocation())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check if volume exists as MirrorSource
     * 
     * @param qsmSearch
     *            - Volune name or Qtree path
     * @return - true if exists as Source
     */
    public boolean doesVolumeHasQSMSources(final String qsmSearch) {
        // The status map is checked first. The destinations map is scanned only when the status
        // map has no prefix match. Entries are not filtered by state or location here.
        boolean isQSMSource = false;
        for (String key : smSourceRelationMap.keySet()) {
            if (key.startsWith(qsmSearch)) {
                isQSMSource = true;
                break;
            }
        }
        if (!isQSMSource) {
            for (String key : smSrcLocDestinationsMap.keySet()) {
                if (key.startsWith(qsmSearch)) {
                    isQSMSource = true;
                    break;
                }
            }
        }
        return isQSMSource;
    }

    /**
     * @return the smSourceRelationMap
     */
    public Map<String, List<SnapmirrorStatusInfo>> getSmSourceRelationMap() {
        // The live internal map is returned, so changes made by a caller also change later lookups
        // on this object.
        return smSourceRelationMap;
    }

    /**
     * @return the smDestionRelationMap
     */
    public Map<String, SnapmirrorStatusInfo> getSmDestRelationMap() {
        // Live internal map. It is keyed by destination path and holds one source entry per path.
        return smDestionRelationMap;
    }
}
