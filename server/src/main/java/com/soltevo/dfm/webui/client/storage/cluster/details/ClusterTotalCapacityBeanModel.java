package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

/**
 * BeanModelMarker for {@link ClusterTotalCapacityPojo}
 */
@BeanModelMarker.BEAN(ClusterTotalCapacityPojo.class)
public interface ClusterTotalCapacityBeanModel extends BeanModelMarker {

}
