/*
 * Extends the label rule view so a presenter can pass in labels already in use.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import java.util.Set;

public interface AddSnapshotLabelRuleView extends ManageSnapshotLabelRuleView {

    /**
     * @param labels already used
     */
    void setExistingLabels(Set<String> labels);

}
