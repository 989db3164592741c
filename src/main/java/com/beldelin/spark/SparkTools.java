/*
 * String helper: true for null or zero length, while text of only spaces counts as not empty.
 */
package com.beldelin.spark;

public final class SparkTools {
	private SparkTools() {
	}

	public static boolean IsNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
