package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

/**
 * A wrapper interface exposing a {@link RepositoryVserverThresholdData} bean to GXT code using reflection/introspection.
 */
@BeanModelMarker.BEAN(RepositoryVserverThresholdData.class)
public interface RepositoryVserverThresholdDataBeanModel extends BeanModelMarker
{
}
