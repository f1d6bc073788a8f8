/*
 * Runs ZAPI requests against one filer and keeps the filer's recorded API error state in step with
 * each outcome. The constructor decrypts the filer's stored password, builds an SSL or plain ONTAP
 * target from its address and username, and configures a runner. execute sends requests through
 * that runner, clearing the filer's error after success and handing any ApiException to the filer.
 * main is a command-line probe that sends one system-info request.
 */
package com.soltevo.rre.bautils;

import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemGetInfoRequest;
import com.soltevo.ontap.api.system.SystemGetInfoResponse;
import com.soltevo.ontap.api.system.SystemInfo;

import java.net.InetAddress;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * Wrapper class that handles zapi requests and processes/handles errors
 * <br>
 * Wraps AutoZapi to include ApiException handling and error recording
 */
public class ZapiExecutor {
    private final Logger logger = Logger.getLogger(ZapiExecutor.class);

    private final Filer filer;
    private final ZapiTarget zapiTarget;
    /**
     * Not final because the with* calls in the constructor replace it with the runner they return.
     */
    private ZapiRunner runner;

    /**
     * Builds a ZAPI runner for the filer; timeouts of zero or less keep the runner defaults.
     */
    public ZapiExecutor(Filer filer, int connTimeout, int readTimeout) throws Exception {
        this.filer = filer;

        String password = Crypt.decrypt(filer.getEncryptedPassword());
        if (filer.isSsl()) {
            zapiTarget = ZapiTarget.createOntapSslTarget(filer.getInetAddr().getHostAddress(),
                    filer.getUsername(), password);
        }
        else {
            zapiTarget = ZapiTarget.createOntapTarget(filer.getInetAddr().getHostAddress(),
                    filer.getUsername(), password);
        }

        runner = new ZapiRunnerFactory().createZapiRunner(zapiTarget);
        // With connTimeout 0 and readTimeout 30, for example, the factory's connect timeout stays
        // in place and only the read timeout is set.
        if (connTimeout > 0) {
            runner = runner.withConnectTimeout(connTimeout);
        }
        if (readTimeout > 0) {
            runner = runner.withReadTimeout(readTimeout);
        }
    }

    /**
     * Execute the API and handle any API exceptions
     * @param req - The input api object
     * @param <S> - The request api type
     * @param <T> - The response api type
     * @return The response object for the api, or null on error
     */
    public <S extends APIRequest<T>, T extends APIResponse<S>> T execute(S req) throws Exception {
        // Only ApiException is turned into a null result, with the error passed to filer, so
        // callers must check for null. Any other exception propagates and leaves the filer's error
        // state untouched.
        try {
            if ( logger.isDebugEnabled() ) {
                logger.debug("Executing ZAPI: " + req.getClass().getName());
            }
            T response = runner.run(req);
            filer.clearApiException();
            return response;
        }
        catch (ApiException ae) {
            filer.handleApiException(req, ae);
        }

        return null;
    }

    public static void main (String[] args) throws Exception {
        BasicConfigurator.configure();
        final InetAddress inetAddr = InetAddress.getByName(args[0]);
        // args[0] is the host, args[1] the username and args[2] the plaintext password, which is
        // encrypted here only so the constructor can decrypt it back. The filer uses a plain
        // connection, and its error callbacks do nothing.
        ZapiExecutor zapiExecutor = new ZapiExecutor( new Filer() {
                @Override
                public String getName() {
                    return null;
                }

                @Override
                public String getDfmId() {
                    return null;
                }

                @Override
                public InetAddress getInetAddr() {
                    return inetAddr;
                }

                @Override
                public String getUsername() {
                    return args[1];
                }

                @Override
                public String getEncryptedPassword() {
                    try {
                        return Crypt.encrypt(args[2]);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // An encryption failure ends the process, so the null return below is
                        // never reached at run time.
                        System.exit(1);
                    }
                    return null;
                }

                @Override
                public boolean isSsl() {
                    return false;
                }

                @Override
                public <S extends APIRequest<T>, T extends APIResponse<S>> void handleApiException(S req, com.soltevo.autozapi.ApiException aze) throws Exception {}

                @Override
                public void clearApiException() {}
            }, 30, 30);
        // With the no-op handler, an ApiException shows up only as a null response.
        SystemGetInfoResponse response = zapiExecutor.execute(new SystemGetInfoRequest());
        SystemInfo info = response.getSystemInfo();
        System.out.println(info.getSystemName());
        System.out.println(info.getPartnerSystemName());
    }
}
