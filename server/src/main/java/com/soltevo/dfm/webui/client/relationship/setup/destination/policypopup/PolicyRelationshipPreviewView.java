/*
 * Declares the setters through which the policy preview receives its input volumes, the selected
 * SnapMirror policy, and that policy's transfer priority and description text.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;

import java.util.List;

public interface PolicyRelationshipPreviewView {
    void setInputVolumesList(List<NameIdDto> inputVolumes);

    void setSelectedPolicy(WfaSnapMirrorPolicyDto selectedPolicy);

    void setTransferPriority(String transferPriority);

    void setDescription(String description);
}
