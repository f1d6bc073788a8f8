package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.cf.CfServiceDisableRequest;
import com.soltevo.ontap.api.cf.CfStatusRequest;
import com.soltevo.ontap.api.cf.CfStatusResponse;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * The high-availability (controller failover) side of a 7-Mode controller, and its command line.
 */
public class OntapHA7ModeControllerOps {

    private final transient ZapiRunner7Mode zapiRunner;

    public OntapHA7ModeControllerOps(final ZapiRunner7Mode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /** @return the failover state of the controller and its partner */
    public CfStatusResponse fetchCFStatus() throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeZapi(new CfStatusRequest());
    }

    /** Turns the controller failover off. */
    public void disableCFService() throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeZapi(new CfServiceDisableRequest());
    }

    /** @return what the command line of the controller answers the command */
    public SystemCliResponse executeSystemCli(final String command) throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeSystemCli(command);
    }
}
