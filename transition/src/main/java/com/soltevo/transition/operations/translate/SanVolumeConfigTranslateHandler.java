/*
 * Reads the SAN collect pojo and, unless the session property to ignore igroup and LUN-map
 * transition is set, turns its initiator groups and LUN map into create, add and map requests. A
 * translate pojo is stored in every case; it stays default when the property is set or nothing was
 * collected. The group pass and the LUN pass are independent: every collected group is created
 * even if no LUN maps to it. A LUN is dropped when toClusterPath, which looks its volume up in
 * getVolumeMap(), cannot place it.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.igroup.IgroupAddRequest;
import com.soltevo.ontap.api.igroup.IgroupCreateRequest;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.igroup.InitiatorInfo;
import com.soltevo.ontap.api.lun.LunMapRequest;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanVolumeCollectPojo;
import com.soltevo.transition.operations.util.san.SanVolumeTranslatePojo;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Translates the collected LUN maps of the 7-Mode volumes into the requests the apply step sends to the SVM: one
 * initiator group create (with its initiators to add) per mapped group, and one LUN map per LUN and group, the LUN
 * path moved onto the cluster volume of its 7-Mode volume.
 */
public class SanVolumeConfigTranslateHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(SanVolumeConfigTranslateHandler.class);

    /**
     * Used both to recognise a 7-Mode LUN path and to rebuild the cluster path, so the two stay in
     * the same form.
     */
    private static final String VOL_PREFIX = "/vol/";

    public SanVolumeConfigTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache) {
        super(operationsInfoCache);
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final SanVolumeCollectPojo collected = SanCtaUtil.retriveSanVolumeCollectConfig(getSessionInfoCache());
        final SanVolumeTranslatePojo translated = new SanVolumeTranslatePojo();
        // The ignore property wins over the collected flag; when it is set, the stored pojo
        // carries no requests and its translated flag is not set here.
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
            LOGGER.info("SAN igroup and LUN Mapping configuration CTA is ignored as the session property is set to ignore");
        } else if (collected.isIgroupAndLunMappingConfigCollected()) {
            final List<IgroupCreateRequest> creates = new ArrayList<IgroupCreateRequest>();
            // Keyed by group name in collected order. If two collected groups share a name, the
            // later one replaces the earlier adds and initiators here, while creates still gets
            // both requests.
            final Map<String, List<IgroupAddRequest>> additions = new LinkedHashMap<String, List<IgroupAddRequest>>();
            final Map<String, Set<String>> initiatorsByGroup = new LinkedHashMap<String, Set<String>>();
            if (collected.getiGroups() != null) {
                for (final InitiatorGroupInfo igroup : collected.getiGroups().values()) {
                    final String name = igroup.getInitiatorGroupName();
                    creates.add(new IgroupCreateRequest().withInitiatorGroupName(name)
                            .withInitiatorGroupType(igroup.getInitiatorGroupType()).withOsType(igroup.getInitiatorGroupOsType()));
                    final List<IgroupAddRequest> adds = new ArrayList<IgroupAddRequest>();
                    // The set drops repeated initiator names, while adds keeps one request per
                    // listed initiator.
                    final Set<String> initiators = new LinkedHashSet<String>();
                    if (igroup.getInitiators() != null) {
                        for (final InitiatorInfo initiator : igroup.getInitiators()) {
                            adds.add(new IgroupAddRequest().withInitiatorGroupName(name).withInitiator(initiator.getInitiatorName()));
                            initiators.add(initiator.getInitiatorName());
                        }
                    }
                    // A group with no initiators still gets an empty list and an empty set under
                    // its name.
                    additions.put(name, adds);
                    initiatorsByGroup.put(name, initiators);
                }
            }
            final List<LunMapRequest> maps = new ArrayList<LunMapRequest>();
            if (collected.getLunMap() != null) {
                for (final Map.Entry<String, List<InitiatorGroupInfo>> lun : collected.getLunMap().entrySet()) {
                    // A null path means the LUN is not under /vol/ or its volume is not in the
                    // session's volume map; its mappings are skipped.
                    final String clusterPath = toClusterPath(lun.getKey());
                    if (clusterPath == null) {
                        continue;
                    }
                    // One map request per group the LUN is mapped to, each with that group's own
                    // LUN id for this LUN.
                    for (final InitiatorGroupInfo igroup : lun.getValue()) {
                        maps.add(new LunMapRequest().withPath(clusterPath).withInitiatorGroup(igroup.getInitiatorGroupName())
                                .withLunId(igroup.getLunId()));
                    }
                }
            }
            translated.setIgroupCreateRequests(creates);
            translated.setIgroupAddRequests(additions);
            translated.setIgroupToInitiatorsMap(initiatorsByGroup);
            translated.setLunMapRequests(maps);
            translated.setLunsPresent(collected.isLunsPresent());
            // Set to true whenever this branch runs, even if every list is empty.
            translated.setIgroupAndLunMappingConfigTranslated(true);
        }
        SanCtaUtil.storeSanVolumeTranslateConfig(getSessionInfoCache(), translated);
    }

    /**
     * The LUN's path on the cluster: /vol/&lt;7-Mode volume&gt;/rest becomes /vol/&lt;cluster volume&gt;/rest; null for a
     * LUN of a volume that is not transitioned.
     */
    private String toClusterPath(final String path7Mode) throws TransitionSessionException {
        // A path not under /vol/ cannot be placed on a cluster volume.
        if (path7Mode == null || !path7Mode.startsWith(VOL_PREFIX)) {
            return null;
        }
        // end is the slash that closes the volume name, or -1 when the path is just /vol/<volume>.
        final int end = path7Mode.indexOf('/', VOL_PREFIX.length());
        final String volume7Mode = end < 0 ? path7Mode.substring(VOL_PREFIX.length()) : path7Mode.substring(VOL_PREFIX.length(), end);
        // Looked up by the bare 7-Mode volume name.
        final CmodeVolumeInfo clusterVolume = getVolumeMap().get(volume7Mode);
        if (clusterVolume == null) {
            return null;
        }
        // With vol1 mapped to cluster volume vol1_c, "/vol/vol1/q0/lun0" becomes
        // "/vol/vol1_c/q0/lun0" and "/vol/vol1" becomes "/vol/vol1_c"; the rest of the path is
        // kept unchanged.
        return VOL_PREFIX + clusterVolume.getVolumeName() + (end < 0 ? "" : path7Mode.substring(end));
    }
}
