package com.cynolin.yr.utilities;

import android.content.Context;

/**
 * Language of the app's current configuration.
 */
public class LocaleHelper {

    /** The language code of the context's current configuration locale, such as "en". */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
