/*
 * Extends g and routes its two hooks to a SingleDateSelector and a DateCallback. The constructor
 * passes its string, format, layout and constraints to g and keeps the selector, the callback and
 * a second layout. a() reads that layout's error and reports onInputError. b(Long) stores the
 * given date in the selector's b field and then passes the stored value to onDateSelected.
 */
package com.ixvonix.lib;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.g;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateTextWatcher extends g {
    public final DateCallback callback;
    public final SingleDateSelector selector;
    public final TextInputLayout layout;

    public DateTextWatcher(SingleDateSelector selector, String str,
                           SimpleDateFormat dateFormat, TextInputLayout textInputLayout,
                           CalendarConstraints calendarConstraints,
                           DateCallback callback,
                           TextInputLayout layout) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selector = selector;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public void a() {
        layout.getError();
        callback.onInputError();
    }

    @Override
    public void b(Long date) {
        // A null date clears the selector's b field, so onDateSelected then receives null.
        if (date == null) {
            selector.b = null;
        } else {
            selector.b = date;
        }
        Long lastSelected = selector.b;
        callback.onDateSelected(lastSelected);
    }
}
