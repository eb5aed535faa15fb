package jallaren;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.time.OffsetDateTime;

/** Fresh unless a push recorded in ctx for bb-repo is newer than the build. */
public final class handler$is_fresh_QMARK_ extends AFunction {
	public Object invoke(Object build, Object dockerRepo, Object bbRepo, Object ctx) {
		Object pushed = RT.get(RT.get(ctx, RT.keyword(null, "pushes")), bbRepo);
		OffsetDateTime built = OffsetDateTime.parse((String) RT.get(build, RT.keyword(null, "created_date")));
		return pushed == null || !OffsetDateTime.parse((String) pushed).isAfter(built) ? Boolean.TRUE : Boolean.FALSE;
	}
}
