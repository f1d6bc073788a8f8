/*
 * Groups the CIFS, NFS, WAFL and SAN count holders into the one object that
 * ConfigurationObjectsUtil writes to and reads from a single JSON file. Callers reach each
 * category through its getter, and a setter replaces that category's whole holder.
 */
package com.soltevo.transition.operations.objectcounters;

 public class ConfigurationObjectsPojo { private CifsConfigurationObjectsInfo cifsConfigInfo; 
    private NfsConfigurationObjectsInfo nfsConfigInfo; 
    private WaflConfigurationObjectsInfo waflConfigInfo; 
    private SanConfigurationObjectsInfo sanConfigInfo; 
 
    /**
     * Fills every category with an empty holder, so the getters of a new instance never return
     * null. When the mapper reads a file, this runs first, and categories missing from the JSON
     * keep these empty holders.
     */
    public ConfigurationObjectsPojo() 
    { 
        cifsConfigInfo = new CifsConfigurationObjectsInfo(); 
        nfsConfigInfo = new NfsConfigurationObjectsInfo(); 
        waflConfigInfo = new WaflConfigurationObjectsInfo(); 
        this.setSanConfigInfo(new SanConfigurationObjectsInfo()); 
    } 
 
    public CifsConfigurationObjectsInfo getCifsConfigInfo() { 
        return cifsConfigInfo; 
    } 
 
    public void setCifsConfigInfo(CifsConfigurationObjectsInfo cifsConfigInfo) { 
        this.cifsConfigInfo = cifsConfigInfo; 
    } 
 
    public NfsConfigurationObjectsInfo getNfsConfigInfo() { 
        return nfsConfigInfo; 
    } 
 
    public void setNfsConfigInfo(NfsConfigurationObjectsInfo nfsConfigInfo) { 
        this.nfsConfigInfo = nfsConfigInfo; 
    } 
 
    public WaflConfigurationObjectsInfo getWaflConfigInfo() { 
        return waflConfigInfo; 
    } 
 
    public void setWaflConfigInfo(WaflConfigurationObjectsInfo waflConfigInfo) { 
        this.waflConfigInfo = waflConfigInfo; 
    } 

	public SanConfigurationObjectsInfo getSanConfigInfo() {
		return sanConfigInfo;
	}

	public void setSanConfigInfo(SanConfigurationObjectsInfo sanConfigInfo) {
		this.sanConfigInfo = sanConfigInfo;
	} 
}
