/*
 * Builds a Solr query that always requires disabled:0 and can narrow the results to one partner
 * and to a keyword found anywhere in body, tag, title or brief. It then applies paging and a sort,
 * and maps the hits back to Article objects. Unlike the indexing service, it opens its own
 * HttpSolrClient on each call.
 */
package com.mycompany.iread.service.impl;

import com.appleframework.config.core.PropertyConfigurer;
import com.mycompany.iread.bean.SearchRequest;
import com.mycompany.iread.entity.Article;
import com.mycompany.iread.utils.SolrDocumentUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.impl.HttpSolrClient;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.util.ClientUtils;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.StringUtils;
import org.springframework.stereotype.Service;

@Service("articleIndexSearchService")
public class ArticleIndexSearchService {

    
    /**
     * Every query starts from this clause, so disabled articles never match; the trailing space
     * separates it from the AND clauses added after it.
     */
    private static String baseQuery = "disabled:0 ";
    
    public List<Article> findListByKeyword(SearchRequest request){
        String keyword = request.getKeywords();
        
        List<Article> list = new ArrayList<Article>();
        SolrQuery sQuery = new SolrQuery();
        
        StringBuffer para = new StringBuffer();
        para.append(baseQuery);
        //增加partner = partnerId 的条件
        if (null != request.getPartnerId()) {
        	// With partner 7 and keyword foo, the query becomes disabled:0 AND partner : 7 AND (
        	// body : *foo* OR tag : *foo* OR title : *foo* OR brief : *foo* ).
        	para.append(" AND partner : " + request.getPartnerId() + " ");
        }
        //拼接将关键字
        if (!StringUtils.isEmpty(keyword)) {
        	// Escaping makes Solr special characters literal, and the stars around the keyword
        	// turn each clause into a substring wildcard match.
        	keyword = ClientUtils.escapeQueryChars(keyword);
	        para.append(" AND ( body : *" + keyword
	                 + "* OR tag : *" + keyword
	                 + "* OR title : *" + keyword
	                 + "* OR brief : *" + keyword + "* )");
        } 
        sQuery.setQuery(para.toString());
        // Offset and rows from the request become the start and page size; sorting by id
        // descending returns the highest ids first.
        sQuery.setStart(request.getOffset());
        sQuery.setRows(request.getRows());
        sQuery.addSort("id", SolrQuery.ORDER.desc);
        
		String url = PropertyConfigurer.getString("solr.url", "http://203.0.113.10:8983/solr/article");
        SolrClient client = new HttpSolrClient(url);
        try {
            QueryResponse result =  client.query(sQuery);
            SolrDocumentList documentList = result.getResults();
            list = SolrDocumentUtils.toBeanListByT(documentList, Article.class);
            client.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
