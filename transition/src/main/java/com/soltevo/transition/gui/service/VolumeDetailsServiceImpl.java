/*
 * Serves the qtrees and the LUNs of one volume to the client one page at a time. When
 * isFetchQtrees is true the whole list is fetched through the adapter and stored in the HTTP
 * session under its own attribute; otherwise the stored list is reused, so a fetching call must
 * come first in a session or every page is empty. Each method then sorts the whole list by the
 * requested field and direction, with SortDirection wrapping a per-field comparator, and copies
 * the offset and limit window into a CustomPagingLoadResult that also carries the full list size.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.gui.client.service.VolumeDetailsService;
import com.soltevo.transition.gui.server.adapter.ITransitionZapiAdapter;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.LunInformation;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the server side implementation of VolumeDetailsService.
 * 
 * 
 */
@Singleton
public class VolumeDetailsServiceImpl extends AbstractTransitionServiceServlet implements VolumeDetailsService {

    private static final long serialVersionUID = 7965679479560676410L;

    private static final Logger logger = LoggerFactory.getLogger(VolumeDetailsServiceImpl.class);

    /**
     * Marked transient, so the adapter reference is left out if the servlet is serialized.
     */
    private transient ITransitionZapiAdapter tza;

    // Qtree lists
    private static final String QTREE_LIST_ATTRIBUTE = "volumeDetails.qtreeList";

    // Lun lists
    private static final String LUN_LIST_ATTRIBUTE = "volumeDetails.lunList";

    // --------------------- Sort field names for Qtree -------------

    private static final String QTREE_ACTUALPATH = "actualPath";

    private static final String QTREE_QTREENAME = "qtreeName";

    private static final String QTREE_OWNINGVFILER = "owningVfiler";

    private static final String QTREE_STATUS = "status";

    private static final String QTREE_SECURITY = "security";

    private static final String QTREE_EXPORTPATH = "exportPath";

    private static final String QTREE_ACTUALPATH1 = "actualPath";

    // --------------------- Sort field names for Lun -------------

    private static final String LUN_PATH = "path";

    private static final String LUN_SIZE = "size";

    private static final String LUN__USED_SIZE = "usedSize";

    private static final String LUN_TYPE = "type";

    private static final String LUN_IGROUP = "iGroup";

    private static final String LUN_STATE = "state";

    /**
     * The concrete adapter is injected, but it is held through its interface.
     */
    @Inject
    public VolumeDetailsServiceImpl(final TransitionZapiAdapter transitionZapiAdapter) {
        this.tza = transitionZapiAdapter;
    }

    /**
     * Reads a list that a fetching call stored in the session; the elements are cast unchecked,
     * not inspected.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> getSessionList(final String attributeName) {
        final HttpSession session = this.getThreadLocalRequest().getSession();
        final Object value = session.getAttribute(attributeName);
        if (value instanceof List) {
            return (List<T>) value;
        }
        // Nothing stored yet (or a non-list value) yields a new empty list, which gives an empty
        // page with a total of 0.
        return new ArrayList<>();
    }

    @Override
    public CustomPagingLoadResult getAllQtrees(final CustomPagingLoadConfig loadConfig, final String filername,
            final String volume, final String vFiler, final boolean isFetchQtrees) throws TransitionGUIException {

        logger.info("Fetching Qtrees..");
        List<Qtree> qTreeList;
        if (isFetchQtrees) {
            if (logger.isDebugEnabled()) {
                logger.debug("Fetching Qtrees for volume : " + volume);
            }
            qTreeList = tza.getQtreesDetailsList(filername, volume, vFiler);
            // Storing the fetched list lets later calls with isFetchQtrees false page and re-sort
            // without asking the adapter again.
            this.getThreadLocalRequest().getSession().setAttribute(QTREE_LIST_ATTRIBUTE, qTreeList);
        } else {
            qTreeList = getSessionList(QTREE_LIST_ATTRIBUTE);
        }
        // Without a sort field the list keeps the order in which it was fetched or last sorted.
        if (loadConfig != null && loadConfig.getSortField() != null) {
            final String sortField = loadConfig.getSortField();
            if (sortField != null) {
                // The list is sorted in place; when it came from the session, the sorted order
                // stays for later pages. An unrecognised or null direction maps to NONE, which
                // uses the comparator unchanged and so sorts ascending.
                Collections.sort(qTreeList, SortDirection.getSortDirection(loadConfig.getSortDirection()).comparator(
                        new Comparator<Qtree>() {
                            @Override
                            public int compare(final Qtree p1, final Qtree p2) {

                                if (sortField.equals(QTREE_ACTUALPATH)) {
                                    // ObjectUtils.compare ranks null before any non-null value, so
                                    // qtrees missing this field come first in ascending order.
                                    return ObjectUtils.compare(p1.getActualPath(), p2.getActualPath());
                                } else if (sortField.equals(QTREE_QTREENAME)) {
                                    return ObjectUtils.compare(p1.getQtreeName(), p2.getQtreeName());
                                } else if (sortField.equals(QTREE_OWNINGVFILER)) {
                                    return ObjectUtils.compare(p1.getOwningVfiler(), p2.getOwningVfiler());
                                } else if (sortField.equals(QTREE_STATUS)) {
                                    return ObjectUtils.compare(p1.getStatus(), p2.getStatus());
                                } else if (sortField.equals(QTREE_SECURITY)) {
                                    return ObjectUtils.compare(p1.getSecurity(), p2.getSecurity());
                                } else if (sortField.equals(QTREE_EXPORTPATH)) {
                                    return ObjectUtils.compare(p1.getExportPath(), p2.getExportPath());
                                } else if (sortField.equals(QTREE_ACTUALPATH1)) {
                                    if (p1.getActualPath() != null && p2.getActualPath() != null) {
                                        return p1.getActualPath().compareTo(p2.getActualPath());
                                    }
                                }

                                // A field name that matches no branch makes every pair equal, and
                                // Collections.sort is stable, so the order is left as it was.
                                return 0;
                            }

                        }));
            }
        }
        final ArrayList<Qtree> sublist = new ArrayList<>();
        // Worked example: 25 qtrees, offset 20, limit 10 gives limit = min(30, 25) = 25, so rows
        // 20 to 24 are returned.
        final int start = loadConfig.getOffset();
        int limit = qTreeList.size();
        // A limit of 0 or less means no page size, and every row from the offset to the end is
        // returned.
        if (loadConfig.getLimit() > 0) {
            limit = Math.min(start + loadConfig.getLimit(), limit);
        }
        for (int i = loadConfig.getOffset(); i < limit; i++) {
            sublist.add(qTreeList.get(i));
        }
        // The total is the size of the full list, not of the page, so the client can work out how
        // many pages there are.
        final CustomPagingLoadResult pagingLoaderResult = new CustomPagingLoadResult(sublist, loadConfig.getOffset(),
                qTreeList.size());
        if (logger.isDebugEnabled()) {
            logger.debug("Retrieved LUNS..");
        }
        return pagingLoaderResult;
    }

    /**
     * Turns a per-field ascending comparator into the one for the requested direction, for both
     * qtrees and LUNs.
     */
    private enum SortDirection {
        NONE {
            @Override
            public <X> Comparator<X> comparator(final Comparator<X> c) {
                // NONE and ASC give the same order; ASC only adds a wrapper.
                return c;
            }
        },
        ASC {
            @Override
            public <X> Comparator<X> comparator(final Comparator<X> c) {
                return new Comparator<X>() {
                    @Override
                    public int compare(final X o1, final X o2) {
                        return c.compare(o1, o2);
                    }
                };
            }
        },
        DESC {
            @Override
            public <X> Comparator<X> comparator(final Comparator<X> c) {
                return new Comparator<X>() {
                    @Override
                    public int compare(final X o1, final X o2) {
                        // Swapping the arguments reverses the order, so the field's largest value
                        // comes first.
                        return c.compare(o2, o1);
                    }
                };
            }
        };

        /**
         * Matches the constant names exactly and case-sensitively, so "asc" or null both give
         * NONE.
         */
        public static SortDirection getSortDirection(final String name) {
            if (ASC.toString().equals(name)) {
                return ASC;
            } else if (DESC.toString().equals(name)) {
                return DESC;
            } else {
                return NONE;
            }
        }

        public abstract <X> Comparator<X> comparator(Comparator<X> c);
    }

    /**
     * Follows the same fetch-or-reuse, sort and page steps as the qtree method, on the LUN session
     * attribute.
     */
    @Override
    public CustomPagingLoadResult getAllLunDetails(final CustomPagingLoadConfig loadConfig, final String filername,
            final String vfilerName, final String volume, final boolean isFetchQtrees) throws TransitionGUIException {
        logger.info("Fetching LUNS..");
        List<LunInformation> lunList;
        if (isFetchQtrees) {
            if (logger.isDebugEnabled()) {
                logger.debug("Fetching Luns for volume : " + volume);
            }
            // This adapter call takes the vfiler name before the volume, the reverse of the order
            // used for qtrees.
            lunList = tza.fetchLunInformation(filername, vfilerName, volume);
            this.getThreadLocalRequest().getSession().setAttribute(LUN_LIST_ATTRIBUTE, lunList);

        } else {
            lunList = getSessionList(LUN_LIST_ATTRIBUTE);
        }
        if (loadConfig != null && loadConfig.getSortField() != null) {
            final String sortField = loadConfig.getSortField();
            if (sortField != null) {
                Collections.sort(lunList, SortDirection.getSortDirection(loadConfig.getSortDirection()).comparator(
                        new Comparator<LunInformation>() {
                            @Override
                            public int compare(final LunInformation p1, final LunInformation p2) {

                                // For every LUN field a pair is compared only when both values are
                                // non-null; a null on either side makes the pair count as equal.
                                if (sortField.equals(LUN_PATH)) {
                                    if (p1.getPath() != null && p2.getPath() != null) {
                                        return p1.getPath().compareTo(p2.getPath());
                                    }
                                } else if (sortField.equals(LUN_SIZE)) {
                                    if (p1.getSize() != null && p2.getSize() != null) {
                                        return p1.getSize().compareTo(p2.getSize());
                                    }
                                } else if (sortField.equals(LUN__USED_SIZE)) {
                                    if (p1.getUsedSize() != null && p2.getUsedSize() != null) {
                                        return p1.getUsedSize().compareTo(p2.getUsedSize());
                                    }
                                } else if (sortField.equals(LUN_TYPE)) {

                                    if (p1.getType() != null && p2.getType() != null) {
                                        return p1.getType().compareTo(p2.getType());
                                    }
                                } else if (sortField.equals(LUN_IGROUP)) {
                                    if (p1.getiGroup() != null && p2.getiGroup() != null) {
                                        return p1.getiGroup().compareTo(p2.getiGroup());
                                    }

                                } else if (sortField.equals(LUN_STATE)) {
                                    if (p1.getState() != null && p2.getState() != null) {
                                        return p1.getState().compareTo(p2.getState());
                                    }

                                }

                                return 0;
                            }

                        }));
            }
        }
        final ArrayList<LunInformation> sublist = new ArrayList<>();
        final int start = loadConfig.getOffset();
        int limit = lunList.size();
        // Same window rule as for qtrees: 12 LUNs, offset 10, limit 5 gives min(15, 12) = 12, so
        // rows 10 and 11.
        if (loadConfig.getLimit() > 0) {
            limit = Math.min(start + loadConfig.getLimit(), limit);
        }

        for (int i = loadConfig.getOffset(); i < limit; i++) {

            sublist.add(lunList.get(i));
        }
        // This result is built with a null first argument before the page list, a different
        // constructor from the qtree result.
        final CustomPagingLoadResult pagingLoaderResult = new CustomPagingLoadResult(null, sublist,
                loadConfig.getOffset(), lunList.size());

        if (logger.isDebugEnabled()) {
            logger.debug("Retrieved LUNS..");
        }
        return pagingLoaderResult;
    }
}
