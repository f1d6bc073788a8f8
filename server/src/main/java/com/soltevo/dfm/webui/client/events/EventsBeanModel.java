/*
 * Marks EventDto for GXT bean-model generation so event records can be wrapped as models for GXT
 * grids and stores.
 */
package com.soltevo.dfm.webui.client.events;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

@BeanModelMarker.BEAN(EventDto.class)
public interface EventsBeanModel extends BeanModelMarker {

}
