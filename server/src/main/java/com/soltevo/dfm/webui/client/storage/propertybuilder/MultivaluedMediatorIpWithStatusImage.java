package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.IpWithImageField;
import com.soltevo.dfm.webui.shared.dto.fas.MediatorDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * property builder to show up and down count with images and IPs
 * 
 */

public class MultivaluedMediatorIpWithStatusImage extends AbstractFieldPropertyBuilder {
    /**
     * Fields are built once in the constructor and reused by every getWidget call.
     */
    private List<IpWithImageField> up = new ArrayList<IpWithImageField>();
    private List<IpWithImageField> down = new ArrayList<IpWithImageField>();
    /**
     * Tracks the IP addresses already seen; only the first mediator with a given address is shown.
     */
    private Set<String> mediatorIps = new HashSet<String>();

    /**
     * property buider to show the list of up and down mediators with IPs.
     * 
     * @param property
     *            property name
     * @param mediators
     *            set of mediators in the object
     * @param upCountDebugId
     *            debug id for up-count
     * @param downCountDebugId
     *            debug-id for down count
     */

    public MultivaluedMediatorIpWithStatusImage(String property, Set<MediatorDto> mediators, String upCountDebugId,
            String downCountDebugId) {
        super(property);

        // A null mediators set throws here; an empty set gives an empty panel.
        for (MediatorDto mediator : mediators) {
            // to remove duplicate mediators entries
            if (!mediatorIps.contains(mediator.getIpAddress())) {
                mediatorIps.add(mediator.getIpAddress());
                // A null reachable flag throws when unboxed.
                if (mediator.getReachable()) {
                    IpWithImageField ipWithImageField = new IpWithImageField(new HorizontalPanel(), true);
                    ipWithImageField.setValue(mediator.getIpAddress());
                    // Every up field gets the same debug id, so ids are not unique when several
                    // mediators are up.
                    ipWithImageField.ensureDebugId(upCountDebugId);
                    up.add(ipWithImageField);
                }
                else {
                    IpWithImageField ipWithImageField = new IpWithImageField(new HorizontalPanel(), false);
                    ipWithImageField.setValue(mediator.getIpAddress());
                    ipWithImageField.ensureDebugId(downCountDebugId);
                    down.add(ipWithImageField);
                }
            }
        }

    }

    /**
     * Creates a widget for displaying ipaddresses of up and down count mediators.
     * 
     * @return widget
     */
    @Override
    public Widget getWidget() {
        HorizontalPanel parentPanel = new HorizontalPanel();
        // The panel is new and already empty.
        parentPanel.removeAll();
        // Up mediators are always placed before down ones, each group in the set's iteration
        // order.
        for (int i = 0; i < this.up.size(); i++) {
            parentPanel.add(this.up.get(i));
        }
        for (int i = 0; i < this.down.size(); i++) {
            parentPanel.add(this.down.get(i));
        }
        return parentPanel;
    }

    /**
     * Returns the live list, so changes made by callers show up in later widgets.
     */
    public List<IpWithImageField> getUpCount() {
        return this.up;
    }

    public List<IpWithImageField> getDownCount() {
        return this.down;
    }
}
