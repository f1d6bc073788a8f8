/*
 * Contract for the logical capacity section: refill it from a volume summary, and hide or show it.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

public interface VolumeLogicalCapacityView extends IsWidget {

    void updateLogicalCapacityConfiguration(VolumeSummaryDto volumeSummaryDto);

    void hide();

    void show();
}
