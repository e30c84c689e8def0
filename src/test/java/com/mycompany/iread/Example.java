/*
 * main runs the whole flow outside JUnit, and the other methods are the helpers the tests reuse.
 * It indexes sample 1 through index, samples 2–3 through indexLists and samples 4–6 through
 * indexListsWithoutTask. It then shuts down the two-thread pool and waits up to a minute, so
 * background indexing finishes before it searches for args[0], filtered by the partner in args[1]
 * when that is given.
 */
package com.mycompany.iread;

import com.mycompany.iread.bean.SearchRequest;
import com.mycompany.iread.entity.Article;
import com.mycompany.iread.service.impl.ArticleIndexCreateService;
import com.mycompany.iread.service.impl.ArticleIndexSearchService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.apache.solr.client.solrj.embedded.JettySolrRunner;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.task.TaskExecutor;

/** Indexes sample articles into a Solr started here and searches them. */
public class Example {

	public static void main(String[] args) throws Exception {
		JettySolrRunner solr = startSolr();
		ExecutorService pool = Executors.newFixedThreadPool(2);
		AnnotationConfigApplicationContext context = context(pool);
		ArticleIndexCreateService createService = context.getBean(ArticleIndexCreateService.class);
		List<Article> samples = samples();
		createService.index(samples.get(0));
		createService.indexLists(samples.subList(1, 3));
		createService.indexListsWithoutTask(samples.subList(3, 6));
		pool.shutdown();
		pool.awaitTermination(1, TimeUnit.MINUTES);
		// args[0] is required. Without it this throws ArrayIndexOutOfBoundsException.
		SearchRequest request = request(args[0], args.length > 1 ? Long.valueOf(args[1]) : null, null, null);
		for (Article hit : context.getBean(ArticleIndexSearchService.class).findListByKeyword(request)) {
			System.out.println(hit.getId() + "\t" + hit.getTitle() + "\t" + hit.getPartner() + "\t" + hit.getCreatedTime());
		}
		context.close();
		solr.stop();
	}

	public static JettySolrRunner startSolr() throws Exception {
		File home = Files.createTempDirectory("solr").toFile();
		// Solr writes into this fresh copy, not into src/main/solr. The path is relative, so run
		// from the project root.
		FileUtils.copyDirectory(new File("src/main/solr"), home);
		// Port 0 lets Jetty choose a free port, which is read back after start.
		JettySolrRunner solr = new JettySolrRunner(home.getPath(), "/solr", 0);
		solr.start();
		System.setProperty("solr.url", "http://localhost:" + solr.getLocalPort() + "/solr/article");
		return solr;
	}

	public static AnnotationConfigApplicationContext context(ExecutorService pool) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// Registers the caller's pool as the bean named taskExecutor before refresh, so the
		// scanned services exist with background indexing on a pool that the caller can drain or
		// wait on.
		context.getBeanFactory().registerSingleton("taskExecutor", (TaskExecutor) pool::execute);
		context.scan("com.mycompany.iread");
		context.refresh();
		return context;
	}

	public static List<Article> samples() {
		// The tests depend on these six: "hello" appears in a different field in each of 1–4, 5
		// has it but is disabled, 6 has none, and only 2 has partner 2.
		return Arrays.asList(article(1L, "hello solr", "", "", "", 1L, 0), article(2L, "天气", "晴, hello (sun)", "", "", 2L, 0),
				article(3L, "", "", "hello", "", 1L, 0), article(4L, "", "", "", "say hello", 1L, 0),
				article(5L, "hello", "", "", "", 1L, 1), article(6L, "其他", "", "", "", 1L, 0));
	}

	public static Article article(Long id, String title, String body, String tag, String brief, Long partner, int disabled) {
		Article article = new Article();
		article.setId(id);
		article.setTitle(title);
		article.setBody(body);
		article.setTag(tag);
		article.setBrief(brief);
		article.setPartner(partner);
		article.setDisabled(disabled);
		article.setCreatedTime(new Date());
		return article;
	}

	public static SearchRequest request(String keywords, Long partnerId, Integer offset, Integer rows) {
		SearchRequest request = new SearchRequest();
		request.setKeywords(keywords);
		request.setPartnerId(partnerId);
		request.setOffset(offset);
		request.setRows(rows);
		return request;
	}

}
