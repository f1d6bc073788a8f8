package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.ontap.api.volume.VolMoveStatusInfo;
import com.soltevo.ontap.api.volume.VolumeMoveStatusRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The generic operations on a 7-Mode controller as a whole (vfiler0), with what only the controller
 * can tell: its vFilers.
 */
public class OntapGeneric7ModeControllerOps extends OnTapGeneric7ModeOps {

    public OntapGeneric7ModeControllerOps(final ZapiRunner7Mode zapiRunner) {
        super(zapiRunner);
    }

    /**
     * @return the vFilers of the controller (vfiler0 included), by name
     */
    public Map<String, VfilerInfo> fetchVfilerInfo() throws CredentialBankException, ZapiExecutionException {
        final Map<String, VfilerInfo> vfilers = new LinkedHashMap<String, VfilerInfo>();
        final List<VfilerInfo> listed = getZapiRunner().executeZapi(new VfilerListInfoRequest()).getVfilers();
        if (listed != null) {
            for (final VfilerInfo vfiler : listed) {
                vfilers.put(vfiler.getName(), vfiler);
            }
        }
        return vfilers;
    }

    /**
     * @return the vFiler of that name of the controller; null when it has none of that name
     */
    public VfilerInfo fetchVfilerInfo(final String vfilerName) throws CredentialBankException, ZapiExecutionException {
        return fetchVfilerInfo().get(vfilerName);
    }

    /**
     * @return the volume moves running on the controller; empty when none runs
     */
    public List<VolMoveStatusInfo> fetchVolumeMoveStatus() throws CredentialBankException, ZapiExecutionException {
        final List<VolMoveStatusInfo> moves = getZapiRunner().executeZapi(new VolumeMoveStatusRequest().withVerbose(true))
                .getStatus();
        return moves == null ? new ArrayList<VolMoveStatusInfo>() : moves;
    }
}
