/*
 * Builds and shows a dialog that confirms the UT date and time for a new sight, next to the
 * current dip and index-error corrections. The constructor starts from the current time in GMT and
 * wires four buttons that open the date, time, dip and index-error editors. Each editor's callback
 * changes the working calendar or the stored correction, and the labels are then refreshed. On OK
 * the chosen instant goes to the SightBuilder and is kept in a static field, so a later dialog can
 * restore it.
 */
package com.quanevex.celnav.ui.datetime;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.ui.dip.DipConfirmDialog;
import com.quanevex.celnav.ui.ie.IndexErrorDialog;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateTimeConfirmDialog {

    static Calendar last;    // last confirmed date and UT, restored by the "Prev date+UT" button

    Context context;
    Button dateEdit, utEdit, dipButton, ieEdit;
    /**
     * Working instant edited by the sub-dialogs. The "Prev date+UT" button can replace it with a
     * new object, so the callbacks read this field each time.
     */
    Calendar calendar;

    /**
     * Refreshes all four labels from the working calendar and the stored Dip and IndexError
     * values. It runs after every change of date or time.
     */
    void update() {
        utEdit.setText(AstroTimeFormatUtils.utStamp(calendar));
        dateEdit.setText(AstroTimeFormatUtils.dateStamp(calendar.getTime()));
        dipButton.setText("Dip " + AngleFormatUtils.degToDegMin_asString(Dip.deg()));
        ieEdit.setText("IE " + AngleFormatUtils.degToDegMin_asString(IndexError.deg()));
    }

    public DateTimeConfirmDialog(Context context, final SightBuilder sightBuilder) {

        this.context = context;
        // The GMT zone makes the HOUR_OF_DAY and DAY_OF_MONTH fields UT values, so the pickers
        // read and write UT directly.
        calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"));

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.datetime_confirm, null);

        dateEdit = view.findViewById(R.id.dt_confirm_edit_date);
        utEdit = view.findViewById(R.id.dt_confirm_edit_ut);
        dipButton = view.findViewById(R.id.dt_confirm_edit_dip);
        ieEdit = view.findViewById(R.id.dt_confirm_edit_ie);

        update();

        // The listener slot is static, so building a new dialog replaces the previous dialog's
        // listener. Only the latest dialog's IE label is refreshed.
        IndexErrorDialog.listener = new IndexErrorDialog.Listener() {

            @Override
            public void updateIndexError() {
                ieEdit.setText("IE " + AngleFormatUtils.degToDegMin_asString(IndexError.deg()));
            }
        };

        ieEdit.setOnClickListener((v) -> { IndexErrorDialog.open(DateTimeConfirmDialog.this.context); });

        DipConfirmDialog.listener = new DipConfirmDialog.Listener() {

            @Override
            public void updateDip() {
                dipButton.setText("Dip " + AngleFormatUtils.degToDegMin_asString(Dip.deg()));
            }
        };

        dipButton.setOnClickListener((v)-> { DipConfirmDialog.open(DateTimeConfirmDialog.this.context); });

        utEdit.setOnClickListener((v) -> {

            new UtEditDialog(
                    context,
                    new UtEditDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(int hour, int minute, int second) {
                            // Only hour, minute and second are set; the milliseconds from when the
                            // calendar was created stay as they were.
                            calendar.set(Calendar.HOUR_OF_DAY, hour);
                            calendar.set(Calendar.MINUTE, minute);
                            calendar.set(Calendar.SECOND, second);
                            update();
                        }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)).show();
        } );

        dateEdit.setOnClickListener((v) -> {

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    context,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            update();
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // 3.153E10 ms ≈ 364.9 days, so the latest date that can be picked is about a year
            // after the working instant. Min 0 is the Unix epoch.
            datePickerDialog.getDatePicker().setMaxDate((long)(calendar.getTimeInMillis() + 3.153E10));
            datePickerDialog.getDatePicker().setMinDate(0);
            datePickerDialog.show();
        } );

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(view);

        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A clone is saved so that later edits to the working calendar do not change the
                // remembered value.
                last = (Calendar)calendar.clone();
                sightBuilder.create(calendar.getTime());
            }
        });

        // The neutral button is added only after an earlier OK in this process. Its real listener
        // is attached after show().
        if (last != null) {
            dialogBuilder.setNeutralButton("Prev date+UT", null);
        }

        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        // set after show() so the click does not dismiss the dialog
        if (last != null) {
            Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            neutral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (last != null) {
                        // Cloned again so that edits after the restore leave last unchanged.
                        calendar = (Calendar) last.clone();
                        update();
                    }
                }
            });
        }

    }
}
