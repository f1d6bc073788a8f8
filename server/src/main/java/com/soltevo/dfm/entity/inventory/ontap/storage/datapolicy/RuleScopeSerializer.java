/*
 * Writes a rule's scope list back to JSON as an array with one object per
 * RuleScopePropertyCollection. Each property is emitted as its operator and value joined by one
 * space, the form RuleScopeDeserializer splits again.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class RuleScopeSerializer extends JsonSerializer<List<RuleScopePropertyCollection>> {

    private static final String CDMI_METADATA = "metadata";

    @Override
    public void serialize(final List<RuleScopePropertyCollection> value, final JsonGenerator jsonGeneratpr,
            final SerializerProvider provider) throws IOException {
        jsonGeneratpr.writeStartArray();
        for (final RuleScopePropertyCollection ruleScopePropertyCollection : value) {
            jsonGeneratpr.writeStartObject();
            for (final RuleScopeProperty ruleScopeProperty : ruleScopePropertyCollection.getRuleScopeProperties()) {
                updateScope(jsonGeneratpr, ruleScopeProperty);
            }
            jsonGeneratpr.writeEndObject();
        }
        jsonGeneratpr.writeEndArray();
    }

    private void updateScope(final JsonGenerator jsonGeneratpr, final RuleScopeProperty ruleScopeProperty)
            throws IOException {
        // Properties for which isPropertyEqualsOwner is false become plain string fields. The
        // others are nested under a metadata object holding just that one pair.
        if (!ruleScopeProperty.isPropertyEqualsOwner()) {
            // An empty value still leaves the joining space, so operator exists becomes "exists "
            // and an empty operator and value become " ". The reader strips leading spaces and
            // empties blank values, so both read back as the same operator and value.
            jsonGeneratpr.writeStringField(ruleScopeProperty.getProperty(),
                    String.format("%s %s", ruleScopeProperty.getOperator(), ruleScopeProperty.getValue()));
        } else {
            final Map<String, String> metadata = Maps.newLinkedHashMap();
            metadata.put(ruleScopeProperty.getProperty(),
                    String.format("%s %s", ruleScopeProperty.getOperator(), ruleScopeProperty.getValue()));
            jsonGeneratpr.writeObjectField(CDMI_METADATA, metadata);
        }
    }
}
