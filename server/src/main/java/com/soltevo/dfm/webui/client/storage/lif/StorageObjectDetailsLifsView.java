/*
 * Contract for a storage object's LIFs view: updateGridView loads the grid by object reference, by
 * criteria or by both, and the four-argument form also takes a callback for showing the full list.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface StorageObjectDetailsLifsView extends View {

	void updateGridView(final DomainObjectReferenceDto domainObjectReference);

	void updateGridView(final DomainObjectReferenceDto domainObjectReference,
			final CriteriaList criteriaList);

	void updateGridView(final CriteriaList criteriaList);

	void updateGridView(final DomainObjectReferenceDto domainObjectReference,
			final CriteriaList criteriaList, final ActionCallback showAllCallback);
}
