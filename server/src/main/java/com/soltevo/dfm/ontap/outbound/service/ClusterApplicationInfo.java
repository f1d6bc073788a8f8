package com.soltevo.dfm.ontap.outbound.service;

/**
 * Holds the JSON value of a cluster application record; the field names are the JSON keys Jackson
 * reads and writes.
 */
public class ClusterApplicationInfo {
    private String id;       //an unique identifier for the product
    private String url;      //an http url for the server instance
    private String version;      //the product version
    private String dateAdded;       //date string representing when the application was added to the cluster
    private String platform;     //the server platform
    private String hostFQDN;        //the hosts name (FQDN) of the server
    private String lastCheckin;      //date string representing the application's last check-in with the cluster
   
    /**
     * The no-argument constructor and private setters let Jackson build instances from JSON while
     * callers stay limited to the full constructor.
     */
    private ClusterApplicationInfo() {
    }
    
    public ClusterApplicationInfo(String id, String url, String version, String dateAdded, String platform, String hostFQDN, String lastCheckin) {
        this.id = id;
        this.url = url;
        this.version = version;
        this.dateAdded = dateAdded;
        this.platform = platform;
        this.hostFQDN = hostFQDN;
        this.lastCheckin = lastCheckin;
    }
    
    public String getId() {
        return id;
    }
    
    private void setId(String id) {
        this.id = id;
    }
    
    public String getPlatform() {
        return platform;
    }
    
    private void setPlatform(String platform) {
        this.platform = platform;
    }


    public String getVersion() {
        return version;
    }

    private void setVersion(String version) {
        this.version = version;
    }

    /**
     * The lower-case 'd' in the getter name makes Jackson's property name "dateAdded", the same as
     * the field.
     */
    public String getdateAdded() {
        return dateAdded;
    }
    
    private void setdateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }
    
    public String getUrl() {
        return url;
    }

    private void setUrl(String url) {
        this.url = url;
    }

    public String getHostFQDN() {
        return hostFQDN;
    }
    
    private void setHostFQDN(String hostFQDN) {
        this.hostFQDN = hostFQDN;
    }
    
    public String getLastCheckin() {
        return lastCheckin;
    }

    private void setLastCheckin(String lastCheckin) {
        this.lastCheckin = lastCheckin;
    }
    
}
