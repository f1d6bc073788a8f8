package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.snapmirror.SnapmirrorGetIterRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetIterResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The mirror (SnapMirror) objects of a cluster.
 */
public class OnTapDpgCModeOps {

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapDpgCModeOps(ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    public ZapiRunnerCMode getZapiRunner() {
        return zapiRunner;
    }

    /**
     * @return the mirror relationships whose destination is one of these volumes of the runner's SVM,
     *         by destination volume; a volume that is no mirror destination has no entry
     */
    public Map<String, SnapmirrorInfo> fetchSnapmirrorInfo(final Set<String> destinationVolumes)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, SnapmirrorInfo> relationships = new LinkedHashMap<String, SnapmirrorInfo>();
        String tag = null;
        do {
            final SnapmirrorGetIterResponse response = zapiRunner.executeZapi(new SnapmirrorGetIterRequest()
                    .withQuery(new SnapmirrorInfo().withDestinationVserver(zapiRunner.getVserverName())).withTag(tag));
            if (response.getAttributesList() != null) {
                for (final SnapmirrorInfo relationship : response.getAttributesList()) {
                    if (destinationVolumes.contains(relationship.getDestinationVolume())) {
                        relationships.put(relationship.getDestinationVolume(), relationship);
                    }
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return relationships;
    }

    /**
     * Reads the relationships anew from the cluster (nothing of an earlier read is kept), as
     * {@link #fetchSnapmirrorInfo(Set)} does.
     */
    public Map<String, SnapmirrorInfo> refreshAndFetchSnapmirrorInfo(final Set<String> destinationVolumes)
            throws CredentialBankException, ZapiExecutionException {
        return fetchSnapmirrorInfo(destinationVolumes);
    }
}
