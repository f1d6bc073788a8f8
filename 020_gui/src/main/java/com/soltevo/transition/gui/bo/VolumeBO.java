package com.soltevo.transition.gui.bo;

import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.ontap.api.nfs.NfsExportfsListRules2Request;
import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.ontap.api.qtree.QtreeListRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;
import com.soltevo.ontap.api.snapshot.SnapshotListInfoRequest;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeListInfoRequest;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.gui.service.TransitionGUIExceptionHandler;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.TransitionGUIException;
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

    private static final String VOLUME_TARGET_TYPE = "volume";

    /** 7-Mode counts the space of Snapshot copies in 1024-byte blocks. */
    private static final BigInteger BLOCK_SIZE = BigInteger.valueOf(1024L);

    /**
     * The qtrees of a volume of a vFiler; the export path is the one of the NFS export rule for the
     * qtree, if there is one.
     */
    public List<Qtree> getQtreesDetailsList(final String filerName, final String volumeName, final String vFilerName)
            throws TransitionGUIException {
        try {
            final ZapiRunner7Mode runner = new ZapiRunner7Mode(filerName, vFilerName);
            final List<QtreeInfo> qtreeInfos = runner.executeVfilerizedZapi(new QtreeListRequest().withVolume(volumeName))
                    .getQtrees();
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
                qtree.setActualPath("/vol/" + qtreeInfo.getVolume() + "/" + qtreeInfo.getQtree());
                qtree.setOwningVfiler(qtreeInfo.getOwningVfiler());
                qtree.setStatus(qtreeInfo.getStatus());
                qtree.setSecurity(qtreeInfo.getSecurityStyle());
                for (final ExportsRuleInfo2 rule : rules == null ? new ArrayList<ExportsRuleInfo2>() : rules) {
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
            long blocks = 0L;
            for (final SnapshotInfo snapshot : snapshots == null ? new ArrayList<SnapshotInfo>() : snapshots) {
                if (snapshot.getCumulativeTotal() != null) {
                    blocks = Math.max(blocks, snapshot.getCumulativeTotal());
                }
            }
            logger.debug("getVolumeSnapShotSize : volume '{}' Snapshot copies use {} blocks", volumeName, blocks);
            return TransitionAdapterUtil.getVolumeSizeInGb(BigInteger.valueOf(blocks).multiply(BLOCK_SIZE));
        } catch (Exception e) {
            throw TransitionGUIExceptionHandler.toGUIException(e);
        }
    }
}
