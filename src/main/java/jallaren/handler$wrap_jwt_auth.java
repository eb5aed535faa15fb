package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Takes the token from the jwt parameter or an "Authorization: JWT" header. Its iss claim names the
 * stored install, whose sharedSecret must verify its HS256 signature; then (handler params body ctx)
 * with that install's context. Else 401, and the handler is not called.
 */
public final class handler$wrap_jwt_auth extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "installs");
	public static final Var const__1 = RT.var("cheshire.core", "parse-string");
	public static final Keyword const__2 = RT.keyword(null, "params");
	public static final Keyword const__3 = RT.keyword(null, "body");

	public Object invoke(Object request, Object handler) {
		Object ctx = verifiedContext(request);
		if (ctx == null)
			return RT.map(RT.keyword(null, "status"), 401L, const__3, "Unauthorized");
		return ((IFn) handler).invoke(RT.get(request, const__2), RT.get(request, const__3), ctx);
	}

	static Object verifiedContext(Object request) {
		Object token = RT.get(RT.get(request, const__2), RT.keyword(null, "jwt"));
		Object header = RT.get(RT.get(request, RT.keyword(null, "headers")), "authorization");
		if (token == null && header != null && ((String) header).startsWith("JWT "))
			token = ((String) header).substring(4);
		if (token == null)
			return null;
		try {
			String[] parts = ((String) token).split("\\.");
			Base64.Decoder decoder = Base64.getUrlDecoder();
			Object claims = ((IFn) const__1.getRawRoot()).invoke(new String(decoder.decode(parts[1]), StandardCharsets.UTF_8), Boolean.TRUE);
			Object ctx = RT.get(((IDeref) const__0.getRawRoot()).deref(), RT.get(claims, RT.keyword(null, "iss")));
			if (ctx == null)
				return null;
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(((String) RT.get(ctx, RT.keyword(null, "sharedSecret"))).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			byte[] signature = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
			return MessageDigest.isEqual(signature, decoder.decode(parts[2])) ? ctx : null;
		} catch (Exception e) {
			// A token that is not three base64url parts with JSON claims.
			return null;
		}
	}
}
