/*
 * Contract between the restore-thresholds dialog and its caller: show it for an object with a
 * restore mode and option values, hide it, and supply the event bus that its OK action fires on,
 * plus busy state and widget access.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.entity.platform.option.OptionChainValueRestore;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Map;

/**
 * Exposes methods for managing the Restore thresholds dialog
 * widgets
 */
public interface AggregateAndVolumeThresholdsRestoreView extends BusyPresenter, IsWidget {

  public void showDialog(DomainObjectReferenceDto domainObjectReferenceDto,
      OptionChainValueRestore optionChainValueRestore, Map<String, String> optionValueMap);

  public void hideDialog();

  public void setEventBus(SimpleEventBus eventBus);
}
