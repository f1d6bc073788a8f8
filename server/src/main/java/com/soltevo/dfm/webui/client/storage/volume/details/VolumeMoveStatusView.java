/*
 * Contract for the volume move status widget: updateData redraws it from a volume summary and move
 * history, and three methods drive the history link's text, enabled state and clicks.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

public interface VolumeMoveStatusView extends IsWidget {

    void updateData(VolumeSummaryDto volDto, VolumeMoveHistoryDto dto);

    void setVolumeMoveHistoryAnchorText(String text);

    void setVolumeMoveHistoryAnchorEnable(boolean enable);

    HandlerRegistration addVolumeMoveHistoryAnchorClickHandler(ClickHandler clickHandler);

}
