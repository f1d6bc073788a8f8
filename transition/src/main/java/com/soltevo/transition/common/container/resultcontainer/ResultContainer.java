package com.soltevo.transition.common.container.resultcontainer;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.util.AffectedCommonResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * A jobs result entries are added to this container which is similar to that of
 * a map but aggregates entries for the same type of result. This is done by
 * storing it in a list mapped to the result message types text. The
 * <code>ResultEntry</code> is stored for reference in a map mapped to the
 * message types text thereby allowing a simpler initial result entry to be
 * added rather than a result entry with resource data.
 */
public class ResultContainer {
	/**
	 * Insertion-ordered so print emits result types in the order they were first added.
	 */
	private final LinkedHashMap<String, List<AffectedCommonResource>> mapResultTypeToACRList = new LinkedHashMap<String, List<AffectedCommonResource>>();
	/**
	 * Entries are never added here by this class; they arrive only through mergeResultContainer,
	 * so lookups may return null.
	 */
	private final Map<String, ResultEntry> mapResultTypeToResultEntry = new HashMap<String, ResultEntry>();
	private final Map<String, Boolean> mapResultTypeToAcknowledge = new HashMap<String, Boolean>();

	private LinkedHashMap<String, List<AffectedCommonResource>> getMapResultTypeToACRList() {
		return mapResultTypeToACRList;
	}

	/**
	 * @return Map of message types to result entries
	 */
	@SuppressWarnings("javadoc")
	protected Map<String, ResultEntry> getMapResultTypeToResultEntry() {
		return mapResultTypeToResultEntry;
	}

	public Map<String, Boolean> getMapResultTypeToAcknowledge() {
		return mapResultTypeToAcknowledge;
	}

	/**
	 * @param resultType
	 * @return true if the container contains a {@code ResultEntry} with the
	 *         given message text
	 */
	@SuppressWarnings("javadoc")
	protected boolean contains(String resultType) {
		return getMapResultTypeToACRList().containsKey(resultType);
	}

	/**
	 * @param resultType
	 * @return the result entry, with the given message text, stored in the
	 *         container. The caller is required to check it exists but should
	 *         check if the {@link ResultEntry#getResult()} is present.
	 */
	@SuppressWarnings("javadoc")
	protected ResultEntry getResultEntry(String resultType) {
		return getMapResultTypeToResultEntry().get(resultType);
	}

	protected void acknowledge(String resultType, boolean acknowledged) {
		getMapResultTypeToAcknowledge().put(resultType, acknowledged);
	}

	/**
	 * Registers the type with an empty resource list so it still prints even with no affected
	 * resources.
	 */
	protected ResultEntry addResultEntry(final String resultType) {
		if (!getMapResultTypeToACRList().containsKey(resultType)) {
			getMapResultTypeToACRList().put(resultType,
					new ArrayList<AffectedCommonResource>());
		}
		return getMapResultTypeToResultEntry().get(resultType);
	}

	public ResultEntry addResultEntry(final String resultType,
			final List<AffectedCommonResource> acrList) {
		if (CollectionUtils.isEmpty(acrList)) {
			addResultEntry(resultType);
		} else {
			for (AffectedCommonResource acr : acrList) {
				addResultEntry(resultType, acr);
			}
		}
		return getMapResultTypeToResultEntry().get(resultType);
	}

	/**
	 * @param resultType
	 * @param acr
	 */
	@SuppressWarnings("javadoc")
	public ResultEntry addResultEntry(final String resultType,
			final AffectedCommonResource acr) {
		// An existing but empty list takes the else branch and is replaced with a new
		// single-element list.
		if (getMapResultTypeToACRList().containsKey(resultType)
				&& CollectionUtils.isNotEmpty(getMapResultTypeToACRList().get(
						resultType))) {
			// update the resource list of the current result type
			this.addACR(getMapResultTypeToACRList().get(resultType), acr);
		} else {
			// create a new entry for the new result type
			final List<AffectedCommonResource> acrList = new ArrayList<AffectedCommonResource>();
			acrList.add(acr);
			getMapResultTypeToACRList().put(resultType, acrList);
		}
		return getMapResultTypeToResultEntry().get(resultType);
	}

	/**
	 * @param existingACRlist
	 * @param newACR
	 */
	private void addACR(
			final List<AffectedCommonResource> existingACRlist,
			final AffectedCommonResource newACR) {
		boolean matchingACRFound = false;
		// search if a ACR of the same type exists
		// if found, then merge the affected objects together
		if (CollectionUtils.isNotEmpty(existingACRlist)) {
			for (final Iterator<AffectedCommonResource> acrIterator = existingACRlist
					.iterator(); acrIterator.hasNext();) {
				final AffectedCommonResource existingACR = acrIterator.next();
				// Equal resources are merged by adding their affected objects to the one already
				// stored, so the list holds at most one of each equal resource.
				if (existingACR.equals(newACR)) {
					// add the additional child resources of the same type
					existingACR.getAffectedObjects().addAll(
							newACR.getAffectedObjects());
					matchingACRFound = true;
					break;
				}
			}
		}
		if (!matchingACRFound) {
			existingACRlist.add(newACR);
		}
	}

	/**
	 * Will add the entries from the result entry map (by printing them) into
	 * the specified job handle and then clear all elements from the map.
	 * 
	 * @param job
	 * @throws JobManagerException
	 * @throws TransitionMessagesException
	 */
	public void print(TransitionJobHandle job) throws JobManagerException,
			TransitionMessagesException {
		if (MapUtils.isNotEmpty(getMapResultTypeToACRList())) {
			final LinkedHashMap<String, List<AffectedCommonResource>> acrMap = getMapResultTypeToACRList();
			for (final Iterator<Map.Entry<String, List<AffectedCommonResource>>> mapIterator = acrMap
					.entrySet().iterator(); mapIterator.hasNext();) {
				final Map.Entry<String, List<AffectedCommonResource>> mapEntry = mapIterator
						.next();
				final String resultType = mapEntry.getKey();
				final List<AffectedCommonResource> acrList = mapEntry
						.getValue();
				// Check if this warning is suppressed by the user
				if (getMapResultTypeToAcknowledge().containsKey(resultType)
						&& getMapResultTypeToAcknowledge().get(resultType)) {
					final String ackPrefix = "[ALREADY ACKNOWLEDGED] ";
					// Prefix the message with [ALREADY ACKNOWLEDGED]
					String msg = getResultEntry(resultType).getResult()
							.getMessage();
					if (StringUtils.isNotBlank(msg)) {
						getResultEntry(resultType).getResult().setMessage(
								ackPrefix + msg);
					}
					// If the severity is Blocker, downgrade it do SERIOUS_WARNING
					if (ResultEntry.Type.BLOCKING_ERROR == getResultEntry(
							resultType).getResult().getType()) {
						getResultEntry(resultType).getResult().setType(
								ResultEntry.Type.SERIOUS_WARNING);
					}

				}
				// Requires a matching ResultEntry for every listed type, otherwise this
				// dereferences null.
				job.addResultEntry(getMapResultTypeToResultEntry()
						.get(resultType).withAffectedCommonResources(acrList));
			}
			// Only the resource lists are cleared; entries and acknowledgements remain for later
			// containers.
			getMapResultTypeToACRList().clear();
		}
	}

	public boolean hasErrorResultEntries() throws JobManagerException,
			TransitionMessagesException {

		boolean errorEntryFound = false;
		if (MapUtils.isNotEmpty(getMapResultTypeToACRList())) {
			final Set<String> resultTypes = getMapResultTypeToACRList()
					.keySet();
			for (final Iterator<String> resultTypeIterator = resultTypes
					.iterator(); resultTypeIterator.hasNext();) {
				final String resultType = resultTypeIterator.next();
				// Check if the error has been acknowledged
				if (ResultEntry.Type.BLOCKING_ERROR == getResultEntry(
						resultType).getResult().getType()
						&& !(getMapResultTypeToAcknowledge().containsKey(resultType)
								&& getMapResultTypeToAcknowledge().get(resultType))) {
					errorEntryFound = true;
					break;
				}

			}
		}
		return errorEntryFound;
	}

	/**
	 * @param tobeAddedResultContainer
	 * @param newMergedResultContainer
	 */
	public static void mergeResultContainer(
			ResultContainer tobeAddedResultContainer,
			ResultContainer newMergedResultContainer) {
		// Copies only the result entries, overwriting same-named ones; resource lists and
		// acknowledgements are not merged.
		newMergedResultContainer.getMapResultTypeToResultEntry().putAll(
				tobeAddedResultContainer.getMapResultTypeToResultEntry());

	}
}
