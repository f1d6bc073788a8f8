/*
 * Holds the ZAPI runners a transition session needs and routes requests and CLI commands to them.
 * The session constructor builds a 7-Mode runner from the filer info and a clustered runner from
 * the cluster info when each is present, then, by session type, fills one keyed map of extra
 * runners: origin primaries for a SECONDARY session, target secondaries for a PRIMARY one. The
 * string constructors build runners directly and leave both maps null. Each execute method only
 * selects a runner and hands over the request, so that runner or map entry must already exist.
 */
package com.soltevo.transition.session.zapirunner;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.api.transition.SevenModePrimaryInfo;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Hashtable;
import java.util.Map;

public class TransitionZapiRunners {

	/**
	 * Either runner stays null unless a constructor builds it; transient keeps these out of
	 * default Java serialization.
	 */
	private transient ZapiRunner7Mode zapiRunner7Mode;
	private transient ZapiRunnerCMode zapiRunnerCMode;

	/**
	 * Keyed by secondary vserver name; null unless the session constructor ran for a PRIMARY
	 * session with a secondary map.
	 */
	private transient Map<String, ZapiRunnerCMode> targetSecondaryZapiRunners;
	/** Key is dataCopyIPAddress */
	private transient Map<String, ZapiRunner7Mode> originPrimaryZapiRunners;

	/**
	 * A missing filer or cluster info leaves the matching runner null; cluster info, when present,
	 * must carry vserver info, whose name is read directly.
	 */
	public TransitionZapiRunners(TransitionSession sessionObject) throws TransitionSessionException {
		FilerInfo filerInfo = sessionObject.getFilerInfo();
		if (filerInfo != null) {
			this.zapiRunner7Mode = new ZapiRunner7Mode(filerInfo.getHostName(), filerInfo.getVFilerName());
		}

		ClusterInfo clusterInfo = sessionObject.getClusterInfo();
		if (clusterInfo != null) {
			this.zapiRunnerCMode = new ZapiRunnerCMode(clusterInfo.getHostName(), clusterInfo.getVserverInfo().getVserverName());
		}

		if (sessionObject.getType() == TransitionSessionType.SECONDARY) {
			Map<String, SevenModePrimaryInfo> sevenModePrimaryStorageInfoMap = sessionObject.getSevenModePrimaryStorageInfoMap();
			if (sevenModePrimaryStorageInfoMap != null) {
				this.originPrimaryZapiRunners = new Hashtable<String, ZapiRunner7Mode>();

				// Each primary becomes a runner on its management address, scoped to the vfiler
				// owning its data copy address, and is stored under that data copy address; two
				// primaries sharing one address keep only the later runner, and a null address
				// makes Hashtable throw NullPointerException.
				for (SevenModePrimaryInfo primary7ModeFilerInfo : sevenModePrimaryStorageInfoMap.values()) {
					String managementIp = primary7ModeFilerInfo.getManagementIpaddress();
					String sourceVfiler = primary7ModeFilerInfo.getDataCopyIpaddressOwningVfiler();

					this.originPrimaryZapiRunners.put(primary7ModeFilerInfo.getDataCopyIpaddress(),
							new ZapiRunner7Mode(managementIp, sourceVfiler));
				}

			}
		}

		if (sessionObject.getType() == TransitionSessionType.PRIMARY) {
			Map<String, ClusterInfo> cModeSecondaryStorageInfoMap = sessionObject.getCModeSecondaryStorageInfoMap();

			if (cModeSecondaryStorageInfoMap != null) {
				this.targetSecondaryZapiRunners = new Hashtable<String, ZapiRunnerCMode>();

				// The map key is both lookup key and the runner's vserver, with only the host
				// taken from the ClusterInfo: key svm1 with host c1 gives new ZapiRunnerCMode(c1,
				// svm1) stored under svm1.
				for (Map.Entry<String, ClusterInfo> secondaryEntry : cModeSecondaryStorageInfoMap.entrySet()) {
					String secVserver = secondaryEntry.getKey();
					String secHost = secondaryEntry.getValue().getHostName();
					this.targetSecondaryZapiRunners.put(secVserver, new ZapiRunnerCMode(secHost, secVserver));
				}
			}
		}
	}
	
	/**
	 * Built without a session, so the primary and secondary maps stay null and the keyed lookups
	 * and execute methods cannot be used.
	 */
	public TransitionZapiRunners(String controller7Mode, String vFilerUnit, String controllercDot, String svmName) {
		this.zapiRunner7Mode = new ZapiRunner7Mode(controller7Mode, vFilerUnit);
		this.zapiRunnerCMode = new ZapiRunnerCMode(controllercDot, svmName);
	}

	/**
	 * The clustered runner is null here, so every CMode call on this object throws
	 * NullPointerException.
	 */
	public TransitionZapiRunners(String controller7Mode, String vFilerUnit) {
		this.zapiRunner7Mode = new ZapiRunner7Mode(controller7Mode, vFilerUnit);
		this.zapiRunnerCMode =  null;
	}

	public ZapiRunner7Mode getZapiRunner7Mode() {
		return zapiRunner7Mode;
	}

	public ZapiRunnerCMode getZapiRunnerCMode() {
		return zapiRunnerCMode;
	}

	public Map<String, ZapiRunner7Mode> getOriginPrimaryZapirunners() {
		return originPrimaryZapiRunners;
	}

	public Map<String, ZapiRunnerCMode> getTargetSecondaryZapirunners() {
		return targetSecondaryZapiRunners;
	}

	/**
	 * Uses the data copy address, the key the session constructor stored under; returns null when
	 * nothing matches.
	 */
	public ZapiRunner7Mode getOriginPrimaryZapirunner(SevenModePrimaryInfo sevenModePrimaryInfo) {
		return this.originPrimaryZapiRunners.get(sevenModePrimaryInfo.getDataCopyIpaddress());
	}

	public ZapiRunner7Mode getOriginPrimaryZapirunner(String dataCopyIPAddress) {
		return this.originPrimaryZapiRunners.get(dataCopyIPAddress);
	}

	public ZapiRunnerCMode getTargetSecondaryZapirunner(String secondaryVserver) {
		return this.targetSecondaryZapiRunners.get(secondaryVserver);
	}

	
	/**
	 * The hostname argument is looked up as a data copy address key, so a management host name
	 * finds nothing; a missing entry throws NullPointerException rather than returning null.
	 */
	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeOriginPrimaryZapi(String hostname, S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.originPrimaryZapiRunners.get(hostname).executeZapi(zapiRequest);
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeOriginPrimaryVfilerizedZapi(String hostname, S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.originPrimaryZapiRunners.get(hostname).executeVfilerizedZapi(zapiRequest);
	}

	/**
	 * Needs the secondary vserver name used as key when the map was built; an unknown name throws
	 * NullPointerException.
	 */
	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeTargetSecondaryZapi(String secondaryVserver, S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.targetSecondaryZapiRunners.get(secondaryVserver).executeZapi(zapiRequest);
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeTargetSecondaryVserverizedZapi(String secondaryVserver, S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.targetSecondaryZapiRunners.get(secondaryVserver).executeVserverizedZapi(zapiRequest);
	}

	/**
	 * Requires the 7-Mode runner; this and the next three methods differ only in which runner
	 * method receives the request.
	 */
	public <S extends APIRequest<T>, T extends APIResponse<S>> T execute7ModeZapi(S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunner7Mode.executeZapi(zapiRequest);
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T execute7ModeVfilerizedZapi(S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunner7Mode.executeVfilerizedZapi(zapiRequest);
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeCModeZapi(S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunnerCMode.executeZapi(zapiRequest);
	}

	public <S extends APIRequest<T>, T extends APIResponse<S>> T executeCModeVserverizedZapi(S zapiRequest) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunnerCMode.executeVserverizedZapi(zapiRequest);
	}

	/**
	 * CLI commands go through the same runners as ZAPI requests; the overloads add a privilege
	 * passed on unchanged.
	 */
	public SystemCliResponse execute7ModeSystemCli(String cmd) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunner7Mode.executeSystemCli(cmd);
	}

	public SystemCliResponse execute7ModeSystemCli(String cmd, String privilege) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunner7Mode.executeSystemCli(cmd, privilege);
	}

	public SystemCliResponse execute7ModeVfilerizedSystemCli(String cmd) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunner7Mode.executeVfilerizedSystemCli(cmd);
	}

	public SystemCliResponse executeCModeSystemCli(String cmd) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunnerCMode.executeSystemCli(cmd);
	}

	public SystemCliResponse executeCModeSystemCli(String cmd, String privilege) throws CredentialBankException, ZapiExecutionException {
		return this.zapiRunnerCMode.executeSystemCli(cmd, privilege);
	}

}
