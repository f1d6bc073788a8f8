package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Node state values as reported by ONTAP, each paired with a readable reason.
 */
@RuntimeRetainedGwtCompatible
public enum NodeStatus implements OntapEnum<String> {

	// Indicates the SF_OPERATOR_EXIT (operator completed) state
	SF_OPERATOR_EXIT("SF_OPERATOR_EXIT", "operator completed"),
	// Indicates the SF_DEBUG_EXIT (debugger completed) state
	SF_DEBUG_EXIT("SF_DEBUG_EXIT", "debugger completed"),
	// Indicates the SF_PROGRESS (progress counter) state
	SF_PROGRESS("SF_PROGRESS", "progress counter"),
	// Indicates the SF_IOERROR (I/O error) state
	SF_IOERROR("SF_IOERROR", "I/O error"),
	// Indicates the SF_BADCKSUM (bad checksum) state
	SF_BADCKSUM("SF_BADCKSUM", "bad checksum"),
	// Indicates the SF_RESERVED (reserved) state
	SF_RESERVED("SF_RESERVED", "reserved"),
	// Indicates the SF_UNKNOWN (unknown) state
	SF_UNKNOWN("SF_UNKNOWN", "unknown"),
	// Indicates the SF_OPEN (initializing) state
	SF_OPEN("SF_OPEN", "initializing"),
	// Indicates the SF_POST (in power-on self test) state
	SF_POST("SF_POST", "in power-on self test"),
	// Indicates the SF_BOOTING (booting) state
	SF_BOOTING("SF_BOOTING", "booting"),
	// Indicates the SF_FAIL (boot failed) state
	SF_FAIL("SF_FAIL", "boot failed"),
	// Indicates the SF_WAITING (waiting) state
	SF_WAITING("SF_WAITING", "waiting"),
	// Indicates the SF_OS_BOOTED (kernel loaded) state
	SF_OS_BOOTED("SF_OS_BOOTED", "kernel loaded"),
	// Indicates the SF_UP (up) state
	SF_UP("SF_UP", "up"),
	// Indicates the SF_DEBUG (in debugger) state
	SF_DEBUG("SF_DEBUG", "in debugger"),
	// Indicates the SF_OPERATOR (waiting for operator input) state
	SF_OPERATOR("SF_OPERATOR", "waiting for operator input"),
	// Indicates the SF_DUMPCORE (dumping core) state
	SF_DUMPCORE("SF_DUMPCORE", "dumping core"),
	// Indicates the SF_HALT (halted) state
	SF_HALT("SF_HALT", "halted"),
	// Indicates the SF_REBOOT (rebooting) state
	SF_REBOOT("SF_REBOOT", "rebooting"),
	// Indicates the SF_GIVEWAIT (waiting for giveback) state
	SF_GIVEWAIT("SF_GIVEWAIT", "waiting for giveback"),
	// Indicates the SF_MBWAIT (waiting for cluster mailbox release) state
	SF_MBWAIT("SF_MBWAIT", "waiting for cluster mailbox release"),
	// Indicates the SF_SPARECORE (dumping sparecore and ready to be taken-over) state
	SF_SPARECORE("SF_SPARECORE", "dumping sparecore and ready to be taken-over"),
	// Indicates the SF_MDP (multi-disk panic) state
	SF_MDP("SF_MDP", "multi-disk panic"),
	// Indicates the SF_TO (in takeover) state
	SF_TO("SF_TO", "in takeover"),
	// Indicates the SF_NOTO (takeover disabled) state
	SF_NOTO("SF_NOTO", "takeover disabled"),
	// Indicates the SF_CLUSTERWAIT (waiting for cluster apps) state
	SF_CLUSTERWAIT("SF_CLUSTERWAIT", "waiting for cluster apps"),
	/**
	 * Fallback returned by fromOntapValue for values that match no other constant; its empty value
	 * means an empty input maps here too.
	 */
	BARD_UNMAPPED("", "");

	private final String ontapValue;
	private final String ontapReason;

	/**
	 * The first argument is both the ONTAP and ZAPI value; toZapiValue returns the same string.
	 */
	NodeStatus(String zapiValue, String ontapReason) {
		this.ontapValue = zapiValue;
		this.ontapReason = ontapReason;
	}

	/**
	 * Unrecognized values yield BARD_UNMAPPED rather than failing.
	 */
	public static final NodeStatus fromOntapValue(String zapiValue) {
		return OntapEnumUtils.fromOntapValue(NodeStatus.class, BARD_UNMAPPED, zapiValue);
	}

	@Override
	public String toOntapValue() {
		return this.ontapValue;
	}

	public String getOntapReason() {
		return this.ontapReason;
	}

	@Override
	public String toZapiValue() {
		return toOntapValue();
	}

}
