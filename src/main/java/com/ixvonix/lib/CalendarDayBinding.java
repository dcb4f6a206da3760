/*
 * Holds eight references behind one class, with kind recording which constructor filled them.
 * Kinds 0 and 3 store a ConstraintLayout root, four image views and three more views. Kind 1
 * stores strings, an ArrayList and one extra object in the same fields. Readers must cast each
 * field back to the type its constructor stored. getRoot casts root to ConstraintLayout in every
 * branch, so it expects one of the view-based forms.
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

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

import java.util.ArrayList;

public final class CalendarDayBinding implements ViewBinding {
    /**
     * Set to 0, 1 or 3 by the three constructors; getRoot is the only reader shown, and both of
     * its branches return the same cast.
     */
    public final int kind;
    public final Object root;
    public final Object titleView;
    public final Object secondaryView;
    public final Object firstIcon;
    public final Object secondIcon;
    public final Object thirdIcon;
    public final Object fourthIcon;
    public final Object labelView;

    /**
     * Kind 0: secondaryView gets a second, nested ConstraintLayout, titleView a
     * RobotoMediumTextView and labelView an AppCompatTextView.
     */
    public CalendarDayBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout2, RobotoMediumTextView robotoMediumTextView, AppCompatTextView appCompatTextView) {
        this.kind = 0;
        this.root = constraintLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.fourthIcon = appCompatImageView4;
        this.secondaryView = constraintLayout2;
        this.titleView = robotoMediumTextView;
        this.labelView = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Kind 1 stores plain data rather than views. root, secondaryView and the next four fields
     * after firstIcon hold strings, and firstIcon holds the ArrayList. labelView holds the extra
     * object as given.
     */
    public CalendarDayBinding(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, Object extraInfo) {
        this.kind = 1;
        this.root = str;
        this.secondaryView = str2;
        this.firstIcon = arrayList;
        this.secondIcon = str3;
        this.thirdIcon = str4;
        this.fourthIcon = str5;
        this.titleView = str6;
        this.labelView = extraInfo;
    }

    /**
     * Kind 3 uses the same root and four-icon layout as kind 0. Here secondaryView is a
     * RobotoTextView and labelView a second RobotoMediumTextView, in place of a nested layout and
     * an AppCompatTextView.
     */
    public CalendarDayBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, RobotoMediumTextView robotoMediumTextView, RobotoTextView robotoTextView, RobotoMediumTextView robotoMediumTextView2) {
        this.kind = 3;
        this.root = constraintLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.fourthIcon = appCompatImageView4;
        this.titleView = robotoMediumTextView;
        this.secondaryView = robotoTextView;
        this.labelView = robotoMediumTextView2;
    }
}
