/*
 * Reads a set of calendar styles from the context's theme in a single constructor pass. It
 * resolves the materialCalendarStyle attribute, opens that style's MaterialCalendar attributes,
 * turns each day and year style resource id into a TimerRecord, and builds a Paint from the range
 * fill colour. The field names follow a binding's view roles, but the constructor stores style
 * records and a Paint in them, so go by its assignments.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

import java.util.ArrayList;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of CalendarDayBinding's kind
 * 2, which R8 merged into it: material's calendar style holder (day and year styles read from the
 * theme's materialCalendarStyle). Nothing in the app builds it and it needs material's internal
 * style records, so it was dropped; it stands here unchanged.
 */
public final class CalendarDayBindingLibraryRoles implements ViewBinding {
    /**
     * Always 2; the only constructor sets it and nothing changes it.
     */
    public final int kind;
    /**
     * Holds the TimerRecord built from dayStyle, not a view; the next six fields likewise hold the
     * invalid, selected, today and year style records in that order.
     */
    public final Object root;
    public final Object titleView;
    public final Object secondaryView;
    public final Object firstIcon;
    public final Object secondIcon;
    public final Object thirdIcon;
    public final Object fourthIcon;
    /**
     * Holds the Paint coloured from rangeFillColor.
     */
    public final Object labelView;

    public CalendarDayBindingLibraryRoles(Context context) {
        this.kind = 2;
        // The resolved attribute's data is the style resource whose MaterialCalendar attributes
        // are read below; the class's canonical name goes to the resolver with the attribute.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(context, MaterialAttrs.materialCalendarStyle, com.google.android.material.datepicker.m.class.getCanonicalName()).data, MaterialStyleables.MaterialCalendar);
        // A style attribute that is absent yields resource id 0, and that 0 is handed to
        // TimerRecord.create as it is.
        this.root = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayStyle, 0), context);
        this.titleView = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayInvalidStyle, 0), context);
        this.secondaryView = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_daySelectedStyle, 0), context);
        this.firstIcon = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_dayTodayStyle, 0), context);
        // Read here but used only after the year styles, as the Paint's colour.
        ColorStateList rangeFillColor = ColorResources.getColorStateList(context, obtainStyledAttributes, MaterialStyleables.MaterialCalendar_rangeFillColor);
        this.secondIcon = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearStyle, 0), context);
        this.thirdIcon = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearSelectedStyle, 0), context);
        this.fourthIcon = TimerRecord.create(obtainStyledAttributes.getResourceId(MaterialStyleables.MaterialCalendar_yearTodayStyle, 0), context);
        Paint paint = new Paint();
        this.labelView = paint;
        // getDefaultColor gives the list's colour for the default state, so no pressed or selected
        // variant reaches the Paint.
        paint.setColor(rangeFillColor.getDefaultColor());
        // Recycled only after every attribute has been read; the TypedArray must not be read after
        // this.
        obtainStyledAttributes.recycle();
    }

}
