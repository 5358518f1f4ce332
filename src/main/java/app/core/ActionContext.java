package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Live categories of the Live section. A live group whose lowercase title contains one of a
 * category's keywords becomes that category's row; the largest group left becomes Featured.
 */
public enum ActionContext {
    Featured("Nổi bật", true),
    News("Tin tức", true, "news", "tin tức", "thời sự"),
    Sports("Thể thao", true, "sport", "thể thao", "bóng đá", "football"),
    Gaming("Trò chơi", true, "game", "gaming", "trò chơi"),
    Music("Âm nhạc", true, "music", "nhạc", "concert"),
    Learning("Học tập", true, "learn", "học", "education", "giáo dục");

    /** The constants as a list, in declaration order. */
    public static final List<ActionContext> ENTRIES = Arrays.asList(values());

    public final String title;
    public final boolean enabled;
    public final List<String> keywords;

    ActionContext(String title, boolean enabled, String... keywords) {
        this.title = title;
        this.enabled = enabled;
        this.keywords = Collections.unmodifiableList(Arrays.asList(keywords));
    }

    /** The title of the Live row this category fills. */
    public String row() {
        return title;
    }

    /** The tag handed to ViewModelHolder.navigate: the category itself. */
    public Object getTag() {
        return this;
    }
}
