/*
 * Describes the properties of VserverSummaryDto by name, both as an enum of fields and as matching
 * string constants. Each enum constant reports the Java class of its value through getType. Three
 * reference-valued fields, cluster, defaultSnapshotPolicy and rootVolume, override getColumnName
 * and getReferredObjectIdColumnName so that one reference maps to a name column and an id column.
 * Every other constant keeps the default column name, which is its own name, and throws if asked
 * for an id column. fromFieldName turns a field name string back into its enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Set;

public class VserverSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {


	/**
	 * getType reports wrapper classes even for int properties, e.g. Integer for versionMajor and
	 * maximumVolumes. It reports raw Set for collections, so the element type is not conveyed.
	 */
	public static enum VserverSummaryDtoField implements DtoField{
		cluster{
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getColumnName() {
				// For cluster, getColumnName returns "clusterName" and
				// getReferredObjectIdColumnName returns "clusterId", so one reference is fetched
				// from two columns.
				return name() + "Name";
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
		},
		allowedVolumeType{
			public Class<?> getType() {
				return String.class;
			}
		},
		bytesUsed{
			public Class<?> getType() {
				return Long.class;
			}
		},
		nisEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		type{
			public Class<?> getType() {
				return String.class;
			}
		},
		/**
		 * bytesAvailPercent has no backing field in VserverSummaryDto; its getter computes it from
		 * bytesUsed and bytesTotal each time it is read.
		 */
		bytesAvailPercent{
			public Class<?> getType() {
				return Double.class;
			}
		},
		/**
		 * allInActiveNisServer is a Set built on demand from allNisDomains, while
		 * allInActiveNisDomains below is a single comma-joined String from the same source.
		 */
		allInActiveNisServer{
			public Class<?> getType() {
				return Set.class;
			}
		},
		allNisDomains{
			public Class<?> getType() {
				return Set.class;
			}
		},
		snapshotPolicies{
			public Class<?> getType() {
				return Set.class;
			}
		},
		id{
			public Class<?> getType() {
				return Long.class;
			}
		},
		state{
			public Class<?> getType() {
				return String.class;
			}
		},
		dnsServers{
			public Class<?> getType() {
				return Set.class;
			}
		},
		/**
		 * The property is a primitive int, but the field type is reported as Integer.
		 */
		versionMajor{
			public Class<?> getType() {
				return Integer.class;
			}
		},
		dnsDomainNames{
			public Class<?> getType() {
				return Set.class;
			}
		},
		bytesAvail{
			public Class<?> getType() {
				return Long.class;
			}
		},
		nvmeEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		maximumVolumes{
			public Class<?> getType() {
				return Integer.class;
			}
		},
		isRepository{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		allInActiveNisDomains{
			public Class<?> getType() {
				return String.class;
			}
		},
		version{
			public Class<?> getType() {
				return Version.class;
			}
		},
		healthStatus{
			public Class<?> getType() {
				return HealthStatus.class;
			}
		},
		defaultSnapshotPolicy{
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getColumnName() {
				// Like cluster, this gives "defaultSnapshotPolicyName" for the name column and
				// "defaultSnapshotPolicyId" for the id column.
				return name() + "Name";
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
		},
		/**
		 * subTypeEnum is listed as its own field, but VserverSummaryDto only derives it from
		 * subType inside setSubType.
		 */
		subTypeEnum{
			public Class<?> getType() {
				return VserverSubType.class;
			}
		},
		name{
			public Class<?> getType() {
				return String.class;
			}
		},
		subType{
			public Class<?> getType() {
				return String.class;
			}
		},
		clusterFqdn{
			public Class<?> getType() {
				return String.class;
			}
		},
		nameServerSwitch{
			public Class<?> getType() {
				return String.class;
			}
		},
		nfsEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		cifsEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		svmDRProtectionInfo{
			public Class<?> getType() {
				return SvmDRProtectionInfo.class;
			}
		},
		exportPolicies{
			public Class<?> getType() {
				return Set.class;
			}
		},
		iscsiEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		versionGeneration{
			public Class<?> getType() {
				return Integer.class;
			}
		},
		activeNisDomainName{
			public Class<?> getType() {
				return String.class;
			}
		},
		volumeCount{
			public Class<?> getType() {
				return Integer.class;
			}
		},
		versionMinor{
			public Class<?> getType() {
				return Integer.class;
			}
		},
		objectId{
			public Class<?> getType() {
				return Long.class;
			}
		},
		dnsEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		annotation{
			public Class<?> getType() {
				return String.class;
			}
		},
		resourceKey{
			public Class<?> getType() {
				return String.class;
			}
		},
		fullName{
			public Class<?> getType() {
				return String.class;
			}
		},
		fcpEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		bytesUsedPercent{
			public Class<?> getType() {
				return Double.class;
			}
		},
		activeNisServers{
			public Class<?> getType() {
				return Set.class;
			}
		},
		rootVolume{
			public Class<?> getType() {
				return ManagedObjectReferenceDto.class;
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getColumnName() {
				// Gives "rootVolumeName" and "rootVolumeId", following the same pattern as the
				// other two reference fields.
				return name() + "Name";
			}

			/**
			* for reference types we need fake columns to fetch name and id
			*/
			public String getReferredObjectIdColumnName() {
				return name() + "Id";
			}
		},
		arwState{
			public Class<?> getType() {
				return String.class;
			}
		},
		exportPolicyEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		kerberosEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		allowedProtocols{
			public Class<?> getType() {
				return Set.class;
			}
		},
		bytesTotal{
			public Class<?> getType() {
				return Long.class;
			}
		},
		ldapEnabled{
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		resourceType{
			public Class<?> getType() {
				return ResourceType.class;
			}
		};

		/**
		 * Scans values() linearly and compares with String.equals, so the match is exact and
		 * case-sensitive. "rootVolume" returns rootVolume, while "RootVolume" or an unknown name
		 * returns null. A null argument throws NullPointerException, because equals is called on
		 * it.
		 */
		public static VserverSummaryDtoField fromFieldName(String field){
			for (VserverSummaryDtoField result : values()){
				if (field.equals(result.name())){
					return result;
				}
			}
			return null;
		}

		/**
		 * The default column is the constant's name, e.g. bytesUsed maps to "bytesUsed"; only the
		 * three reference fields override this.
		 */
		public String getColumnName() {
			return name();
		}

		/**
		 * Only cluster, defaultSnapshotPolicy and rootVolume override this, so a caller must check
		 * that a field is a reference before asking. For state this throws with the message "No id
		 * column for non reference field state".
		 */
		public String getReferredObjectIdColumnName() {
						throw new IllegalStateException("No id column for non reference field " + name());
					}

		/**
		 * Declared abstract, so every constant must supply its own value type; a new constant
		 * without getType does not compile.
		 */
		public abstract Class<?> getType();
	}

    /**
     * Each constant's value equals its own name and the enum constant of the same name, so code
     * can refer to a property without repeating a string literal.
     */
    public static final String nisEnabled = "nisEnabled";
    public static final String defaultSnapshotPolicy = "defaultSnapshotPolicy";
    public static final String snapshotPolicies = "snapshotPolicies";
    public static final String rootVolume = "rootVolume";
    public static final String state = "state";
    public static final String svmDRProtectionInfo = "svmDRProtectionInfo";
    public static final String nameServerSwitch = "nameServerSwitch";
    public static final String activeNisDomainName = "activeNisDomainName";
    public static final String allInActiveNisDomains = "allInActiveNisDomains";
    public static final String isRepository = "isRepository";
    public static final String dnsEnabled = "dnsEnabled";
    public static final String cifsEnabled = "cifsEnabled";
    public static final String exportPolicyEnabled = "exportPolicyEnabled";
    public static final String nfsEnabled = "nfsEnabled";
    public static final String iscsiEnabled = "iscsiEnabled";
    public static final String fcpEnabled = "fcpEnabled";
    public static final String nvmeEnabled = "nvmeEnabled";
    public static final String cluster = "cluster";
    public static final String clusterFqdn = "clusterFqdn";
    public static final String bytesUsed = "bytesUsed";
    public static final String bytesTotal = "bytesTotal";
    public static final String bytesUsedPercent = "bytesUsedPercent";
    public static final String bytesAvailPercent = "bytesAvailPercent";
    public static final String bytesAvail = "bytesAvail";
    public static final String activeNisServers = "activeNisServers";
    public static final String allInActiveNisServer = "allInActiveNisServer";
    public static final String allNisDomains = "allNisDomains";
    public static final String dnsServers = "dnsServers";
    public static final String dnsDomainNames = "dnsDomainNames";
    public static final String allowedProtocols = "allowedProtocols";
    public static final String ldapEnabled = "ldapEnabled";
    public static final String kerberosEnabled = "kerberosEnabled";
    public static final String version = "version";
    public static final String versionGeneration = "versionGeneration";
    public static final String versionMajor = "versionMajor";
    public static final String versionMinor = "versionMinor";
    public static final String annotation = "annotation";
    public static final String subTypeEnum = "subTypeEnum";
    public static final String subType = "subType";
    public static final String allowedVolumeType = "allowedVolumeType";
    public static final String volumeCount = "volumeCount";
    public static final String maximumVolumes = "maximumVolumes";
    public static final String resourceKey = "resourceKey";
    public static final String arwState = "arwState";
    public static final String exportPolicies = "exportPolicies";

	/**
	 * The class has no instance fields, and the protected constructor stops direct instantiation
	 * while still allowing subclasses. It also gives the no-argument constructor that GWT RPC
	 * needs for IsSerializable types.
	 */
	protected VserverSummaryDto_(){
	}
}
