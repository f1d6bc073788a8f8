/*
 * Holds the fixed key names of a rule structure and builds and reads its epoch parts.
 * constructRuleEpoch makes an epoch that references cdmi_ctime. constructRuleEpochs nests a
 * storage class under fixed keys, and retrieveStorageClass walks the same keys back, so the two
 * must change together. Each member is static.
 */
package com.soltevo.dfm.webui.shared.util.storage.details.datapolicy;

import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleEpoch;
import com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy.RuleEpochsProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public class RuleUtils {

    public static final String STORAGE_SERVICE_KEY = "storageservice";

    /**
     * This is the outermost key in both constructRuleEpochs and retrieveStorageClass, so changing
     * it moves the write path and the read path together.
     */
    public static final String CREATE_TIME_EPOCH_KEY = "0";

    public static final String LOCAL_PLACEMENT_KEY = "local";

    /**
     * This is the only value that constructRuleEpoch passes to each new RuleEpoch.
     */
    public static final String EPOCH_REFERENCE_VALUE = "cdmi_ctime";

    public static final String METADATA = "metadata";

    public static final String RULES = "rules";

    public static final String RULESET_FORMAT_VERSION = "ruleset_format_version";

    public static final String RULE_LABEL = "rule_label";

    public static final String RULE_ID = "rule_id";

    public static final String RULE_SCOPE = "rule_scope";

    public static final String RULE_SCOPE_ELEMENT = "rule_scope element";

    public static final String DEFAULT_RULE = "default";

    public static final String RULE_EPOCH = "rule_epoch";

    public static final String RULE_EPOCH_REFERENCE = "epoch_reference";

    /**
     * Yields "rule_epoch/epoch_reference".
     */
    public static final String RULE_EPOCH_ALL = RULE_EPOCH + "/" + RULE_EPOCH_REFERENCE;

    public static final String RULE_EPOCHS = "rule_epochs";

    /**
     * Yields "rule_epochs/0/local/metadata/storageservice", the same nesting that
     * constructRuleEpochs builds and retrieveStorageClass reads.
     */
    public static final String RULE_EPOCHS_ALL = RULE_EPOCHS + "/" + CREATE_TIME_EPOCH_KEY + "/" + LOCAL_PLACEMENT_KEY + "/" + METADATA + "/" + STORAGE_SERVICE_KEY;

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private RuleUtils() {
    }

    public static RuleEpoch constructRuleEpoch() {
        return new RuleEpoch(EPOCH_REFERENCE_VALUE);
    }

    /**
     * Builds {"0": {"local": {metadata: {"storageservice": storageClass}}}}; linked maps keep
     * insertion order for serialization.
     */
    public static Map<String, ? extends Map<String, RuleEpochsProperty>> constructRuleEpochs(String storageClass) {
        LinkedHashMap<String, String> ruleMetadata = Maps.<String, String>newLinkedHashMap();
        ruleMetadata.put(STORAGE_SERVICE_KEY, storageClass);
        LinkedHashMap<String, RuleEpochsProperty> ruleLocalEpoch = Maps.<String, RuleEpochsProperty>newLinkedHashMap();
        // The inner metadata map is wrapped in a RuleEpochsProperty, whose getMetaData is what
        // retrieveStorageClass reads back.
        ruleLocalEpoch.put(LOCAL_PLACEMENT_KEY, new RuleEpochsProperty(ruleMetadata));
        LinkedHashMap<String, LinkedHashMap<String, RuleEpochsProperty>> ruleEpochs = Maps.<String, LinkedHashMap<String, RuleEpochsProperty>>newLinkedHashMap();
        // Only the "0" epoch is added, so the returned map always holds exactly one entry.
        ruleEpochs.put(CREATE_TIME_EPOCH_KEY, ruleLocalEpoch);
        return ruleEpochs;
    }

    /**
     * Reads back the path built by constructRuleEpochs; a missing "0" or "local" entry throws
     * NullPointerException, while a missing storage service key returns null.
     */
    public static String retrieveStorageClass(Map<String, ? extends Map<String, RuleEpochsProperty>> ruleEpochs) {
        // Only the "0" entry is read, and any other epochs in the map are ignored. For example, a
        // map with keys "0" and "1" yields the storage class under "0".
        Map<String, RuleEpochsProperty> createTimeEpochs = ruleEpochs.get(CREATE_TIME_EPOCH_KEY);
        RuleEpochsProperty epochProperty = createTimeEpochs.get(LOCAL_PLACEMENT_KEY);
        return epochProperty.getMetaData().get(STORAGE_SERVICE_KEY);
    }
}
