/*
 * Starts an embedded Solr and builds the Spring context over a single-thread pool, then indexes
 * the six samples at once so that every test sees them. The tests then check indexing, keyword
 * search with partner filtering and paging, behaviour with no server, and the SolrCriteria clause
 * builders. After background indexing, a test submits an empty task and blocks on it. Because the
 * pool has one thread, that task runs only after the indexing tasks. All tests share one index, so
 * new articles use ids and words that no sample has.
 */
package com.mycompany.iread;

import static com.mycompany.iread.Example.article;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.mycompany.iread.entity.Article;
import com.mycompany.iread.service.impl.ArticleIndexCreateService;
import com.mycompany.iread.service.impl.ArticleIndexSearchService;
import com.mycompany.iread.utils.SolrCriteria;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

public class ArticleIndexServiceTest {

	// one thread: a task submitted last ends last
	private static ExecutorService pool = Executors.newSingleThreadExecutor();
	private static ArticleIndexCreateService createService;
	private static ArticleIndexSearchService searchService;

	@BeforeClass
	public static void start() throws Exception {
		Example.startSolr();
		ApplicationContext context = Example.context(pool);
		createService = context.getBean(ArticleIndexCreateService.class);
		searchService = context.getBean(ArticleIndexSearchService.class);
		createService.indexListsWithoutTask(Example.samples());
	}

	/**
	 * Keeps only the hit ids in result order, so the assertions check the order as well.
	 */
	private static List<Long> ids(String keywords, Long partnerId, Integer offset, Integer rows) {
		List<Article> hits = searchService.findListByKeyword(Example.request(keywords, partnerId, offset, rows));
		return hits.stream().map(Article::getId).collect(Collectors.toList());
	}

	@Test
	public void indexStoresOneArticleInTheBackground() throws Exception {
		Article article = article(101L, "lark", "", "", "", 3L, 0);
		createService.index(article);
		pool.submit(() -> { }).get();
		Article hit = searchService.findListByKeyword(Example.request("lark", null, 0, 10)).get(0);
		assertEquals("lark", hit.getTitle());
		assertEquals(Long.valueOf(3), hit.getPartner());
		assertEquals(article.getCreatedTime(), hit.getCreatedTime());
	}

	@Test
	public void indexListsStoresEveryArticle() throws Exception {
		createService.indexLists(asList(article(102L, "owl", "", "", "", 4L, 0), article(103L, "owl", "", "", "", 4L, 0)));
		pool.submit(() -> { }).get();
		assertEquals(asList(103L, 102L), ids("owl", null, 0, 10));
		// No wait is needed here: this search is expected to see the article as soon as the call
		// returns.
		createService.indexListsWithoutTask(asList(article(104L, "wren", "", "", "", 4L, 0)));
		assertEquals(asList(104L), ids("wren", null, 0, 10));
	}

	@Test
	public void findListByKeywordFiltersAndPages() {
		// Each of the four hits has "hello" in a different field. Sample 5 also has it but is
		// disabled.
		assertEquals(asList(4L, 3L, 2L, 1L), ids("hello", null, 0, 10));
		assertEquals(asList(4L, 3L, 1L), ids("hello", 1L, 0, 10));
		// Empty keywords are expected to match every enabled article of partner 1, including 6,
		// which has no "hello".
		assertEquals(asList(6L, 4L, 3L, 1L), ids("", 1L, 0, 10));
		// Parentheses from query syntax must still search: only sample 2's body holds "(sun)".
		assertEquals(asList(2L), ids("(sun)", null, 0, 10));
		// Offset 1 skips 4 from the list 4, 3, 2, 1, and rows 2 keeps the next two.
		assertEquals(asList(3L, 2L), ids("hello", null, 1, 2));
	}

	@Test
	public void findListByKeywordReturnsEmptyListWithoutSolr() {
		String url = System.getProperty("solr.url");
		// Rewrites ":PORT/" to ":1/", where nothing listens. The search is expected to return an
		// empty list instead of throwing, which relies on it reading solr.url on each call.
		System.setProperty("solr.url", url.replaceFirst(":\\d+/", ":1/"));
		try {
			assertEquals(asList(), ids("hello", null, 0, 10));
		} finally {
			// Restores the real URL so that later tests can still reach Solr.
			System.setProperty("solr.url", url);
		}
	}

	@Test
	public void solrCriteriaGivesClauses() {
		assertEquals("score :{1 TO 5}", SolrCriteria.range("score", "1", "5"));
		assertEquals("partner:( 1 OR 2 )", SolrCriteria.in("partner", asList(1, 2)));
	}

}
