/*
 * Builds a copy of an HTML string with a bridge script inserted into it. injectScript wraps the
 * bridge text between two fixed strings and hands it to inject. inject first finds ranges bounded
 * by a start marker and an end marker, then runs seven patterns, each through one of two insertion
 * helpers, and returns the first result that succeeds. If no pattern matches outside those ranges,
 * the script is prepended. All patterns are compiled once and match case-insensitively.
 */
package app.webview.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.strings.StringDecryptor;
import runtime.dispatch.ReflectionDispatch;

// Inserts a script into HTML at the first pattern match that lies outside the excluded ranges, trying the patterns in a fixed order.
class ScriptInjector {

    static String injectScript(String bridge, String html) {
        // What lands in the page is the wrapped text, not the bare bridge string.
        return inject(html, StringDecryptor.decryptString("03c22e071c718a1decfba9f416531ea88c4fb925b68d7ca3708aa7d2523d3938") + bridge + StringDecryptor.decryptString("3b498f46e0b551450a887f533a04499c"));
    }

    /**
     * inject tries these in the order body, head, link, script, image, meta, form, not the order
     * declared here, and body, link and image go through insertWithGroup, so they need a capturing
     * group 1.
     */
    private static final Pattern headPattern  = Pattern.compile(StringDecryptor.decryptString("24ee986b89e70021186c18d0152c431ada95b4f8d36d014b2f5bcbefe7685d9d"), Pattern.CASE_INSENSITIVE);
    private static final Pattern bodyPattern  = Pattern.compile(StringDecryptor.decryptString("24ee986b89e70021186c18d0152c431af8b8daff29111e8438144cec5d60b671"), Pattern.CASE_INSENSITIVE);
    private static final Pattern scriptPattern= Pattern.compile(StringDecryptor.decryptString("936750686b9eacbcc963fc7af575f0fe8c883debb1a98b237508c55c78611905"), Pattern.CASE_INSENSITIVE);
    private static final Pattern linkPattern  = Pattern.compile(StringDecryptor.decryptString("936750686b9eacbcc963fc7af575f0fe0879aa0ae41c772121007bd14427bf67"), Pattern.CASE_INSENSITIVE);
    private static final Pattern metaPattern  = Pattern.compile(StringDecryptor.decryptString("66e33983842671cd60d92944cd72604e8c883debb1a98b237508c55c78611905"), Pattern.CASE_INSENSITIVE);
    private static final Pattern imagePattern = Pattern.compile(StringDecryptor.decryptString("66e33983842671cd60d92944cd72604e0879aa0ae41c772121007bd14427bf67"), Pattern.CASE_INSENSITIVE);
    private static final Pattern formPattern  = Pattern.compile(StringDecryptor.decryptString("9552979e4ed1cc0aaa607130238dcc34ac139fec47fc78876feeb3bbc5e6fc0d"), Pattern.CASE_INSENSITIVE);

    // find the regions between a start marker and the following end marker; an unclosed region runs to the end
    private static int[][] findExcludedRanges(String html) {
        List<int[]> ranges = new ArrayList<>();
        int len = html.length();
        int pos = 0;
        while (pos < len) {
            int newStart = html.indexOf(StringDecryptor.decryptString("87ec024022367324e8c46b03d49f9d90"), pos);
            if (newStart < 0) break;
            // The end search begins at the start marker's index, and a range spans from the start
            // marker's index to the end marker's index.
            int newEnd = html.indexOf(StringDecryptor.decryptString("020cf0c13f72dc3c106df9ad080dfabb"), newStart);
            if (newEnd < 0) {
                // An unclosed region covers through len and ends the scan.
                ranges.add(new int[]{newStart, len});
                break;
            }
            ranges.add(new int[]{newStart, newEnd});
            // Scanning resumes past the whole end marker, for example a start at 10 and an end at
            // 40 give {10, 40} and the next search begins at 40 plus the end marker's length.
            pos = newEnd + StringDecryptor.decryptString("020cf0c13f72dc3c106df9ad080dfabb").length();
        }
        return ranges.toArray(new int[0][]);
    }

    private static boolean isInRange(int pos, int[][] ranges) {
        if (ranges == null) return false;
        for (int[] r : ranges) {
            // Bounds are inclusive and only a match's start is tested, so the end marker's first
            // character counts as excluded, while a match that starts before a range and runs into
            // it counts as outside.
            if (pos >= r[0] && pos <= r[1]) return true;
        }
        return false;
    }

    static String inject(String html, String bridgeScript) {
        ReflectionDispatch.obfuscate(253, null, new Object[]{html, StringDecryptor.decryptString("16c186a50dee6df691120c634f5e1c978d0624f59f9c1dd4d815da98d7586ebb")});

        int[][] excluded = findExcludedRanges(html);

        // The initial capacity only pre-sizes the builder, and it grows if more room is needed.
        StringBuilder sb = new StringBuilder(html.length() + bridgeScript.length() + 16);

        // strategy 1
        if (insertWithGroup(html, sb, bodyPattern, bridgeScript, excluded)) return sb.toString();

        // strategy 2
        if (insertAfterMatch(html, sb, headPattern, bridgeScript, excluded)) return sb.toString();

        // strategy 3
        if (insertWithGroup(html, sb, linkPattern, bridgeScript, excluded)) return sb.toString();

        // strategy 4
        if (insertAfterMatch(html, sb, scriptPattern, bridgeScript, excluded)) return sb.toString();

        // strategy 5
        if (insertWithGroup(html, sb, imagePattern, bridgeScript, excluded)) return sb.toString();

        // strategy 6
        if (insertAfterMatch(html, sb, metaPattern, bridgeScript, excluded)) return sb.toString();

        // strategy 7
        if (insertAfterMatch(html, sb, formPattern, bridgeScript, excluded)) return sb.toString();

        // fallback: prepend
        return bridgeScript + html;
    }

    private static boolean insertAfterMatch(String html, StringBuilder sb, Pattern pattern,
                                             String bridgeScript, int[][] excluded) {
        Matcher m = pattern.matcher(html);
        int searchFrom = 0;
        // find(searchFrom) resets the matcher and searches from that index, and moving searchFrom
        // to m.end() skips over matches that start inside an excluded range.
        while (m.find(searchFrom)) {
            if (!isInRange(m.start(), excluded)) {
                // The script goes right after the matched text, for example a match spanning 5 to
                // 11 copies html up to index 11, then the script, then html from 11.
                sb.append(html, 0, m.end());
                sb.append(bridgeScript);
                sb.append(html.substring(m.end()));
                return true;
            }
            searchFrom = m.end();
        }
        return false;
    }

    // inserts the script before the last two characters of the match, followed by group 1
    private static boolean insertWithGroup(String html, StringBuilder sb, Pattern pattern,
                                            String bridgeScript, int[][] excluded) {
        Matcher m = pattern.matcher(html);
        int searchFrom = 0;
        while (m.find(searchFrom)) {
            if (!isInRange(m.start(), excluded)) {
                // For a match ending at 30, html is copied up to index 28 and copying resumes at
                // 30, so those two characters are never copied from the source, while the pieces
                // between them are built from fixed strings, the script and group 1.
                sb.append(html, 0, m.end() - 2);
                sb.append(StringDecryptor.decryptString("da95b4f8d36d014b2f5bcbefe7685d9d"));
                sb.append(bridgeScript);
                sb.append(StringDecryptor.decryptString("69444d7d761e78a3a51ea8dad5121822"));
                // m.group(1) throws IndexOutOfBoundsException if the pattern has no group 1, and a
                // group that did not take part is appended as the text null.
                sb.append(m.group(1));
                sb.append(StringDecryptor.decryptString("da95b4f8d36d014b2f5bcbefe7685d9d"));
                sb.append(html.substring(m.end()));
                return true;
            }
            searchFrom = m.end();
        }
        return false;
    }
}
