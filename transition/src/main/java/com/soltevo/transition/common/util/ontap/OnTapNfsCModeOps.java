package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.file.FileCreateDirectoryRequest;
import com.soltevo.ontap.api.file.FileGetFileInfoRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * The NFS namespace of the runner's SVM: paths under its root volume, as its clients see them ("/vol" is the
 * directory vol at the top of the namespace).
 */
public class OnTapNfsCModeOps {

    private static final String DIRECTORY_PERMISSIONS = "0755";

    private final transient ZapiRunnerCMode zapiRunner;

    private transient String rootVolume;

    public OnTapNfsCModeOps(final ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /** @return whether the path exists in the SVM's namespace */
    public boolean doesPathExists(final String namespacePath) throws CredentialBankException, ZapiExecutionException {
        try {
            zapiRunner.executeVserverizedZapi(new FileGetFileInfoRequest().withPath(toVolumePath(namespacePath)));
            return true;
        } catch (final ZapiExecutionException e) {
            if (e.getErrorCode() == ErrorEnum.EONTAPI_ENOENT.getCode()) {
                return false;
            }
            throw e;
        }
    }

    /** Creates the directory at that path of the SVM's namespace. */
    public void createPath(final String namespacePath) throws CredentialBankException, ZapiExecutionException {
        zapiRunner.executeVserverizedZapi(new FileCreateDirectoryRequest().withPath(toVolumePath(namespacePath))
                .withPerm(DIRECTORY_PERMISSIONS));
    }

    /** The path of a namespace path in the SVM's root volume, as the file calls take it: /vol/&lt;root&gt;/... */
    private String toVolumePath(final String namespacePath) throws CredentialBankException, ZapiExecutionException {
        if (rootVolume == null) {
            final VserverInfo vserver = new OnTapGenericCModeOps(zapiRunner).fetchVserverInfo(zapiRunner.getVserverName());
            rootVolume = vserver == null ? null : vserver.getRootVolume();
        }
        return "/vol/" + rootVolume + namespacePath;
    }
}
