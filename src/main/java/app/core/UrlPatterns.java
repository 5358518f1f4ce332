/*
 * Holds two shared patterns: one for http or https links, whose group 1 captures the host up to
 * the first slash, whitespace, ? or #, and one for runs of whitespace.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.text.Regex;

/**
 * 匹配 http/https 链接和空白字符的正则表达式。
 */
public abstract class UrlPatterns {

    @NonNull
    public static final Regex URL_REGEX = new Regex("https?://([^/\\s?#]+)[^\\s]*");

    @NonNull
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");
}
