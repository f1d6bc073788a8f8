/*
 * For each volume in the session's volume map, lists its LUNs on the 7-Mode vFiler, then the
 * initiator groups each LUN is mapped to. Each mapped group is fetched once, by name, with its
 * initiators. execute builds four maps, keyed by LUN path, by serial number, by LUN path for
 * mappings, and by group name, and stores them with the flags in one pojo. If SAN igroup and LUN
 * mapping transition is ignored, an empty pojo is stored instead. Any ZAPI failure aborts with an
 * internal exception, and nothing is stored.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.igroup.IgroupListInfoRequest;
import com.soltevo.ontap.api.igroup.IgroupListInfoResponse;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunListInfoRequest;
import com.soltevo.ontap.api.lun.LunListInfoResponse;
import com.soltevo.ontap.api.lun.LunMapListInfoRequest;
import com.soltevo.ontap.api.lun.LunMapListInfoResponse;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanVolumeCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the LUNs of the project's 7-Mode volumes, the initiator groups each LUN is mapped to (with its LUN id)
 * and those initiator groups with their initiators, for the translate step.
 */
public class SanVolumeConfigCollectHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(SanVolumeConfigCollectHandler.class);

    final SanResultContainer resultContainer;

    public SanVolumeConfigCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final SanResultContainer resultContainer) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final SanVolumeCollectPojo collected = new SanVolumeCollectPojo();
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
            LOGGER.info("SAN igroup and LUN Mapping configuration CTA is ignored as the session property is set to ignore");
            // Stored without any of the flags set below, so the pojo does not claim that LUNs were
            // fetched.
            SanCtaUtil.storeSanVolumeCollectConfig(getSessionInfoCache(), collected);
            return;
        }
        // LinkedHashMaps keep the listing order, volume by volume. A LUN path listed twice
        // replaces its earlier entry in both path-keyed maps.
        final Map<String, LunInfo> lunInfoByPath = new LinkedHashMap<String, LunInfo>();
        final Map<String, LunInfo> lunInfoBySerial = new LinkedHashMap<String, LunInfo>();
        final Map<String, List<InitiatorGroupInfo>> lunMap = new LinkedHashMap<String, List<InitiatorGroupInfo>>();
        final Map<String, InitiatorGroupInfo> igroups = new LinkedHashMap<String, InitiatorGroupInfo>();
        try {
            for (final String volume7Mode : getVolumeMap().keySet()) {
                final LunListInfoResponse luns = getZapiRunners().execute7ModeVfilerizedZapi(
                        new LunListInfoRequest().withVolumeName(volume7Mode));
                // A null LUN list is skipped, so a volume without LUNs adds nothing to any map.
                if (luns.getLuns() == null) {
                    continue;
                }
                for (final LunInfo lun : luns.getLuns()) {
                    lunInfoByPath.put(lun.getPath(), lun);
                    // LUNs without a serial number appear only in the path-keyed map.
                    if (lun.getSerialNumber() != null) {
                        lunInfoBySerial.put(lun.getSerialNumber(), lun);
                    }
                    final LunMapListInfoResponse maps = getZapiRunners().execute7ModeVfilerizedZapi(
                            new LunMapListInfoRequest().withPath(lun.getPath()));
                    // A LUN with no mappings gets an empty list, so every LUN in lunInfoByPath
                    // also has an entry in lunMap.
                    final List<InitiatorGroupInfo> mappedTo = maps.getInitiatorGroups() == null ? new ArrayList<InitiatorGroupInfo>()
                            : maps.getInitiatorGroups();
                    lunMap.put(lun.getPath(), mappedTo);
                    for (final InitiatorGroupInfo igroup : mappedTo) {
                        // A group mapped to several LUNs is fetched only once, for the first LUN
                        // that names it. Example: LUNs /vol/v/l1 and /vol/v/l2 both mapped to g1
                        // cause one group listing for g1.
                        if (!igroups.containsKey(igroup.getInitiatorGroupName())) {
                            igroups.put(igroup.getInitiatorGroupName(), fetchInitiatorGroup(igroup));
                        }
                    }
                }
            }
        } catch (final ZapiExecutionException e) {
            throw new TransitionOperationInternalException(e);
        }
        collected.setLunsFetched(true);
        // True when at least one LUN was listed across all volumes.
        collected.setLunsPresent(!lunInfoByPath.isEmpty());
        collected.setLunInfMap(lunInfoByPath);
        collected.setSerial2LunInfo(lunInfoBySerial);
        collected.setLunMap(lunMap);
        collected.setiGroups(igroups);
        // Marked collected only after every volume, LUN and group query has succeeded.
        collected.setIgroupAndLunMappingConfigCollected(true);
        SanCtaUtil.storeSanVolumeCollectConfig(getSessionInfoCache(), collected);
    }

    /** The initiator group with its initiators; the map listing names it, the group listing gives its members. */
    private InitiatorGroupInfo fetchInitiatorGroup(final InitiatorGroupInfo mapped) throws CredentialBankException,
            ZapiExecutionException {
        // The group is listed by name, and the first group returned replaces the map listing's
        // entry. A null or empty listing falls back to the mapped entry as it was given.
        final IgroupListInfoResponse listed = getZapiRunners().execute7ModeVfilerizedZapi(
                new IgroupListInfoRequest().withInitiatorGroupName(mapped.getInitiatorGroupName()));
        if (listed.getInitiatorGroups() != null && !listed.getInitiatorGroups().isEmpty()) {
            return listed.getInitiatorGroups().get(0);
        }
        return mapped;
    }
}
