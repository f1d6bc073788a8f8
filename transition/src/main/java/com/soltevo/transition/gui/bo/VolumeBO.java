/*
 * Builds the GUI's view of 7-Mode volumes from vFiler-scoped ZAPI calls: the qtrees of a volume
 * matched to the vFiler's NFS export rules, the used data size, the Snapshot space, and a Volume
 * row built from data the caller has already fetched. Each query method makes its own
 * ZapiRunner7Mode for the host and vFiler and turns any failure into a TransitionGUIException
 * through the handler, so no state is shared between calls except the constants and the logger.
 * buildVolumeInstance makes no calls to the system; it combines VolumeInfo, SnapMirror relations
 * and open subprojects into flags and reasons.
 */
package com.soltevo.transition.gui.bo;

import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.NfsExportfsListRules2Request;
import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.ontap.api.qtree.QtreeListRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;
import com.soltevo.ontap.api.snapshot.SnapshotListInfoRequest;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.server.adapter.ControllerSnapMirrorRelationShip;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.SubprojectTransitionStatus;
import com.soltevo.transition.gui.shared.TransitionConstant;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.Volume;
import com.soltevo.transition.gui.util.TransitionAdapterUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The volumes of the 7-Mode systems as the volume and qtree screens show them: their qtrees and the
 * space their data and their Snapshot copies use, in GB.
 */
public class VolumeBO {

    private static final Logger logger = LoggerFactory.getLogger(VolumeBO.class);

    /**
     * Target type of the Snapshot list request, so the target name is read as a volume name.
     */
    private static final String VOLUME_TARGET_TYPE = "volume";

    /**
     * Value of VolumeInfo's type for a traditional volume, which is never selectable.
     */
    private static final String TRADITIONAL_VOLUME_TYPE = "trad";

    /**
     * Volume states compared with VolumeInfo's state: an offline volume is always blocked, a
     * restricted one only when it has no SnapMirror source.
     */
    private static final String OFFLINE_STATE = "offline";

    private static final String RESTRICTED_STATE = "restricted";

    /** The qtrees of a volume are named by their paths, /vol/VOLUME/QTREE. */
    private static final String QTREE_PATH_PREFIX = "/vol/";

    /** 7-Mode counts the space of Snapshot copies in 1024-byte blocks. */
    private static final BigInteger BLOCK_SIZE = BigInteger.valueOf(1024L);

    /**
     * The qtrees of a volume of a vFiler; the export path is the one of the NFS export rule for the
     * qtree, if there is one.
     */
    public List<Qtree> getQtreesDetailsList(final String filerName, final String volumeName, final String vFilerName)
            throws TransitionGUIException {
        // Catches Exception, not only the ZAPI errors, so runtime failures also reach the screen
        // as a TransitionGUIException.
        try {
            final ZapiRunner7Mode runner = new ZapiRunner7Mode(filerName, vFilerName);
            final List<QtreeInfo> qtreeInfos = runner.executeVfilerizedZapi(new QtreeListRequest().withVolume(volumeName))
                    .getQtrees();
            // The export rules are listed once for the whole vFiler and matched to each qtree
            // below; a null list of rules or of qtrees is treated as empty.
            final List<ExportsRuleInfo2> rules = runner.executeVfilerizedZapi(new NfsExportfsListRules2Request())
                    .getRules();
            final List<Qtree> qtrees = new ArrayList<Qtree>();
            for (final QtreeInfo qtreeInfo : qtreeInfos == null ? new ArrayList<QtreeInfo>() : qtreeInfos) {
                if (StringUtils.isEmpty(qtreeInfo.getQtree())) {
                    // the volume itself is listed as a qtree without a name
                    continue;
                }
                final Qtree qtree = new Qtree();
                qtree.setQtreeName(qtreeInfo.getQtree());
                // Same form as the rules' paths, e.g. volume vol1 and qtree q1 give /vol/vol1/q1.
                qtree.setActualPath("/vol/" + qtreeInfo.getVolume() + "/" + qtreeInfo.getQtree());
                qtree.setOwningVfiler(qtreeInfo.getOwningVfiler());
                qtree.setStatus(qtreeInfo.getStatus());
                qtree.setSecurity(qtreeInfo.getSecurityStyle());
                for (final ExportsRuleInfo2 rule : rules == null ? new ArrayList<ExportsRuleInfo2>() : rules) {
                    // A rule's actual pathname is used when set, else its pathname, e.g. a rule
                    // exporting /export/q1 with actual pathname /vol/vol1/q1 matches and sets the
                    // export path /export/q1; the loop doesn't stop, so the last matching rule
                    // wins.
                    final String actualPath = StringUtils.defaultIfEmpty(rule.getActualPathname(), rule.getPathname());
                    if (qtree.getActualPath().equals(actualPath)) {
                        qtree.setExportPath(rule.getPathname());
                    }
                }
                qtrees.add(qtree);
            }
            return qtrees;
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the space the volume's data uses, in GB
     * @throws TransitionGUIException
     *             with the system's error number, e.g. 13040/13042 for an offline or restricted
     *             volume
     */
    public BigDecimal getVolumeUsedDataSize(final String volumeName, final String hostName, final String vfilerName)
            throws TransitionGUIException {
        try {
            final List<VolumeInfo> volumes = new ZapiRunner7Mode(hostName, vfilerName)
                    .executeVfilerizedZapi(new VolumeListInfoRequest().withVolume(volumeName)).getVolumes();
            // A volume the list doesn't return counts as using no space, rather than as an error.
            if (volumes == null || volumes.isEmpty()) {
                return BigDecimal.ZERO;
            }
            return TransitionAdapterUtil.getVolumeSizeInGb(volumes.get(0).getSizeUsed());
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * @return the space the volume's Snapshot copies use, in GB: the cumulative total of the oldest
     *         copy, which counts the blocks of all of them
     */
    public BigDecimal getVolumeSnapShotSize(final String volumeName, final String hostName, final String vfilerName)
            throws TransitionGUIException {
        try {
            final List<SnapshotInfo> snapshots = new ZapiRunner7Mode(hostName, vfilerName).executeVfilerizedZapi(
                    new SnapshotListInfoRequest().withTargetName(volumeName).withTargetType(VOLUME_TARGET_TYPE))
                    .getSnapshots();
            // Each copy's cumulative total counts its blocks and those of the copies it includes,
            // so the largest total is the space of all copies, e.g. totals 100, 250 and 400 give
            // 400 blocks; copies without a total are skipped, and no copies give 0.
            long blocks = 0L;
            for (final SnapshotInfo snapshot : snapshots == null ? new ArrayList<SnapshotInfo>() : snapshots) {
                if (snapshot.getCumulativeTotal() != null) {
                    blocks = Math.max(blocks, snapshot.getCumulativeTotal());
                }
            }
            logger.debug("getVolumeSnapShotSize : volume '{}' Snapshot copies use {} blocks", volumeName, blocks);
            // Multiplied as a BigInteger so a large block count cannot overflow a long, e.g. 400
            // blocks become 409600 bytes before the conversion to GB.
            return TransitionAdapterUtil.getVolumeSizeInGb(BigInteger.valueOf(blocks).multiply(BLOCK_SIZE));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }

    /**
     * The volume as the volume selection grid shows it: its sizes in GB, its SnapMirror role and
     * relations, and the reasons it cannot be selected for transition (a traditional, SnapLock,
     * offline or restricted volume, a qtree SnapMirror destination, a tertiary volume, one of
     * another open subproject).
     *
     * @param volumeProtocolType
     *            SAN for a volume with LUNs, else NAS
     */
    public Volume buildVolumeInstance(final VolumeInfo volInfo, final ControllerSnapMirrorRelationShip snapMirrorRelations,
            final OnTapGeneric7ModeOps generic7ModeRunner, final List<SubprojectTransitionStatus> subprojectTransitionStates,
            final String volumeProtocolType) {
        final String name = volInfo.getName();
        logger.debug("buildVolumeInstance : volume '{}' of '{}'", name, generic7ModeRunner.getZapiRunner().getHostname());
        final Volume volume = new Volume();
        volume.setName(name);
        volume.setType(volInfo.getType());
        volume.setSnaplockType(SnapLockType.getEnumFromSnapLockTypeString(volInfo.getSnaplockType()));
        volume.setStatus(volInfo.getState());
        volume.setVolumeProtocolType(volumeProtocolType);
        volume.setSize(TransitionAdapterUtil.getVolumeSizeInGb(volInfo.getSizeTotal()));
        volume.setUsedAmount(TransitionAdapterUtil.getVolumeSizeInGb(volInfo.getSizeUsed()));
        // Every check below can only clear these flags or add reasons, so a volume that passes all
        // of them stays selectable with empty reason lists.
        volume.setTransitionable(true);
        volume.setSecondaryTransitionable(true);
        volume.setNotSelectableReasons(new ArrayList<String>());
        volume.setSnapMirrorNotSelectableReasons(new ArrayList<String>());

        final String source = snapMirrorRelations.getSourceSMRelation(name);
        final List<String> destinations = snapMirrorRelations.getDestSMRelations(name);
        final List<String> relations = new ArrayList<String>();
        // Checked first, so a volume with both a source and destinations is typed as primary and
        // secondary, with its relations listed source first and then the destinations, instead of
        // falling into the secondary case.
        if (snapMirrorRelations.isPrimaryAndSecondary(name)) {
            volume.setSnapMirrorType(TransitionConstant.PRIMARYANDSECONDARY_SM_TYPE);
            relations.add(source);
            relations.addAll(destinations);
        } else if (StringUtils.isNotEmpty(source)) {
            volume.setSnapMirrorType(TransitionConstant.SECONDARY_SM_TYPE);
            relations.add(source);
        } else if (!destinations.isEmpty()) {
            volume.setSnapMirrorType(TransitionConstant.PRIMARY_SM_TYPE);
            relations.addAll(destinations);
        } else {
            volume.setSnapMirrorType(TransitionConstant.STANDALONE_SM_TYPE);
        }
        volume.setSnapMirrorRelations(relations);

        // The checks are independent, so one volume can collect several reasons, e.g. a
        // traditional volume that is also offline gets both.
        if (TRADITIONAL_VOLUME_TYPE.equals(volInfo.getType())) {
            TransitionAdapterUtil.disableVolumeSelection(volume, MsgKey.GUI_VOLUME_TRAD.localize());
        }
        // Boolean.TRUE.equals treats a missing SnapLock flag as false.
        if (Boolean.TRUE.equals(volInfo.isSnaplock())) {
            TransitionAdapterUtil.disableVolumeSelection(volume, MsgKey.GUI_VOLUME_SNAPLOCK.localize());
        }
        if (OFFLINE_STATE.equals(volInfo.getState())) {
            TransitionAdapterUtil.disableVolumeSelection(volume, MsgKey.GUI_VOLUME_OFFLINE.localize());
        } else if (RESTRICTED_STATE.equals(volInfo.getState()) && StringUtils.isEmpty(source)) {
            // a SnapMirror destination is restricted while it is initialized
            TransitionAdapterUtil.disableVolumeSelection(volume, MsgKey.GUI_VOL_RESTRICTED.localize());
        }
        // The path prefix of the volume's qtrees, e.g. /vol/vol1/ for vol1; a qtree SnapMirror
        // destination blocks the volume as primary and as secondary.
        if (snapMirrorRelations.doesVolumeHasQSMDestinations(QTREE_PATH_PREFIX + name + "/")) {
            volume.setQSMStatus(MsgKey.GUI_VOLUME_IS_QSM_DESTINATION.localize());
            TransitionAdapterUtil.disableVolumeSelection(volume, MsgKey.GUI_VOLUME_IS_QSM_DESTINATION.localize());
            volume.setSecondaryTransitionable(false);
            volume.getSnapMirrorNotSelectableReasons().add(MsgKey.GUI_SECONDARY_VOLUME_QSM_DESTINATION.localize());
        }
        // Here the volume stays selectable itself; only its transition as a secondary is blocked,
        // with the reason in the SnapMirror list rather than the main one.
        if (snapMirrorRelations.isPrimaryAndSecondary(name)) {
            volume.setSecondaryTransitionable(false);
            volume.getSnapMirrorNotSelectableReasons().add(MsgKey.GUI_VOLUME_TERTIARY.localize());
        }
        // Each subproject holding the volume's name blocks it, and when several do, the last one's
        // state is the one shown; subprojects with no volume list are skipped, but the list itself
        // must not be null.
        for (final SubprojectTransitionStatus subproject : subprojectTransitionStates) {
            if (subproject.getVolumes() != null && subproject.getVolumes().contains(name)) {
                volume.setVolumeTransionStatus(subproject.getTransitionState());
                TransitionAdapterUtil.disableVolumeSelection(volume,
                        MsgKey.GUI_VOLUME_PART_OF_ANOTHER_ACTIVE_SUBPROJECT.localize());
                volume.setSecondaryTransitionable(false);
            }
        }
        return volume;
    }
}
