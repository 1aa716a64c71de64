/*
 * Splits strings on a literal separator, keeping empty fields.
 */
package com.ht.util;

import java.util.ArrayList;

/**
 * 字符串工具
 */
public class ExtAPI {

	/**
	 * Splits text on the literal separator (not a regex) and keeps every field, empty ones too:
	 * "a,,b," gives "a", "", "b", "". A null text gives no field.
	 */
	public static String[] split(String text, String separator) {
		if (text == null) {
			return new String[0];
		}
		ArrayList<String> fields = new ArrayList<String>();
		int start = 0;
		int end;
		while ((end = text.indexOf(separator, start)) >= 0) {
			fields.add(text.substring(start, end));
			// The scan moves past the whole separator, so multi-character separators work: "a--b"
			// split on "--" gives "a" and "b".
			start = end + separator.length();
		}
		// The remainder after the last separator is always added, so text with no separator gives
		// one field and "" gives one empty field.
		fields.add(text.substring(start));
		return fields.toArray(new String[fields.size()]);
	}
}
