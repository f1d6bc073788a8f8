/*
 * Keeps the Jobs table's state in the URL token: a sort order and an optional list of job ids.
 * Reads go through UmPlace.getString, which maps an empty value to null and unescapes it.
 * getJobIdsFilterCriteria turns the stored id list into an is-in filter on objectId.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Place used to keep information about the filter applied the Jobs page's table
 * 
 */
public class JobPlace extends UmPlace {

    private static final String JOB_IDS_KEY = "jobIds"; //$NON-NLS-1$

    private static final String JOB_IDS_SEPARATOR = ","; //$NON-NLS-1$

    @Inject
    public JobPlace(NavigationConstants constants) {
        super(constants.jobs(), NavigationTabIDs.MENU_JOBS.name());
    }

    public void setSortCriteria(SortCriteria sortCriteria) {
        // Stored as the property id plus #d# when descending, so descending on name gives
        // "name#d#"; a null criteria stores null.
        setString("sort", PlaceUtils.sortCriteriaToString(sortCriteria)); //$NON-NLS-1$
    }

    public SortCriteria getSortCriretia() {
        // A trailing #d# is stripped and means descending, so "name#d#" gives property name,
        // descending; no stored value gives null.
        return PlaceUtils.stringToSortCiteria(getString("sort")); //$NON-NLS-1$
    }

    /**
     * Sets the jobIds as the palce token.
     * @param jobsIds list of job Ids
     */
    public void setJobIds(List<String> jobsIds) {
        // Each id is HTML-escaped and followed by a comma, so ids a and b become "a,b," with a
        // trailing separator.
        SafeHtmlBuilder jobIdsString = new SafeHtmlBuilder();
        for (String jobId : jobsIds) {
            jobIdsString.appendEscaped(jobId).append(NwfSafeHtmlUtils.fromSafeConstant(
                    JOB_IDS_SEPARATOR));
        }
        setString(JOB_IDS_KEY, jobIdsString.toSafeHtml().asString());
    }

    /**
     * Gets the current jobIds List.
     * @returns List of Job Ids
     */
    public List<String> getJobIds() {
        final String jobIdsString = getString(JOB_IDS_KEY);
        List<String> jobIds = null;
        if (jobIdsString != null) {
            jobIds = new ArrayList<String>();
            // Empty segments are skipped; an empty list stored earlier reads back as null, because
            // UmPlace.getString reports an empty value as null.
            for (String jobId : jobIdsString.split(JOB_IDS_SEPARATOR)) {
                if (jobId.length() > 0) {
                    jobIds.add(jobId);
                }
            }
        }
        return jobIds;
    }

    /**
     * Returns the filter criteria based on the job Ids in place token
     * @return FilterCriteria
     */
    @SuppressWarnings("unchecked")
    public FilterCriteria getJobIdsFilterCriteria() {
        IsInFilterCriteria<String> isInFilterCriteria = null;
        // Returns null, not an empty filter, when the token holds no ids; duplicate ids collapse
        // in the HashSet.
        if (getJobIds() != null && !getJobIds().isEmpty()) {
            isInFilterCriteria = new IsInFilterCriteria("objectId"); //$NON-NLS-1$
            isInFilterCriteria.setIsIn(true);
            isInFilterCriteria.setValues(new HashSet<String>(getJobIds()));
        }
        return isInFilterCriteria;
    }

    @Prefix(value = "jobs")
    public static class Tokenizer extends OnCommandNavigationTokenizer<JobPlace> implements
            PlaceTokenizer<JobPlace> {
    }

}
