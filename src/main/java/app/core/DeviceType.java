package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import tss.t.youtube.tv.R;

/**
 * The settings categories, in the order the category list shows them. DEVELOPER is listed only
 * once developer mode has been unlocked.
 */
public enum DeviceType {
    LANGUAGE(android.R.drawable.ic_menu_sort_alphabetically, R.string.settings_cat_language, R.string.settings_cat_language_sub),
    PLAYBACK(android.R.drawable.ic_media_play, R.string.settings_cat_playback, R.string.settings_cat_playback_sub),
    PHONE(android.R.drawable.ic_menu_call, R.string.settings_cat_phone, R.string.settings_cat_phone_sub),
    ACCOUNT(android.R.drawable.ic_menu_myplaces, R.string.settings_cat_account, R.string.settings_cat_account_sub),
    COMMUNITY(android.R.drawable.ic_menu_share, R.string.settings_cat_community, R.string.settings_cat_community_sub),
    ABOUT(android.R.drawable.ic_menu_info_details, R.string.settings_cat_about, R.string.settings_cat_about_sub),
    DEVELOPER(android.R.drawable.ic_menu_manage, R.string.settings_cat_developer, R.string.settings_cat_developer_sub);

    public static final EnumEntries<DeviceType> entries = EnumEntriesKt.enumEntries(values());

    public final int iconRes;
    public final int title;
    public final int subtitle;

    DeviceType(int iconRes, int title, int subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
