/*
 * Adds to the summary dialog view one call that fills the dialog from a SnapMirror policy DTO.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.soltevo.dfm.webui.shared.dto.protection.SnapMirrorPolicyInfo;

public interface SnapMirrorPolicyRuleInfoDialogView extends SummaryDialogView {

    void setSnapMirrorPolicyInfos(final SnapMirrorPolicyInfo dto);
}
