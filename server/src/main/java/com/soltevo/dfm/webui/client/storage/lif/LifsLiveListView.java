/*
 * Contract between the LIF grid handler and its view: a live list view of LIF rows that is also a
 * widget. Its object type is set before its columns are built, and its rows are reloaded from a
 * domain object reference, an explicit CriteriaList, or both.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Live list view for LIFs.
 */
public interface LifsLiveListView extends LiveListView<LogicalInterfaceLiveListDto, LifsGridHandler>, IsWidget {

    public void initializeGridView();

    public void updateGridView(DomainObjectReferenceDto domainObjectReference);

    public void setObjectType(StorageObjectTypeDiscriminator objectType);

    public void updateGridView(DomainObjectReferenceDto domainObjectReference, CriteriaList criteriaList);

    public void updateGridView(CriteriaList criteriaList);

}
