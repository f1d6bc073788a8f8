/*
 * Converts byte counts to and from kilobytes using the ByteMultiple.KB multiplier, returning null
 * for null input.
 */
package com.soltevo.dfm.common.util;

import com.soltevo.common.number.ByteMultiple;

public class NumberConversions {
	private NumberConversions() {
		
	}
	
	public static Long kilobytesToBytes(Long kBytes) {
		return kBytes != null ? kBytes * ByteMultiple.KB.getMultiplier() : null;
	}
	
	public static Long bytesToKilobytes(Long bytes) {
		if(bytes == null) {
			return null;
		}
		long kBytes = bytes / ByteMultiple.KB.getMultiplier();
		
		// Rounds a partial kilobyte up, so a count one byte past an exact multiple gives one more
		// kilobyte; the Double overload divides without rounding.
		return (bytes % ByteMultiple.KB.getMultiplier() == 0) ? kBytes : kBytes + 1;
	}
	
	public static Double bytesToKilobytes(Double bytes) {
		if(bytes == null) {
			return null;
		}
		
		return bytes / ByteMultiple.KB.getMultiplier();
	}
}
