/*
 * Holds the CIFS configuration gathered for a volume, along with flags that record which
 * collection steps have finished. The gathered data is a config response, shares, home directory,
 * symlink, vscan and options settings, a share-name-to-ACL map and a SID-to-name map. Every field
 * except collectConfig is transient, so Java serialization keeps only that one flag. The symlink
 * list and the two maps are final and have no setters, so callers fill them in place through their
 * getters instead of replacing them.
 */
package com.soltevo.transition.operations.util.cifs;

import com.soltevo.ontap.api.cifs.CifsListConfigResponse;
import com.soltevo.ontap.api.cifs.CifsShareAclInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CifsVolumeCollectPojo {
	private transient CifsListConfigResponse cifsConfig7Mode;
	private transient CifsCollectSharesConfig cifsSharesConfig = new CifsCollectSharesConfig();
	private transient CifsCollectHomeDirConfig homeDirConfig;
	/**
	 * Created once in the constructor and never reassigned, so every caller of
	 * getSymlinkListConfig shares and mutates the same list.
	 */
	private final transient List<CifsSymlinkEntry> symlinkListConfig;
	private transient VscanDetails vscanConfig;
	private transient CifsCollectOptionsConfig optionsConfig;
	private final transient  Map<String, CifsShareAclInfo> cifsShareName2SharesDataMap = new HashMap<>();
	private final transient Map<String, String> sid2name = new HashMap<>();

	/**
	 * This is the only non-transient field, so it is the one piece of state that survives Java
	 * serialization.
	 */
	private boolean collectConfig;

	private transient boolean homeDirectoryPathsCollected;
	private transient boolean sharesCollected;
	private transient boolean shareAclsCollected;
	private transient boolean symlinksCollected;

	/**
	 * Home directory and options configs start as empty objects, but cifsConfig7Mode and
	 * vscanConfig stay null until their setters run, so readers must handle null for those two.
	 */
	public CifsVolumeCollectPojo() {
		homeDirConfig = new CifsCollectHomeDirConfig();
		symlinkListConfig = new ArrayList<>();
		optionsConfig = new CifsCollectOptionsConfig();
	}

	public CifsListConfigResponse getCifsConfig7Mode() {
		return cifsConfig7Mode;
	}

	public void setCifsConfig7Mode(CifsListConfigResponse cifsConfig7Mode) {
		this.cifsConfig7Mode = cifsConfig7Mode;
	}

	public CifsCollectSharesConfig getCifsSharesConfig() {
		return cifsSharesConfig;
	}

	public void setCifsSharesConfig(CifsCollectSharesConfig cifsSharesConfig) {
		this.cifsSharesConfig = cifsSharesConfig;
	}

	public CifsCollectHomeDirConfig getHomeDirCondig() {
		return homeDirConfig;
	}

	public void setHomeDirCondig(CifsCollectHomeDirConfig homeDirCondig) {
		this.homeDirConfig = homeDirCondig;
	}

	public List<CifsSymlinkEntry> getSymlinkListConfig() {
		return symlinkListConfig;
	}

	public void setVscanConfig(VscanDetails vscanConfig) {
		this.vscanConfig = vscanConfig;
	}

	public VscanDetails getVscanConfig() {
		return vscanConfig;
	}

	public CifsCollectOptionsConfig getOptionsConfig() {
		return optionsConfig;
	}

	public void setOptionsConfig(CifsCollectOptionsConfig optionsConfig) {
		this.optionsConfig = optionsConfig;
	}

	public Map<String, CifsShareAclInfo> getCifsShareName2SharesDataMap() {
		return cifsShareName2SharesDataMap;
	}

	public Map<String, String> getSid2name() {
		return sid2name;
	}

	/**
	 * Returns the same field as isCollectConfig, so the two getters always agree.
	 */
	public boolean canCollectConfig() {
		return collectConfig;
	}

	public boolean isCollectConfig() {
		return collectConfig;
	}

	public void setCollectConfig(boolean collectConfig) {
		this.collectConfig = collectConfig;
	}

	/**
	 * All four collected flags start false, and only their setters change them, so a step counts
	 * as done only once the caller sets its flag.
	 */
	public boolean isHomeDirectoryPathsCollected() {
		return homeDirectoryPathsCollected;
	}

	public void setHomeDirectoryPathsCollected(boolean homeDirectoryPathsCollected) {
		this.homeDirectoryPathsCollected = homeDirectoryPathsCollected;
	}

	public boolean isSharesCollected() {
		return sharesCollected;
	}

	public void setSharesCollected(boolean sharesCollected) {
		this.sharesCollected = sharesCollected;
	}

	public boolean isShareAclsCollected() {
		return shareAclsCollected;
	}

	public void setShareAclsCollected(boolean shareAclsCollected) {
		this.shareAclsCollected = shareAclsCollected;
	}

	public boolean isSymlinksCollected() {
		return symlinksCollected;
	}

	public void setSymlinksCollected(boolean symlinksCollected) {
		this.symlinksCollected = symlinksCollected;
	}
}
