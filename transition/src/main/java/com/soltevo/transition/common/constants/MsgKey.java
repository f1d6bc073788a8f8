/*
 * Lists the message keys of the common-messages bundle named in @Bundle. Each constant holds the
 * property name that localize hands to MessageBundle, and parseKey maps a property name back to
 * its constant. The enum shares its simple name with com.soltevo.transition.common.MsgKey, so code
 * that uses both must qualify one of them.
 */
package com.soltevo.transition.common.constants;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/***
 * Resource bundle for message keys
 */
@Bundle("com/soltevo/transition/common/constants/transition-common-messages")
public enum MsgKey implements MessageKey {

	/**
	 * Each property name is the constant's name in lower case with underscores turned into dots,
	 * for example IGNORE_DNS_TRANSITION and ignore.dns.transition. parseKey compares only the
	 * property name, never the constant name.
	 */
	CBT_IGNORE_SNAPSHOT_SCHEDULE_TRANSITION("cbt.ignore.snapshot.schedule.transition"),

	SERVER_SPACE_NOT_ENOUGH("server.space.not.enough"),
	
	CFT_IGNORE_SNAPSHOT_SCHEDULE_TRANSITION("cft.ignore.snapshot.schedule.transition"),
	
	CLUSTER_AUDIT_SAVEAS_PATH_DESCRIPTION("cluster.audit.saveas.path.description"),
	
	CONSOLIDATE_7MODE_SNAPSHOT_POLICIES("consolidate.7mode.snapshot.policies"),
	
	CONSOLIDATE_7MODE_SNAPSHOT_SCHEDULES("consolidate.7mode.snapshot.schedules"),
	
	DOES_SESSION_VOLUMES_CONTAIN_LUNS("does.session.volumes.contain.luns"),
	
	IGNORE_CIFS_AUDIT_TRANSITION("ignore.cifs.audit.transition"),
	
	IGNORE_CIFS_HOME_DIRECTORY_PATHS_TRANSITION("ignore.cifs.home.directory.paths.transition"),
	
	IGNORE_CIFS_NAME_MAPPING_TRANSITION("ignore.cifs.name.mapping.transition"),
	
	IGNORE_CIFS_OPTIONS_TRANSITION("ignore.cifs.options.transition"),
	
	IGNORE_CIFS_PREFDC_TRANSITION("ignore.cifs.prefdc.transition"),
	
	IGNORE_CIFS_SHARES_AND_ACLS_TRANSITION("ignore.cifs.shares.and.acls.transition"),
	
	IGNORE_CIFS_SYMLINKS_TRANSITION("ignore.cifs.symlinks.transition"),
	
	IGNORE_CIFS_TRANSITION("ignore.cifs.transition"),
	
	IGNORE_CIFS_WIDELINKS_TRANSITION("ignore.cifs.widelinks.transition"),
	
	IGNORE_DNS_TRANSITION("ignore.dns.transition"),
	
	IGNORE_ETC_HOSTS_TRANSITION("ignore.etc.hosts.transition"),
	
	IGNORE_LDAP_TRANSITION("ignore.ldap.transition"),
	
	IGNORE_LUG_TRANSITION("ignore.lug.transition"),
	
	IGNORE_NETGROUPS_TRANSITION("ignore.netgroups.transition"),
	
	IGNORE_NFS_EXPORTS_TRANSITION("ignore.nfs.exports.transition"),
	
	IGNORE_NFS_OPTIONS_TRANSITION("ignore.nfs.options.transition"),
	
	IGNORE_NFS_TRANSITION("ignore.nfs.transition"),
	
	IGNORE_NIS_TRANSITION("ignore.nis.transition"),
	
	IGNORE_NMSWITCH_TRANSITION("ignore.nmswitch.transition"),
	
	IGNORE_NSSWITCH_TRANSITION("ignore.nsswitch.transition"),
	
	IGNORE_QUOTA_TRANSITION("ignore.quota.transition"),
	
	IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION("ignore.san.igroup.and.lunmapping.transition"),
	
	IGNORE_UUG_TRANSITION("ignore.uug.transition"),
	
	JUNCTION_PATH_POLICY("junction.path.policy"),
	
	NFS_EXPORT_POLICY_CONSOLIDATION_7MODE("nfs.export.policy.consolidation.7mode"),
	
	NFS_REUSE_CLUSTER_EXPORT_POLICY("nfs.reuse.cluster.export.policy"),
	
	REUSE_CMODE_SNAPSHOT_POLICIES("reuse.cmode.snapshot.policies"), 
	
	REUSE_CMODE_SNAPSHOT_SCHEDULES("reuse.cmode.snapshot.schedules") ;
	
	/**
	 * Every constant needs a distinct propertyName, because parseKey returns the first match in
	 * declaration order.
	 */
	private final String propertyName;
	
	/**
	 * The key is fixed per constant when the constant is created; enum constructors are private in
	 * any case.
	 */
	private MsgKey(String propertyName) {
		this.propertyName = propertyName;
	}
	
	public String getPropertyName() {
		return propertyName;
	}
	
	/**
	 * Looks the text up through MessageBundle using this key, with params filling any
	 * placeholders.
	 */
	public String localize(Object... params) {
		// params pass through unchanged; this method adds no formatting of its own.
		return MessageBundle.localizeMessage(this, params);
	}
	
	
	/**
	 * The search is linear and case-sensitive. An unknown name throws IllegalArgumentException
	 * rather than returning null, and a null argument also ends in that exception.
	 */
	public static MsgKey parseKey(String propertyName){
		// values() returns a new copy of the constant array on each call, so every parseKey call
		// allocates one. parseKey("reuse.cmode.snapshot.policies") returns
		// REUSE_CMODE_SNAPSHOT_POLICIES, while "Reuse.cmode.snapshot.policies" falls through to
		// the throw.
		MsgKey[] values = MsgKey.values();
		for(MsgKey testKey : values){
			if (testKey.propertyName.equals(propertyName)){
				return testKey;
			}
		}
		// The message names this enum's class and the name asked for, so a null argument reads
		// "for property name null".
		throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + propertyName);		
	}
}
