package dortadex.love.theme.keyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard: letters and symbols typed into the focused editor, with the word being typed
 * shown in the CandidateView strip and a long press on a special key opening a popup list.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * Long presses on special keys send this code.
     */
    static final int KEYCODE_POPUP = -100;
    LatinKeyboardView inputView;
    CandidateView candidateView;
    Keyboard lettersKeyboard;
    Keyboard symbolsKeyboard;
    /**
     * The word being typed, held as composing text in the editor until it is committed.
     */
    StringBuilder composing = new StringBuilder();
    /**
     * The words the candidate strip shows, in the order a tap's index refers to.
     */
    List suggestions = new ArrayList();
    CompletionInfo[] completions;
    boolean shifted;
    PopupWindow popupWindow;
    String[] items;
    String selectedItem;

    @Override
    public View onCreateInputView() {
        inputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
        lettersKeyboard = new Keyboard(this, R.xml.qwerty);
        symbolsKeyboard = new Keyboard(this, R.xml.symbols);
        inputView.setKeyboard(lettersKeyboard);
        inputView.setOnKeyboardActionListener(this);
        items = inputView.symbols;
        return inputView;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        candidateView.setService(this);
        return candidateView;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        composing.setLength(0);
        completions = null;
        updateCandidates();
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        this.completions = completions;
        updateCandidates();
    }

    /**
     * Lists the word being typed, then the editor's completions. The strip shows only while a
     * word is being typed on the keyboard's own keys: with the keyboard hidden, showing it would
     * bring up the keyboard's window.
     */
    void updateCandidates() {
        suggestions = new ArrayList();
        if (composing.length() > 0) {
            suggestions.add(composing.toString());
            if (completions != null) {
                for (CompletionInfo completion : completions) {
                    if (completion != null && completion.getText() != null) {
                        suggestions.add(completion.getText().toString());
                    }
                }
            }
        }
        if (candidateView != null) {
            candidateView.setCandidates(suggestions, false, true);
        }
        if (isInputViewShown()) {
            setCandidatesViewShown(!suggestions.isEmpty());
        }
    }

    /**
     * Commits the index-th word of the candidate strip to the editor.
     */
    public void pickSuggestion(int index) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null && index < suggestions.size()) {
            ic.commitText((String) suggestions.get(index), 1);
        }
        composing.setLength(0);
        updateCandidates();
    }

    void commitTyped(InputConnection ic) {
        if (composing.length() > 0) {
            ic.commitText(composing, 1);
            composing.setLength(0);
            updateCandidates();
        }
    }

    /**
     * Characters go into the word being typed, shifted once after shift; space and enter commit
     * the word and then themselves.
     */
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        if (primaryCode == KEYCODE_POPUP) {
            showPopup();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            requestHideSelf(0);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            shifted = !shifted;
            inputView.setShifted(shifted);
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            Keyboard next = inputView.getKeyboard() == lettersKeyboard ? symbolsKeyboard : lettersKeyboard;
            inputView.setKeyboard(next);
        } else if (ic == null) {
            return;
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (composing.length() > 0) {
                composing.setLength(composing.length() - 1);
                ic.setComposingText(composing, 1);
                updateCandidates();
            } else {
                ic.deleteSurroundingText(1, 0);
            }
        } else if (primaryCode == ' ' || primaryCode == '\n') {
            commitTyped(ic);
            sendKeyChar((char) primaryCode);
        } else {
            char c = (char) primaryCode;
            if (shifted) {
                c = Character.toUpperCase(c);
                shifted = false;
                inputView.setShifted(false);
            }
            composing.append(c);
            ic.setComposingText(composing, 1);
            updateCandidates();
        }
    }

    /**
     * Shows the items over the keyboard; a tap on one keeps it, and the close button closes it.
     */
    void showPopup() {
        View content = getLayoutInflater().inflate(R.layout.popup, null);
        ListView list = (ListView) content.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new ItemSelectListener(this));
        content.findViewById(R.id.close).setOnClickListener(new DismissDialogClickListener(this));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(inputView, Gravity.BOTTOM, 0, 0);
    }

    public void onPress(int primaryCode) {
    }

    public void onRelease(int primaryCode) {
    }

    public void onText(CharSequence text) {
    }

    public void swipeLeft() {
    }

    public void swipeRight() {
    }

    public void swipeDown() {
    }

    public void swipeUp() {
    }
}
