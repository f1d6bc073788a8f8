/*
 * Holds values gathered for one storage system: its version, serial number, name, id and a map of
 * per-aggregate AggrCft7ModeInfo entries. The constructor gives every field an empty value rather
 * than null, so a fresh instance can be read, and its map added to, without null checks. The
 * setters accept any value, including null, and replace these defaults.
 */
package com.soltevo.transition.operations.util.cft.wafl;

import com.soltevo.transition.common.shared.utils.StorageSystemVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * Wafl collect CFT info.
 *
 */
public class WaflCollectCftInfo {
    private transient StorageSystemVersion storageSystemVersion7Mode;

    private transient String storageSystemSerialNumber7Mode;

    private transient String storageSystemName;

    private transient String storageSystemId;

    /**
     * Keyed by a string chosen by callers; as a HashMap its iteration order is unspecified, and
     * putting a key that is already present replaces the earlier entry.
     */
    private transient Map<String, AggrCft7ModeInfo> aggrInfoMap7mode;

    public WaflCollectCftInfo() {
        this.storageSystemVersion7Mode = new StorageSystemVersion();
        this.storageSystemSerialNumber7Mode = "";
        this.storageSystemName = "";
        this.storageSystemId = "";
        this.aggrInfoMap7mode = new HashMap<String, AggrCft7ModeInfo>();
    }

    /**
     * Returns the live map, not a copy, so callers add entries directly through it.
     */
    public Map<String, AggrCft7ModeInfo> getAggrInfoMap7mode() {
        return aggrInfoMap7mode;
    }

    public void setAggrInfoMap7mode(Map<String, AggrCft7ModeInfo> aggrInfoMap7mode) {
        this.aggrInfoMap7mode = aggrInfoMap7mode;
    }

    public String getStorageSystemSerialNumber7Mode() {
        return storageSystemSerialNumber7Mode;
    }

    public void setStorageSystemSerialNumber7Mode(String storageSystemSerialNumber7Mode) {
        this.storageSystemSerialNumber7Mode = storageSystemSerialNumber7Mode;
    }

    public StorageSystemVersion getStorageSystemVersion7Mode() {
        return storageSystemVersion7Mode;
    }

    public void setStorageSystemVersion7Mode(StorageSystemVersion storageSystemVersion7Mode) {
        this.storageSystemVersion7Mode = storageSystemVersion7Mode;
    }

	/**
	 * @return the storageSystemName
	 */
	public String getStorageSystemName() {
		return storageSystemName;
	}

	/**
	 * @param storageSystemName the storageSystemName to set
	 */
	public void setStorageSystemName(String storageSystemName) {
		this.storageSystemName = storageSystemName;
	}

	/**
	 * @return the storageSystemId
	 */
	public String getStorageSystemId() {
		return storageSystemId;
	}

	/**
	 * @param storageSystemId the storageSystemId to set
	 */
	public void setStorageSystemId(String storageSystemId) {
		this.storageSystemId = storageSystemId;
	}
}
