package com.soltevo.narwhal.workload;

import com.soltevo.narwhal.topology.ITopologyNode;

import java.util.List;
import java.util.Map;

/**
 * Strategy which takes a set of values associated with a 
 * set of topological nodes and transforms them into a 
 * derived set of values but over a lower level of the topology.<br/>
 * <p>For example:<br/>
 * A set of entities values per controller transform into a set of values
 * of derived set of entities values per cluster. For example, if the
 * entity is lun, luns over a set of controller to the luns over a cluster.<br/>
 * </p>
 * <i>NOTE:</i> The transformed values may be of equal or lesser cardinality then the
 * original values. For example, given equal distribution, the source values
 * becomes the transformed values.
 * 
 * <br/><i>NOTE:</i> This class should remain generic. If more specific behavior is required
 * then it should be extended.
 * 
 *
 * @param <E> the statistic type
 * @param <T> the source topology node type
 */
public interface StatisticsSplitStrategy <E extends Enum<E>, T extends Enum<T>>{
	
	/**
	 * Splits the parent node statistics equally or based on the ratio of child node statistics volume to total statistics volume
	 * 
	 * @param enumClass
	 * 			The class of the enum modelling the statistics to be computed.
	 * 
	 * @param statsByNodes
	 *            A map of child nodes to statistic lists
	 * @param pushUpStats
	 *            The parent push up statistics
	 * @return A map of child nodes to split statistic lists.
	 */
	Map<ITopologyNode<T>, List<Sample<E>>> splitStatistics(
				     Class<E> enumClass,
					 final Map<ITopologyNode<T>, List< Sample<E>>> statsByNodes, 
					 final List<Sample<E>> pushUpStats);
}
