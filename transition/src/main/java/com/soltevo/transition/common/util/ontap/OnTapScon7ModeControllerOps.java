package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.net.InterfaceConfigInfo;
import com.soltevo.ontap.api.net.NetIfconfigGetRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.List;

/**
 * The network configuration of a 7-Mode controller as a whole (vfiler0): its interfaces, whatever
 * vFiler the runner of the caller is set to.
 */
public class OnTapScon7ModeControllerOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OnTapScon7ModeControllerOps(final ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return the interfaces of the controller with their addresses; empty when it has none
     */
    public List<InterfaceConfigInfo> fetchInterfaceConfigs() throws CredentialBankException, ZapiExecutionException {
        final List<InterfaceConfigInfo> interfaces = zapiRunner.executeZapi(new NetIfconfigGetRequest())
                .getInterfaceConfigInfo();
        return interfaces == null ? new ArrayList<InterfaceConfigInfo>() : interfaces;
    }
}
