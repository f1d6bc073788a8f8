package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;

/**
 * A wrapper interface exposing a {@link RepositoryVserverOrStorageClassCapacityData} bean to GXT code using reflection/introspection.
 */
@BeanModelMarker.BEAN(RepositoryVserverOrStorageClassCapacityData.class)
public interface RepositoryVserverOrStorageClassCapacityDataBeanModel extends BeanModelMarker
{
}
