package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

/**
 * A wrapper interface exposing a {@link RepositoryVserverOrStorageClassThresholdData} bean to GXT code using reflection/introspection.
 */
@BeanModelMarker.BEAN(RepositoryVserverOrStorageClassThresholdData.class)
public interface RepositoryVserverOrStorageClassThresholdDataBeanModel extends BeanModelMarker
{
}
