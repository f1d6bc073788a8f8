/*
 * Holds a volume's deduplication and compression readings as columns of the owning entity, plus a
 * lazily loaded link to its efficiency policy. Values are kept as raw strings and boxed numbers,
 * and only getters read them. The enum getters convert the stored strings through each enum's
 * fromOntapValue on every call, and getSpaceSavings combines the two byte-savings fields into one
 * total.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.EfficiencyPolicy;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import org.joda.time.DateTime;

/**
 * Deduplication and compression settings embedded in the owning volume's row.
 */
@Embeddable
public class VolumeSisInfo
{
    /**
     * The policy is loaded only when first accessed, so reading it may need an open persistence
     * context.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    private EfficiencyPolicy efficiencyPolicy;

    @Basic
    private String status;

    /**
     * This default means a freshly built instance reports the disabled state, and getStateEnum
     * maps it back, until a stored value replaces it.
     */
    @Basic
    private String state = VolumeSisInfoState.DISABLED.toOntapValue(); // <option>enabled | disabled</option>

    @Basic
    private String progress;

    @Basic
    private String schedule;

    @Basic
    private Long compressionSpaceSavings;

    /**
     * The percentages are stored as read and are not recomputed from the byte counts, so the two
     * can disagree.
     */
    @Basic
    private Integer compressionSpaceSavingsPercent;

    @Basic
    private Long dedupeSpaceSavings;

    @Basic
    private Integer dedupeSpaceSavingsPercent;

    @Basic
    private String dedupeType; // 'regular', 'snapvault' or unmapped.

    @Basic
    private String snapLockType;

    @Basic
    private DateTime lastStartTime;

    @Basic
    private DateTime lastEndTime;

    @Basic
    private String lastError;

    @Basic
    private String lastOperationState;

    @Basic
    private Long lastScannedSize;

    @Basic
    private Boolean backgroundCompression;

    @Basic
    private Boolean inlineCompression;

    public EfficiencyPolicy getEfficiencyPolicy()
    { return efficiencyPolicy; }


    public String getStatus()
    { return status; }

    /**
     * No result is cached, so a changed status string is reflected on the next call.
     */
    public VolumeSisInfoStatus getStatusEnum()
    { return VolumeSisInfoStatus.fromOntapValue(getStatus());   }


    public String getState()
    { return state; }

    public VolumeSisInfoState getStateEnum()
    { return VolumeSisInfoState.fromOntapValue(getState());   }



    public String getProgress()
    { return progress; }

    public String getSchedule()
    { return schedule; }

    /**
     * A null savings field counts as zero.
     * Example: 100 + 50 gives 150.
     */
    public Long getSpaceSavings()
    {
        Long compression = getCompressionSpaceSavings();
        Long dedupe = getDedupeSpaceSavings();
        // Both terms are unboxed to long before adding, so the total is never null, and a sum past
        // Long.MAX_VALUE wraps without an error.
        return (compression == null ? 0L : compression) + (dedupe == null ? 0L : dedupe);
    }

    public DateTime getLastStartTime()
    { return lastStartTime; }

    public DateTime getLastEndTime()
    { return lastEndTime; }

    public String getLastError()
    { return lastError; }

    public String getLastOperationState()
    { return lastOperationState; }

    public Long getLastScannedSize()
    { return lastScannedSize; }

    /**
     * The Boolean may be null when the value was never collected.
     */
    public Boolean isInlineCompression()
    { return inlineCompression; }

    /** get-prefixed alias of {@link #isInlineCompression()} */
    @Deprecated
    public Boolean getInlineCompression()
    { return isInlineCompression(); }

    /**
     * Like the inline flag, this may be null, and unboxing it straight to boolean throws a
     * NullPointerException.
     */
    public Boolean isBackgroundCompression()
    { return backgroundCompression; }

    /** get-prefixed alias of {@link #isBackgroundCompression()} */
    @Deprecated
    public Boolean getBackgroundCompression()
    { return isBackgroundCompression(); }



    public Long getDedupeSpaceSavings()
    { return dedupeSpaceSavings; }

    public Integer getDedupeSpaceSavingsPercent()
    { return dedupeSpaceSavingsPercent; }

    public String getDedupeType()
    { return dedupeType; }

    /**
     * The stored string is passed through unchanged, so any value outside the listed types depends
     * on how fromOntapValue handles it.
     */
    public VolumeSisInfoDedupeType getDedupeTypeEnum()
    {   return VolumeSisInfoDedupeType.fromOntapValue(getDedupeType()); }


    public Long getCompressionSpaceSavings()
    { return compressionSpaceSavings; }

    public Integer getCompressionSpaceSavingsPercent()
    { return compressionSpaceSavingsPercent; }

    public String getSnapLockType()
    { return snapLockType; }


}
