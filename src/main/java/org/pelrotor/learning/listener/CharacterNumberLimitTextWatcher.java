package org.pelrotor.learning.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an input field at no more than maxCount characters and reports how many are left after
 * every change. Text beyond the limit (typed or pasted) is cut off at the limit and the cursor
 * goes to the end.
 */
public class CharacterNumberLimitTextWatcher implements TextWatcher {

    private final int maxCount;
    private final EditText editText;
    private final CharacterCallback callback;

    public CharacterNumberLimitTextWatcher(int maxCount, EditText editText, CharacterCallback callback) {
        this.maxCount = maxCount;
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxCount) {
            // Cutting the text calls this watcher again, which then reports 0 left.
            s.delete(maxCount, s.length());
            editText.setSelection(s.length());
            return;
        }
        if (callback != null) {
            callback.leaveInputCharacterNumber(maxCount - s.length());
        }
    }

    /**
     * Told the number of characters still allowed, from maxCount down to 0.
     */
    public interface CharacterCallback {
        void leaveInputCharacterNumber(int leaveNumber);
    }
}
