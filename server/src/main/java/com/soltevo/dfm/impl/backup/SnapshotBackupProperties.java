/*
 * Reads the snapshot-backup settings from the option store and decides whether a snapshot backup
 * is configured for the current host. Most getters read one hidden, dynamic option, and two
 * completeness checks require every NFS or iSCSI field to differ from the empty default.
 * isSnapshotBackupConfigured pairs the operating system with the storage type to choose which
 * check applies. The same settings build HTTPS connection details on port 443, and the cluster
 * release found that way sizes the snapshot limit. getMaxSnapshotLimit writes a detected limit
 * back through the mutable store, so later reads skip detection.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotBackupService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class SnapshotBackupProperties implements OptionProvider {

	private static final SystemLogger logger = SystemLogger
			.getLogger(SnapshotBackupProperties.class);
	/**
	 * Default for every string option, and the value each completeness check treats as not set.
	 */
	public static final String EMPTY_STRING = "";
	/**
	 * Fallback limit, returned whenever the cluster release cannot be determined or is older than
	 * 9.4.
	 */
	public static final int MAX_SNAPSHOTS_TILL_ONTAP_9_3 = 250;
	public static final int MAX_SNAPSHOTS_FROM_ONTAP_9_4 = 1020 ;
	/**
	 * Zero is the option default; getMaxSnapshotLimit treats any value at or below zero as "not
	 * yet detected".
	 */
	private static final int MAX_SNAPSHOTS_DEFAULT_VALUE = 0;
	private static final int CLUSTER_HTTPS_PORT = 443;
	private static final String SNAPSHOT_PROTOCOL = "HTTPS";
	/**
	 * Each option below is hidden and dynamic, and apart from the two non-string options each
	 * defaults to EMPTY_STRING.
	 */
	private static final Option<String> SNAPSHOT_BACKUP_CLUSTER_IP = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_CLUSTER_IP, MsgKey.OPTION_SNAPSHOT_BACKUP_CLUSTER_IP)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_CLUSTER_USERNAME = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_CLUSTER_USERNAME,
			MsgKey.OPTION_SNAPSHOT_BACKUP_CLUSTER_USERNAME).defaultValue(EMPTY_STRING).hidden()
			.dynamic();
	/**
	 * Marked sensitive, unlike the other options, because it carries the cluster password.
	 */
	private static final Option<String> SNAPSHOT_BACKUP_CLUSTER_PASSWORD = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_CLUSTER_PASSWORD,
			MsgKey.OPTION_SNAPSHOT_BACKUP_CLUSTER_PASSWORD).sensitive()
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_VSERVER_NAME = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_SVM_NAME, MsgKey.OPTION_SNAPSHOT_BACKUP_VSERVER_NAME)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_VOLUME_NAME = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_VOLUME_NAME, MsgKey.OPTION_SNAPSHOT_BACKUP_VOLUME_NAME)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_CLUSTER_DATALIF_IP = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_CLUSTER_DATALIF_IP,
			MsgKey.OPTION_SNAPSHOT_BACKUP_CLUSTER_DATALIF_IP).defaultValue(EMPTY_STRING).hidden()
			.dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_MOUNT_PATH = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_MOUNT_PATH, MsgKey.OPTION_SNAPSHOT_BACKUP_MOUNT_PATH)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_STORAGE_TYPE = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_STORAGE_TYPE, MsgKey.OPTION_SNAPSHOT_BACKUP_STORAGE_TYPE)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	/**
	 * Defaults to true, so isNetAppStorageActuallyMounted then depends only on whether the mount
	 * path exists.
	 */
	private static final Option<Boolean> SNAPSHOT_BACKUP_IS_NETAPP_STORAGE_MOUNTED = Option.booleanOption(
			OptionName.SNAPSHOT_BACKUP_IS_NETAPP_STORAGE_MOUNTED,
			MsgKey.OPTION_SNAPSHOT_BACKUP_IS_NETAPP_STORAGE_MOUNTED).defaultValue(true)
			.hidden().dynamic();
	/**
	 * Public so other code can refer to the stored limit; it is written back by
	 * getMaxSnapshotLimit.
	 */
	public static final Option<Integer> SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT = Option.intOption(
			OptionName.SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT,
			MsgKey.OPTION_SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT).defaultValue(MAX_SNAPSHOTS_DEFAULT_VALUE)
			.hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_LUN_PATH = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_LUN_PATH, MsgKey.OPTION_SNAPSHOT_BACKUP_LUN_PATH)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_LUN_NAME = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_LUN_NAME, MsgKey.OPTION_SNAPSHOT_BACKUP_LUN_NAME)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_IGROUP_NAME = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_IGROUP_NAME, MsgKey.OPTION_SNAPSHOT_BACKUP_IGROUP_NAME)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_VOLUME_GUID = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_VOLUME_GUID, MsgKey.OPTION_SNAPSHOT_BACKUP_VOLUME_GUID)
			.defaultValue(EMPTY_STRING).hidden().dynamic();
	private static final Option<String> SNAPSHOT_BACKUP_TARGET_NODE_ADDRESS = Option.stringOption(
			OptionName.SNAPSHOT_BACKUP_TARGET_NODE_ADDRESS,
			MsgKey.OPTION_SNAPSHOT_BACKUP_TARGET_NODE_ADDRESS).defaultValue(EMPTY_STRING)
			.hidden().dynamic();

			
	/**
	 * All reads go through this store; only getMaxSnapshotLimit writes, and it does so through
	 * mutableOptionValueStore.
	 */
	@Inject
	private OptionValueStore optionValueStore;
	
	@Inject
	private MutableOptionValueStore mutableOptionValueStore;
	
	@Inject
	OntapConnectionProviderFactory ontapConnectionProviderFactory;
	
	@Inject
	private ReleaseDiscoverer releaseDiscoverer;
	
	@Inject
	private BackupUtils backupUtils;
	
	@Inject
	private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	public String getSnapshotBackupClusterIp() {
		return SNAPSHOT_BACKUP_CLUSTER_IP.get(optionValueStore);
	}

	public String getSnapshotBackupVserverName() {
		return SNAPSHOT_BACKUP_VSERVER_NAME.get(optionValueStore);
	}

	public String getSnapshotBackupVolumeName() {
		return SNAPSHOT_BACKUP_VOLUME_NAME.get(optionValueStore);
	}

	public String getSnapshotBackupClusterDataLifIp() {
		return SNAPSHOT_BACKUP_CLUSTER_DATALIF_IP.get(optionValueStore);
	}

	public String getSnapshotBackupMountPath() {
		return SNAPSHOT_BACKUP_MOUNT_PATH.get(optionValueStore);
	}

	public String getSnapshotBackupStorageType() {
		return SNAPSHOT_BACKUP_STORAGE_TYPE.get(optionValueStore);
	}

	public boolean isNetAppStorageMountedByUser() {
		return SNAPSHOT_BACKUP_IS_NETAPP_STORAGE_MOUNTED.get(optionValueStore);
	}

	public String getSnapshotBackupClusterUsername() {
		return SNAPSHOT_BACKUP_CLUSTER_USERNAME.get(optionValueStore);
	}

	public String getSnapshotBackupClusterPassword() {
		return SNAPSHOT_BACKUP_CLUSTER_PASSWORD.get(optionValueStore);
	}

	public String getSnapshotBackupLunPath() {
		return SNAPSHOT_BACKUP_LUN_PATH.get(optionValueStore);
	}

	public String getSnapshotBackupLunName() {
		return SNAPSHOT_BACKUP_LUN_NAME.get(optionValueStore);
	}

	public String getSnapshotBackupIgroupName() {
		return SNAPSHOT_BACKUP_IGROUP_NAME.get(optionValueStore);
	}

	public String getSnapshotBackupVolumeGuid() {
		return SNAPSHOT_BACKUP_VOLUME_GUID.get(optionValueStore);
	}

	public String getSnapshotBackupTargetNodeAddress() {
		return SNAPSHOT_BACKUP_TARGET_NODE_ADDRESS.get(optionValueStore);
	}

	public String getSnapshotBackupClusterUuid() {
		return null;
	}

	/**
	 * NFS needs only the five cluster and volume fields; any empty one makes this false.
	 */
	public boolean isSnapshotBackupPropertiesForNfsSet() {
		if ((!getSnapshotBackupClusterIp().equals(EMPTY_STRING))
				&& (!getSnapshotBackupClusterUsername().equals(EMPTY_STRING))
				&& (!getSnapshotBackupClusterPassword().equals(EMPTY_STRING))
				&& (!getSnapshotBackupVserverName().equals(EMPTY_STRING))
				&& (!getSnapshotBackupVolumeName().equals(EMPTY_STRING))) {
			return true;
		}
		return false;
	}

	/**
	 * iSCSI needs the five NFS fields plus mount path, LUN name and path, igroup, volume GUID,
	 * storage type and target node address; a single empty one fails the check.
	 */
	public boolean isSnapshotBackupPropertiesForIscsiSet() {
		// @formatter:off
		if ((!getSnapshotBackupClusterIp().equals(EMPTY_STRING))
				&& (!getSnapshotBackupClusterUsername().equals(EMPTY_STRING))
				&& (!getSnapshotBackupClusterPassword().equals(EMPTY_STRING))
				&& (!getSnapshotBackupVserverName().equals(EMPTY_STRING))
				&& (!getSnapshotBackupVolumeName().equals(EMPTY_STRING))
				&& (!getSnapshotBackupMountPath().equals(EMPTY_STRING))
				&& (!getSnapshotBackupLunName().equals(EMPTY_STRING))
				&& (!getSnapshotBackupLunPath().equals(EMPTY_STRING))
				&& (!getSnapshotBackupIgroupName().equals(EMPTY_STRING))
				&& (!getSnapshotBackupVolumeGuid().equals(EMPTY_STRING))
				&& (!getSnapshotBackupStorageType().equals(EMPTY_STRING))
				&& (!getSnapshotBackupTargetNodeAddress().equals(EMPTY_STRING))) {
			// @formatter:on
			return true;
		}
		return false;
	}

	/**
	 * True only on Windows with storage type exactly "lun" and every iSCSI field set; the type
	 * comparison is case-sensitive.
	 */
	public boolean isSnapshotConfiguredForIscsiLunInWindows() {
		String storageTypeForCurrentBackup = getSnapshotBackupStorageType();
		if (DfmEnvironmentProperties.isWindowsOS()
			&& "lun".equals(storageTypeForCurrentBackup)
			&& isSnapshotBackupPropertiesForIscsiSet()) {
				return true;
		}
		return false;
	}

	/**
	 * Since && binds tighter than ||, the second branch reads (RHEL or CentOS) and "nfs" and NFS
	 * fields set. For example, a CentOS host with type "nfs" and all five NFS fields filled
	 * returns true, while the same host with type "lun" returns false.
	 */
	public boolean isSnapshotBackupConfigured() {
		String storageTypeForCurrentBackup = getSnapshotBackupStorageType();
		logger.info("Snapshot backup storageType is %s", storageTypeForCurrentBackup);
		// @formatter:off
		if ((DfmEnvironmentProperties.isWindowsOS()
					&& "lun".equals(storageTypeForCurrentBackup)
					&& isSnapshotBackupPropertiesForIscsiSet())
			|| (DfmEnvironmentProperties.isRHELOS() || DfmEnvironmentProperties.isCentOSLinuxOS())
					&& "nfs".equals(storageTypeForCurrentBackup)
					&& isSnapshotBackupPropertiesForNfsSet()) {
			// @formatter:on
			return true;
		}
		return false;
	}

	/**
	 * Any exception while building the provider is logged with the cluster IP and turned into
	 * null; getMaxSnapshotLimit treats that null as "use the 9.3 limit".
	 */
	OntapConnectionProvider getOntapConnectionProviderForSnapshotCluster() {
		try {
			OntapConnectionInfo ontapConnectionInfo = new OntapConnectionInfo(
					getSnapshotBackupClusterIp(),
					getSnapshotBackupClusterUsername(), getSnapshotBackupClusterPassword(),
					CLUSTER_HTTPS_PORT, ZapiTarget.Protocol.HTTPS);
			return ontapConnectionProviderFactory
					.getOntapConnectionProvider(ontapConnectionInfo);
		} catch (Exception exception) {
			logger.error(String.format(
					"Couldn't get connection to snapshot backup cluster of IP: %s Exception: %s",
					getSnapshotBackupClusterIp(), exception.getMessage()));
			return null;
		}
	}
	
	/**
	 * Unlike the connection lookup, a failure here is logged and rethrown, so callers must handle
	 * it.
	 */
	IOntapSnapshotBackupService getOntapSnapshotBackupService(ClusterInfo cluster) {
		try {
			IOntapSnapshotBackupService ontapSnapshotBackupService =
					(IOntapSnapshotBackupService) ontapOutboundServiceFactory.getServiceByType(
							ServiceType.SNAPSHOT_BACKUP_SERVICE, cluster);
			return ontapSnapshotBackupService;
		} catch (Exception e) {
			logger.error(String.format("Exception occurred while fetching ontap snapshot service : %s", e));
			throw e;
		}
	}
	
	/**
	 * Needs both the user flag and an existing path at the configured mount location.
	 */
	public boolean isNetAppStorageActuallyMounted() {
		String storageMountLocation = getSnapshotBackupMountPath();
		if(isNetAppStorageMountedByUser() && backupUtils.exists(storageMountLocation)){
			return true;
		}
		return false;
	}

	/**
	 * The cluster UUID comes from getSnapshotBackupClusterUuid, and the version is filled in
	 * afterwards by setOntapVersionOfClusterInfo.
	 */
	public ClusterInfo getClusterInfo() {
		ClusterInfo clusterInfo = new ClusterInfo(getSnapshotBackupClusterIp(), getSnapshotBackupClusterUuid(), 
				getSnapshotBackupClusterUsername(), getSnapshotBackupClusterPassword(), SNAPSHOT_PROTOCOL, CLUSTER_HTTPS_PORT, null);
		setOntapVersionOfClusterInfo(clusterInfo);
		return clusterInfo;
	}
	
	/**
	 * If release discovery throws, the error is logged and the ClusterInfo keeps whatever version
	 * it already had.
	 */
	public void setOntapVersionOfClusterInfo(ClusterInfo clusterInfo) {
		try {
			OntapVersion.Release release = releaseDiscoverer.discoverRelease(clusterInfo);
			String osVersion = release.toString();
			OntapVersion version = new OntapVersion(osVersion, release);
			clusterInfo.setVersion(version);
		} catch (Exception e) {
			logger.error(String.format("Error occurred during version detection. Exception: %s", e));
		}
		
	}

	/**
	 * Resolves the limit in order: a positive stored value, then fallbacks, then live detection.
	 * For example, with the option at 0, NFS fields set and a cluster reporting 9.5, the result is
	 * 1020 and it is stored. The next call then returns 1020 at the first check without contacting
	 * the cluster. Fallback returns of 250 are not stored, so detection is tried again on the next
	 * call.
	 */
	public int getMaxSnapshotLimit() {
		OntapVersion.Release release = null;
		int maxSnapshotGlobalOptionValue = SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT.get(optionValueStore);
		
		if (maxSnapshotGlobalOptionValue > 0) {
			return maxSnapshotGlobalOptionValue;
		}
		
		// Detection uses the NFS fields, so a configuration lacking them, an iSCSI-only one for
		// example, gets 250 without any network call.
		if (!isSnapshotBackupPropertiesForNfsSet()) {
			return MAX_SNAPSHOTS_TILL_ONTAP_9_3;
		}
		
		// The provider and its ZAPI connection only serve as a reachability check; a null at
		// either step returns 250.
		OntapConnectionProvider ontapConnectionProvider = getOntapConnectionProviderForSnapshotCluster();
		if (ontapConnectionProvider == null) {
			return MAX_SNAPSHOTS_TILL_ONTAP_9_3;
		}
		
		ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
		if (zapiConnection == null) {
			return MAX_SNAPSHOTS_TILL_ONTAP_9_3;
		}
		
		try {
			// Builds its own ClusterInfo with a null UUID and "HTTPS" from the enum name, separate
			// from getClusterInfo.
			ClusterInfo clusterInfo = new ClusterInfo(getSnapshotBackupClusterIp(), null, 
					getSnapshotBackupClusterUsername(), getSnapshotBackupClusterPassword(), ZapiTarget.Protocol.HTTPS.name(), CLUSTER_HTTPS_PORT, null);
			release = releaseDiscoverer.discoverRelease(clusterInfo);
		} catch (Exception e) {
			return MAX_SNAPSHOTS_TILL_ONTAP_9_3;
		}
		
		// A null release falls into the else branch and yields 250, the same as a release older
		// than 9.4.
		if (release != null && release.isNewerOrEqualThan(OntapVersion.Release.KB_9_4_0)) {
			maxSnapshotGlobalOptionValue = MAX_SNAPSHOTS_FROM_ONTAP_9_4;
			logger.info("Version of Cluster %s is %s, setting limit to %d", getSnapshotBackupClusterIp(), release.toString(), maxSnapshotGlobalOptionValue);
		} else {
			maxSnapshotGlobalOptionValue = MAX_SNAPSHOTS_TILL_ONTAP_9_3;
			logger.info("Version of Cluster %s is 9.3 or less, setting limit to %d", getSnapshotBackupClusterIp(), maxSnapshotGlobalOptionValue);
		}
		// Only detected results are persisted; this makes later calls return early at the
		// positive-value check.
		SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT.set(mutableOptionValueStore, maxSnapshotGlobalOptionValue);
		return maxSnapshotGlobalOptionValue;
	}
	
	@Override
	public Iterable<Option<?>> getOptions() {
		return ImmutableSet.of(SNAPSHOT_BACKUP_CLUSTER_IP, SNAPSHOT_BACKUP_CLUSTER_USERNAME,
				SNAPSHOT_BACKUP_CLUSTER_PASSWORD, SNAPSHOT_BACKUP_VSERVER_NAME,
				SNAPSHOT_BACKUP_VOLUME_NAME, SNAPSHOT_BACKUP_CLUSTER_DATALIF_IP,
				SNAPSHOT_BACKUP_MOUNT_PATH, SNAPSHOT_BACKUP_STORAGE_TYPE, SNAPSHOT_BACKUP_IS_NETAPP_STORAGE_MOUNTED,
				SNAPSHOT_BACKUP_MAX_SNAPSHOT_LIMIT, SNAPSHOT_BACKUP_LUN_PATH, SNAPSHOT_BACKUP_LUN_NAME, SNAPSHOT_BACKUP_IGROUP_NAME,
				SNAPSHOT_BACKUP_VOLUME_GUID, SNAPSHOT_BACKUP_TARGET_NODE_ADDRESS);
	}
}
