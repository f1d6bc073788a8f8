package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This object contains storage savings information and settings for Efficiency
 * on a volume.<br>
 */
public class VolumeEfficiency implements Serializable {

	/**
	 * Refers back to this class's own type.
	 */
	public static Class naSchema = VolumeEfficiency.class;

	/**
	 * Efficiency settings
	 */
	public enum ApplicationIoSizeEnum {
		/**
		 * Each JSON form is read from either the lowercase wire value or the constant's name, so
		 * "8k" and "_8K" both map to _8K; output always uses the lowercase value.
		 */
		@SerializedName(value = "8k", alternate = { "_8K" })
		_8K("8k"), @SerializedName(value = "auto", alternate = { "AUTO" })
		AUTO("auto");

		private String value;

		ApplicationIoSizeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Lookup is exact and case sensitive against the wire value: "8k" returns _8K, but "8K",
		 * "_8K" or null return null instead of throwing. The same rule holds for every fromValue
		 * in this class.
		 */
		public static ApplicationIoSizeEnum fromValue(String text) {
			for (ApplicationIoSizeEnum b : ApplicationIoSizeEnum.values()) {
				// String.valueOf keeps the comparison from throwing on a null value, and equals on
				// a null text is simply false.
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Fields start as null so that unset values are left out of the JSON output.
	 */
	@SerializedName("application_io_size")
	@Expose
	private ApplicationIoSizeEnum applicationIoSize = null;

	public enum AutoStateEnum {
		@SerializedName(value = "auto", alternate = { "AUTO" })
		AUTO("auto"), @SerializedName(value = "deprioritized", alternate = {
				"DEPRIORITIZED" })
		DEPRIORITIZED("deprioritized");

		private String value;

		AutoStateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static AutoStateEnum fromValue(String text) {
			for (AutoStateEnum b : AutoStateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("auto_state")
	@Expose
	private AutoStateEnum autoState = null;

	/**
	 * Data Compaction state of the volume
	 */
	public enum CompactionEnum {
		@SerializedName(value = "inline", alternate = { "INLINE" })
		INLINE("inline"), @SerializedName(value = "none", alternate = { "NONE" })
		NONE("none"), @SerializedName(value = "mixed", alternate = { "MIXED" })
		MIXED("mixed");

		private String value;

		CompactionEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static CompactionEnum fromValue(String text) {
			for (CompactionEnum b : CompactionEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("compaction")
	@Expose
	private CompactionEnum compaction = null;

	/**
	 * Data Compression state of the volume
	 */
	public enum CompressionEnum {
		@SerializedName(value = "inline", alternate = { "INLINE" })
		INLINE("inline"), @SerializedName(value = "background", alternate = {
				"BACKGROUND" })
		BACKGROUND("background"), @SerializedName(value = "both", alternate = {
				"BOTH" })
		BOTH("both"), @SerializedName(value = "none", alternate = { "NONE" })
		NONE("none"), @SerializedName(value = "mixed", alternate = { "MIXED" })
		MIXED("mixed");

		private String value;

		CompressionEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static CompressionEnum fromValue(String text) {
			for (CompressionEnum b : CompressionEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("compression")
	@Expose
	private CompressionEnum compression = null;

	/**
	 * Compression type on the volume
	 */
	public enum CompressionTypeEnum {
		@SerializedName(value = "none", alternate = { "NONE" })
		NONE("none"), @SerializedName(value = "secondary", alternate = {
				"SECONDARY" })
		SECONDARY("secondary"), @SerializedName(value = "adaptive", alternate = {
				"ADAPTIVE" })
		ADAPTIVE("adaptive");

		private String value;

		CompressionTypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static CompressionTypeEnum fromValue(String text) {
			for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("compression_type")
	@Expose
	private CompressionTypeEnum compressionType = null;

	/**
	 * Cross-volume deduplication state of the volume
	 */
	public enum CrossVolumeDedupeEnum {
		@SerializedName(value = "inline", alternate = { "INLINE" })
		INLINE("inline"), @SerializedName(value = "background", alternate = {
				"BACKGROUND" })
		BACKGROUND("background"), @SerializedName(value = "both", alternate = {
				"BOTH" })
		BOTH("both"), @SerializedName(value = "none", alternate = { "NONE" })
		NONE("none"), @SerializedName(value = "mixed", alternate = { "MIXED" })
		MIXED("mixed");

		private String value;

		CrossVolumeDedupeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static CrossVolumeDedupeEnum fromValue(String text) {
			for (CrossVolumeDedupeEnum b : CrossVolumeDedupeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("cross_volume_dedupe")
	@Expose
	private CrossVolumeDedupeEnum crossVolumeDedupe = null;

	/**
	 * Deduplication state of the volume
	 */
	public enum DedupeEnum {
		@SerializedName(value = "inline", alternate = { "INLINE" })
		INLINE("inline"), @SerializedName(value = "background", alternate = {
				"BACKGROUND" })
		BACKGROUND("background"), @SerializedName(value = "both", alternate = {
				"BOTH" })
		BOTH("both"), @SerializedName(value = "none", alternate = { "NONE" })
		NONE("none"), @SerializedName(value = "mixed", alternate = { "MIXED" })
		MIXED("mixed");

		private String value;

		DedupeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static DedupeEnum fromValue(String text) {
			for (DedupeEnum b : DedupeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("dedupe")
	@Expose
	private DedupeEnum dedupe = null;

	@SerializedName("has_savings")
	@Expose
	private Boolean hasSavings = null;

	/**
	 * Kept as raw strings; no date parsing happens in this class.
	 */
	@SerializedName("last_op_begin")
	@Expose
	private String lastOpBegin = null;

	@SerializedName("last_op_end")
	@Expose
	private String lastOpEnd = null;

	@SerializedName("last_op_err")
	@Expose
	private String lastOpErr = null;

	/**
	 * Boxed Long so an unreported size stays null instead of reading as zero.
	 */
	@SerializedName("last_op_size")
	@Expose
	private Long lastOpSize = null;

	@SerializedName("last_op_state")
	@Expose
	private String lastOpState = null;

	@SerializedName("logging_enabled")
	@Expose
	private Boolean loggingEnabled = null;

	public enum OpStateEnum {
		@SerializedName(value = "idle", alternate = { "IDLE" })
		IDLE("idle"), @SerializedName(value = "initializing", alternate = {
				"INITIALIZING" })
		INITIALIZING("initializing"), @SerializedName(value = "active", alternate = {
				"ACTIVE" })
		ACTIVE("active"), @SerializedName(value = "undoing", alternate = {
				"UNDOING" })
		UNDOING("undoing"), @SerializedName(value = "pending", alternate = {
				"PENDING" })
		PENDING("pending"), @SerializedName(value = "downgrading", alternate = {
				"DOWNGRADING" })
		DOWNGRADING("downgrading"), @SerializedName(value = "disabled", alternate = {
				"DISABLED" })
		DISABLED("disabled");

		private String value;

		OpStateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static OpStateEnum fromValue(String text) {
			for (OpStateEnum b : OpStateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("op_state")
	@Expose
	private OpStateEnum opState = null;

	@SerializedName("path")
	@Expose
	private String path = null;

	@SerializedName("policy")
	@Expose
	private VolumeEfficiencyPolicy1 policy = null;

	@SerializedName("progress")
	@Expose
	private String progress = null;

	@SerializedName("scanner")
	@Expose
	private VolumeEfficiencyScanner scanner = null;

	@SerializedName("schedule")
	@Expose
	private String schedule = null;

	@SerializedName("space_savings")
	@Expose
	private VolumeEfficiencySpaceSavings spaceSavings = null;

	/**
	 * Efficiency state of the volume
	 */
	public enum StateEnum {
		@SerializedName(value = "disabled", alternate = { "DISABLED" })
		DISABLED("disabled"), @SerializedName(value = "enabled", alternate = {
				"ENABLED" })
		ENABLED("enabled"), @SerializedName(value = "mixed", alternate = { "MIXED" })
		MIXED("mixed"), @SerializedName(value = "custom", alternate = { "CUSTOM" })
		CUSTOM("custom");

		private String value;

		StateEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static StateEnum fromValue(String text) {
			for (StateEnum b : StateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("state")
	@Expose
	private StateEnum state = null;

	/**
	 * Storage Efficiency state of the volume
	 */
	public enum StorageEfficiencyModeEnum {
		@SerializedName(value = "default", alternate = { "DEFAULT" })
		DEFAULT("default"), @SerializedName(value = "efficient", alternate = {
				"EFFICIENT" })
		EFFICIENT("efficient");

		private String value;

		StorageEfficiencyModeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static StorageEfficiencyModeEnum fromValue(String text) {
			for (StorageEfficiencyModeEnum b : StorageEfficiencyModeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("storage_efficiency_mode")
	@Expose
	private StorageEfficiencyModeEnum storageEfficiencyMode = null;

	/**
	 * Type of volume. Possible values: * &#x60;regular&#x60; * &#x60;snapvault&#x60;
	 */
	public enum TypeEnum {
		@SerializedName(value = "regular", alternate = { "REGULAR" })
		REGULAR("regular"), @SerializedName(value = "snapvault", alternate = {
				"SNAPVAULT" })
		SNAPVAULT("snapvault");

		private String value;

		TypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		public static TypeEnum fromValue(String text) {
			for (TypeEnum b : TypeEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("type")
	@Expose
	private TypeEnum type = null;

	/**
	 * This method identifies the query fields which can be used in gettable
	 * operations
	 */
	protected List<String> getGettableField() {
		// These are Java field names, not the snake_case JSON keys, and a new list is built on
		// every call, so callers may change it freely.
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("applicationIoSize");
		gettableFields.add("autoState");
		gettableFields.add("compaction");
		gettableFields.add("compression");
		gettableFields.add("compressionType");
		gettableFields.add("crossVolumeDedupe");
		gettableFields.add("dedupe");
		gettableFields.add("hasSavings");
		gettableFields.add("lastOpBegin");
		gettableFields.add("lastOpEnd");
		gettableFields.add("lastOpErr");
		gettableFields.add("lastOpSize");
		gettableFields.add("lastOpState");
		gettableFields.add("loggingEnabled");
		gettableFields.add("opState");
		gettableFields.add("path");
		gettableFields.add("policy");
		gettableFields.add("progress");
		gettableFields.add("scanner");
		gettableFields.add("schedule");
		gettableFields.add("spaceSavings");
		gettableFields.add("state");
		gettableFields.add("storageEfficiencyMode");
		gettableFields.add("type");
		return gettableFields;
	}

	/**
	 * This method identifies the query fields which can be used in postable
	 * operations
	 */
	protected List<String> getPostableField() {
		// Read-only fields such as the last-operation details, opState, path, progress,
		// hasSavings, autoState, loggingEnabled, schedule and type are left out, so they are never
		// accepted when creating.
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("applicationIoSize");
		postableFields.add("compaction");
		postableFields.add("compression");
		postableFields.add("compressionType");
		postableFields.add("crossVolumeDedupe");
		postableFields.add("dedupe");
		postableFields.add("policy");
		postableFields.add("scanner");
		postableFields.add("spaceSavings");
		postableFields.add("state");
		postableFields.add("storageEfficiencyMode");
		return postableFields;
	}

	/**
	 * This method identifies the query fields which can be used in patchable
	 * operations
	 */
	protected List<String> getPatchableField() {
		// Same set as the postable list; the two must be kept in step if the writable fields
		// change.
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("applicationIoSize");
		patchableFields.add("compaction");
		patchableFields.add("compression");
		patchableFields.add("compressionType");
		patchableFields.add("crossVolumeDedupe");
		patchableFields.add("dedupe");
		patchableFields.add("policy");
		patchableFields.add("scanner");
		patchableFields.add("spaceSavings");
		patchableFields.add("state");
		patchableFields.add("storageEfficiencyMode");
		return patchableFields;
	}

	/**
	 * Efficiency settings
	 * 
	 * @param applicationIoSize
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withApplicationIoSize(ApplicationIoSizeEnum applicationIoSize) {
		this.applicationIoSize = applicationIoSize;
		return this;
	}

	/**
	 * Efficiency settings
	 * 
	 * @return applicationIoSize
	 */
	public ApplicationIoSizeEnum getApplicationIoSize() {
		return applicationIoSize;
	}

	public void setApplicationIoSize(ApplicationIoSizeEnum applicationIoSize) {
		this.applicationIoSize = applicationIoSize;
	}

	/**
	 * Auto-efficiency state, which can be &#x60;deprioritized&#x60; or
	 * &#x60;auto&#x60;.
	 * 
	 * @param autoState
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withAutoState(AutoStateEnum autoState) {
		this.autoState = autoState;
		return this;
	}

	/**
	 * Auto-efficiency state, which can be &#x60;deprioritized&#x60; or
	 * &#x60;auto&#x60;.
	 * 
	 * @return autoState
	 */
	public AutoStateEnum getAutoState() {
		return autoState;
	}

	public void setAutoState(AutoStateEnum autoState) {
		this.autoState = autoState;
	}

	/**
	 * Data Compaction state of the volume
	 * 
	 * @param compaction
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withCompaction(CompactionEnum compaction) {
		this.compaction = compaction;
		return this;
	}

	/**
	 * Data Compaction state of the volume
	 * 
	 * @return compaction
	 */
	public CompactionEnum getCompaction() {
		return compaction;
	}

	public void setCompaction(CompactionEnum compaction) {
		this.compaction = compaction;
	}

	/**
	 * Data Compression state of the volume
	 * 
	 * @param compression
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withCompression(CompressionEnum compression) {
		this.compression = compression;
		return this;
	}

	/**
	 * Data Compression state of the volume
	 * 
	 * @return compression
	 */
	public CompressionEnum getCompression() {
		return compression;
	}

	public void setCompression(CompressionEnum compression) {
		this.compression = compression;
	}

	/**
	 * Compression type on the volume
	 * 
	 * @param compressionType
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withCompressionType(CompressionTypeEnum compressionType) {
		this.compressionType = compressionType;
		return this;
	}

	/**
	 * Compression type on the volume
	 * 
	 * @return compressionType
	 */
	public CompressionTypeEnum getCompressionType() {
		return compressionType;
	}

	public void setCompressionType(CompressionTypeEnum compressionType) {
		this.compressionType = compressionType;
	}

	/**
	 * Cross-volume deduplication state of the volume
	 * 
	 * @param crossVolumeDedupe
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withCrossVolumeDedupe(CrossVolumeDedupeEnum crossVolumeDedupe) {
		this.crossVolumeDedupe = crossVolumeDedupe;
		return this;
	}

	/**
	 * Cross-volume deduplication state of the volume
	 * 
	 * @return crossVolumeDedupe
	 */
	public CrossVolumeDedupeEnum getCrossVolumeDedupe() {
		return crossVolumeDedupe;
	}

	public void setCrossVolumeDedupe(CrossVolumeDedupeEnum crossVolumeDedupe) {
		this.crossVolumeDedupe = crossVolumeDedupe;
	}

	/**
	 * Deduplication state of the volume
	 * 
	 * @param dedupe
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withDedupe(DedupeEnum dedupe) {
		this.dedupe = dedupe;
		return this;
	}

	/**
	 * Deduplication state of the volume
	 * 
	 * @return dedupe
	 */
	public DedupeEnum getDedupe() {
		return dedupe;
	}

	public void setDedupe(DedupeEnum dedupe) {
		this.dedupe = dedupe;
	}

	/**
	 * Efficiency saves additional storage information of the volume
	 * 
	 * @param hasSavings
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withHasSavings(Boolean hasSavings) {
		this.hasSavings = hasSavings;
		return this;
	}

	/**
	 * Efficiency saves additional storage information of the volume
	 * 
	 * @return hasSavings
	 */
	public Boolean isHasSavings() {
		return hasSavings;
	}

	public void setHasSavings(Boolean hasSavings) {
		this.hasSavings = hasSavings;
	}

	/**
	 * Timestamp when the last efficiency operation began.
	 * 
	 * @param lastOpBegin
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLastOpBegin(String lastOpBegin) {
		this.lastOpBegin = lastOpBegin;
		return this;
	}

	/**
	 * Timestamp when the last efficiency operation began.
	 * 
	 * @return lastOpBegin
	 */
	public String getLastOpBegin() {
		return lastOpBegin;
	}

	public void setLastOpBegin(String lastOpBegin) {
		this.lastOpBegin = lastOpBegin;
	}

	/**
	 * Timestamp when the last efficiency operation ended.
	 * 
	 * @param lastOpEnd
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLastOpEnd(String lastOpEnd) {
		this.lastOpEnd = lastOpEnd;
		return this;
	}

	/**
	 * Timestamp when the last efficiency operation ended.
	 * 
	 * @return lastOpEnd
	 */
	public String getLastOpEnd() {
		return lastOpEnd;
	}

	public void setLastOpEnd(String lastOpEnd) {
		this.lastOpEnd = lastOpEnd;
	}

	/**
	 * If last efficiency operation failed, provide the reason for failure.
	 * 
	 * @param lastOpErr
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLastOpErr(String lastOpErr) {
		this.lastOpErr = lastOpErr;
		return this;
	}

	/**
	 * If last efficiency operation failed, provide the reason for failure.
	 * 
	 * @return lastOpErr
	 */
	public String getLastOpErr() {
		return lastOpErr;
	}

	public void setLastOpErr(String lastOpErr) {
		this.lastOpErr = lastOpErr;
	}

	/**
	 * Size of data processed in last operation in bytes.
	 * 
	 * @param lastOpSize
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLastOpSize(Long lastOpSize) {
		this.lastOpSize = lastOpSize;
		return this;
	}

	/**
	 * Size of data processed in last operation in bytes.
	 * 
	 * @return lastOpSize
	 */
	public Long getLastOpSize() {
		return lastOpSize;
	}

	public void setLastOpSize(Long lastOpSize) {
		this.lastOpSize = lastOpSize;
	}

	/**
	 * Last efficiency operation state that was executed.
	 * 
	 * @param lastOpState
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLastOpState(String lastOpState) {
		this.lastOpState = lastOpState;
		return this;
	}

	/**
	 * Last efficiency operation state that was executed.
	 * 
	 * @return lastOpState
	 */
	public String getLastOpState() {
		return lastOpState;
	}

	public void setLastOpState(String lastOpState) {
		this.lastOpState = lastOpState;
	}

	/**
	 * Indicates whether or not logging is enabled for the volume.
	 * 
	 * @param loggingEnabled
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withLoggingEnabled(Boolean loggingEnabled) {
		this.loggingEnabled = loggingEnabled;
		return this;
	}

	/**
	 * Indicates whether or not logging is enabled for the volume.
	 * 
	 * @return loggingEnabled
	 */
	public Boolean isLoggingEnabled() {
		return loggingEnabled;
	}

	public void setLoggingEnabled(Boolean loggingEnabled) {
		this.loggingEnabled = loggingEnabled;
	}

	/**
	 * Volume efficiency operational state.
	 * 
	 * @param opState
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withOpState(OpStateEnum opState) {
		this.opState = opState;
		return this;
	}

	/**
	 * Volume efficiency operational state.
	 * 
	 * @return opState
	 */
	public OpStateEnum getOpState() {
		return opState;
	}

	public void setOpState(OpStateEnum opState) {
		this.opState = opState;
	}

	/**
	 * Volume path where the efficiency is enabled. *Example: /vol/vol1* .
	 * 
	 * @param path
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withPath(String path) {
		this.path = path;
		return this;
	}

	/**
	 * Volume path where the efficiency is enabled. *Example: /vol/vol1* .
	 * 
	 * @return path
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Volume efficiency policy.
	 * 
	 * @param policy
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withPolicy(VolumeEfficiencyPolicy1 policy) {
		this.policy = policy;
		return this;
	}

	/**
	 * Volume efficiency policy.
	 * 
	 * @return policy
	 */
	public VolumeEfficiencyPolicy1 getPolicy() {
		return policy;
	}

	public void setPolicy(VolumeEfficiencyPolicy1 policy) {
		this.policy = policy;
	}

	/**
	 * Provides progress information for Deduplication or Data Compression
	 * scanner
	 * 
	 * @param progress
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withProgress(String progress) {
		this.progress = progress;
		return this;
	}

	/**
	 * Provides progress information for Deduplication or Data Compression
	 * scanner
	 * 
	 * @return progress
	 */
	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	/**
	 * Used for performing Deduplication or Data Compression on already existing
	 * data in a volume.
	 * 
	 * @param scanner
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withScanner(VolumeEfficiencyScanner scanner) {
		this.scanner = scanner;
		return this;
	}

	/**
	 * Used for performing Deduplication or Data Compression on already existing
	 * data in a volume.
	 * 
	 * @return scanner
	 */
	public VolumeEfficiencyScanner getScanner() {
		return scanner;
	}

	public void setScanner(VolumeEfficiencyScanner scanner) {
		this.scanner = scanner;
	}

	/**
	 * Schedule is free text, passed through unchecked.
	 */
	public VolumeEfficiency withSchedule(String schedule) {
		this.schedule = schedule;
		return this;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	/**
	 * Returns the storage savings information for the volume.
	 * 
	 * @param spaceSavings
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withSpaceSavings(VolumeEfficiencySpaceSavings spaceSavings) {
		this.spaceSavings = spaceSavings;
		return this;
	}

	/**
	 * Returns the storage savings information for the volume.
	 * 
	 * @return spaceSavings
	 */
	public VolumeEfficiencySpaceSavings getSpaceSavings() {
		return spaceSavings;
	}

	public void setSpaceSavings(VolumeEfficiencySpaceSavings spaceSavings) {
		this.spaceSavings = spaceSavings;
	}

	/**
	 * Efficiency state of the volume
	 * 
	 * @param state
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withState(StateEnum state) {
		this.state = state;
		return this;
	}

	/**
	 * Efficiency state of the volume
	 * 
	 * @return state
	 */
	public StateEnum getState() {
		return state;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

	/**
	 * Storage Efficiency state of the volume
	 * 
	 * @param storageEfficiencyMode
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withStorageEfficiencyMode(StorageEfficiencyModeEnum storageEfficiencyMode) {
		this.storageEfficiencyMode = storageEfficiencyMode;
		return this;
	}

	/**
	 * Storage Efficiency state of the volume
	 * 
	 * @return storageEfficiencyMode
	 */
	public StorageEfficiencyModeEnum getStorageEfficiencyMode() {
		return storageEfficiencyMode;
	}

	public void setStorageEfficiencyMode(StorageEfficiencyModeEnum storageEfficiencyMode) {
		this.storageEfficiencyMode = storageEfficiencyMode;
	}

	/**
	 * Type of volume. Possible values: * &#x60;regular&#x60; * &#x60;snapvault&#x60;
	 * 
	 * @param type
	 * @return VolumeEfficiency
	 */
	public VolumeEfficiency withType(TypeEnum type) {
		this.type = type;
		return this;
	}

	/**
	 * Type of volume. Possible values: * &#x60;regular&#x60; * &#x60;snapvault&#x60;
	 * 
	 * @return type
	 */
	public TypeEnum getType() {
		return type;
	}

	public void setType(TypeEnum type) {
		this.type = type;
	}

	/**
	 * Copies every field of source into target in place. If target is null a fresh local instance
	 * is made, filled and then dropped, so the caller sees no change; callers must pass a non-null
	 * target for the copy to have any effect. If source is null the instanceof check fails and
	 * target is left untouched.
	 */
	public static void copyFields(VolumeEfficiency target, VolumeEfficiency source) {
		if (target == null) {
			target = new VolumeEfficiency();
		}
		// Both operands are already typed as VolumeEfficiency, so this check only filters out a
		// null source; a null target was replaced just above.
		if (target instanceof VolumeEfficiency && source instanceof VolumeEfficiency) {
			VolumeEfficiency hijackTarget = target;
			VolumeEfficiency hijack_source = source;

			// Scalar and enum fields are assigned directly, so null values in the source overwrite
			// non-null values in the target.
			hijackTarget.setApplicationIoSize(hijack_source.getApplicationIoSize());
			hijackTarget.setAutoState(hijack_source.getAutoState());
			hijackTarget.setCompaction(hijack_source.getCompaction());
			hijackTarget.setCompression(hijack_source.getCompression());
			hijackTarget.setCompressionType(hijack_source.getCompressionType());
			hijackTarget.setCrossVolumeDedupe(hijack_source.getCrossVolumeDedupe());
			hijackTarget.setDedupe(hijack_source.getDedupe());
			hijackTarget.setHasSavings(hijack_source.isHasSavings());
			hijackTarget.setLastOpBegin(hijack_source.getLastOpBegin());
			hijackTarget.setLastOpEnd(hijack_source.getLastOpEnd());
			hijackTarget.setLastOpErr(hijack_source.getLastOpErr());
			hijackTarget.setLastOpSize(hijack_source.getLastOpSize());
			hijackTarget.setLastOpState(hijack_source.getLastOpState());
			hijackTarget.setLoggingEnabled(hijack_source.isLoggingEnabled());
			hijackTarget.setOpState(hijack_source.getOpState());
			hijackTarget.setPath(hijack_source.getPath());

			// The nested copy runs into the target's current policy object first, and the next
			// line then replaces that reference with the source's policy. The target therefore
			// ends up sharing the source's policy instance, and whatever target held before is
			// only mutated, not kept.
			VolumeEfficiencyPolicy1.copyFields(hijackTarget.getPolicy(), hijack_source.getPolicy());
			// After this line the target and the source both point to the same policy object, so
			// later edits through either one show up in both.
			hijackTarget.setPolicy(hijack_source.getPolicy());
			hijackTarget.setProgress(hijack_source.getProgress());

			// Same pattern as policy: the scanner is copied into the target's old scanner, then
			// the reference is overwritten with the source's scanner.
			VolumeEfficiencyScanner.copyFields(hijackTarget.getScanner(), hijack_source.getScanner());
			hijackTarget.setScanner(hijack_source.getScanner());
			hijackTarget.setSchedule(hijack_source.getSchedule());

			// Same pattern as policy: the space savings are copied into the target's old object,
			// then the target is pointed at the source's instance.
			VolumeEfficiencySpaceSavings.copyFields(hijackTarget.getSpaceSavings(), hijack_source.getSpaceSavings());
			hijackTarget.setSpaceSavings(hijack_source.getSpaceSavings());
			hijackTarget.setState(hijack_source.getState());
			hijackTarget.setStorageEfficiencyMode(hijack_source.getStorageEfficiencyMode());
			hijackTarget.setType(hijack_source.getType());
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Matches on the exact runtime class, so a subclass instance never equals a plain
		// VolumeEfficiency even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeEfficiency volumeEfficiency = (VolumeEfficiency) o;
		// Compares all twenty-four serialized fields; any field added to the class has to be added
		// here, in hashCode and in toString to keep them consistent.
		return Objects.equals(applicationIoSize, volumeEfficiency.applicationIoSize)
				&& Objects.equals(autoState, volumeEfficiency.autoState)
				&& Objects.equals(compaction, volumeEfficiency.compaction)
				&& Objects.equals(compression, volumeEfficiency.compression)
				&& Objects.equals(compressionType, volumeEfficiency.compressionType)
				&& Objects.equals(crossVolumeDedupe, volumeEfficiency.crossVolumeDedupe)
				&& Objects.equals(dedupe, volumeEfficiency.dedupe)
				&& Objects.equals(hasSavings, volumeEfficiency.hasSavings)
				&& Objects.equals(lastOpBegin, volumeEfficiency.lastOpBegin)
				&& Objects.equals(lastOpEnd, volumeEfficiency.lastOpEnd)
				&& Objects.equals(lastOpErr, volumeEfficiency.lastOpErr)
				&& Objects.equals(lastOpSize, volumeEfficiency.lastOpSize)
				&& Objects.equals(lastOpState, volumeEfficiency.lastOpState)
				&& Objects.equals(loggingEnabled, volumeEfficiency.loggingEnabled)
				&& Objects.equals(opState, volumeEfficiency.opState) && Objects.equals(path, volumeEfficiency.path)
				&& Objects.equals(policy, volumeEfficiency.policy)
				&& Objects.equals(progress, volumeEfficiency.progress)
				&& Objects.equals(scanner, volumeEfficiency.scanner)
				&& Objects.equals(schedule, volumeEfficiency.schedule)
				&& Objects.equals(spaceSavings, volumeEfficiency.spaceSavings)
				&& Objects.equals(state, volumeEfficiency.state)
				&& Objects.equals(storageEfficiencyMode, volumeEfficiency.storageEfficiencyMode)
				&& Objects.equals(type, volumeEfficiency.type);
	}

	@Override
	public int hashCode() {
		// Uses the same field set as equals, so two equal objects always produce the same hash.
		return Objects.hash(applicationIoSize, autoState, compaction, compression, compressionType, crossVolumeDedupe,
				dedupe, hasSavings, lastOpBegin, lastOpEnd, lastOpErr, lastOpSize, lastOpState, loggingEnabled, opState,
				path, policy, progress, scanner, schedule, spaceSavings, state, storageEfficiencyMode, type);
	}

	@Override
	public String toString() {
		// The layout is meant for reading in logs only and is not parsed anywhere in this class.
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeEfficiency {\n");

		sb.append("    applicationIoSize: ").append(toIndentedString(applicationIoSize)).append("\n");
		sb.append("    autoState: ").append(toIndentedString(autoState)).append("\n");
		sb.append("    compaction: ").append(toIndentedString(compaction)).append("\n");
		sb.append("    compression: ").append(toIndentedString(compression)).append("\n");
		sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
		sb.append("    crossVolumeDedupe: ").append(toIndentedString(crossVolumeDedupe)).append("\n");
		sb.append("    dedupe: ").append(toIndentedString(dedupe)).append("\n");
		sb.append("    hasSavings: ").append(toIndentedString(hasSavings)).append("\n");
		sb.append("    lastOpBegin: ").append(toIndentedString(lastOpBegin)).append("\n");
		sb.append("    lastOpEnd: ").append(toIndentedString(lastOpEnd)).append("\n");
		sb.append("    lastOpErr: ").append(toIndentedString(lastOpErr)).append("\n");
		sb.append("    lastOpSize: ").append(toIndentedString(lastOpSize)).append("\n");
		sb.append("    lastOpState: ").append(toIndentedString(lastOpState)).append("\n");
		sb.append("    loggingEnabled: ").append(toIndentedString(loggingEnabled)).append("\n");
		sb.append("    opState: ").append(toIndentedString(opState)).append("\n");
		sb.append("    path: ").append(toIndentedString(path)).append("\n");
		sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
		sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
		sb.append("    scanner: ").append(toIndentedString(scanner)).append("\n");
		sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
		sb.append("    spaceSavings: ").append(toIndentedString(spaceSavings)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("    storageEfficiencyMode: ").append(toIndentedString(storageEfficiencyMode)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field is printed as the text null rather than throwing.
		if (o == null) {
			return "null";
		}
		// Indents nested multi-line output, such as a policy's own toString, by four spaces so it
		// lines up under its field name.
		return o.toString().replace("\n", "\n    ");
	}

}
