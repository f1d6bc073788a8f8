package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Aggregate's state according to OnTap
 */
@RuntimeRetainedGwtCompatible
public enum AggregateState implements OntapEnum<String>
{
    ONLINE("online"),
    OFFLINE("offline"),
    RESTRICTED("restricted"),
    IRON_RESTRICTED("iron_restricted"),
    CREATING("creating"),
    FAILED("failed"),
    PARTIAL("partial"),
    UNKNOWN("unknown"),
    DESTROYING("destroying"),
    FROZEN("frozen"),
    INCONSISTENT("inconsistent"),
    MOUNTING("mounting"),
    QUIESCED("quiesced"),
    QUIESCING("quiescing"),
    REVERTED("reverted"),
    UNMOUNTED("unmounted"),
    UNMOUNTING("unmounting"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    /**
     * Each value is the exact lowercase string that fromOntapValue compares against, so renaming
     * one breaks parsing of that state.
     */
    private String ontapValue;

    /**
     * Constructor which sets the appropriate Ontap value.
     */
    private AggregateState(String therapiValue) {
        this.ontapValue = therapiValue;
    }

    /**
     * {@inheritDoc}
     * @see OntapEnum#toOntapValue()
     */
    @Override
    public String toOntapValue() {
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
     * Gets an instance of {@link AggregateState} from the given raw value
     * @param ontapValue
     * @return  Parsed instance of the given value.
     */
    public static AggregateState fromOntapValue(String ontapValue)
    {
        // An unrecognised or missing value falls back to BARD_UNMAPPED instead of throwing.
        return OntapEnumUtils.fromOntapValue(AggregateState.class, BARD_UNMAPPED, ontapValue);
    }
}
