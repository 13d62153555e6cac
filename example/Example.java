/*
 * Runs the library end to end against a CouchDB on localhost:5984 and the review store, printing
 * each answer. It prints the server statistics, writes one user, protocol and device document over
 * raw HTTP, then prints the collaboration statistics read after those writes. It then creates a
 * review for protocol "42", lists that protocol's reviews, and prints their rating count and
 * average. A non-numeric protocol id is used to raise a CollaborationException, which the
 * file-logging handler turns into a model. Last, it prints the first page of the log.
 */
import com.zalvania.ejbs.LogSessionService;
import com.zalvania.ejbs.ReviewSessionService;
import com.zalvania.ejbs.StatisticsSessionService;
import com.zalvania.frameworks.dao.dto.Review;
import com.zalvania.frameworks.exception.data.ExceptionModel;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;
import com.zalvania.frameworks.exception.handler.FileLoggingExceptionHandler;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A caller of the library, as the web tier calls it; see the README for the command that runs it. */
public class Example {

	/** The rest of the system writes these documents; the library only reads them. */
	static void put(String path, String json) throws Exception {
		// The document path is appended to a fixed host and port, and the JSON goes as the UTF-8
		// body of a PUT; a non-2xx status is only printed, never thrown.
		HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:5984" + path).openConnection();
		con.setRequestMethod("PUT");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = con.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		System.out.println("PUT " + path + ": " + con.getResponseCode());
	}

	public static void main(String[] args) throws Exception {
		StatisticsSessionService statistics = new StatisticsSessionService();
		System.out.println("Server statistics: " + statistics.getServerStatistics());

		// A millisecond timestamp gives this run's document ids a suffix of their own, so these
		// PUTs do not reuse ids that earlier runs already wrote.
		String id = String.valueOf(System.currentTimeMillis());
		put("/allusers/user-" + id, "{\"role\":\"researcher\",\"name\":\"Alice\"}");
		put("/protocols/protocol-" + id, "{\"type\":\"protocol\",\"comments\":[\"clear\"],\"ratings\":[5]}");
		put("/devices/device-" + id, "{\"name\":\"signal generator\"}");
		System.out.println("Collaboration statistics: " + statistics.getCollaborationStatistics());

		ReviewSessionService reviews = new ReviewSessionService();
		Review review = new Review();
		review.setRating(5);
		review.setComment("Worked the first time");
		System.out.println("Created review " + reviews.createReview("42", "alice", review));
		for (Review r : reviews.getAllReviews("42")) {
			System.out.println("  " + r.getReviewId() + " by " + r.getUserId() + ": " + r.getRating() + ", " + r.getComment());
		}
		System.out.println("Ratings: " + reviews.getTotalNumberOfRatings("42") + ", average "
				+ reviews.getAverageRating("42"));

		// "forty-two" is not a number, so the review lookup throws instead of answering a list.
		try {
			reviews.getAllReviews("forty-two");
		} catch (CollaborationException e) {
			ExceptionModel model = new FileLoggingExceptionHandler().handleException("reviews", "alice", e);
			System.out.println("Handled: " + model.getMessageCode() + " (" + model.getLoggingType() + ")");
		}

		// Skip 0 and rows 5 ask for the first five entries.
		System.out.println("Log, first page:\n" + new LogSessionService().getLogData(0, 5));
	}
}
