/*
 * Read-only view of a hardware link: its status, both port names, and the alert resource
 * identifiers it relates to.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import java.util.Set;

public interface MccHardwareLink {
    public LinkStatus getLinkStatus();
    public String getFirstPortName();
    public String getSecondPortName();
    public Set<String>getCorrespondingAlertResources();
}
