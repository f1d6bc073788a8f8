package com.soltevo.vmware;

import java.util.Collections;
import java.util.List;

/**
 * What backs a VMFS datastore: the WWN of its disk, the LUNs whose serial number matches it, the
 * one of them that serves I/O (null when that can't be told) and the name of that LUN's volume.
 */
public class SANDataStoreDetails {

    private final String datastoreUuid;
    private final String wwn;
    private final List<Lun> luns;
    private final Lun activeLun;
    private final String volumeName;

    public SANDataStoreDetails(String datastoreUuid, String wwn, List<Lun> luns, Lun activeLun, String volumeName) {
        this.datastoreUuid = datastoreUuid;
        this.wwn = wwn;
        this.luns = luns == null ? Collections.emptyList() : luns;
        this.activeLun = activeLun;
        this.volumeName = volumeName;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public String getWwn() {
        return wwn;
    }

    public List<Lun> getLuns() {
        return luns;
    }

    public Lun getActiveLun() {
        return activeLun;
    }

    public String getVolumeName() {
        return volumeName;
    }

    @Override
    public String toString() {
        return "SANDataStoreDetails[uuid=" + datastoreUuid + ", wwn=" + wwn + ", luns=" + luns + ", activeLun=" + activeLun
                + ", volumeName=" + volumeName + "]";
    }
}
