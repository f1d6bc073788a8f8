package com.soltevo.dfm.webui.client.relationship.svm;

import com.soltevo.dfm.webui.client.relationship.RelationshipPageView;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;

/**
 * Interface to expose some methods to perform on view. {@link SvmRelationshipPage} will
 * implements it.
 * 
 */
public interface SvmRelationshipPageView extends
    RelationshipPageView<SvmRelationshipLiveListDto, SvmRelationshipGridHandler, SvmRelationshipGridView> {
}
