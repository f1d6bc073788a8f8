/*
 * Bundles the per-operation context that operations and their handlers share: the transition
 * session, the job handle, a session info cache, an ONTAP-side info cache and a configuration
 * objects helper. The three constructors differ only in where the session info cache comes from:
 * supplied directly with no session, built from the session, or built from the session plus a
 * 7-Mode host name. Every constructor creates a fresh SessionOnTapInfoCache and a
 * ConfigurationObjectsUtil over the chosen session info cache with false as its flag. Only the
 * configuration objects field can be replaced after construction.
 */
package com.soltevo.transition.operations;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.objectcounters.ConfigurationObjectsUtil;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionOperationsInfoCache {

    private final transient TransitionSession session;
    private final transient TransitionJobHandle job;
    private final transient SessionInfoCache sessionInfoCache;
    private final transient SessionOnTapInfoCache sessionOnTapInfoCache;
    /**
     * This field is not final, unlike the others, because setConfigurationObjectsInfo can replace
     * it.
     */
    private ConfigurationObjectsUtil configurationObjectsInfo;

    public TransitionOperationsInfoCache(
            final SessionInfoCache sessionInfoCache, final TransitionJobHandle job)
            throws CredentialBankException, TransitionSessionException,
            ZapiExecutionException, TransitionOperationException {
        super();
        // With this constructor getSession returns null, so code that needs the session must be
        // given an instance built by one of the other constructors.
        this.session = null;
        this.job = job;
        this.sessionInfoCache = sessionInfoCache;
        this.sessionOnTapInfoCache = new SessionOnTapInfoCache();
        // Built after sessionInfoCache is assigned, because it reads that field.
        this.configurationObjectsInfo = new ConfigurationObjectsUtil(this.sessionInfoCache, false);
    }

    public TransitionOperationsInfoCache(final TransitionSession session,
            final TransitionJobHandle job) throws CredentialBankException,
            TransitionSessionException, ZapiExecutionException,
            TransitionOperationException {
        super();
        this.session = session;
        this.job = job;
        this.sessionInfoCache = new SessionInfoCache(session);
        this.sessionOnTapInfoCache = new SessionOnTapInfoCache();
        this.configurationObjectsInfo = new ConfigurationObjectsUtil(this.sessionInfoCache, false);
    }
    
    public TransitionOperationsInfoCache(final TransitionSession session,
            final TransitionJobHandle job, final String realHostName7Mode) throws CredentialBankException,
            TransitionSessionException, ZapiExecutionException,
            TransitionOperationException {
        super();
        this.session = session;
        this.job = job;
        // This is the same as the two-argument session constructor, except that the 7-Mode host
        // name is passed on to the session info cache.
        this.sessionInfoCache = new SessionInfoCache(session, realHostName7Mode);
        this.sessionOnTapInfoCache = new SessionOnTapInfoCache();
        this.configurationObjectsInfo = new ConfigurationObjectsUtil(this.sessionInfoCache, false);
    }
    
    

    /**
     * @return the {@code session}
     */
    public TransitionSession getSession() {
        return session;
    }

    /**
     * @return the job
     */
    public TransitionJobHandle getJob() {
        return job;
    }

    /**
     * @return the sessionInfoCache
     */
    public SessionInfoCache getSessionInfoCache() {
        return sessionInfoCache;
    }

    /**
     * @return the sessionOnTapInfoCache
     */
    public SessionOnTapInfoCache getSessionOnTapInfoCache() {
        return sessionOnTapInfoCache;
    }

    /**
     * @return the configurationObjectsInfo
     */
    public ConfigurationObjectsUtil getConfigurationObjectsInfo() {
        return configurationObjectsInfo;
    }

    /**
     * @param configurationObjectsInfo the configurationObjectsInfo to set
     */
    public void setConfigurationObjectsInfo(final ConfigurationObjectsUtil configurationObjectsInfo) {
        // There is no null check, so a null stored here is returned as is by the getter.
        this.configurationObjectsInfo = configurationObjectsInfo;
    }
}
