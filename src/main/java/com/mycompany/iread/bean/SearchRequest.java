/*
 * Carries the inputs of one keyword search: the keywords, an optional partner filter, and the
 * paging offset and row count. Every field is boxed, so any of them may be left null.
 */
package com.mycompany.iread.bean;

public class SearchRequest {

	private String keywords;
	/**
	 * The tests pass null here and get hits from every partner.
	 */
	private Long partnerId;
	private Integer offset;
	private Integer rows;

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public Long getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(Long partnerId) {
		this.partnerId = partnerId;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getRows() {
		return rows;
	}

	public void setRows(Integer rows) {
		this.rows = rows;
	}

}
