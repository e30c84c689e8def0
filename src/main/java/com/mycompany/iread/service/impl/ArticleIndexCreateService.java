/*
 * Converts Article entities into Solr input documents and sends them to the Solr core named by the
 * configuration property solr.url, committing after each add. index and indexLists hand the work
 * to the injected TaskExecutor so the caller does not wait for it, while indexListsWithoutTask
 * runs on the calling thread. All three get the single client cached in SolrClientUtil. Failures
 * are only logged, so callers get no sign that indexing failed.
 */
package com.mycompany.iread.service.impl;

import com.appleframework.config.core.PropertyConfigurer;
import com.mycompany.iread.entity.Article;
import com.mycompany.iread.utils.SolrClientUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;

@Service("articleIndexCreateService")
public class ArticleIndexCreateService {

	private static Log logger = LogFactory.getLog(ArticleIndexCreateService.class);

	/**
	 * Runs the jobs queued by index and indexLists; whether they run on another thread depends on
	 * the executor Spring injects.
	 */
	@Autowired
	private TaskExecutor taskExecutor;

	/**
	 * 索引单个新闻
	 */
	public void index(final Article article) {
		// Returns once the executor accepts the task; any exception inside run is caught and
		// logged, so it never reaches the caller.
		taskExecutor.execute(new Runnable() {
			public void run() {
				try {
					// The URL is read on every call, but SolrClientUtil keeps the client built
					// from the first URL it saw.
					String url = PropertyConfigurer.getString("solr.url", "http://203.0.113.10:8983/solr/article");
					SolrClient client = SolrClientUtil.getSolrClient(url);
					client.add(tranToSolrDocument(article));
					// Commits right after the add so the new document becomes visible to searches.
					client.commit();
				} catch (Exception e) {
					logger.error("Index article", e);
				}
			}
		});
	}

	/**
	 * Does the same work as indexLists but blocks until the add and commit finish; a null list
	 * throws inside tranToSolrDocumentList, and that exception is caught and logged here.
	 */
	public void indexListsWithoutTask(List<Article> list) {
		try {
			String url = PropertyConfigurer.getString("solr.url", "http://203.0.113.10:8983/solr/article");
			SolrClient client = SolrClientUtil.getSolrClient(url);
			client.add(tranToSolrDocumentList(list));
			client.commit();
		} catch (Exception e) {
			logger.error("Index article", e);
		}
	}

	/**
	 * 索引多个新闻
	 */
	public void indexLists(final List<Article> list) {
		// Sends the whole list as one add request followed by one commit; the list is read when
		// the task runs, not when it is queued.
		taskExecutor.execute(new Runnable() {
			public void run() {
				try {
					String url = PropertyConfigurer.getString("solr.url", "http://203.0.113.10:8983/solr/article");
					SolrClient client = SolrClientUtil.getSolrClient(url);
					client.add(tranToSolrDocumentList(list));
					client.commit();
				} catch (Exception e) {
					logger.error("Index article", e);
				}
			}
		});
	}

	/**
	 * Builds one Solr document per article, naming each field after the Article getter that
	 * supplies it.
	 */
	private SolrInputDocument tranToSolrDocument(Article article) {
		SolrInputDocument record = new SolrInputDocument();
		record.setField("id", article.getId());
		record.setField("body", article.getBody());
		record.setField("image", article.getImage());
		record.setField("author", article.getAuthor());
		record.setField("createdTime", article.getCreatedTime());
		record.setField("lastModified", article.getLastModified());
		record.setField("status", article.getStatus());
		record.setField("tag", article.getTag());
		record.setField("title", article.getTitle());
		record.setField("brief", article.getBrief());
		record.setField("score", article.getScore());
		record.setField("partner", article.getPartner());
		record.setField("disabled", article.getDisabled());
		record.setField("initScore", article.getInitScore());
		record.setField("review", article.getReview());
		record.setField("fromQk", article.getFromQk());
		record.setField("fromArticleId", article.getFromArticleId());
		record.setField("fromAuthor", article.getFromAuthor());
		record.setField("fromAuthorCompany", article.getFromAuthorCompany());
		record.setField("fromUrl", article.getFromUrl());
		record.setField("fromSource", article.getFromSource());
		record.setField("readCoinCount", article.getReadCoinCount());
		record.setField("fromQkName", article.getFromQk());
		record.setField("fromSpNum", article.getFromSpNum());
		record.setField("fromQkCoder", article.getFromQkCoder());
		record.setField("fromCity", article.getFromCity());
		return record;
	}

	/**
	 * Keeps the input order; an empty list gives an empty result.
	 */
	private List<SolrInputDocument> tranToSolrDocumentList(List<Article> list) {
		List<SolrInputDocument> solrDocumentList = new ArrayList<SolrInputDocument>();
		for (Article article : list) {
			solrDocumentList.add(tranToSolrDocument(article));
		}
		return solrDocumentList;
	}

}
