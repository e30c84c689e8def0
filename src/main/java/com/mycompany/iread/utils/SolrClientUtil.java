/*
 * Holds one static SolrClient, built lazily from the first URL passed to getSolrClient; later
 * calls get that client whatever URL they pass.
 */
package com.mycompany.iread.utils;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.impl.HttpSolrClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolrClientUtil {

	private static Logger logger = LoggerFactory.getLogger(SolrClientUtil.class);

	private static SolrClient client;
	
	public static SolrClient getSolrClient(String url){
		if(client == null){
			try {
				create(url);
			} catch (Exception e) {
				logger.error(e.getMessage());
			}
		}
		return client;
	}
	
	/**
	 * Replaces the cached client, so a direct call switches every later caller to the new URL.
	 */
	public static void create(String url){
		client = new HttpSolrClient(url);	
	}
	
	
}
