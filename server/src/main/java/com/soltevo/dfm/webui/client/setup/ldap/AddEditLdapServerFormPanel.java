/*
 * Builds the address and port form that the LDAP server add and edit dialogs both use.
 * getLDAPDetailsForm creates the two fields, attaches their validators and adds them to the panel,
 * so it must run before either getter, which return null until then. Each call makes fresh fields,
 * and each dialog calls it once while building its view.
 */
package com.soltevo.dfm.webui.client.setup.ldap;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.util.HostNameAndIPValidator;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.validator.IntegerValidator;

public class AddEditLdapServerFormPanel
    extends NwfFormPanel
{
    /**
     * Sizes come from the LDAP setup layout constants, so both dialogs share one field width and
     * label width.
     */
    private static final LdapSetupOptionPageLayoutConstants LAYOUT_CONSTANTS = LdapSetupOptionPageLayoutConstants.CONSTANTSLDAPSETUPOPTION;
    private static final int INPUT_FIELD_WIDTH = LAYOUT_CONSTANTS.fieldWidth();
    /**
     * Upper bound of the TCP port range; the port validator rejects any larger number.
     */
    private static final int MAX_LDAP_PORT = 65535;
    private static final int DEFAULT_FIELD_WIDTH = LAYOUT_CONSTANTS.defaultFieldWidth();
    private TextField<String> addressTextField;
    private TextField<String> portTextField;
    @Inject
    private OnCommandConstants onCommandConstants;
    @Inject
    private OnCommandMessages onCommandMessages;

    public NwfFormPanel getLDAPDetailsForm() {
    	setLabelWidth(AddEditLdapServerFormPanel.LAYOUT_CONSTANTS.labelWidth());
    	setLabelSeparator(":");
    	setFieldWidth(DEFAULT_FIELD_WIDTH);

    	addressTextField = new TextField<String>();
    	addressTextField.setFieldLabel(onCommandConstants.addressOrHostname());
    	addressTextField.ensureDebugId(SetupDebugIds.LDAP_SERVERS_SERVER_ADDRESS_FIELD.toString());
    	// The address is required and is checked as a host name or IP address on each change
    	// through auto-validation.
    	addressTextField.setValidator(new HostNameAndIPValidator(HostNameAndIPValidator.Validate.HostNameAndIPAddress));
    	addressTextField.setAllowBlank(false);
    	addressTextField.setAutoValidate(true);
    	addressTextField.setWidth(INPUT_FIELD_WIDTH);
    	add(addressTextField);

    	portTextField = new TextField<String>();
    	portTextField.setAutoValidate(true);
    	portTextField.setFieldLabel(onCommandConstants.port());
    	// Unlike the address, the port is not marked as required.
    	portTextField.setValidator(new IntegerValidator() {
    		@Override
    		public String validate(Field<?> field, String value) {
    			String validationResult = super.validate(field, value);
    			// The range check runs only after the integer check has passed and returned null,
    			// so parseInt sees a value the base validator accepted; for example 70000 passes
    			// that check and is then rejected with the port limit message, while 636 returns
    			// null.
    			if (value != null && validationResult == null) {
    				if(Integer.parseInt(value) > MAX_LDAP_PORT){
    					return onCommandMessages.portCannotBeMoreThan(MAX_LDAP_PORT);
    				}
    			}
    			return validationResult;
    		}
    	});
    	portTextField.ensureDebugId(SetupDebugIds.LDAP_SERVERS_SERVER_PORT_FIELD.toString());
    	portTextField.setWidth(INPUT_FIELD_WIDTH);
		setLabelAlign(FormPanel.LabelAlign.RIGHT);
    	add(portTextField);
    	return this;
    }

	public TextField<String> getAddressTextField() {
		return addressTextField;
	}

	public TextField<String> getPortTextField()
	{
		return portTextField;
	}
}
