/*
 * Returns one raw slice of a ParsedUrl's urlString, chosen by part: 0 gives the fragment, 1 the
 * password, 2 the path, 3 the path plus query, 4 the query, and any other value the user name.
 * Slices are found by searching for delimiters, usually starting just past the scheme prefix,
 * whose length is the protocol name plus 3 for "://". The password and user parts return null when
 * the parsed field is null and "" when it is empty, and read urlString only otherwise.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** Lazily extracts one encoded component of a URL string. */
public final class UrlComponentLambda extends Lambda implements Function0 {
    public final int part;
    public final ParsedUrl url;

    public UrlComponentLambda(ParsedUrl url, int part) {
        super(0);
        this.part = part;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        ParsedUrl url = this.url;
        switch (this.part) {
            case 0: {
                // indexOf gives -1 when there is no '#', so adding 1 turns that into 0 as the
                // no-fragment signal; "a#b" gives 2 and the fragment "b", while "a#" returns "".
                int fragmentStart = StringsKt.indexOf(url.urlString, '#', 0, false) + 1;
                if (fragmentStart == 0) {
                    return "";
                }
                String fragment = url.urlString.substring(fragmentStart);
                Intrinsics.checkNotNullExpressionValue(fragment, "this as java.lang.String).substring(startIndex)");
                return fragment;
            }
            case 1: {
                String password = url.password;
                if (password == null) {
                    return null;
                }
                if (password.length() == 0) {
                    return "";
                }
                int length = url.protocol.name.length() + 3;
                String urlString = url.urlString;
                String substring = urlString.substring(StringsKt.indexOf(urlString, ':', length, false) + 1, StringsKt.indexOf(urlString, '@', 0, false));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                return substring;
            }
            case 2: {
                // A URL with no path segments returns "" before urlString is searched at all.
                if (url.pathSegments.isEmpty()) {
                    return "";
                }
                int length = url.protocol.name.length() + 3;
                String urlString = url.urlString;
                int pathStart = StringsKt.indexOf(urlString, '/', length, false);
                if (pathStart == -1) {
                    return "";
                }
                int pathEnd = StringsKt.indexOfAny(urlString, new char[]{'?', '#'}, pathStart, false);
                if (pathEnd == -1) {
                    String path = urlString.substring(pathStart);
                    Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String).substring(startIndex)");
                    return path;
                }
                String path = urlString.substring(pathStart, pathEnd);
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String…ing(startIndex, endIndex)");
                return path;
            }
            case 3: {
                int pathStart = StringsKt.indexOf(url.urlString, '/', url.protocol.name.length() + 3, false);
                if (pathStart == -1) {
                    return "";
                }
                String urlString = url.urlString;
                int fragmentMark = StringsKt.indexOf(urlString, '#', pathStart, false);
                if (fragmentMark == -1) {
                    String pathAndQuery = urlString.substring(pathStart);
                    Intrinsics.checkNotNullExpressionValue(pathAndQuery, "this as java.lang.String).substring(startIndex)");
                    return pathAndQuery;
                }
                String pathAndQuery = urlString.substring(pathStart, fragmentMark);
                Intrinsics.checkNotNullExpressionValue(pathAndQuery, "this as java.lang.String…ing(startIndex, endIndex)");
                return pathAndQuery;
            }
            case 4: {
                // The query starts after the first '?' anywhere in urlString and stops at the next
                // '#'; "h?x=1#f" gives "x=1", and no '?' gives "".
                int queryStart = StringsKt.indexOf(url.urlString, '?', 0, false) + 1;
                if (queryStart == 0) {
                    return "";
                }
                String urlString = url.urlString;
                int fragmentMark = StringsKt.indexOf(urlString, '#', queryStart, false);
                if (fragmentMark == -1) {
                    String query = urlString.substring(queryStart);
                    Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String).substring(startIndex)");
                    return query;
                }
                String query = urlString.substring(queryStart, fragmentMark);
                Intrinsics.checkNotNullExpressionValue(query, "this as java.lang.String…ing(startIndex, endIndex)");
                return query;
            }
            default: {
                String user = url.user;
                if (user == null) {
                    return null;
                }
                if (user.length() == 0) {
                    return "";
                }
                int length = url.protocol.name.length() + 3;
                String urlString = url.urlString;
                String substring = urlString.substring(length, StringsKt.indexOfAny(urlString, new char[]{':', '@'}, length, false));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                return substring;
            }
        }
    }
}
