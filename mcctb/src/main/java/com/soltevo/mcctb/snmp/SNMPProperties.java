package com.soltevo.mcctb.snmp;

import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.smi.OID;

/**
 * The SNMP trap destination of the tiebreaker, one for the whole program. It is filled from the
 * configuration and by the "snmp config" command, and read by SnmpTransport for each trap.
 */
public class SNMPProperties {

	public static enum AuthenticationProtocol {
		MD5("MD5", AuthMD5.ID),
		SHA("SHA", AuthSHA.ID);

		private final String name;
		private final OID id;

		private AuthenticationProtocol(String name, OID id) {
			this.name = name;
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public OID getID() {
			return id;
		}
	}

	public static enum PrivacyProtocol {
		AES("AES", PrivAES128.ID),
		DES("DES", PrivDES.ID);

		private final String name;
		private final OID id;

		private PrivacyProtocol(String name, OID id) {
			this.name = name;
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public OID getID() {
			return id;
		}
	}

	private static final SNMPProperties snmpProperties = new SNMPProperties();

	static {
		// The protocols offered here are made known to the SNMP library, whose own default set
		// leaves MD5 and SHA-1 out, so that the IDs handed to SnmpTransport resolve.
		SecurityProtocols protocols = SecurityProtocols.getInstance();
		protocols.addAuthenticationProtocol(new AuthMD5());
		protocols.addAuthenticationProtocol(new AuthSHA());
		protocols.addPrivacyProtocol(new PrivAES128());
		protocols.addPrivacyProtocol(new PrivDES());
	}

	private volatile boolean snmpEnable;
	private volatile SnmpTransport.Version snmpVersion;
	private volatile String snmpHost;
	private volatile Integer snmpPort;
	/**
	 * The settings of the version not in use stay empty, not null: the configuration database keeps
	 * every setting in a NOT NULL column.
	 */
	private volatile String snmpV1Community = "";
	private volatile String snmpV3SecurityName = "";
	/**
	 * MD5 and DES, as the usual SNMPv3 tools do, until set otherwise; a V1 destination keeps them,
	 * so they can always be stored with it.
	 */
	private volatile AuthenticationProtocol snmpV3AuthenticationProtocol = AuthenticationProtocol.MD5;
	private volatile String snmpV3AuthenticationPassword = "";
	private volatile PrivacyProtocol snmpV3PrivacyProtocol = PrivacyProtocol.DES;
	private volatile String snmpV3PrivacyPassword = "";

	private SNMPProperties() {
	}

	public static SNMPProperties getSnmpProperties() {
		return snmpProperties;
	}

	public boolean isSnmpEnabled() {
		return snmpEnable;
	}

	public void setSnmpEnable(boolean snmpEnable) {
		this.snmpEnable = snmpEnable;
	}

	public SnmpTransport.Version getSnmpVersion() {
		return snmpVersion;
	}

	/**
	 * Takes "V1" or "V3" (any case); anything else throws IllegalArgumentException.
	 */
	public void setSnmpVersion(String snmpVersion) {
		this.snmpVersion = SnmpTransport.Version.valueOf(snmpVersion.trim().toUpperCase());
	}

	public String getSnmpHost() {
		return snmpHost;
	}

	public void setSnmpHost(String snmpHost) {
		this.snmpHost = snmpHost;
	}

	public Integer getSnmpPort() {
		return snmpPort;
	}

	public void setSnmpPort(Integer snmpPort) {
		this.snmpPort = snmpPort;
	}

	public String getSnmpV1Community() {
		return snmpV1Community;
	}

	public void setSnmpV1Community(String snmpV1Community) {
		this.snmpV1Community = snmpV1Community;
	}

	public String getSnmpV3SecurityName() {
		return snmpV3SecurityName;
	}

	public void setSnmpV3SecurityName(String snmpV3SecurityName) {
		this.snmpV3SecurityName = snmpV3SecurityName;
	}

	public AuthenticationProtocol getSnmpV3AuthenticationProtocol() {
		return snmpV3AuthenticationProtocol;
	}

	/**
	 * @return true when the name is no known protocol; the protocol set before then stays
	 */
	public boolean setSnmpV3AuthenticationProtocol(String protocol) {
		AuthenticationProtocol p = named(AuthenticationProtocol.class, protocol);
		if (p != null) {
			this.snmpV3AuthenticationProtocol = p;
		}
		return p == null;
	}

	public String getSnmpV3AuthenticationPassword() {
		return snmpV3AuthenticationPassword;
	}

	public void setSnmpV3AuthenticationPassword(String snmpV3AuthenticationPassword) {
		this.snmpV3AuthenticationPassword = snmpV3AuthenticationPassword;
	}

	public PrivacyProtocol getSnmpV3PrivacyProtocol() {
		return snmpV3PrivacyProtocol;
	}

	/**
	 * @return true when the name is no known protocol; the protocol set before then stays
	 */
	public boolean setSnmpV3PrivacyProtocol(String protocol) {
		PrivacyProtocol p = named(PrivacyProtocol.class, protocol);
		if (p != null) {
			this.snmpV3PrivacyProtocol = p;
		}
		return p == null;
	}

	/**
	 * @return the constant of the enum with this name (any case), or null
	 */
	private static <E extends Enum<E>> E named(Class<E> protocols, String name) {
		for (E p : protocols.getEnumConstants()) {
			if (p.name().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	public String getSnmpV3PrivacyPassword() {
		return snmpV3PrivacyPassword;
	}

	public void setSnmpV3PrivacyPassword(String snmpV3PrivacyPassword) {
		this.snmpV3PrivacyPassword = snmpV3PrivacyPassword;
	}
}
