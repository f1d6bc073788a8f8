/*
 * Normalises aggregate state text. getAggregateState compares the input with each constant's
 * stored value, ignoring case, and returns that stored value rather than the constant name. This
 * means "ONLINE" yields "online", and null or unmatched input yields null.
 */
package com.soltevo.datacenter.api.utils;

public enum AggregateState {

    online("online"), offline("offline"), restricted("restricted"), offlining(
            "offlining"), onlining("creating"), relocating("relocating"), failed(
            "failed"), partial("partial"), unknown("unknown"), destroying(
            "destroying"), frozen("frozen"), inconsistent("inconsistent"), mounting(
            "mounting"), quiesced("quiesced"), quiescing("quiescing"), reverted(
            "reverted"), unmounted("unmounted"), unmounting("unmounting"), bard_unmapped(
            null);

    private String value;

    AggregateState(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Map State value based on filter
     *
     * @param state
     * @return the matching state value, or null if none matches
     */
    public static String getAggregateState(String state) {
        String aggregateState = null;
        if (state == null) {
            return aggregateState;
        }

        for (AggregateState aggregate : AggregateState.values()) {
            // equalsIgnoreCase is false against bard_unmapped's null value, so that constant never
            // matches. The input "onlining" also finds no match, because that constant carries
            // "creating".
            if (state.equalsIgnoreCase(aggregate.value)) {
                aggregateState = aggregate.getValue();
                break;
            }
        }
        return aggregateState;
    }
}
