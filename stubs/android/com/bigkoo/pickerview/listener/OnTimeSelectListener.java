// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry here
// serves; written from the app's callers, only the members they use.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date the user confirmed in a {@link com.bigkoo.pickerview.view.TimePickerView}.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
