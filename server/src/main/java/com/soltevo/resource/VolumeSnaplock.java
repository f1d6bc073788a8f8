package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model of a volume's SnapLock settings. Every field is a boxed type, so null means the value
 * is absent from the JSON.
 */
@SuppressWarnings("all")
public class VolumeSnaplock implements Serializable
{

	/*
	    gettableField : appendModeEnabled,autocommitPeriod,complianceClockTime,expiryTime,isAuditLog,litigationCount,privilegedDelete,retention,type,unspecifiedRetentionFileCount
	    postableField : appendModeEnabled,autocommitPeriod,privilegedDelete,retention,type
	    patchableField : appendModeEnabled,autocommitPeriod,privilegedDelete,retention
	*/
	public static Class naSchema = VolumeSnaplock.class;
	/**
	 *  Append mode enabled or disabled
	 */
	@SerializedName("append_mode_enabled")
	@Expose
	private Boolean appendModeEnabled;
	/**
	 *  Autocommit period. Autocommit period can be specified in ISO-8601 format.
	 */
	@SerializedName("autocommit_period")
	@Expose
	private String autocommitPeriod;
	/**
	 *  SnapLock compliance clock time. This field cannot be specified in a PATCH method.
	 */
	@SerializedName("compliance_clock_time")
	@Expose
	private String complianceClockTime;
	/**
	 *  SnapLock volume expiry time.
	 */
	@SerializedName("expiry_time")
	@Expose
	private String expiryTime;
	/**
	 *  This property can take 2 possible states, true or false. This property is used to identify if this volume has been configured to be a SnapLock audit log.
	 */
	@SerializedName("is_audit_log")
	@Expose
	private Boolean isAuditLog;
	/**
	 *  This field cannot be specified in a POST method
	 */
	@SerializedName("litigation_count")
	@Expose
	private Long litigationCount;
	/**
	 *  Enablement state for privileged delete
	 */
	@SerializedName("privileged_delete")
	@Expose
	private PrivilegedDeleteEnum privilegedDelete;
	/**
	 * Nested object holding the default, minimum and maximum retention periods. It is null when
	 * the JSON has no retention key.
	 */
	@SerializedName("retention")
	@Expose
	private VolumeSnaplockRetention retention;
	/**
	 *  SnapLock type
	 */
	@SerializedName("type")
	@Expose
	private TypeEnum type;
	/**
	 *  This field cannot be specified in a POST method
	 */
	@SerializedName("unspecified_retention_file_count")
	@Expose
	private Long unspecifiedRetentionFileCount;

	/**
	 * The names are Java field names, not the JSON keys; for example, "isAuditLog" stands for
	 * is_audit_log. Any field added to the class must be listed here and in the matching lists
	 * below to be treated as gettable.
	 */
	protected List<String> getGettableField()
	{
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("appendModeEnabled");
		gettableFields.add("autocommitPeriod");
		gettableFields.add("complianceClockTime");
		gettableFields.add("expiryTime");
		gettableFields.add("isAuditLog");
		gettableFields.add("litigationCount");
		gettableFields.add("privilegedDelete");
		gettableFields.add("retention");
		gettableFields.add("type");
		gettableFields.add("unspecifiedRetentionFileCount");
		return gettableFields;
	}

	/**
	 * A subset of the gettable fields. complianceClockTime, expiryTime, isAuditLog,
	 * litigationCount and unspecifiedRetentionFileCount are left out, so they are readable only.
	 */
	protected List<String> getPostableField()
	{
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("appendModeEnabled");
		postableFields.add("autocommitPeriod");
		postableFields.add("privilegedDelete");
		postableFields.add("retention");
		postableFields.add("type");
		return postableFields;
	}

	/**
	 * Same as the postable list but without type, so the SnapLock type can be set on POST and
	 * never changed through PATCH.
	 */
	protected List<String> getPatchableField()
	{
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("appendModeEnabled");
		patchableFields.add("autocommitPeriod");
		patchableFields.add("privilegedDelete");
		patchableFields.add("retention");
		return patchableFields;
	}

	/**
	 *  Append mode enabled or disabled
	 *  @return this
	 */
	public VolumeSnaplock withAppendModeEnabled(Boolean appendModeEnabled)
	{
		this.appendModeEnabled = appendModeEnabled;
		return this;
	}

	/**
	 *  Append mode enabled or disabled
	 *  @return appendModeEnabled
	 */
	public Boolean isAppendModeEnabled()
	{
		return this.appendModeEnabled;
	}

	/**
	 *  Append mode enabled or disabled
	 */
	public void setAppendModeEnabled(Boolean appendModeEnabled)
	{
		this.appendModeEnabled = appendModeEnabled;
	}
	/**
	 *  Autocommit period. Autocommit period can be specified in ISO-8601 format.
	 *  @return this
	 */
	public VolumeSnaplock withAutocommitPeriod(String autocommitPeriod)
	{
		this.autocommitPeriod = autocommitPeriod;
		return this;
	}

	/**
	 *  Autocommit period. Autocommit period can be specified in ISO-8601 format.
	 *  @return autocommitPeriod
	 */
	public String getAutocommitPeriod()
	{
		return this.autocommitPeriod;
	}

	/**
	 *  Autocommit period. Autocommit period can be specified in ISO-8601 format.
	 */
	public void setAutocommitPeriod(String autocommitPeriod)
	{
		this.autocommitPeriod = autocommitPeriod;
	}
	/**
	 *  SnapLock compliance clock time. This field cannot be specified in a PATCH method.
	 *  @return this
	 */
	public VolumeSnaplock withComplianceClockTime(String complianceClockTime)
	{
		this.complianceClockTime = complianceClockTime;
		return this;
	}

	/**
	 *  SnapLock compliance clock time. This field cannot be specified in a PATCH method.
	 *  @return complianceClockTime
	 */
	public String getComplianceClockTime()
	{
		return this.complianceClockTime;
	}

	/**
	 *  SnapLock compliance clock time. This field cannot be specified in a PATCH method.
	 */
	public void setComplianceClockTime(String complianceClockTime)
	{
		this.complianceClockTime = complianceClockTime;
	}
	/**
	 *  SnapLock volume expiry time.
	 *  @return this
	 */
	public VolumeSnaplock withExpiryTime(String expiryTime)
	{
		this.expiryTime = expiryTime;
		return this;
	}

	/**
	 *  SnapLock volume expiry time.
	 *  @return expiryTime
	 */
	public String getExpiryTime()
	{
		return this.expiryTime;
	}

	/**
	 *  SnapLock volume expiry time.
	 */
	public void setExpiryTime(String expiryTime)
	{
		this.expiryTime = expiryTime;
	}
	/**
	 *  This property can take 2 possible states, true or false. This property is used to identify if this volume has been configured to be a SnapLock audit log.
	 *  @return this
	 */
	public VolumeSnaplock withIsAuditLog(Boolean isAuditLog)
	{
		this.isAuditLog = isAuditLog;
		return this;
	}

	/**
	 *  This property can take 2 possible states, true or false. This property is used to identify if this volume has been configured to be a SnapLock audit log.
	 *  @return isAuditLog
	 */
	public Boolean isIsAuditLog()
	{
		return this.isAuditLog;
	}

	/**
	 *  This property can take 2 possible states, true or false. This property is used to identify if this volume has been configured to be a SnapLock audit log.
	 */
	public void setIsAuditLog(Boolean isAuditLog)
	{
		this.isAuditLog = isAuditLog;
	}
	/**
	 *  This field cannot be specified in a POST method
	 *  @return this
	 */
	public VolumeSnaplock withLitigationCount(Long litigationCount)
	{
		this.litigationCount = litigationCount;
		return this;
	}

	/**
	 *  This field cannot be specified in a POST method
	 *  @return litigationCount
	 */
	public Long getLitigationCount()
	{
		return this.litigationCount;
	}

	/**
	 *  This field cannot be specified in a POST method
	 */
	public void setLitigationCount(Long litigationCount)
	{
		this.litigationCount = litigationCount;
	}
	/**
	 *  Enablement state for privileged delete
	 *  @return this
	 */
	public VolumeSnaplock withPrivilegedDelete(PrivilegedDeleteEnum privilegedDelete)
	{
		this.privilegedDelete = privilegedDelete;
		return this;
	}

	/**
	 *  Enablement state for privileged delete
	 *  @return privilegedDelete
	 */
	public PrivilegedDeleteEnum getPrivilegedDelete()
	{
		return this.privilegedDelete;
	}

	/**
	 *  Enablement state for privileged delete
	 */
	public void setPrivilegedDelete(PrivilegedDeleteEnum privilegedDelete)
	{
		this.privilegedDelete = privilegedDelete;
	}

	public VolumeSnaplock withRetention(VolumeSnaplockRetention retention)
	{
		this.retention = retention;
		return this;
	}

	public VolumeSnaplockRetention getRetention()
	{
		return this.retention;
	}

	public void setRetention(VolumeSnaplockRetention retention)
	{
		this.retention = retention;
	}
	/**
	 *  SnapLock type
	 *  @return this
	 */
	public VolumeSnaplock withType(TypeEnum type)
	{
		this.type = type;
		return this;
	}

	/**
	 *  SnapLock type
	 *  @return type
	 */
	public TypeEnum getType()
	{
		return this.type;
	}

	/**
	 *  SnapLock type
	 */
	public void setType(TypeEnum type)
	{
		this.type = type;
	}
	/**
	 *  This field cannot be specified in a POST method
	 *  @return this
	 */
	public VolumeSnaplock withUnspecifiedRetentionFileCount(Long unspecifiedRetentionFileCount)
	{
		this.unspecifiedRetentionFileCount = unspecifiedRetentionFileCount;
		return this;
	}

	/**
	 *  This field cannot be specified in a POST method
	 *  @return unspecifiedRetentionFileCount
	 */
	public Long getUnspecifiedRetentionFileCount()
	{
		return this.unspecifiedRetentionFileCount;
	}

	/**
	 *  This field cannot be specified in a POST method
	 */
	public void setUnspecifiedRetentionFileCount(Long unspecifiedRetentionFileCount)
	{
		this.unspecifiedRetentionFileCount = unspecifiedRetentionFileCount;
	}
	/**
	 *  Enablement state for privileged delete
	 */
	public enum PrivilegedDeleteEnum
	{
		/**
		 * On read, Gson accepts the lowercase JSON value or the upper-case constant name, through
		 * alternate. On write it always emits the lowercase value.
		 */
		@SerializedName(value = "disabled", alternate = "DISABLED")
		DISABLED("disabled"),

		@SerializedName(value = "enabled", alternate = "ENABLED")
		ENABLED("enabled"),

		@SerializedName(value = "permanently_disabled", alternate = "PERMANENTLY_DISABLED")
		PERMANENTLY_DISABLED("permanently_disabled");

		private String value;

		PrivilegedDeleteEnum(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}

		/**
		 * Looks up the constant whose JSON value matches text exactly, case included. Returns null
		 * for a null, unknown or upper-case input, so callers must check the result before using
		 * it.
		 */
		public static PrivilegedDeleteEnum fromValue(String text)
		{
			for (PrivilegedDeleteEnum b : PrivilegedDeleteEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 *  SnapLock type
	 */
	public enum TypeEnum
	{
		/**
		 * As with PrivilegedDeleteEnum, lowercase is the written form and the upper-case name is
		 * accepted only when reading.
		 */
		@SerializedName(value = "compliance", alternate = "COMPLIANCE")
		COMPLIANCE("compliance"),

		@SerializedName(value = "enterprise", alternate = "ENTERPRISE")
		ENTERPRISE("enterprise"),

		@SerializedName(value = "non_snaplock", alternate = "NON_SNAPLOCK")
		NON_SNAPLOCK("non_snaplock");

		private String value;

		TypeEnum(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}

		/**
		 * Exact, case-sensitive match on the JSON value. For example, "enterprise" gives
		 * ENTERPRISE, while "ENTERPRISE" or null gives null.
		 */
		public static TypeEnum fromValue(String text)
		{
			for (TypeEnum b : TypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 *  copy fields from resourceB to resourceA
	 *  @param resourceA VolumeSnaplock
	 *  @param resourceB VolumeSnaplock
	 */
	public static void copyFields(VolumeSnaplock resourceA, VolumeSnaplock resourceB)
	{
		if (resourceA == null) {
			resourceA = new VolumeSnaplock();
		}
		if (resourceA instanceof VolumeSnaplock && resourceB instanceof VolumeSnaplock) {
			// Fields are copied one by one from resourceB into resourceA. Nested values keep their
			// references, so resourceA ends up sharing them with resourceB.
			VolumeSnaplock localResourceA = resourceA;
			VolumeSnaplock localResourceB = resourceB;
			// Each setter is given the raw value, so a null in resourceB overwrites a set value in
			// resourceA. The copy never merges values; it replaces them.
			localResourceA.setAppendModeEnabled(localResourceB.isAppendModeEnabled());
			localResourceA.setAutocommitPeriod(localResourceB.getAutocommitPeriod());
			localResourceA.setComplianceClockTime(localResourceB.getComplianceClockTime());
			localResourceA.setExpiryTime(localResourceB.getExpiryTime());
			localResourceA.setIsAuditLog(localResourceB.isIsAuditLog());
			localResourceA.setLitigationCount(localResourceB.getLitigationCount());
			localResourceA.setPrivilegedDelete(localResourceB.getPrivilegedDelete());
			// The nested copy runs first, but the next line then assigns resourceB's own retention
			// object, so afterwards both instances share that one object and later changes to it
			// show through both.
			VolumeSnaplockRetention.copyFields(localResourceA.getRetention(), localResourceB.getRetention());
			localResourceA.setRetention(localResourceB.getRetention());
			localResourceA.setType(localResourceB.getType());
			localResourceA.setUnspecifiedRetentionFileCount(localResourceB.getUnspecifiedRetentionFileCount());
		}
	}

	/** 
	 * Equals method for the class fields
	 */
	@Override
	public boolean equals(Object other)
	{
		if (this == other) {
			return true;
		}
		// getClass, not instanceof, is used here, so an instance of a subclass never equals a
		// plain VolumeSnaplock.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		VolumeSnaplock volumeSnaplock = (VolumeSnaplock)other;
		// Every serialized field takes part, including the nested retention, which is compared
		// with its own equals. hashCode below must list the same fields to stay consistent.
		return Objects.equals(appendModeEnabled, volumeSnaplock.appendModeEnabled) && Objects.equals(autocommitPeriod, volumeSnaplock.autocommitPeriod) && Objects.equals(complianceClockTime, volumeSnaplock.complianceClockTime) && Objects.equals(expiryTime, volumeSnaplock.expiryTime) && Objects.equals(isAuditLog, volumeSnaplock.isAuditLog) && Objects.equals(litigationCount, volumeSnaplock.litigationCount) && Objects.equals(privilegedDelete, volumeSnaplock.privilegedDelete) && Objects.equals(retention, volumeSnaplock.retention) && Objects.equals(type, volumeSnaplock.type) && Objects.equals(unspecifiedRetentionFileCount, volumeSnaplock.unspecifiedRetentionFileCount);
	}

	/** 
	 * Hashcode method for the class fields
	 */
	@Override
	public int hashCode()
	{
		// Must hash exactly the fields compared in equals. Leaving one out only weakens hashing,
		// but adding one that equals ignores would break hash-based collections.
		return Objects.hash(appendModeEnabled, autocommitPeriod, complianceClockTime, expiryTime, isAuditLog, litigationCount, privilegedDelete, retention, type, unspecifiedRetentionFileCount);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeSnaplock {\n");
		sb.append("    appendModeEnabled: ").append(toIndentedString(appendModeEnabled)).append("\n");
		sb.append("    autocommitPeriod: ").append(toIndentedString(autocommitPeriod)).append("\n");
		sb.append("    complianceClockTime: ").append(toIndentedString(complianceClockTime)).append("\n");
		sb.append("    expiryTime: ").append(toIndentedString(expiryTime)).append("\n");
		sb.append("    isAuditLog: ").append(toIndentedString(isAuditLog)).append("\n");
		sb.append("    litigationCount: ").append(toIndentedString(litigationCount)).append("\n");
		sb.append("    privilegedDelete: ").append(toIndentedString(privilegedDelete)).append("\n");
		sb.append("    retention: ").append(toIndentedString(retention)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("    unspecifiedRetentionFileCount: ").append(toIndentedString(unspecifiedRetentionFileCount)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 *  Convert the given object to string with each line indented by 4 spaces (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, so a nested object such as retention
		// prints as a block inside this one.
		return o.toString().replace("\n", "\n    ");
	}
}
