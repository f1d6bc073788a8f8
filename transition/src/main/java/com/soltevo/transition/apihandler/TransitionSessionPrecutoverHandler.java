/*
 * Starts a precutover job for a session, building the job inside the supplier passed to
 * TransitionApiHandlerUtil.startJob. Stream settings, optional Kerberos server details and the
 * mode all come from the request.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionPrecutoverRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecutoverResponse;
import com.soltevo.transition.common.util.NfsKerberosServerDetails;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.jobmanager.PrecutoverJob;

import java.util.Locale;

/**
 * transition-session-precutover: runs the precutover of a session in the mode asked (rw_test,
 * ro_test, no_test) as a job, with the Kerberos server of its NFS configuration when one is given.
 */
public class TransitionSessionPrecutoverHandler
        implements APIHandler<TransitionSessionPrecutoverRequest, TransitionSessionPrecutoverResponse> {

    @Override
    public TransitionSessionPrecutoverResponse handleRequest(final TransitionSessionPrecutoverRequest request) {
        final String sessionName = request.getSessionName();
        return new TransitionSessionPrecutoverResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName, () -> {
            // The presence of an AD server host name picks the credential source: with it, the AD
            // user name and password go to NfsKerberosServerDetails; without it, the Kerberos ones
            // do. Details are built only when an AD host name or a Kerberos IP is present;
            // otherwise null is passed.
            final boolean adServer = request.getAdServerHostname() != null;
            final PrecutoverJob job = new PrecutoverJob(sessionName, OperationStreams.of(
                    request.getStreamsPercentage(), request.getStreamsMaxCap(), request.getSnapmirrorThrottle()),
                    adServer || request.getKrbServerIpAddress() != null ? new NfsKerberosServerDetails(
                            request.getKrbServerIpAddress(), request.getAdServerHostname(),
                            request.getAdServerIpAddress(),
                            adServer ? request.getAdServerUsername() : request.getKrbServerUsername(),
                            adServer ? request.getAdServerPassword() : request.getKrbServerPassword()) : null);
            // The mode is upper-cased with Locale.ROOT so the enum lookup does not depend on the
            // default locale; rw_test becomes RW_TEST. A mode with no matching constant makes
            // valueOf throw IllegalArgumentException.
            job.setPrecutoverMode(PrecutoverMode.valueOf(request.getMode().toUpperCase(Locale.ROOT)));
            return job;
        }));
    }
}
