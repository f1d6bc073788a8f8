package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-element detail for an application, covering both SAN (LUN, initiators, mappings) and NAS
 * (CIFS, NFS) attributes. Every element is optional, so any field may be null.
 */
@Typedef("application-element-detail-info")
public class ApplicationElementDetailInfo implements Serializable {
	/**
	 * Fixed serial version; changing fields without changing this value lets old serialized forms
	 * load with missing fields.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * IP addresses or netmask/CIDR or IP-Hyphen-IP ranges.
	 */
	private List<String> cifsAccessIps;
	/**
	 * List of reference entities to be used by application.
	 */
	private List<CifsPermissionInfo> cifsPermissions;
	/**
	 * The 'cifs-server-fqdn' specifies the fully qualified domain name of the CIFS server.
	 */
	private String cifsServerFqdn;
	/**
	 * Name of the CIFS share, if applicable.
	 */
	private String cifsShareName;
	/**
	 * Name of the application element, if applicable.
	 */
	private String elementName;
	/**
	 * List of Initiator IQN and WWPN entities.
	 */
	private List<String> initiator;
	/**
	 * Name of the LUN, if applicable.
	 */
	private String lun;
	/**
	 * List of LUN mappings.
	 */
	private List<LunMappingEntry> lunMappings;
	/**
	 * LUN path of the application element, if applicable.
	 */
	private String lunPath;
	/**
	 * Junction path.
	 */
	private String nasElementPath;
	/**
	 * Size of the NAS element, if applicable
	 */
	private Long nasElementSize;
	/**
	 * IP addresses or netmask/CIDR or IP-Hyphen-IP ranges.
	 */
	private List<String> nfsAccessIps;
	/**
	 * Name of the NFS export policy.
	 */
	private String nfsExportPolicyName;
	/**
	 * List of reference entities to be used by application.
	 */
	private List<NfsPermissionInfo> nfsPermissions;
	/**
	 * Serial number of the application element, if applicable.
	 */
	private String serial;
	/**
	 * Size of the LUN, if applicable.
	 */
	private Long size;
	
	/**
	 * @param cifsAccessIps the cifsAccessIps to set
	 */
	@Element("cifs-access-ips")
	@Type("ip-address[]")
	@Optional
	public void setCifsAccessIps(List<String> cifsAccessIps) {
		this.cifsAccessIps = cifsAccessIps;
	}
	/**
	 * @return the cifsAccessIps
	 */
	public List<String> getCifsAccessIps() {
		return this.cifsAccessIps;
	}
	public ApplicationElementDetailInfo withCifsAccessIps(List<String> cifsAccessIps) {
		this.cifsAccessIps = cifsAccessIps;
		return this;
	}
	/**
	 * Copies into a new ArrayList, so the stored list can grow without touching the caller's
	 * array. No arguments gives an empty list, not null.
	 */
	public ApplicationElementDetailInfo withCifsAccessIps(String ... cifsAccessIps) {
		this.cifsAccessIps = new ArrayList<String>(Arrays.asList(cifsAccessIps));
		return this;
	}
	
	/**
	 * @param cifsPermissions the cifsPermissions to set
	 */
	@Element("cifs-permissions")
	@Type("cifs-permission-info[]")
	@Optional
	public void setCifsPermissions(List<CifsPermissionInfo> cifsPermissions) {
		this.cifsPermissions = cifsPermissions;
	}
	/**
	 * @return the cifsPermissions
	 */
	public List<CifsPermissionInfo> getCifsPermissions() {
		return this.cifsPermissions;
	}
	public ApplicationElementDetailInfo withCifsPermissions(List<CifsPermissionInfo> cifsPermissions) {
		this.cifsPermissions = cifsPermissions;
		return this;
	}
	public ApplicationElementDetailInfo withCifsPermissions(CifsPermissionInfo ... cifsPermissions) {
		this.cifsPermissions = new ArrayList<CifsPermissionInfo>(Arrays.asList(cifsPermissions));
		return this;
	}
	
	/**
	 * @param cifsServerFqdn the cifsServerFqdn to set
	 */
	@Element("cifs-server-fqdn")
	@Type("string")
	@Optional
	public void setCifsServerFqdn(String cifsServerFqdn) {
		this.cifsServerFqdn = cifsServerFqdn;
	}
	/**
	 * @return the cifsServerFqdn
	 */
	public String getCifsServerFqdn() {
		return this.cifsServerFqdn;
	}
	public ApplicationElementDetailInfo withCifsServerFqdn(String cifsServerFqdn) {
		this.cifsServerFqdn = cifsServerFqdn;
		return this;
	}
	
	/**
	 * @param cifsShareName the cifsShareName to set
	 */
	@Element("cifs-share-name")
	@Type("cifs-share-name")
	@Optional
	public void setCifsShareName(String cifsShareName) {
		this.cifsShareName = cifsShareName;
	}
	/**
	 * @return the cifsShareName
	 */
	public String getCifsShareName() {
		return this.cifsShareName;
	}
	public ApplicationElementDetailInfo withCifsShareName(String cifsShareName) {
		this.cifsShareName = cifsShareName;
		return this;
	}
	
	/**
	 * @param elementName the elementName to set
	 */
	@Element("element-name")
	@Type("string")
	@Optional
	@Range(min = "1", max = "254")
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	/**
	 * @return the elementName
	 */
	public String getElementName() {
		return this.elementName;
	}
	public ApplicationElementDetailInfo withElementName(String elementName) {
		this.elementName = elementName;
		return this;
	}
	
	/**
	 * @param initiator the initiator to set
	 */
	@Element("initiator")
	@Type("string[]")
	@Optional
	public void setInitiator(List<String> initiator) {
		this.initiator = initiator;
	}
	/**
	 * @return the initiator
	 */
	public List<String> getInitiator() {
		return this.initiator;
	}
	public ApplicationElementDetailInfo withInitiator(List<String> initiator) {
		this.initiator = initiator;
		return this;
	}
	public ApplicationElementDetailInfo withInitiator(String ... initiator) {
		this.initiator = new ArrayList<String>(Arrays.asList(initiator));
		return this;
	}
	
	/**
	 * @param lun the lun to set
	 */
	@Element("lun")
	@Type("string")
	@Optional
	@Range(min = "1", max = "254")
	public void setLun(String lun) {
		this.lun = lun;
	}
	/**
	 * @return the lun
	 */
	public String getLun() {
		return this.lun;
	}
	public ApplicationElementDetailInfo withLun(String lun) {
		this.lun = lun;
		return this;
	}
	
	/**
	 * @param lunMappings the lunMappings to set
	 */
	@Element("lun-mappings")
	@Type("lun-mapping-entry[]")
	@Optional
	public void setLunMappings(List<LunMappingEntry> lunMappings) {
		this.lunMappings = lunMappings;
	}
	/**
	 * @return the lunMappings
	 */
	public List<LunMappingEntry> getLunMappings() {
		return this.lunMappings;
	}
	public ApplicationElementDetailInfo withLunMappings(List<LunMappingEntry> lunMappings) {
		this.lunMappings = lunMappings;
		return this;
	}
	/**
	 * Varargs form copies into a new ArrayList; the List form keeps the caller's list.
	 */
	public ApplicationElementDetailInfo withLunMappings(LunMappingEntry ... lunMappings) {
		this.lunMappings = new ArrayList<LunMappingEntry>(Arrays.asList(lunMappings));
		return this;
	}
	
	/**
	 * @param lunPath the lunPath to set
	 */
	@Element("lun-path")
	@Type("lun-path")
	@Optional
	public void setLunPath(String lunPath) {
		this.lunPath = lunPath;
	}
	/**
	 * @return the lunPath
	 */
	public String getLunPath() {
		return this.lunPath;
	}
	public ApplicationElementDetailInfo withLunPath(String lunPath) {
		this.lunPath = lunPath;
		return this;
	}
	
	/**
	 * @param nasElementPath the nasElementPath to set
	 */
	@Element("nas-element-path")
	@Type("junction-path")
	@Optional
	public void setNasElementPath(String nasElementPath) {
		this.nasElementPath = nasElementPath;
	}
	/**
	 * @return the nasElementPath
	 */
	public String getNasElementPath() {
		return this.nasElementPath;
	}
	public ApplicationElementDetailInfo withNasElementPath(String nasElementPath) {
		this.nasElementPath = nasElementPath;
		return this;
	}
	
	/**
	 * @param nasElementSize the nasElementSize to set
	 */
	@Element("nas-element-size")
	@Type("size")
	@Optional
	public void setNasElementSize(Long nasElementSize) {
		this.nasElementSize = nasElementSize;
	}
	/**
	 * @return the nasElementSize
	 */
	public Long getNasElementSize() {
		return this.nasElementSize;
	}
	public ApplicationElementDetailInfo withNasElementSize(Long nasElementSize) {
		this.nasElementSize = nasElementSize;
		return this;
	}
	
	/**
	 * @param nfsAccessIps the nfsAccessIps to set
	 */
	@Element("nfs-access-ips")
	@Type("ip-address[]")
	@Optional
	public void setNfsAccessIps(List<String> nfsAccessIps) {
		this.nfsAccessIps = nfsAccessIps;
	}
	/**
	 * @return the nfsAccessIps
	 */
	public List<String> getNfsAccessIps() {
		return this.nfsAccessIps;
	}
	public ApplicationElementDetailInfo withNfsAccessIps(List<String> nfsAccessIps) {
		this.nfsAccessIps = nfsAccessIps;
		return this;
	}
	public ApplicationElementDetailInfo withNfsAccessIps(String ... nfsAccessIps) {
		this.nfsAccessIps = new ArrayList<String>(Arrays.asList(nfsAccessIps));
		return this;
	}
	
	/**
	 * @param nfsExportPolicyName the nfsExportPolicyName to set
	 */
	@Element("nfs-export-policy-name")
	@Type("export-policy-name")
	@Optional
	public void setNfsExportPolicyName(String nfsExportPolicyName) {
		this.nfsExportPolicyName = nfsExportPolicyName;
	}
	/**
	 * @return the nfsExportPolicyName
	 */
	public String getNfsExportPolicyName() {
		return this.nfsExportPolicyName;
	}
	public ApplicationElementDetailInfo withNfsExportPolicyName(String nfsExportPolicyName) {
		this.nfsExportPolicyName = nfsExportPolicyName;
		return this;
	}
	
	/**
	 * @param nfsPermissions the nfsPermissions to set
	 */
	@Element("nfs-permissions")
	@Type("nfs-permission-info[]")
	@Optional
	public void setNfsPermissions(List<NfsPermissionInfo> nfsPermissions) {
		this.nfsPermissions = nfsPermissions;
	}
	/**
	 * @return the nfsPermissions
	 */
	public List<NfsPermissionInfo> getNfsPermissions() {
		return this.nfsPermissions;
	}
	public ApplicationElementDetailInfo withNfsPermissions(List<NfsPermissionInfo> nfsPermissions) {
		this.nfsPermissions = nfsPermissions;
		return this;
	}
	public ApplicationElementDetailInfo withNfsPermissions(NfsPermissionInfo ... nfsPermissions) {
		this.nfsPermissions = new ArrayList<NfsPermissionInfo>(Arrays.asList(nfsPermissions));
		return this;
	}
	
	/**
	 * @param serial the serial to set
	 */
	@Element("serial")
	@Type("string")
	@Optional
	@Range(min = "1", max = "254")
	public void setSerial(String serial) {
		this.serial = serial;
	}
	/**
	 * @return the serial
	 */
	public String getSerial() {
		return this.serial;
	}
	public ApplicationElementDetailInfo withSerial(String serial) {
		this.serial = serial;
		return this;
	}
	
	/**
	 * @param size the size to set
	 */
	@Element("size")
	@Type("size")
	@Optional
	public void setSize(Long size) {
		this.size = size;
	}
	/**
	 * @return the size
	 */
	public Long getSize() {
		return this.size;
	}
	public ApplicationElementDetailInfo withSize(Long size) {
		this.size = size;
		return this;
	}
	
	
	/**
	 * An object always equals itself; null and other types are unequal. Lists are compared element
	 * by element, so the same entries in a different order are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ApplicationElementDetailInfo)) {
			return false;
		}
		ApplicationElementDetailInfo rhs = ((ApplicationElementDetailInfo) obj);
		// All sixteen fields take part; keep this order and field set matched with hashCode when
		// adding a field.
		return new EqualsBuilder().append(cifsAccessIps, rhs.cifsAccessIps).append(cifsPermissions, rhs.cifsPermissions).append(cifsServerFqdn, rhs.cifsServerFqdn).append(cifsShareName, rhs.cifsShareName).append(elementName, rhs.elementName).append(initiator, rhs.initiator).append(lun, rhs.lun).append(lunMappings, rhs.lunMappings).append(lunPath, rhs.lunPath).append(nasElementPath, rhs.nasElementPath).append(nasElementSize, rhs.nasElementSize).append(nfsAccessIps, rhs.nfsAccessIps).append(nfsExportPolicyName, rhs.nfsExportPolicyName).append(nfsPermissions, rhs.nfsPermissions).append(serial, rhs.serial).append(size, rhs.size).isEquals();
	}
	@Override
	public int hashCode() {
		// Hash changes if any stored list is mutated, so do not alter an instance while it sits in
		// a hash-based collection.
		return new HashCodeBuilder().append(cifsAccessIps).append(cifsPermissions).append(cifsServerFqdn).append(cifsShareName).append(elementName).append(initiator).append(lun).append(lunMappings).append(lunPath).append(nasElementPath).append(nasElementSize).append(nfsAccessIps).append(nfsExportPolicyName).append(nfsPermissions).append(serial).append(size).toHashCode();
	}
	
}
