/*
 * Turns each Solr document, in list order, into a new bean made with the no-argument constructor.
 * Only the fields declared on clazz itself are considered, not inherited ones, and a field with no
 * matching key keeps its default value.
 */
package com.mycompany.iread.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;

public class SolrDocumentUtils {

	public static <T> List<T> toBeanListByT(SolrDocumentList documentList, Class<T> clazz) throws Exception {
		List<T> list = new ArrayList<T>();
		for (SolrDocument document : documentList) {
			T bean = clazz.newInstance();
			for (Field field : clazz.getDeclaredFields()) {
				if (document.containsKey(field.getName())) {
					field.setAccessible(true);
					// A value whose type doesn't fit the field makes set throw, and that ends the
					// whole conversion.
					field.set(bean, document.getFieldValue(field.getName()));
				}
			}
			list.add(bean);
		}
		return list;
	}

}
