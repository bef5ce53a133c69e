/*
 * Tests MakeNoteActivity's keypad and save checks. keys() maps each character of a string to a
 * button id, clicks the buttons in order and returns tv_price. The activity is opened directly
 * with type "1". The keypad tests need no sign-in, while the save test signs in so that subjects
 * can load. Calls to keys() accumulate on the same activity, so each assertion depends on every
 * key pressed before it.
 */
package com.norbevo.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norbevo.bookkeeping.ui.activity.MakeNoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MakeNoteActivity's keypad and the amount rules of its save button. */
public class MakeNoteKeypadTest extends JobTestSupport {

    /**
     * Set by open(), which each test calls first.
     */
    private MakeNoteActivity note;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeNoteActivity.class).putExtra("type", "1");
        note = Robolectric.buildActivity(MakeNoteActivity.class, intent).setup().get();
    }

    /** Presses each key (0-9, '.', '+', '<' delete, 'C' clear, 'S' save) and returns the amount shown. */
    private String keys(String keys) {
        for (char k : keys.toCharArray()) {
            int id;
            switch (k) {
                case '.': id = R.id.btn_spot; break;
                case '+': id = R.id.btn_add; break;
                case '<': id = R.id.btn_delete; break;
                case 'C': id = R.id.btn_clear; break;
                case 'S': id = R.id.btn_save; break;
                // Digits index the array by k - '0', so '0' picks btn_zero and '9' picks btn_nine.
                default: id = new int[]{R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
                        R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine}[k - '0'];
            }
            click(note.findViewById(id));
        }
        return ((TextView) note.findViewById(R.id.tv_price)).getText().toString();
    }

    @Test
    public void digitsPointAndTwoDecimals() {
        open();
        // A leading zero is replaced by the next digit: 0, then 7 and 1, gives 71.
        assertEquals("0", keys("0"));
        assertEquals("71", keys("071"));
        assertEquals("71.", keys("."));
        // A second point in the same operand is ignored.
        assertEquals("71.", keys("."));
        assertEquals("71.52", keys("52"));
        // A third decimal digit is refused with a toast, and the amount is unchanged.
        assertEquals("71.52", keys("3"));
        assertEquals("最多输入两位小数", ShadowToast.getTextOfLatestToast());
        assertEquals("71.52", keys("."));
        // After a clear, a point starts from 0, which gives "0.".
        assertEquals("0.", keys("C."));
        assertEquals("0.5", keys("5"));
    }

    @Test
    public void addDeleteAndClear() {
        open();
        // A second + right after the first does nothing, and 12 stays shown until a new operand
        // starts.
        assertEquals("12", keys("12++"));
        // The shown amount is the running total, so 12 plus the operand "3." reads 15.
        assertEquals("15.", keys("3."));
        assertEquals("15.5", keys("5"));
        // '+' pushes 3.5, and the total with the new operand .5 is 12 + 3.5 + 0.5 = 16.
        assertEquals("16", keys("+.5"));
        // Two deletes remove 5 and the point, which empties the operand and brings the total back
        // to 12 + 3.5.
        assertEquals("15.5", keys("<<"));
        // the operand is empty: delete reopens the last pushed one ("3.5") without its last character
        assertEquals("15.", keys("<"));
        assertEquals("12", keys("<<"));
        assertEquals("1", keys("<"));
        // Deleting with nothing left keeps the amount at 0.
        assertEquals("0", keys("<<"));
        // a one-character operand reopened by delete is simply dropped
        assertEquals("0", keys("5+<"));
        assertEquals("2", keys("2"));
        // C clears the pushed amounts and the current operand together.
        assertEquals("0", keys("4+5C"));
        assertEquals("6", keys("6"));
    }

    @Test
    public void saveRefusesNoSubjectZeroAndOverTheMaximum() {
        signIn(newPhone());
        open();
        // Saving before any subject is selected is refused.
        keys("5S");
        assertEquals("请先添加记账科目", ShadowToast.getTextOfLatestToast());

        ViewPager pager = note.findViewById(R.id.vp_tab);
        RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_make_note);
        waitFor(() -> grid.getChildCount() > 0);
        click(grid.getChildAt(0));
        keys("CS");
        // After a clear, an empty amount is refused.
        assertEquals("请输入记账金额", ShadowToast.getTextOfLatestToast());
        // 9999999 + 1 shows 10000000, which is over the limit, so the save is refused and the
        // screen stays open.
        assertEquals("10000000", keys("9999999+1S"));
        assertEquals("金额最大为9999999", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        // Delete reopens the pushed 1 and, since it is one character, drops it; this leaves
        // 9999999, the largest amount that saves.
        assertEquals("9999999", keys("<S"));
        waitFor(note::isFinishing);
    }
}
