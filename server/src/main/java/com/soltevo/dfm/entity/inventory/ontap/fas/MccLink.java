/*
 * A link that is an MccObject and whose status can be read and replaced.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

public interface MccLink extends MccObject {
    public LinkStatus getLinkStatus();
    public void setLinkStatus(LinkStatus linkStatus);
}
