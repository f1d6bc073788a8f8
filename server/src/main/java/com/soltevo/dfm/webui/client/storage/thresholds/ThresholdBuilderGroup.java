/*
 * A builder row that holds ThresholdBuilderStep items in the order they were added; getSteps
 * returns that live list.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import java.util.ArrayList;
import java.util.List;

public class ThresholdBuilderGroup implements ThresholdBuilderRowInterface {

    List<ThresholdBuilderStep> steps = new ArrayList<>();

    public void addThresholdBuilderStep(ThresholdBuilderStep step) {
        steps.add(step);
    }

    public List<ThresholdBuilderStep> getSteps() {
        return steps;
    }
}
