package org.pelrotor.learning.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Format checks of the input fields (account, password, nickname, codes, free text) and small
 * text clean-ups. Every check answers false for null.
 */
public class CheckInput {

    /**
     * Mainland mobile number: 11 digits starting 13-19, e.g. 13800000001.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * E-mail address with a dotted domain, e.g. demo@school.example.
     */
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9][A-Za-z0-9._%+-]*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Looser e-mail form used where a phone number or an e-mail address may be typed (login,
     * feedback contact): something@something.something, without spaces.
     */
    private static final Pattern EMAIL_LOOSE = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /**
     * Password: 6 to 20 visible ASCII characters (letters, digits, punctuation), no spaces.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");

    /**
     * Nickname characters: Chinese, letters, digits, underscore and hyphen. The screens check the
     * length (2 to 20) themselves.
     */
    private static final Pattern NICKNAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_-]+$");

    /**
     * Gift / redeem code: 6 to 20 letters and digits, e.g. LTVIP30D01.
     */
    private static final Pattern GIFT_CODE = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    /**
     * Free text (comments, forms, feedback): Chinese, letters, digits, white space and the usual
     * Chinese and ASCII punctuation. Anything else (symbols such as #$%^&*<>|~, emoji) is a
     * special character.
     */
    private static final Pattern PLAIN_TEXT = Pattern.compile(
            "^[\\u4e00-\\u9fa5A-Za-z0-9\\s,.!?;:'\"()\\-_/@，。！？、；：“”‘’（）《》…—·]*$");

    private CheckInput() {
    }

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isEmails(String email) {
        return email != null && EMAIL_LOOSE.matcher(email).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isNickName(String nickname) {
        return nickname != null && NICKNAME.matcher(nickname).matches();
    }

    /**
     * True for a whole number of years from 1 to 100; empty or non-numeric text is false.
     */
    public static boolean isAge(String age) {
        try {
            int value = Integer.parseInt(age);
            return value > 0 && value < 101;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isGiftCode(String code) {
        return code != null && GIFT_CODE.matcher(code).matches();
    }

    /**
     * True when the text holds no special characters (see PLAIN_TEXT); the comment and form
     * screens refuse text for which this is false.
     */
    public static boolean pinglun(String text) {
        return text != null && PLAIN_TEXT.matcher(text).matches();
    }

    /**
     * True when the text contains an emoji or another pictograph (code points outside the basic
     * plane, the symbol and dingbat blocks, variation selectors and joiners).
     */
    public static boolean filterEmojis(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    /**
     * Full-width to half-width: the ideographic space becomes a plain space and the full-width
     * forms of ASCII (！ to ～) become their ASCII characters, so "ＡＢ　１" turns into "AB 1".
     * Null gives "".
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }

    /**
     * Makes the field drop every space typed or pasted into it, keeping its other filters.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char ch = source.charAt(i);
                    if (Character.isWhitespace(ch) || ch == '\u3000') {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(ch);
                    }
                }
                // null keeps the source as typed
                return kept == null ? null : kept.toString();
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }
}
