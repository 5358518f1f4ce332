/*
 * Holds the regular expressions, word sets and alias maps used to recognise spoken commands in
 * Vietnamese written without diacritics and in English. Everything is built once in the static
 * initializer and exposed through static fields. The two helper methods register several aliases
 * for one page or feature value. The patterns hold no matching logic themselves, so their capture
 * group numbers and set contents form a contract with the code that applies them. Every literal is
 * lower-case, with words joined by single spaces, so input only matches in that form.
 */
package app.core;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.text.Regex;

public abstract class VoiceIntentPatterns {
    /**
     * Anchored at the start and repeated zero or more times, so it always matches, possibly with
     * zero length when there is no filler.
     */
    public static final Regex fillerPrefixPattern;
    /**
     * Anchored at the end and repeated one or more times, so it matches only when at least one
     * space-led filler word closes the text.
     */
    public static final Regex fillerSuffixPattern;
    public static final Set searchVerbs;
    public static final Regex closePattern;
    public static final Regex helpPattern;
    /**
     * Ordered pairs of pattern and action type; the order of the source array is kept.
     */
    public static final List commandPatterns;
    public static final Regex seekPattern;
    public static final Set backwardSeekVerbs;
    public static final Set backwardDirections;
    public static final Set seekWords;
    public static final Regex selectPattern;
    public static final Set firstWords;
    public static final Set lastWords;
    public static final Set ordinalWords;
    public static final Regex navigationPrefixPattern;
    public static final Set pageFillerWords;
    /**
     * Maps each spoken page alias to its ActionInfo; a repeated alias would replace the earlier
     * mapping, as with any map put.
     */
    public static final MapBuilder pageAliasMap;
    public static final Regex livePattern;
    public static final Set liveFillerWords;
    /**
     * Maps feature aliases to ActionContext values. "hot" also appears in pageAliasMap with a
     * different target, so the two maps must not be merged.
     */
    public static final MapBuilder featureAliasMap;
    public static final Regex channelPattern;
    public static final Regex channelSuffixPattern;
    public static final Regex searchPattern;
    public static final Regex playPattern;

    public static final void addPageAliases(MapBuilder mapBuilder, ActionInfo actionInfo, String... aliases) {
        for (String alias : aliases) {
            mapBuilder.put(alias, actionInfo);
        }
    }

    public static final void addFeatureAliases(MapBuilder mapBuilder, ActionContext actionContext, String... aliases) {
        for (String alias : aliases) {
            mapBuilder.put(alias, actionContext);
        }
    }

    static {
        // The second alternative accepts forms such as "cho toi" only when a lookahead finds an
        // action verb next. For example, "ok google cho toi xem tin tuc" matches "ok google cho
        // toi " and leaves "xem tin tuc", while a trailing "cho toi" with no verb after it is not
        // stripped.
        fillerPrefixPattern = new Regex("^(?:(?:ok google|ok|okay|hey|alo|a lo|nay|oi|e|tro ly oi|tro ly|assistant|lam on|xin vui long|vui long|please|(?:toi|minh|em|tao|tui|con|be) (?:muon|can|thich|dang muon)|muon|i want to|i wanna|i would like to|i d like to|can you|could you|would you) |(?:hay|cho (?:toi|minh|em|tao|tui|con|be)|giup (?:toi|minh|em|tao|tui|con|be)|lets|let s|let me) (?=(?:mo|phat|xem|tim|kiem|bat|tat|tang|giam|tua|lui|chuyen|qua|nghe|choi|vao|dung|tam|tiep|an|hien|dong|chon|van|keo|quay|tro|di|den|sang|ve|play|open|search|find|show|go|pause|resume|watch|turn|skip|next)\\b))*");
        // Example: in "mo nhac di nhe" the tail " di nhe" matches, as two repetitions of a
        // space-led filler word.
        fillerSuffixPattern = new Regex("(?: (?:di|nhe|nha|nhen|voi|giup (?:toi|minh|em|tao|tui|con|be)|cho (?:toi|minh|em|tao|tui|con|be)|duoc khong|duoc ko|duoc chu|dum|gium|dum (?:toi|minh|em|tao|tui|con|be)|gium (?:toi|minh|em|tao|tui|con|be)|please|now|di nao|a|nhi|di ma|xem nao|thu xem))+$");
        searchVerbs = ArraysKt.toSet(new String[]{"tim", "tim kiem", "kiem", "search", "find", "mo", "open", "xem", "watch", "nghe"});
        closePattern = new Regex("(?:dong|thoat|huy|huy bo|thoi|close|cancel|exit|quit|bye|tam biet|never mind|nevermind)(?: (?:tro ly|assistant|lai|bo|ra|di))?|(?:tat|dong) tro ly|tat");
        helpPattern = new Regex("tro giup|giup do|huong dan|help|ban (?:lam|co the lam) (?:duoc )?(?:gi|nhung gi)|lam duoc gi|(?:toi|minh|em|tao|tui|con|be) (?:co the )?noi (?:duoc )?gi|noi gi|what can you do|what can i say");
        // RESTART sits before RESUME, and "phat lai" fully matches both patterns. Any caller
        // taking the first match therefore gets RESTART. The comment patterns need a comment noun
        // after the verb, so "tat am" reaches MUTE rather than COMMENTS_OFF.
        Pair[] commandPairs = {new Pair<>(new Regex("(?:bat|mo|hien|xem|show|open|turn on|display)(?: (?:phan|khung|cua so|muc|the|o))? (?:binh luan|comment|comments|chat|tro chuyen|live chat|tin nhan|cmt)|binh luan|comments?"), ActionType.COMMENTS_ON), new Pair<>(new Regex("(?:tat|an|dong|hide|close|turn off|bo)(?: (?:phan|khung|cua so|muc|the|o))? (?:binh luan|comment|comments|chat|tro chuyen|live chat|tin nhan|cmt)"), ActionType.COMMENTS_OFF), new Pair<>(new Regex("(?:tang(?: (?:am luong|tieng|loa|volume|am thanh))?(?: len)?|(?:van|keo|chinh|cho|day)(?: (?:am luong|tieng|loa|volume|am thanh))? (?:to|lon|cao)(?: len)?|(?:keo|day|van|chinh) (?:am luong|tieng|loa|volume|am thanh) len|(?:(?:am luong|tieng|loa|volume|am thanh) )?(?:to|lon)(?: (?:tieng|hon))?(?: len)?|volume up|louder|turn (?:it |the volume )?up|turn up the volume|increase (?:the )?volume)(?: (?:them|chut|mot chut|nua|ti|xiu|mot ti|mot xiu|hon|ti nua|chut nua))*"), ActionType.VOLUME_UP), new Pair<>(new Regex("(?:giam(?: (?:am luong|tieng|loa|volume|am thanh))?(?: xuong)?|(?:van|keo|chinh|cho)(?: (?:am luong|tieng|loa|volume|am thanh))? (?:nho|be|thap)(?: (?:lai|xuong))?|(?:keo|van|chinh) (?:am luong|tieng|loa|volume|am thanh) xuong|(?:(?:am luong|tieng|loa|volume|am thanh) )?(?:nho|be)(?: (?:tieng|hon))?(?: (?:lai|xuong))?|volume down|quieter|softer|turn (?:it |the volume )?down|turn down the volume|(?:decrease|lower) (?:the )?volume)(?: (?:them|chut|mot chut|nua|ti|xiu|mot ti|mot xiu|hon|ti nua|chut nua))*"), ActionType.VOLUME_DOWN), new Pair<>(new Regex("tat (?:tieng|am|am thanh|loa)|im lang|im|mute|silence"), ActionType.MUTE), new Pair<>(new Regex("(?:bat|mo) (?:tieng|am|am thanh|loa)(?: lai)?|unmute"), ActionType.UNMUTE), new Pair<>(new Regex("(?:(?:phat|xem|choi|nghe|chay) lai(?: tu dau)?|(?:quay|tro|tua|quay lai|tro lai)(?: ve)?(?: tu)? dau|xem tu dau|restart|start over|replay|play again|from the beginning|start from the beginning)(?: (?:video|bai|clip|bai hat|tap))?"), ActionType.RESTART), new Pair<>(new Regex("(?:tam dung|tam ngung|dung|ngung|pause|stop|hold on)(?: (?:lai|video|phat|xem|clip|nhac|bai hat|da|it))*"), ActionType.PAUSE), new Pair<>(new Regex("(?:tiep tuc|phat tiep|xem tiep|choi tiep|chay tiep|nghe tiep|bat lai|phat|chay|tiep|resume|continue|unpause|play|keep playing)(?: (?:phat|xem|video|lai|it))*"), ActionType.RESUME), new Pair<>(new Regex("(?:(?:video|bai|clip|bai hat|tap) |phim )?(?:tiep theo|ke tiep|khac)|(?:(?:video|bai|clip|bai hat|tap)|phim) (?:sau|tiep)|(?:chuyen|qua|bo qua|next|skip)(?: (?:(?:video|bai|clip|bai hat|tap)|phim))?(?: (?:tiep theo|ke tiep|khac|moi|sau|nay|tiep))?|(?:doi|sang) (?:(?:video|bai|clip|bai hat|tap)|phim)(?: (?:tiep theo|ke tiep|khac|moi|sau|nay|tiep))?|next (?:video|one|song|track)|skip (?:this|it|video)|play (?:the )?next(?: one)?"), ActionType.NEXT)};
        // asList keeps the array order and gives a fixed-size view over commandPairs.
        commandPatterns = ArraysKt.asList(commandPairs);
        // Group 1 is the verb, group 2 an optional direction word and group 3 the remaining
        // amount. "tua lui 10 giay" gives "tua", "lui" and "10 giay". Longer verbs such as "lui
        // lai" are listed before their prefixes, so they win.
        seekPattern = new Regex("(tua nhanh|tua|lui lai|lui|quay lai|tro lai|rewind|fast forward|forward|skip|jump|nhay|go back|go forward|seek)(?: (toi|di|len|lui|lai|ve|nguoc|forward|ahead|back|backward|backwards))?(?: (.+))?");
        // Every entry is one of seekPattern's group 1 verbs that means going back.
        backwardSeekVerbs = ArraysKt.toSet(new String[]{"lui", "lui lai", "quay lai", "tro lai", "rewind", "go back"});
        // Every entry is one of seekPattern's group 2 direction words that means going back.
        backwardDirections = ArraysKt.toSet(new String[]{"lui", "lai", "ve", "nguoc", "back", "backward", "backwards"});
        seekWords = ArraysKt.toSet(new String[]{"tua", "tua nhanh", "lui", "lui lai", "rewind", "fast forward"});
        // Group 1 is an optional verb, group 2 a run of noun words each followed by a space, and
        // group 3 the lazy remainder. "chon video thu hai" gives "chon", "video thu " and "hai".
        selectPattern = new Regex("(?:(mo|phat|xem|chon|bat|choi|nghe|lay|play|open|watch|select|choose|pick|take) )?((?:(?:bai hat|ket qua|lua chon|cai|video|clip|bai|muc|the|item|result|option|number|no|so|thu|con) )*)(.+?)(?: (?:one|video|cai|ket qua))?");
        firstWords = ArraysKt.toSet(new String[]{"dau tien", "dau", "first", "dau tien nhat", "tren cung", "top"});
        lastWords = ArraysKt.toSet(new String[]{"cuoi", "cuoi cung", "last", "final", "sau cung", "chot"});
        // Holds English ordinals only; Vietnamese ordinals are not in this set.
        ordinalWords = ArraysKt.toSet(new String[]{"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth"});
        // Anchored and ending in a space, so it matches only a whole leading verb followed by more
        // text.
        navigationPrefixPattern = new Regex("^(?:mo|vao|xem|den|di den|di toi|toi|chuyen sang|chuyen den|chuyen qua|chuyen|sang|qua|ve|quay ve|tro ve|quay lai|hien thi|hien|nghe|open|go to|go|show me|show|switch to|back to|take me to) ");
        pageFillerWords = ArraysKt.toSet(new String[]{"trang", "muc", "tab", "phan", "kenh", "cac", "nhung", "video", "page", "section", "the", "my"});
        MapBuilder mapBuilder = new MapBuilder<>();
        addPageAliases(mapBuilder, ActionInfo.HOME, "trang chu", "home", "man hinh chinh", "trang dau", "home page", "homepage");
        addPageAliases(mapBuilder, ActionInfo.TRENDING, "thinh hanh", "xu huong", "trending", "hot", "dang hot", "top thinh hanh");
        addPageAliases(mapBuilder, ActionInfo.MUSIC, "am nhac", "nhac", "music");
        addPageAliases(mapBuilder, ActionInfo.GAMING, "tro choi", "game", "games", "gaming", "choi game");
        addPageAliases(mapBuilder, ActionInfo.NEWS, "tin tuc", "thoi su", "news", "ban tin");
        addPageAliases(mapBuilder, ActionInfo.SPORTS, "the thao", "sport", "sports");
        addPageAliases(mapBuilder, ActionInfo.HISTORY, "lich su", "lich su xem", "da xem", "history", "watch history");
        addPageAliases(mapBuilder, ActionInfo.SUBSCRIPTIONS, "dang ky", "da dang ky", "kenh dang ky", "kenh da dang ky", "subscriptions", "subscription", "theo doi", "dang theo doi");
        addPageAliases(mapBuilder, ActionInfo.LIBRARY, "thu vien", "danh sach phat", "playlist", "playlists", "library", "xem sau", "watch later");
        addPageAliases(mapBuilder, ActionInfo.KARAOKE, "karaoke", "hat karaoke");
        addPageAliases(mapBuilder, ActionInfo.SETTINGS, "cai dat", "thiet lap", "settings", "setting", "tuy chon", "cau hinh");
        // build() returns the same builder instance, now read-only
        pageAliasMap = (MapBuilder) mapBuilder.build();
        // Group 1 is an optional topic before the live keyword and group 2 an optional topic after
        // it. "xem bong da truc tiep" puts "bong da" in group 1, and "xem truc tiep bong da"
        // leaves group 1 unset with "bong da" in group 2.
        livePattern = new Regex("(?:(?:(?:mo|vao|xem|den|di den|di toi|toi|chuyen sang|chuyen den|chuyen qua|chuyen|sang|qua|ve|quay ve|tro ve|quay lai|hien thi|hien|nghe|open|go to|go|show me|show|switch to|back to|take me to)|tim kiem|tim|search|find|phat|bat) )?(?:(?:trang|muc|tab|phan|kenh|cac|nhung|video|clip|tran|chuong trinh) )*(?:(.+?) )?(?:dang )?(?:phat |xem )?(?:truc tiep|live|livestream|live stream|dang live)(?: (.+))?");
        liveFillerWords = ArraysKt.toSet(new String[]{"ve", "mang", "kenh", "muc", "cua", "nhung", "cac", "video", "clip", "on", "of", "about"});
        MapBuilder mapBuilder2 = new MapBuilder<>();
        addFeatureAliases(mapBuilder2, ActionContext.Featured, "noi bat", "hot", "featured");
        addFeatureAliases(mapBuilder2, ActionContext.News, "tin tuc", "thoi su", "news");
        addFeatureAliases(mapBuilder2, ActionContext.Sports, "the thao", "sport", "sports");
        addFeatureAliases(mapBuilder2, ActionContext.Gaming, "tro choi", "game", "games", "gaming");
        addFeatureAliases(mapBuilder2, ActionContext.Music, "am nhac", "nhac", "music");
        addFeatureAliases(mapBuilder2, ActionContext.Learning, "hoc tap", "giao duc", "learning", "education");
        featureAliasMap = (MapBuilder) mapBuilder2.build();
        // Group 1 is the channel name after optional "cua", "ten", "la" or "of". "mo kenh cua abc"
        // gives "abc".
        channelPattern = new Regex("(?:(?:mo|xem|vao|tim|tim kiem|den|di den|ghe|open|go to|show|find|search|search for|watch) )?(?:(?:cac|nhung) )?(?:kenh|channel)(?: youtube)?(?: (?:cua|ten|la|of))? (.+)");
        // Covers the English word order where "channel" comes last: "open abc channel" gives "abc"
        // in group 1.
        channelSuffixPattern = new Regex("(?:(?:open|go to|show|watch|find|search for|search) )?(.+) channel");
        // Group 1 is the query left after the verb and the optional helper and noun words. "tim
        // kiem video ve meo" gives "meo", because "tim kiem" is tried before "tim".
        searchPattern = new Regex("(?:tim kiem|tim|kiem|tra cuu|search for|search|find|look for|look up|lookup|google)(?: (?:giup|dum|gium|cho) (?:toi|minh|em|tao|tui|con|be))?(?: (?:cac|nhung|mot vai|mot|vai))?(?: (?:video|videos|clip|clips|cai video)(?: (?:ve|cua|about|of))?)? (.+)");
        // "bai hat" is listed before "bai", so "phat bai hat cua abc" gives "abc" in group 1
        // rather than "hat cua abc".
        playPattern = new Regex("(?:mo|phat|xem|bat|nghe|choi|chieu|play|open|watch|listen to|put on|start|stream)(?: (?:cho|giup) (?:toi|minh|em|tao|tui|con|be))?(?: (?:video|videos|clip|cai video|bai hat|bai|ban nhac|ca khuc|nhac pham)(?: (?:cua|ve|of|by))?)? (.+)");
    }
}
