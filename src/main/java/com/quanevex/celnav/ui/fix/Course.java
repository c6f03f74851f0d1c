/*
 * A number picker for the course in whole degrees that writes each new value straight into
 * CourseKnots.
 */
package com.quanevex.celnav.ui.fix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.CourseKnots;

/**
 * Course over ground in whole degrees, 0..359.
 */
public class Course extends LinearLayout {

    public Course(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.course_edit, this);

        NumberPicker course = findViewById(R.id.course_np);
        course.setMaxValue(359);
        // Rounding and then % 360 keeps the start value inside 0..359; for example, 359.6 becomes
        // 360 and then 0.
        course.setValue((int) Math.round(CourseKnots.courseDeg()) % 360);
        course.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        course.setOnValueChangedListener((picker, oldVal, newVal) -> CourseKnots.setCourseDeg(newVal));
    }
}
