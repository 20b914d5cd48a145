package app.net.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET request: its url and the headers sent with it.
 */
public class HttpRequest {
	private final String url;
	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	public HttpRequest(final String url) {
		this.url = url;
	}

	/**
	 * A header added again under the same name replaces the earlier value.
	 */
	public void addHeader(final String name, final String value) {
		headers.put(name, value);
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}
