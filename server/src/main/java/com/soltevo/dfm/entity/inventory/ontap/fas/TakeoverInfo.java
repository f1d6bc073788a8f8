/*
 * Maps ONTAP takeover-status strings to constants that each carry a reason text localized through
 * MsgKey. Each reason is computed once, when the enum class initializes, so it stays the same for
 * the life of the class and is not re-localized on each call. Lookups from a string pass through
 * OntapEnumUtils with BARD_UNMAPPED as the fallback, and getReasonFromOntapValue chains that
 * lookup with getReason. toString returns the reason rather than the constant name, so string
 * concatenation shows the localized text. The ZAPI value is the same string as the ONTAP value.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

@RuntimeRetainedGwtCompatible
public enum TakeoverInfo implements OntapEnum<String> {
    NOT_INITIALIZED("not_initialized", MsgKey.NOT_INITIALIZED.localize()),
    NON_HA_MODE("non_ha_mode", MsgKey.NON_HA_MODE.localize()),
    DISABLED("disabled", MsgKey.DISABLED.localize()),
    MAILBOX_INVALID("mailbox_invalid", MsgKey.MAILBOX_INVALID.localize()),
    MAILBOX_UNINIT("mailbox_uninit", MsgKey.MAILBOX_UNINIT.localize()),
    FM_VERSION_MISMATCH("fm_version_mismatch", MsgKey.FM_VERSION_MISMATCH.localize()),
    PARTNER_DISABLED("partner_disabled", MsgKey.PARTNER_DISABLED.localize()),
    OPERATOR_DENY("operator_deny", MsgKey.OPERATOR_DENY.localize()),
    NVRAM_MISMATCH("nvram_mismatch", MsgKey.NVRAM_MISMATCH.localize()),
    VERSION("version", MsgKey.VERSION.localize()),
    /**
     * The ONTAP string "ic_error" differs from the constant name, and its message key is IC_ERROR;
     * lookups go by the string, so the name cannot be used to derive it.
     */
    INTERCONNECT_ERROR("ic_error", MsgKey.IC_ERROR.localize()),
    BOOTING("booting", MsgKey.BOOTING.localize()),
    SHELF_HOT("shelf_hot", MsgKey.SHELF_HOT.localize()),
    PARTNER_REVERT_IN_PROGRESS("partner_revert_in_progress", MsgKey.PARTNER_REVERT_IN_PROGRESS.localize()),
    LOCAL_REVERT_IN_PROGRESS("local_revert_in_progress", MsgKey.LOCAL_REVERT_IN_PROGRESS.localize()),
    PARTNER_TAKEOVER("partner_takeover", MsgKey.PARTNER_TAKEOVER.localize()),
    LOCAL_TAKEOVER("local_takeover", MsgKey.LOCAL_TAKEOVER.localize()),
    HALT_NO_TAKEOVER("halt_no_takeover", MsgKey.HALT_NO_TAKEOVER.localize()),
    LOG_UNSYNC("log_unsync", MsgKey.LOG_UNSYNC.localize()),
    UNKNOWN("unknown", MsgKey.UNKNOWN.localize()),
    WAITING_FOR_PARTNER("waiting_for_partner", MsgKey.WAITING_FOR_PARTNER.localize()),
    LOW_MEMORY("low_memory", MsgKey.LOW_MEMORY.localize()),
    HALTING("halting", MsgKey.HALTING.localize()),
    MAILBOX_UNCERTAIN("mailbox_uncertain", MsgKey.MAILBOX_UNCERTAIN.localize()),
    NO_AUTO_TAKEOVER("no_auto_takeover", MsgKey.NO_AUTO_TAKEOVER.localize()),
    DISK_INVENTORY_NOT_EXCHANGED("disk_inventory_not_exchanged", MsgKey.DISK_INVENTORY_NOT_EXCHANGED.localize()),
    DISK_INVENTORY_MISMATCH_LOCAL("disk_inventory_mismatch_local", MsgKey.DISK_INVENTORY_MISMATCH_LOCAL.localize()),
    PENDING_SHUTDOWN("pending_shutdown", MsgKey.PENDING_SHUTDOWN.localize()),
    DR_IN_PROGRESS("dr_in_progress", MsgKey.DR_IN_PROGRESS.localize()),
    MCC_NODE_OBJECT_LIMIT("mcc_node_object_limit", MsgKey.MCC_NODE_OBJECT_LIMIT.localize()),

    /*
     * Fallback for ONTAP values that have no mapping above.
     */
    BARD_UNMAPPED("", MsgKey.UNKNOWN.localize());

    private final String ontapValue;
    private final String reason;

    private TakeoverInfo(String ontapValue, String reason) {
        this.ontapValue = ontapValue;
        this.reason = reason;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public String getReason() {
        return reason;
    }

    /**
     * @return ONTAP enumerated constant for the input value, or BARD_UNMAPPED if it has none
     */
    public static final TakeoverInfo fromOntapValue(String ontapValue) {
        // The enum class and the fallback constant are both passed, so the helper can search every
        // constant and still return a non-null result when nothing matches.
        return OntapEnumUtils.fromOntapValue(TakeoverInfo.class, TakeoverInfo.BARD_UNMAPPED, ontapValue);
    }

    public static final String getReasonFromOntapValue(String ontapValue) {
        // For example, "ic_error" yields INTERCONNECT_ERROR's reason, and a string with no mapping
        // yields BARD_UNMAPPED and therefore UNKNOWN's text.
        return OntapEnumUtils.fromOntapValue(TakeoverInfo.class, TakeoverInfo.BARD_UNMAPPED, ontapValue).getReason();
    }

    @Override
    public String toString() {
        // Because this returns the reason, code that needs the constant's identifier must call
        // name() instead.
        return this.reason;
    }
}
