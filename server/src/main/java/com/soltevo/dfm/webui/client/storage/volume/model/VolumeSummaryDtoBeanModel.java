/*
 * Asks GXT to generate a BeanModel for VolumeSummaryDto, so its getters can be read as named
 * properties.
 */
package com.soltevo.dfm.webui.client.storage.volume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

@BeanModelMarker.BEAN(VolumeSummaryDto.class)
public interface VolumeSummaryDtoBeanModel extends BeanModelMarker
{
}
