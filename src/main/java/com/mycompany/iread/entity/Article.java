/*
 * A mutable record for one article, with one getter and setter per field.
 * SolrDocumentUtils.toBeanListByT fills it by matching Solr field names to these field names, so
 * renaming a field changes which stored value it receives. Values are set by reflection without
 * conversion, so each field's type must match the Java type that Solr returns for it: a Solr
 * Integer put into the Long partner field would throw. The tests build articles through
 * Example.article and read them back through ArticleIndexSearchService.findListByKeyword.
 */
package com.mycompany.iread.entity;

import java.util.Date;

public class Article {

	/**
	 * The tests list hits by this id and expect them in descending id order.
	 */
	private Long id;
	/**
	 * Body, tag, title and brief are the texts that the keyword search is expected to match. In
	 * the samples, "hello" finds article 1 by its title, 2 by its body, 3 by its tag and 4 by its
	 * brief.
	 */
	private String body;
	private String image;
	private String author;
	/**
	 * Example.article stamps this with the current time, and a test expects the same Date back
	 * from a search after indexing.
	 */
	private Date createdTime;
	private Date lastModified;
	private Integer status;
	private String tag;
	private String title;
	private String brief;
	private Integer score;
	/**
	 * A request's partnerId is compared with this value: "hello" limited to partner 1 drops
	 * article 2, whose partner is 2.
	 */
	private Long partner;
	/**
	 * The tests expect an article with 1 here to stay out of search results: sample 5 has "hello"
	 * as its title but is never returned.
	 */
	private Integer disabled;
	private Integer initScore;
	private Integer review;
	private String fromQk;
	private Long fromArticleId;
	private String fromAuthor;
	private String fromAuthorCompany;
	private String fromUrl;
	private String fromSource;
	private Integer readCoinCount;
	private String fromSpNum;
	private String fromQkCoder;
	private String fromCity;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Long getPartner() {
		return partner;
	}

	public void setPartner(Long partner) {
		this.partner = partner;
	}

	public Integer getDisabled() {
		return disabled;
	}

	public void setDisabled(Integer disabled) {
		this.disabled = disabled;
	}

	public Integer getInitScore() {
		return initScore;
	}

	public void setInitScore(Integer initScore) {
		this.initScore = initScore;
	}

	public Integer getReview() {
		return review;
	}

	public void setReview(Integer review) {
		this.review = review;
	}

	public String getFromQk() {
		return fromQk;
	}

	public void setFromQk(String fromQk) {
		this.fromQk = fromQk;
	}

	public Long getFromArticleId() {
		return fromArticleId;
	}

	public void setFromArticleId(Long fromArticleId) {
		this.fromArticleId = fromArticleId;
	}

	public String getFromAuthor() {
		return fromAuthor;
	}

	public void setFromAuthor(String fromAuthor) {
		this.fromAuthor = fromAuthor;
	}

	public String getFromAuthorCompany() {
		return fromAuthorCompany;
	}

	public void setFromAuthorCompany(String fromAuthorCompany) {
		this.fromAuthorCompany = fromAuthorCompany;
	}

	public String getFromUrl() {
		return fromUrl;
	}

	public void setFromUrl(String fromUrl) {
		this.fromUrl = fromUrl;
	}

	public String getFromSource() {
		return fromSource;
	}

	public void setFromSource(String fromSource) {
		this.fromSource = fromSource;
	}

	public Integer getReadCoinCount() {
		return readCoinCount;
	}

	public void setReadCoinCount(Integer readCoinCount) {
		this.readCoinCount = readCoinCount;
	}

	public String getFromSpNum() {
		return fromSpNum;
	}

	public void setFromSpNum(String fromSpNum) {
		this.fromSpNum = fromSpNum;
	}

	public String getFromQkCoder() {
		return fromQkCoder;
	}

	public void setFromQkCoder(String fromQkCoder) {
		this.fromQkCoder = fromQkCoder;
	}

	public String getFromCity() {
		return fromCity;
	}

	public void setFromCity(String fromCity) {
		this.fromCity = fromCity;
	}

}
