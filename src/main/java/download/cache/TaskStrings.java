/*
 * Holds the text pieces a download task builds into file names, request headers, Range values and
 * log lines, each kept as bytes and turned into text when read. Several pairs hold equal text, one
 * for the first request and one for a retry, so changing one leaves the other as it is.
 */
package download.cache;

/**
 * Words DownloadTask reads through XorCipher.decodeString. They hold no hidden text: each is the
 * plain bytes of its words.
 */
class TaskStrings {
	/**
	 * tempSuffix and partialSuffix name the same side file: writeStream writes it and
	 * getLocalLength measures it.
	 */
	public static final byte[] tempSuffix = ".part".getBytes();
	public static final byte[] partialSuffix = ".part".getBytes();
	public static final byte[] writeMode = "rw".getBytes();
	/**
	 * A server answering Accept-Ranges: bytes states that it takes Range requests.
	 */
	public static final byte[] acceptRangesKey = "Accept-Ranges".getBytes();
	public static final byte[] acceptRangesValue = "bytes".getBytes();
	/**
	 * A Content-Range value takes the form bytes 4096-9999/10000, with - between the start and end
	 * and / before the total.
	 */
	public static final byte[] contentRangeKey = "Content-Range".getBytes();
	public static final byte[] rangeSeparator = "-".getBytes();
	public static final byte[] rangeHeader = "Range".getBytes();
	/**
	 * Around an offset these give the open-ended form bytes=4096-, which asks for every byte from
	 * 4096 on.
	 */
	public static final byte[] rangePrefix = "bytes=".getBytes();
	public static final byte[] rangeSuffix = "-".getBytes();
	/**
	 * Equal to rangeHeader, rangePrefix and rangeSuffix, kept apart for the retry request.
	 */
	public static final byte[] retryRangeHeader = "Range".getBytes();
	public static final byte[] retryRangePrefix = "bytes=".getBytes();
	public static final byte[] retryRangeSuffix = "-".getBytes();
	public static final byte[] contentLengthKey = "Content-Length".getBytes();
	public static final byte[] slashSeparator = "/".getBytes();
	public static final byte[] etagKey = "ETag".getBytes();
	/**
	 * identity asks for an unencoded body, so offsets in the response match offsets in the file on
	 * disk.
	 */
	public static final byte[] initialHeaderKey = "Accept-Encoding".getBytes();
	public static final byte[] initialHeaderValue = "identity".getBytes();
	public static final byte[] retryHeaderKey = "Accept-Encoding".getBytes();
	public static final byte[] retryHeaderValue = "identity".getBytes();
	/**
	 * Default headers, sent with each request as pairs of key and value.
	 */
	public static final byte[] firstHeaderKey = "User-Agent".getBytes();
	public static final byte[] firstHeaderValue = "DownloadManager/1".getBytes();
	public static final byte[] secondHeaderKey = "Accept".getBytes();
	public static final byte[] secondHeaderValue = "*/*".getBytes();
	public static final byte[] fourthHeaderKey = "Accept-Language".getBytes();
	public static final byte[] fourthHeaderValue = "en".getBytes();
	public static final byte[] fifthHeaderKey = "Cache-Control".getBytes();
	public static final byte[] fifthHeaderValue = "no-cache".getBytes();
	public static final byte[] finishLogPrefix = "download finished at ".getBytes();
	public static final byte[] startTimeLogPrefix = "resume started at ".getBytes();
	public static final byte[] lengthLogPrefix = "resuming file ".getBytes();
	public static final byte[] urlLabel = "DownloadTask[url=".getBytes();
	public static final byte[] fieldSeparator = ", ".getBytes();
	public static final byte[] totalSizeLabel = "/".getBytes();
	public static final byte[] toStringEnd = "]".getBytes();
}
