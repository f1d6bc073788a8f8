package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverNameServerSwitchName;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class VserverEventUtils {

	/**
	 * Protocol ontap values mapped to display names. Being a BiMap, every display name must be
	 * unique, or the builder throws at construction. The inverse view is used to turn display
	 * names back into ontap values.
	 */
	private BiMap<String, String> dataProtocolOntapValueToFormattedValueBiMap = new ImmutableBiMap.Builder<String, String>()
			.put(VserverProtocolName.CIFS.toOntapValue(), VserverProtocolName.CIFS.toOntapValue().toUpperCase())
			.put(VserverProtocolName.FCACHE.toOntapValue(), "FlexCache")
			.put(VserverProtocolName.FCP.toOntapValue(), "FC/FCoE")
			.put(VserverProtocolName.FTP.toOntapValue(), VserverProtocolName.FTP.toOntapValue().toUpperCase())
			.put(VserverProtocolName.HTTP.toOntapValue(), VserverProtocolName.HTTP.toOntapValue().toUpperCase())
			.put(VserverProtocolName.ISCSI.toOntapValue(), "iSCSI")
			.put(VserverProtocolName.NFS.toOntapValue(), VserverProtocolName.NFS.toOntapValue().toUpperCase())
			.put(VserverProtocolName.NONE.toOntapValue(), VserverProtocolName.NONE.toOntapValue().toUpperCase())
			.put(VserverProtocolName.RSH.toOntapValue(), VserverProtocolName.RSH.toOntapValue().toUpperCase())
			.put(VserverProtocolName.SSH.toOntapValue(), VserverProtocolName.SSH.toOntapValue().toUpperCase())
			.put(VserverProtocolName.NVME.toOntapValue(), VserverProtocolName.NVME.toOntapValue().toUpperCase()).build();

	/**
	 * Name server switch ontap values mapped to display names. Same uniqueness rule as the
	 * protocol map, since the inverse is used for the reverse conversion.
	 */
	private BiMap<String, String> nameServerSwitchOntapValueToFormattedValueBiMap = new ImmutableBiMap.Builder<String, String>()
			.put(VserverNameServerSwitchName.LDAP.toOntapValue(),
					VserverNameServerSwitchName.LDAP.toOntapValue().toUpperCase())
			.put(VserverNameServerSwitchName.FILE.toOntapValue(), "File")
			.put(VserverNameServerSwitchName.NIS.toOntapValue(),
					VserverNameServerSwitchName.NIS.toOntapValue().toUpperCase())
			.build();

	/**
	 * @param vserver object
	 * @return true, if the status of root volume is offline.
	 */
	public Boolean isRootVolumeOffline(Vserver vserver) {
		// A vserver with no root volume counts as not offline, so no event is raised for it.
		if (vserver.getRootVolume() == null) {
			return false;
		}
		return vserver.getRootVolume().getStateEnum() == VolumeState.OFFLINE;
	}

	/**
	 * @param vserver object
	 * @return true, if the virtual server has logical interfaces and none of them
	 *         has both admin status and oper status UP.
	 */
	public Boolean isAllLifsDown(Vserver vserver) {
		// With no interfaces the answer is false rather than true, so a vserver without LIFs is
		// not reported as having all LIFs down.
		if (vserver.getEthernetLogicalInterfaces().isEmpty()) {
			return false;
		}
		Set<EthernetLogicalInterface> ethInterfaces = vserver.getEthernetLogicalInterfaces();
		for (EthernetLogicalInterface ethernetLogicalInterface : ethInterfaces) {
			// A LIF counts as up only when both its admin and operational status are UP. One such
			// LIF is enough to return false.
			if (ethernetLogicalInterface.getAdminStatusEnum() == LogicalInterfaceStatus.UP
					&& ethernetLogicalInterface.getStatusEnum() == LogicalInterfaceStatus.UP) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param vserver object
	 * @return formatted names of the allowed protocols (CIFS, NFS, FCP, ISCSI)
	 *         that are stopped (disabled) in the vserver.
	 */
	public List<String> getAllowedProtocolsStopped(Vserver vserver) {
		List<String> protocols = new ArrayList<String>();
		// Only protocols listed as allowed are checked, so a disabled protocol that is not allowed
		// is never reported.
		if (!vserver.getAllowedProtocols().isEmpty()) {
			for (String protocol : vserver.getAllowedProtocols()) {
				// The comparison ignores case, but the value added to the list always comes from
				// the map's canonical key.
				if (protocol.equalsIgnoreCase(VserverProtocolName.CIFS.toOntapValue())) {
					// A null enabled flag is treated as unknown and is not reported as stopped.
					// Only an explicit false is reported.
					if (vserver.getCifsEnabled() != null && vserver.getCifsEnabled() == false) {
						protocols.add(dataProtocolOntapValueToFormattedValueBiMap
				                .get(VserverProtocolName.CIFS.toOntapValue()));
					}
				} else if (protocol.equalsIgnoreCase(VserverProtocolName.NFS.toOntapValue())) {
					if (vserver.getNfsEnabled() != null && vserver.getNfsEnabled() == false) {
						protocols.add(dataProtocolOntapValueToFormattedValueBiMap
				                .get(VserverProtocolName.NFS.toOntapValue()));
					}
				} else if (protocol.equalsIgnoreCase(VserverProtocolName.FCP.toOntapValue())) {
					if (vserver.getFcpEnabled() != null && vserver.getFcpEnabled() == false) {
						protocols.add(dataProtocolOntapValueToFormattedValueBiMap
				                .get(VserverProtocolName.FCP.toOntapValue()));
					}
				} else if (protocol.equalsIgnoreCase(VserverProtocolName.ISCSI.toOntapValue())) {
					if (vserver.getIscsiEnabled() != null && vserver.getIscsiEnabled() == false) {
						protocols.add(dataProtocolOntapValueToFormattedValueBiMap
				                .get(VserverProtocolName.ISCSI.toOntapValue()));
					}
				}
			}
		}
		// This list is empty when nothing is stopped. It is never null.
		return protocols;
	}

	/**
	 * Converts the ontap value of protocols to display values
	 *
	 * @param dataProtocolsOntapValue CIFS, HTTP
	 * @return Formatted value CIFS, HTTP
	 */
	public String getDataProtocolsFormattedValue(final String dataProtocolsOntapValue) {

		/**
		 * Step 1: Split the NetApp specific vserver data protocols value into 
		 * individual protocol components.
		 */
		Iterable<String> ontapValueTokens = splitAndFetchTokens(dataProtocolsOntapValue);

		/**
		 * Step 2: Convert each NetApp specific vserver data protocol to its 
		 * platform specific equivalent.
		 */
		Iterable<String> formattedValueTokens = transformOntapValueTokensToFormattedValueTokens(ontapValueTokens);

		/**
		 * Step 3: Concatenate the vserver protocols into a single string value.
		 */
		return concatenateTokens(formattedValueTokens, ", ");
	}

	/**
	 * Converts the display values of protocols to ontap values
	 *
	 * @param dataProtocolsFormattedValue CIFS, HTTP
	 * @return ontap value CIFS, HTTP
	 */
	public String getDataProtocolsOntapValue(final String dataProtocolsFormattedValue) {

		/**
		 * Step 1: Split the platform specific vserver protocols value into 
		 * individual protocol components.
		 */
		Iterable<String> formattedValueTokens = splitAndFetchTokens(dataProtocolsFormattedValue);

		/**
		 * Step 2: Convert each platform specific vserver data protocol to its 
		 * NetApp provided equivalent.
		 */
		Iterable<String> ontapValueTokens = transformFormattedValueTokensToOntapValueTokens(formattedValueTokens);

		/**
		 * Step 3 : Concatenate the vserver protocols into a single string value.
		 */
		return concatenateTokens(ontapValueTokens, ",");
	}

	/**
	 * Split data protocols into components.
	 * 
	 * @param rawInput
	 *            value
	 * @return trimmed tokens
	 */
	private Iterable<String> splitAndFetchTokens(final String rawInput) {
		// Null input becomes "", and splitting "" yields one empty token. That token has no
		// mapping and is later dropped as null, so the result is "". Tokens are trimmed, so "cifs,
		// nfs" splits into "cifs" and "nfs".
		return Splitter.on(",").trimResults().split(Strings.nullToEmpty(rawInput));
	}

	/**
	 * Transform vserver data protocols from NetApp defined values to platform
	 * defined equivalents.
	 * 
	 * @param ontapValueTokens
	 *            ontap values
	 * @return formatted values
	 */
	private Iterable<String> transformOntapValueTokensToFormattedValueTokens(final Iterable<String> ontapValueTokens) {
		return transformTokens(ontapValueTokens, new Function<String, String>() {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public String apply(final String ontapValueToken) {
				// Unknown tokens map to null and are dropped by the joiner. For example,
				// "nfs,bogus" becomes "NFS". Lookup is case-sensitive, unlike
				// getAllowedProtocolsStopped.
				return (dataProtocolOntapValueToFormattedValueBiMap.containsKey(ontapValueToken)) ? 
				        dataProtocolOntapValueToFormattedValueBiMap.get(ontapValueToken) : null;
			}
		});
	}

	/**
	 * Transform data protocols from platform defined values to NetApp defined
	 * equivalents.
	 * 
	 * @param formattedValueTokens
	 *            formatted values
	 * @return internal/ontap values
	 */
	private Iterable<String> transformFormattedValueTokensToOntapValueTokens(
			final Iterable<String> formattedValueTokens) {
		return transformTokens(formattedValueTokens, new Function<String, String>() {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public String apply(final String localizedValueToken) {
				// This uses the inverse map, so the display name must match exactly. For example,
				// "FC/FCoE" maps back to the FCP ontap value, while "fc/fcoe" is dropped.
				return (dataProtocolOntapValueToFormattedValueBiMap.containsValue(localizedValueToken)) ? 
						dataProtocolOntapValueToFormattedValueBiMap.inverse().get(localizedValueToken) : null;
			}
		});
	}
	
	/**
	 * Method to transform the given tokens using the provided transformer method
	 * 
	 * @param tokens to be transformed
	 * @param transformer to be used to transform the given token
	 * @return transformed tokens
	 */
	private Iterable<String> transformTokens(final Iterable<String> tokens, final Function<String, String> transformer) {	    
	    // This produces a list, so the tokens can be iterated again by the joiner.
	    return CollectionUtils.transformIntoList(tokens, transformer);
	}

	/**
	 * Concatenate tokens using provided separator/delimiter
	 * 
	 * @param tokens
	 *            to be concatenated
	 * @param seperator
	 *            to be used
	 * @return concatenated value
	 */
	private String concatenateTokens(final Iterable<String> tokens, final String seperator) {
		// skipNulls is what drops unmapped tokens. Without it, Joiner throws on the first null.
		return Joiner.on(seperator).skipNulls().join(tokens);
	}

	/**
	 * Converts the display values of NameServerSwitch to ontap values
	 *
	 * @param serverSwitchFormattedValue
	 * @return ontap value
	 */
	public String getServerSwitchOntapValue(String serverSwitchFormattedValue) {
		// This uses the same split, map and skip steps as the protocol conversions, but with the
		// name server switch map.
		Iterable<String> formattedValueTokens = splitAndFetchTokens(serverSwitchFormattedValue);
		Iterable<String> ontapValueTokens = transformnameServerSwitchFormattedValueTokensToOntapValueTokens(
				formattedValueTokens);
		return concatenateTokens(ontapValueTokens, ",");
	}

	/**
	 * Converts the ontap value of NameServerSwitch to display values
	 *
	 * @param serverSwitchFormattedValue ontap value
	 * @return formatted value
	 */
	public String getServerSwitchFormattedValue(String serverSwitchFormattedValue) {
		// The argument holds ontap values despite its name. The output is joined with "," rather
		// than ", ", unlike the protocol display format.
		Iterable<String> formattedValueTokens = splitAndFetchTokens(serverSwitchFormattedValue);
		Iterable<String> ontapValueTokens = transformnameServerSwitchOntapValueTokensToFormattedValueTokens(
				formattedValueTokens);
		return concatenateTokens(ontapValueTokens, ",");
	}

	/**
	 * Transform NameServerSwitch from NetApp defined values to platform defined
	 * equivalents.
	 * 
	 * @param ontapValueTokens
	 * @return formatted values
	 */
	private Iterable<String> transformnameServerSwitchOntapValueTokensToFormattedValueTokens(
			Iterable<String> ontapValueTokens) {
		return transformTokens(ontapValueTokens, new Function<String, String>() {
			@Override
			public String apply(final String ontapValueToken) {
				// Unknown switch values become null and are left out of the joined result.
				return (nameServerSwitchOntapValueToFormattedValueBiMap.containsKey(ontapValueToken))
						? nameServerSwitchOntapValueToFormattedValueBiMap.get(ontapValueToken) : null;
			}
		});
	}

	/**
	 * Transform NameServerSwitch from platform defined values to NetApp defined
	 * equivalents.
	 * 
	 * @param formattedValueTokens
	 * @return ontap values
	 */
	private Iterable<String> transformnameServerSwitchFormattedValueTokensToOntapValueTokens(
			Iterable<String> formattedValueTokens) {
		return transformTokens(formattedValueTokens, new Function<String, String>() {
			@Override
			public String apply(final String localizedValueToken) {
				// A display name such as "File" must match exactly to be mapped back to its ontap
				// value.
				return (nameServerSwitchOntapValueToFormattedValueBiMap.containsValue(localizedValueToken))
						? nameServerSwitchOntapValueToFormattedValueBiMap.inverse().get(localizedValueToken) : null;
			}
		});
	}

}
