package be.velledex.tabcore.util;

public class HttpResponse {
	/**
	 * Response body
	 */
	private String body = "";
	/**
	 * Status code
	 */
	private int statusCode = 0;
	/**
	 * Headers
	 */
	private String[] headers = new String[0];

	/**
	 * Constructor
	 * 
	 * @param body
	 *            Response body
	 * @param statusCode
	 *            Response code
	 * @param headers
	 *            Headers
	 */
	public HttpResponse(String body, int statusCode, String[] headers) {
		this.body = body;
		this.statusCode = statusCode;
		this.headers = headers;
	}

	public String getBody() {
		return body;
	}

}
