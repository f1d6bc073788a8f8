package com.soltevo.dfm.webui.client.relationship.svm;

import com.soltevo.dfm.webui.client.relationship.RelationshipGridView;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;

/**
 * This interface just combines the {@link RelationshipGridView} with Svm Relationship.
 */
public interface SvmRelationshipGridView
    extends RelationshipGridView<SvmRelationshipLiveListDto, SvmRelationshipGridHandler> {
}
