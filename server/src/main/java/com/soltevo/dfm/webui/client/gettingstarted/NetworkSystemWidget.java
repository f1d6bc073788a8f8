/*
 * Singleton widget that shows the system time as a labelled read-only field inside a titled panel.
 * initWidget builds the label, wraps it in a form panel sized by the given label and field widths,
 * and then wraps that in the titled panel. Finally it creates a form binding for the label.
 * asWidget returns null until initWidget has run, and a second initWidget call replaces every
 * panel.
 */
package com.soltevo.dfm.webui.client.gettingstarted;

import com.extjs.gxt.ui.client.binding.FieldBinding;
import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

@Singleton
public class NetworkSystemWidget implements IsWidget {
    // Label field showing the system time
    private LabelField systemTime;

    // Panels
    private VerticalPanel systemPanel;
    /**
     * Kept as a field so initFormBindings can bind against the same form panel that holds the
     * label.
     */
    private NwfFormPanel systemFormPanel;
    
    /**
     * Field injection, so the labels are only available once the injector has built this
     * singleton, before initWidget is called.
     */
    @Inject
    private NetworkConfigurationLabels networkConfigLabels;

    @Override
    public Widget asWidget() {
        return systemPanel;
    }

    /**
     * This method populates the super panel for system details form
     */
    public void initWidget(int labelWidth, int fieldWidth) {
        LabelField systemTime = new LabelField();
        this.systemTime = systemTime;
        // Ids, label and separator are set before the label is added to the form panel.
        this.systemTime.ensureDebugId(NetworkConfigurationDebugIds.NETWORK_CONFIG_SYSTEM_TIME.toString());
        this.systemTime.setFieldLabel(networkConfigLabels.time());
        this.systemTime.setLabelSeparator(networkConfigLabels.colon());
        systemFormPanel = WidgetFactory.getCustomFormPanel(labelWidth, fieldWidth,
                                    NetworkConfigurationDebugIds.NETWORK_CONFIG_SYSTEM_FORM_PANEL.toString());        
        systemFormPanel.add(systemTime);
        // The system label is wrapped with fromSafeConstant, so its text is used as HTML without
        // escaping.
        systemPanel = WidgetFactory.getCutomVPanelWithTitleAndFormPanel(SafeHtmlUtils.fromSafeConstant(networkConfigLabels.system()), 
                systemFormPanel, NetworkConfigurationDebugIds.NETWORK_CONFIG_SYSTEM.toString());

        // Must come last, because the binding needs both the form panel and the time label to
        // already exist.
        initFormBindings();
    }

    private void initFormBindings() {
        FormBinding systemFormBinding = new FormBinding(systemFormPanel);
        // Maps the time label to the model property named by the same debug id string, so a bound
        // model needs a value under that name.
        systemFormBinding.addFieldBinding(new FieldBinding(systemTime, NetworkConfigurationDebugIds.NETWORK_CONFIG_SYSTEM_TIME.toString()));
    }
}
