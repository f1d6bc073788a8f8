package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapmirror;

import com.soltevo.dfm.protect.wfa.dto.SnapMirrorTransferRestartEnum;
import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.CreatePolicyView;

/**
 * Interface for snapmirror policy view
 */
public interface CreateSnapMirrorPolicyView extends CreatePolicyView {

    /**
     * @return the restart option
     */
    SnapMirrorTransferRestartEnum getRestart();
}
