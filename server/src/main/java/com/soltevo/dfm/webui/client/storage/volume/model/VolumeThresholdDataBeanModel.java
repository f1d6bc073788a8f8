/*
 * Registers VolumeThresholdData with GXT's bean model generator so its properties can be bound by
 * name.
 */
package com.soltevo.dfm.webui.client.storage.volume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

@BeanModelMarker.BEAN(VolumeThresholdData.class)
public interface VolumeThresholdDataBeanModel extends BeanModelMarker
{
}
