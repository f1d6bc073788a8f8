/*
 * Shows annotation types as a vertical list of selectable items labelled with type and count, with
 * DATA_PRIORITY placed first, and passes clicks to a member-selection callback.
 * updateSelectorPanel rebuilds both the selectors and the annotationTypes list in display order,
 * so each selector's Long id equals its index in that list; the click handler and
 * getAnnotationPositionToSelect both depend on this. currentSelectionLocation remembers the last
 * clicked id and restores it after a rebuild when no type name is given. Busy state goes to a
 * BusyMessageDecorator that wraps the selector panel.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.Style;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.webui.client.annotations.ManageAnnotationsMessages;
import com.soltevo.dfm.webui.client.common.SelectorPanel;
import com.soltevo.dfm.webui.client.common.VerticalSelectorPanel;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class AnnotationsSelectorPanel extends Composite implements IsWidget, BusyPresenter {

    private SelectorPanel selectorPanel;
    private BusyPresenter selectorBusyPresenter;
    private MemberObjectsWidget.MemberSelectionCallback selectorcallback;

    @DebugId
    public enum SelectorPanelDebugIds {
        ANNOTATIONS_SELECTOR_PANEL_DEBUGID,
        ANNOTATIONS_SELECTOR_PANEL_ITEM_
    }

    /**
     * A private event bus: only this panel's VerticalSelectorPanel fires on it, and only this
     * panel's handler listens.
     */
    private SimpleEventBus eventBus = new SimpleEventBus();
    private ManageAnnotationsMessages messages;
    private List<AnnotationTypeDto> annotationTypes;
    /**
     * Holds the id of the last clicked item. It is clamped to the last selector on a rebuild, and
     * that clamped value stays.
     */
    private long currentSelectionLocation;

    public AnnotationsSelectorPanel(MemberObjectsWidget.MemberSelectionCallback selectorCallback,
            ManageAnnotationsMessages messages) {
        selectorPanel = new VerticalSelectorPanel(eventBus, false);
        selectorPanel.setScrollMode(Style.Scroll.AUTOY);
        // The decorator wraps selectorPanel, so setBusy and isBusy act on the list itself.
        selectorBusyPresenter = new BusyMessageDecorator(selectorPanel);
        selectorPanel.setWidth(200);
        selectorPanel.setHeight(510);
        selectorPanel.removeStyleName("vertical-separator-style");

        selectorcallback = selectorCallback;
        this.messages = messages;
        selectorPanel.ensureDebugId(SelectorPanelDebugIds.ANNOTATIONS_SELECTOR_PANEL_DEBUGID.toString());

        selectorPanel.setOnFocusStyle("annotations-focused");
        selectorPanel.setSelectedStyle("annotations-selected");
        selectorPanel.setDefaultStyle("annotations-selector-style");

        // The handler is registered on the panel's own bus before initWidget, so it is already in
        // place when items are later added and selected.
        addSelectionChangeHandler();
        initWidget(selectorPanel);
    }

    public void updateSelectorPanel(List<AnnotationTypeDto> annotationTypes, String annotationToSelect) {
        // A new list is built on each call, so ids from the previous rebuild do not carry over.
        this.annotationTypes = new ArrayList<AnnotationTypeDto>();
        int i = 0;
        selectorPanel.removeAll();
        int dpPosition = 0;
        for (final AnnotationTypeDto annotationType : annotationTypes) {
            // Only the first DATA_PRIORITY entry is pulled forward, with id 0. dpPosition records
            // its input index, or ends equal to the input size when there is none, so the second
            // loop then skips nothing and the ids start at 0.
            if (annotationType.getType().equals(AnnotationTypeEnum.DATA_PRIORITY.toOntapValue())) {
                addItemsToSelectorPanel(annotationType, 0);
                this.annotationTypes.add(annotationType);
                break;
            }
            dpPosition++;
        }

        // The other types keep their input order and take the following ids. For example, with input
        // [A, DP, B] the display order is DP, A, B.
        int selectorId = this.annotationTypes.size();
        // Skips the entry placed first by comparing input indexes rather than objects, so an
        // equal-looking second DATA_PRIORITY entry is still listed.
        for (final AnnotationTypeDto annotationType : annotationTypes) {
            if (i != dpPosition) {
                addItemsToSelectorPanel(annotationType, selectorId);
                this.annotationTypes.add(annotationType);
                selectorId++;
            }
            i++;
        }

        // Selecting a selector here also fires COMPONENT_SELECTED if the panel raises it on
        // select(true), which would call the callback with the chosen type.
        selectorPanel.getSelector(getAnnotationPositionToSelect(annotationToSelect)).select(true);
        selectorPanel.layout(true);
    }

    /**
     * Two modes. With no name, it returns the remembered id, or 0. With a name, it scans the
     * reordered list for a type equal to that name, so the position found is also the selector id.
     * Example: a display order of DP, A, B with name "B" gives 2.
     */
    private Long getAnnotationPositionToSelect(String annotationName) {
        Long pos = 0l;
        // if current selection exceeds selector count then select last.
        if (currentSelectionLocation >= selectorPanel.getSelectorCount()) {
            // If the list shrank, for example from 5 items to 3 while id 4 was selected, the
            // remembered id becomes 2.
            currentSelectionLocation = selectorPanel.getSelectorCount() - 1;
        }
        if (annotationName == null || annotationName.length() == 0) {
            if (currentSelectionLocation > 0L) {
                return currentSelectionLocation;
            }
            else {
                return pos;
            }
        }

        for (AnnotationTypeDto annotationTypeDto : annotationTypes) {
            if (annotationTypeDto.getType().equals(annotationName)) {
                break;
            }
            pos++;
        }
        return pos;
    }

    private void addItemsToSelectorPanel(AnnotationTypeDto annotationType, int count) {

        // The label is the message built from the type and its count. The Long id is the item's
        // position. The debug id is the item prefix followed by that position, for example the
        // prefix plus "0" for DATA_PRIORITY.
        selectorPanel.addSelector(
                NwfSafeHtmlUtils.fromString(messages.annotationTypeCount(annotationType.getType(),
                        annotationType.getCount().longValue())),
                Long.valueOf(count),
                SelectorPanelDebugIds.ANNOTATIONS_SELECTOR_PANEL_ITEM_.toString() + count, 140);

    }

    private void addSelectionChangeHandler() {
        eventBus.addHandler(OnCommandEvent.COMPONENT_SELECTED, getSelectionChangeHandler());
    }

    /**
     * This will return the handler/callback to be called when the user clicks on one of the items in the list on the left side of the page. The selected item
     * will determine which item is selected.
     *
     * @return the handler
     */
    private OnCommandEventHandler<Long> getSelectionChangeHandler() {
        return new OnCommandEventHandler<Long>() {
            @Override
            public void onEvent(OnCommandEvent<Long> event) {
                Long selectedId = event.getResult();
                currentSelectionLocation = selectedId;
                // The event result is the selector id, used directly as an index into
                // annotationTypes; this works because ids were assigned in list order.
                selectorcallback.onMemberSelection(annotationTypes.get(selectedId.intValue()));
            }
        };
    }

    @Override
    public Widget asWidget() {
        // Returns the selector panel itself, which is the same widget passed to initWidget.
        return selectorPanel;
    }

    @Override
    public void setBusy(boolean busy) {
        // Busy state is handled by the decorator rather than stored in this class.
        selectorBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return selectorBusyPresenter.isBusy();
    }

}
