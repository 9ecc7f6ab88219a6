package mapping;

import app.premium.PremiumStatus;

import com.synorio.chemistry.R;

import kotlin.jvm.functions.Function1;

/** Maps the user's state to what the screens show. */
public final class StateMappers {
    /** The drawer header's title: the pro name for pro users. */
    public static final Function1<PremiumStatus, Integer> MAIN_USER_MAPPER =
            status -> status.isPro ? R.string.nav_header_title_pro : R.string.nav_header_title;

    /** The about screen's app name: the pro name for pro users. */
    public static final Function1<PremiumStatus, Integer> ABOUT_USER_MAPPER =
            status -> status.isPro ? R.string.nav_header_title_pro : R.string.nav_header_title;
}
