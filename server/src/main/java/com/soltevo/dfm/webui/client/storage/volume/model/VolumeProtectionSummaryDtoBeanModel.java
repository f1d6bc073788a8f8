/*
 * Asks GXT to generate a BeanModel for VolumeProtectionSummaryDto, so its getters can be read as
 * named properties.
 */
package com.soltevo.dfm.webui.client.storage.volume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;

@BeanModelMarker.BEAN(VolumeProtectionSummaryDto.class)
public interface VolumeProtectionSummaryDtoBeanModel extends BeanModelMarker
{
}
