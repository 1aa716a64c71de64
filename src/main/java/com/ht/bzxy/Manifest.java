package com.ht.bzxy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
	/**
	 * Permission name the pay SDK declares, kept here as a constant.
	 */
	public static final class permission {
		public static final String JOLOPAY="com.jolopay.permission.JOLOPAY";
	}
}
