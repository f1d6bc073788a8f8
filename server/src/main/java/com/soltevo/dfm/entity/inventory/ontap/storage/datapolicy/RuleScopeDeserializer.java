/*
 * Custom Jackson reader for a rule's rule_scope array. Each JSON object in the array becomes a
 * RuleScopePropertyCollection, and each of its fields becomes a RuleScopeProperty whose text is
 * split at the first space into operator and value. A field named metadata must hold a nested
 * object, and that object's single pair takes the place of the outer field. Bad structure fails
 * through Guava checkState, which throws IllegalStateException with a localized message.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.MsgKey;

import java.io.IOException;
import java.util.List;

public class RuleScopeDeserializer extends JsonDeserializer<List<RuleScopePropertyCollection>> {

    private static final String CDMI_METADATA = "metadata";

    @Override
    public List<RuleScopePropertyCollection> deserialize(final JsonParser jsonParser, final DeserializationContext ctxt)
            throws IOException {

        // Jackson calls this with the parser already on the value's first token, so anything but
        // an array start is rejected.
        Preconditions.checkState(jsonParser.getCurrentToken() == JsonToken.START_ARRAY,
                MsgKey.DATAPOLICY_INVALID_RULESCOPE.localize());

        final List<RuleScopePropertyCollection> ruleScopeList = Lists.newArrayList();

        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            final List<RuleScopeProperty> ruleScopePropertyList = Lists.newArrayList();
            Preconditions.checkState(
                    jsonParser.getCurrentToken() == JsonToken.START_OBJECT,
                    MsgKey.DATAPOLICY_INVALID_SCOPE_OBJECTS.localize());

            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                final String fieldValue;

                // advance to next token, that will be the field value.
                jsonParser.nextToken();

                // if field name is not metadata
                if (!CDMI_METADATA.equals(fieldName)) {
                    Preconditions.checkState(jsonParser.getCurrentToken() != JsonToken.START_OBJECT,
                            MsgKey.DATAPOLICY_INVALID_FIELD.localize(fieldName));

                    fieldValue = jsonParser.getText();
                } else {

                    Preconditions.checkState(
                            jsonParser.getCurrentToken() == JsonToken.START_OBJECT,
                            MsgKey.DATAPOLICY_INVALID_SCOPE_OBJECTS.localize());

                    // nextValue skips the inner field name and lands on its value, so
                    // getCurrentName now returns the inner key; {"metadata": {"k": "== v"}}
                    // records property k.
                    jsonParser.nextValue();

                    fieldName = jsonParser.getCurrentName();
                    fieldValue = jsonParser.getText();

                    // advance to next token.
                    jsonParser.nextToken();
                }

                // Only leading spaces are removed, not tabs or trailing spaces. For "  == a b ":
                // trimmed to "== a b ", first space at index 2, operator "==", value "a b " kept
                // as is. "exists" gives operator "exists" and value "".
                final String trimmedFieldValue = fieldValue.replaceAll("^ *", "");

                final int spaceIndex = trimmedFieldValue.indexOf(' ');

                final String operator;
                String value;
                if (trimmedFieldValue.isEmpty()) {
                    operator = "";
                    value = "";
                } else if (spaceIndex == -1) {
                    operator = trimmedFieldValue;
                    value = "";
                } else {
                    operator = trimmedFieldValue.substring(0, spaceIndex);
                    value = trimmedFieldValue.substring(spaceIndex + 1);

                    // A value made only of spaces collapses to empty, so "== " and "==   " both
                    // give value "". Non-blank values keep their surrounding spaces.
                    if (value.trim().isEmpty()) {
                        value = value.trim();
                    }
                }

                ruleScopePropertyList.add(new RuleScopeProperty(fieldName, operator, value));
            }

            final RuleScopePropertyCollection ruleScopePropertyCollection = new RuleScopePropertyCollection();
            ruleScopePropertyCollection.setRuleScopeProperties(ruleScopePropertyList);
            ruleScopeList.add(ruleScopePropertyCollection);
        }
        return ruleScopeList;
    }

}
