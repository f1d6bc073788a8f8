package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * The <code>PortTypeBuilder</code> class is to maintain port type values and provide those
 * values to detail panel for localization.
 *
 */
public class PortTypeBuilder extends AbstractFieldPropertyBuilder {

	/** The on Command constants. */
	private OnCommandConstants onCommandConstants;

	/**
	 * Constructor for the PortTypeBuilder.
	 * Initialization is performed here.
	 *
	 * @param property
	 *            the property
	 * @param onCommandConstants
	 */
	public PortTypeBuilder(String property,
			OnCommandConstants onCommandConstants) {
		super(property);
		this.onCommandConstants = onCommandConstants;
	}

	/* (non-Javadoc)
	 * @see com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.
	 * FieldPropertyBuilder#getWidget()
	 */
	@Override
	public Widget getWidget() {
		// The inner class is named PortRoleField but renders the port type; it is separate from
		// the class of that name in PortRoleBuilder.
		PortRoleField portRoleField = new PortRoleField(new Label());
		BindingUtilities.bindField(portRoleField, getProperty(), getBindings());
		return portRoleField;
	}

	/**
	 * This field is present in detail panel for filling the port type
	 * properties with appropriate values for localization.
	 */
	class PortRoleField extends AdapterField {

		/** The label. */
		Label label;

		/**
		 * Constructor for the PortRoleField.
		 *
		 * @param label
		 *            the label
		 */
		PortRoleField(Label label) {
			super(label);
			this.label = label;
		}

		/* (non-Javadoc)
		 * @see com.extjs.gxt.ui.client.widget.form.Field#setValue(java.lang.Object)
		 */
		@Override
		public void setValue(Object rawFieldValue) {
			// Unlike the role and status builders this expects the PortType enum itself, so a raw
			// string value is ignored and the label is not updated.
			if (rawFieldValue instanceof PortSummaryDto.PortType) {
				PortSummaryDto.PortType role = (PortSummaryDto.PortType) rawFieldValue;

				SafeHtml localizedValue;
				switch (role) {
				case ETHERNET:
					localizedValue = SafeHtmlUtils
							.fromSafeConstant(onCommandConstants.ethernet());
					break;
				// The FCP type uses the long fibre channel label, while PortArrayPanel uses the
				// short fc label for its non-Ethernet, non-FCoE headings.
				case FCP:
					localizedValue = SafeHtmlUtils
							.fromSafeConstant(onCommandConstants.fibreChannel());
					break;
				case FCOE:
					localizedValue = SafeHtmlUtils
							.fromSafeConstant(onCommandConstants.fcoe());
					break;
				// Types without a mapping, FC among them if it is a separate constant, show empty
				// text.
				default:
					localizedValue = SafeHtmlUtils.fromSafeConstant("");
				}
				label.setText(localizedValue.asString());
			}
		}
	}

}
