package com.appleframework.config.core;

/** Stand-in for apple-config, which no registry serves: reads Java system properties. */
public class PropertyConfigurer {

	public static String getString(String key, String defaultValue) {
		return System.getProperty(key, defaultValue);
	}

}
