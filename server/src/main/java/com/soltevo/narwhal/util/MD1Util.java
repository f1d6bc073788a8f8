package com.soltevo.narwhal.util;

/**
 * Utility functions for Kingman equation derived calculations,
 * with MD1 disk modeling. This is required to calculate disk 
 * queues from Utilization Avg Busy, and other conversion.
 * 
 *
 */
public class MD1Util {
	
	/* cap runaway queue size at thousands, not billions. */
	private static final double MaxDiskQueue=1000.0;
 	
	private MD1Util()
	{
		
	}
	
	/**
	 * Return an estimate of utilization given Disk Queue,
	 * using MD1 disk model. u = q + 1 - sqrt(q^2 + 1).
	 * 
	 * @param q The estimate queue for the disk
	 * @return The estimate utilization of the disk
	 */
	private static double getMD1Utilization(double q)
	{
		// Inverse of the queue formula below for q >= 0: q = 0 gives 0, and u approaches 1 as q
		// grows.
		return q + 1.0 - Math.sqrt(Math.pow(q, 2.0) + 1.0);
	}
	
	public static double calcMD1Utilization(double q)
	{
		return getMD1Utilization(q);
	}
	
	public static float calcMD1Utilization(float q)
	{
		double util;
		util=getMD1Utilization(q);
		return (float)util;
	}
	
	/**
	 * Return an estimated device/disk queue size given measured utilization [u],
	 * using MD1 simulation (Kingman Equation). Let X = u/(1-u); 
	 * return [Q = u + u*X/2].
	 * 
	 * @param u the measured disk utilization, range 0 .. 1
	 * @return the estimated disk queue size
	 */
	private static double getMD1Queue(double u) {
		
		// Utilization at or above 1 makes the formula divide by zero or turn negative, so it is
		// capped.
		if (u>=1.0) return MaxDiskQueue;
		// Example: u = 0.5 gives 0.5 + 0.25 / 1.0 = 0.75.
		return (u + ((u*u)/(2.0*(1.0 - u))));
		
	}
	
	public static double calcMD1Queue(double u) {
		return getMD1Queue(u);
	}
	
	/**
	 * Return an estimated device/disk queue size given measured utilization,
	 * using MD1 simulation (Kingman Equation).
	 * 
	 * @param u The measured disk utilization, range 0 .. 1
	 * @return The estimated disk queue size 
	 */
	public static float calcMD1Queue(float u) {
		double queue;
		queue=getMD1Queue(u);
		return (float)queue;
	}
	
	/**
	 * Given disk utilization percent value, returns the utilization queue
	 * number. 
	 *  
	 * @param percentUtil
	 * @return
	 */
	public static float md1QueueFromUtil(float percentUtil) {
		// Takes a percentage, so 50 becomes 0.5 and yields a queue of 0.75.
		double queue = calcMD1Queue(percentUtil/100);
		return (float) queue;
	}

}
