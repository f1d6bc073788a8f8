package com.soltevo.dfm.webui.client.storage.infinitevolume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

/**
 * Bean model for {@link StorageClassThresholdData} class. 
 * 
 */
@BeanModelMarker.BEAN(StorageClassThresholdData.class)
public interface StorageClassThresholdDataBeanModel extends BeanModelMarker {

}
