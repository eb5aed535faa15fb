/*
 * Renders the repository page as HTML: lower-cases repoPath to form the Docker Hub name, fetches
 * its newest build through get-build-meta, and fills PAGE, nesting BUILD when a build exists.
 * Freshness comes from is-fresh?, which checks the pushes stored in the verified install context.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The repository page: the Docker Hub repository named by repoPath in lower case, and its newest build. */
public final class handler$get_repo_page extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "get-build-meta");
	public static final Var const__1 = RT.var("docker-connect.handler", "is-fresh?");
	/**
	 * %1$s appears three times, so the single repository argument fills the title, the heading and
	 * the pull command.
	 */
	public static final String PAGE = """
			<!DOCTYPE html>
			<html>
			<head><title>%1$s</title><link rel="stylesheet" href="/css/style.css"></head>
			<body>
			<h1>%1$s</h1>
			<p><code>docker pull %1$s</code></p>
			%2$s</body>
			</html>
			""";
	public static final String BUILD = """
			<table>
			<tr><th>Tag</th><td>%s</td></tr>
			<tr><th>Status</th><td>%s</td></tr>
			<tr><th>Date</th><td>%s</td></tr>
			</table>
			<p class="%s">%s</p>
			""";

	public Object invoke(Object params, Object body, Object ctx) {
		Object repoPath = RT.get(params, RT.keyword(null, "repoPath"));
		// repoPath is required: without it the cast gives null and toLowerCase throws
		// NullPointerException.
		String dockerRepo = ((String) repoPath).toLowerCase();
		Object build = ((IFn) const__0.getRawRoot()).invoke(dockerRepo);
		if (build == null)
			return PAGE.formatted(dockerRepo, "<p>Docker Hub has no builds for this repository.</p>\n");
		// Status 10 shows Success, any negative value Error and any other value In progress; for
		// example 3 gives In progress.
		long status = ((Number) RT.get(build, RT.keyword(null, "status"))).longValue();
		// is-fresh? receives the original repoPath, not the lower-cased name, as the key it looks
		// up in ctx's pushes.
		String fresh = RT.booleanCast(((IFn) const__1.getRawRoot()).invoke(build, dockerRepo, repoPath, ctx)) ? "Fresh" : "Stale";
		// fresh serves twice: lower-cased as the paragraph's CSS class and unchanged as its text.
		return PAGE.formatted(dockerRepo, BUILD.formatted(RT.get(build, RT.keyword(null, "dockertag_name")),
				status == 10 ? "Success" : status < 0 ? "Error" : "In progress",
				RT.get(build, RT.keyword(null, "created_date")), fresh.toLowerCase(), fresh));
	}
}
