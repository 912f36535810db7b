/*
 * Turns HTML fragments such as titles into plain text for display.
 */
package com.cyrano.zgdlb.utils;

/**
 * 去掉标题等文字中的 HTML 标签
 */
public class HtmlUtils {

    /** 删除 script、style 块与所有标签，返回纯文本；null 返回 "" */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // The s flag lets . match line breaks, and the i flag matches tag names in any case; the
        // lazy .*? stops at the nearest closing tag.
        return html.replaceAll("(?is)<script[^>]*?>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*?>.*?</style>", "")
                .replaceAll("(?s)<[^>]+>", "")
                .replace("&nbsp;", " ")
                .trim();
    }
}
