/*
 * Lets the capacity chart panel pass a new VserverCapacityDto to the capacity tables without
 * knowing how they are laid out.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;

public interface VserverCapacityTabularView extends IsWidget
{
    void setCapacityPojo(  VserverCapacityDto inVserverCapacityDto );

}
