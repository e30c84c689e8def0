/*
 * Static helpers that build Solr query fragments as plain strings, inserting the values as given.
 */
package com.mycompany.iread.utils;

import java.util.List;

public class SolrCriteria {

	public static String range(String fieldName, String begin, String end) {
		StringBuffer range = new StringBuffer();
		// Curly braces make both ends exclusive: range("score", "1", "5") gives score :{1 TO 5}.
		range.append(fieldName).append(" :{").append(begin).append(" TO ").append(end).append("}");
		return range.toString();
	}
	
	/**
	 * For field tag and values a, b this gives tag:( a OR b ); an empty list gives an empty
	 * string.
	 */
	public static String in(String fieldName, List<?> list) {
		StringBuffer in = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			Object val = list.get(i);
			if (i == 0) {
				in.append(fieldName + ":( " + val);
			} else {
				in.append(" OR " + val);
			}
			if (i == list.size() - 1) {
				in.append(" )");
			}
		}
		return in.toString();
	}
	
}
