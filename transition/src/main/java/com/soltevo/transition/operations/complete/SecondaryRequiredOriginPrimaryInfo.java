package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.SnapmirrorGetStatusRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetStatusResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorStatusInfo;
import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Which 7-Mode primary systems the volumes of a secondary project mirror from, and whether the project
 * was given each of those primaries (by its data copy or management address, or its name): the
 * data protection of a volume is carried over only where its primary is one the project knows.
 */
public class SecondaryRequiredOriginPrimaryInfo {

    private final transient AbstractOp abstractOp;

    /** The primary system (as the 7-Mode mirror names it) of each 7-Mode volume of the project. */
    private final transient Map<String, String> primaryByVol7Mode = new LinkedHashMap<String, String>();

    /** The names and addresses of the primaries the project was given. */
    private final transient Set<String> providedPrimaries = new HashSet<String>();

    /**
     * The caller's result container and operation are taken as its callers give them; nothing is
     * reported from here.
     */
    public SecondaryRequiredOriginPrimaryInfo(final AbstractOp abstractOp, final CompleteResultContainer completeRc,
            final TransitionOperation operation) {
        this.abstractOp = abstractOp;
    }

    /**
     * Reads the source of each project volume's 7-Mode mirror and the primaries the project was given.
     */
    public void init() throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
        primaryByVol7Mode.clear();
        providedPrimaries.clear();
        for (final String vol7Mode : abstractOp.getVolumeMap().keySet()) {
            final SnapmirrorGetStatusResponse response = abstractOp.getZapiRunners().getZapiRunner7Mode()
                    .executeZapi(new SnapmirrorGetStatusRequest().withLocation(vol7Mode));
            if (response.getSnapmirrorStatus() == null) {
                continue;
            }
            for (final SnapmirrorStatusInfo status : response.getSnapmirrorStatus()) {
                if (StringUtils.endsWith(status.getDestinationLocation(), ":" + vol7Mode)) {
                    primaryByVol7Mode.put(vol7Mode, StringUtils.substringBefore(status.getSourceLocation(), ":"));
                }
            }
        }
        final Map<String, SevenModePrimaryInfo> primaries = abstractOp.getSession().getSevenModePrimaryStorageInfoMap();
        if (primaries != null) {
            for (final Map.Entry<String, SevenModePrimaryInfo> primary : primaries.entrySet()) {
                providedPrimaries.add(primary.getKey());
                if (primary.getValue() != null) {
                    providedPrimaries.add(primary.getValue().getDataCopyIpaddress());
                    providedPrimaries.add(primary.getValue().getManagementIpaddress());
                }
            }
        }
    }

    /**
     * @return true if the 7-Mode volume mirrors from a primary the project was given
     */
    public boolean isSevenModeSourceProvided(final String vol7Mode) {
        final String primary = primaryByVol7Mode.get(vol7Mode);
        return primary != null && providedPrimaries.contains(primary);
    }
}
