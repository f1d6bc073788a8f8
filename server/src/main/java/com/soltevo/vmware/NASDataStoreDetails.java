package com.soltevo.vmware;

/**
 * What backs an NFS datastore: its remote host and path as the virtualisation manager reports
 * them, the LIF that has the host address and the volume mounted at the path.
 */
public class NASDataStoreDetails {

    private final String datastoreUuid;
    private final String remoteHost;
    private final String remotePath;
    private final NetworkLif networkLif;
    private final Volume volume;

    public NASDataStoreDetails(String datastoreUuid, String remoteHost, String remotePath, NetworkLif networkLif,
            Volume volume) {
        this.datastoreUuid = datastoreUuid;
        this.remoteHost = remoteHost;
        this.remotePath = remotePath;
        this.networkLif = networkLif;
        this.volume = volume;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public NetworkLif getNetworkLif() {
        return networkLif;
    }

    public Volume getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        return "NASDataStoreDetails[uuid=" + datastoreUuid + ", remoteHost=" + remoteHost + ", remotePath=" + remotePath
                + ", lif=" + networkLif + ", volume=" + volume + "]";
    }
}
