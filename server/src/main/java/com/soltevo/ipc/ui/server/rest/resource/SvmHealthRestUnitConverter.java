/*
 * Converts SVM health filter values from the UI's text into the text the database comparison
 * expects, choosing the rule by the attribute being filtered. Health status becomes a numeric trap
 * id. State and allowed volume type are looked up in ONTAP enums. Capacities go from terabytes to
 * whole bytes, on/off settings become 1, 0 or null, and protocol lists have their UI labels
 * replaced with ONTAP values. The enum singleton holds no state.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.inventory.ontap.fas.VserverAllowedVolumeTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum SvmHealthRestUnitConverter implements IRestUnitConverter {
	INSTANCE;

	/**
	 * A null value yields the empty string, while a NOT_CONFIGURED setting below yields null, so
	 * callers can tell the two outcomes apart.
	 */
	public String convertValueUIToDB(AttributeType id, String value) {
		if (value == null) {
			return "";
		}
		
		switch (id) {
			case STATUS:

				HealthStatus healthStatus = HealthStatus.fromDisplayKey(value.toUpperCase());
	
				// Normal is sent as 0 rather than as its trap id; every other status is sent as
				// its SNMP trap enum id.
				if (healthStatus == HealthStatus.Normal) {
					return "0";
				}
	
				return String.valueOf(healthStatus.getSnmpTrapEnumId());
				
			case STATE:
				// The lookup uses the lowercased value; an unrecognised state passes through with
				// its original case.
				VserverState vserverState = VserverState.fromOntapValue(value.toLowerCase());
				return vserverState != null ? vserverState.toOntapValue() : value;

			case ALLOWED_VOLUME_TYPE:
				VserverAllowedVolumeTypeEnum allowedVolumeTypeEnum = VserverAllowedVolumeTypeEnum.getByName(value);
				return allowedVolumeTypeEnum != null ? allowedVolumeTypeEnum.getAllowedVolumeType() : value;

			case AVAILABLE_DATA_CAPACITY:
			case TOTAL_DATA_CAPACITY:
				// The UI sends terabytes, possibly fractional; the database holds whole bytes.
				return String.valueOf(Math.round(Double.parseDouble(value) * Unit.convert(1L, Unit.TERABYTE, Unit.BYTE)));

			case DNS_STATE:
			case NIS_STATE:
				BooleanTypeEnum booleanTypeEnum = BooleanTypeEnum.getByName(value);
				
				// Only ENABLED, DISABLED and NOT_CONFIGURED are mapped here; any other name, such
				// as YES, falls to default and is returned unchanged.
				switch (booleanTypeEnum) {
					case ENABLED:
						return String.valueOf(1);
					case DISABLED:
						return String.valueOf(0);
					case NOT_CONFIGURED:
						return null;

					default:
						return value;
				}
			
			case LDAP_ENABLED:
				BooleanTypeEnum booleanTypeEnumLDAP = BooleanTypeEnum.getByName(value);
				// LDAP uses YES/NO where DNS and NIS use ENABLED/DISABLED, so ENABLED here falls
				// to default and passes through unchanged.
				switch (booleanTypeEnumLDAP) {
					case NOT_CONFIGURED:
						return null;
					case YES:
						return String.valueOf(1);
					case NO:
						return String.valueOf(0);
					default:
						return value;
				}

			case ALLOWED_PROTOCOLS:
				// Lowercasing runs after substitution, so the ONTAP values inserted by the helper
				// are lowercased as well.
				return transformAllowedProtocols(value).toLowerCase();

			case MAXIMUM_VOLUMES:
			case VOLUME_COUNT:
				return String.valueOf(value);
			// These listed names behave exactly like the default branch, which also lowercases.
			case SVM:
			case CLUSTER:
			case ROOT_VOLUME:
			case CLUSTER_FQDN:
			case NIS_DOMAIN:
			case DNS_DOMAIN:
			case NAMESERVICE_SWITCH:
			case PROTECTION_ROLE:
				return String.valueOf(value.toLowerCase());

			default:
				return String.valueOf(value.toLowerCase());

		}
	}

	@Override
	public Float convertValueDBToUI(AttributeType id, Float value) {
		return null;
	}

	// Maps the UI protocol labels "FC/FCoE" and "FlexCache" to their ONTAP values
	private String transformAllowedProtocols(String inputValue)
	{
		// Single characters and a bare "FC" are returned as typed, so the partial-label matching
		// below does not apply to them; otherwise "FC" would match inside "FC/FCoE" and be
		// replaced.
		String resultValue = inputValue;
		if(inputValue.length() == 1 || (inputValue.length() <= 2 && inputValue.equalsIgnoreCase("FC")))
			return resultValue;

		String handleFcpProtocol="FC/FCoE";
		String fcpOntapValue = new VserverEventUtils().getDataProtocolsOntapValue(handleFcpProtocol);
		
		// A value holding the whole label has each occurrence replaced without regard to case;
		// Pattern.quote makes the slash literal, and quoteReplacement keeps any $ or \ in the
		// ONTAP value from being read as a group reference. A value that is only part of the
		// label, such as "FCoE", is replaced whole by the ONTAP value.
		if(inputValue.toUpperCase().contains(handleFcpProtocol.toUpperCase()))
			resultValue = inputValue.replaceAll("(?i)" + Pattern.quote(handleFcpProtocol), Matcher.quoteReplacement(fcpOntapValue));
		else if(handleFcpProtocol.toUpperCase().contains(inputValue.toUpperCase()))
			resultValue = fcpOntapValue;

			// The FlexCache step runs whether or not the FC step matched; it tests the original
			// input but edits the already converted result, and a partial match such as "Flex"
			// replaces the whole result with the FlexCache value.
			String handleFlexProtocol = "FlexCache";
			String flexOntapValue = new VserverEventUtils().getDataProtocolsOntapValue(handleFlexProtocol);
			if(inputValue.toUpperCase().contains(handleFlexProtocol.toUpperCase()))
				resultValue = resultValue.replaceAll("(?i)" + Pattern.quote(handleFlexProtocol), Matcher.quoteReplacement(flexOntapValue));
			else if(handleFlexProtocol.toUpperCase().contains(inputValue.toUpperCase()))
				resultValue = flexOntapValue;

		return resultValue;
	}
}
