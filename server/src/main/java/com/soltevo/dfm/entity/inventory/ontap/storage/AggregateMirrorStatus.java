package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Parses the aggregate.mirror-status <mirror-status>
 */
@RuntimeRetainedGwtCompatible
public enum AggregateMirrorStatus implements OntapEnum<String>
{
    /**
     * indicates that this aggregate has no mirror status value
     */
    LEGACY(null),

    /**
     * indicates that this aggregate is not mirrored.
     */
    UNMIRRORED("unmirrored"),

    /**
     * indicates that this aggregate is mirrored.
     */
    MIRRORED("mirrored"),

    /**
     * indicates that this aggregate is mirror degraded.
     */
    MIRROR_DEGRADED("mirror degraded"),

    /**
     * indicates that this aggregate is mirror resynchronizing.
     */
    MIRROR_RESYNCHRONIZING("mirror resynchronizing"),

    /**
     * indicates that this aggregate is failed.
     */
    FAILED("failed"),

    /**
     * indicates that this aggregate is invalid.
     */
    INVALID("invalid"),

    /**
     * indicates that this aggregate is uninitialized.
     */
    UNINITIALIZED("uninitialized"),

    /**
     * indicates that this aggregate is needs cp count check.
     */
    NEEDS_CP_COUNT_CHECK("needs CP count check"),

    /**
     * indicates that this aggregate is CP count check in progress.
     */
    CP_COUNT_CHECK_IN_PROGRESS("CP count check in progress"),

    /**
     * indicates that this aggregate is limbo.
     */
    LIMBO("limbo");

    /**
     * A null here marks LEGACY, so toOntapValue returns null for aggregates with no mirror status.
     */
    private String ontapValue;

    private AggregateMirrorStatus(String therapiValue) {
        this.ontapValue = therapiValue;
    }

    /**
     * {@inheritDoc}
     * @see OntapEnum#toOntapValue()
     */
    @Override
    public String toOntapValue() {
        // LEGACY returns null, so callers that write this value out must accept a null.
        return ontapValue;
    }

    /**
     * {@inheritDoc}
     * @see #toOntapValue()
     */
    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     * Parses the API value for an instance of {@link AggregateMirrorStatus}
     * @param ontapValue
     * @return  Parsed {@link AggregateMirrorStatus} instance. Will return {@value #LEGACY} if no value is passed.
     */
    public static AggregateMirrorStatus fromOntapValue(String ontapValue) {
        // The boxed lookup takes LEGACY as the fallback, so a missing value parses to LEGACY and
        // never to null.
        return OntapEnumUtils.fromOntapValueBoxed(AggregateMirrorStatus.class, LEGACY, ontapValue);
    }}
