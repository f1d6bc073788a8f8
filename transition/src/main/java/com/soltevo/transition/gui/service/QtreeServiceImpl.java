/*
 * Serves the qtrees of one volume as sorted, paged results, and reports a volume's used space
 * split into data and snapshot parts. getAllQtrees reloads the shared list from VolumeBO when
 * asked to, or when the filer, volume and vFiler differ from the last fetch. It then sorts that
 * list in place by the requested field and direction and copies out the rows for the requested
 * offset and limit. The cached list and its key are instance state on a singleton, so the method
 * is synchronized and each call's reload, sort and slice run without interleaving.
 * getVolumeDetailedUsedSize asks for data and snapshot sizes separately and adds them.
 */
package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.gui.bo.VolumeBO;
import com.soltevo.transition.gui.client.service.QtreeDetailsService;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.Qtree;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VolGridInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class QtreeServiceImpl extends AbstractTransitionServiceServlet implements QtreeDetailsService {

    public static final Logger logger = LoggerFactory.getLogger(QtreeServiceImpl.class);

    private static final long serialVersionUID = -8558964982891876805L;
	/**
	 * The list outlives a single call and is shared by every request this singleton serves; later
	 * calls with isFetchQtrees false page and sort whatever the last fetch left here, as long as
	 * that fetch was for the same filer, volume and vFiler.
	 */
	private List<Qtree> qTreeList = new ArrayList<Qtree>();
	/**
	 * Filer, volume and vFiler of the list now in qTreeList, null until the first load succeeds;
	 * it is reset to null before each reload, so if the load throws, the next call fetches again
	 * instead of trusting the emptied list.
	 */
	private List<String> fetchedFor;
	private VolumeBO volumeBO;
	
	@Inject
	public QtreeServiceImpl(VolumeBO volumeBO) {
		this.volumeBO = volumeBO;
	}
	@Override
	public synchronized CustomPagingLoadResult getAllQtrees(CustomPagingLoadConfig loadConfig, String filername, 
	        String volume, String vFiler, boolean isFetchQtrees) throws TransitionGUIException {
		// List.equals compares element by element and treats nulls as equal, so ("f1","vol0",null)
		// after a fetch for ("f1","vol0",null) reuses the cache, while ("f1","vol1",null) reloads.
		if(isFetchQtrees || !Arrays.asList(filername, volume, vFiler).equals(fetchedFor))
		{
		    qTreeList.clear();
		    fetchedFor = null;
		    //Load the Qtree list
		    logger.info("getAllQtrees : Loads all Qtrees");
		    qTreeList = this.getVolumeBO().getQtreesDetailsList(filername,volume,vFiler);    
		    fetchedFor = Arrays.asList(filername, volume, vFiler);
		}	
		if(loadConfig != null && loadConfig.getSortField() != null)
		{
		    final String sortField = loadConfig.getSortField();
			if(sortField != null) 
			{
			    // The direction string picks ASC, DESC or NONE, which wraps the field comparator;
			    // Collections.sort is stable and sorts the cached list itself, so this order stays
			    // in place for later calls that skip sorting.
			    Collections.sort(qTreeList,SortDirection.getSortDirection(loadConfig.getSortDirection())
			            .comparator(new Comparator<Qtree>() {

			        @Override
			        public int compare(Qtree first, Qtree second) {
			            // A field name that matches none of the branches compares as equal, so
			            // those rows keep their relative order under the stable sort; null values
			            // sort before non-null ones.
			            if (sortField.equals("actualPath")) {
			                return ObjectUtils.compare(first.getActualPath(), second.getActualPath());
			            } else if (sortField.equals("qtreeName")) {
			                return ObjectUtils.compare(first.getQtreeName(), second.getQtreeName());
			            } else if (sortField.equals("owningVfiler")) {
			                return ObjectUtils.compare(first.getOwningVfiler(), second.getOwningVfiler());
			            }
			            else if (sortField.equals("status")) {
			                return ObjectUtils.compare(first.getStatus(), second.getStatus());
			            }
			            else if (sortField.equals("security")) {
			                return ObjectUtils.compare(first.getSecurity(), second.getSecurity());
			            }
			            else if (sortField.equals("exportPath")) {
			                return ObjectUtils.compare(first.getExportPath(), second.getExportPath());
			            }
			            else if (sortField.equals("actualPath")) {
			                if (first.getActualPath() != null && second.getActualPath() != null) {
			                    return first.getActualPath().compareTo(second.getActualPath());
			                }
			            }
			            return 0;
			        }

                }));
			}

		}
		ArrayList<Qtree> sublist = new ArrayList<Qtree>();
		// Paging window: start is the offset, and the end is the list size, or min(offset + limit,
		// size) when a positive limit is given. With 25 qtrees, offset 20 and limit 10 the end is
		// min(30, 25) = 25, so rows 20 to 24 are returned; a limit of 0 returns everything from
		// the offset on, and an offset at or past the size gives an empty page.
		int start = loadConfig.getOffset();
		int limit = qTreeList.size();
		if (loadConfig.getLimit() > 0) {
			limit = Math.min(start + loadConfig.getLimit(), limit);
		}
		for (int i = loadConfig.getOffset(); i < limit; i++) {
			sublist.add(qTreeList.get(i));
		}
		// The full list size goes back with the page so the client can work out how many pages
		// there are.
		return new CustomPagingLoadResult(sublist, loadConfig.getOffset(), qTreeList.size());
	}

    @Override
    public VolGridInfo getVolumeDetailedUsedSize(String volumeName, String hostName, String vfilerName) throws TransitionGUIException {
       VolGridInfo gridInfo= new VolGridInfo();        
       logger.info("getVolumeDetailedUsedSize : Returns Volume used size including snapshot size");
       // Both sizes start at zero so that an offline or restricted volume still yields a result;
       // if only the snapshot call fails with those codes, the data size already read is kept and
       // the snapshot size stays zero.
       BigDecimal dataSize = new BigDecimal(0);
       BigDecimal snapShotSize = new BigDecimal(0);
       
       try {
           dataSize = this.getVolumeBO().getVolumeUsedDataSize(volumeName, hostName, vfilerName);
           snapShotSize = this.getVolumeBO().getVolumeSnapShotSize(volumeName, hostName, vfilerName);
       } catch (TransitionGUIException e) {
           // 13040 and 13042: volume is offline or restricted
           if (e.getErrorCode() == 13040 || e.getErrorCode() == 13042) {
               logger.info("getVolumeDetailedUsedSize : Volume is offline/restricted");
           } else {
               TransitionGUIExceptionHandler.logStackTrace(e);
               // Any other error code is logged with its stack trace and rethrown unchanged, so no
               // partial VolGridInfo is returned.
               throw e;
           }
       }
       gridInfo.setDataSpace(dataSize);
       gridInfo.setSnapshotCopySpace(snapShotSize);
       BigDecimal totalSize = new BigDecimal(0);
       // Total used space is data plus snapshot, e.g. 40 + 10 = 50, added as BigDecimal so no
       // precision is lost.
       totalSize = totalSize.add(dataSize).add(snapShotSize);
       gridInfo.setTotalUsedSpace(totalSize);
        return gridInfo;
    }
    
    /**
     * private enum for sorting
     * 
     */
    private enum SortDirection {
        /**
         * NONE hands back the field comparator unchanged, so a request without a known direction
         * still sorts ascending by that field.
         */
        NONE {
          public Comparator comparator(Comparator c) {
              return c;
          }
        },
        ASC {
            public <X> Comparator<X> comparator(final Comparator<X> c) {
              return new Comparator<X>() {
                    public int compare(X o1, X o2) {
                        return c.compare(o1, o2);
                    }
                };
            }
        },
        /**
         * Descending order comes from swapping the arguments rather than negating the result,
         * which avoids the overflow of negating Integer.MIN_VALUE.
         */
        DESC {
            public <X> Comparator<X> comparator(final Comparator<X> c) {
                return new Comparator<X>() {
                    public int compare(X o1, X o2) {
                        return c.compare(o2, o1);
                  }
                };
            }
        };
    
        /**
         * Matches the constant names "ASC" and "DESC" exactly and case-sensitively; null or any
         * other string yields NONE.
         */
        public static SortDirection getSortDirection(String name) {
            if(ASC.toString().equals(name)){
            	return ASC;
            }
            if(DESC.toString().equals(name)){
            	return DESC;
            }
            return NONE;
        }
        public abstract <X> Comparator<X> comparator(Comparator<X> c);
    }

	private VolumeBO getVolumeBO() {
		return this.volumeBO;
	}

	
	
}
