/*
 * Request body for support bundle generation, read from snake_case JSON through @JsonProperty
 * names and checked by bean validation. Top-level options choose a lightweight bundle, the
 * contents of the bundle, the period of the collected data, and whether it goes to technical
 * support under an active case number. Two nested classes group the content flags and the date
 * range. Only getters are offered; Jackson fills the private fields through the annotations.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import jakarta.validation.constraints.NotNull;

import java.util.Date;

@JsonSerialize
@JsonPropertyOrder
public class GenerateSupportBundleDto {

    /**
     * Boolean wrappers, so an omitted flag stays null rather than false, and each reader of these
     * getters must handle that third state.
     */
    public static class BundleContents {
        @JsonProperty("database")
        private Boolean database;

        @JsonProperty("heap")
        private Boolean heap;

        @JsonProperty("acquisition_recordings")
        private Boolean acquisitionRecordings;

        public Boolean getDatabase() {
            return database;
        }

        public Boolean getHeap() {
            return heap;
        }

        public Boolean getAcquisitionRecordings() {
            return acquisitionRecordings;
        }

    }

    /**
     * Both dates are optional in the JSON and stay null when absent.
     */
    public static class DataCollectionPeriod {
        @JsonProperty("start_date")
        private Date startDate;

        @JsonProperty("end_date")
        private Date endDate;

        public Date getStartDate() {
            return startDate;
        }

        public Date getEndDate() {
            return endDate;
        }
    }

    @JsonProperty("is_lightweight_bundle")
    @NotNull
    private Boolean isLightWeightBundle;

    @JsonProperty("bundle_contents")
    private BundleContents bundleContents;

    @JsonProperty("data_collection_period")
    private DataCollectionPeriod dataCollectionPeriod;

    @JsonProperty("send_to_technical_support")
    private Boolean sendToTechnicalSupport;

    @JsonProperty("active_case_number")
    private String activeCaseNumber;

    public Boolean getLightWeightBundle() {
        return isLightWeightBundle;
    }

    public BundleContents getBundleContents() {
        return bundleContents;
    }

    public DataCollectionPeriod getDataCollectionPeriod() {
        return dataCollectionPeriod;
    }

    public Boolean getSendToTechnicalSupport() {
        return sendToTechnicalSupport;
    }

    public String getActiveCaseNumber() {
        return activeCaseNumber;
    }

}
