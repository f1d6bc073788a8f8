/*
 * Creates and fills a new standalone transition project for a 7-Mode controller or vFiler. The
 * shorter public overloads pass null for the vFiler and version, so all three reach the
 * five-argument method. That method resolves the data-copy IP from the host, contacts the
 * controller through a ZAPI runner, and fetches its volume list, which may fail without stopping
 * the flow. Only if the JSON-backed session reports successful creation does it write the type,
 * state, UUID, apply-config flag, creator, filer details and one volume pair per volume. The
 * cluster version is written last in either case.
 */
package com.soltevo.transition.session;

import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.shared.utils.SnapLockType;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.dal.ITransitionSession;
import com.soltevo.transition.session.dal.SessionImplementationFactory;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates transition sessions for a filer (vFiler).
 */
public final class TransitionSessionForVfiler {

    private static final Logger LOGGER =
        LoggerFactory.getLogger(TransitionSessionForVfiler.class);
    /**
     * Every write in createTransitionSession goes through this JSON-backed implementation, which
     * is bound to the session name once in the constructor.
     */
    private final transient ITransitionSession underlyingSessionImpl;

    /**
     * Private, so instances exist only inside the static factory method; constructing one does not
     * yet create the session on disk.
     */
    private TransitionSessionForVfiler(final String sessionName) throws
        TransitionSessionException {
        this.underlyingSessionImpl = SessionImplementationFactory
            .createJsonTransitionSessionImpl(sessionName);

    }

    /**
     * Create a TransitionSessionForVfiler for given sessionName
     *
     * @param sessionName SessionName
     * @param hostName hostName
     * @param projectCreatedBy ProjectCreatedBy
     *
     * @throws CredentialBankException     exception while fetching or storing credentials in credential
     *                                     bank
     * @throws TransitionSessionException  exception while updating session
     * @throws ZapiExecutionException      exception while executing ZAPI
     */
    public static void createTransitionSession(String sessionName, String hostName,
        ProjectCreatedBy projectCreatedBy) throws CredentialBankException,
        TransitionSessionException, ZapiExecutionException {
        // A null vFiler becomes "vfiler0" for the ZAPI connection, and a null version skips the
        // final setClusterInfo call.
        createTransitionSession(sessionName, hostName, null, null, projectCreatedBy);
    }

    /**
     * @param sessionName SessionName
     * @param hostName hostName
     * @param cDOTtVersionStr Cluster Version
     * @param projectCreatedBy ProjectCreatedBy
     *
     * @throws CredentialBankException     exception while fetching or storing credentials in credential
     *                                     bank
     * @throws TransitionSessionException  exception while updating session
     * @throws ZapiExecutionException      exception while executing ZAPI
     */
    public static void createTransitionSession(String sessionName, String hostName,
        String cDOTtVersionStr, ProjectCreatedBy projectCreatedBy)
        throws CredentialBankException, TransitionSessionException, ZapiExecutionException {
        // Passes a null vFiler, so the controller is contacted as "vfiler0".
        createTransitionSession(sessionName, hostName, null, cDOTtVersionStr, projectCreatedBy);
    }

    /**
     * @param sessionName SessionName
     * @param hostName hostName
     * @param vFilerName vFiler or vFiler0
     * @param cDotVersionStr Cluster Version
     * @param projectCreatedBy ProjectCreatedBy
     *
     * @throws CredentialBankException     exception while fetching or storing credentials in credential
     *                                     bank
     * @throws TransitionSessionException  exception while updating session
     * @throws ZapiExecutionException      exception while executing ZAPI
     */
    public static void createTransitionSession(String sessionName, String hostName,
        String vFilerName, String cDotVersionStr, ProjectCreatedBy projectCreatedBy)
        throws CredentialBankException, TransitionSessionException, ZapiExecutionException {
        // A null, empty or whitespace-only name becomes "vfiler0", but only the ZAPI runner uses
        // that default; setFilerInfo below receives vFilerName exactly as the caller passed it,
        // which may be null.
        final String localvFilerName = (StringUtils.isBlank(vFilerName)) ? "vfiler0" : vFilerName;
        // Keeps the text before the first colon, so "filer1:8443" becomes "filer1" and a host
        // without a colon stays whole. The full hostName, port included, is still what the ZAPI
        // runner and setFilerInfo receive.
        String dataCopyIPAddress = hostName.split(":")[0];
        try {
            // Resolving fails before any session is created; the UnknownHostException is rethrown
            // as an internal-error TransitionSessionException that keeps the original as its
            // cause.
            dataCopyIPAddress = CommonUtil.getIPAddressFromHostName(dataCopyIPAddress);
        } catch (UnknownHostException e) {
            throw new TransitionSessionException(ErrorEnum.E_INTERNAL_ERROR, e.getMessage(), e);
        }
        final ZapiRunner7Mode zapiRunner = new ZapiRunner7Mode(hostName, localvFilerName);
        // The returned name is discarded, and any exception from this call propagates and stops
        // creation before the session exists.
        zapiRunner.getStorageSystemName();
        final OnTapGeneric7ModeOps genericOps = new OnTapGeneric7ModeOps(zapiRunner);
        Map<String, VolumeInfo> volInfomap = null;

        // A ZAPI failure here is only logged; volInfomap stays null and the session is still
        // created, just with no volume pairs.
        try {
            volInfomap =
                genericOps.fetch7mVolumesInfo(
                    GenericTransitionPropertiesEnum.INCLUDE_UNKNOWN_VOLUMES);
        } catch (ZapiExecutionException e) {
            LOGGER.warn("Failed to fetch 7-Mode controller volume info: " + e.getMessage());
        }

        TransitionSessionForVfiler session = new TransitionSessionForVfiler(sessionName);
        // If creation returns false, none of the setters below run, yet the cluster version at the
        // end is still written.
        if (session.underlyingSessionImpl.createTransitionSession()) {
            session.underlyingSessionImpl.setType(TransitionSessionType.STANDALONE);
            session.underlyingSessionImpl.setState(TransitionSessionState.PREPARATION);
            // Each new session gets a fresh random UUID.
            session.underlyingSessionImpl.setUuid(UUID.randomUUID());
            session.underlyingSessionImpl.setApplyConfig(true);
            session.underlyingSessionImpl.setProjectCreatedBy(projectCreatedBy);
            // The alternate IP is left null; the data-copy address is the one resolved above.
            session.underlyingSessionImpl
                .setFilerInfo(hostName, vFilerName, dataCopyIPAddress, null);
            // MapUtils.isEmpty treats both the null left by a failed fetch and an empty map as
            // having no volumes.
            if (!MapUtils.isEmpty(volInfomap)) {
                for (Map.Entry<String, VolumeInfo> entry : volInfomap.entrySet()) {
                    final VolumeInfo volInfo = entry.getValue();
                    // Volumes default to non-SnapLock; only a volume reporting SnapLock gets its
                    // type parsed from the controller's SnapLock type string.
                    SnapLockType snapLockType = SnapLockType.NON_SNAPLOCK;
                    if (volInfo.isSnaplock()) {
                        snapLockType =
                            SnapLockType.getEnumFromSnapLockTypeString(volInfo.getSnaplockType());
                    }
                    // Each 7-Mode volume name becomes a pair with no C-Mode volume or aggregate
                    // yet, both of which the interface marks optional, and the DEFAULT transition
                    // type.
                    session.underlyingSessionImpl.addVolumePair(entry.getKey(), null, null,
                        VolumeTransitionType.DEFAULT, snapLockType);
                }
            }
        }
        // isEmpty rather than isBlank, so a whitespace-only version is still passed on; this check
        // sits outside the creation branch.
        if (!StringUtils.isEmpty(cDotVersionStr)) {
            session.underlyingSessionImpl.setClusterInfo(cDotVersionStr);
        }
    }

}
